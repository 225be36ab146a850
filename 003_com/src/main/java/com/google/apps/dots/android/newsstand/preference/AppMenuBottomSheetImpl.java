/*
 * Binds the app's account menu bottom sheet to an NSFragment. Picking a different account closes
 * the drawer, sets that account if the auth helper accepts it, and restarts the home screen in a
 * new task with the back stack cleared. The menu holds one item per navigation drawer action.
 * open() shows the drawer's fragment and logs a growth event on every call.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.accounts.Account;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.libraries.onegoogle.accountmenu.EmbeddedAccountMenuBottomDrawer;
import com.google.android.libraries.stitch.lifecycle.support.ObservableFragment;
import com.google.apps.dots.android.modules.accountswitcher.AppMenuBottomSheet;
import com.google.apps.dots.android.modules.analytics.trackable.GrowthKitOnlyEvent;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.drawer.NavDrawerEntry;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;

public class AppMenuBottomSheetImpl extends AppMenuBottomSheet {

  public AppMenuBottomSheetImpl(final NSFragment parent) {
    // The account menu manager comes from the delegate on the parent fragment's activity, so the
    // parent must already be attached to an NSActivity.
    super(parent, parent.getNSActivity().getAccountMenuManagerDelegate().accountMenuManager);
  }

  @Override
  protected final void onAccountSelected(final ObservableFragment fragment, final String accountName) {
    // A null name, or the name of the account already stored in prefs, returns early with the
    // drawer left open.
    if (accountName == null || accountName.equals(NSDepend.prefs().getAccount().name)) {
      return;
    }
    // The drawer close and the navigation are posted to the main thread, so this callback may run
    // on any thread.
    AsyncUtil.runOnMainThread(new Runnable() {
      @Override
      public void run() {
        bottomDrawer.close();
        Account account = AccountUtil.googleAccountFromName(accountName);
        // The account is set only when the auth helper accepts it, but home is restarted in both
        // cases.
        if (NSDepend.authHelper().isValidAccount(account)) {
          NSDepend.authHelper().setAccount$ar$edu(account, 2);
        }
        HomeIntentBuilder intent = new HomeIntentBuilder(fragment.getLifecycleActivity());
        intent.startNewTask$ar$ds();
        intent.clearBackstack$ar$ds();
        intent.start();
      }
    });
  }

  /** Shows the account menu drawer, attaching its fragment if needed, and logs the event. */
  public final void open() {
    EmbeddedAccountMenuBottomDrawer drawer = bottomDrawer;
    drawer.ensureFragmentInitialized();
    drawer.fragment.setContentView(drawer.contentView);
    // showNow runs only when the fragment is not yet added, so calling open() twice does not add
    // the same fragment a second time.
    if (!drawer.fragment.isAdded()) {
      drawer.fragment.showNow(drawer.parentActivity.getSupportFragmentManager(),
          EmbeddedAccountMenuBottomDrawer.FRAGMENT_TAG);
    }
    // This event is logged on every open() call, even when the drawer was already showing.
    new GrowthKitOnlyEvent(100).logToGrowthKit();
  }

  @Override
  protected final void setUpMenu(final ObservableFragment fragment, Menu menu, final Runnable runnable) {
    // Items are added in the order getActions returns them, each with that action's label and
    // icon.
    for (final NavDrawerEntry action : NavDrawerEntry.getActions()) {
      MenuItem item = menu.add(action.getLabelRes());
      item.setIcon(action.getIconId());
      item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
          // The caller's runnable runs before the action's click listener, and the listener is
          // given a null view; returning true marks the click as handled.
          runnable.run();
          action.createClickListener(fragment.getLifecycleActivity()).onClick(null);
          return true;
        }
      });
    }
  }
}
