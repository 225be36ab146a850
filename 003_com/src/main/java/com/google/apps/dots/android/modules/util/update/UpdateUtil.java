/*
 * Runs the in-app update flow and reports its progress. It fetches update info, or receives it,
 * and for an available, allowed update it registers an install-state listener, starts the flow,
 * and adds an activity result handler under request code 716. The listener maps each install
 * status to an action: a progress notification while downloading, and an install snackbar or
 * direct completion once downloaded. It cleans up on failure, cancellation or install. The two
 * listener fields are the shared state: unregisterListeners removes them, and each new flow calls
 * it first.
 */
package com.google.apps.dots.android.modules.util.update;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentSender;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.android.apps.magazines.R;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.apps.dots.android.modules.activity.ActivityResultHandler;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;

import androidx.core.app.NotificationCompat$Builder;
/**
 * Provides helper methods for prompting users to update their app and for downloading updates.
 */
public final class UpdateUtil {
  public static final Logd LOGD = Logd.get(UpdateUtil.class);
  public static final int NOTIFICATION_ICON = R.drawable.quantum_gm_ic_google_news_white_24;

  /**
   * Used for snackbar strings; notifications use the activity's application context instead.
   */
  private final Context context;
  /**
   * preferences and appUpdateManager are public because UpdateUtil$UpdateInfoSuccessListener reads
   * them directly.
   */
  public final Preferences preferences;
  public final SnackbarUtil snackbarUtil;
  public final AppUpdateManager appUpdateManager;
  public final NotificationChannels notificationChannels;
  public final ClientStreamz clientStreamz;

  // Listeners registered while an update flow is running; the result handler is replaced on each
  // flow.
  private InstallStateUpdatedListener appUpdateListener;
  private ActivityResultHandler activityResultHandler;

  public UpdateUtil(Context context, Preferences preferences, SnackbarUtil snackbarUtil,
      AppUpdateManager appUpdateManager,
      NotificationChannels notificationChannels, ClientStreamz clientStreamz) {
    this.context = context;
    this.preferences = preferences;
    this.snackbarUtil = snackbarUtil;
    this.appUpdateManager = appUpdateManager;
    this.notificationChannels = notificationChannels;
    this.clientStreamz = clientStreamz;
  }

  /**
   * Cancels the progress notification by the fixed id R.id.inAppUpgradeNotification, the same id
   * the downloading branch posts under. It is static so callers need no instance.
   */
  public static void clearDownloadingNotification(Context context) {
    ((NotificationManager)
            context.getSystemService(Context.NOTIFICATION_SERVICE))
        .cancel(R.id.inAppUpgradeNotification);
  }

  // Helper method for showing the snackbar when an update had been downloaded, and can be
  // installed.
  protected final void displayDownloadedSnackbar(
      NSActivity activity, AppUpdateManager appUpdateManager) {
    String snackbarText = context.getString(R.string.inappupdate_downloaded);
    // The operation gets the manager, the current account and the installing message; the snackbar
    // is shown with the duration argument 10000.
    UpdateUtil$UpdateUtilDownloadedSnackbarOperation snackbarOperation =
        new UpdateUtil$UpdateUtilDownloadedSnackbarOperation(
            activity,
            appUpdateManager,
            preferences.global().getCurrentAccount(),
            context.getString(R.string.inappupdate_installing));
    snackbarUtil.showSnackbar(
        activity, snackbarText, snackbarOperation, 10000);
  }

  // Helper method for showing the snackbar when the update flow could not be started.
  public final void displayErrorUpdatingSnackbar(NSActivity activity) {
    // Reads the text from the activity rather than the injected context and attaches no operation.
    String snackbarText = activity.getString(R.string.inappupdate_userdriven_error);
    snackbarUtil.showSnackbar(activity, snackbarText, null);
  }

  // This is the entry point for starting the update flow.  First, we check the AppUpdateInfo to get
  // details about the update that is available, and then that might be considered complete
  // downloading, or only partially downloaded, or available for the download and installation
  // process to begin.
  public final void triggerUpdateFlowIfNeeded(NSActivity activity) {
    // On success the fresh info goes to the two-argument overload; on failure the error is logged
    // and the error snackbar shown.
    Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

    appUpdateInfoTask.addOnSuccessListener(
        (appUpdateInfo) -> {
          triggerUpdateFlowIfNeeded(activity, appUpdateInfo);
        });

    appUpdateInfoTask.addOnFailureListener(
        exception -> {
          LOGD.w(exception, "Checking status failed");
          displayErrorUpdatingSnackbar(activity);
        });
  }

  /**
   * Both removals use request code 716, the code used when adding. The handler removal is skipped
   * until a handler exists. The fields are not cleared, so later calls pass the same objects
   * again.
   */
  public final void unregisterListeners(NSActivity activity) {
    appUpdateManager.unregisterListener(appUpdateListener);
    if (activityResultHandler != null) {
      activity.removeActivityResultHandler(
          716, activityResultHandler);
    }
  }

  /**
   * Called from the task listener above and from UpdateUtil$UpdateInfoSuccessListener. Nothing
   * happens when no update is available or the update type is not allowed.
   */
  public final void triggerUpdateFlowIfNeeded(NSActivity activity, AppUpdateInfo appUpdateInfo) {
    LOGD.dd("Got AppUpdateInfo:   " + appUpdateInfo);
    LOGD.dd("Supports Flexible update? " + appUpdateInfo.isUpdateTypeAllowed$ar$ds());

    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
      // The update is already downloaded, so ask the user to install it.
      displayDownloadedSnackbar(activity, appUpdateManager);
      return;
    }

    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
        && appUpdateInfo.isUpdateTypeAllowed$ar$ds()) {
      try {
        // Removes the listener and result handler of an earlier call first.
        unregisterListeners(activity);
        // A new listener is built for each flow and captures this activity.
        appUpdateListener =
            installState -> {
              int installStatus = installState.installStatus();
              switch (installStatus) {
                // Failure and cancellation take the same steps: clear the notification and remove
                // the listener and handler. No retry is made here.
                case InstallStatus.FAILED:
                  LOGD.dd("Update Failed.  Try again with no delay?  " + installState.toString());
                  clearDownloadingNotification(activity.getApplicationContext());
                  unregisterListeners(activity);
                  break;
                case InstallStatus.CANCELED:
                  LOGD.dd(
                      "Update cancelled.  Try again after a delay.  " + installState.toString());
                  clearDownloadingNotification(activity.getApplicationContext());
                  unregisterListeners(activity);
                  break;
                case InstallStatus.DOWNLOADED:
                  LOGD.dd(
                      "Already downloaded update!  Prompt user to install: "
                          + installState.toString());
                  clearDownloadingNotification(activity.getApplicationContext());
                  // In the background the update completes without asking; in the foreground the
                  // user gets the snackbar. The listener stays registered in this branch.
                  if (AppVisibilityUtil.isAppInBackground()) {
                    appUpdateManager.completeUpdate();
                  } else {
                    displayDownloadedSnackbar(activity, appUpdateManager);
                  }
                  break;
                case InstallStatus.DOWNLOADING:
                  LOGD.dd("Currently downloading update!: " + installState.toString());
                  // Skipped when the total is zero, since no percentage can be formed. Example:
                  // 2,500,000 of 10,000,000 bytes gives 25.0, which rounds to 25.
                  if (installState.totalBytesToDownload() != 0) {
                    // Download progress as a percentage.
                    int i =
                        (int) Math.round((double) installState.bytesDownloaded() / installState.totalBytesToDownload() * 100.0);
                    Context activityContext = activity.getApplicationContext();
                    NotificationCompat$Builder builder =
                        new NotificationCompat$Builder(activityContext)
                            .setSmallIcon(NOTIFICATION_ICON)
                            .setColor(activityContext.getResources().getColor(R.color.app_color_material))
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                            .setContentTitle(
                                activityContext.getString(
                                    R.string.inappupdate_downloading_progress_notification_title))
                            .setProgress(100, i, /*indeterminate=*/ false);
                    LOGD.d("Showing download notification:  " + i);
                    // The channel id is added only on API 26+, where notifications need a channel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                      notificationChannels.addChannelIdToNotificationForAccount$ar$ds(
                          preferences.global().getCurrentAccount(), builder);
                    }
                    NotificationManager notificationManager =
                        (NotificationManager)
                            activityContext.getSystemService(Context.NOTIFICATION_SERVICE);
                    Notification notification = builder.build();
                    // The flags are ORed onto the built notification, keeping the ones the builder
                    // set.
                    notification.flags |=
                        Notification.FLAG_ONGOING_EVENT
                            | Notification.FLAG_AUTO_CANCEL
                            | Notification.FLAG_LOCAL_ONLY;
                    // Every progress update reuses one id, so it replaces the previous
                    // notification instead of adding another.
                    notificationManager.notify(R.id.inAppUpgradeNotification, notification);
                    // Runs on every progress post, so one download adds many counts.
                    clientStreamz.incrementLocalNotificationCount("UpdateUtil", "legacy");
                  }
                  break;
                // An installed update ends the flow by removing the listener and handler.
                case InstallStatus.INSTALLED:
                  LOGD.dd(
                      "Update already installed!  Nothing to do. " + installState.toString());
                  unregisterListeners(activity);
                  break;
                // Installing, pending and unknown statuses only log; the listener stays
                // registered.
                case InstallStatus.INSTALLING:
                  LOGD.dd("In the process of installing the update: " + installState.toString());
                  break;
                case InstallStatus.PENDING:
                  LOGD.dd("Updates listed as pending!: " + installState.toString());
                  break;
                default:
                  LOGD.dd(
                      "Not sure what this installStatus corresponds to:  "
                          + installState.toString());
                  break;
              }
            };

        // Registered before the flow starts so state updates from that flow reach it.
        appUpdateManager.registerListener(appUpdateListener);

        // If this throws SendIntentException, the catch removes the listener just registered and
        // shows the error snackbar.
        appUpdateManager.startUpdateFlowForResult$ar$ds(appUpdateInfo, activity);

        // Created for each call so it holds the current activity; the field keeps the handler passed
        // to addActivityResultHandler, the same object that unregisterListeners later removes.
        activityResultHandler =
            (requestCode, resultCode, data) -> {
              LOGD.dd(
                  "Update flow activity returned requestCode %d with result code %d",
                  requestCode, resultCode);
              // Any result other than RESULT_OK, such as the user declining, removes the listener
              // and handler.
              if (resultCode == Activity.RESULT_OK) {
                // The download has started for the inline update flow.
                snackbarUtil.showSnackbar(
                    activity,
                    activity.getString(R.string.inappupdate_downloading_starting),
                    null,
                    5000);
              } else {
                unregisterListeners(activity);
              }
            };

        // Must use the same request code, 716, that unregisterListeners removes with.
        activity.addActivityResultHandler(
            716, activityResultHandler);

      } catch (IntentSender.SendIntentException exception) {
        unregisterListeners(activity);
        displayErrorUpdatingSnackbar(activity);
      }
    }
  }
}
