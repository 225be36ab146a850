/*
 * Dialog fragment that lists the purchase offers for one edition and starts a purchase from them.
 * show packs every setting into fragment arguments. onCreateDialog restores them from saved state
 * or those arguments, inflates the body and calls getOffers. getOffers uses preloaded offers if
 * present and otherwise fetches them through a PurchaseOptionsLister. setOffersList then shows an
 * error, shows the list, or directly starts a lone non-PSV offer. Lifecycle hooks log analytics:
 * view-seen time from resume to pause, and a cancel event on destroy unless a purchase completed.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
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
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.PurchaseOptionsDialogCancelledEvent;
import com.google.apps.dots.android.newsstand.purchasing.InAppPurchaseFlow;
import com.google.apps.dots.android.newsstand.purchasing.InAppPurchaseFlows;
import com.google.apps.dots.android.newsstand.purchasing.PurchaseOptionsLister;
import com.google.common.base.Platform;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary$Type;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;

import android.support.v7.app.AlertDialog$Builder;
/**
 * Dialog fragment that presents a purchase options for an item. Always use the {@link #show} method
 * to display the dialog.
 */
public class LegacyPurchaseOptionsDialog extends NSDialogFragment {

  /**
   * Preloaded offers are stored as a count under this key plus one serialized proto per index,
   * under the prefix followed by the index.
   */
  public static final String PRELOADED_OFFERS_COUNT =
      "PurchaseOptionsDialog_preloadedOffersCount";
  public static final String PRELOADED_OFFER_PREFIX =
      "PurchaseOptionsDialog_preloadedOffer_";

  public static final String TAG = "PurchaseOptionsDialog";
  public static final String EXTRA_APP_FAMILY_ID = "PurchaseOptionsDialog_appFamilyId";
  public static final String EXTRA_EDITION = "PurchaseOptionsDialog_edition";
  public static final String EXTRA_AUTO_STARTED_SOLE_OFFER =
      "PurchaseOptionsDialog_autoStartedSoleOffer";
  public static final String EXTRA_CAMPAIGN_ID = "PurchaseOptionsDialog_campaignId";
  public static final String EXTRA_SHOW_PURCHASE_TOAST =
      "PurchaseOptionsDialog_showPurchaseToast";
  public static final String EXTRA_ALLOW_RENTALS = "PurchaseOptionsDialog_allowRentals";
  public static final String EXTRA_ALWAYS_GRANT_ACCESS =
      "PurchaseOptionsDialog_alwaysGrantAccess";
  public static final String EXTRA_ANCHOR_A2_PATH = "PurchaseOptionsDialog_anchorA2Path";
  public static final String EXTRA_IN_APP_PURCHASE_COMPLETED =
      "PurchaseOptionsDialog_inAppPurchaseCompleted";

  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  public String appFamilyId;
  public Edition edition;
  public String campaignId;
  public boolean showPurchaseToast;
  public boolean allowRentals;
  public boolean alwaysGrantAccessToEditionOnSuccess;
  public A2Path anchorA2Path;
  /**
   * Null means no offers were preloaded, so getOffers fetches them.
   */
  public List<DotsShared$OfferSummary> preloadedOffers;
  public LinearLayout offersContainer;
  public TextView errorMessage;
  public ProgressBar loadingSpinner;

  /**
   * Saved in onSaveInstanceState, so a recreated dialog does not start the sole offer a second
   * time.
   */
  public boolean autoStartedSoleOffer;

  /**
   * Set when an in-app purchase succeeds, and read in onDestroy to suppress the cancel event.
   */
  public boolean inAppPurchaseCompleted = false;

  public List<View> swgViews;

  /**
   * Set on each resume; onPause subtracts it to get the visible duration.
   */
  public long dialogVisibleStartTimeMs;

  /**
   * Each field is overwritten only when its key is present, so missing keys leave the current
   * value, for example inAppPurchaseCompleted stays false. The bundle is either the saved state or
   * the original arguments.
   */
  protected void handleExtras(Bundle arguments) {
    if (arguments == null) {
      return;
    }
    if (arguments.containsKey(EXTRA_APP_FAMILY_ID)) {
      appFamilyId = arguments.getString(EXTRA_APP_FAMILY_ID);
    }
    if (arguments.containsKey(EXTRA_EDITION)) {
      edition = arguments.getParcelable(EXTRA_EDITION);
    }
    if (arguments.containsKey(EXTRA_AUTO_STARTED_SOLE_OFFER)) {
      autoStartedSoleOffer = arguments.getBoolean(EXTRA_AUTO_STARTED_SOLE_OFFER, false);
    }
    if (arguments.containsKey(EXTRA_CAMPAIGN_ID)) {
      campaignId = arguments.getString(EXTRA_CAMPAIGN_ID);
    }
    if (arguments.containsKey(EXTRA_SHOW_PURCHASE_TOAST)) {
      showPurchaseToast = arguments.getBoolean(EXTRA_SHOW_PURCHASE_TOAST);
    }
    if (arguments.containsKey(EXTRA_ALLOW_RENTALS)) {
      allowRentals = arguments.getBoolean(EXTRA_ALLOW_RENTALS);
    }
    if (arguments.containsKey(EXTRA_ALWAYS_GRANT_ACCESS)) {
      alwaysGrantAccessToEditionOnSuccess = arguments.getBoolean(EXTRA_ALWAYS_GRANT_ACCESS);
    }
    if (arguments.containsKey(EXTRA_ANCHOR_A2_PATH)) {
      anchorA2Path = arguments.getParcelable(EXTRA_ANCHOR_A2_PATH);
    }
    if (arguments.containsKey(EXTRA_IN_APP_PURCHASE_COMPLETED)) {
      inAppPurchaseCompleted = arguments.getBoolean(EXTRA_IN_APP_PURCHASE_COMPLETED);
    }
    // Always replaced, even with null when the bundle holds no offer count or a stored offer fails
    // to parse.
    preloadedOffers = getPreloadedOffersFromBundle(arguments);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putString(EXTRA_APP_FAMILY_ID, appFamilyId);
    outState.putParcelable(EXTRA_EDITION, edition);
    outState.putBoolean(EXTRA_AUTO_STARTED_SOLE_OFFER, autoStartedSoleOffer);
    outState.putBoolean(EXTRA_SHOW_PURCHASE_TOAST, showPurchaseToast);
    outState.putBoolean(EXTRA_ALLOW_RENTALS, allowRentals);
    outState.putBoolean(EXTRA_ALWAYS_GRANT_ACCESS, alwaysGrantAccessToEditionOnSuccess);
    outState.putParcelable(EXTRA_ANCHOR_A2_PATH, anchorA2Path);
    outState.putBoolean(EXTRA_IN_APP_PURCHASE_COMPLETED, inAppPurchaseCompleted);
    putPreloadedOffersInBundle(preloadedOffers, outState);

    super.onSaveInstanceState(outState);
  }

  /**
   * Shows a dialog for the purchasing options available for an item.
   *
   * @param activity activity used to shows the dialog.
   * @param appFamilyId appFamilyId of the item. Must not be {@code null}.
   * @param edition the edition the purchase relates to. Must not be {@code null}.
   * @param campaignId optional campaign ID. May be {@code null}.
   * @param showPurchaseToast whether to show a toast on purchase.
   * @param allowRentals whether to allow renting digital goods, if offered.
   * @param alwaysGrantAccessToEditionOnSuccess whether to grant access to {@code edition} on a
   *     successful purchase.
   * @param anchorA2Path where this dialog is being launched from
   * @param preloadedOffers offers to show without fetching them; may be {@code null}
   */
  public static void show(FragmentActivity activity, String appFamilyId, Edition edition,
      String campaignId, boolean showPurchaseToast, boolean allowRentals,
      boolean alwaysGrantAccessToEditionOnSuccess, A2Path anchorA2Path,
      List<DotsShared$OfferSummary> preloadedOffers) {
    // The two required values are checked here, so a null fails before any fragment is created.
    Preconditions.checkNotNull(appFamilyId);
    Preconditions.checkNotNull(edition);

    LegacyPurchaseOptionsDialog dialogFragment = new LegacyPurchaseOptionsDialog();
    Bundle extras = new Bundle();
    extras.putString(EXTRA_APP_FAMILY_ID, appFamilyId);
    extras.putParcelable(EXTRA_EDITION, edition);
    // A freshly shown dialog has not auto-started anything yet, so a single offer may still be
    // started directly.
    extras.putBoolean(EXTRA_AUTO_STARTED_SOLE_OFFER, false);
    extras.putString(EXTRA_CAMPAIGN_ID, campaignId);
    extras.putBoolean(EXTRA_SHOW_PURCHASE_TOAST, showPurchaseToast);
    extras.putBoolean(EXTRA_ALLOW_RENTALS, allowRentals);
    extras.putBoolean(EXTRA_ALWAYS_GRANT_ACCESS, alwaysGrantAccessToEditionOnSuccess);
    extras.putParcelable(EXTRA_ANCHOR_A2_PATH, anchorA2Path);
    putPreloadedOffersInBundle(preloadedOffers, extras);

    dialogFragment.setArguments(extras);
    AndroidUtil.showSupportDialogCarefully(activity, dialogFragment, TAG);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Saved state wins over the arguments, so after recreation the values come from
    // onSaveInstanceState.
    if (savedInstanceState == null) {
      savedInstanceState = getArguments();
    }
    handleExtras(savedInstanceState);
    // Body view.
    ViewGroup body =
        (ViewGroup) getActivity().getLayoutInflater()
            .inflate(R.layout.purchase_options_dialog_body, null);
    offersContainer = (LinearLayout) body.findViewById(R.id.offers_container);
    errorMessage = (TextView) body.findViewById(R.id.error_message);
    loadingSpinner = (ProgressBar) body.findViewById(R.id.offers_progress);

    body.setId(0);
    swgViews = Lists.<View>newArrayList(
        body.findViewById(R.id.swg_title), body.findViewById(R.id.swg_description));

    // Must run after the views above are assigned, because both the lister and the result handling
    // use them.
    getOffers();

    return new AlertDialog$Builder(getActivity()).setView(body).create();
  }

  @Override
  public void onStart() {
    super.onStart();
    A2Context a2Context = getA2Context();
    NSDepend.a2TaggingUtil().updateViewA2Tag(offersContainer, a2Context);
  }

  @Override
  public void onResume() {
    super.onResume();
    dialogVisibleStartTimeMs = System.currentTimeMillis();
  }

  @Override
  public void onPause() {
    super.onPause();
    // The elapsed time since the last onResume is reported as how long the dialog was seen.
    new ViewSeenEvent(true, (Integer) null).fromA2Context(getA2Context()).track(
        System.currentTimeMillis() - dialogVisibleStartTimeMs, false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // A configuration change destroys and recreates the fragment without a user cancel, so it is
    // excluded along with completed purchases.
    if (!getActivity().isChangingConfigurations() && !inAppPurchaseCompleted) {
      // A PurchaseOptionsDialogCancelledEvent refers to a cancellation at a dialog level; it is
      // not tracked once a purchase has been completed.
      new PurchaseOptionsDialogCancelledEvent()
          .fromA2Context(getA2Context())
          .track(false);
    }
  }

  private void setOffersList(
      List<DotsShared$OfferSummary> offerSummaries, PurchaseOptionsLister purchaseOptionsLister) {
    // A null and an empty result are treated alike, as a failed fetch.
    if (offerSummaries == null || offerSummaries.isEmpty()) {
      logger.atSevere().log("Failed to get offers from offers endpoint");
      showPurchaseOptionsListError();
      return;
    }

    // Example: exactly one offer of a non-PSV type, not yet auto-started, skips the list and
    // starts the purchase at once. With two offers, or one PSV offer, the list is shown instead.
    if (!autoStartedSoleOffer && offerSummaries.size() == 1
        && offerSummaries.get(0).getType() != DotsShared$OfferSummary$Type.PSV) {
      startSoleOffer(purchaseOptionsLister, offerSummaries.get(0));
      return;
    }

    purchaseOptionsLister.fillOffersContainer(getContext(), offerSummaries);
    loadingSpinner.setVisibility(View.GONE);
    purchaseOptionsLister.doA11yAnnounceIfNeeded();

    // Only the first offer decides whether the SwG title and description become visible.
    if (offerSummaries.get(0).hasSwgDetails()) {
      for (View view : swgViews) {
        view.setVisibility(View.VISIBLE);
      }
    }
  }


  private void getOffers() {
    // This token comes from destroyAsyncScope and is passed both to the fetch and as the executor
    // of its callback.
    final AsyncToken token = destroyAsyncScope.token();

    final PurchaseOptionsLister purchaseOptionsLister = new PurchaseOptionsLister(
        getActivity(), edition, appFamilyId, offersContainer, campaignId, showPurchaseToast,
        allowRentals) {

      @Override
      protected boolean alwaysGrantAccessToEditionOnSuccess() {
        return LegacyPurchaseOptionsDialog.this.alwaysGrantAccessToEditionOnSuccess;
      }

      @Override
      protected void onPreStartPsv(boolean libraryAddAttempted) {
        // Starting a PSV offer closes this dialog first.
        dismissAllowingStateLoss();
      }

      @Override
      protected void onPreStartInAppPurchase(DotsShared$OfferSummary offer) {
      }

      @Override
      protected void onPostInAppPurchaseSuccess() {
        // The flag is set before dismissing, so the resulting onDestroy does not report a
        // cancellation.
        LegacyPurchaseOptionsDialog.this.inAppPurchaseCompleted = true;
        dismissAllowingStateLoss();
      }
    };

    // Preloaded offers are applied synchronously with no fetch; a preloaded empty list leads to
    // the error view.
    if (preloadedOffers != null) {
      setOffersList(preloadedOffers, purchaseOptionsLister);
    } else {
      Futures.addCallback(
        purchaseOptionsLister.getOffersListFuture(token),
        new FutureCallback<List<DotsShared$OfferSummary>>() {
          @Override
          public void onFailure(Throwable t) {
            logger.atSevere().withCause(t).log();
            showPurchaseOptionsListError();
          }

          @Override
          public void onSuccess(List<DotsShared$OfferSummary> offerSummaries) {
            setOffersList(offerSummaries, purchaseOptionsLister);
          }
        }, token);
    }
  }



  private void startSoleOffer(PurchaseOptionsLister purchaseOptionsLister,
      DotsShared$OfferSummary soleOffer) {

    // Marked before the flow starts, so any saved state records that the sole offer was already
    // started.
    autoStartedSoleOffer = true;

    InAppPurchaseFlow inAppPurchaseFlow = InAppPurchaseFlows.forOffer(
        getActivity(), soleOffer, edition,
        getA2Context());
    inAppPurchaseFlow.campaignId = campaignId;

    // Runs the lister's normal post-purchase handling, then closes the dialog whatever the result
    // code.
    inAppPurchaseFlow.purchaseListener = purchaseOptionsLister.new Listener(soleOffer) {
      @Override
      protected void onPostInAppPurchase(int result) {
        super.onPostInAppPurchase(result);
        dismissAllowingStateLoss();
      }
    };
    inAppPurchaseFlow.showPurchaseToast = showPurchaseToast;
    inAppPurchaseFlow.start();
  }

  /**
   * Swaps the spinner for the error text and moves accessibility focus to it when touch
   * exploration is on.
   */
  private void showPurchaseOptionsListError() {
    errorMessage.setVisibility(View.VISIBLE);
    loadingSpinner.setVisibility(View.GONE);
    if (A11yUtil.isTouchExplorationEnabled(getActivity())) {
      A11yUtil.focus(errorMessage);
    }
  }

  /**
   * A new context is built on each call: the dialog's element, parented under anchorA2Path when
   * one was given, with a content id. The app family id and the campaign id, stored as the offer
   * id, are added only when non-empty.
   */
  private A2Context getA2Context() {
    A2Context purchaseOptionsContext =
        NSDepend.a2ContextFactory().fromPath(NSDepend.a2Elements().purchaseOptionsDialog());
    if (anchorA2Path != null) {
      purchaseOptionsContext = purchaseOptionsContext.parentedBy(anchorA2Path);
    }

    // Set the A2 ContentId.
    PlayNewsstand$ContentId$Builder id = A2Elements.contentId(
        purchaseOptionsContext.path().target());
    if (!Platform.stringIsNullOrEmpty(appFamilyId)) {
      id.setAppFamilyId(appFamilyId);
    }
    if (!Platform.stringIsNullOrEmpty(campaignId)) {
      id.setOfferId(campaignId);
    }
    purchaseOptionsContext.path().target().setContentId(id);
    return purchaseOptionsContext;
  }

  public static void putPreloadedOffersInBundle(List<DotsShared$OfferSummary> offers,
      Bundle outBundle) {
    // A null list writes nothing, so getPreloadedOffersFromBundle later finds no count and returns
    // null. Example: two offers write a count of 2 plus keys with suffixes 0 and 1.
    if (offers == null) {
      return;
    }
    outBundle.putInt(PRELOADED_OFFERS_COUNT, offers.size());
    for (int i = 0; i < offers.size(); i++) {
      outBundle.putByteArray(PRELOADED_OFFER_PREFIX + i, offers.get(i).toByteArray());
    }
  }

  /**
   * Reads back the layout written by putPreloadedOffersInBundle. Returns null when the count key
   * is absent.
   */
  private static List<DotsShared$OfferSummary> getPreloadedOffersFromBundle(Bundle bundle) {
    try {
      if (bundle.containsKey(PRELOADED_OFFERS_COUNT)) {
        int numOffers = bundle.getInt(PRELOADED_OFFERS_COUNT);
        List<DotsShared$OfferSummary> summaries = new ArrayList<>(numOffers);
        for (int i = 0; i < numOffers; i++) {
          DotsShared$OfferSummary summary = GeneratedMessageLite.parseFrom(DotsShared$OfferSummary.DEFAULT_INSTANCE,
              bundle.getByteArray(PRELOADED_OFFER_PREFIX + i));
          summaries.add(summary);
        }
        return summaries;
      }
    } catch (InvalidProtocolBufferException e) {
      // Ignore parse exceptions; the offers are then fetched instead.
    }
    return null;
  }
}
