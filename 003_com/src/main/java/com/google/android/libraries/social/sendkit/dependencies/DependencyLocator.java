package com.google.android.libraries.social.sendkit.dependencies;

/** Can be used to get instances of SendKit's unbound dependencies. */
public final class DependencyLocator {

  /**
   * This must stay declared above the static block, because the loaded locator's initializer
   * writes into it.
   */
  public static final DependencyLocator singleton = new DependencyLocator();

  public DependencyLocatorInterface instance;

  /**
   * Returns null if none of the candidate classes could be loaded.
   */
  public static DependencyLocatorInterface get() {
    return singleton.instance;
  }

  // Fully qualified names of the candidate locators, tried in order.
  private static final String[] PACKAGE_CLASS_NAMES = new String[] {
      "com.google.android.libraries.social.sendkit.dependencies.BinderDependencyLocator",
      "com.google.android.libraries.social.sendkit.dependencies.DaggerDependencyLocator",
      "com.google.android.libraries.social.sendkit.dependencies.TikTokDependencyLocator",
  };

  static {
    // Class.forName runs the candidate's static initializer, which sets singleton.instance. The
    // first class found wins, so list order is priority.
    for (String packageClassName : PACKAGE_CLASS_NAMES) {
      try {
        Class.forName(packageClassName);
        // Only keep the first one. We want the first successfully initialized Locator,
        // and break immediately so it's only initialized once.
        break;
      } catch (ClassNotFoundException ex) {
        // Continue the loop, and keep going if needed.
      }
    }
  }

  private DependencyLocator() {

  }
}
