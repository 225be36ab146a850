/*
 * Loads one blacklist from a relative sync URI that is qualified for the account on each fetch.
 * During a refresh the visitor turns every SourceBlacklistItem into a card and records its
 * BlacklistItemKey. Once traversal ends it publishes those keys as an immutable set, so callers
 * can test membership without walking the cards.
 */
package com.google.apps.dots.android.newsstand.preference.blacklist;

import android.accounts.Account;
import android.net.Uri;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardBlacklistItem;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;

/**
 * CollectionDataList for a blacklist list.
 */
public final class BlacklistList extends CollectionDataList {
  /**
   * Volatile and replaced whole after each traversal, so readers on other threads see either the
   * old set or the new one, never a partial set. It stays empty until the first traversal
   * finishes.
   */
  public volatile ImmutableSet<BlacklistItemKey> blacklistItemKeys = ImmutableSet.of();
  private final Uri relativeUri;

  public BlacklistList(Account account, String relativeUriString) {
    super(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, account);
    this.relativeUri = Uri.parse(relativeUriString);
    // Absolute URIs fail here at construction, because onCreateApiUri qualifies this value against
    // the sync server.
    Preconditions.checkArgument(this.relativeUri.isRelative(), "Must be relative URI");
  }

  protected final String onCreateApiUri(Account account) {
    return NSDepend.serverUris().qualifyRelativeSyncUri(account, this.relativeUri).toString();
  }

  protected final boolean shouldInvalidateOnSubscriptionChanges() {
    // Returns true, so the list is invalidated whenever subscriptions change.
    return true;
  }

  protected final BaseCardListVisitor visitor(RefreshTask baseTask, AsyncToken token, LibrarySnapshot snapshot) {
    return new CardListVisitor(NSDepend.appContext(), this.primaryKey, token, snapshot) {
      // Each call to visitor makes a fresh set, so keys from an earlier refresh do not carry over;
      // duplicate items collapse into one key.
      private final Set<BlacklistItemKey> blacklistItemKeys = new HashSet();

      public final void postProcess(ContinuationTraverser$ContinuationTraversal traversal) {
        super.postProcess(traversal);
        // The superclass post-processing runs first; only then are the gathered keys published.
        BlacklistList.this.blacklistItemKeys = ImmutableSet.copyOf(this.blacklistItemKeys);
      }

      protected final void visit(NodeTraversal traversal, DotsShared$SourceBlacklistItem item) {
        ContinuationTraverser$ContinuationTraversal continuationTraversal = (ContinuationTraverser$ContinuationTraversal) traversal;
        Data data = makeCommonCardData();
        int primaryKey = BlacklistList.this.primaryKey;
        String mutationUri = item.mutationUri_;
        String id = item.id_;
        // The card key is the mutation URI followed directly by the id; for example "/m/pub" and
        // "42" give "/m/pub42". String.valueOf turns a null field into "null", and the builder is
        // pre-sized to the sum of both lengths.
        data.putInternal(primaryKey, new StringBuilder(String.valueOf(mutationUri).length() + String.valueOf(id).length()).append(mutationUri).append(id).toString());
        CardBlacklistItem.fillInData(data, item);
        addToResults(data);
        this.blacklistItemKeys.add(BlacklistItemKey.get(item));
      }

      protected final CollectionEdition readingEdition() {
        // This list has no reading edition, so any call fails with UnsupportedOperationException.
        throw new UnsupportedOperationException();
      }

      protected final String getAnalyticsScreenName() {
        return "Recommendation Preferences";
      }
    };
  }
}
