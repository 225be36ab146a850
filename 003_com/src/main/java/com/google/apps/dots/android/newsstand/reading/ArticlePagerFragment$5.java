/*
 * Observes the pager adapter's data. On each change it moves the pager to the selected article,
 * resizes the page indicator, and refreshes the article drawer for the current position.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.database.DataSetObserver;

import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerMixin;

final class ArticlePagerFragment$5 extends DataSetObserver {
    final ArticlePagerFragment pagerFragment;

  public ArticlePagerFragment$5(ArticlePagerFragment articlePagerFragment) {
    this.pagerFragment = articlePagerFragment;
  }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        // Runs first so the drawer update below reads the pager after it has moved to the selected
        // article.
        this.pagerFragment.goToPageForSelectedArticle();
        // The indicator is resized only when a chrome controller exists and the adapter has at
        // least one page; an empty list leaves the indicator as it was.
        if (this.pagerFragment.articleChromeController != null && this.pagerFragment.pagerAdapter.getCount() > 0) {
            ArticlePagerFragment articlePagerFragment = this.pagerFragment;
            int count = articlePagerFragment.pagerAdapter.getCount();
            articlePagerFragment.articleChromeController.initPageIndicator(count);
        }
        ArticleDrawerMixin articleDrawerMixin = this.pagerFragment.articleDrawerMixin;
        ArticlePagerFragment articlePagerFragment2 = this.pagerFragment;
        articleDrawerMixin.updateDrawerUiForArticle(articlePagerFragment2.pager, articlePagerFragment2.getReadingListDataFromPagerPosition());
    }
}
