/*
 * Runs a verification flow inside a dialog fragment. It requests a PsvStart for the app family,
 * may show an interstitial message, launches a challenge activity and reacts to that activity's
 * result. currentStage drives the flow: enterStage stores it, then refreshes the layout and the
 * buttons, then runs any action tied to the new stage. Arguments or saved state are read in both
 * onCreateDialog and onActivityCreated, and onSaveInstanceState writes the same keys back, with
 * the PsvStart stored as serialized proto bytes. On success the verification is recorded and
 * tracked and the dialog dismisses; on failure a try-again button restarts loading.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.libraries.bind.widget.LoadingView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.analytics.trackable.PsvRequestCompletedEvent;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.util.uri.UriUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.navigation.PsvChallengeIntentBuilder;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.proto.DotsShared$PsvStart;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * A dialog allowing the user to begin or cancel a PSV verification.
 */
public class PsvChallengeDialog extends NSDialogFragment {

  private static final Logd LOGD = Logd.get(PsvChallengeDialog.class);

  /**
   * Used as the fragment tag when show() adds the dialog.
   */
  private static final String TAG = PsvChallengeDialog.class.getSimpleName();
  /**
   * These four keys are shared by the launch arguments and the saved instance state, so
   * handleExtras reads both the same way.
   */
  private static final String EXTRA_APP_FAMILY_ID = "PsvStartDialog_appFamilyId";
  private static final String EXTRA_EDITION = "PsvStartDialog_edition";
  private static final String EXTRA_CURRENT_STAGE = "PsvStartDialog_currentStage";
  private static final String EXTRA_PSV_START = "PsvStartDialog_psvStart";
  /**
   * Matched in onActivityResult to recognise the challenge activity's result.
   */
  private static final int PSV_CHALLENGE_REQUEST = 1;

  private String appFamilyId;
  private Edition edition;
  /**
   * Null until startPsv succeeds or saved bytes are restored; the interstitial layout and the
   * challenge intent both read it.
   */
  private DotsShared$PsvStart psvStart;
  /**
   * The views from here to loadingView are bound in onCreateDialog and are used by updateLayout.
   */
  private LinearLayout textContainer;
  private TextView headerText;
  private TextView firstBodyText;
  private TextView secondBodyText;
  private LoadingView loadingView;
  /**
   * Holds one of the STAGE_ constants below and is saved and restored with the instance state.
   */
  private int currentStage;
  /**
   * The flow runs LOADING, then INTERSTITIAL only if there is a message, then START_CHALLENGE,
   * then WAITING_ON_CHALLENGE; a failure goes to FAILED, and try again returns to LOADING.
   */
  private static final int STAGE_LOADING = 0;
  private static final int STAGE_SHOWING_INTERSTITIAL = 1;
  private static final int STAGE_START_CHALLENGE = 2;
  private static final int STAGE_WAITING_ON_CHALLENGE = 3;
  private static final int STAGE_FAILED = 4;

  /**
   * Applies only the keys present in the bundle, so missing keys leave fields as they are;
   * unparseable PsvStart bytes are logged and the dialog is dismissed.
   */
  protected void handleExtras(Bundle args) {
    if (args != null) {
      if (args.containsKey(EXTRA_APP_FAMILY_ID)) {
        appFamilyId = args.getString(EXTRA_APP_FAMILY_ID);
      }
      if (args.containsKey(EXTRA_EDITION)) {
        edition = (Edition) args.getParcelable(EXTRA_EDITION);
      }
      if (args.containsKey(EXTRA_CURRENT_STAGE)) {
        // The default is returned only if the stored value is not an int, because containsKey has
        // already been checked.
        currentStage = args.getInt(EXTRA_CURRENT_STAGE, STAGE_LOADING);
      }
      if (args.containsKey(EXTRA_PSV_START)) {
        byte[] byteArray = args.getByteArray(EXTRA_PSV_START);
        try {
          psvStart = DotsShared$PsvStart.parseFrom(byteArray);
        } catch (InvalidProtocolBufferException pe) {
          LOGD.w("PsvStart could not be parsed from Extra.");
          dismiss();
        }
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putString(EXTRA_APP_FAMILY_ID, appFamilyId);
    outState.putParcelable(EXTRA_EDITION, edition);
    outState.putInt(EXTRA_CURRENT_STAGE, currentStage);
    // If the state is saved during LOADING, no bytes are written; on restore the stage is still
    // LOADING, so onActivityCreated calls startPsv again and refetches the response.
    if (psvStart != null) {
      byte[] byteArray = psvStart.toByteArray();
      outState.putByteArray(EXTRA_PSV_START, byteArray);
    }
    super.onSaveInstanceState(outState);
  }

  /**
   * Both arguments must be non-null; the initial LOADING stage makes onActivityCreated start the
   * request.
   */
  public static void show(FragmentActivity activity, String appFamilyId, Edition edition) {
    Preconditions.checkNotNull(appFamilyId);
    Preconditions.checkNotNull(edition);
    PsvChallengeDialog dialog = new PsvChallengeDialog();
    Bundle args = new Bundle();
    args.putString(EXTRA_APP_FAMILY_ID, appFamilyId);
    args.putParcelable(EXTRA_EDITION, edition);
    args.putInt(EXTRA_CURRENT_STAGE, STAGE_LOADING);
    dialog.setArguments(args);
    AndroidUtil.showSupportDialogCarefully(activity, dialog, TAG);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Saved state takes priority over the launch arguments, so a recreated dialog resumes its last
    // stage.
    handleExtras(savedInstanceState == null ? getArguments() : savedInstanceState);
    FrameLayout mainContainer = (FrameLayout) getActivity().getLayoutInflater().inflate(
        R.layout.psv_challenge_dialog_body, null);
    textContainer = (LinearLayout) mainContainer.findViewById(R.id.text_container);
    headerText = (TextView) mainContainer.findViewById(R.id.header_text);
    firstBodyText = (TextView) mainContainer.findViewById(R.id.first_body_text);
    secondBodyText = (TextView) mainContainer.findViewById(R.id.second_body_text);
    loadingView = (LoadingView) mainContainer.findViewById(R.id.loading_view);

    // The buttons do not exist yet at this point, so only the body views are updated here; the
    // buttons are updated in onActivityCreated and onShow.
    updateLayout();

    // Both buttons start with a single-space label and no listener. updateButtons later sets their
    // text. It also replaces the positive button's click handling, so a tap changes the stage
    // instead of dismissing. The negative button keeps AlertDialog's default handling, which
    // dismisses the dialog.
    return new AlertDialog.Builder(getActivity())
        .setView(mainContainer)
        .setPositiveButton(" ", null /* listener */)
        .setNegativeButton(" ", null /* listener */)
        .create();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    handleExtras(savedInstanceState == null ? getArguments() : savedInstanceState);
    initializeButtons();
    // Resumes the current stage: LOADING sends the request and START_CHALLENGE launches the
    // activity; the other stages wait for the user or for an activity result.
    maybeTakeActionForThisStage();
  }

  private void initializeButtons() {
    // getButton returns null until the dialog has been shown, so buttons are updated now only if
    // it is already showing; the show listener covers the other case and every later show.
    if (((AlertDialog) getDialog()).getButton(Dialog.BUTTON_POSITIVE) != null) {
      updateButtons();
    }

    ((AlertDialog) getDialog())
        .setOnShowListener(new DialogInterface.OnShowListener() {
          @Override
          public void onShow(DialogInterface dialogInterface) {
            updateButtons();
          }
        });
  }

  /**
   * The order matters: views and buttons reflect the new stage before its action runs, and that
   * action may itself move to another stage, as the startPsv callbacks do.
   */
  private void enterStage(int stage) {
    currentStage = stage;
    updateLayout();
    updateButtons();
    maybeTakeActionForThisStage();
  }

  private void updateLayout() {
    switch (currentStage) {
      case STAGE_LOADING:
        textContainer.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        break;
      case STAGE_SHOWING_INTERSTITIAL:
        textContainer.setVisibility(View.VISIBLE);
        headerText.setVisibility(View.GONE);
        // Each message appears only if its flag is set; startPsv enters this stage only when at
        // least one flag is set.
        if (psvStart.getShowReadingHistoryMessage()) {
          firstBodyText.setText(getActivity().getResources().getString(
              R.string.psv_challenge_reading_history_privacy_info, psvStart.getEditionName()));
          firstBodyText.setVisibility(View.VISIBLE);
        } else {
          firstBodyText.setVisibility(View.GONE);
        }
        if (psvStart.getShowPublisherSiteMessage()) {
          secondBodyText.setText(getActivity().getResources().getString(
              R.string.psv_challenge_continue_to_publisher, psvStart.getEditionName()));
          secondBodyText.setVisibility(View.VISIBLE);
        } else {
          secondBodyText.setVisibility(View.GONE);
        }
        loadingView.setVisibility(View.INVISIBLE);
        break;
      case STAGE_START_CHALLENGE:
      case STAGE_WAITING_ON_CHALLENGE:
        textContainer.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        break;
      case STAGE_FAILED:
        textContainer.setVisibility(View.VISIBLE);
        headerText.setText(R.string.psv_challenge_failure_title);
        headerText.setVisibility(View.VISIBLE);
        firstBodyText.setVisibility(View.VISIBLE);
        // With no PsvStart, as when the initial request failed, only the header and an empty first
        // body are shown.
        if (psvStart == null) {
          firstBodyText.setText("");
        } else {
          firstBodyText.setText(
              getActivity().getResources().getString(R.string.psv_challenge_failure_body,
                  psvStart.getEditionName()));
          CharSequence challengeFailureString =
              Html.fromHtml(getResources().getString(R.string.psv_challenge_failure_instructions,
                  psvStart.getEditionName(), psvStart.getPublisherHelpUrl()));
          // If the help URL is an http URI, the spanned HTML is kept so LinkMovementMethod makes
          // its link tappable; otherwise toString drops the spans and shows plain text.
          secondBodyText.setText(UriUtil.isHttpUri(psvStart.getPublisherHelpUrl())
              ? challengeFailureString
              : challengeFailureString.toString());
          secondBodyText.setMovementMethod(LinkMovementMethod.getInstance());
          secondBodyText.setVisibility(View.VISIBLE);
        }
        loadingView.setVisibility(View.INVISIBLE);
        break;
    }
  }

  private void updateButtons() {
    // Called from the show listener and from enterStage, so it checks for a missing dialog and for
    // missing buttons.
    if (getDialog() != null) {
      Button negativeButton =
          ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE);
      if (negativeButton != null) {
        negativeButton.setTextColor(NSDepend.getColorResource(R.color.grey_900));
      }
      Button positiveButton = ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
      if (positiveButton != null) {
        switch (currentStage) {
          case STAGE_LOADING:
            // INVISIBLE rather than GONE keeps the button's space, so the button row does not
            // shift between stages.
            positiveButton.setVisibility(View.INVISIBLE);
            negativeButton.setText(R.string.cancel);
            break;
          case STAGE_SHOWING_INTERSTITIAL:
            positiveButton.setOnClickListener(onClickContinueListener);
            positiveButton.setText(R.string.continue_button);
            positiveButton.setTextColor(NSDepend.getColorResource(R.color.app_color_material));
            positiveButton.setVisibility(View.VISIBLE);
            negativeButton.setText(R.string.cancel);
            break;
          case STAGE_START_CHALLENGE:
          case STAGE_WAITING_ON_CHALLENGE:
            positiveButton.setVisibility(View.INVISIBLE);
            negativeButton.setText(R.string.cancel);
            break;
          case STAGE_FAILED:
            positiveButton.setOnClickListener(onClickTryAgainListener);
            positiveButton.setText(R.string.try_again_button);
            positiveButton.setTextColor(NSDepend.getColorResource(R.color.app_color_material));
            positiveButton.setVisibility(View.VISIBLE);
            negativeButton.setText(R.string.cancel);
            break;
        }
      }
    }
  }

  /**
   * Both listeners are fields, so each positive-button assignment reuses the same instance;
   * checkState throws IllegalStateException if a click arrives in any other stage.
   */
  View.OnClickListener onClickContinueListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      Preconditions.checkState(currentStage == STAGE_SHOWING_INTERSTITIAL);
      enterStage(STAGE_START_CHALLENGE);
    }
  };

  View.OnClickListener onClickTryAgainListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      Preconditions.checkState(currentStage == STAGE_FAILED);
      enterStage(STAGE_LOADING);
    }
  };

  /**
   * Only LOADING and START_CHALLENGE have an action; every other stage waits for a click or for
   * onActivityResult.
   */
  private void maybeTakeActionForThisStage() {
    switch (currentStage) {
      case STAGE_LOADING:
        startPsv();
        break;
      case STAGE_START_CHALLENGE:
        beginPsvChallengeActivity();
        break;
    }
  }

  private void startPsv() {
    // The request and its callback are bound to a token from destroyAsyncScope.
    AsyncToken token = destroyAsyncScope.token();
    token.addCallback(
        PsvUtil.startPsv(
            token, appFamilyId),
        new FutureCallback<DotsShared$PsvStart>() {
          @Override
          public void onSuccess(DotsShared$PsvStart response) {
            // Stored before enterStage, because the interstitial layout and the challenge intent
            // read it.
            psvStart = response;
            // Only show the interstitial if there is a message to show; otherwise go straight
            // to the challenge.
            if (response.getShowPublisherSiteMessage()
                || response.getShowReadingHistoryMessage()) {
              enterStage(STAGE_SHOWING_INTERSTITIAL);
            } else {
              enterStage(STAGE_START_CHALLENGE);
            }
          }

          @Override
          public void onFailure(Throwable t) {
            // Logs the start URL built from the current account and app family ID to help trace
            // the failed request.
            LOGD.w("Did not get a PsvStart response from %s",
                NSDepend.serverUris().getPsvStartUrl(NSDepend.prefs().getAccount(), appFamilyId));
            enterStage(STAGE_FAILED);
          }
        });
  }

  /**
   * Sets currentStage directly instead of calling enterStage, so no action reruns and the loading
   * view from START_CHALLENGE stays visible; a state saved from now on records WAITING, so a
   * restore does not launch the activity again.
   */
  private void beginPsvChallengeActivity() {
    startActivityForResult(new PsvChallengeIntentBuilder(getActivity(), appFamilyId, psvStart)
        .build(), PSV_CHALLENGE_REQUEST);
    currentStage = STAGE_WAITING_ON_CHALLENGE;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == PSV_CHALLENGE_REQUEST) {
      // On success the dialog shows a toast, records the verification for this account, edition
      // and app family, tracks a success event and dismisses.
      if (resultCode == Activity.RESULT_OK) {
        Toast.makeText(getActivity(), NSDepend.getStringResource(R.string.psv_verification_success),
            Toast.LENGTH_LONG).show();
        Account account = destroyAsyncScope.account();
        NSDepend.subscriptionUtil().simulatePsvVerified(account, edition, appFamilyId);
        new PsvRequestCompletedEvent(edition,
            true).withoutView().track(true);
        dismiss();
      } else if (resultCode == Activity.RESULT_CANCELED) {
        // A cancel carrying the failed extra shows the failure stage and tracks a failure event;
        // any other cancel just dismisses. Other result codes change nothing and leave the dialog
        // waiting.
        if (data != null && data.hasExtra("PsvChallengeFragment_psvFailed")) {
          enterStage(STAGE_FAILED);
          new PsvRequestCompletedEvent(edition,
              false).withoutView().track(true);
        } else {
          dismiss();
        }
      }
    }
  }
}
