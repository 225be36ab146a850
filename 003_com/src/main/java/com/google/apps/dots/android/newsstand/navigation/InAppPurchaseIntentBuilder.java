/*
 * Callers fill the public fields and then call start. build() turns those fields into the store's
 * purchase intent, and start() registers a result handler on the NSActivity before launching that
 * intent for a result. Every answer, whether from the store or from the early fallback, reaches
 * the external handler's flow through onResult.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.activity.ActivityResultHandler;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.model.DocType;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.purchasing.DefaultInAppPurchaseFlowResultHandler;

/**
 * Opens the store's purchase screen for one offer's document, for a result. The flow hears the
 * store's answer: paid when the screen returns RESULT_OK, unpaid otherwise, and unpaid at once when
 * no store on the device answers the purchase intent.
 */
public final class InAppPurchaseIntentBuilder extends AbstractNavigationIntentBuilder {
  /**
   * The same code registers the handler, starts the activity and removes the handler, so all three
   * uses must stay equal.
   */
  private static final int REQUEST_CODE = 101;

  public String campaignId;
  public DefaultInAppPurchaseFlowResultHandler externalResultHandler$ar$class_merging;
  public int offerType;
  public int backendId;
  public DocType docType;
  public String backendDocId;
  public String fullDocId;

  public InAppPurchaseIntentBuilder(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  public Intent build() {
    // A missing docType is sent as 0 rather than failing. The campaign id is the only optional
    // extra and is added only when it is set.
    Intent intent = new Intent("com.android.vending.billing.PURCHASE")
        .setPackage("com.android.vending")
        .putExtra("backend", backendId)
        .putExtra("document_type", docType == null ? 0 : docType.protoValue)
        .putExtra("backend_docid", backendDocId)
        .putExtra("full_docid", fullDocId)
        .putExtra("offer_type", offerType);
    if (campaignId != null) {
      intent.putExtra("campaign_id", campaignId);
    }
    return intent;
  }

  @Override
  public void start(boolean addToBackStack) {
    Intent intent = build();
    // Either check falls back to an unpaid result without launching anything: when no app resolves
    // the intent, or when the activity is not an NSActivity and so cannot hold result handlers.
    if (!AndroidUtil.hasActivityResolution(activity, intent) || !(activity instanceof NSActivity)) {
      onResult(false);
      return;
    }
    NSActivity nsActivity = (NSActivity) activity;
    nsActivity.addActivityResultHandler(REQUEST_CODE, new ActivityResultHandler() {
      @Override
      public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The handler unregisters itself before reporting, so each start's handler handles a
        // single result.
        nsActivity.removeActivityResultHandler(REQUEST_CODE, this);
        onResult(resultCode == Activity.RESULT_OK);
      }
    });
    activity.startActivityForResult(intent, REQUEST_CODE);
  }

  private void onResult(boolean paid) {
    if (externalResultHandler$ar$class_merging != null) {
      // This builder always passes false as the second argument. With no external handler set, the
      // result is dropped.
      externalResultHandler$ar$class_merging.flow.onResult(paid, false);
    }
  }
}
