/*
 * Starts loading an edition's AMP ads when run. It builds the amp-ads URI for the stored edition
 * under the current user account's editions base path, asks RefreshUtil to fetch it fresh if
 * needed, and routes the result through a DfpAdUtil$3 callback wrapping an AmpAdLoader$1 built
 * from the ad unit, size and future. run checks that it is on the main thread before doing any of
 * this.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.common.util.concurrent.SettableFuture;

public final class AmpAdLoaderRunnable implements Runnable {
    public final String editionName;
    public final String adUnitId;
    public final String adSize;
    /**
     * Passed to the AmpAdLoader$1 callback; run never sets it directly.
     */
    public final SettableFuture future;

    public AmpAdLoaderRunnable(String str, String str2, String str3, SettableFuture settableFuture) {
        this.editionName = str;
        this.adUnitId = str2;
        this.adSize = str3;
        this.future = settableFuture;
    }

    @Override
    public final void run() {
        AsyncToken userToken = NSAsyncScope.userToken();
        AmpAdLoader$1 adCallback = new AmpAdLoader$1(this.adUnitId, this.adSize, this.future);
        Logd logd = DfpAdUtil.LOGD;
        AsyncUtil.checkMainThread();
        ServerUris serverUris = NSInject.get(ServerUris.class);
        // The base URIs come from this account, so the fetched address depends on which user the
        // token belongs to.
        Account account = userToken.account;
        // Fetch the edition's AMP ads from <editions base>/<edition>/amp-ads
        String ampAdsUri = ServerUris$BasePaths.EDITIONS.builder(serverUris.getUris(account)).appendEncodedPath(this.editionName)
                .appendEncodedPath("amp-ads").toString();
        // The callback is registered on the user token rather than on the future alone.
        userToken.addInlineCallback$ar$ds(NSInject.get(RefreshUtil.class).getFreshIfNeeded(userToken, ampAdsUri),
                new DfpAdUtil$3(adCallback));
    }
}
