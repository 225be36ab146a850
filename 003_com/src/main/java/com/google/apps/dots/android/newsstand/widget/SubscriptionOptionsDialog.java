/*
 * Presents subscription offers in a bottom sheet dialog fragment that opens fully expanded. The
 * static show methods build an argument bundle with OfferDialogController.ArgBundle and add this
 * class's own extras through putInBundle. onCreateDialog reads those extras back, inflates the
 * layout and hands its views to an OfferDialogController, which fetches offers and reports back
 * through onOffersUpdated and onPurchase. The header is filled from the summaries in the bundle,
 * or else from an asynchronously fetched edition summary. Subtitle and paywall state sit in fields
 * mirrored into the bundle, so the state survives recreation, and onSwg and resetPaywallState
 * change that state after creation.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.bottomsheet.BottomSheetBehavior;
import android.support.design.bottomsheet.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.Async;
import com.google.common.util.concurrent.Futures;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Preconditions;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;

/**
 * Edition purchase dialog listing the subscription offers. The dialog is displayed from the
 * bottom of the screen by using Google Material components BottomSheetDialog.
 */
public class SubscriptionOptionsDialog extends NSDialogFragment implements OfferDialogController.Listener {
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  public static final String TAG = "SubscriptionOptionsDialog";

  /**
   * Set from the bundle bytes or from the fetched edition summary; the header icon is drawn only
   * once both summaries are non-null.
   */
  public DotsShared$ApplicationSummary appSummary;
  public DotsShared$AppFamilySummary familySummary;
  public String subtitle;
  /**
   * Chooses which of the two subtitle views gets the text; the other is hidden.
   */
  public boolean isSubtitleWarning;
  /**
   * When true, the back button shows, outside touches don't cancel, and cancelling also presses
   * back on the activity.
   */
  public boolean isHardPaywall;
  public EditionIcon icon;
  /**
   * Created in onCreateDialog, so it is null before then and is rebuilt on each recreation.
   */
  public OfferDialogController controller;
  public DialogInterface.OnDismissListener onDismissListener;
  public NSTextView titleView;
  /**
   * The last list received from the controller, kept only so that onSaveInstanceState can store it
   * as preloaded offers.
   */
  public List<DotsShared$OfferSummary> offerSummaries;
  public View backButton;
  /**
   * The inflated root, null until onCreateDialog runs; setUpSubtitle and hideView tolerate that
   * null.
   */
  public ViewGroup frame;

  /**
   * Prefixed with TAG, so for example EXTRA_SUBTITLE is "SubscriptionOptionsDialog_subtitle";
   * these keys share one bundle with the controller's arguments.
   */
  public static final String EXTRA_APP_SUMMARY = TAG + "_appSummary";
  public static final String EXTRA_APP_FAMILY_SUMMARY = TAG + "_appFamilySummary";
  public static final String EXTRA_SUBTITLE = TAG + "_subtitle";
  public static final String EXTRA_IS_SUBTITLE_WARNING = TAG + "_isSubtitleWarning";
  public static final String EXTRA_IS_HARD_PAYWALL = TAG + "_isHardPaywall";

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    // Cancelling a hard paywall also leaves the underlying screen.
    if (isHardPaywall) {
      getActivity().onBackPressed();
    }
  }

  /**
   * Only keys present overwrite a field, so values already set by show stay when a key is absent.
   * A payload that fails to parse is logged and leaves its field unchanged, which is null on a
   * fresh instance, so fetchEditionSummaryAndUpdateHeader then takes the async path.
   */
  private void handleExtras(Bundle args) {
    // Save any extras in objects.
    if (args.containsKey(EXTRA_APP_SUMMARY)) {
      try {
        appSummary =
            GeneratedMessageLite.parseFrom(DotsShared$ApplicationSummary.DEFAULT_INSTANCE, args.getByteArray(EXTRA_APP_SUMMARY),
                ExtensionRegistryLite.getGeneratedRegistry());
      } catch (InvalidProtocolBufferException e) {
        logger.atWarning().withCause(e).log("Failed to decode app summary.");
      }
    }
    if (args.containsKey(EXTRA_APP_FAMILY_SUMMARY)) {
      try {
        familySummary =
            GeneratedMessageLite.parseFrom(DotsShared$AppFamilySummary.DEFAULT_INSTANCE, args.getByteArray(EXTRA_APP_FAMILY_SUMMARY),
                ExtensionRegistryLite.getGeneratedRegistry());
      } catch (InvalidProtocolBufferException e) {
        logger.atWarning().withCause(e).log("Failed to decode app family summary.");
      }
    }

    if (args.containsKey(EXTRA_SUBTITLE)) {
      subtitle = args.getString(EXTRA_SUBTITLE);
    }
    if (args.containsKey(EXTRA_IS_SUBTITLE_WARNING)) {
      isSubtitleWarning = args.getBoolean(EXTRA_IS_SUBTITLE_WARNING);
    }
    if (args.containsKey(EXTRA_IS_HARD_PAYWALL)) {
      isHardPaywall = args.getBoolean(EXTRA_IS_HARD_PAYWALL);
    }
  }

  /**
   * The whole argument set is copied because onCreateDialog reads savedInstanceState instead of
   * getArguments whenever it is non-null. putInBundle then writes the current fields over the
   * argument copies, so changes made after creation win.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Save all arguments because they create the controller.
    outState.putAll(getArguments());
    // Save the offers we last saw.
    OfferDialogController.putPreloadedOffersInBundle(offerSummaries, outState);
    // And put anything else we might like to preserve.
    putInBundle(outState, appSummary, familySummary, subtitle, isSubtitleWarning, isHardPaywall);
    super.onSaveInstanceState(outState);
  }

  // DialogInterface.OnDismissListener
  @Override
  public void onDismiss(DialogInterface dialog) {
    // The base dismissal runs first, then the caller's listener from show, if one was given.
    super.onDismiss(dialog);
    if (onDismissListener != null) {
      onDismissListener.onDismiss(dialog);
    }
  }

  // Listener
  @Override
  public void onPurchase() {
    // The state-loss variant lets a purchase callback that arrives after state was saved still
    // close the dialog, instead of throwing.
    dismissAllowingStateLoss();
  }

  @Override
  public void onOffersUpdated(List<DotsShared$OfferSummary> offers) {
    offerSummaries = offers;
  }

  /**
   * Shows a dialog to the user prompting them to purchase a subscription option, with
   * a list of all the relevant purchase offers.
   */
  public static void show(FragmentActivity activity, String appFamilyId,
      DotsShared$ApplicationSummary appSummary,
      DotsShared$AppFamilySummary familySummary, Edition edition,
      String campaignId, boolean purchaseToastEnabled,
      boolean allowRentals, boolean alwaysGrantAccessAfterPurchase,
      A2Path anchorA2Path, List<DotsShared$OfferSummary> preloadedOffers,
      String swgProductId, DialogInterface.OnDismissListener onDismissListener) {
    // Uses fixed defaults: the sole offer may start, there is no subtitle, no warning and a hard
    // paywall. The created dialog is not returned.
    show(activity, appFamilyId, appSummary, familySummary, edition, campaignId,
        purchaseToastEnabled, allowRentals, alwaysGrantAccessAfterPurchase,
        /* canStartSoleOffer= */ true,
        anchorA2Path, preloadedOffers, swgProductId, /* subtitle= */ null,
        /* isSubtitleWarning= */false, /* isHardPaywall= */ true, onDismissListener);
  }

  /**
   * When both summaries are already known, the header is filled at once. Otherwise the icon is
   * hidden and the edition summary is requested. On failure only a warning is logged, so the icon
   * stays hidden and the title keeps whatever setTitle chose earlier.
   */
  private void fetchEditionSummaryAndUpdateHeader() {
    if (appSummary != null && familySummary != null) {
      fillInAppSummaries(appSummary, familySummary);
    } else {
      icon.setVisibility(View.GONE);

      // The cast requires the host activity to be an NSActivity; the token is also passed as the
      // callback executor.
      AsyncToken token = ((NSActivity) getActivity()).stopAsyncScope().token();
      Futures.addCallback(controller.getEdition().editionSummaryFuture(token),
          new FutureCallback<EditionSummary>() {
        @Override
        public void onFailure(Throwable throwable) {
          logger.atWarning().withCause(throwable).log("Could not fetch edition summary.");
        }

        @Override
        public void onSuccess(EditionSummary summary) {
          fillInAppSummaries(summary.appSummary, summary.appFamilySummary);
        }
      }, token);
    }
  }

  public static SubscriptionOptionsDialog show(FragmentActivity activity, String appFamilyId,
      DotsShared$ApplicationSummary appSummary,
      DotsShared$AppFamilySummary familySummary, Edition edition,
      String campaignId, boolean purchaseToastEnabled,
      boolean allowRentals, boolean alwaysGrantAccessAfterPurchase, boolean canStartSoleOffer,
      A2Path anchorA2Path, List<DotsShared$OfferSummary> preloadedOffers,
      String swgProductId, String subTitle, boolean isSubtitleWarning,
      boolean isHardPaywall, DialogInterface.OnDismissListener onDismissListener) {
    Preconditions.checkNotNull(appFamilyId);
    Preconditions.checkNotNull(edition);
    SubscriptionOptionsDialog dialog = new SubscriptionOptionsDialog();
    Bundle args = OfferDialogController.ArgBundle.builder()
        .setAppFamilyId(appFamilyId)
        .setEdition(edition)
        .setCampaignId(campaignId)
        .setShowPurchaseToast(purchaseToastEnabled)
        .setAllowRentals(allowRentals)
        .setAlwaysGrantAccessAfterPurchase(alwaysGrantAccessAfterPurchase)
        .setCanStartSoleOffer(canStartSoleOffer)
        .setAnchorA2Path(anchorA2Path)
        .setPreloadedOffers(preloadedOffers)
        .setSwgProductId(swgProductId)
        .build();

    // Dialog extras are added to the same bundle after the controller's arguments.
    putInBundle(args, appSummary, familySummary, subTitle, isSubtitleWarning, isHardPaywall);
    // handleExtras restores these from args too, but assigning them here makes them valid before
    // onCreateDialog runs.
    dialog.subtitle = subTitle;
    dialog.isSubtitleWarning = isSubtitleWarning;
    dialog.isHardPaywall = isHardPaywall;
    dialog.setArguments(args);
    dialog.onDismissListener = onDismissListener;
    // If a fragment with TAG is already displayed, the new instance is returned without ever being
    // shown.
    if (AndroidUtil.getDisplayedFragmentByTag(activity, TAG) == null) {
      AndroidUtil.showSupportDialogCarefully(activity, dialog, TAG, false);
    }

    return dialog;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Saved state takes precedence because it carries the arguments plus any later
    // resetPaywallState changes.
    Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
    Preconditions.checkNotNull(args);
    handleExtras(args);
    frame =
        (ViewGroup)
            getActivity().getLayoutInflater().inflate(R.layout.subscription_purchase_dialogue_contents, null);

    icon = (EditionIcon) frame.findViewById(R.id.edition_icon_fixed_width);
    titleView = frame.findViewById(R.id.title);
    // Set before the controller exists; setTitle hides the title until familySummary is known.
    setUpSubtitle(frame, isSubtitleWarning, subtitle);
    setTitle(titleView);
    A2Path anchorA2Path = NSDepend.a2Elements().purchaseOptionsDialog();
    // The controller receives the layout's offer views, the saved state, this fragment as listener
    // and onSwg as a callback.
    controller =
        new OfferDialogController(
            SubscriptionOptionsDialog.this::getFragment,
            this,
            savedInstanceState,
            frame.findViewById(R.id.offers_container),
            frame.findViewById(R.id.error_message),
            frame.findViewById(R.id.offers_progress),
            frame.findViewById(R.id.psv),
            SubscriptionOptionsDialog.this::onSwg,
            anchorA2Path,
            getStitchLifecycle());

    // The header request starts before offers are fetched; both complete independently.
    fetchEditionSummaryAndUpdateHeader();
    controller.fetchOffers();
    return setUpBottomSheet();
  }

  /**
   * Acts only when no caller subtitle exists, replacing it with a plain, non-warning description
   * and keeping the current paywall hardness.
   */
  public void onSwg() {
    if (subtitle == null) {
      resetPaywallState(
          getResources().getString(R.string.sub_with_google_description), /* isSubtitleWarning= */ false, isHardPaywall);
    }
  }


  /**
   * With isSubtitleWarning true the text goes to warning_subtitle and subtitle is hidden, and the
   * reverse otherwise. setSubtitle doesn't check for null, so the layout must contain the chosen
   * view.
   */
  public static void setUpSubtitle(View frame, boolean isSubtitleWarning, String subTitle) {
    if (frame != null) {
      NSTextView subtitle;
      NSTextView anotherSubtitle;
      if (isSubtitleWarning) {
        subtitle = frame.findViewById(R.id.warning_subtitle);
        anotherSubtitle = frame.findViewById(R.id.subtitle);
      } else {
        subtitle = frame.findViewById(R.id.subtitle);
        anotherSubtitle = frame.findViewById(R.id.warning_subtitle);
      }

      setSubtitle(subtitle, subTitle);
      hideView(anotherSubtitle);
    }
  }

  private BottomSheetDialog setUpBottomSheet() {
    BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialogTheme);
    dialog.setContentView(frame);
    backButton = frame.findViewById(R.id.back_button);
    // Cancelling goes through onCancel, so on a hard paywall this button also backs out of the
    // activity.
    backButton.setOnClickListener(button -> dialog.cancel());
    // A soft paywall hides the back button and leaves outside-touch cancelling at the dialog's
    // default.
    if (isHardPaywall) {
      dialog.setCanceledOnTouchOutside(false);
    } else {
      hideView(backButton);
    }

    // Forces the expanded state on show so the full offer list is visible without dragging;
    // design_bottom_sheet is the Material library's sheet container.
    dialog.setOnShowListener(
        dialogInterface -> {
          FrameLayout bottomSheet = dialog.findViewById(
              R.id.design_bottom_sheet);
          BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });

    return dialog;
  }

  /**
   * Returned as a method reference so the controller can reach the fragment on demand.
   */
  private NSDialogFragment getFragment() {
    return SubscriptionOptionsDialog.this;
  }

  /**
   * Both summaries are stored even when null. The icon is updated only when the icon view and both
   * summaries exist, and the title is recomputed so it appears once the family summary arrives.
   */
  private void fillInAppSummaries(
      DotsShared$ApplicationSummary appSummary,
      DotsShared$AppFamilySummary appFamilySummary) {
    this.appSummary = appSummary;
    this.familySummary = appFamilySummary;
    if (icon != null && appSummary != null && appFamilySummary != null) {
      icon.update(
          EditionIcon.forEdition(
              new EditionSummary(controller.getEdition(), appSummary, appFamilySummary)));
      showView(icon);
    }
    setTitle(titleView);
  }

  private static void hideView(View view) {
    if (view != null) {
      view.setVisibility(View.GONE);
    }
  }

  private static void showView(View view) {
    if (view != null) {
      view.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The title shows subscribe_to_edition filled with the family name, or stays hidden while
   * familySummary is null.
   */
  private void setTitle(TextView title) {
    if (title != null) {
      if (familySummary == null) {
        title.setVisibility(View.GONE);
      } else {
        title.setVisibility(View.VISIBLE);
        title.setText(
            NSDepend.getStringResource(R.string.subscribe_to_edition, familySummary.name_));
      }
    }
  }

  /**
   * The text is parsed as HTML so that markup in it renders; a null subtitle hides the view.
   */
  private static void setSubtitle(TextView subtitle, String newSubTitle) {
    if (newSubTitle == null) {
      subtitle.setVisibility(View.GONE);
    } else {
      subtitle.setVisibility(View.VISIBLE);
      subtitle.setText(Html.fromHtml(newSubTitle));
    }
  }

  /**
   * Null objects are skipped, so handleExtras keeps the earlier values, but both booleans are
   * always written. For example, a call with null summaries still records isHardPaywall=false.
   */
  private static void putInBundle(
      Bundle bundle,
      DotsShared$ApplicationSummary appSummary,
      DotsShared$AppFamilySummary familySummary,
      String subtitle,
      boolean isSubtitleWarning,
      boolean isHardPaywall) {
    if (appSummary != null) {
      bundle.putByteArray(EXTRA_APP_SUMMARY, appSummary.toByteArray());
    }

    if (familySummary != null) {
      bundle.putByteArray(EXTRA_APP_FAMILY_SUMMARY, familySummary.toByteArray());
    }

    if (subtitle != null) {
      bundle.putString(EXTRA_SUBTITLE, subtitle);
    }

    bundle.putBoolean(EXTRA_IS_SUBTITLE_WARNING, isSubtitleWarning);
    bundle.putBoolean(EXTRA_IS_HARD_PAYWALL, isHardPaywall);
  }

  /**
   * Applies new subtitle and paywall state to the live views and writes it back into the
   * arguments, so a recreated dialog starts from it.
   */
  public void resetPaywallState(
      String subTitle, boolean isSubtitleWarning, boolean isHardPaywall) {
    subtitle = subTitle;
    this.isSubtitleWarning = isSubtitleWarning;
    this.isHardPaywall = isHardPaywall;

    if (isHardPaywall) {
      showView(backButton);
    } else {
      hideView(backButton);
    }
    // Cancelling is enabled in both cases; only outside touches differ between hard and soft
    // paywalls.
    setCancelable(true);
    Dialog dialog = getDialog();
    if (dialog != null) {

      dialog.setCancelable(true);
      dialog.setCanceledOnTouchOutside(isHardPaywall ? false : true);
    }
    setUpSubtitle(frame, isSubtitleWarning, subtitle);

    // The same argument bundle is modified in place and then set again, so later saves and
    // restores see the new values.
    Bundle args = getArguments();
    putInBundle(args, appSummary, familySummary, subtitle, isSubtitleWarning, isHardPaywall);
    setArguments(args);
  }
}
