/*
 * Drives the visit prompt asking for coarse location permission. prompt shows the rationale dialog
 * or goes straight to the system request; the dialog's button comes back through onActivityResult,
 * which records acknowledgement or decline and may then request the permission. A request stores a
 * synthetic dialog that onRequestPermissionsResult later uses to log allow or reject, so the
 * request must precede that callback on the same instance.
 */
package com.google.apps.dots.android.modules.widgets.visitprompts;

import android.Manifest;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import androidx.core.app.ActivityCompat;

import com.google.apps.dots.android.modules.analytics.ve.SystemDialogVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.SystemDialogVisualElements$SyntheticDialog;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.LocationHelper;
import com.google.apps.dots.android.modules.widgets.permissions.LocationPermissionRationaleDialog;
import com.google.apps.dots.android.modules.widgets.permissions.PermissionManager;
import com.google.apps.dots.android.modules.widgets.visitprompts.ids.VisitPromptId;
import com.google.common.flogger.GoogleLogger;

import j$.util.OptionalInt;

public final class LocationPermissionPrompt extends PermissionPrompt {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/apps/dots/android/modules/widgets/visitprompts/LocationPermissionPrompt");
  private final LocationHelper locationHelper;
  private final PermissionManager permissionManager;
  private final SystemDialogVisualElements systemDialogVisualElements;
  /**
   * Set only when a system request is made; it stays null if the permission was already held, and
   * the result callback then logs an error instead of a tap.
   */
  private SystemDialogVisualElements$SyntheticDialog syntheticDialog;

  public LocationPermissionPrompt(
      Preferences prefs,
      PermissionManager permissionManager,
      LocationHelper locationHelper,
      SystemDialogVisualElements systemDialogVisualElements) {
    super(prefs);
    this.locationHelper = locationHelper;
    this.permissionManager = permissionManager;
    this.systemDialogVisualElements = systemDialogVisualElements;
  }

  @Override
  public boolean isEligible(boolean permissionsRequestedInSession) {
    // Eligible only when no permission was requested yet in this session and SignedOutUtil does
    // not report the current account as a Zwieback account.
    return !permissionsRequestedInSession && !SignedOutUtil.isZwiebackAccount(prefs.global().getCurrentAccount());
  }

  @Override
  public boolean isFinished(FragmentActivity activity) {
    // Finished once any holds: the rationale was declined, it was acknowledged and no custom
    // dialog is wanted any more, the permission is held, or PermissionPrompt reports the retry
    // limit reached.
    return prefs.getLocationPermissionRationaleDialogDeclined()
        || (prefs.global().getLocationPermissionRationaleDialogAcknowledged()
            && !permissionManager.shouldShowCustomLocationDialog(activity))
        || permissionManager.hasLocationPermission()
        || maxRetriesReached();
  }

  @Override
  public VisitPromptId getId() {
    return VisitPromptId.LOCATION;
  }

  @Override
  public OptionalInt getRequestCode() {
    return OptionalInt.of(3);
  }

  @Override
  public OptionalInt getPermissionRequestCode() {
    return OptionalInt.of(1);
  }

  @Override
  public void onActivityResult(FragmentActivity activity, int resultCode) {
    // The result is the rationale dialog's button: positive accepts, negative declines.
    if (resultCode == DialogInterface.BUTTON_POSITIVE) {
      // Acknowledging does not itself finish the prompt; the request that follows is skipped if
      // the permission is already held.
      prefs.global().setLocationPermissionRationaleDialogAcknowledged$ar$ds();
      requestPermissionIfNecessary(activity);
    } else if (resultCode == DialogInterface.BUTTON_NEGATIVE) {
      prefs.setLocationPermissionRationaleDialogDeclined$ar$ds$e641fdbf_0();
    }
  }

  @Override
  public void onRequestPermissionsResult$ar$ds$8aff9b30_0(
      FragmentActivity activity) {
    // Location updates start whatever the user chose and before the null check, so they run even
    // when the tap cannot be logged.
    locationHelper.startLocationUpdates();
    if (syntheticDialog == null) {
      logger.atSevere().withCause(new NullPointerException()).log(
          "Unable to log button tap on null synthetic dialog");
      return;
    }
    if (permissionManager.hasLocationPermission()) {
      syntheticDialog.logTapAllow();
    } else {
      syntheticDialog.logTapReject();
    }
  }

  @Override
  public void prompt(FragmentActivity activity) {
    // The rationale dialog is shown when the permission manager asks for it or PermissionPrompt
    // reports the last chance for any dialog; otherwise the system request is made directly.
    if (permissionManager.shouldShowCustomLocationDialog(activity) || isLastChanceToShowAnyDialog()) {
      LocationPermissionRationaleDialog.show(
          activity,
          new LocationPermissionRationaleDialog(),
          "LocationPermissionRationaleDialog",
          getRequestCode().getAsInt());
    } else {
      requestPermissionIfNecessary(activity);
    }
  }

  private void requestPermissionIfNecessary(FragmentActivity activity) {
    if (!permissionManager.hasLocationPermission()) {
      // The count is incremented before the system request, keyed by permission request code 1,
      // regardless of the answer.
      prefs.global().incrementPermissionRequestCount(getPermissionRequestCode().getAsInt());
      ActivityCompat.requestPermissions(
          activity,
          new String[] {Manifest.permission.ACCESS_COARSE_LOCATION},
          getPermissionRequestCode().getAsInt());
      // Assigned after the request is sent; the result arrives later through
      // onRequestPermissionsResult, which reads this field.
      syntheticDialog =
          systemDialogVisualElements.instrument(
              158286,
              158287,
              158288);
    }
  }
}
