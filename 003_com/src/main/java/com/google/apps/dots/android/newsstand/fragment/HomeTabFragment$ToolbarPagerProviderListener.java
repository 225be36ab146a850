/*
 * Receives the ViewPager that a toolbar pager provider reports after an update.
 */
package com.google.apps.dots.android.newsstand.fragment;

import android.support.v4.view.ViewPager;

public interface HomeTabFragment$ToolbarPagerProviderListener {
    public void onToolbarPagerUpdated(ViewPager viewPager);
}
