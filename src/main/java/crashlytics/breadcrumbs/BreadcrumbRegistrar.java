package crashlytics.breadcrumbs;

/** The breadcrumb handler will be registered with this registrar. */
public interface BreadcrumbRegistrar {

  /** Registers a handler for breadcrumb events. */
  void register(BreadcrumbHandler breadcrumbHandler);
}
