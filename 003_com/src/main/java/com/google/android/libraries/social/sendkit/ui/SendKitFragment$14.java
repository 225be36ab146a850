package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.peoplekit.thirdparty.AppIntentEntry;
import com.google.android.libraries.social.peoplekit.thirdparty.ThirdPartyListener;

/**
 * Implements the third-party app listener with both callbacks empty, so selecting an app entry or
 * choosing more does nothing here.
 */
public final class SendKitFragment$14 implements ThirdPartyListener {

    @Override // com.google.android.libraries.social.peoplekit.thirdparty.ThirdPartyListener
    public final void onSelection$ar$class_merging$ar$ds(AppIntentEntry appIntentEntry) {
    }

    @Override
    public final void onMoreSelected$ar$ds() {
    }
}
