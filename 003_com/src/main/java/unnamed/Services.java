package unnamed;

import android.accounts.Account;

import com.google.apps.dots.android.modules.inject.NSInject;

/**
 * The service lookup under the name the modules cards and editions call: the app's injector
 * ({@link NSInject}), for an app-wide binding or one scoped to an account.
 */
public final class Services {
  private Services() {
  }

  /** The app-wide binding of the type. */
  public static <T> T get(Class<T> type) {
    return NSInject.get(type);
  }

  /** The binding of the type for the account. */
  public static <T> T getForAccount(Account account, Class<T> type) {
    return NSInject.get(account, type);
  }

  /** The bindings of the key's type, looked up per account. */
  public static PerAccount getPerAccount(ServiceKey key) {
    return account -> NSInject.get(account, key.type);
  }

  /** A binding looked up for an account. */
  public interface PerAccount {
    Object get(Account account);
  }
}
