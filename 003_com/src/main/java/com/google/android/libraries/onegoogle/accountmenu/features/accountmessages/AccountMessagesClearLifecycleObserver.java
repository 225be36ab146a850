/*
 * Clears the feature's stored account-messages card when the observed lifecycle is destroyed, so a
 * card built around that lifecycle owner is not kept afterwards. The other lifecycle callbacks do
 * nothing.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.accountmessages;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

final class AccountMessagesClearLifecycleObserver implements DefaultLifecycleObserver {
    final AccountMessagesFeatureCommonImpl feature;

    public AccountMessagesClearLifecycleObserver(AccountMessagesFeatureCommonImpl feature) {
        this.feature = feature;
    }

    @Override
    public final void onPause$ar$ds() {}

    @Override
    public final void onResume$ar$ds() {}

    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onStop$ar$ds() {}

    @Override
    public final void onDestroy$ar$ds() {
        this.feature.lastRetrievedCard = null;
    }
}
