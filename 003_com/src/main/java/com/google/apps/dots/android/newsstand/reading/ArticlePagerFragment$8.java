/*
 * Runs after the post reading list refreshes. On a successful refresh it may switch to the
 * filtered onback list, stops the single-post scope, installs the list in the adapter, and
 * announces the current post. If the last refresh failed, nothing happens, so the adapter keeps
 * its current list and the scope keeps running.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.onback.RelatedPostsEdition;

final class ArticlePagerFragment$8 extends UncheckedCallback {
    /**
     * Scope that owns the single-post list; it is stopped once the full list is installed.
     */
    final AsyncScope val$usingSinglePostListScope;
    /**
     * Shared one-element flag; this callback reads it but does not set it.
     */
    final boolean[] val$announcedTitleForAccessibility;
    final ArticlePagerFragment pagerFragment;

  public ArticlePagerFragment$8(ArticlePagerFragment articlePagerFragment, AsyncScope asyncScope, boolean[] zArr) {
    this.pagerFragment = articlePagerFragment;
    this.val$usingSinglePostListScope = asyncScope;
    this.val$announcedTitleForAccessibility = zArr;
  }

    @Override // com.google.apps.dots.android.modules.async.UncheckedCallback
    public final void onSuccess(Object obj) {
        if (!this.pagerFragment.postReadingList.didLastRefreshFail()) {
            // The pager switches to the filtered onback list only for a related-posts reading
            // edition whose filtered list has refreshed at least once; otherwise it keeps the
            // current post reading list.
            if (((ArticlePagerFragmentState) this.pagerFragment.state()).readingEdition instanceof RelatedPostsEdition && this.pagerFragment.filteredOnbackReadingList.hasRefreshedOnce()) {
                this.pagerFragment.postReadingList = this.pagerFragment.filteredOnbackReadingList;
            }
            this.val$usingSinglePostListScope.stop$ar$ds();
            this.pagerFragment.pagerAdapter.setList(this.pagerFragment.postReadingList);
            if (!this.val$announcedTitleForAccessibility[0]) {
                this.pagerFragment.announceCurrentPostForAccessibility$ar$ds();
            }
        }
    }
}
