/*
 * Supplies the Read Now cards shown when no one is signed in: an upsell card, optionally followed
 * by a GCM registration debug card.
 */
package com.google.apps.dots.android.newsstand.readnow;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.auth.signedout.datalist.SignedOutList;
import com.google.apps.dots.android.modules.auth.signedout.ui.CardSignedOutUpsell;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.gcm.GcmUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.card.CardGcmRegistrationDebug;

import java.util.ArrayList;
import java.util.List;

public final class ReadNowSignedOutList extends SignedOutList {

  @Override
  protected final List getSignedOutData() {
    ArrayList arrayList = new ArrayList();
    Data data = new Data();
    int primaryKey = this.primaryKey;
    // Both cards use fixed keys, so each returned list holds at most one of each.
    data.putInternal(primaryKey, "readNowSignedOutList_upsellCard");
    CardSignedOutUpsell.fillInData(data, R.layout.card_read_now_signed_out_upsell);
    arrayList.add(data);

    Data gcmDebugData = null;
    // The debug card needs GCM registration to be allowed, plus either the global debug-card
    // preference or the experiment flag read for the account from
    // SignedOutUtil.getZwiebackAccount(). It is appended after the upsell card.
    if (NSInject.get(GcmUtil.class).isGcmRegistrationAllowed() && (NSInject.get(Preferences.class).global().showDebugInfoCard() || NSInject.get(ExperimentsUtil.class).getClientExperimentFlags(SignedOutUtil.getZwiebackAccount()).enableGcmDebugCard_)) {
      Data debugData = new Data();
      debugData.putInternal(primaryKey, "readNowSignedOutList_gcmDebug");
      CardGcmRegistrationDebug.bindDebugInfo(debugData);
      gcmDebugData = debugData;
    }
    if (gcmDebugData != null) {
      arrayList.add(gcmDebugData);
    }
    return arrayList;
  }
}
