/*
 * Mutable builder for ad load parameters: callers set the public fields directly, then build
 * copies them into the final fields of a new AdLoadParams. Unset fields stay null, and build
 * checks none of them.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.android.gms.ads.AdSize;
import com.google.apps.dots.proto.DotsPostRendering$PostInfo;
import com.google.apps.dots.proto.DotsShared$PostSummary;

import java.util.List;

public final class DfpAdmobLoader$AdLoadParams$Builder {
    public String adId;
    public String adUnit;
    public AdSize adSize;
    public List customTargetingParams;
    public DotsPostRendering$PostInfo postInfo;
    public DfpAdmobLoader$LiteAdChangeObserver listener;
    public DotsShared$PostSummary postSummary;

    public final DfpAdmobLoader$AdLoadParams build() {
        return new DfpAdmobLoader$AdLoadParams(this);
    }
}
