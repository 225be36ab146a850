/*
 * Runs as the success callback of a mutation and reads the simulated root from its response. It
 * walks the root node with DfpAdUtil$2$1 to find a section-ads node, then completes the listener's
 * section ads config future. The future gets the first ad config when one exists, and null
 * otherwise.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.nativeads.articles.SectionAdConfigListener;
import com.google.apps.dots.proto.DotsShared$AdConfig;
import com.google.apps.dots.proto.DotsShared$AdControl;
import com.google.apps.dots.proto.DotsShared$SectionAds;
import com.google.apps.dots.proto.DotsSyncV3$Root;

/**
 * Finds section ads in the simulated root and completes the listener's config future. The listener
 * must be a SectionAdConfigListener, or the cast throws.
 */
public final class DfpAdUtil$2 extends UncheckedCallback {
    final DfpAdUtil$AdConfigListener listener;

    public DfpAdUtil$2(DfpAdUtil$AdConfigListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value must be a MutationResponse, or the cast throws.
        DotsSyncV3$Root root = ((MutationResponse) obj).simulatedRoot;
        DotsShared$SectionAds[] sectionAdsArr = new DotsShared$SectionAds[1];
        // Fails fast on a null root before the traversal dereferences rootNode_.
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_4(root, "Null collection root");
        ProtoTraverser.traverse$ar$objectUnboxing(new DfpAdUtil$2$1(sectionAdsArr), root.rootNode_);
        DotsShared$SectionAds sectionAds = sectionAdsArr[0];
        // Section ads whose adControl_ mask bit is unset are treated like missing ones and fall
        // through to the null completion.
        if (sectionAds != null && (sectionAds.bitField0_ & 1) != 0) {
            DotsShared$AdControl adControl = sectionAds.adControl_;
            if (adControl == null) {
                adControl = DotsShared$AdControl.DEFAULT_INSTANCE;
            }
            if (adControl.adConfigs_.size() > 0) {
                DotsShared$AdControl adControl2 = sectionAds.adControl_;
                if (adControl2 == null) {
                    adControl2 = DotsShared$AdControl.DEFAULT_INSTANCE;
                }
                // Only the first config is set. After it, isDone is true, so later configs are
                // skipped, and a future already completed elsewhere is left unchanged.
                for (Object adConfig : adControl2.adConfigs_) {
                    SectionAdConfigListener provider = (SectionAdConfigListener) listener;
                    if (!provider.sectionAdsConfigFuture.isDone()) {
                        provider.sectionAdsConfigFuture.set((DotsShared$AdConfig) adConfig);
                    }
                }
                // Returning here keeps the null completion below for the cases with no node, no ad
                // control, or an empty config list.
                return;
            }
        }
        ((SectionAdConfigListener) listener).sectionAdsConfigFuture.set(null);
    }
}
