/*
 * Runs in-app updates through the Play Core library. The automatic entry checkForAppUpdates and
 * the user-driven entry triggerUpdateFlow both go through checkForAppUpdatesInternal. It throttles
 * requests, lazily creates one shared AppUpdateManager and install-state listener, and requests
 * AppUpdateInfo, with success and failure callbacks that run on the main thread.
 * processAppUpdateInfo then offers to install an update that has already downloaded, or applies
 * the staleness and prompt-throttle rules to automatic checks and starts the update flow. The
 * manager, listener, activity reference and request time are static, so all activities share them,
 * and hosts must call handleActivityResult so that each prompt is recorded.
 */
package com.google.apps.dots.android.newsstand.util;

import android.accounts.Account;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentSender;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.android.apps.magazines.R;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateInjector;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureCompletionListener;
import com.google.android.play.core.tasks.OnSuccessCompletionListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.tasks.TaskImpl;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.pushmessage.NSNotificationsInteractor;
import com.google.common.flogger.GoogleLogger;

import googledata.experiments.mobile.newsstand_android.features.InAppUpdates;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Uses the InAppUpdate feature to check for new updates of the app via the PlayStore.  If one is
 * found that is within reason, will attempt to initiate the update process.  Behavior is governed
 * by various rules specified by the InAppUpdates flags.
 */
public final class UpdateUtil {

  /**
   * Public because the failure callback class logs through it.
   */
  public static final Logd LOGD = Logd.get("UpdateUtil");

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  public static InstallStateUpdatedListener appUpdateStatuslistener;
  /**
   * Created on the first check. The listener sets it back to null when its activity has been
   * collected, so the next check builds a fresh manager and listener.
   */
  public static AppUpdateManager appUpdateManager;
  /**
   * Read by the listener to find the activity for UI work; replaced on every check that passes the
   * throttle.
   */
  private static WeakReference<NSActivity> listenerActivityReference;

  /**
   * Starting at zero lets the very first check through.
   */
  private static long lastUpdateRequestTime = 0;
  /**
   * Two seconds: a check that starts within 2000 ms of the last accepted one is dropped.
   */
  private static final long UPDATE_REQUEST_THROTTLE_TIME_MILLIS = TimeUnit.SECONDS.toMillis(2);

  /**
   * Automatic check: passes userInitiated=false, so the staleness and prompt-throttle rules apply
   * and failures show no snackbar.
   */
  public static void checkForAppUpdates(NSActivity activity) {
    // Use a WeakRef to make sure that we don't hold onto the activity if the UI is already
    // unloaded.
    WeakReference<NSActivity> reference = new WeakReference<>(activity);
    checkForAppUpdatesInternal(false, reference);
  }

  /**
   * Asks the system if there is an update available and hands the result to
   * processAppUpdateInfo on the main thread.
   */
  private static void checkForAppUpdatesInternal(
      boolean userInitiated, WeakReference<NSActivity> reference) {
    // Any negative value stops here; zero passes and only turns off the staleness gate inside
    // isNewVersionWithinAllowableBounds.
    if (InAppUpdates.allowableBuildStalenessDays() < 0) {
      // Setting allowable to -1 is the way to deactivate In App Updates.
      return;
    }

    // Example: an accepted check at 1000 ms followed by one at 2500 ms is dropped because 1500 <
    // 2000. A dropped call changes neither the timestamp nor the activity reference.
    if (System.currentTimeMillis() - lastUpdateRequestTime < UPDATE_REQUEST_THROTTLE_TIME_MILLIS) {
      return;
    }

    lastUpdateRequestTime = System.currentTimeMillis();

    // The listener reads the activity reference of the most recent check, so later checks from
    // other activities keep it pointed at their activity.
    listenerActivityReference = reference;
    // Only the first check, or the first one after the listener has reset the manager, builds the
    // manager and listener; later checks reuse both.
    if (appUpdateManager == null) {
      appUpdateManager =
          AppUpdateInjector.getComponent$ar$class_merging(NSDepend.appContext())
              .provideAppUpdateManagerProvider.get();

      // These version details are logged once each time a manager is created.
      LOGD.dd("Client Version Name: %s", VersionUtil.getVersionName(NSDepend.appContext()));
      LOGD.dd("Client Version Label: %s", VersionUtil.getVersionLabel(NSDepend.appContext()));
      LOGD.dd("Client Version Code: %d", VersionUtil.getVersionCode(NSDepend.appContext()));

      appUpdateStatuslistener =
          new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState state) {
              LOGD.dd("state.installStatus() = " + state.installStatus());
              NSActivity activity = listenerActivityReference.get();
              // The listener can outlive the activity that started the check. If that activity is
              // gone, the listener unregisters itself and drops the shared manager so the next
              // check starts fresh.
              if (activity == null) {
                appUpdateManager.unregisterListener(appUpdateStatuslistener);
                appUpdateManager = null;
                return;
              }

              // Depending on the status, we need to take different actions within the app.
              switch (state.installStatus()) {
                // The download has finished: remove the progress notification and offer the
                // snackbar whose action completes the update.
                case InstallStatus.DOWNLOADED:
                  LOGD.dd("Already downloaded update!  Prompt user to install: " + state);
                  clearDownloadingNotification(activity.getApplicationContext());
                  displayDownloadedSnackbar(activity, appUpdateManager);
                  break;
                case InstallStatus.INSTALLING:
                  LOGD.dd("In the process of installing the update: " + state);
                  // No reason for the client to do anything right now.
                  break;
                case InstallStatus.INSTALLED:
                  LOGD.dd("Update already installed!  Nothing to do. " + state);
                  // After installation no further states are needed, so the listener removes
                  // itself.
                  appUpdateManager.unregisterListener(appUpdateStatuslistener);
                  break;
                case InstallStatus.FAILED:
                  LOGD.dd("Update Failed.  Try again with no delay?  " + state);
                  // Resetting the prompt timestamp to 0 makes processAppUpdateInfo count hours
                  // from the epoch, so the prompt throttle does not hold back the next automatic
                  // check.
                  NSDepend.prefs().setLong("lastUpdatePromptTimestamp", 0L);
                  clearDownloadingNotification(activity.getApplicationContext());
                  appUpdateManager.unregisterListener(appUpdateStatuslistener);
                  break;
                case InstallStatus.CANCELED:
                  LOGD.dd("Update cancelled.  Try again after a delay.  " + state);
                  // Cancelling records now as the last prompt, so the next automatic prompt waits
                  // promptThrottlingHours.
                  markUpdateAsShown();
                  clearDownloadingNotification(activity.getApplicationContext());
                  appUpdateManager.unregisterListener(appUpdateStatuslistener);
                  break;
                case InstallStatus.PENDING:
                  LOGD.dd("Updates listed as pending!: " + state);
                  break;
                case InstallStatus.DOWNLOADING:
                  LOGD.dd("Currently downloading update!: " + state);
                  long totalBytes = state.totalBytesToDownload();
                  // A zero total means the size is not yet known. The notification is skipped
                  // rather than computing a percentage from zero.
                  if (totalBytes != 0) {
                    long bytesDownloaded = state.bytesDownloaded();
                    // Example: 30 of 120 bytes gives 30/120*100 = 25, so the bar shows 25 of 100.
                    long progress = Math.round((double) bytesDownloaded / (double) totalBytes * 100.0);
                    Context context = activity.getApplicationContext();
                    NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(context)
                            .setSmallIcon(NSNotificationsInteractor.DEFAULT_NOTIFICATION_ICON)
                            .setColor(context.getResources().getColor(R.color.app_color_material))
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            .setCategory(Notification.CATEGORY_PROGRESS)
                            .setContentTitle(
                                context.getString(
                                    R.string.inappupdate_downloading_progress_notification_title))
                            .setProgress(100, (int) progress, /* indeterminate= */ false);
                    // Notification channels exist from Android O on, so only there does the
                    // builder get the channel for the current account.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                      Account account = NSInject.get(Preferences.class).getAccount();
                      NSInject.get(NotificationChannels.class)
                          .addChannelIdToNotificationForAccount$ar$ds$ar$edu(
                              10, account, notificationBuilder);
                    }
                    // Shows the download progress as a notification.
                    NotificationManager manager =
                        (NotificationManager)
                            context.getSystemService(Context.NOTIFICATION_SERVICE);
                    Notification notification = notificationBuilder.build();
                    // The flags are set after build(). Auto-cancel dismisses the notification on
                    // tap.
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    // Posting under the same id replaces the previous progress notification
                    // instead of adding another, and lets clearDownloadingNotification remove it.
                    manager.notify(R.id.inAppUpgradeNotification, notification);
                  }
                  break;
                default:
                  LOGD.dd("Not sure what this installStatus corresponds to:  " + state);
                  break;
              }
            }
          };
    }

    // The request is asynchronous, so its result is handled only through the listeners queued
    // below.
    Task<AppUpdateInfo> updateInfo = appUpdateManager.getAppUpdateInfo();
    // Switch back to main thread to interact with UI.
    TaskImpl updateInfoTask = (TaskImpl) updateInfo;
    Executor mainThread = TaskExecutors.MAIN_THREAD;
    // Both callbacks capture the same userInitiated flag and weak reference as this check.
    updateInfoTask.listenerQueue.add(
        new OnSuccessCompletionListener<>(
            mainThread, new UpdateUtil$$Lambda$0(userInitiated, reference)));
    updateInfoTask.flushIfComplete();
    updateInfoTask.listenerQueue.add(
        new OnFailureCompletionListener<>(
            mainThread, new UpdateUtil$$Lambda$1(userInitiated, reference)));
    updateInfoTask.flushIfComplete();
  }

  /**
   * Removes the "Downloading Update" notification, if displayed, from the NotificationManager.
   */
  public static void clearDownloadingNotification(Context context) {
    NotificationManager mNotificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // The id is the one the downloading notification is posted under.
    mNotificationManager.cancel(R.id.inAppUpgradeNotification);
  }

  /** Displays the snackbar letting the user know the update has downloaded successfully. */
  protected static void displayDownloadedSnackbar(NSActivity activity, AppUpdateManager manager) {
    // The operation receives the given manager, so tapping it completes the update that manager
    // downloaded.
    NSInject.get(SnackbarUtil.class)
        .showSnackbar(
            activity,
            activity.getString(R.string.inappupdate_downloaded),
            new UpdateUtil$UpdateUtilDownloadedSnackbarOperation(activity, manager),
            10000);
  }

  /**
   * Displays the snackbar letting the user know the user-driven update is not available.
   */
  public static void displayErrorUpdatingSnackbar(NSActivity activity) {
    // No operation is passed, so this snackbar only informs.
    NSInject.get(SnackbarUtil.class)
        .showSnackbar(
            activity, activity.getString(R.string.inappupdate_userdriven_error), null);
  }

  /**
   * Only activity results with this request code are treated as results of the update flow.
   */
  private static final int protoToPlayPlayRequestUpdateCode = 716;

  /** Utility hook for activities to use in conjunction with the in-app update process. */
  public static void handleActivityResult$ar$ds(
      int requestCode, int resultCode, NSActivity activityHost) {
    // Results with any other request code are ignored entirely, including the timestamp update
    // below.
    if (requestCode == protoToPlayPlayRequestUpdateCode) {
      LOGD.dd(
          "Update flow activity returned requestCode %d with result code %d",
          protoToPlayPlayRequestUpdateCode, resultCode);
      switch (resultCode) {
        // The user accepted. The listener stays registered and reports download progress and
        // completion.
        case Activity.RESULT_OK:
          SnackbarUtil snackbarUtil = NSInject.get(SnackbarUtil.class);
          snackbarUtil.showSnackbar(
              activityHost,
              activityHost.getString(R.string.inappupdate_downloading_starting),
              null,
              5000);
          break;
        // Cancel, or any other result, unregisters the listener, so this attempt's later install
        // states are not handled.
        case Activity.RESULT_CANCELED: // Fall-through
        default:
          appUpdateManager.unregisterListener(appUpdateStatuslistener);
          break;
      }
      // Every update-flow result, accepted or not, starts a new prompt-throttle window.
      markUpdateAsShown();
    }
  }

  /**
   * Gets the Date version codes for both the version to be installed and the current client
   * version.  Then calculates the number of days between the two dates which is then checked
   * against the allowableBuildStalenessDays and returned.
   */
  private static boolean isNewVersionWithinAllowableBounds(AppUpdateInfo appUpdateInfo) {
    int updateVersionCode = appUpdateInfo.availableVersionCode();
    int clientVersionCode = VersionUtil.getVersionCode(NSDepend.appContext());

    // Zero turns off the staleness gate: returning false lets processAppUpdateInfo go on to the
    // prompt.
    if (InAppUpdates.allowableBuildStalenessDays() == 0) { // Disable flow for Build Staleness
      return false;
    }

    try {
      if (appUpdateInfo.availableVersionCode() == 0) {
        LOGD.dd("Development versions can't update via the play store--exiting");
        return false;
      }

      // Dividing a version code by 100 drops its last two digits, and the remaining eight are
      // parsed as yyyyMMdd in the default time zone.
      SimpleDateFormat readableFormatter = new SimpleDateFormat("yyyyMMdd", Locale.US);

      Date updateDate = readableFormatter.parse(Integer.toString(updateVersionCode / 100));
      Date clientDate = readableFormatter.parse(Integer.toString(clientVersionCode / 100));
      long diff = updateDate.getTime() - clientDate.getTime();
      // convert truncates, so a gap of 9.5 days counts as 9, and an update dated before the client
      // gives a negative value.
      long daysBetween = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
      // Example: with 7 allowed days, a 10-day gap returns false and the prompt may go ahead,
      // while a 3-day gap reaches return true and the automatic prompt is skipped.
      if (daysBetween >= InAppUpdates.allowableBuildStalenessDays()) {
        return false;
      }
      LOGD.dd(
          "New version of app in update (%d) is less than %d days ahead of client version (%d),"
              + " with %d day gap calculated",
          updateVersionCode,
          InAppUpdates.allowableBuildStalenessDays(),
          VersionUtil.getVersionCode(NSDepend.appContext()),
          daysBetween);
    } catch (ParseException e) {
      // Codes that cannot be parsed are logged and give false.
      logger.atSevere().withCause(e).log(
          "Error parsing the version codes into dates.  "
              + "Client version code: %d and update version code: %d",
          clientVersionCode, updateVersionCode);
      return false;
    }

    return true;
  }

  /**
   * Stored as wall-clock milliseconds and read back in processAppUpdateInfo to enforce
   * promptThrottlingHours.
   */
  public static void markUpdateAsShown() {
    long now = new Date().getTime();
    NSDepend.prefs().setLong("lastUpdatePromptTimestamp", now);
  }

  public static void processAppUpdateInfo(
      AppUpdateInfo appUpdateInfo,
      boolean userInitiated,
      WeakReference<NSActivity> activityWeakReference) {
    // The callback holds only a weak reference; once the activity is collected no UI can be shown,
    // so processing stops.
    NSActivity activity = activityWeakReference.get();
    if (activity == null) {
      LOGD.dd("Activity no longer valid, canceling processing of AppUpdateInfo.");
      return;
    }

    // Built only for the debug log; unknown availability values print as UNKNOWN, and the install
    // status prints as a number.
    String updateInfoString =
        String.format(
            "Package Name: %s\n"
                + "Current version code: %s\n"
                + "Available version code: %s\n"
                + "Update availability: %s\n"
                + "Current install status: %s",
            appUpdateInfo.packageName(),
            VersionUtil.getVersionCode(NSDepend.appContext()),
            appUpdateInfo.availableVersionCode(),
            appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                ? "UPDATE_AVAILABLE"
                : appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE
                    ? "UPDATE_NOT_AVAILABLE"
                    : appUpdateInfo.updateAvailability()
                            == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                        ? "DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS"
                        : "UNKNOWN",
            appUpdateInfo.installStatus());
    LOGD.dd(updateInfoString);

    // If there is already a downloaded update, then they are not prompted again.  Just trigger
    // them over to install it.
    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
      // Already-downloaded updates skip every gate, including for automatic checks, and use the
      // shared manager that the snackbar action completes.
      displayDownloadedSnackbar(activity, appUpdateManager);
      return;
    }

    // User-initiated requests bypass both the staleness gate and the prompt throttle.
    if (!userInitiated) {
      // Look at the last time we displayed the update, don't continue with the flow if it's too
      // soon.
      if (isNewVersionWithinAllowableBounds(appUpdateInfo)) {
        // True means the available build is fewer than allowableBuildStalenessDays ahead of the
        // client, which is too recent to push automatically.
        LOGD.dd("Client rules say that the update should not be attempted right now.");
        return;
      }

      // A missing timestamp reads as 0, so hours are counted from the epoch and a first prompt
      // passes.
      long lastUpdateTime =
          NSDepend.prefs().getLong("lastUpdatePromptTimestamp", 0L);
      long now = new Date().getTime();
      // Example: a last prompt 30 hours ago with promptThrottlingHours at 48 gives 30 < 48, so no
      // prompt is shown; hours are truncated.
      long hoursSinceLastUpdate =
          TimeUnit.HOURS.convert(now - lastUpdateTime, TimeUnit.MILLISECONDS);
      if (hoursSinceLastUpdate < InAppUpdates.promptThrottlingHours()) {
        LOGD.dd(
            "Update flow for client will not be shown, as it was shown %d hours ago and the user "
                + "will not be prompted more than once every %d hours",
            hoursSinceLastUpdate, InAppUpdates.promptThrottlingHours());
        LOGD.dd("Client rules say that the update should not be attempted right now.");
        return;
      }
    }

    // Check to see if there is an update to work with.
    int appUpdateType =
        InAppUpdates.INSTANCE.get().useBlockingFlow()
            ? AppUpdateType.IMMEDIATE
            : AppUpdateType.FLEXIBLE;

    // The blocking-flow flag picks IMMEDIATE over FLEXIBLE. A non-null pending intent for that
    // type means Play can run that kind of update.
    if (appUpdateInfo.pendingIntent(AppUpdateOptions.defaultOptions(appUpdateType)) != null) {
      if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
        try {
          // The listener is registered before the flow starts, so every state of this attempt
          // reaches it; if sending the intent fails, it is removed again.
          appUpdateManager.registerListener(appUpdateStatuslistener);
          // The user's answer comes back through handleActivityResult in the host activity.
          appUpdateManager.startUpdateFlowForResult$ar$ds(appUpdateInfo, appUpdateType, activity);
        } catch (IntentSender.SendIntentException e) {
          appUpdateManager.unregisterListener(appUpdateStatuslistener);
          LOGD.w("Error sending intent to start update flow: " + e.getMessage());
        }
      } else if (appUpdateInfo.updateAvailability()
          == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
        // No second flow is started while one is already running; other availability values fall
        // through and do nothing.
        LOGD.dd("An in-app update is already running!");
      }
    } else {
      LOGD.dd("There is no update available");
      // Only user-driven checks tell the user that there is nothing to install.
      if (userInitiated) {
        displayErrorUpdatingSnackbar(activity);
      }
    }
  }

  /**
   * User-driven entry: skips the staleness and prompt-throttle rules and reports a missing update
   * or a failed lookup with a snackbar. The two-second request throttle still applies.
   */
  public static void triggerUpdateFlow(NSActivity activity) {
    checkForAppUpdatesInternal(true, new WeakReference<>(activity));
  }

}
