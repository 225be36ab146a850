package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataProvider;
import com.google.apps.dots.android.newsstand.NSDepend;

final class ArticlePagerFragment$6 implements DataProvider {
    final ArticlePagerFragment pagerFragment;

  public ArticlePagerFragment$6(ArticlePagerFragment articlePagerFragment) {
    this.pagerFragment = articlePagerFragment;
  }

    @Override // com.google.android.libraries.bind.data.DataProvider
    public final Data getData() {
        // State may still be null here, in which case no edition is passed. The error shown comes
        // from the adapter's last refresh failure.
        return this.pagerFragment.actionMessageFillerUtil.getSpecificErrorConfiguration(NSDepend.appContext(), this.pagerFragment.state() != null ? ((ArticlePagerFragmentState) this.pagerFragment.state()).readingEdition : null, this.pagerFragment.pagerAdapter.lastRefreshException());
    }
}
