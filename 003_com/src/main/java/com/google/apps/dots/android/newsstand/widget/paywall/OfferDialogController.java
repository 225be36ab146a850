/*
 * Drives the purchase options dialog: it loads app summaries and offers, then either lists the
 * offers in a container or starts one purchase flow directly, and relays events to a listener.
 * Every decision reads a single State field that is replaced whole on each change. The callback
 * and lister classes in this package also write controller.state directly. Summaries and offers
 * arrive through Guava future callbacks bound to an AsyncToken, or synchronously when the state
 * already carries them. destroy drops the listener, state and context supplier.
 */
package com.google.apps.dots.android.newsstand.widget.paywall;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.purchasing.InAppPurchaseFlow;
import com.google.apps.dots.android.newsstand.purchasing.InAppPurchaseFlows;
import com.google.apps.dots.android.newsstand.purchasing.PurchaseOptionsLister;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary$Type;
import com.google.common.base.Platform;
import com.google.common.base.Supplier;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import java.util.List;
import java.util.Objects;

/**
 * Loads the offers and app summaries for the purchase options dialog and starts purchases.
 */
public class OfferDialogController {
  /**
   * Shared with EditionSummaryCallback and OffersListCallback, which log their failures through
   * it.
   */
  static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private Supplier<Context> contextSupplier;

  OfferDialogController$Listener listener;
  /**
   * Replaced, never changed in place; classes in this package also assign it from callbacks.
   */
  OfferDialogController$State state;

  /** Stores the app summaries in the state and passes them on to the listener. */
  final void appSummariesUpdated(
      DotsShared$ApplicationSummary appSummary, DotsShared$AppFamilySummary appFamilySummary) {
    // The builder setters skip null, so a null summary keeps the earlier value in state while the
    // listener still receives null.
    state = state.toBuilder().setAppSummary(appSummary).setFamilySummary(appFamilySummary).build();
    listener.appSummariesUpdated(appSummary, appFamilySummary);
  }

  private void autoStartOffer(PurchaseOptionsLister purchaseOptionsLister, DotsShared$OfferSummary offer) {
    // Marked in progress before the flow starts, so later fetchOffers or setOffersList calls do
    // not start a second offer.
    state = state.withPurchaseInProgress();
    InAppPurchaseFlow inAppPurchaseFlow =
        InAppPurchaseFlows.forOffer(
            (Activity) contextSupplier.get(), offer, state.edition(), getA2Context(state));
    inAppPurchaseFlow.campaignId = state.campaignId();
    inAppPurchaseFlow.purchaseListener =
        new OfferPurchaseListener(this, Objects.requireNonNull(purchaseOptionsLister), offer);
    inAppPurchaseFlow.showPurchaseToast = state.showPurchaseToast();
    inAppPurchaseFlow.start();
  }

  // Get the PurchaseOptionsLister.
  private PurchaseOptionsLister createPurchaseOptionsLister(LinearLayout offersContainer) {
    boolean alwaysGrantAccessToEditionOnSuccess = state.alwaysGrantAccessToEditionOnSuccess();
    return new OfferPurchaseOptionsLister(
        this,
        contextSupplier.get(),
        state.edition(),
        state.appFamilyId(),
        offersContainer,
        state.campaignId(),
        state.showPurchaseToast(),
        state.allowRentals(),
        alwaysGrantAccessToEditionOnSuccess);
  }

  /**
   * Builds the analytics context for the purchase options dialog element, nested under the anchor
   * path when the state has one. It tags the target element's content id with the app family id
   * and with the campaign id as offer id. Each id is written only when non-empty; with both empty,
   * the content id is still attached, just without them.
   */
  public static A2Context getA2Context(OfferDialogController$State state) {
    A2Context a2Context =
        NSDepend.a2ContextFactory().fromPath(NSDepend.a2Elements().purchaseOptionsDialog());

    if (state.anchorA2Path() != null) {
      a2Context = a2Context.parentedBy(state.anchorA2Path());
    }

    // The cast requires the factory to return an A2ContextImpl, whose path exposes the target
    // element builder.
    A2ContextImpl a2ContextImpl = (A2ContextImpl) a2Context;
    PlayNewsstand$ContentId$Builder contentId = A2Elements.contentId(a2ContextImpl.path.target());

    // Write the app family and offer ids into the content id of the target element.
    if (!Platform.stringIsNullOrEmpty(state.appFamilyId())) {
      String appFamilyId = state.appFamilyId();
      // A builder that was already built shares its message, so it is copied before the field
      // write; writing in place would change the message that was built earlier.
      if (contentId.isBuilt) {
        contentId.copyOnWriteInternal();
        contentId.isBuilt = false;
      }
      PlayNewsstand$ContentId contentIdMessage = (PlayNewsstand$ContentId) contentId.instance;
      // Sets the field's presence bit in the generated message alongside the value.
      contentIdMessage.bitField0_ |= 1;
      contentIdMessage.appFamilyId_ = appFamilyId;
    }
    if (!Platform.stringIsNullOrEmpty(state.campaignId())) {
      String campaignId = state.campaignId();
      if (contentId.isBuilt) {
        contentId.copyOnWriteInternal();
        contentId.isBuilt = false;
      }
      PlayNewsstand$ContentId contentIdMessage = (PlayNewsstand$ContentId) contentId.instance;
      contentIdMessage.bitField0_ |= 0x800;
      contentIdMessage.offerId_ = campaignId;
    }

    PlayNewsstand$Element$Builder target = a2ContextImpl.path.target();
    if (target.isBuilt) {
      target.copyOnWriteInternal();
      target.isBuilt = false;
    }
    // Attaches the built content id to the target element and marks that field present; because
    // the builder belongs to a2Context's path, the returned context carries the change.
    PlayNewsstand$Element element = (PlayNewsstand$Element) target.instance;
    element.contentId_ = (PlayNewsstand$ContentId) contentId.build();
    element.bitField0_ |= 4;
    return a2Context;
  }

  // Populate the offers when list of offers is available.
  final void setOffersList(
      List<DotsShared$OfferSummary> offers, PurchaseOptionsLister purchaseOptionsLister, View psvView) {
    // Null and empty both end the flow with onPurchaseError, and nothing is listed.
    if (offers == null || offers.isEmpty()) {
      logger.atSevere().log("Failed to get offers from offers endpoint");
      listener.onPurchaseError();
      return;
    }
    if (psvView != null) {
      purchaseOptionsLister.setAlternativePsvView(psvView);
    }
    // Example: with canStartSoleOffer true, nothing in progress and one offer whose decoded type
    // is not 3, that offer starts straight away instead of being listed.
    if (shouldStartSoleOffer(offers)) {
      autoStartOffer(purchaseOptionsLister, offers.get(0));
      return;
    }
    purchaseOptionsLister.fillOffersContainer(contextSupplier.get(), offers);
    listener.onOffersUpdated();
    purchaseOptionsLister.doA11yAnnounceIfNeeded();
    // Only the first offer's flag bit decides whether SWG offers are reported.
    if ((offers.get(0).bitField0_ & 0x4000000) != 0) {
      listener.swgOffersAvailable();
    }
  }

  /** Will fetch the edition summary data if we don't have it, and call appSummariesUpdated. */
  public void fetchAppSummaries(AsyncToken token) {
    // Both summaries must be present to skip the fetch, and then the listener is called
    // synchronously. With only one stored, the edition summary is fetched and supplies both.
    if (state.hasAppSummary() && state.hasFamilySummary()) {
      appSummariesUpdated(state.appSummary(), state.familySummary());
      return;
    }
    Futures.addCallback(
        state.edition().editionSummaryFuture(token),
        new EditionSummaryCallback(this),
        token);
  }

  /** Fetch all of the data necessary to populate dialogs. */
  public void fetchData(AsyncToken token, LinearLayout offersContainer, View psvView) {
    // Summaries are requested first, so when both are already in state the listener hears about
    // them before any offer is listed or started.
    fetchAppSummaries(token);
    fetchOffers(token, createPurchaseOptionsLister(offersContainer), psvView);
  }

  /** Fetch the offer summaries and show them, unless an offer should be started right away. */
  public void fetchOffers(AsyncToken token, PurchaseOptionsLister purchaseOptionsLister,
      View psvView) {
    // An explicit offer to auto start takes priority over preloaded or fetched offers, and no
    // offers are listed in that case.
    if (shouldImmediatelyAutoStartOffer()) {
      autoStartOffer(purchaseOptionsLister, state.offerToAutoStart());
      return;
    }
    // Preloaded offers skip the network fetch, including those that OffersListCallback stored
    // after an earlier load.
    if (state.hasPreloadedOffers()) {
      setOffersList(state.preloadedOffers(), purchaseOptionsLister, psvView);
      return;
    }
    Futures.addCallback(
        purchaseOptionsLister.getOffersListFuture(token),
        new OffersListCallback(this, purchaseOptionsLister, psvView),
        token);
  }

  public Edition getEdition() {
    return state.edition();
  }

  public boolean shouldImmediatelyAutoStartOffer() {
    return !state.purchaseInProgress() && state.hasOfferToAutoStart();
  }

  public boolean shouldStartSoleOffer(List<DotsShared$OfferSummary> offers) {
    // Example: with purchaseInProgress false and canStartSoleOffer true, one offer whose decoded
    // type is anything but 3 gives true. The same list with type 3, or any list of two offers,
    // gives false.
    if (state.purchaseInProgress() || !state.canStartSoleOffer()) {
      return false;
    }
    if (offers.size() != 1) {
      return false;
    }
    DotsShared$OfferSummary offerSummary = offers.get(0);
    int offerType = DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offerSummary.type_);
    if (offerType == 0 || offerType != 3) {
      return true;
    }
    return false;
  }

  /**
   * Replaces only the subtitle and paywall flags; everything else in state is carried over.
   */
  public void updatePaywallType(String subtitle, boolean isSubtitleWarning, boolean isHardPaywall) {
    state = state.toBuilder().setSubtitle(subtitle).setIsSubtitleWarning(isSubtitleWarning).setIsHardPaywall(isHardPaywall).build();
  }

  public OfferDialogController(Supplier<Context> contextSupplier, OfferDialogController$Listener listener,
      OfferDialogController$State state) {
    this.contextSupplier = contextSupplier;
    this.listener = listener;
    this.state = state;
  }

  public void destroy() {
    listener = null;
    state = null;
    contextSupplier = null;
  }

  public OfferDialogController$State getState() {
    return state;
  }
}
