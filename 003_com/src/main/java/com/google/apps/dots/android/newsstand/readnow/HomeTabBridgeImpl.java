/*
 * Factory that satisfies HomeTabBridge by building a new instance of the matching home tab on
 * every call: app home, following, native store and listen.
 */
package com.google.apps.dots.android.newsstand.readnow;

import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.home.HomeTabBridge;

public final class HomeTabBridgeImpl implements HomeTabBridge {
    @Override
    public final HomeTab createAppHomeTab() {
        return new AppHomeTab();
    }

    @Override
    public final HomeTab createFollowingTab() {
        return new FollowingTab();
    }

    @Override
    public final HomeTab createNativeStoreTab() {
        return new NativeStoreTab();
    }

    @Override
    public final HomeTab createListenTab() {
        return new ListenTab();
    }
}
