/*
 * Starts an in-app purchase for one offer, which is fixed when the flow is constructed. The
 * activity, edition and analytics context go to the InAppPurchaseFlow superclass. The start method
 * builds an InAppPurchaseIntentBuilder and copies in the optional campaign id and the offer
 * summary's identifying fields. It attaches a DefaultInAppPurchaseFlowResultHandler that refers
 * back to this flow, and then launches the purchase.
 */
package com.google.apps.dots.android.newsstand.purchasing;

import android.app.Activity;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.model.DocType;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.navigation.InAppPurchaseIntentBuilder;
import com.google.apps.dots.proto.DotsShared$OfferSummary;

public final class DefaultInAppPurchaseFlow extends InAppPurchaseFlow {
  /**
   * This field is not null-checked. A null offer fails only when the start method reads its
   * fields.
   */
  private final DotsShared$OfferSummary offerSummary;

  public DefaultInAppPurchaseFlow(Activity activity, Edition edition,
      DotsShared$OfferSummary offerSummary, A2Context insertionA2Context) {
    super(activity, edition, insertionA2Context);
    this.offerSummary = offerSummary;
  }

  @Override
  protected final void start$ar$ds$842c0720_0(Activity activity, String campaignId) {
    InAppPurchaseIntentBuilder inAppPurchaseIntentBuilder = new InAppPurchaseIntentBuilder(activity);
    // A null campaignId means no campaign. An empty string is rejected with the message "Invalid
    // campaignId".
    Preconditions.checkArgument(campaignId == null || campaignId.length() > 0, "Invalid campaignId");
    inAppPurchaseIntentBuilder.campaignId = campaignId;
    // The handler keeps a reference to this flow, so the purchase result can be tied back to the
    // flow that started it.
    inAppPurchaseIntentBuilder.externalResultHandler$ar$class_merging =
        new DefaultInAppPurchaseFlowResultHandler(this);
    DotsShared$OfferSummary offerSummary = this.offerSummary;
    inAppPurchaseIntentBuilder.offerType = offerSummary.offerType_;
    inAppPurchaseIntentBuilder.backendId = offerSummary.backendId_;
    // Only docType is converted, through DocType.forProtoValue. The other offer fields are copied
    // across as raw proto values.
    inAppPurchaseIntentBuilder.docType = DocType.forProtoValue(offerSummary.docType_);
    inAppPurchaseIntentBuilder.backendDocId = offerSummary.backendDocId_;
    inAppPurchaseIntentBuilder.fullDocId = offerSummary.fullDocId_;
    inAppPurchaseIntentBuilder.start(false);
  }
}
