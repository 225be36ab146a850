package com.google.apps.dots.android.modules.reading.rendering;

import com.google.apps.dots.android.modules.async.Async;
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
        if (num.intValue() == 0 || num.intValue() > 3) {
            return false;
        }
        return true;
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
        ListenableFuture fromArticleStore = Async.transform(((ArticleStore) NSInject.get(ArticleStore.class)).getAvailable(asyncToken, postId), new ArticleRenderingEvaluator$$ExternalSyntheticLambda1(this));
        // The first source to succeed wins; on failure or after 1.5 seconds the filtered article store is asked.
        return Async.withFallback(Async.makeExpiringFuture(Async.firstToSucceed$ar$ds(Arrays.asList(new ListenableFuture[]{fromReadingList, fromArticleStore})), true, 1500L, Queues.cpu()), new ArticleRenderingEvaluator$$ExternalSyntheticLambda3(this, postId, asyncToken));
    }
}
