/*
 * Function that builds a one-row DataList describing a single post. It reads the post summary and
 * the native-rendering flag with Futures.getUnchecked, which waits for completion and wraps a
 * failure in UncheckedExecutionException, so it belongs after both futures finish. The row carries
 * the post id, fields copied from the fragment's current state and the server-dictated rendering
 * type. It also carries extra keys that depend on AMP rendering and on the edition type of the
 * post's original edition.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

final class ArticlePagerFragment$10 implements Function {
    final ArticlePagerFragment fragment;
    final ListenableFuture postSummaryFuture;
    final int primaryKey;
    final String postId;
    final ListenableFuture useNativeRenderingFuture;

    public ArticlePagerFragment$10(ArticlePagerFragment articlePagerFragment, ListenableFuture listenableFuture, int i, String str, ListenableFuture listenableFuture2) {
        this.fragment = articlePagerFragment;
        this.postSummaryFuture = listenableFuture;
        this.primaryKey = i;
        this.postId = str;
        this.useNativeRenderingFuture = listenableFuture2;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        DotsShared$PostSummary dotsShared$PostSummary = (DotsShared$PostSummary) Futures.getUnchecked(this.postSummaryFuture);
        Edition originalEditionFromPostSummary = EditionUtil.getOriginalEditionFromPostSummary(dotsShared$PostSummary);
        Data data = new Data();
        // The DataList below is built with the same primary key, so this row is identified by the
        // post id, which is also stored as DK_POST_ID and DK_CARD_ID.
        data.putInternal(this.primaryKey, this.postId);
        data.put(ArticleFragmentKeys.DK_POST_ID, this.postId);
        data.put(ArticleFragmentKeys.DK_CARD_ID, this.postId);
        data.put(CardArticleItem.DK_IS_IN_CLUSTER, Boolean.valueOf(((ArticlePagerFragmentState) this.fragment.state()).isInPostGroup));
        data.put(ArticleFragmentKeys.DK_POST_SUMMARY, dotsShared$PostSummary);
        data.put(ArticleFragmentKeys.DK_STORY_INFO, ((ArticlePagerFragmentState) this.fragment.state()).optStoryInfo);
        // The evaluator picks the rendering type from the summary and the native-rendering flag;
        // AMP types additionally get AMP fields added by PostReadingHelper.addAmpData.
        ArticleRenderingResult serverDictatedRenderingType = this.fragment.articleRenderingEvaluator.getServerDictatedRenderingType(dotsShared$PostSummary, (Boolean) Futures.getUnchecked(this.useNativeRenderingFuture));
        data.put(ArticleFragmentKeys.DK_RENDERING_TYPE, serverDictatedRenderingType);
        if (serverDictatedRenderingType.isPostAmpType()) {
            PostReadingHelper.addAmpData(data, dotsShared$PostSummary);
        }
        // Only NEWS editions store the post index and only MAGAZINE editions store the magazine
        // rendering type; other edition types get neither, and the two checks cannot both match.
        if (originalEditionFromPostSummary.getType() == DotsClient$EditionProto$EditionType.NEWS) {
            data.put(ArticleFragmentKeys.DK_POST_INDEX, ((ArticlePagerFragmentState) this.fragment.state()).optPostIndex);
        }
        if (originalEditionFromPostSummary.getType() == DotsClient$EditionProto$EditionType.MAGAZINE) {
            data.put(ArticleFragmentKeys.DK_MAGAZINE_RENDERING_TYPE, MagazineArticleFragmentState.getRenderingType(dotsShared$PostSummary, null));
        }
        data.put(ArticleFragmentKeys.DK_FCS_GSR_UUID, ((ArticlePagerFragmentState) this.fragment.state()).fcsGsrUuid);
        int i = this.primaryKey;
        // The result holds exactly this one row under primaryKey.
        return new DataList(i, Lists.newArrayList(data));
    }
}
