/*
 * Loads the offers made to an account from the server's my-offers uri and keeps one row per offer,
 * keyed by offer id. The visitor fills each row with the offer id and the whole offer summary.
 * Offers that lack an app summary or an app family summary are left out. freeMagazineOffersList
 * builds a filtered view over those rows once and keeps it. That filter reads the stored summary's
 * app family store type and micros.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.accounts.Account;

import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.data.BaseReadOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;
import com.google.apps.dots.proto.DotsShared$OfferSummary;

/**
 * The offers made to the account (the server's offers collection), one row an offer; the
 * onboarding's magazine quiz shows its free magazine offers.
 */
public class RawOffersList extends CollectionDataList {
  public static final int DK_OFFER_ID = R.id.RawOffersList_offerId;
  public static final int DK_OFFER_SUMMARY = R.id.RawOffersList_offerSummary;

  /**
   * The store type value that marks a magazine in the offer's app family summary.
   */
  private static final int STORE_TYPE_MAGAZINE = 1;

  /**
   * Created on the first call to freeMagazineOffersList and reused afterwards, so every caller
   * shares one filtered list.
   */
  private DataList freeMagazineOffersList;

  public RawOffersList(Account account) {
    super(DK_OFFER_ID, account);
  }

  @Override
  protected String onCreateApiUri(Account account) {
    return NSDepend.serverUris().getMyOffers(account);
  }

  @Override
  protected BaseCardListVisitor visitor(RefreshTask refreshTask, AsyncToken token,
      LibrarySnapshot librarySnapshot) {
    return new BaseCardListVisitor(primaryKey) {
      @Override
      protected void visit(NodeTraversal traversal, DotsShared$OfferSummary offer) {
        // Skipping these offers here lets the filter below read appFamilySummary_ without a null
        // check.
        if (offer.appSummary_ == null || offer.appFamilySummary_ == null) {
          return;
        }
        Data data = makeCommonCardData();
        data.put(DK_OFFER_ID, offer.offerId_);
        data.put(DK_OFFER_SUMMARY, offer);
        addToResults(data);
      }
    };
  }

  /** The offers of magazines that cost nothing. */
  public DataList freeMagazineOffersList() {
    if (freeMagazineOffersList == null) {
      freeMagazineOffersList = filter(new BaseReadOnlyFilter(Queues.BIND_MAIN) {
        @Override
        public boolean load$ar$ds(Data data) {
          DotsShared$OfferSummary offer = (DotsShared$OfferSummary) data.get(DK_OFFER_SUMMARY);
          // Both conditions must hold. An offer with store type 1 and micros_ 0 passes. An offer
          // with store type 1 and micros_ 1, or one with any other store type, is dropped.
          return offer.appFamilySummary_.storeType_ == STORE_TYPE_MAGAZINE && offer.micros_ == 0;
        }
      });
    }
    return freeMagazineOffersList;
  }
}
