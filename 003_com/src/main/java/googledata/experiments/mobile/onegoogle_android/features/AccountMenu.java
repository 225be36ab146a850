/*
 * Holds one AccountMenuFlagsImpl for the process and offers static shortcuts for both account menu
 * switches, each needing a Context to read the flag.
 */
package googledata.experiments.mobile.onegoogle_android.features;

import android.content.Context;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class AccountMenu implements Supplier<AccountMenuFlags> {
  public static final AccountMenu INSTANCE = new AccountMenu();
  private final Supplier<AccountMenuFlags> supplier;

  public AccountMenu() {
    AccountMenuFlags instance = new AccountMenuFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  /**
   * Passes the caller's Context through unchanged, because the flag read in AccountMenuFlagsImpl
   * requires it; the shortcut below works the same way.
   */
  public static boolean enableCheckpointOnBentoAccountMenu(Context context) {
    return INSTANCE.get().enableCheckpointOnBentoAccountMenu(context);
  }

  public static boolean useBentoAccountMenu(Context context) {
    return INSTANCE.get().useBentoAccountMenu(context);
  }

  @Override
  public AccountMenuFlags get() {
    return supplier.get();
  }
}
