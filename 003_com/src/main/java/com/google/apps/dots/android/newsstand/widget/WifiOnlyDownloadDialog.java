/*
 * Asks the user whether a download may ignore the Wi-Fi only setting for one edition. The edition
 * travels in the fragment arguments, so onCreateDialog can restore it even when the system
 * re-creates the fragment through the no-argument constructor. The download-now button starts the
 * syncer with the edition pinned, marked as user requested, and with the Wi-Fi override set. The
 * later button only pins the edition for the signed-in account and shows a notice.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.accounts.Account;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.newsstand.navigation.SyncerIntentBuilder;
import com.google.apps.dots.android.modules.util.AndroidUtil;

/**
 * Dialog to ask for permission to override the Wi-Fi only downloads setting.  If permission is
 * granted, the syncer is told to go ahead and download; otherwise the edition is pinned for a
 * later download.
 */
public class WifiOnlyDownloadDialog extends NSDialogFragment implements
    DialogInterface.OnClickListener {
  private static final String TAG = "OneTimeDownloadDialog";
  /**
   * Argument key built from the tag, so it reads "OneTimeDownloadDialog_edition"; the same tag is
   * also used when showing the fragment.
   */
  private static final String EXTRA_EDITION = TAG + "_edition";

  private Edition edition;

  /** For the system to re-create the dialog; the edition then comes from the arguments. */
  public WifiOnlyDownloadDialog() {
    super();
  }

  public WifiOnlyDownloadDialog(Edition edition) {
    super();
    this.edition = edition;
    Bundle extras = new Bundle();
    extras.putParcelable(EXTRA_EDITION, edition);
    setArguments(extras);
  }

  public static void show(FragmentActivity activity, Edition edition) {
    WifiOnlyDownloadDialog dialog = new WifiOnlyDownloadDialog(edition);
    AndroidUtil.showSupportDialogCarefully(activity, dialog, TAG);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Read from the arguments on every creation because a re-created fragment comes through the
    // no-argument constructor, which leaves the field unset.
    edition = (Edition) getArguments().getParcelable(EXTRA_EDITION);
    return new AlertDialog.Builder(getActivity())
        .setTitle(R.string.wifi_only_download_override_dialog_title)
        .setMessage(R.string.wifi_only_download_override_dialog_message)
        .setPositiveButton(R.string.wifi_only_download_override_dialog_button_download_now, this)
        .setNeutralButton(R.string.wifi_only_download_override_dialog_button_download_later, this)
        .create();
  }

  @Override
  public void onClick(DialogInterface dialog, int whichButton) {
    // Only the two buttons added in onCreateDialog lead here, and any other button value falls
    // through without action.
    if (whichButton == DialogInterface.BUTTON_POSITIVE) {
      new SyncerIntentBuilder(NSDepend.appContext())
          .pinEdition(edition)
          .setUserRequested(true)
          .setWifiOnlyDownloadOverride(true)
          .start();
    } else if (whichButton == DialogInterface.BUTTON_NEUTRAL) {
      Account account = NSDepend.prefs().getAccount();
      // With no account set, the later choice does nothing at all: the edition is not pinned and
      // no notice is shown.
      if (account != null) {
        NSDepend.pinner().pin(account, edition);
        NSDepend.errorToasts().notifyUserOfDownloadLater();
      }
    }
  }
}
