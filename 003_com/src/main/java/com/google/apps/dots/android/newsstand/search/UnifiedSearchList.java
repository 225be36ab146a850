/*
 * Builds the card list for a search query. The server URI is chosen by resultType and by whether
 * entity mids are given. Each edition group summary in the response is processed as a cluster by
 * an EditionGroupCardListVisitor. The saved collection's content URI is registered as an event
 * URI, and the reading edition is built from the same query, mids and result type.
 */
package com.google.apps.dots.android.newsstand.search;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.card.CardGroupBuilder;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.datasource.CollectionCardBuilderList;
import com.google.apps.dots.android.newsstand.datasource.EditionGroupCardListVisitor;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.edition.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.collection.edition.ReadStateCollection;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.proto.client.nano.DotsSharedGroup;

import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;

import java.util.Arrays;
/**
 * Card list of search results for a query, optionally narrowed to entities.
 */
public class UnifiedSearchList extends CollectionCardBuilderList {
  public final String query;
  public final String[] entityMids;
  public final int resultType;

  /**
   * The watched URI uses the account from prefs at construction time, while onCreateApiUri
   * receives its account as a parameter.
   */
  public UnifiedSearchList(Context appContext, String query, String[] entityMids, int resultType) {
    super(appContext);
    this.query = query;
    this.entityMids = entityMids;
    this.resultType = resultType;
    // Watch the saved collection for changes.
    addEventUriToWatch(DatabaseConstants.NSStoreUris.contentUri(
        ProtoEnum$LinkType.COLLECTION_ROOT, NSDepend.serverUris().getSaved(NSDepend.prefs().getAccount())));
  }

  @Override
  protected String onCreateApiUri(Account account) {
    // A resultType of 1 selects the post search endpoints, and any other value selects the unified
    // or entity endpoints. In both branches, a non-null entityMids picks the entity variant, so an
    // empty array still sends an empty entity list.
    if (resultType == 1) {
      return entityMids != null ?
          NSDepend.serverUris().getPostEntitySearchResults(account, query, Arrays.asList(entityMids)) :
          NSDepend.serverUris().getPostQuerySearchResults(account, query);
    }

    return entityMids != null ?
        NSDepend.serverUris().getEntitySearchResults(account, query, Arrays.asList(entityMids)) :
        NSDepend.serverUris().getUnifiedSearchResults(account, query);
  }

  @Override
  protected CardListVisitor visitor(AsyncToken token, ReadStateCollection readStateCollection,
      LibrarySnapshot librarySnapshot) {
    return new CardListVisitor(appContext, CardGroupBuilder.DK_CARD_ID, token, readStateCollection,
        librarySnapshot) {
      @Override
      protected void visit(ContinuationTraverser$ContinuationTraversal traversal,
          DotsSharedGroup.EditionGroupSummary currentNode) {
        // Each group gets a fresh cluster card id and is attached to the parent of the current
        // element, so every summary becomes its own cluster card.
        EditionGroupCardListVisitor subVisitor = new EditionGroupCardListVisitor(appContext, primaryKey,
            asyncToken, readStateCollection, librarySnapshot,
                    nextClusterCardId(), currentA2Element().parent(),
                    readingEdition(), getAnalyticsScreenName(), false, false);
        processCurrentNodeAsCluster(traversal, currentNode(), subVisitor);
      }

      @Override
      protected CollectionEdition readingEdition() {
        // A new edition is built on each call from the list's final fields, so equal values are
        // passed every time.
        return Edition.unifiedSearchEdition(query, entityMids, resultType);
      }

      @Override
      protected String getAnalyticsScreenName() {
        // A fixed screen name tags this list's analytics regardless of the query or result type.
        return "Search";
      }
    };
  }
}
