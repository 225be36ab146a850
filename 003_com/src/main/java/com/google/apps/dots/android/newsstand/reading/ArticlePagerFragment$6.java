/*
 * Supplies the data for the pager's error view, using the application context and the action
 * message utility to choose a specific error configuration.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataProvider;
import com.google.apps.dots.android.newsstand.NSDepend;

final class ArticlePagerFragment$6 implements DataProvider {
    final ArticlePagerFragment pagerFragment;

  public ArticlePagerFragment$6(ArticlePagerFragment articlePagerFragment) {
    this.pagerFragment = articlePagerFragment;
  }

    /**
     * Evaluated on every call, so the result reflects whatever refresh exception the adapter holds
     * at that moment.
     */
    @Override // com.google.android.libraries.bind.data.DataProvider
    public final Data getData() {
        // The error shown comes from the adapter's last refresh failure.
        return this.pagerFragment.actionMessageFillerUtil.getSpecificErrorConfiguration$ar$ds$6bfd057_0(NSDepend.appContext(), this.pagerFragment.pagerAdapter.lastRefreshException());
    }
}
