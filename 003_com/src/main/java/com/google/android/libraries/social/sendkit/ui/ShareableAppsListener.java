/*
 * Bridges a click from either apps view to the owning fragment's listener. It reads the fragment's
 * field at click time, so a listener set or cleared after the view was built still takes effect.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Intent;

import com.google.apps.dots.android.newsstand.activity.SendKitWrapperFragment;
import com.google.apps.dots.android.newsstand.activity.SendKitWrapperFragment$2;

final class ShareableAppsListener {
    final ShareableAppsFragment fragment;

    ShareableAppsListener(ShareableAppsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onShareableAppClick(Intent intent) {
        SendKitWrapperFragment$2 fragmentListener = this.fragment.shareableAppsFragmentListener$ar$class_merging;
        // When the fragment has no listener, such as after onDestroy, the click is dropped.
        if (fragmentListener != null) {
            SendKitWrapperFragment sendKitWrapperFragment = fragmentListener.fragment;
            // Starts the app, finishes the sheet when the user comes back and tracks the share.
            sendKitWrapperFragment.onThirdPartyEntrySelected(intent, sendKitWrapperFragment.sendKitThirdPartyContainer);
        }
    }
}
