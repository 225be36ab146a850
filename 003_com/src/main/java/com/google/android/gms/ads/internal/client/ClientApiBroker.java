/*
 * Turns requests for banner, search and app open ad managers into AdManagerCreator.newAdManager
 * calls, each with a fixed manager type. Every result passes through orNull, so callers always get
 * a usable IAdManager. The eight creators are given once at construction and never replaced.
 */
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.internal.formats.client.NativeAdViewDelegateCreator;
import com.google.android.gms.ads.internal.formats.client.NativeAdViewHolderDelegateCreator;
import com.google.android.gms.ads.internal.mediation.client.IAdapterCreator;
import com.google.android.gms.ads.internal.overlay.client.AdOverlayCreator;
import com.google.android.gms.ads.internal.reward.client.RewardedVideoAdCreator;
import com.google.android.gms.ads.internal.rewarded.client.RewardedAdCreator;

/**
 * Makes the ad managers that do an ad view's work, through Play services. Where Play services
 * can't make one, the manager is a NullAdManager, which answers every load with no ad.
 */
public class ClientApiBroker {
    /**
     * The creator behind all three create methods; it receives the context, size, ad unit id,
     * adapter creator and manager type.
     */
    private final AdManagerCreator adManagerCreator;
    private final AdLoaderBuilderCreator adLoaderBuilderCreator;
    private final MobileAdsSettingManagerCreator mobileAdsSettingManagerCreator;
    private final NativeAdViewDelegateCreator nativeAdViewDelegateCreator;
    private final RewardedVideoAdCreator rewardedVideoAdCreator;
    private final RewardedAdCreator rewardedAdCreator;
    private final AdOverlayCreator adOverlayCreator;
    private final NativeAdViewHolderDelegateCreator nativeAdViewHolderDelegateCreator;

    public ClientApiBroker(AdManagerCreator adManagerCreator, AdLoaderBuilderCreator adLoaderBuilderCreator,
            MobileAdsSettingManagerCreator mobileAdsSettingManagerCreator,
            NativeAdViewDelegateCreator nativeAdViewDelegateCreator, RewardedVideoAdCreator rewardedVideoAdCreator,
            RewardedAdCreator rewardedAdCreator, AdOverlayCreator adOverlayCreator,
            NativeAdViewHolderDelegateCreator nativeAdViewHolderDelegateCreator) {
        this.adManagerCreator = adManagerCreator;
        this.adLoaderBuilderCreator = adLoaderBuilderCreator;
        this.mobileAdsSettingManagerCreator = mobileAdsSettingManagerCreator;
        this.nativeAdViewDelegateCreator = nativeAdViewDelegateCreator;
        this.rewardedVideoAdCreator = rewardedVideoAdCreator;
        this.rewardedAdCreator = rewardedAdCreator;
        this.adOverlayCreator = adOverlayCreator;
        this.nativeAdViewHolderDelegateCreator = nativeAdViewHolderDelegateCreator;
    }

    /**
     * Substitutes a new NullAdManager when the creator returns null, so none of the create methods
     * returns null; a non-null manager passes through unchanged.
     */
    private IAdManager orNull(IAdManager manager) {
        return manager != null ? manager : new NullAdManager();
    }

    /**
     * Passes the adapter creator through, with MANAGER_TYPE_BANNER choosing the kind of manager
     * made.
     */
    public IAdManager createBannerAdManager(Context context, AdSizeParcel adSize, String adUnitId, IAdapterCreator adapterCreator) {
        return orNull(adManagerCreator.newAdManager(context, adSize, adUnitId, adapterCreator, AdManagerCreator.MANAGER_TYPE_BANNER));
    }

    public IAdManager createSearchAdManager(Context context, AdSizeParcel adSize, String adUnitId) {
        // The search path alone passes a null adapter creator, so its manager gets no adapter
        // creator to work with.
        return orNull(adManagerCreator.newAdManager(context, adSize, adUnitId, null, AdManagerCreator.MANAGER_TYPE_SEARCH));
    }

    public IAdManager createAppOpenAdManager(Context context, AdSizeParcel adSize, String adUnitId, IAdapterCreator adapterCreator) {
        // The same path as the banner call except for MANAGER_TYPE_APP_OPEN; a null result again
        // becomes a NullAdManager.
        return orNull(adManagerCreator.newAdManager(context, adSize, adUnitId, adapterCreator, AdManagerCreator.MANAGER_TYPE_APP_OPEN));
    }
}
