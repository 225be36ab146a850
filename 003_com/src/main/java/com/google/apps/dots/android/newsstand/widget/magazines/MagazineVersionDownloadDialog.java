/*
 * A dialog fragment that lets the user pick between the full and the lite magazine version with a
 * spinner, then acts on the choice when the download button is pressed. The static show methods
 * pack the edition and flags into the arguments Bundle; onCreateDialog reads them back through
 * handleExtras before building the view, and onSaveInstanceState writes the same keys. The spinner
 * listener updates pinnedVariant, which onClick reads. onClick either pins the edition and defers
 * its sync, or starts a user-requested syncer intent with the chosen variant, and in both cases
 * takes an archived edition out of the archive.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog$Builder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.navigation.SyncerIntentBuilder;
import com.google.apps.dots.android.newsstand.server.ArchiveUtil;
import com.google.apps.dots.proto.DotsClient$Pinned$PinnedItem$PinnedVariant;

/**
 * Shows a dialog that lets the user choose the magazine version to download then starts the
 * download.
 */
public class MagazineVersionDownloadDialog extends NSDialogFragment
    implements DialogInterface.OnClickListener {
  private static final String TAG = "MagazineVersionDownloadDialog";

  protected static final String EXTRA_EDITION = TAG + "_edition";
  protected static final String EXTRA_IS_ARCHIVED = TAG + "_isArchived";

  /**
   * Indicates the magazine version should only be pinned, with its sync deferred instead of
   * started right away.
   */
  protected static final String EXTRA_JUST_PIN_DONT_SYNC = TAG + "_justPinDontSync";

  private static final String EXTRA_PINNED_VARIANT = TAG + "_pinnedVariant";

  private Edition edition;
  private boolean isArchived;
  private boolean justPinDontSync;
  /**
   * Set from extras, changed by the spinner, and read by onClick and onSaveInstanceState.
   */
  DotsClient$Pinned$PinnedItem$PinnedVariant pinnedVariant;

  public MagazineVersionDownloadDialog() {
    super();
    // FULL stays in effect unless the extras supply a variant that forNumber resolves.
    pinnedVariant = DotsClient$Pinned$PinnedItem$PinnedVariant.FULL;
  }

  protected void handleExtras(Bundle extras) {
    // With no extras, every field keeps its default.
    if (extras == null) {
      return;
    }

    if (extras.containsKey(EXTRA_EDITION)) {
      edition = (Edition) extras.getParcelable(EXTRA_EDITION);
    }
    isArchived = extras.getBoolean(EXTRA_IS_ARCHIVED, false);
    justPinDontSync = extras.getBoolean(EXTRA_JUST_PIN_DONT_SYNC, false);

    // Defaults to the lite variant (1) when lite mode is the default, else the full variant (0).
    DotsClient$Pinned$PinnedItem$PinnedVariant variant =
        DotsClient$Pinned$PinnedItem$PinnedVariant.forNumber(
            extras.getInt(
                EXTRA_PINNED_VARIANT,
                NSDepend.magazineUtil().getDefaultToLiteMode(NSDepend.appContext())
                    ? 1
                    : 0));
    // If forNumber yields null, the current variant is left unchanged.
    if (variant != null) {
      pinnedVariant = variant;
    }
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Only a positive button is registered, so this runs only when the user confirms the download.
    if (justPinDontSync) {
      NSDepend.pinner()
          .pin(NSDepend.prefs().getAccount(), edition, pinnedVariant, true);
      // Defer the sync and tell the user the download will happen later.
      NSDepend.syncUtil().deferEditionSync(edition);
      NSDepend.errorToasts().notifyUserOfDownloadLater();
    } else {
      // Otherwise the syncer intent both pins and syncs the edition, carrying the chosen variant.
      SyncerIntentBuilder syncerIntentBuilder = new SyncerIntentBuilder(NSDepend.appContext());
      syncerIntentBuilder.pinEdition$ar$ds(edition);
      syncerIntentBuilder.setUserRequested$ar$ds();
      syncerIntentBuilder.pinnedVariant = pinnedVariant;
      syncerIntentBuilder.start();
    }
    // Runs after either branch, so confirming always takes an archived edition out of the archive.
    if (isArchived) {
      ArchiveUtil.removeEditionFromArchive(edition, NSAsyncScope.userWriteToken());
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Extras are parsed each time the dialog is built, so the spinner starts from the argument or
    // lite-mode default.
    handleExtras(getArguments());
    LayoutInflater inflater = getLifecycleActivity().getLayoutInflater();
    View dialogContent =
        inflater.inflate(R.layout.magazine_version_download_body, null);

    Spinner versionSpinner = (Spinner) dialogContent.findViewById(R.id.version_spinner);
    // Position 0 is full and position 1 is lite; any variant other than MAGAZINE_LITE_ONLY starts
    // at position 0.
    versionSpinner.setSelection(
        pinnedVariant == DotsClient$Pinned$PinnedItem$PinnedVariant.MAGAZINE_LITE_ONLY ? 1 : 0);
    versionSpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(
              AdapterView<?> parent, View view, int position, long requestId) {
            // The spinner may report its initial selection too, which maps back to the same
            // variant; positions other than 0 and 1 leave it unchanged.
            switch (position) {
              case 0:
                pinnedVariant = DotsClient$Pinned$PinnedItem$PinnedVariant.FULL;
                break;
              case 1:
                pinnedVariant = DotsClient$Pinned$PinnedItem$PinnedVariant.MAGAZINE_LITE_ONLY;
                break;
            }
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {}
        });

    AlertDialog$Builder builder = new AlertDialog$Builder(getLifecycleActivity());
    builder.setTitle(R.string.magazine_version_title);
    builder.setView(dialogContent);
    // With no negative button, dismissing the dialog starts nothing.
    builder.setPositiveButton(R.string.magazine_version_download_button, this);

    return builder.create();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putParcelable(EXTRA_EDITION, edition);
    outState.putBoolean(EXTRA_IS_ARCHIVED, isArchived);
    outState.putBoolean(EXTRA_JUST_PIN_DONT_SYNC, justPinDontSync);
    // Stores the variant's number under the key handleExtras reads as an int.
    outState.putInt(EXTRA_PINNED_VARIANT, pinnedVariant.value);
    super.onSaveInstanceState(outState);
  }

  /**
   * This overload starts the sync right away instead of only pinning.
   */
  public static void show(FragmentActivity activity, Edition edition, boolean isArchived) {
    show(activity, edition, isArchived, /* justPinDontSync= */ false);
  }

  public static void show(
      FragmentActivity activity, Edition edition, boolean isArchived, boolean justPinDontSync) {
    MagazineVersionDownloadDialog dialog = new MagazineVersionDownloadDialog();
    Bundle extras = new Bundle();
    extras.putParcelable(EXTRA_EDITION, edition);
    extras.putBoolean(EXTRA_IS_ARCHIVED, isArchived);
    // The flag is only written when true, since an absent key reads as false.
    if (justPinDontSync) {
      extras.putBoolean(EXTRA_JUST_PIN_DONT_SYNC, true);
    }
    dialog.setArguments(extras);
    AndroidUtil.showSupportDialogCarefully(activity, dialog, TAG);
  }
}
