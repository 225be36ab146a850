package unnamed;

import android.accounts.Account;

import com.google.android.libraries.logging.ve.ClientVisualElement$SideChannel;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;

/** The tag a root element carries of the account its screen works under. */
public final class OptionalVeTag {
  private OptionalVeTag() {}

  /** The account's auth side channel, as the app's activities add it to their roots. */
  public static ClientVisualElement$SideChannel forAccount(Account account) {
    return DotsVisualElements.getAuthSideChannel(account);
  }
}
