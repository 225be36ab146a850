/*
 * Decides whether an article is shown with native rendering by combining the publisher's
 * per-article setting, the current account's client experiment flags and whether this client can
 * render the article's minimum version. The Article overload unwraps the rendering info and defers
 * to the info overload, and ARTICLE_TO_BOOLEAN wraps that as a Function for future transforms.
 * getUseNativeRenderingFuture races the reading-list row against the available article and falls
 * back to the filtered-article lookup in NativeArticleReadingHelper$1.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.molecule.api.Articles;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.apps.dots.proto.DotsPostRendering$ArticleNativeRenderingInfo;
import com.google.apps.dots.proto.DotsPostRendering$ArticleNativeRenderingInfo$PublisherEnabled;
import com.google.apps.dots.proto.DotsShared$ClientExperimentFlags;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

public final class NativeArticleReadingHelper {
    public static final Logd LOGD = Logd.get("NativeArticleReadingHelper");
    /**
     * Shared by getUseNativeRenderingFuture and the fallback class to map a loaded article to the
     * decision.
     */
    public static final Function<DotsPostRendering$Article, Boolean> ARTICLE_TO_BOOLEAN = NativeArticleReadingHelper::useNativeArticleRendering;

    /**
     * True only when flags exist for the current account and their nativeArticleRenderingEnabled_
     * is set; missing flags give false.
     */
    private static boolean forceNativeArticleRendering() {
        DotsShared$ClientExperimentFlags clientExperimentFlags =
            NSDepend.experimentsUtil().getClientExperimentFlags(NSDepend.prefs().getAccount());
        return (clientExperimentFlags != null && clientExperimentFlags.nativeArticleRenderingEnabled_);
    }

    public static boolean useNativeArticleRendering(DotsPostRendering$Article article) {
        DotsPostRendering$ArticleNativeRenderingInfo nativeRenderingInfo;
        // Bit 16 marks the rendering info as present; present but null yields the default
        // instance, while absent yields null, which the info overload treats as an unset
        // publisher.
        if ((article.bitField0_ & 16) != 0) {
            nativeRenderingInfo = article.nativeRenderingInfo_;
            if (nativeRenderingInfo == null) {
                nativeRenderingInfo = DotsPostRendering$ArticleNativeRenderingInfo.DEFAULT_INSTANCE;
            }
        } else {
            nativeRenderingInfo = null;
        }
        return useNativeArticleRendering(nativeRenderingInfo);
    }

    /**
     * A null info counts as publisher value 1, and the minimum version check then gets null.
     */
    public static boolean useNativeArticleRendering(DotsPostRendering$ArticleNativeRenderingInfo nativeRenderingInfo) {
        int publisherEnabled;
        // A missing or unknown publisher setting is treated as unset (1).
        if (nativeRenderingInfo == null
            || (publisherEnabled = DotsPostRendering$ArticleNativeRenderingInfo$PublisherEnabled.forNumber$ar$edu$a25b152b_0(
                nativeRenderingInfo.publisherEnabled_)) == 0) {
            publisherEnabled = 1;
        }
        DotsShared$ClientExperimentFlags clientExperimentFlags =
            NSDepend.experimentsUtil().getClientExperimentFlags(NSDepend.prefs()
                .getAccount());
        boolean enabled;
        // Value 1 enables when forced or when the experiment allows unset publishers, 2 enables
        // whatever the flags say, 3 enables only when forced, and any other value disables.
        switch (publisherEnabled) {
            case 1:
                enabled = forceNativeArticleRendering()
                    || (clientExperimentFlags != null
                        && clientExperimentFlags.nativeArticleRenderingEnabledForUnsetPublishers_);
                break;
            case 2:
                enabled = true;
                break;
            case 3:
                enabled = forceNativeArticleRendering();
                break;
            default:
                enabled = false;
                break;
        }
        // Even when enabled, the client must be able to render the article; the minimum version is
        // passed only when bit 2 marks it present, otherwise null is passed.
        return enabled && Articles.canRenderArticle(nativeRenderingInfo != null
            && (nativeRenderingInfo.bitField0_ & 2) != 0
            ? Integer.valueOf(nativeRenderingInfo.minNativeRenderingVersion_) : null);
    }

    /**
     * Leaves the key unset when there is no article, so readers of the data see no value rather
     * than false.
     */
    public static void addNativeRenderingData(Data data, DotsPostRendering$Article article) {
        if (article != null) {
            data.put(ArticleFragmentKeys.DK_USE_NATIVE_RENDERING, useNativeArticleRendering(article));
        }
    }

    public static ListenableFuture<Boolean> getUseNativeRenderingFuture(AsyncToken token, String postId, Edition edition) {
        // The post's row of the edition's reading list (a failed future without an edition).
        ListenableFuture future = ReadingListUtil.getPostDataFromReadingListSnapshot(postId, edition);
        // The same key addNativeRenderingData writes, so the reading-list row may already carry
        // the decision.
        Data$Key<Boolean> key = ArticleFragmentKeys.DK_USE_NATIVE_RENDERING;
        // Whichever source answers first wins; after 1500 ms fall back to the filtered article.
        return Async.withFallback(Async.makeExpiringFuture(Async.firstToSucceed$ar$ds(Arrays.asList(Async.transform(future,
                (Function<Data, Boolean>) postData -> postData.get(key)),
                Async.transform(NSDepend.articleStore().getAvailable(token, postId), ARTICLE_TO_BOOLEAN))), true, 1500L,
                Queues.cpu()), new NativeArticleReadingHelper$1(postId, token));
    }
}
