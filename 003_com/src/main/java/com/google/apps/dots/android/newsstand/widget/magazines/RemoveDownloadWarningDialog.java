/*
 * A confirmation dialog shown before removing a downloaded edition, with a "don't ask again"
 * checkbox. maybeShow skips the dialog and starts the unpin right away when the preference says
 * not to warn; otherwise it passes the edition as an argument. onCreateDialog restores state,
 * preferring savedInstanceState over the arguments, loads the edition summary asynchronously to
 * fill the title and subtitle, and wires the checkbox to dontAskAgainIsChecked. Confirming stores
 * the checkbox in the preference, starts a user-requested unpin through the syncer intent and
 * announces the unpinned edition.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog$Builder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.navigation.SyncerIntentBuilder;
import com.google.apps.dots.android.newsstand.sync.PinnerUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class RemoveDownloadWarningDialog extends NSDialogFragment
    implements DialogInterface.OnClickListener {
  private static final String TAG = "RemoveDownloadWarningDialog";
  protected static final String EXTRA_EDITION = TAG + "_edition";
  private static final String EXTRA_DONT_ASK_AGAIN_IS_CHECKED = TAG + "_dontAskAgainIsChecked";

  Edition edition;
  /**
   * Mirrors the checkbox; it reaches the preference only when the user confirms the removal.
   */
  boolean dontAskAgainIsChecked;

  protected void handleExtras(Bundle extras) {
    if (extras == null) {
      return;
    }

    if (extras.containsKey(EXTRA_EDITION)) {
      edition = (Edition) extras.getParcelable(EXTRA_EDITION);
    }

    // Check for whether or not we should show the remove pinning confirmation dialog.
    dontAskAgainIsChecked =
        extras.getBoolean(
            EXTRA_DONT_ASK_AGAIN_IS_CHECKED,
            NSDepend.prefs().getDontShowRemoveDownloadWarning());
  }

  public static void maybeShow(FragmentActivity activity, Edition edition) {
    if (NSDepend.prefs().getDontShowRemoveDownloadWarning()) {
      // In this path no dialog appears and no unpin announcement is made.
      startUnpinIntent(edition);
    } else {
      RemoveDownloadWarningDialog dialog = new RemoveDownloadWarningDialog();
      Bundle extras = new Bundle();
      extras.putParcelable(EXTRA_EDITION, edition);
      dialog.setArguments(extras);
      AndroidUtil.showSupportDialogCarefully(activity, dialog, TAG);
    }
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Cancel also routes here but changes nothing, so the preference is kept as it was.
    if (which == DialogInterface.BUTTON_POSITIVE) {
      // Written before unpinning; confirming with the box unchecked stores false.
      NSDepend.prefs().setDontShowRemoveDownloadWarning(dontAskAgainIsChecked);
      startUnpinIntent(edition);
      View rootView = getLifecycleActivity().findViewById(android.R.id.content);
      PinnerUtil.announceEditionUnpinned(
          NSAsyncScope.userToken(), getLifecycleActivity(), rootView, edition);
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Saved state takes priority so the edition and the checkbox state survive recreation;
    // onSaveInstanceState writes the same keys.
    handleExtras(savedInstanceState != null ? savedInstanceState : getArguments());
    LayoutInflater inflater = getLifecycleActivity().getLayoutInflater();
    LinearLayout dialogContent =
        (LinearLayout) inflater.inflate(R.layout.remove_download_warning_body, null);
    final TextView editionTitleTextView = (TextView) dialogContent.findViewById(R.id.edition_title);
    final TextView editionSubtitleTextView =
        (TextView) dialogContent.findViewById(R.id.edition_subtitle);
    AsyncToken token = destroyAsyncScope.token();
    ListenableFuture<EditionSummary> editionSummaryResult =
        edition.editionSummaryFuture(destroyAsyncScope.token());
    Futures.addCallback(
        editionSummaryResult,
        new UncheckedCallback<EditionSummary>() {
          @Override
          public void onSuccess(EditionSummary result) {
            String editionTitle = null;
            String editionSubtitle = null;
            // Only magazines get a title and subtitle; for other edition types both stay null and
            // both views are hidden.
            if (edition.getType() == DotsClient$EditionProto$EditionType.MAGAZINE) {
              editionTitle = result.appFamilySummary.name_;
              editionSubtitle = result.appSummary.title_;
            }
            // A null or empty string hides the view with GONE, so it takes no space in the layout.
            if (!Platform.stringIsNullOrEmpty(editionTitle)) {
              editionTitleTextView.setText(editionTitle);
            } else {
              editionTitleTextView.setVisibility(View.GONE);
            }
            if (!Platform.stringIsNullOrEmpty(editionSubtitle)) {
              editionSubtitleTextView.setText(editionSubtitle);
            } else {
              editionSubtitleTextView.setVisibility(View.GONE);
            }
          }
        },
        token);

    CheckBox checkBox = (CheckBox) dialogContent.findViewById(R.id.checkbox);
    // The initial state is set before the listener is attached, so this does not report a change.
    checkBox.setChecked(dontAskAgainIsChecked);
    checkBox.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(
              CompoundButton buttonView, boolean isChecked) {
            dontAskAgainIsChecked = isChecked;
          }
        });

    AlertDialog$Builder builder = new AlertDialog$Builder(getLifecycleActivity());
    builder.setTitle(R.string.remove_download_warning_title);
    builder.setView(dialogContent);
    builder.setPositiveButton(R.string.remove, this);
    builder.setNegativeButton(R.string.cancel, this);

    return builder.create();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putParcelable(EXTRA_EDITION, edition);
    outState.putBoolean(EXTRA_DONT_ASK_AGAIN_IS_CHECKED, dontAskAgainIsChecked);
    super.onSaveInstanceState(outState);
  }

  /**
   * Uses the application context and builds a user-requested unpin intent, so the static maybeShow
   * can call it without a dialog.
   */
  private static void startUnpinIntent(Edition edition) {
    SyncerIntentBuilder syncerIntentBuilder = new SyncerIntentBuilder(NSDepend.appContext());
    syncerIntentBuilder.unpinEdition$ar$ds(edition);
    syncerIntentBuilder.setUserRequested$ar$ds();
    syncerIntentBuilder.start();
  }
}
