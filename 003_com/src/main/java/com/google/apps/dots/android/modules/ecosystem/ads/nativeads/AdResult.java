/*
 * Immutable holder for one native ad together with its kind, ad unit, id and post id.
 */
package com.google.apps.dots.android.modules.ecosystem.ads.nativeads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdResult {
    public final NativeAd nativeAd;
    public final AdResult$Type type;
    public final AdResult$1 videoStatusProvider$ar$class_merging;
    public final String adUnit;
    public final String id;
    public final String postId;

    public AdResult(String id, NativeAd nativeAd, AdResult$Type type, String adUnit, String postId) {
        this.id = id;
        this.postId = postId;
        this.nativeAd = nativeAd;
        this.type = type;
        this.adUnit = adUnit;
        // The video status provider exists only when the ad has media content that reports video,
        // and is null otherwise. nativeAd must be non-null because getMediaContent is called on it
        // here.
        this.videoStatusProvider$ar$class_merging = nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent() ? new AdResult$1() : null;
    }
}
