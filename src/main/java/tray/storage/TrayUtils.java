/*
 * Gathers static helpers with unrelated jobs, plus shared instances implementing several
 * interfaces. getAuthorityUri finds the Tray content provider's authority once, caches it in the
 * static authority field under a class lock, and builds content URIs from it for TrayUris.
 * resolveViewAttr and blendColors turn theme attributes into the blended tint colors
 * MaterialRadioButton uses, and isLightColor judges a color by its luminance. The remaining
 * methods deal with coroutine continuations, bounded numeric system properties, suppressed
 * exceptions, object identity strings and a named-call dispatch.
 */
package tray.storage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import ads.EventCallback;

import androidx.lifecycle.j_2;

import kotlin.jvm.internal.Intrinsics;

import com.weldeno.R;
import com.google.android.gms.internal.ads.c80;
import com.google.android.gms.internal.ads.eo0;
import com.google.android.gms.internal.ads.ep1;
import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.pg;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.ia;
import com.google.android.gms.internal.measurement.n;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.z4_2;

import content.ContextCompat;

import core.TrayException;
import core.TrayLog;

import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;

import functions.Function2;

import graphics.ColorUtils;

import java.util.ArrayList;
import java.util.List;

import jvm.AbstractCoroutine;
import jvm.ContinuationImpl;

import kotlinx.coroutines.internal.q_2;

import measurement.Flags;
import measurement.ValueSupplier;

import net.grandcentrix.tray.provider.TrayContentProvider;

import platform.PlatformImplementations;

import resources.MaterialAttributes;

import text.Chars;

public class TrayUtils implements gg, eo0, ep1, ValueSupplier {
  public static final TrayUtils defaultInstance;
  public static final TrayUtils layoutInstance;
  public static final TrayUtils fallbackInstance;
  public static final int[] keylineAttrs;
  public static final int[] layoutAttrs;

  /**
   * Casts its argument to c80, so an argument of any other type fails with ClassCastException,
   * then calls d() on it.
   */
  @Override
  public void e(Object object) {
    ((c80) object).d();
  }

  /**
   * Returns an Integer, not a Long, boxed from the int that ia.r.a().f() yields.
   */
  @Override
  public Object getLongValue() {
    List list = Flags.all;
    return (int) ia.r.a().f();
  }

  /**
   * Builds a fresh one-element array on each call, so no two callers share the same array.
   */
  @Override
  public fg[] a() {
    return new fg[]{new pg()};
  }

  @Override
  public EventCallback a_7() {
    return null;
  }

  static {
    defaultInstance = new TrayUtils();
    layoutInstance = new TrayUtils();
    fallbackInstance = new TrayUtils();
    keylineAttrs = new int[]{R.attr.keylines, R.attr.statusBarBackground};
    layoutAttrs =
            new int[]{
                    android.R.attr.layout_gravity,
                    R.attr.layout_anchor,
                    R.attr.layout_anchorGravity,
                    R.attr.layout_behavior,
                    R.attr.layout_dodgeInsetEdges,
                    R.attr.layout_insetEdge,
                    R.attr.layout_keyline
            };
  }

  /**
   * Holds null until the first successful getAuthorityUri lookup, then is reused by every later
   * call.
   */
  public static String authority = null;

  public static Uri getAuthorityUri(final Context context, final String path) {
    // The class lock lets only one thread run the package-manager lookup and write authority at a
    // time; callers that find it set skip the lookup.
    synchronized (TrayUtils.class) {
      if (authority == null) {
        final String legacyAauthority = context.getString(R.string.tray__authority);
        // Any tray__authority value other than "legacyTrayAuthority" only triggers the error log;
        // the authority still comes from the provider lookup below.
        if (!"legacyTrayAuthority".equals(legacyAauthority)) {
          Log.e(
                  "Tray",
                  "Deprecated way of defining the Tray authority detected\n" +
                          "#########################################\n" +
                          "#########################################\n" +
                          "#########################################\n" +
                          "Don't set the authority with `tray__authority` in your build.gradle.\n" +
                          "To change the default authority override it inside the AndroidManifest\n" +
                          "See https://github.com/grandcentrix/tray/wiki/Custom-Authority" +
                          " for instructions\n" +
                          "#########################################\n" +
                          "#########################################\n" +
                          "#########################################\n");
        }

        // Asks only for providers of this app's own package and uid, then takes the authority of
        // the first one whose class name is TrayContentProvider.
        final PackageManager packageManager = context.getPackageManager();
        final int uid = android.os.Process.myUid();
        final List<ProviderInfo> providers = packageManager.queryContentProviders(
                context.getPackageName(), uid, 0
        );

        if (providers != null) {
          for (ProviderInfo info : providers) {
            if (info.name.equals(TrayContentProvider.class.getName())) {
              authority = info.authority;
              TrayLog.log("found authority: " + authority);
              break;
            }
          }
        }
        // A null list or no matching provider leaves authority null, so this throws instead of
        // building a URI; the next call tries the lookup again.
        if (authority == null) {
          throw new TrayException("Internal tray error. Could not find the provider authority. Please " +
                  "fill an issue at " +
                  "https://github.com/grandcentrix/tray/issues");
        }
      }
    }

    return Uri.withAppendedPath(Uri.parse("content://" + authority), path);
  }

  /**
   * Falls back only when the attribute does not resolve. A resolved attribute that points at a
   * resource is read as a color through ContextCompat, and an inline value returns its raw data.
   */
  public static int resolveAttrValue(Context context, int themeAttr, int fallbackValue) {
    TypedValue tv = MaterialAttributes.resolve(context, themeAttr);
    if (tv != null) {
      return tv.resourceId != 0 ? ContextCompat.getColor(context, tv.resourceId) : tv.data;
    } else {
      return fallbackValue;
    }
  }


  /**
   * Works like resolveAttrValue but has no fallback: resolveOrThrow receives the view's canonical
   * class name, and the view's own context supplies the theme.
   */
  public static int resolveViewAttr(View view, int resId) {
    Context viewContext = view.getContext();
    TypedValue typedValue =
            MaterialAttributes.resolveOrThrow(resId, viewContext, view.getClass().getCanonicalName());
    return typedValue.resourceId != 0
            ? ContextCompat.getColor(viewContext, typedValue.resourceId)
            : typedValue.data;
  }

  /**
   * Returns the intercepted form of this continuation, creating and caching it on first use.
   */
  public static final Continuation intercepted(Continuation continuation) {
    Intrinsics.checkNotNullParameter(continuation, "<this>");

    ContinuationImpl impl;
    // Only a ContinuationImpl carries a cache; any other continuation is returned exactly as
    // passed.
    if (continuation instanceof ContinuationImpl) {
      impl = (ContinuationImpl) continuation;
    } else {
      impl = null;
    }

    if (impl != null) {
      continuation = impl.intercepted;
      // Interception runs once per impl. The result, or impl itself when the context has no
      // ContinuationInterceptor or interception returns null, is stored so later calls return the
      // same object.
      if (continuation == null) {
        CoroutineContext context = impl.context;
        Intrinsics.checkNotNull(context);
        ContinuationInterceptor continuationInterceptor = context.get(ContinuationInterceptor.Key.INSTANCE);
        if (continuationInterceptor == null
                || (continuation = continuationInterceptor.interceptContinuation(impl)) == null) {
          continuation = impl;
        }
        impl.intercepted = continuation;
      }
    }
    return continuation;
  }

  public static final Continuation startCoroutine(Object receiver, Continuation completion, Function2 block) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    // block must be an AbstractCoroutine or the cast throws ClassCastException; the continuation
    // returned by create(completion) is handed back.
    return ((AbstractCoroutine) block).create(completion);
  }

  public static boolean isLightColor(int c) {
    // Zero, which is fully transparent black, returns false at once; opaque black still goes
    // through the computation and gives Y = 0, so it is false as well.
    if (c == 0) return false;
    // Reuses the scratch array stored in ColorUtils.TEMP_ARRAY, creating and storing a
    // three-element array when none is present.
    double[] tempXyz = (double[]) ColorUtils.TEMP_ARRAY.get();
    if (tempXyz == null) {
      tempXyz = new double[3];
      ColorUtils.TEMP_ARRAY.set(tempXyz);
    }
    int r = Color.red(c);
    int g = Color.green(c);
    int b = Color.blue(c);
    if (tempXyz.length != 3) {
      throw new IllegalArgumentException("outXyz must have a length of 3.");
    } else {
      // Each channel is linearized with the sRGB transfer curve; for example, 128/255 ≈ 0.502
      // becomes ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216.
      double redLinear = (double) r / 255.0D;
      if (redLinear < 0.04045D) {
        redLinear /= 12.92D;
      } else {
        redLinear = Math.pow((redLinear + 0.055D) / 1.055D, 2.4D);
      }

      double greenLinear = (double) g / 255.0D;
      if (greenLinear < 0.04045D) {
        greenLinear /= 12.92D;
      } else {
        greenLinear = Math.pow((greenLinear + 0.055D) / 1.055D, 2.4D);
      }

      double blueLinear = (double) b / 255.0D;
      if (blueLinear < 0.04045D) {
        blueLinear /= 12.92D;
      } else {
        blueLinear = Math.pow((blueLinear + 0.055D) / 1.055D, 2.4D);
      }

      // All three XYZ components are written to the array, but only Y decides the result.
      tempXyz[0] = 100.0D * (0.4124D * redLinear + 0.3576D * greenLinear + 0.1805D * blueLinear);
      tempXyz[1] = 100.0D * (0.2126D * redLinear + 0.7152D * greenLinear + 0.0722D * blueLinear);
      tempXyz[2] = 100.0D * (0.0193D * redLinear + 0.1192D * greenLinear + 0.9505D * blueLinear);

      // Light means luminance above half: white gives Y = 100 and returns true, while grey
      // 128,128,128 gives Y ≈ 21.6 and returns false.
      return tempXyz[1] / 100.0D > 0.5D;
    }
  }

  public static int blendColors(int color1, int color2, float ratio) {
    // The ratio scales color2's alpha before it is composited over color1. An opaque color2 gets
    // alpha round(255 × 0.54) = 138 at 0.54 and 97 at 0.38, and at 1 it fully covers color1.
    int overlay = ColorUtils.setAlphaComponent(color2, Math.round((float) Color.alpha(color2) * ratio));
    return ColorUtils.compositeColors(overlay, color1);
  }

  /**
   * Returns defaultValue untouched when the property is absent or unreadable. A value that is
   * present must be a decimal long within minValue..maxValue, or IllegalStateException is thrown.
   */
  public static final long getLongProperty(String key, long defaultValue, long minValue, long maxValue) {
    // Reading this field makes sure its class is initialized first.
    int classInit = q_2.a;
    String value = null;
    // A SecurityException is treated the same as an unset property.
    try {
      value = System.getProperty(key);
    } catch (SecurityException e) {
    }

    if (value != null) {
      Chars.checkRadix();
      int length = value.length();
      Long parsed;
      parse:
      {
        invalid:
        {
          // An empty string goes straight to the invalid path, and so does a single character
          // below '0', such as a lone '-' or '+'.
          if (length != 0) {
            char first = value.charAt(0);
            long limit;
            int start;
            boolean negative;
            if (first < '0') {
              if (length == 1) {
                break invalid;
              }
              // Digits are accumulated as a negative total so that Long.MIN_VALUE can be reached.
              // limit is the most negative total allowed: Long.MIN_VALUE after '-', and
              // -Long.MAX_VALUE otherwise.
              if (first == '-') {
                limit = Long.MIN_VALUE;
                start = 1;
                negative = true;
              } else {
                if (first != '+') {
                  break invalid;
                }
                start = 1;
                limit = -9223372036854775807L;
                negative = false;
              }
            } else {
              start = 0;
              limit = -9223372036854775807L;
              negative = false;
            }

            long result = 0L;
            long limitForMaxRadix = -256204778801521550L;
            while (true) {
              // At the end of input the negative total is flipped unless a '-' was read, so "42"
              // builds 0, then -4, then -42, and returns 42.
              if (start >= length) {
                if (negative) {
                  parsed = result;
                } else {
                  parsed = -result;
                }
                break parse;
              }
              int digit = Character.digit((int) value.charAt(start), 10);
              // Any non-digit character, such as a space or a second sign, ends the loop and makes
              // the whole value invalid.
              if (digit < 0) {
                break;
              }
              // Once the total passes the preset bound, the bound is replaced a single time by
              // limit / 10; a total still below that would overflow on the next multiplication, so
              // parsing fails.
              if (result < limitForMaxRadix) {
                if (limitForMaxRadix != -256204778801521550L) {
                  break;
                }
                limitForMaxRadix = limit / 10;
                if (result < limitForMaxRadix) {
                  break;
                }
              }
              result *= 10;
              // Checks that subtracting the digit would not pass limit. For example, unsigned
              // "9223372036854775808" reaches -9223372036854775800 after multiplying, which is
              // below limit + 8, so it fails here.
              if (result < limit + digit) {
                break;
              }
              result -= digit;
              start++;
            }
          }
        }
        // Every invalid path ends here, whether it is a break from invalid, a non-digit or an
        // overflow.
        parsed = null;
      }

      if (parsed == null) {
        throw new IllegalStateException("System property '" + key + "' has unrecognized value '" + value + "'");
      }
      // The parsed value replaces the default before the range check, so an out-of-range property
      // throws instead of falling back.
      defaultValue = parsed;
      if (!(minValue <= defaultValue && defaultValue <= maxValue)) {
        throw new IllegalStateException("System property '" + key + "' should be in range " + minValue + ".."
                + maxValue + ", but is '" + defaultValue + "'");
      }
    }

    return defaultValue;
  }

  public static final void addSuppressed(Throwable throwable, Throwable exception) {
    Intrinsics.checkNotNullParameter(throwable, "<this>");
    Intrinsics.checkNotNullParameter(exception, "exception");
    // Adding an exception as suppressed to itself is skipped, because Throwable.addSuppressed
    // rejects self-suppression with IllegalArgumentException.
    if (throwable != exception) {
      PlatformImplementations.IMPLEMENTATIONS.addSuppressed(throwable, exception);
    }

  }

  /**
   * Writes "null" for a null object; otherwise it writes the simple class name, an opening brace
   * and the identity hash in hex, with no closing brace.
   */
  public static void appendObjectId(j_2 object, StringBuilder builder) {
    String text;
    if (object == null) {
      text = "null";
    } else {
      String simpleName = object.getClass().getSimpleName();
      // Anonymous classes have an empty simple name, so the full name is cut after its last dot;
      // for example, a.b.Foo$1 becomes Foo$1.
      if (simpleName.length() <= 0) {
        simpleName = object.getClass().getName();
        int lastDot = simpleName.lastIndexOf('.');
        if (lastDot > 0) {
          ++lastDot;
          simpleName = simpleName.substring(lastDot);
        }
      }

      builder.append(simpleName);
      builder.append('{');
      text = Integer.toHexString(System.identityHashCode(object));
    }

    builder.append(text);
  }

  /** Bit 4 of the mask replaces the minimum with 1, bit 8 the maximum with Integer.MAX_VALUE. */
  public static int getIntProperty(String key, int defaultValue, int minValue, int maxValue, int defaultsMask) {
    // With mask 4 and minValue 0, the minimum becomes 1, so a property value of 0 now throws; the
    // cast to int keeps the value whenever the bounds fit in an int.
    return (int) getLongProperty(key, defaultValue, (defaultsMask & 4) != 0 ? 1 : minValue,
            (defaultsMask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
  }

  public static n invokeObjectMethod(com.google.android.gms.internal.measurement.j_2 target, r_2 call, b4_2 evaluator, ArrayList arguments) {
    String name = call.q;
    // The name is tried on target first; only names that target.e rejects reach the hasOwnProperty
    // case, and any other such name throws IllegalArgumentException.
    if (target.e(name)) {
      n value = target.g0(name);
      // A value that is not an h_2 is not invoked; instead the method throws with the message
      // "<name> is not a function".
      if (value instanceof h_2) {
        return ((h_2) value).a(evaluator, arguments);
      }
      throw new IllegalArgumentException(String.format("%s is not a function", name));
    } else if ("hasOwnProperty".equals(name)) {
      // z4_2.h is applied to the arguments with count 1 before the first argument is read. That
      // argument goes through evaluator.b, and target.e tested on its h() result picks n.l or n.m.
      z4_2.h("hasOwnProperty", 1, arguments);
      return target.e(evaluator.b((n) arguments.get(0)).h()) ? n.l : n.m;
    } else {
      throw new IllegalArgumentException(String.format("Object has no function %s", name));
    }
  }
}
