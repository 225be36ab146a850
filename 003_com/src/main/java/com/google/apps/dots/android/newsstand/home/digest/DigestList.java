/*
 * Loads the digest edition's cards from the account's digest server URI and regroups them into one
 * cluster per edition, in the edition order of the library snapshot. The visitor's flat results
 * are split at each card that carries a start-cluster edition. Cards that come before any such
 * card go first, then each library edition's cluster, then continuation-loader cards last. While
 * this list is registered for invalidation, changes to the library V4 list invalidate it, and it
 * refreshes at once if nothing is observing it.
 */
package com.google.apps.dots.android.newsstand.home.digest;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.card.CardContinuationStatus;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl$EditionCardListVisitor;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A {@link DataList} that builds a list of Cards clustered by Edition.
 */
public class DigestList extends EditionCardListImpl {

  /**
   * Data key whose Edition value marks the card that opens that edition's cluster. The marked card
   * itself joins the cluster unless it is a continuation loader.
   */
  public static final int DK_START_CLUSTER_EDITION = R.id.NeueArticleClusterCardListVisitor_startClusterEdition;

  public DigestList(Context context) {
    super(context, Edition.DIGEST_EDITION);
  }

  @Override
  public void onRegisterForInvalidation() {
    super.onRegisterForInvalidation();
    DataSources.libraryV4DataList().registerDataObserver(libraryObserver);
  }

  @Override
  public void onUnregisterForInvalidation() {
    super.onUnregisterForInvalidation();
    DataSources.libraryV4DataList().unregisterDataObserver(libraryObserver);
  }

  @Override
  protected String onCreateApiUri(Account account) {
    return NSDepend.serverUris().getMyDigest(account);
  }

  @Override
  protected CardListVisitor visitor(AsyncToken token,
      LibrarySnapshot librarySnapshot,
      DataListContinuationHelper continuationHelper) {
    return new DigestEditionCardListVisitor(context, token, librarySnapshot,
        continuationHelper);
  }

  private final DataObserver libraryObserver = new DataObserver() {
    @Override
    public void onDataChanged(DataChange observable) {
      // Cluster order follows the library's edition order, so any library change makes the current
      // grouping stale.
      invalidateData();
      if (!hasDataObservers()) {
        refresh();
      }
    }
  };

  private class DigestEditionCardListVisitor extends EditionCardListImpl$EditionCardListVisitor {
    public DigestEditionCardListVisitor(Context context,
        AsyncToken token,
        LibrarySnapshot librarySnapshot,
        DataListContinuationHelper continuationHelper) {
      super(DigestList.this, context, token, librarySnapshot, continuationHelper);
    }

    @Override
    public List<Data> getResults() {
      // Example: the flat list [A, S1(e1), B, S2(e2), C, L, S3(e1), D], where Sn opens a cluster
      // and L is a continuation loader, gives no-edition [A], e1 [S1, B, S3, D], e2 [S2, C] and
      // continuation [L]. With library order e2, e1 the result is A, S2, C, S1, B, S3, D, L.
      List<Data> ungroupedCards = super.getResults();

      List<Data> cardsWithNoEdition = new ArrayList<Data>();
      List<Data> continuationCards = new ArrayList<Data>();
      Map<Edition, List<Data>> editionCardsMap = new HashMap<Edition, List<Data>>();
      Edition currentCardEdition = null;
      List<Data> resultsForCurrentEdition = new ArrayList<Data>();
      for (Data cardData : ungroupedCards) {
        if (cardData.containsKey(DK_START_CLUSTER_EDITION)) {
          if (!resultsForCurrentEdition.isEmpty()) {
            // If the same edition starts two clusters, the later cluster's cards are appended to
            // the earlier cluster's cards.
            putCluster(editionCardsMap, currentCardEdition, resultsForCurrentEdition);
            resultsForCurrentEdition = new ArrayList<Data>();
          }
          currentCardEdition = (Edition) cardData.get(DK_START_CLUSTER_EDITION);
        }
        if (cardData.containsKey(CardContinuationStatus.DK_CONTINUATION_LOADER)) {
          continuationCards.add(cardData);
        } else if (currentCardEdition != null) {
          resultsForCurrentEdition.add(cardData);
        } else {
          cardsWithNoEdition.add(cardData);
        }
      }
      // Flushes the last cluster, because no later start card exists to trigger it.
      if (currentCardEdition != null && !resultsForCurrentEdition.isEmpty()) {
        putCluster(editionCardsMap, currentCardEdition, resultsForCurrentEdition);
      }

      List<Data> results = new ArrayList<Data>();
      results.addAll(cardsWithNoEdition);
      // Editions missing from the library snapshot are never looked up, so their cards are dropped
      // from the result.
      for (EditionSummary editionSummary : librarySnapshot.libraryV4EditionSummaries()) {
        List<Data> editionCardsList = editionCardsMap.get(editionSummary.edition);
        if (editionCardsList != null) {
          results.addAll(editionCardsList);
        }
      }
      results.addAll(continuationCards);
      return results;
    }

    /**
     * The first cluster for an edition becomes the map's list itself and later clusters are
     * appended into it, so the caller must start a new list after each flush.
     */
    private void putCluster(Map<Edition, List<Data>> editionCardsMap, Edition edition,
        List<Data> cards) {
      List<Data> existingCards = editionCardsMap.get(edition);
      if (existingCards == null) {
        editionCardsMap.put(edition, cards);
      } else {
        existingCards.addAll(cards);
      }
    }
  }
}
