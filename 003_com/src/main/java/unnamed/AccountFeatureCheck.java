package unnamed;

import android.accounts.Account;

import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;

/** Whether a user is signed in, as NSInject hands it out: the current account is a real one. */
public final class AccountFeatureCheck implements FeatureCheck {
  private final Preferences prefs;

  public AccountFeatureCheck(Preferences prefs) {
    this.prefs = prefs;
  }

  @Override
  public boolean isSignedIn() {
    Account account = prefs.getAccount();
    return account != null && !SignedOutUtil.isZwiebackAccount(account);
  }
}
