/*
 * Supplies the signed-out contents of the sharing history screen: a single upsell card, returned
 * as the whole data of the SignedOutList base.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.auth.signedout.datalist.SignedOutList;
import com.google.apps.dots.android.modules.auth.signedout.ui.CardSignedOutUpsell;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SharingHistorySignedOutList extends SignedOutList {
  private static final int PRIMARY_KEY = CardListVisitor.DEFAULT_PRIMARY_KEY;

  @Override
  protected final List<Data> getSignedOutData() {
    Data data = new Data();
    // A fixed primary key value keeps the card's id the same each time the data is rebuilt.
    data.putInternal(PRIMARY_KEY, "sharingHistorySignedOutList_upsellCard");
    int noOp = CardSignedOutUpsell.CardSignedOutUpsell$ar$NoOp;
    // Sets up the card to show the sharing history upsell layout.
    CardSignedOutUpsell.fillInData(data, R.layout.card_sharing_history_signed_out_upsell);
    return ImmutableList.of(data);
  }
}
