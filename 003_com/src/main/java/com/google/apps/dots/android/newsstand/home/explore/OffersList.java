/*
 * A data list of offer cards. It names the account's offers URI as its source and supplies a
 * visitor that walks the response, turning each offer summary of an accepted store type into card
 * data added to the results. Cards are filled by CardOfferItem, using this list, the current
 * node's source info and the "Offers" label.
 */
package com.google.apps.dots.android.newsstand.home.explore;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.card.CardOfferItem;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.datasource.CollectionCardBuilderList;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.modules.collection.edition.ReadStateCollection;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsShared$SourceInfo;

import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
/**
 * DataList representing a list of cards for all offers
 */
public class OffersList extends CollectionCardBuilderList {

  public OffersList(Context context) {
    super(context);
  }

  @Override
  protected String onCreateApiUri(Account account) {
    // This is the same URI the fragment passes to refreshIfNeeded, so those refreshes target the
    // data this list loads.
    return NSDepend.serverUris().getMyOffers(account);
  }

  @Override
  protected CardListVisitor visitor(AsyncToken token, ReadStateCollection readStateCollection,
                                    LibrarySnapshot librarySnapshot) {
    // The visitor keys its rows with this list's primary key and is bound to the given token and
    // library snapshot.
    return new CardListVisitor(NSDepend.appContext(), primaryKey(), token, librarySnapshot) {

      private Data makeOfferData(DotsShared$OfferSummary offerSummary,
                                 DotsShared$SourceInfo sourceInfo) {
        // Starts from the shared card entries and then adds the offer-specific ones.
        Data offerCardData = makeCommonCardData();
        // The list is this one: the card keys its data under the list's primary key, and an
        // accepted or declined offer refreshes it.
        CardOfferItem.fillOffersCardData(appContext, offerCardData, offerSummary, OffersList.this,
            sourceInfo, "Offers");
        return offerCardData;
      }

      @Override
      protected void visit(NodeTraversal traversal,
                           DotsShared$OfferSummary offerSummary) {
        int storeType = offerSummary.appFamilySummary_.getStoreType();
        // For any other store type, data stays null and the summary produces no card.
        Data data = null;
        // Only store types 0, 1 and 2 get an offer card.
        if (storeType == 1 || storeType == 0 || storeType == 2) {
          // The source info comes from the node being visited when this summary is reached.
          data = makeOfferData(offerSummary, currentNode().sourceInfo_);
        }

        if (data != null) {
          addToResults(data);
        }
      }

      @Override
      protected CollectionEdition readingEdition() {
        // The visitor has no reading edition; any call to this method throws.
        throw new UnsupportedOperationException();
      }

      @Override
      protected String getAnalyticsScreenName() {
        // Matches the "Offers" label passed to fillOffersCardData above.
        return "Offers";
      }
    };
  }
}
