package unnamed;

import android.accounts.Account;
import android.view.View;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.edition.FollowingMenuHelper;

/**
 * Click listener of the header edition fragment's secondary action item, shown while the edition
 * is not followed: follows it through the following menu helper (isNewlyFollowed true).
 */
public final class SecondaryActionClickListener implements View.OnClickListener {
  private final FollowingMenuHelper menuHelper;
  private final Account account;
  private final Edition edition;

  public SecondaryActionClickListener(FollowingMenuHelper menuHelper, Account account, Edition edition) {
    this.menuHelper = menuHelper;
    this.account = account;
    this.edition = edition;
  }

  @Override
  public void onClick(View view) {
    menuHelper.onOptionsItemSelected(account, true, edition);
  }
}
