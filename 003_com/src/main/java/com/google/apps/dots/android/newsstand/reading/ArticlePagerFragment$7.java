/*
 * Installs a newly delivered reading list into the pager adapter, then announces the current post
 * for accessibility unless the shared flag shows it was already announced.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.UncheckedCallback;

final class ArticlePagerFragment$7 extends UncheckedCallback {
    /**
     * One-element array shared with the code that created this callback, so one flag can be seen
     * by several callbacks; this one reads it but never sets it.
     */
    final boolean[] val$announcedTitleForAccessibility;
    final ArticlePagerFragment pagerFragment;

  public ArticlePagerFragment$7(ArticlePagerFragment articlePagerFragment, boolean[] zArr) {
    this.pagerFragment = articlePagerFragment;
    this.val$announcedTitleForAccessibility = zArr;
  }

    @Override // com.google.apps.dots.android.modules.async.UncheckedCallback
    public final void onSuccess(Object obj) {
        // The success value must be a DataList; any other type throws ClassCastException.
        DataList dataList = (DataList) obj;
        this.pagerFragment.pagerAdapter.setList(dataList);
        if (!this.val$announcedTitleForAccessibility[0]) {
            this.pagerFragment.announceCurrentPostForAccessibility$ar$ds();
        }
    }
}
