package com.google.apps.dots.android.newsstand.readnow;

import com.google.apps.dots.android.modules.home.HomeTab;

/**
 * UI interface for the nav button bar.
 */
public interface NavButtonBarHelper$Ui {
    /**
     * Shows or hides the new-follows dot on the following tab.
     */
    void setFollowingTabBadgeVisible(boolean visible);

    void showTabButton(HomeTab tab);
}
