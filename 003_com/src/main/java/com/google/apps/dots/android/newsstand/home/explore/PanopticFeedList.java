/*
 * A card list fixed to the panoptic feed edition that reuses the edition card list loading and
 * only changes how the visitor that builds cards is made. Each call creates a fresh visitor bound
 * to the given token, library snapshot and continuation helper.
 */
package com.google.apps.dots.android.newsstand.home.explore;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.feedback.InternalFeedbackUtil;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl$EditionCardListVisitor;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;

public final class PanopticFeedList extends EditionCardListImpl {

  public PanopticFeedList(Context context, Account account) {
    super(context, account, EditionUtil.PANOPTIC_FEED_EDITION);
  }

  @Override
  protected CardListVisitor visitor(AsyncToken token, LibrarySnapshot librarySnapshot,
      DataListContinuationHelper continuationHelper) {
    CardListVisitor visitor = new EditionCardListImpl$EditionCardListVisitor(
        this, context, token, librarySnapshot, continuationHelper);
    // Checked on each call, so a change to the feedback setting applies from the next visitor
    // made; debug info is only switched on here, never off.
    if (InternalFeedbackUtil.isFeedbackEnabled()) {
      visitor.enableDebugFeedbackInfo();
    }
    return visitor;
  }
}
