/*
 * Holds a SplashScreenForAndroidSFlagsImpl for the process; callers read its enabled() switch
 * through INSTANCE.get().
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class SplashScreenForAndroidS implements Supplier<SplashScreenForAndroidSFlags> {
  public static final SplashScreenForAndroidS INSTANCE = new SplashScreenForAndroidS();
  private final Supplier<SplashScreenForAndroidSFlags> supplier;

  /**
   * Creates the Impl eagerly; for INSTANCE this happens while this class initializes, which also
   * loads the Impl's static flag.
   */
  public SplashScreenForAndroidS() {
    SplashScreenForAndroidSFlags instance = new SplashScreenForAndroidSFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public SplashScreenForAndroidSFlags get() {
    return supplier.get();
  }
}
