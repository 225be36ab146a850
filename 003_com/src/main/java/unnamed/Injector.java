package unnamed;

import android.accounts.Account;
import com.google.apps.dots.android.modules.inject.NSInject;

/** Looks up a helper in a scope: the account's injection scope. */
public final class Injector {
  private Injector() {}

  public static Object getScoped(Account scope, Class<?> type) {
    return NSInject.get(scope, type);
  }
}
