package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class Auth implements Supplier<AuthFlags> {
  public static final Auth INSTANCE = new Auth();
  private final Supplier<AuthFlags> supplier;

  public Auth() {
    AuthFlags instance = new AuthFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  public static boolean useAsyncMutexForAuthTokenCache() {
    return INSTANCE.get().useAsyncMutexForAuthTokenCache();
  }

  @Override
  public AuthFlags get() {
    return supplier.get();
  }
}
