package unnamed;

import android.accounts.Account;

import com.google.apps.dots.android.newsstand.readnow.HomeFragment;
import com.google.apps.dots.android.newsstand.readnow.NavButtonBarHelper$Ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The flow form of the home screen's listener for the primary content edition
 * ("editionOverride"): on each value the home screen checks
 * again whether the sync prompt is due, as the preference listener does when flows are off.
 */
public final class EditionOverrideCollector implements FlowCollector {
  private final HomeFragment fragment;
  private final NavButtonBarHelper$Ui tabBar;
  private final Account account;

  public EditionOverrideCollector(HomeFragment fragment, NavButtonBarHelper$Ui tabBar, Account account) {
    this.fragment = fragment;
    this.tabBar = tabBar;
    this.account = account;
  }

  @Override
  public Object emit(Object value, Continuation continuation) {
    fragment.maybeShowSyncPrompt(tabBar, fragment.audioBriefingHelper, account);
    return Unit.INSTANCE;
  }
}
