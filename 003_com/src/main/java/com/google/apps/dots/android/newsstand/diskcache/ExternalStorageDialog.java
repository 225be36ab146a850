/*
 * Decides whether the disk cache is usable when external storage is in use and, if not, shows a
 * blocking dialog until it is. The static entry point reads the "externalStorageDir" preference
 * and tries to open the DiskCache on the store queue, reporting success straight away or posting
 * the dialog on failure. The dialog listens for cache availability and closes with a true result
 * when the cache becomes available. Its button clears the preference, and cancelling reports
 * false. Results reach the activity only if it implements ResultHandler.
 */
package com.google.apps.dots.android.newsstand.diskcache;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.apps.newsstanddev.R;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.AndroidUtil;

import java.io.IOException;

public class ExternalStorageDialog extends NSDialogFragment implements DialogInterface.OnClickListener {
  private static final Logd LOGD = Logd.get(ExternalStorageDialog.class);
  private static final String TAG = "ExternalStorageDialog";

  public interface ResultHandler {
    void onExternalStorageResolution(boolean available);
  }

  private DiskCache.AvailabilityListener availabilityListener;

  public static void resolveDiskCacheUnavailability(final FragmentActivity activity,
      final AsyncToken destroyToken) {
    Queues.nsStorePrivate().execute(new Runnable() {
      @Override
      public void run() {
        // With no external directory set, the cache lives in the app's internal cache dir, so it
        // counts as available without trying to open it.
        if (NSDepend.prefs().getString("externalStorageDir") == null) {
          onFinished(activity, true);
        } else {
          try {
            LOGD.d("Using external storage. Verifying DiskCache open...");
            ((DiskCache) NSDepend.diskCache()).open(true);
            LOGD.d("...success");
            onFinished(activity, true);
          } catch (IOException e) {
            LOGD.d("Opening DiskCache failed, showing dialog.");
            // Opening failed on the store queue, so the dialog is shown by posting through the
            // caller's destroy token instead of from this thread.
            destroyToken.post(new Runnable() {
              @Override
              public void run() {
                ExternalStorageDialog dialog = new ExternalStorageDialog();
                AndroidUtil.showSupportDialogCarefully(activity, dialog, TAG);
              }
            });
          }
        }
      }
    });
  }

  private static void onFinished(final Activity activity, final boolean available) {
    // Activities that don't implement ResultHandler, including a null activity, get no callback.
    // The call is posted to the main thread because callers may run on the store queue.
    if (activity instanceof ResultHandler) {
      AsyncUtil.mainThreadHandler().post(new Runnable() {
        @Override
        public void run() {
          ((ResultHandler) activity).onExternalStorageResolution(available);
        }
      });
    }
  }

  /**
   * Both onAvailable and onCancel can end the dialog, so this flag makes sure only the first of
   * them reports a result.
   */
  private boolean finished;

  private void finish(boolean available) {
    if (!finished) {
      finished = true;
      onFinished(getActivity(), available);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only onAvailable matters here. The other events leave the dialog open.
    availabilityListener = new DiskCache.AvailabilityListener() {
      AsyncToken destroyToken = destroyAsyncScope.token();

      @Override
      public void onCleared() {
      }

      @Override
      public void onClosed() {
      }

      @Override
      public void onUnmounted() {
      }

      @Override
      public void onAvailable() {
        LOGD.d("DiskCache available, dismissing");
        destroyToken.post(new Runnable() {
          @Override
          public void run() {
            finish(true);
            ExternalStorageDialog.this.dismiss();
          }
        });
      }
    };
    ((DiskCache) NSDepend.diskCache()).addAvailabilityListener(availabilityListener);
  }

  @Override
  public void onDestroy() {
    // The listener added in onCreate must be removed here, or the cache keeps calling into a
    // destroyed fragment.
    super.onDestroy();
    ((DiskCache) NSDepend.diskCache()).removeAvailabilityListener(availabilityListener);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
        .setTitle(R.string.sd_card_not_available_dialog_title)
        .setMessage(R.string.sd_card_not_available_dialog_body)
        .setPositiveButton(R.string.ok, this)
        .create();
    // The button keeps the dialog open so that dismissal waits for onAvailable.
    alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialog) {
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                ExternalStorageDialog.this.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE);
              }
            });
      }
    });
    return alertDialog;
  }

  @Override
  public void onClick(DialogInterface dialog, int whichButton) {
    switch (whichButton) {
      case DialogInterface.BUTTON_POSITIVE:
        LOGD.d("Clicked");
        // Clearing the preference sends DiskCacheManager's preference listener back to the
        // internal cache dir. It then rechecks availability, which may end the dialog through
        // onAvailable.
        NSDepend.prefs().setString("externalStorageDir", null);
        break;
    }
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    LOGD.d("Cancel");
    // A cancelled dialog reports the cache as unavailable.
    finish(false);
  }
}
