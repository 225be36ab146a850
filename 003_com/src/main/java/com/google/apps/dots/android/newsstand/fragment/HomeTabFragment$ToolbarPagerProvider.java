/*
 * Lets a tab accept a listener that it tells when its toolbar pager changes.
 */
package com.google.apps.dots.android.newsstand.fragment;

public interface HomeTabFragment$ToolbarPagerProvider {
    public void setToolbarPagerProviderListener(HomeTabFragment$ToolbarPagerProviderListener listener);
}
