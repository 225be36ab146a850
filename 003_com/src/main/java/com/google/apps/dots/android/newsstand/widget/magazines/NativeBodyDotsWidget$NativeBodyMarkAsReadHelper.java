/*
 * Records read state for the native-body widget by storing a page fraction instead of a separate
 * read mark. Every supported mark-as-read path ends in PageFractionHelper.queueStorePageFraction.
 * The fraction is either supplied by the caller or taken from the widget when the call is made.
 * Web pages are rejected outright.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.ReadStateRecorder;
import com.google.apps.dots.android.modules.reading.ReadingType;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.reading.PageFractionHelper;

class NativeBodyDotsWidget$NativeBodyMarkAsReadHelper implements ReadStateRecorder {
  final NativeBodyDotsWidget widget;
  private final PageFractionHelper pageFractionHelper;

  public NativeBodyDotsWidget$NativeBodyMarkAsReadHelper(NativeBodyDotsWidget widget,
      PageFractionHelper pageFractionHelper) {
    this.widget = widget;
    this.pageFractionHelper = pageFractionHelper;
  }

  final void queueStorePageFraction(float pageFraction) {
    pageFractionHelper.queueStorePageFraction(pageFraction);
  }

  @Override
  public void markPostAsReadWithPageFraction(Account currentAccount, String postId,
      String version, Float pageFraction) {
    // The account, post id and version are not used, and only the given fraction is queued.
    pageFractionHelper.queueStorePageFraction(pageFraction);
  }

  @Override
  public void markPostAsRead(Account account, Edition edition, String postId,
      String version) {
    // The widget's fraction is read at call time, so the stored value reflects its position when
    // this method runs.
    queueStorePageFraction(widget.getPageFraction());
  }

  @Override
  public void markPostAsRead(Account account, Edition mainEdition,
      Edition sectionEdition, String postId, String version,
      ReadingType readingType) {
    // Any ReadingType other than NON_METERED fails this check before anything is stored.
    Preconditions.checkArgument(readingType == ReadingType.NON_METERED,
        String.format("Unexpected ReadingType: %s.", readingType.toString()));
    // sectionEdition and readingType are dropped here, and only mainEdition is passed on.
    markPostAsRead(account, mainEdition, postId, version);
  }

  @Override
  public void markWebPageAsRead(Account account, String uriString,
      String story, ReadingType readingType) {
    // Any call throws, so web pages must not be routed through this recorder.
    throw new UnsupportedOperationException();
  }
}
