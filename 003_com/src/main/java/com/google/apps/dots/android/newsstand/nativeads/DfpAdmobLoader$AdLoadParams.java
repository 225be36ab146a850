/*
 * Parameters for one ad request, covering where and how large the ad is, its targeting, the post
 * it appears in and the observer to notify. All values come from the builder and cannot be
 * reassigned after construction.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.android.gms.ads.AdSize;
import com.google.apps.dots.proto.DotsPostRendering$PostInfo;
import com.google.apps.dots.proto.DotsShared$PostSummary;

import java.util.List;

public final class DfpAdmobLoader$AdLoadParams {
    public final String adId;
    public final String adUnit;
    public final AdSize adSize;
    public final List customTargetingParams;
    public final DotsShared$PostSummary postSummary;
    public final DotsPostRendering$PostInfo postInfo;
    public final DfpAdmobLoader$LiteAdChangeObserver listener;

    public DfpAdmobLoader$AdLoadParams(DfpAdmobLoader$AdLoadParams$Builder builder) {
        this.adId = builder.adId;
        this.adUnit = builder.adUnit;
        this.adSize = builder.adSize;
        // The list reference is shared with the builder, not copied, so later changes to that list
        // show here too.
        this.customTargetingParams = builder.customTargetingParams;
        this.postSummary = builder.postSummary;
        this.postInfo = builder.postInfo;
        this.listener = builder.listener;
    }
}
