package unnamed;

import android.accounts.Account;

import com.google.apps.dots.android.newsstand.readnow.HomeFragment;
import com.google.apps.dots.android.newsstand.readnow.NavButtonBarHelper$Ui;

/**
 * The callback the home fragment hands to its prompt controller with the sync prompt: the
 * fragment, its tab bar, its audio briefing helper and the account the prompt was shown for. No
 * file shows what the prompt reports back, so it only holds them.
 */
public final class SyncPromptCallback {
  public final HomeFragment fragment;
  public final NavButtonBarHelper$Ui tabBar;
  public final AudioBriefingHelper audioBriefingHelper;
  public final Account account;

  public SyncPromptCallback(HomeFragment fragment, NavButtonBarHelper$Ui tabBar,
      AudioBriefingHelper audioBriefingHelper, Account account) {
    this.fragment = fragment;
    this.tabBar = tabBar;
    this.audioBriefingHelper = audioBriefingHelper;
    this.account = account;
  }
}
