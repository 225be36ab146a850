/*
 * Keeps the following-tab badge in step with the helper's unseen new subscriptions whenever they
 * change, doing nothing while that list is null. With the following tab selected and rows present,
 * it clears the unseen follows and hides the badge; otherwise the badge shows exactly when the
 * list has rows.
 */
package com.google.apps.dots.android.newsstand.readnow;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.apps.dots.android.modules.home.HomeTab;

final class NavButtonBarHelper$1 extends DataObserver {
    final NavButtonBarHelper helper;

    public NavButtonBarHelper$1(NavButtonBarHelper helper) {
        this.helper = helper;
    }

    public final void onDataChanged(DataChange observable) {
        if (this.helper.unseenNewSubscriptions != null) {
            if (this.helper.selectedTab.equals(HomeTab.FOLLOWING_TAB) && this.helper.unseenNewSubscriptions.getCount() > 0) {
                this.helper.followingUtil.clearUnseenNewFollows();
                this.helper.ui.setFollowingTabBadgeVisible(false);
            } else {
                this.helper.ui.setFollowingTabBadgeVisible(this.helper.unseenNewSubscriptions.getCount() > 0);
            }
        }
    }
}
