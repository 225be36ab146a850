/*
 * Handles taps in the third-party app row of the minimized picker view. A chosen app's prepared
 * intent, found by action id, goes to the fragment with sendKitV2MinimizedContainer. The more
 * option opens the system share sheet with the default share intent.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.content.Intent;

import com.google.android.libraries.social.peoplekit.fullflow.PeopleKitFullPicker;
import com.google.android.libraries.social.peoplekit.thirdparty.AppIntentEntry;
import com.google.android.libraries.social.peoplekit.thirdparty.ThirdPartyListener;
import com.google.android.libraries.social.peoplekit.thirdparty.viewcontrollers.ThirdPartyAppsScrollController;
import com.google.apps.dots.android.modules.share.InAppShareHelper;
import com.google.apps.dots.android.modules.share.ShareParams$LegacyShareParams;

import java.util.Map;

class SendKitWrapperFragment$6 implements ThirdPartyListener {
    final SendKitWrapperFragment fragment;
    /**
     * Untyped map from action id to prepared Intent; an unknown id yields null, which is passed on
     * unchanged.
     */
    final Map actionIdToIntent;
    final ShareParams$LegacyShareParams legacyShareParams;

    public SendKitWrapperFragment$6(SendKitWrapperFragment fragment, Map actionIdToIntent, ShareParams$LegacyShareParams legacyShareParams) {
        this.fragment = fragment;
        this.actionIdToIntent = actionIdToIntent;
        this.legacyShareParams = legacyShareParams;
    }

	@Override
	public void onSelection$ar$class_merging$ar$ds(AppIntentEntry selectedApp) {
		Intent intent = (Intent) this.actionIdToIntent.get(selectedApp.getActionId());
		this.fragment.onThirdPartyEntrySelected(intent, this.fragment.sendKitV2MinimizedContainer);
	}

	@Override
	public void onMoreSelected$ar$ds() {
		// The picker is read from the fragment at tap time. Its minimized view controller's scroll
		// controller supplies the context for the share sheet, instead of the fragment's own
		// context.
		PeopleKitFullPicker picker = this.fragment.peopleKitFullPicker;
		Intent sendIntent = InAppShareHelper.makeDefaultShareIntent(this.fragment.getActivity(),
				this.legacyShareParams);
		ThirdPartyAppsScrollController.openAndroidShareSheet(
				picker.minimizedViewController.thirdPartyAppsScrollController.context, sendIntent);
	}
}
