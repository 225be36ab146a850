/*
 * Wraps one ApiServiceFlagsImpl in a fixed supplier and offers static shortcuts for host, port and
 * the Chime API switch. Each shortcut routes through the shared INSTANCE.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class ApiService implements Supplier<ApiServiceFlags> {
  /**
   * Created at class load, so the static shortcuts can use it. environmentOverride has no
   * shortcut, so callers reach it through INSTANCE.get().
   */
  public static final ApiService INSTANCE = new ApiService();
  private final Supplier<ApiServiceFlags> supplier;

  public ApiService() {
    ApiServiceFlags instance = new ApiServiceFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  public static String host() {
    return INSTANCE.get().host();
  }

  public static long port() {
    return INSTANCE.get().port();
  }

  public static boolean useChimeApi() {
    return INSTANCE.get().useChimeApi();
  }

  @Override
  public ApiServiceFlags get() {
    return supplier.get();
  }
}
