package unnamed;

import android.accounts.Account;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.newsstand.readnow.HomeFragment;
import com.google.apps.dots.android.newsstand.readnow.NavButtonBarHelper$Ui;

/**
 * The home screen's listener for the primary content edition ("editionOverride"): once it changes,
 * the home screen checks again whether the sync prompt is due (it is shown only while no edition is
 * chosen).
 */
public final class EditionOverrideListener implements PreferenceListener {
  private final HomeFragment fragment;
  private final NavButtonBarHelper$Ui tabBar;
  private final Account account;

  public EditionOverrideListener(HomeFragment fragment, NavButtonBarHelper$Ui tabBar, Account account) {
    this.fragment = fragment;
    this.tabBar = tabBar;
    this.account = account;
  }

  @Override
  public void onPreferenceChanged(String key) {
    fragment.maybeShowSyncPrompt(tabBar, fragment.audioBriefingHelper, account);
  }
}
