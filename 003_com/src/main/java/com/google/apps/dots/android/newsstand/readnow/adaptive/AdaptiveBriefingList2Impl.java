/*
 * Turns a merged adaptive briefing response into the card Data rows for the adaptive feed edition.
 * processResponse runs off the main thread and traverses the merged root with the anonymous
 * visitor. It then marks every produced row as being in the adaptive briefing for onback
 * eligibility. Finally it puts a placeholder row at the front that carries the merged parts
 * themselves.
 */
package com.google.apps.dots.android.newsstand.readnow.adaptive;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingDataSource;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingList2;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingMergeStrategy$MergedBriefingParts;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.modules.onback.OnbackEligibility;
import com.google.apps.dots.android.modules.onback.OnbackEligibility$Builder;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;

import java.util.Iterator;
import java.util.List;

public final class AdaptiveBriefingList2Impl extends AdaptiveBriefingList2 {
  @Override
  protected final List<Data> processResponse(AsyncToken token, AdaptiveBriefingMergeStrategy$MergedBriefingParts mergedParts) {
    // The traversal below runs on the calling thread, and its results are read as soon as it
    // returns, so main-thread use is rejected up front.
    AsyncUtil.checkNotMainThread();
    // The visitor gets an empty library snapshot, so cards are built without the user's library
    // state.
    final CardListVisitor visitor = new AdaptiveBriefingList2Impl$1(this, this.context, this.primaryKey, token, LibrarySnapshot.EMPTY_SNAPSHOT, mergedParts);
    (new ContinuationTraverser(token, mergedParts.getMergedRoot())).traverse(visitor, 0);
    List<Data> results = visitor.getResults();
    Iterator<Data> iterator = results.iterator();

    while(iterator.hasNext()) {
      Data data = (Data)iterator.next();
      // A row without the key starts the builder from null. A row with the key passes its existing
      // eligibility in, so its inUnlinkedFeedSection value is kept and only inAdaptiveBriefing is
      // forced to true.
      OnbackEligibility existingEligibility = null;
      if (data.containsKey(OnbackEligibility.DK_ADAPTIVE_ONBACK_ELIGIBLE)) {
        existingEligibility = (OnbackEligibility)data.get(OnbackEligibility.DK_ADAPTIVE_ONBACK_ELIGIBLE);
      }

      OnbackEligibility$Builder builder = new OnbackEligibility$Builder(existingEligibility);
      builder.inAdaptiveBriefing = true;
      OnbackEligibility result = new OnbackEligibility(builder.inAdaptiveBriefing, builder.inUnlinkedFeedSection);
      data.put(OnbackEligibility.DK_ADAPTIVE_ONBACK_ELIGIBLE, result);
    }

    // The placeholder is added after the loop, so it gets no onback eligibility. It is inserted at
    // index 0, ahead of every card, with a fixed id under primaryKey, and it holds the merged
    // parts under DK_PLACEHOLDER_DATA.
    Data placeholderEntry = new Data(true);
    placeholderEntry.putInternal(this.primaryKey, "mergedBriefingPartsPlaceholder");
    placeholderEntry.put(DK_PLACEHOLDER_DATA, mergedParts);
    results.add(0, placeholderEntry);
    return results;
  }


  /**
   * The default card primary key passed here becomes the primaryKey that processResponse gives the
   * visitor and the placeholder row.
   */
  public AdaptiveBriefingList2Impl(Context context, Account account, AdaptiveBriefingDataSource dataSource) {
    super(context, account, dataSource, EditionUtil.ADAPTIVE_FEED_EDITION, CardListVisitor.DEFAULT_PRIMARY_KEY);
  }
}
