package com.google.android.libraries.social.peoplekit.common.permissions;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether the picker offers to show the device's contacts, and asking for the contacts
 * permission when the user taps that offer. The user's first answer is remembered, so the offer
 * is shown again only while the system would still show its prompt.
 */
public final class PermissionsHelper {
  private static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.READ_CONTACTS};
  private static final String PREFS = "SHARED_PREFS_PEOPLEKIT";
  private static final String PROMPT_SHOWN = "PERMISSION_PROMPT_SHOWN_BEFORE";

  private final Context context;
  private final PermissionsListener listener;
  private final boolean showDeviceContacts;
  private final PeopleKitLogger peopleKitLogger;
  private final List<PermissionsHelper$PermissionsCallback> callbacks = new ArrayList<>();

  public PermissionsHelper(Context context, PermissionsListener listener,
      boolean showDeviceContacts, PeopleKitLogger peopleKitLogger) {
    this.context = context;
    this.listener = listener;
    this.showDeviceContacts = showDeviceContacts;
    this.peopleKitLogger = peopleKitLogger;
  }

  public final void addCallback(PermissionsHelper$PermissionsCallback callback) {
    callbacks.add(callback);
  }

  private boolean hasContactPermission() {
    return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
        == PackageManager.PERMISSION_GRANTED;
  }

  public final boolean hasUserRespondedToPermissionPrompt() {
    return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(PROMPT_SHOWN, false);
  }

  private boolean canAskForPermission() {
    return !hasUserRespondedToPermissionPrompt()
        || listener.shouldShowRequestPermissionRationale$ar$ds();
  }

  /** The offer is shown when device contacts are wanted, not yet allowed, and can be asked for. */
  public final boolean showPermissionsRow() {
    return showDeviceContacts && !hasContactPermission() && canAskForPermission();
  }

  /**
   * Asks for the contacts permission. When it is already granted, or can no longer be asked
   * for, the callbacks are told at once.
   */
  public final void promptForPermissionOnClick(PeopleKitVisualElementPath parentPath) {
    if (hasContactPermission()) {
      for (PermissionsHelper$PermissionsCallback callback : callbacks) {
        callback.onContactsPermissionGranted();
      }
      return;
    }
    if (!showDeviceContacts || !canAskForPermission()) {
      for (PermissionsHelper$PermissionsCallback callback : callbacks) {
        callback.onContactsPermissionDenied();
      }
      return;
    }
    PeopleKitVisualElementPath dialogPath = new PeopleKitVisualElementPath();
    dialogPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_PERMISSION_DIALOG));
    dialogPath.add$ar$ds$5a0a85a5_0(parentPath);
    peopleKitLogger.recordVisualElement(-1, dialogPath);
    SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
    editor.putBoolean(PROMPT_SHOWN, true).apply();
    listener.requestPermissions$ar$ds(REQUIRED_PERMISSIONS);
  }

  /**
   * The answer to the contacts permission request (request code 1234, as the picker's views ask
   * with): the callbacks are told whether it was granted. Other requests are not the picker's.
   */
  public final void onRequestPermissionsResult$ar$ds(int requestCode, int[] grantResults) {
    if (requestCode != 1234) {
      return;
    }
    boolean granted = grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    for (PermissionsHelper$PermissionsCallback callback : callbacks) {
      if (granted) {
        callback.onContactsPermissionGranted();
      } else {
        callback.onContactsPermissionDenied();
      }
    }
  }
}
