/*
 * Decides whether the READ_CONTACTS permission may be requested. If it may, the request goes
 * through the fragment behind the listener; if not, the registered callbacks are updated instead.
 * A SharedPreferences flag records whether the prompt has been shown before, and
 * isShowingPermissionDialog prevents a second request while one is pending. Dialog impressions and
 * clicks are logged as visual element paths.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;

import com.google.android.libraries.social.analytics.visualelement.VisualElementPath;
import com.google.android.libraries.social.analytics.visualelement.VisualElementTag;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.utils.VisualElementEventUtil;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

import java.util.ArrayList;
import java.util.List;

/** Handles permission-related logic. */
public final class PermissionsHelper {
  private static final String[] REQUIRED_PERMISSIONS = {android.Manifest.permission.READ_CONTACTS};

  public final Context context;
  private final Data$Config config;
  public final List<PermissionsHelper$PermissionsCallback> callbacks = new ArrayList<>();
  private final SendKitFragment$5 listener;
  public boolean isShowingPermissionDialog;

  PermissionsHelper(Context context,
      SendKitFragment$5 listener, Data$Config config) {
    this.context = context;
    this.listener = listener;
    this.config = config;
  }

  /**
   * Before Android M there is no runtime prompt, so this returns false. From M on, asking is
   * allowed if the user has never seen the prompt, or if the system says a rationale should be
   * shown.
   */
  final boolean canAskForPermission() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return false;
    }
    return !hasUserRespondedToPermissionPrompt()
        || listener.this$0.shouldShowRequestPermissionRationale(
        android.Manifest.permission.READ_CONTACTS);
  }

  public final boolean hasContactPermission() {
    return hasContactPermission(context);
  }

  /**
   * Before M, PermissionChecker is used and a RuntimeException counts as no permission. From M on,
   * any result other than PERMISSION_DENIED counts as granted.
   */
  public static boolean hasContactPermission(Context context) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      try {
        return PermissionChecker.checkSelfPermission(
            context, android.Manifest.permission.READ_CONTACTS) == PermissionChecker.PERMISSION_GRANTED;
      } catch (RuntimeException e) {
        return false;
      }
    }

    return ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CONTACTS)
        != PackageManager.PERMISSION_DENIED;
  }

  public final boolean hasUserRespondedToPermissionPrompt() {
    SharedPreferences preferences =
        context.getSharedPreferences("SHARED_PREFS_SENDKIT", Context.MODE_PRIVATE
            );
    // Defaults to false until something stores the flag in this preferences file.
    return preferences.getBoolean("PERMISSION_PROMPT_SHOWN_BEFORE", false);
  }

  /**
   * The path runs from the clicked button to the dialog, then to the context, and appends the
   * never-ask-again toggle only when it was checked; the event is recorded with code 4.
   */
  public final void logPermissionDialogClick(
      VisualElementTag permissionDialogButton, boolean isNeverAskAgainChecked) {
    VisualElementPath permissionDialogPath = new VisualElementPath();
    permissionDialogPath.add$ar$ds$8255038_0(new SendKitVisualElement(permissionDialogButton));
    permissionDialogPath.add$ar$ds$8255038_0(
        new SendKitVisualElement(SendKitConstants.CONTACT_PERMISSION_DIALOG));
    permissionDialogPath.add$ar$ds$93dfbe02_0(context);
    if (isNeverAskAgainChecked) {
      permissionDialogPath.add$ar$ds$8255038_0(
          new SendKitVisualElement(SendKitConstants.READ_CONTACTS_PERMISSION_NEVER_ASK_AGAIN_CHECKED_TOGGLE));
    }
    VisualElementEventUtil.record(context, 4, permissionDialogPath);
  }

  public final void onPermissionRowClicked() {
    // The dialog is requested only when device contacts are enabled, the permission is missing,
    // asking is allowed and no dialog is already showing. Otherwise each callback hides the
    // permission row, and each is told the permission is granted if it is held.
    if (!config.showDeviceContacts_
        || hasContactPermission()
        || !canAskForPermission()
        || isShowingPermissionDialog) {
      for (PermissionsHelper$PermissionsCallback callback : callbacks) {
        callback.setShowPermissionRow(false);
        if (hasContactPermission()) {
          callback.onContactsPermissionGranted();
        }
      }
    } else {
      VisualElementPath permissionDialogPath = new VisualElementPath();
      permissionDialogPath.add$ar$ds$8255038_0(
          new SendKitVisualElement(SendKitConstants.CONTACT_PERMISSION_DIALOG));
      permissionDialogPath.add$ar$ds$93dfbe02_0(context);
      VisualElementEventUtil.record(context, -1, permissionDialogPath);
      // The flag is set before the request, so a repeat click sends no second request while the
      // dialog is showing.
      isShowingPermissionDialog = true;
      SendKitFragment$5 listener = this.listener;
      String[] requiredPermissions = REQUIRED_PERMISSIONS;
      // The fragment's permission-result handling must match request code 1234.
      listener.this$0.requestPermissions(requiredPermissions, 1234);
    }
  }
}
