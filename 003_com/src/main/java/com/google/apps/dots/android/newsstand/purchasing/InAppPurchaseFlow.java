/*
 * Base for concrete purchase flows. Callers construct it with an activity, a required edition and
 * an analytics context, set the campaign id, toast flag and listener, then call start(), which
 * passes the activity and campaign id to the subclass. The subclass reports the outcome through
 * onResult, which logs a completion event, notifies the listener, may show a snackbar offering to
 * read the edition, and fires the configured Firebase events. Setters must run before start(),
 * because start reads campaignId at that moment.
 */
package com.google.apps.dots.android.newsstand.purchasing;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.ReadEditionNowOperation;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.InAppPurchaseCompleteEvent;
import com.google.apps.dots.proto.DotsShared$FirebaseConfig;
import com.google.apps.dots.proto.DotsShared$FirebaseConfig$SubscribeToPublisherEventTrigger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.protobuf.Internal$ProtobufList;

/**
 * An abstract base class for subclasses which execute a particular purchase flow.
 */
public abstract class InAppPurchaseFlow {

  private final Activity activity;
  private final Edition edition;
  private final A2Context a2Context;

  public String campaignId;
  public PurchaseOptionsLister.Listener purchaseListener;
  public boolean showPurchaseToast;

  public InAppPurchaseFlow(Activity activity, Edition edition, A2Context a2Context) {
    this.activity = activity;
    // A null edition fails here, at construction, since onResult later reads its app id and builds
    // a read action from it.
    Preconditions.checkNotNull(edition);
    this.edition = edition;
    this.a2Context = a2Context;
  }

  protected abstract void start$ar$ds$842c0720_0(Activity activity, String campaignId);

  public final void onResult(boolean success, boolean alreadyOwned) {
    // In News, a success (or a forced success display) shows a snackbar, notifies the listener
    // and logs the publisher's configured Firebase events.
    if (!(activity instanceof NSActivity)) {
      // Outside an NSActivity only failures are reported; a success there produces no event, no
      // listener call and no snackbar.
      if (!success) {
        if (purchaseListener != null) {
          new InAppPurchaseCompleteEvent(false).fromA2Context(a2Context).track(false);
          purchaseListener.onCancel();
        }
      }
      return;
    }
    // The always-show-success preference sends a failure down the success path below, so onSuccess
    // can run even when success is false.
    if (!success && !NSDepend.prefs().forCurrentAccount().getAlwaysShowPurchaseSuccess()) {
      if (purchaseListener != null) {
        new InAppPurchaseCompleteEvent(false).fromA2Context(a2Context).track(false);
        purchaseListener.onCancel();
      }
      return;
    }

    final NSActivity nsActivity = ((NSActivity) activity);

    // alreadyOwned suppresses the snackbar but still reaches onSuccess, so listeners can tell a
    // new purchase from an existing one.
    if (showPurchaseToast && !alreadyOwned) {
      String message = activity.getResources().getString(R.string.iap_success_google_news);
      ReadEditionNowOperation action = new ReadEditionNowOperation(nsActivity, NSDepend.prefs().getAccount(), edition, false);
      NSDepend.snackbarUtil().showSnackbar(
          nsActivity, message, action, activity.getResources().getInteger(R.integer.snackbar_iap_duration_ms));
    }

    if (purchaseListener != null) {
      new InAppPurchaseCompleteEvent(true).fromA2Context(a2Context).track(false);
      purchaseListener.onSuccess(alreadyOwned);
    }

    final DotsShared$FirebaseConfig cachedFirebaseConfig =
        NSDepend.configUtil().getCachedConfig(NSDepend.prefs().getAccount()).firebaseConfig_;
    // A missing cached config falls back to the default proto, whose repeated trigger list is
    // empty, so no Firebase events fire.
    final DotsShared$FirebaseConfig firebaseConfig = cachedFirebaseConfig == null
        ? DotsShared$FirebaseConfig.DEFAULT_INSTANCE : cachedFirebaseConfig;
    for (final DotsShared$FirebaseConfig$SubscribeToPublisherEventTrigger trigger :
        (Internal$ProtobufList<DotsShared$FirebaseConfig$SubscribeToPublisherEventTrigger>)
            firebaseConfig.subscribeToPublisherEventTriggers_) {

      // Each trigger whose app id equals the edition's fires its event with an empty parameter
      // bundle, so several matching triggers fire several events.
      if (edition.getAppId().equals(trigger.appId_)) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(NSDepend.appContext());
        firebaseAnalytics.logEvent(
            trigger.eventName_,
            new Bundle());
      }
    }
  }

  public final void setCampaignId(String campaignId) {
    this.campaignId = campaignId;
  }

  public final void setShowPurchaseToast(boolean showPurchaseToast) {
    this.showPurchaseToast = showPurchaseToast;
  }

  public final void setPurchaseListener(PurchaseOptionsLister.Listener purchaseListener) {
    this.purchaseListener = purchaseListener;
  }

  public final void start() {
    start$ar$ds$842c0720_0(activity, campaignId);
  }
}
