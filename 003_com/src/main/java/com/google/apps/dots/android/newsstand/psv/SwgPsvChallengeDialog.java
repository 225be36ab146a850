/*
 * Drives a bottom-sheet dialog through a five-stage account-linking flow, held in currentStage and
 * saved across recreation. show() packs the subscription data, the service id and STAGE_INITIAL
 * into the arguments. onCreateDialog and onActivityCreated restore them, with saved state taking
 * precedence over the arguments, build the views, and apply the layout and buttons for the stage.
 * Continue moves to STAGE_PREPING, which starts linking, registers for the result and switches to
 * STAGE_WAITING_FOR_SWG_RESULT; the result callback then moves to success, failure or back to the
 * start. The result listener is dropped in onStop and registered again in onStart only while
 * waiting.
 */
package com.google.apps.dots.android.newsstand.psv;

import android.content.Context;
import android.content.DialogInterface;
import android.content.ServiceConnection;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.bottomsheet.BottomSheetBehavior;
import android.support.design.bottomsheet.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.widget.LoadingView;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.util.OffersUtil;
import com.google.common.base.Preconditions;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary$SwgPsvDetails;

/**
 * Class to manage the UI for the SWG Account Linking flow.
 */
public final class SwgPsvChallengeDialog extends NSDialogFragment implements SwgPsvClient$Listener {

  /**
   * Stage values 1 to 5; currentStage starts at 0, which matches no case in updateLayout,
   * updateButtons or maybeTakeActionForThisStage until handleExtras sets it.
   */
  private static final int STAGE_INITIAL = 1;
  private static final int STAGE_PREPING = 2;
  private static final int STAGE_WAITING_FOR_SWG_RESULT = 3;
  private static final int STAGE_FAILED = 4;
  private static final int STAGE_SUCCESS = 5;

  /**
   * Keys shared by the argument bundle built in show() and the saved state, so handleExtras reads
   * either bundle the same way.
   */
  private static final String KEY_CURRENT_STAGE = "SwgPsvStartDialog_currentStage";
  private static final String KEY_SUBSCRIPTION_DATA = "SwgPsvStartDialog_subscription_data";
  private static final String KEY_EDITION_SERVICE_ID = "SwgPsvStartDialog_edition_1service_id";

  /**
   * Non-null only while registered for the linking result; unregisterForAccountLinkingResult nulls
   * it, so a second unregister does nothing.
   */
  private ServiceConnection swgPsvServiceConnection = null;

  private TextView positiveButton;
  private TextView negativeButton;
  private AppCompatImageView icon;
  private LinearLayout textContainer;
  private TextView headerText;
  private TextView firstBodyText;
  private TextView secondBodyText;
  private LoadingView loadingView;
  // Which stage we're in; new stages are entered via enterStage.
  public int currentStage;

  /**
   * Both are restored by handleExtras; updateLayout reads the edition title from the first, and
   * linkAccount receives the second.
   */
  private SubscriptionVerificationData subscriptionVerificationData;
  private String editionServiceId;

  public SwgPsvChallengeDialog() {
  }

  private final View.OnClickListener onClickContinueListener =
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // This listener is attached only in STAGE_INITIAL; the check throws
          // IllegalStateException if a click arrives after the stage has moved on.
          Preconditions.checkState(currentStage == STAGE_INITIAL);
          enterStage(STAGE_PREPING);
        }
      };

  // User can try again after verification failure.
  private final View.OnClickListener onClickTryAgainListener =
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Returns to the initial stage rather than straight to linking, so linking restarts only
          // after continue is pressed again.
          Preconditions.checkState(currentStage == STAGE_FAILED);
          enterStage(STAGE_INITIAL);
        }
      };

  @Override
  public void onSwgPsvComplete$ar$edu(int result) {
    String errorMsg;
    // Results 1 and 2 both toast the failure title and enter the failed stage, 3 enters success, 4
    // returns to the start, and any other value leaves the stage unchanged.
    switch (result) {
      case 1:
      case 2: {
        // Uses the hosting activity as the context, so the fragment must still be attached when
        // the result arrives.
        Context context = getActivity();
        errorMsg = context.getResources().getString(R.string.psv_challenge_failure_title);

        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();

        enterStage(STAGE_FAILED);
        break;
      }
      case 3:
        enterStage(STAGE_SUCCESS);
        break;
      case 4:
        // Go back to the initial stage.
        enterStage(STAGE_INITIAL);
        break;
      default:
        break;
    }
  }

  /**
   * Updates the states of the UI elements in the dialog.
   */
  private void updateLayout() {
    // PREPING and WAITING share one layout, so maybeTakeActionForThisStage can switch between them
    // without a redraw. Only INITIAL fills the second body text, from the edition's app title.
    switch (currentStage) {
      case STAGE_INITIAL:
        textContainer.setVisibility(View.VISIBLE);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText(getResources().getString(R.string.already_a_subscriber_tucson));
        icon.setVisibility(View.GONE);
        firstBodyText.setVisibility(View.GONE);
        secondBodyText.setText(getActivity().getResources().getString(R.string.psv_challenge_continue_to_publisher,
            subscriptionVerificationData.editionSummary.appSummary.title_));
        secondBodyText.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.INVISIBLE);
        break;
      case STAGE_PREPING:
      case STAGE_WAITING_FOR_SWG_RESULT:
        textContainer.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        break;
      case STAGE_FAILED:
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(R.drawable.quantum_ic_error_vd_theme_24);
        // SRC_IN keeps the drawable's shape and replaces its color with the warning color.
        icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.paywall_warning), PorterDuff.Mode.SRC_IN);
        textContainer.setVisibility(View.VISIBLE);
        headerText.setText(R.string.psv_challenge_failure_title);
        headerText.setVisibility(View.VISIBLE);
        firstBodyText.setVisibility(View.GONE);
        secondBodyText.setVisibility(View.GONE);
        loadingView.setVisibility(View.INVISIBLE);
        break;
      case STAGE_SUCCESS:
        textContainer.setVisibility(View.VISIBLE);
        headerText.setText(R.string.psv_verification_success);
        headerText.setVisibility(View.VISIBLE);
        firstBodyText.setVisibility(View.VISIBLE);
        firstBodyText.setText(R.string.psv_management_tip);
        secondBodyText.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(R.drawable.quantum_ic_check_circle_vd_theme_24);
        icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.psv_success), PorterDuff.Mode.SRC_IN);
        break;
    }
  }

  // Extract the arguments or restore from savedInstanceState.
  private void handleExtras(Bundle bundle) {
    // A key missing from the bundle leaves its field unchanged, and a null bundle changes nothing.
    if (bundle != null) {
      if (bundle.containsKey(KEY_SUBSCRIPTION_DATA)) {
        subscriptionVerificationData = bundle.getParcelable(KEY_SUBSCRIPTION_DATA);
      }
      if (bundle.containsKey(KEY_EDITION_SERVICE_ID)) {
        editionServiceId = bundle.getString(KEY_EDITION_SERVICE_ID);
      }
      if (bundle.containsKey(KEY_CURRENT_STAGE)) {
        // The default applies only if the key holds a non-int value, since containsKey was already
        // checked.
        currentStage = bundle.getInt(KEY_CURRENT_STAGE, STAGE_INITIAL);
      }
    }
  }

  /**
   * Called when we return to the foreground.
   */
  @Override
  public void onStart() {
    super.onStart();
    // Only a dialog that was waiting when it went to the background listens again; no other stage
    // expects a result.
    if (currentStage == STAGE_WAITING_FOR_SWG_RESULT) {
      registerForAccountLinkingResult();
    }
  }

  /**
   * Called when we go to the background.
   */
  @Override
  public void onStop() {
    super.onStop();
    // Unregisters on every stop, so no connection is held while the dialog is stopped.
    unregisterForAccountLinkingResult();
  }

  private void unregisterForAccountLinkingResult() {
    if (swgPsvServiceConnection != null) {
      SwgPsvClient.unregisterListenerForAccountLinkingResult(
          getActivity(), swgPsvServiceConnection);
      swgPsvServiceConnection = null;
    }
  }

  /**
   * Saves the arguments before the UI for this dialog is destroyed.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    // handleExtras restores this state in place of the arguments after recreation; for example, a
    // dialog saved in stage 3 returns waiting, and onStart registers again.
    outState.putParcelable(KEY_SUBSCRIPTION_DATA, subscriptionVerificationData);
    outState.putString(KEY_EDITION_SERVICE_ID, editionServiceId);
    outState.putInt(KEY_CURRENT_STAGE, currentStage);
    super.onSaveInstanceState(outState);
  }

  // Listens for the account linking result while in STAGE_WAITING_FOR_SWG_RESULT.
  private void registerForAccountLinkingResult() {
    // Dropping any earlier connection first keeps at most one registration; otherwise the old
    // connection would be overwritten and never unregistered.
    unregisterForAccountLinkingResult();
    swgPsvServiceConnection = SwgPsvClient.registerListenerForAccountLinkingResult(
        getActivity(), subscriptionVerificationData, this);
  }

  /**
   * Shows the SwgPsvChallengeDialog for the given edition and offer.
   */
  public static void show(FragmentActivity activity, EditionSummary editionSummary, DotsShared$OfferSummary offerSummary) {
    // Both checks throw NullPointerException before any fragment is created. A missing
    // swgPsvDetails_ falls back to the default instance, so the publication and service ids take
    // its defaults instead of failing.
    Preconditions.checkNotNull(offerSummary);
    Preconditions.checkNotNull(editionSummary);
    SubscriptionVerificationData subscriptionVerificationData =
        new SubscriptionVerificationData(
            editionSummary,
            OffersUtil.isRentalOffer(offerSummary),
            (offerSummary.swgPsvDetails_ == null
                ? DotsShared$OfferSummary$SwgPsvDetails.DEFAULT_INSTANCE
                : offerSummary.swgPsvDetails_).publicationId_);

    Bundle bundle = new Bundle();
    bundle.putParcelable(KEY_SUBSCRIPTION_DATA, subscriptionVerificationData);
    bundle.putString(KEY_EDITION_SERVICE_ID,
        (offerSummary.swgPsvDetails_ == null
            ? DotsShared$OfferSummary$SwgPsvDetails.DEFAULT_INSTANCE
            : offerSummary.swgPsvDetails_).openAuthServiceID_);
    // Every new dialog starts at STAGE_INITIAL regardless of any earlier attempt.
    bundle.putInt(KEY_CURRENT_STAGE, STAGE_INITIAL);

    SwgPsvChallengeDialog frag = new SwgPsvChallengeDialog();
    frag.setArguments(bundle);
    AndroidUtil.showSupportDialogCarefully(activity, frag, "SwgPsvChallengeDialog");
  }

  /**
   * Creates and returns the Dialog for this instance. The dialog has "continue" and "cancel"
   * buttons. The enterStage method updates the dialog's appearance and buttons.
   */
  @NonNull
  @SuppressWarnings("RestrictTo")
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // Saved state takes precedence, so a recreated dialog resumes at its saved stage instead of
    // the initial one in the arguments.
    handleExtras((savedInstanceState == null) ? getArguments() : savedInstanceState);

    final FrameLayout dialogRoot = (FrameLayout) getActivity().getLayoutInflater().inflate(R.layout.psv_dialog_body, null);

    // Find view components of the layout
    positiveButton = dialogRoot.findViewById(R.id.positive_button);
    negativeButton = dialogRoot.findViewById(R.id.negative_button);

    icon = dialogRoot.findViewById(R.id.icon);
    icon.setVisibility(View.GONE);

    textContainer = dialogRoot.findViewById(R.id.text_container);
    headerText = dialogRoot.findViewById(R.id.header_text);
    firstBodyText = dialogRoot.findViewById(R.id.first_body_text);
    secondBodyText = dialogRoot.findViewById(R.id.second_body_text);

    loadingView = dialogRoot.findViewById(R.id.loading_view);

    // Lays out for the restored stage before the dialog exists; buttons are set later because
    // updateButtons needs getDialog() to be non-null.
    updateLayout();

    BottomSheetDialog dialog = new BottomSheetDialog(getContext(),
        R.style.BottomSheetDialogTheme);
    dialog.setContentView(dialogRoot);

    return dialog;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    // See the doc commentary for updateButtons as to why the buttons are updated here as well
    // as on the show event.
    super.onActivityCreated(savedInstanceState);
    // Chooses the same bundle as onCreateDialog, so the stage and data match what the layout was
    // built from.
    handleExtras((savedInstanceState == null) ? getArguments() : savedInstanceState);
    // when we return to the foreground, restore the view
    if (positiveButton != null) {
      updateButtons();
    }
    // On every show the buttons are refreshed, in addition to the call above, and the bottom sheet
    // is expanded fully.
    getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialogInterface) {
        updateButtons();
        FrameLayout bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(
            R.id.design_bottom_sheet);
        // Forces the sheet to the fully expanded state each time it is shown.
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
      }
    });

    // Only STAGE_PREPING triggers work, so a dialog restored while waiting does not start linking
    // again.
    maybeTakeActionForThisStage();
  }

  /**
   * The positive and negative buttons change depending on the stage. This method makes this
   * adjustment. It is called from onActivityCreated and again on each show event of the
   * dialog, so it checks that the dialog and the views exist before using them.
   */
  void updateButtons() {
    if (getDialog() != null) {
      if (negativeButton != null) {
        // Cancel dismisses in every stage, allowing state loss so that the dismissal still
        // succeeds after state has been saved.
        negativeButton.setOnClickListener(v -> dismissAllowingStateLoss());
      }
      if (positiveButton != null) {
        switch (currentStage) {
          case STAGE_INITIAL:
            positiveButton.setOnClickListener(onClickContinueListener);
            positiveButton.setText(R.string.continue_button);
            positiveButton.setVisibility(View.VISIBLE);
            negativeButton.setText(R.string.cancel);
            break;
          case STAGE_PREPING:
          case STAGE_WAITING_FOR_SWG_RESULT:
            // While linking is pending the positive button is hidden; only cancel remains.
            positiveButton.setVisibility(View.GONE);
            negativeButton.setText(R.string.cancel);
            break;
          case STAGE_FAILED:
            positiveButton.setOnClickListener(onClickTryAgainListener);
            positiveButton.setText(R.string.try_again_button);
            positiveButton.setVisibility(View.VISIBLE);
            negativeButton.setText(R.string.cancel);
            break;
          case STAGE_SUCCESS:
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setOnClickListener(v -> dismissAllowingStateLoss());
            positiveButton.setText(R.string.got_it);
            // The negative button is hidden here and no case shows it again, so success is a
            // terminal state.
            negativeButton.setVisibility(View.GONE);
            break;
        }
      }
    }
  }

  /**
   * Updates currentStage, updates the layout and buttons
   */
  void enterStage(int stage) {
    // Order matters: the layout and buttons show the new stage before maybeTakeActionForThisStage
    // may advance it. For example, enterStage(2) shows the loading view and hides the positive
    // button, then the stage becomes 3 with no redraw, since both stages share a layout.
    currentStage = stage;
    updateLayout();
    updateButtons();

    maybeTakeActionForThisStage();
  }

  /**
   * Logic for when the dialog enters a stage that benefits from prompt updates.
   */
  private void maybeTakeActionForThisStage() {
    switch (currentStage) {
      case STAGE_PREPING:
        // Start the SWG account linking flow and wait for its result.
        SwgPsvClient.linkAccount(getActivity(), editionServiceId);
        registerForAccountLinkingResult();
        currentStage = STAGE_WAITING_FOR_SWG_RESULT;
        break;
    }
  }

  /**
   * Shows the same failure-title toast as results 1 and 2 without changing any dialog's stage.
   */
  public static void showAccountLinkingError(Context context) {
    Toast.makeText(context,
        context.getResources().getString(R.string.psv_challenge_failure_title),
        Toast.LENGTH_SHORT).show();
  }
}
