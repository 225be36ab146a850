package com.google.android.libraries.social.sendkit.ui;

import android.content.Intent;

import com.google.apps.dots.android.modules.share.KnownApplications;
import com.google.apps.dots.android.modules.share.ShareUtil;
import com.google.apps.dots.android.newsstand.activity.SendKitWrapperFragment;
import com.google.apps.dots.android.newsstand.activity.SendKitWrapperFragment$2;
import com.google.apps.dots.proto.DotsConstants$ActionType;

/**
 * Forwards app clicks to the fragment's host listener. The listener is read at click time, so it
 * may be set or cleared after the view exists.
 */
final class ShareableAppsListener {
    final ShareableAppsFragment fragment;

    ShareableAppsListener(ShareableAppsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onShareableAppClick(Intent intent) {
        SendKitWrapperFragment$2 fragmentListener = this.fragment.shareableAppsFragmentListener$ar$class_merging;
        // Without a host listener the click is ignored and no activity starts.
        if (fragmentListener != null) {
            SendKitWrapperFragment sendKitWrapperFragment = fragmentListener.this$0;

            sendKitWrapperFragment.getContext().startActivity(intent);
            SendKitWrapperFragment.access$002$ar$ds$7bde086b_0(fragmentListener.this$0);
            ShareUtil.getSendShareEvent(sendKitWrapperFragment.sendKitShareableAppsFragmentContainer, DotsConstants$ActionType.THIRD_PARTY_SHARE_SEND_ACTION, KnownApplications.getKnownApplicationDetails(intent.getComponent())).track(false);
        }
    }
}
