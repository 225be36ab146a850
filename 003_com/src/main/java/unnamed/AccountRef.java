package unnamed;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncUtil;

import java.util.concurrent.Executor;

/**
 * A reference to an account for the work done for it; as an executor it runs that work's results
 * on the main thread, where the screens that asked for them live.
 */
public final class AccountRef implements Executor {
  public final Object owner;
  public final Account account;

  public AccountRef(Object owner, Account account) {
    this.owner = owner;
    this.account = account;
  }

  @Override
  public void execute(Runnable command) {
    AsyncUtil.mainThreadExecutor.execute(command);
  }
}
