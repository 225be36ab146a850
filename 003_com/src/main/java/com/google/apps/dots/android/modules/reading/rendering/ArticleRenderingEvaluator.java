package com.google.apps.dots.android.modules.reading.rendering;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.cache.ArticleStore;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsPostRendering$ArticleNativeRenderingInfo;
import com.google.apps.dots.proto.DotsPostRendering$ArticleNativeRenderingInfo$PublisherEnabled;
import com.google.apps.dots.proto.DotsShared$ClientExperimentFlags;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary$WebRenderingDetails;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

/**
 * Decides whether an article renders natively. It uses publisher settings, client experiments, and
 * reading-list or stored article data.
 */
public final class ArticleRenderingEvaluator {
    public static final Logd LOGD = Logd.get(ArticleRenderingEvaluator.class);
    public final AndroidUtil androidUtil;
    private final ExperimentsUtil experimentsUtil;
    public final Preferences prefs;
    public final ConfigUtil configUtil;
    public final ImpairmentMitigationHelper impairmentMitigationHelper;

    public ArticleRenderingEvaluator(AndroidUtil androidUtil, ExperimentsUtil experimentsUtil, Preferences preferences, ConfigUtil configUtil, ImpairmentMitigationHelper impairmentMitigationHelper) {
        this.androidUtil = androidUtil;
        this.experimentsUtil = experimentsUtil;
        this.prefs = preferences;
        this.configUtil = configUtil;
        this.impairmentMitigationHelper = impairmentMitigationHelper;
    }

    /**
     * Marks that a web page summary exists and whether it is AMP. No native-rendering decision is
     * made here.
     */
    public static ArticleRenderingResult getRenderingType(DotsShared$WebPageSummary summary) {
        AutoValue_ArticleRenderingResult$Builder builder = ArticleRenderingResult.builder$ar$class_merging$38b73321_0();
        builder.setHasWebPageSummary$ar$class_merging$ar$ds(true);
        builder.setRenderedAsAmp$ar$class_merging$ar$ds(summary.isAmp_);
        return builder.build();
    }

    /**
     * How a post is rendered, as its summary's server-side rendering details dictate. Preference
     * 1 is AMP (a webview when the post has no AMP url), 2 a webview, 3 native (the native library
     * when native rendering is enabled, else the legacy layout engine); with none the post, the
     * account, the device and the access level decide.
     */
    public final ArticleRenderingResult getServerDictatedRenderingType(
            DotsShared$PostSummary postSummary, Boolean nativeRenderingEnabled) {
        AutoValue_ArticleRenderingResult$Builder builder = ArticleRenderingResult.builder$ar$class_merging$38b73321_0();
        builder.setHasPostSummary$ar$class_merging$ar$ds(true);
        DotsShared$PostSummary$WebRenderingDetails webRenderingDetails =
                postSummary.webRenderingDetails_ == null
                        ? DotsShared$PostSummary$WebRenderingDetails.DEFAULT_INSTANCE
                        : postSummary.webRenderingDetails_;
        // Bit 0x4000000 of bitField1_ marks the post's AMP url as present.
        boolean hasAmpUrl = (postSummary.bitField1_ & 0x4000000) != 0;
        boolean renderNative = nativeRenderingEnabled != null && nativeRenderingEnabled;
        switch (webRenderingDetails.renderingPreference_) {
            case 1:
                if (hasAmpUrl) {
                    builder.setRenderedAsAmp$ar$class_merging$ar$ds(true);
                } else {
                    builder.setForceWebviewRendering$ar$class_merging$ar$ds(true);
                }
                return builder.build();
            case 2:
                builder.setForceWebviewRendering$ar$class_merging$ar$ds(true);
                return builder.build();
            case 3:
                if (renderNative) {
                    builder.setRenderedWithNativeLibrary$ar$class_merging$ar$ds(true);
                } else {
                    builder.setRenderedWithLegacyLayoutEngine$ar$class_merging$ar$ds(true);
                }
                return builder.build();
            default:
                break;
        }
        // No explicit preference. The web details' preference decides when it is present (bit 1),
        // else the post's 360 preference; only the AMP one (1) prefers AMP.
        boolean prefersAmp = (webRenderingDetails.bitField0_ & 1) != 0
                ? webRenderingDetails.renderingPreference_ == 1
                : postSummary.renderingPreference360_ == 1;
        // With bitField2_ bit 0x2000 set, AMP is allowed only for an account that is not a
        // Zwieback account.
        boolean canRenderAmp = hasAmpUrl && prefersAmp
                && ((postSummary.bitField2_ & 0x2000) == 0
                        || !SignedOutUtil.isZwiebackAccount(prefs.global().getCurrentAccount()));
        boolean forceNative = renderNative && impairmentMitigationHelper.forceNativeRendering();
        // AMP is never used on tablets, nor when native rendering is forced.
        boolean ampAllowed = !androidUtil.getDeviceCategory().isTablet() && !forceNative;
        if (canRenderAmp && ampAllowed) {
            builder.setRenderedAsAmp$ar$class_merging$ar$ds(true);
            return builder.build();
        }
        // Meter- and paid-protected posts (access 2 and 3) never force a webview. Others force one
        // unless bitField2_ bit 4 is set and the 360 preference is unset.
        int postReadingAccess = postSummary.postReadingAccess_;
        boolean forceWebview = postReadingAccess != 2 && postReadingAccess != 3
                && ((postSummary.bitField2_ & 4) == 0 || postSummary.renderingPreference360_ != 0);
        if (forceWebview) {
            builder.setForceWebviewRendering$ar$class_merging$ar$ds(true);
        } else if (renderNative) {
            builder.setRenderedWithNativeLibrary$ar$class_merging$ar$ds(true);
        } else {
            builder.setRenderedWithLegacyLayoutEngine$ar$class_merging$ar$ds(true);
        }
        return builder.build();
    }

    /** The server-dictated rendering type, native only when the post allows native rendering. */
    public final ArticleRenderingResult getRenderingType(
            DotsShared$PostSummary postSummary, DotsPostRendering$ArticleNativeRenderingInfo nativeRenderingInfo) {
        return getServerDictatedRenderingType(postSummary, allowNativeArticleRendering(nativeRenderingInfo));
    }

    /**
     * Returns true only when the publisher setting passes and the minimum native rendering version
     * is not 0 and not above 3. A null info is refused.
     */
    public final boolean allowNativeArticleRendering(DotsPostRendering$ArticleNativeRenderingInfo info) {
        if (info == null) {
            return false;
        }
        DotsShared$ClientExperimentFlags clientExperimentFlags = this.experimentsUtil.getClientExperimentFlags(this.prefs.global().getCurrentAccount());
        // Case 2 goes straight to the version check. Any other number, including unknown ones,
        // returns false.
        switch (DotsPostRendering$ArticleNativeRenderingInfo$PublisherEnabled.forNumber$ar$edu$a25b152b_0(info.publisherEnabled_)) {
            case 0:
            case 1:
                // Publisher left it unset: the client experiment decides.
                if (!clientExperimentFlags.nativeArticleRenderingEnabledForUnsetPublishers_) {
                    return false;
                }
                break;
            case 2:
                break;
            default:
                return false;
        }
        Integer num = null;
        // Mask 2 marks minNativeRenderingVersion as present. When it is absent the version counts
        // as 0, which is refused.
        if ((info.bitField0_ & 2) != 0) {
            num = Integer.valueOf(info.minNativeRenderingVersion_);
        }
        if (num == null) {
            num = 0;
        }
        // For example, 2 passes, while 0 or 4 fails.
        return canRenderArticle(num.intValue());
    }

    /**
     * Whether this client renders an article of the given native rendering version natively: the
     * versions it knows are 1 to 3 (0 is no version).
     */
    public static boolean canRenderArticle(int nativeRenderingVersion) {
        return nativeRenderingVersion != 0 && nativeRenderingVersion <= 3;
    }

    /**
     * Resolves to whether the post should render natively. The edition's reading list and the
     * article store race, and the first success wins.
     */
    public final ListenableFuture getUseNativeRenderingFuture(AsyncToken asyncToken, String postId, Edition edition) {
        ListenableFuture readingListFuture;
        if (edition == null) {
            // A null edition makes the reading-list source fail immediately, so only the article
            // store or the fallback can answer.
            readingListFuture = Futures.immediateFailedFuture(new NullPointerException());
        } else {
            // The reading list is read on the main thread. The postId lookup then runs on the CPU
            // queue.
            readingListFuture = AsyncUtil.callOnMainThread(new ArticleRenderingEvaluator$$ExternalSyntheticLambda2(edition));
        }
        ListenableFuture fromReadingList = Async.transform(Async.transform(readingListFuture, new ArticleRenderingEvaluator$$ExternalSyntheticLambda5(postId), Queues.cpu()), new ArticleRenderingEvaluator$$ExternalSyntheticLambda0());
        ListenableFuture fromArticleStore = Async.transform(NSInject.get(ArticleStore.class).getAvailable(asyncToken, postId), new ArticleRenderingEvaluator$$ExternalSyntheticLambda1(this));
        // The first source to succeed wins; on failure or after 1.5 seconds the filtered article store is asked.
        return Async.withFallback(Async.makeExpiringFuture(Async.firstToSucceed$ar$ds(Arrays.asList(new ListenableFuture[]{fromReadingList, fromArticleStore})), true, 1500L, Queues.cpu()), new ArticleRenderingEvaluator$$ExternalSyntheticLambda3(this, postId, asyncToken));
    }
}
