/*
 * Handles a click on the manage-content menu item. It first records a view-click event for the
 * MANAGE_CONTENT action against the helper's fragment root view. It then builds a navigation
 * intent from the stored client link and starts it from that same fragment.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.content.Intent;
import android.view.MenuItem;

import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsShared$ClientLink;

public final class ManageContentMenuItemListener implements MenuItem.OnMenuItemClickListener {

  public final ManageContentMenuHelper helper;
  public final DotsShared$ClientLink link;

  public ManageContentMenuItemListener(ManageContentMenuHelper helper, DotsShared$ClientLink link) {
    this.helper = helper;
    this.link = link;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    ManageContentMenuHelper helper2 = this.helper;
    DotsShared$ClientLink clientLink = this.link;
    new ViewClickEvent().fromMenu(helper2.fragment.rootView,
        DotsConstants$ActionType.MANAGE_CONTENT).track$ar$ds$26e7d567_0(false);
    // The intent is built from the fragment's activity, so the fragment has to be attached when
    // the item is clicked.
    Intent gotoIntent = ClientLinkUtil
        .createNavigationIntentBuilder(helper2.fragment.getNSActivity(), clientLink).build();
    helper2.fragment.startActivity(gotoIntent);
    // Returning true marks the click as consumed.
    return true;
  }
}
