/*
 * Lets the people picker check and request runtime permissions through the fragment. The rationale
 * check and the request both go to the fragment's own Fragment methods.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.peoplekit.common.permissions.PermissionsListener;

public final class SendKitFragment$15 implements PermissionsListener {
    final SendKitFragment this$0;

    public SendKitFragment$15(SendKitFragment sendKitFragment) {
        this.this$0 = sendKitFragment;
    }

    public final boolean shouldShowRequestPermissionRationale(String str) {
        // The answer comes from the fragment, so it follows the fragment's host activity and the
        // permission history the system keeps.
        return this.this$0.shouldShowRequestPermissionRationale(str);
    }

    /** The permission the people picker asks for is the contacts permission. */
    @Override
    public final boolean shouldShowRequestPermissionRationale$ar$ds() {
        return shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS);
    }

    public final void requestPermissions$ar$ds(String[] strArr) {
        // Request code 1234 is what the system passes back with the permission result, so whatever
        // handles that result must match this value.
        this.this$0.requestPermissions(strArr, 1234);
    }
}
