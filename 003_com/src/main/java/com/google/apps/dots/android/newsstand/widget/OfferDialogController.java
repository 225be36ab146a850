/*
 * Runs a dialog that lists purchase offers for an edition. The constructor reads its settings from
 * a Bundle, either the given extras or the fragment's arguments, and registers itself on a
 * lifecycle. fetchOffers then uses offers preloaded in that Bundle or requests them
 * asynchronously, and setOffersList fills the container, auto-starts a lone non-PSV offer, or
 * shows an error. Lifecycle callbacks tag the container with an A2 context, time how long the
 * dialog is visible, and log a cancellation on destroy when no purchase finished.
 * ArgBundle.Builder.build writes the same keys that handleExtras reads back.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSeenEvent;
import com.google.apps.dots.android.modules.async.Async;
import com.google.common.util.concurrent.Futures;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.PsvFlowStartedScreen;
import com.google.apps.dots.android.newsstand.analytics.trackable.PurchaseOptionsDialogCancelledEvent;
import com.google.apps.dots.android.newsstand.purchasing.InAppPurchaseFlow;
import com.google.apps.dots.android.newsstand.purchasing.InAppPurchaseFlows;
import com.google.apps.dots.android.newsstand.purchasing.PurchaseOptionsLister;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary$Type;
import com.google.auto.value.AutoValue;
import com.google.common.base.Strings;
import com.google.common.base.Supplier;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.annotation.Nullable;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnDestroy;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnPause;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnResume;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnStart;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;

/**
 * Abstracts much of the behaviour associated with dialogs showing a list of purchase options.
 *
 * <ul> Responsibilities:
 *   <li>Showing the list of offers.
 *   <li>Showing an error when the offers list can't be obtained.
 *   <li>Showing the SWG call-to-action dialog (for SWG editions).
 *   <li>Broadcasting purchase attempt events to the registered {@link Listener}.
 * </ul>
 */
public class OfferDialogController implements LifecycleInterfaces$OnDestroy,
    LifecycleInterfaces$OnPause, LifecycleInterfaces$OnResume, LifecycleInterfaces$OnStart,
    LifecycleObserver {
  /**
   * Logs offer-loading failures at SEVERE level, both from the async fetch and from an empty or
   * null offers list.
   */
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /** How the caller will be notified about purchase attempts. */
  public interface Listener {
    /**
     * Called when the dialog populates the offers list.
     *
     * @param offers the offers fetched from the server.
     */
    void onOffersUpdated(List<DotsShared$OfferSummary> offers);

    /** Called whenever a new purchase attempt flow starts. */
    void onPurchase();
  }

  /** Controls the display of the SWG call-to-action dialog. */
  public interface SwgDisplay {
    /** Shows the call-to-action "learn more" dialog (if necessary). */
    void show();
  }

  /** Argument bundle for this dialog, covering each param. */
  @AutoValue
  abstract static class ArgBundle {

    abstract String appFamilyId();

    abstract Edition edition();

    /**
     * Nullable; when non-empty, getA2Context sets it as the offer id on the content ID, and
     * startSoleOffer copies it onto the purchase flow.
     */
    @Nullable
    abstract String campaignId();

    abstract boolean showPurchaseToast();

    abstract boolean allowRentals();

    /**
     * Nullable and optional; build writes it to the Bundle only when it is non-null.
     */
    @Nullable
    abstract String swgProductId();

    abstract boolean alwaysGrantAccessAfterPurchase();

    /**
     * Lets setOffersList skip the list and start the purchase flow directly when exactly one
     * non-PSV offer arrives.
     */
    abstract boolean canStartSoleOffer();

    /**
     * When non-null, getA2Context reparents the dialog's context under this path.
     */
    abstract @Nullable A2Path anchorA2Path();

    /**
     * When non-null, these offers are serialized into the Bundle and later shown without a server
     * request.
     */
    abstract @Nullable List<DotsShared$OfferSummary> preloadedOffers();

    static ArgBundle.Builder builder() {
      // The generated AutoValue builder; autoBuild fails if a non-nullable property was never set.
      return new AutoValue_OfferDialogController_ArgBundle.Builder();
    }

    /** Builder for building {@link ArgBundle} instances. */
    @AutoValue.Builder
    abstract static class Builder {
      abstract Builder setAppFamilyId(String appFamilyId);

      abstract Builder setEdition(Edition edition);

      abstract Builder setCampaignId(@Nullable String campaignId);

      abstract Builder setShowPurchaseToast(boolean showPurchaseToast);

      abstract Builder setAllowRentals(boolean allowRentals);

      abstract Builder setSwgProductId(String swgProductId);

      abstract Builder setAlwaysGrantAccessAfterPurchase(boolean always);

      abstract Builder setCanStartSoleOffer(boolean canStart);

      abstract Builder setAnchorA2Path(A2Path anchorA2Path);

      abstract Builder setPreloadedOffers(@Nullable List<DotsShared$OfferSummary> offers);

      abstract ArgBundle autoBuild();

      public Bundle build() {
        // Building first means a missing required property fails before any key is written to the
        // Bundle.
        ArgBundle argBundle = autoBuild();

        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_APP_FAMILY_ID, argBundle.appFamilyId());
        bundle.putParcelable(EXTRA_EDITION, argBundle.edition());
        // A fresh dialog always starts with this flag false, so a sole offer may auto-start once;
        // handleExtras restores the flag from the same key.
        bundle.putBoolean(EXTRA_AUTO_STARTED_SOLE_OFFER, false);
        bundle.putString(EXTRA_CAMPAIGN_ID, argBundle.campaignId());
        bundle.putBoolean(EXTRA_SHOW_PURCHASE_TOAST, argBundle.showPurchaseToast());
        bundle.putBoolean(EXTRA_ALLOW_RENTALS, argBundle.allowRentals());
        bundle.putBoolean(EXTRA_ALWAYS_GRANT_ACCESS, argBundle.alwaysGrantAccessAfterPurchase());
        bundle.putBoolean(EXTRA_CAN_START_SOLE_OFFER, argBundle.canStartSoleOffer());
        if (argBundle.swgProductId() != null) {
          bundle.putString(EXTRA_SWG_PRODUCT_ID, argBundle.swgProductId());
        }
        // A null path is still stored under its key, so handleExtras sees the key and sets
        // anchorA2Path to null.
        bundle.putParcelable(EXTRA_ANCHOR_A2_PATH, argBundle.anchorA2Path());

        // Offers are stored as a count plus one byte array per index; a null list writes nothing.
        putPreloadedOffersInBundle(argBundle.preloadedOffers(), bundle);

        return bundle;
      }
    }
  }

  /**
   * These keys are shared by the builder, which writes them, and handleExtras, which reads them;
   * renaming one side alone silently drops that setting.
   */
  public static final String EXTRA_APP_FAMILY_ID = "PurchaseOptionsDialog_appFamilyId";
  public static final String EXTRA_EDITION = "PurchaseOptionsDialog_edition";
  public static final String EXTRA_AUTO_STARTED_SOLE_OFFER =
      "PurchaseOptionsDialog_autoStartedSoleOffer";
  public static final String EXTRA_CAMPAIGN_ID = "PurchaseOptionsDialog_campaignId";
  public static final String EXTRA_SHOW_PURCHASE_TOAST =
      "PurchaseOptionsDialog_showPurchaseToast";
  public static final String EXTRA_ALLOW_RENTALS = "PurchaseOptionsDialog_allowRentals";
  public static final String EXTRA_SWG_PRODUCT_ID = "PurchaseOptionsDialog_swgProductId";
  public static final String EXTRA_ALWAYS_GRANT_ACCESS = "PurchaseOptionsDialog_alwaysGrantAccess";
  public static final String EXTRA_CAN_START_SOLE_OFFER =
      "PurchaseOptionsDialog_canStartSoleOffer";
  public static final String EXTRA_ANCHOR_A2_PATH = "PurchaseOptionsDialog_anchorA2Path";

  /**
   * handleExtras reads this key to restore inAppPurchaseCompleted; the builder does not write it.
   */
  public static final String EXTRA_IN_APP_PURCHASE_COMPLETED =
      "PurchaseOptionsDialog_inAppPurchaseCompleted";

  /**
   * Holds n, the number of preloaded offers; offer i sits under PRELOADED_OFFER_PREFIX + i, so two
   * offers use the suffixes 0 and 1.
   */
  public static final String PRELOADED_OFFERS_COUNT = "PurchaseOptionsDialog_preloadedOffersCount";
  public static final String PRELOADED_OFFER_PREFIX = "PurchaseOptionsDialog_preloadedOffer_";

  /**
   * The lister fills this view with offers, onStart tags it with the A2 context, and PSV tracking
   * uses it as the source view.
   */
  public LinearLayout offersContainer;
  public final TextView errorMessage;
  public final ProgressBar loadingSpinner;
  /**
   * Optional; when non-null, setOffersList hands it to the lister as the alternative PSV view.
   */
  public final View psvView;

  // SWG popup
  public SwgDisplay swgDisplay;

  /**
   * Supplies the hosting fragment; the fragment may be null, so each use checks it, and onDestroy
   * drops the supplier itself.
   */
  public Supplier<NSDialogFragment> fragmentSupplier;
  public Listener listener;
  public final A2Path contextA2Path;

  /**
   * Reset in onStart and onResume and read in onPause to compute how long the dialog was visible.
   */
  public long dialogVisibleStartTimeMs;
  /**
   * Set by the lister after a successful in-app purchase; when true, onDestroy does not log a
   * cancellation event.
   */
  public boolean inAppPurchaseCompleted = false;

  public String appFamilyId;
  public Edition edition;
  public String campaignId;
  public boolean showPurchaseToast;
  public boolean allowRentals;
  public boolean canStartSoleOffer;
  /**
   * Guards against auto-starting the sole offer more than once, for example when the dialog is
   * rebuilt from saved extras.
   */
  public boolean autoStartedSoleOffer;
  public boolean alwaysGrantAccessToEditionOnSuccess;
  public A2Path anchorA2Path;

  /**
   * Null unless the Bundle held a preloaded-offers count; a non-null value makes fetchOffers skip
   * the server request.
   */
  public List<DotsShared$OfferSummary> preloadedOffers;

  public OfferDialogController(
      Supplier<NSDialogFragment> fragmentSupplier,
      Listener listener,
      Bundle extras,
      LinearLayout offersContainer,
      TextView errorMessage,
      ProgressBar loadingSpinner,
      View psvView,
      SwgDisplay swgDisplay,
      A2Path contextA2Path,
      Lifecycle lifecycle) {
    // The fragment supplier must be set before handleExtras, because a null extras argument is
    // resolved through it.
    this.fragmentSupplier = fragmentSupplier;
    this.listener = listener;

    this.offersContainer = offersContainer;
    this.errorMessage = errorMessage;
    this.loadingSpinner = loadingSpinner;
    this.swgDisplay = swgDisplay;
    this.contextA2Path = contextA2Path;
    this.psvView = psvView;

    // Use the provided extras if exists; otherwise use the extras supplied as the fragment
    // arguments. Then initialize the dialog with them.
    handleExtras(extras == null ? fragmentSupplier.get().getArguments() : extras);

    // Registration makes onStart, onResume, onPause and onDestroy run from this lifecycle.
    lifecycle.addObserver(this);
  }

  /** Fetches the offers for setting them up in the dialog. */
  public void fetchOffers() {
    // Without a fragment there is no activity or async scope, so the fetch is silently skipped.
    NSDialogFragment fragment = fragmentSupplier.get();
    if (fragment == null) {
      return;
    }

    // Tying the request to the fragment's destroy scope stops the callback from running after the
    // fragment is destroyed.
    AsyncToken token = fragment.destroyAsyncScope.token();

    // The anonymous subclass routes the lister's purchase hooks back to this controller's listener
    // and state.
    final PurchaseOptionsLister purchaseOptionsLister =
        new PurchaseOptionsLister(
            fragment.getActivity(), edition, appFamilyId, offersContainer, campaignId,
            showPurchaseToast, allowRentals) {
          @Override
          protected void onPreStartPsv(boolean fromSoleOffer) {
            // The listener can be null once onDestroy has run, hence the check.
            if (OfferDialogController.this.listener != null) {
              OfferDialogController.this.listener.onPurchase();
            }
            // Track a view event for the start of the PSV flow.
            new PsvFlowStartedScreen(edition, null, fromSoleOffer)
                .fromView(offersContainer)
                .track(true);
          }

          @Override
          protected void onPreStartInAppPurchase(DotsShared$OfferSummary offer) {
          }

          @Override
          protected void onPostInAppPurchaseSuccess() {
            // The flag is set before notifying, so a listener that checks isInAppPurchaseCompleted
            // already sees true.
            OfferDialogController.this.inAppPurchaseCompleted = true;
            if (OfferDialogController.this.listener != null) {
              OfferDialogController.this.listener.onPurchase();
            }
          }

          @Override
          protected boolean alwaysGrantAccessToEditionOnSuccess() {
            // Reads the field at call time, so it reflects whatever handleExtras restored.
            return OfferDialogController.this.alwaysGrantAccessToEditionOnSuccess;
          }
        };

    // Preloaded offers go straight to setOffersList, and onOffersUpdated is not called for them;
    // only fetched offers trigger it.
    if (preloadedOffers != null) {
      setOffersList(preloadedOffers, purchaseOptionsLister);
    } else {
      Futures.addCallback(purchaseOptionsLister.getOffersListFuture(token),
          new FutureCallback<List<DotsShared$OfferSummary>>() {
        @Override
        public void onFailure(Throwable t) {
          // The error is logged with its cause, and the user sees the error message instead of the
          // spinner.
          logger.at(Level.SEVERE).withCause(t).log();
          showPurchaseOptionsListError();
        }

        @Override
        public void onSuccess(final List<DotsShared$OfferSummary> offersResponse) {
          // The listener hears about the raw response before the list is rendered, even when the
          // response is empty and leads to an error.
          listener.onOffersUpdated(offersResponse);
          setOffersList(offersResponse, purchaseOptionsLister);
        }
      }, token);
    }
  }

  /** Returns the target edition for this dialog. */
  public Edition getEdition() {
    return edition;
  }

  /** Returns whether an in-app purchase was completed. */
  public boolean isInAppPurchaseCompleted() {
    return inAppPurchaseCompleted;
  }

  /** Returns the A2 context for this dialog. */
  public A2Context getA2Context() {
    // Start with the context indicated by the fragment arguments.
    A2Context a2Context = NSDepend.a2ContextFactory().fromPath(contextA2Path);
    // Reparent the context if another path has been indicated.
    if (anchorA2Path != null) {
      // Reparenting keeps the target element but places it under the anchor path.
      a2Context = a2Context.parentedBy(anchorA2Path);
    }
    // Set additional info on the content ID regarding the purchase flow.
    PlayNewsstand$ContentId$Builder contentIdBuilder =
        A2Elements.contentId(a2Context.path().target());
    // Null and empty ids are both skipped, so an empty campaign id leaves the content ID without
    // an offer id.
    if (!Strings.isNullOrEmpty(appFamilyId)) {
      contentIdBuilder.setAppFamilyId(appFamilyId);
    }
    if (!Strings.isNullOrEmpty(campaignId)) {
      contentIdBuilder.setOfferId(campaignId);
    }
    // The built content ID is written back onto the path's target, so each call rebuilds and
    // overwrites it.
    a2Context.path().target().setContentId(contentIdBuilder.build());
    return a2Context;
  }

  /**
   * Generates Extras to populate the preloaded offers dialog.
   *
   * @param preloadedOffers the offers to be displayed
   * @param currentExtras extras to be populated - make sure they don't already contain
   *     preloaded offers
   */
  public static void putPreloadedOffersInBundle(
      List<DotsShared$OfferSummary> preloadedOffers, Bundle currentExtras) {
    // A null list writes no count, so handleExtras leaves preloadedOffers null and offers are
    // fetched. An empty list writes count 0, which yields an empty list that setOffersList reports
    // as an error.
    if (preloadedOffers != null) {
      currentExtras.putInt(PRELOADED_OFFERS_COUNT, preloadedOffers.size());
      for (int i = 0; i < preloadedOffers.size(); i++) {
        // Each offer is stored as its serialized protobuf bytes and parsed back by
        // getPreloadedOffersFromBundle.
        currentExtras.putByteArray(
            PRELOADED_OFFER_PREFIX + i,
            preloadedOffers.get(i).toByteArray());
      }
    }
  }

  private void setOffersList(List<DotsShared$OfferSummary> offers, PurchaseOptionsLister purchaseOptionsLister) {
    // Preloaded and fetched offers go through the same check, so an empty preloaded list also
    // shows the error.
    if (offers == null || offers.isEmpty()) {
      logger.at(Level.SEVERE).log("Failed to get offers from offers endpoint");
      showPurchaseOptionsListError();
      return;
    }

    // This must run before the sole-offer branch and before filling the container, so the lister
    // has it for either path.
    if (psvView != null) {
      purchaseOptionsLister.setAlternativePsvView(psvView);
    }

    // Example: one offer, canStartSoleOffer true and not yet auto-started. If it is a
    // subscription, the flow starts and the list is never shown; if it is PSV, execution falls
    // through to the normal list.
    if (!autoStartedSoleOffer && canStartSoleOffer && offers.size() == 1) {
      // forNumber returns null for an unknown type number, which is then treated as SUBSCRIPTION
      // so the offer can still auto-start.
      DotsShared$OfferSummary$Type offerType =
          DotsShared$OfferSummary$Type.forNumber(offers.get(0).type_);
      if (offerType == null) {
        offerType = DotsShared$OfferSummary$Type.SUBSCRIPTION;
      }
      if (offerType != DotsShared$OfferSummary$Type.PSV) {
        // With a single non-PSV offer, start its purchase flow right away.
        startSoleOffer(purchaseOptionsLister, offers.get(0));
        return;
      }
    }

    // The container is only filled while a fragment exists, since its context is needed to inflate
    // the offers.
    NSDialogFragment fragment = fragmentSupplier.get();
    if (fragment != null) {
      purchaseOptionsLister.fillOffersContainer(fragment.getContext(), offers);
      // Everything has successfully loaded and all we have to do is to hide the loading bar.
      loadingSpinner.setVisibility(View.GONE);

      // The announcement comes after the container is filled, so the spoken content matches what
      // is on screen.
      purchaseOptionsLister.doA11yAnnounceIfNeeded();

      // Show the SWG call-to-action dialog.
      if ((offers.get(0).bitField0_ & 0x4000000) == 0x4000000) {
        // Only the first offer's flag decides this; flags on later offers are ignored.
        swgDisplay.show();
      }
    }
  }

  @Override
  public void onStart() {
    // Update the A2-tag here to take into account any anchor-parenting in getA2Context().
    A2Context a2Context = getA2Context();
    // Tagging happens on each start, so a changed anchor path takes effect before the dialog is
    // seen.
    NSDepend.a2TaggingUtil().updateViewA2Tag(offersContainer, a2Context);
    dialogVisibleStartTimeMs = System.currentTimeMillis();
  }

  @Override
  public void onResume() {
    // Restarts the visibility clock after each pause, so time spent paused is not counted.
    dialogVisibleStartTimeMs = System.currentTimeMillis();
  }

  @Override
  public void onPause() {
    A2Context context = getA2Context();
    // Covers only the time since the last onStart or onResume; each pause logs its own view-seen
    // event.
    long visibleDurationMs = System.currentTimeMillis() - dialogVisibleStartTimeMs;
    new ViewSeenEvent(true, (Integer) null)
        .fromA2Context(context)
        .track(visibleDurationMs, false);
  }

  @Override
  public void onDestroy() {
    // The supplier is already null if onDestroy runs twice, so the second run skips the event.
    if (fragmentSupplier != null) {
      NSDialogFragment fragment = fragmentSupplier.get();
      // A configuration change tears down and rebuilds the dialog without the user cancelling, and
      // a completed purchase is not a cancellation, so neither case is logged.
      if (fragment != null && !fragment.getActivity().isChangingConfigurations() &&
          !isInAppPurchaseCompleted()) {
        new PurchaseOptionsDialogCancelledEvent().fromA2Context(getA2Context()).track(false);
      }
    }

    // Dropping these references stops later callbacks from reaching the fragment or listener.
    fragmentSupplier = null;
    listener = null;
    swgDisplay = null;
  }

  private void showPurchaseOptionsListError() {
    // The error shows and the spinner hides even without a fragment; only the accessibility focus
    // needs the fragment's activity.
    errorMessage.setVisibility(View.VISIBLE);
    loadingSpinner.setVisibility(View.GONE);
    NSDialogFragment fragment = fragmentSupplier.get();

    if (fragment != null) {
      if (A11yUtil.isTouchExplorationEnabled(fragment.getActivity())) {
        // Focus is moved to the error only when touch exploration is on, so screen-reader users
        // hear it right away.
        A11yUtil.focus(errorMessage);
      }
    }
  }

  // Starts the in-app purchase flow for a single offer. This method should be called only if there
  // is a single offer.
  private void startSoleOffer(PurchaseOptionsLister purchaseOptionsLister, DotsShared$OfferSummary offer) {
    NSDialogFragment fragment = fragmentSupplier.get();
    if (fragment != null) {
      // The flag is set before the flow starts, so a later setOffersList call cannot start the
      // same offer again.
      autoStartedSoleOffer = true;
      InAppPurchaseFlow flow = InAppPurchaseFlows.forOffer(
          fragment.getActivity(), offer, edition, getA2Context());
      flow.campaignId = campaignId;
      // This listener keeps the lister's default post-purchase handling by calling super, then
      // also notifies the controller's listener.
      flow.purchaseListener = purchaseOptionsLister.new Listener(offer) {
        @Override
        protected void onPostInAppPurchase(int purchaseStatus) {
          super.onPostInAppPurchase(purchaseStatus);
          if (OfferDialogController.this.listener != null) {
            OfferDialogController.this.listener.onPurchase();
          }
        }
      };
      // The flow gets the same campaign id and toast setting that the listed offers would use.
      flow.showPurchaseToast = showPurchaseToast;
      flow.start();
    }
  }

  @Nullable
  private static List<DotsShared$OfferSummary> getPreloadedOffersFromBundle(Bundle bundle) {
    try {
      // Without the count key there are no preloaded offers, and null tells fetchOffers to request
      // them.
      if (bundle.containsKey(PRELOADED_OFFERS_COUNT)) {
        int numberOfOffers = bundle.getInt(PRELOADED_OFFERS_COUNT);
        // Sized from the stored count, so the list holds exactly the offers written under indices
        // 0 to n-1.
        List<DotsShared$OfferSummary> offersList = new ArrayList<>(numberOfOffers);
        for (int i = 0; i < numberOfOffers; i++) {
          byte[] offerBytes = bundle.getByteArray(PRELOADED_OFFER_PREFIX + i);
          offersList
              .add(GeneratedMessageLite.parseFrom(DotsShared$OfferSummary.DEFAULT_INSTANCE, offerBytes));
        }
        return offersList;
      } else {
        return null;
      }
    } catch (InvalidProtocolBufferException e) {
      // Any offer that fails to parse discards the whole list, so the dialog falls back to
      // fetching offers from the server.
      return null;
    }
  }

  private void handleExtras(Bundle savedInstanceState) {
    // Each field is overwritten only when its key is present, so absent keys keep the field's
    // current or default value.
    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey(EXTRA_APP_FAMILY_ID)) {
        appFamilyId = savedInstanceState.getString(EXTRA_APP_FAMILY_ID);
      }
      if (savedInstanceState.containsKey(EXTRA_EDITION)) {
        edition = savedInstanceState.getParcelable(EXTRA_EDITION);
      }
      if (savedInstanceState.containsKey(EXTRA_AUTO_STARTED_SOLE_OFFER)) {
        autoStartedSoleOffer =
            savedInstanceState.getBoolean(EXTRA_AUTO_STARTED_SOLE_OFFER, false);
      }
      if (savedInstanceState.containsKey(EXTRA_CAMPAIGN_ID)) {
        campaignId =
            savedInstanceState.getString(EXTRA_CAMPAIGN_ID);
      }
      if (savedInstanceState.containsKey(EXTRA_SHOW_PURCHASE_TOAST)) {
        showPurchaseToast =
            savedInstanceState.getBoolean(EXTRA_SHOW_PURCHASE_TOAST);
      }
      if (savedInstanceState.containsKey(EXTRA_ALLOW_RENTALS)) {
        allowRentals =
            savedInstanceState.getBoolean(EXTRA_ALLOW_RENTALS);
      }
      if (savedInstanceState.containsKey(EXTRA_ALWAYS_GRANT_ACCESS)) {
        alwaysGrantAccessToEditionOnSuccess =
            savedInstanceState.getBoolean(EXTRA_ALWAYS_GRANT_ACCESS);
      }
      if (savedInstanceState.containsKey(EXTRA_CAN_START_SOLE_OFFER)) {
        canStartSoleOffer =
            savedInstanceState.getBoolean(EXTRA_CAN_START_SOLE_OFFER);
      }
      if (savedInstanceState.containsKey(EXTRA_ANCHOR_A2_PATH)) {
        anchorA2Path = savedInstanceState.getParcelable(EXTRA_ANCHOR_A2_PATH);
      }
      if (savedInstanceState.containsKey(EXTRA_IN_APP_PURCHASE_COMPLETED)) {
        inAppPurchaseCompleted =
            savedInstanceState.getBoolean(EXTRA_IN_APP_PURCHASE_COMPLETED);
      }
      // Always reassigned, so preloadedOffers becomes null when the Bundle has no count key or an
      // offer fails to parse.
      preloadedOffers = getPreloadedOffersFromBundle(savedInstanceState);
    }
  }

}
