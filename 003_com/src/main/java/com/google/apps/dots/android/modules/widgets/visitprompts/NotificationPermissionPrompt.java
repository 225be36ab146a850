/*
 * Drives the visit prompt asking for permission to post notifications. prompt shows the rationale
 * dialog or requests the permission directly; the dialog's button returns through
 * onActivityResult, which stores acknowledgement or decline in global preferences and may request
 * the permission. After the system request, onRequestPermissionsResult schedules push registration
 * and shows a snackbar when the permission is held, then logs the choice through the synthetic
 * dialog stored when the request was made.
 */
package com.google.apps.dots.android.modules.widgets.visitprompts;

import android.Manifest;
import android.accounts.Account;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v4.app.FragmentActivity;

import androidx.core.app.ActivityCompat;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.ve.SystemDialogVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.SystemDialogVisualElements$SyntheticDialog;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.settings.NotificationSettingsOperation;
import com.google.apps.dots.android.modules.widgets.permissions.NotificationPermissionRationaleDialog;
import com.google.apps.dots.android.modules.widgets.permissions.PermissionManager;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.modules.widgets.visitprompts.ids.VisitPromptId;
import com.google.apps.dots.android.newsstand.pushmessage.NotificationPermissionUpdateUtilImpl;
import com.google.common.flogger.GoogleLogger;

import j$.util.OptionalInt;

public final class NotificationPermissionPrompt extends PermissionPrompt {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/apps/dots/android/modules/widgets/visitprompts/NotificationPermissionPrompt");
  private final NotificationPermissionUpdateUtilImpl notificationPermissionUpdateUtil;
  private final PermissionManager permissionManager;
  private final Context appContext;
  private final SnackbarUtil snackbarUtil;
  private final SystemDialogVisualElements systemDialogVisualElements;
  /**
   * Assigned only in requestPermissionIfNecessary; null on a fresh instance or when the permission
   * was already held, and the result callback then logs an error instead of a tap.
   */
  private SystemDialogVisualElements$SyntheticDialog syntheticDialog;

  public NotificationPermissionPrompt(
      NotificationPermissionUpdateUtilImpl notificationPermissionUpdateUtil,
      Preferences prefs,
      PermissionManager permissionManager,
      Context appContext,
      SnackbarUtil snackbarUtil,
      SystemDialogVisualElements systemDialogVisualElements) {
    super(prefs);
    this.notificationPermissionUpdateUtil = notificationPermissionUpdateUtil;
    this.permissionManager = permissionManager;
    this.snackbarUtil = snackbarUtil;
    this.appContext = appContext;
    this.systemDialogVisualElements = systemDialogVisualElements;
  }

  @Override
  public boolean isEligible(boolean permissionsRequestedInSession) {
    // Depends only on the platform version, since POST_NOTIFICATIONS is a runtime permission from
    // Android 13 (TIRAMISU) on; unlike the location prompt, the session flag is not consulted.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
  }

  @Override
  public boolean isFinished(FragmentActivity activity) {
    // Finished when the permission is held, the rationale was declined, it was acknowledged and no
    // custom dialog is wanted any more, or PermissionPrompt reports the retry limit reached.
    return permissionManager.hasNotificationPermission()
        || prefs.global().getNotificationPermissionRationaleDialogDeclined()
        || (prefs.global().getNotificationPermissionRationaleDialogAcknowledged()
            && !permissionManager.shouldShowCustomNotificationDialog(activity))
        || maxRetriesReached();
  }

  @Override
  public VisitPromptId getId() {
    return VisitPromptId.NOTIFICATION;
  }

  @Override
  public OptionalInt getRequestCode() {
    // Request code given to the rationale dialog; the system permission request uses code 2.
    return OptionalInt.of(4);
  }

  @Override
  public OptionalInt getPermissionRequestCode() {
    return OptionalInt.of(2);
  }

  @Override
  public void onActivityResult(FragmentActivity activity, int resultCode) {
    // The result is the rationale dialog's button: positive accepts, negative declines.
    if (resultCode == DialogInterface.BUTTON_POSITIVE) {
      prefs.global().setNotificationPermissionRationaleDialogAcknowledged$ar$ds();
      requestPermissionIfNecessary(activity);
    } else if (resultCode == DialogInterface.BUTTON_NEGATIVE) {
      // Any other result code changes neither preference.
      prefs.global().setNotificationPermissionRationaleDialogDeclined$ar$ds();
    }
  }

  @Override
  public void onRequestPermissionsResult$ar$ds$8aff9b30_0(
      FragmentActivity activity) {
    if (permissionManager.hasNotificationPermission()) {
      // Runs only when the permission is held after the request: push message registration is
      // scheduled for the account current at callback time, and a snackbar confirms the grant.
      Account currentAccount = prefs.global().getCurrentAccount();
      NSAsyncScope.userWriteToken();
      notificationPermissionUpdateUtil.pushMessageActionDirector
          .schedulePushMessageRegistrationIfNeeded$ar$ds$b1de5125_0(currentAccount, false);
      // Both casts require the activity to be an NSActivity or this throws ClassCastException; the
      // action is a NotificationSettingsOperation on the same activity and 3500 is passed as the
      // duration.
      snackbarUtil.showSnackbar(
          (NSActivity) activity,
          appContext.getString(R.string.notification_permission_granted),
          new NotificationSettingsOperation((NSActivity) activity),
          3500);
    }
    // The grant handling above still runs when no synthetic dialog was stored; only the tap
    // logging is skipped, with a severe log.
    if (syntheticDialog == null) {
      logger.atSevere().withCause(new NullPointerException()).log(
          "Unable to log button tap on null synthetic dialog");
      return;
    }
    // Reads the permission state again rather than the callback's results, so allow or reject
    // reflects what is held now.
    if (permissionManager.hasNotificationPermission()) {
      syntheticDialog.logTapAllow();
    } else {
      syntheticDialog.logTapReject();
    }
  }

  @Override
  public void prompt(FragmentActivity activity) {
    // Shows the rationale dialog when the permission manager asks for it or PermissionPrompt
    // reports the last chance; otherwise asks the system directly.
    if (permissionManager.shouldShowCustomNotificationDialog(activity) || isLastChanceToShowAnyDialog()) {
      NotificationPermissionRationaleDialog.show(
          activity,
          new NotificationPermissionRationaleDialog(),
          "NotificationPermissionRationaleDialog",
          getRequestCode().getAsInt());
    } else {
      requestPermissionIfNecessary(activity);
    }
  }

  private void requestPermissionIfNecessary(FragmentActivity activity) {
    if (!permissionManager.hasNotificationPermission()) {
      // The count is incremented before the request, keyed by permission request code 2, whatever
      // the user answers.
      prefs.global().incrementPermissionRequestCount(getPermissionRequestCode().getAsInt());
      ActivityCompat.requestPermissions(
          activity,
          new String[] {Manifest.permission.POST_NOTIFICATIONS},
          getPermissionRequestCode().getAsInt());
      // Stored only after the request is sent; the result arrives later through
      // onRequestPermissionsResult, which reads this field.
      syntheticDialog =
          systemDialogVisualElements.instrument(
              147210,
              147211,
              147212);
    }
  }
}
