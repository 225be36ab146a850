/*
 * Handles taps in the third-party app row. When an app is chosen, its prepared intent is looked up
 * by action id and handed to the fragment along with sendKitThirdPartyContainer. The more option
 * builds the default share intent from the legacy params and opens the system share sheet.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.content.Intent;

import com.google.android.libraries.social.peoplekit.thirdparty.AppIntentEntry;
import com.google.android.libraries.social.peoplekit.thirdparty.ThirdPartyListener;
import com.google.android.libraries.social.peoplekit.thirdparty.viewcontrollers.ThirdPartyAppsScrollController;
import com.google.apps.dots.android.modules.share.InAppShareHelper;
import com.google.apps.dots.android.modules.share.ShareParams$LegacyShareParams;

import java.util.Map;

class SendKitWrapperFragment$3 implements ThirdPartyListener {
    final SendKitWrapperFragment fragment;
    /**
     * Untyped map from an app entry's action id to the Intent prepared for it; an id with no entry
     * yields null, which is passed to the fragment unchanged.
     */
    final Map actionIdToIntent;
    final ShareParams$LegacyShareParams legacyShareParams;

    public SendKitWrapperFragment$3(SendKitWrapperFragment fragment, Map actionIdToIntent, ShareParams$LegacyShareParams legacyShareParams) {
        this.fragment = fragment;
        this.actionIdToIntent = actionIdToIntent;
        this.legacyShareParams = legacyShareParams;
    }

	@Override
	public void onSelection$ar$class_merging$ar$ds(AppIntentEntry selectedApp) {
		Intent intent = (Intent) this.actionIdToIntent.get(selectedApp.getActionId());
		this.fragment.onThirdPartyEntrySelected(intent, this.fragment.sendKitThirdPartyContainer);
	}

	@Override
	public void onMoreSelected$ar$ds() {
		Intent sendIntent = InAppShareHelper.makeDefaultShareIntent(this.fragment.getActivity(),
				this.legacyShareParams);
		ThirdPartyAppsScrollController.openAndroidShareSheet(this.fragment.getContext(), sendIntent);
	}
}
