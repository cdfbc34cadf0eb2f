/*
 * Ignores the handler: register only logs, at debug level when that is loggable for the
 * FirebaseCrashlytics tag, that registration could not happen.
 */
package crashlytics.breadcrumbs;

import android.util.Log;

public final class LogBreadcrumbRegistrar implements BreadcrumbRegistrar {

  @Override
  public final void register(BreadcrumbHandler breadcrumbHandler) {
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG))
      Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
  }
}
