/*
 * Ends the hosting activity when the card is dismissed: onDismissed takes the fragment's listener,
 * which must be a SendKitActivity, sets a cancelled result on it and finishes it.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.app.Activity;
import com.google.android.libraries.stitch.lifecycle.support.ObservableFragmentActivity;

final class SendKitActivityFragmentDismissListener {
    final SendKitActivityFragment activityFragment;

    SendKitActivityFragmentDismissListener(SendKitActivityFragment sendKitActivityFragment) {
        super();
        this.activityFragment = sendKitActivityFragment;
    }

    public final void onDismissed() {
        SendKitActivityFragment$Listener activityListener = this.activityFragment.listener;
        ((SendKitActivity)activityListener).setResult(Activity.RESULT_CANCELED);
        ((ObservableFragmentActivity)activityListener).finish();
    }
}
