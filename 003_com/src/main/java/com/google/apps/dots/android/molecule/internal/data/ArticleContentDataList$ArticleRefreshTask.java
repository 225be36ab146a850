/*
 * Builds the row list for one article's content in three steps. onPreExecute opens a trace section
 * and captures the footer's state. getFreshData, which must run off the main thread because cache
 * setup requires that, turns header and body elements into Data rows, optionally wraps the header
 * into one fullscreen image row, and then appends the footer or a loading row. onPostExecute hands
 * the resulting loadedContents bitmask to the owning list and tells the renderer once the body has
 * loaded. loadedContents is 3 when header and body are built, gains 4 when footer rows are added,
 * and is 0 after a failure.
 */
package com.google.apps.dots.android.molecule.internal.data;

import androidx.core.os.TraceCompat$Api18Impl;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.molecule.api.ArticleRenderListener;
import com.google.apps.dots.android.molecule.api.NavigationCallbacks;
import com.google.apps.dots.android.molecule.api.TapToLoadDisplayConfig;
import com.google.apps.dots.android.molecule.internal.Globals;
import com.google.apps.dots.android.molecule.internal.view.ArticleFullscreenHeaderView;
import com.google.apps.dots.android.molecule.internal.view.ArticleImageView;
import com.google.apps.dots.android.molecule.internal.view.ArticleImageView$ContentDataFiller;
import com.google.apps.dots.android.molecule.internal.view.Block;
import com.google.apps.dots.android.newsstand.reading.nativerendering.NativeArticleRenderer;
import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.apps.dots.proto.DotsPostRendering$Article$ArticleFeature;
import com.google.apps.dots.proto.DotsPostRendering$BodyContent;
import com.google.apps.dots.proto.DotsPostRendering$BodyContent$Builder;
import com.google.apps.dots.proto.DotsPostRendering$ImageContent;
import com.google.apps.dots.proto.DotsPostRendering$Info;
import com.google.apps.dots.proto.DotsPostRendering$PostInfo;
import com.google.apps.dots.proto.DotsPostRenderingCommon$AttachmentRef;
import com.google.apps.dots.proto.DotsPostRenderingCommon$Image;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension$Builder;
import com.google.common.collect.Iterables;
import com.google.protobuf.GeneratedMessageLite$Builder;

import java.util.ArrayList;
import java.util.List;

final class ArticleContentDataList$ArticleRefreshTask extends RefreshTask {
    final ArticleContentDataList this$0;
    /**
     * Captured in onPreExecute, so footer rows come from that snapshot rather than the live list.
     */
    private Snapshot footerSnapshot;
    /**
     * True only while a footer exists but has not finished its first refresh.
     */
    private boolean isFooterLoading;
    private int loadedContents;

    public ArticleContentDataList$ArticleRefreshTask(ArticleContentDataList articleContentDataList, DataList list, Queue queue) {
        super(list, queue);
        this.this$0 = articleContentDataList;
    }

    /**
     * The key makes the row unique by its place: seven rows before it give the key loading_item7.
     */
    private static final Data createLoadingItem(int keyId, Object key) {
        Data data = new Data();
        data.putInternal(keyId, key);
        data.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.molecule__loading_item_view));
        return data;
    }

    @Override // com.google.android.libraries.bind.data.RefreshTask
    protected final List getFreshData() {
        try {
            try {
                // A missing article, or one with no header elements, throws here, and the catch
                // below logs it and wraps it again.
                if (this.this$0.article != null && this.this$0.article.header_.size() != 0) {
                    Globals.setupCachesIfNeeded(this.this$0.appContext);
                    TraceCompat$Api18Impl.beginSection("ArticleRefreshTask: Get datas");
                    ArticleContentDataList articleContentDataList = this.this$0;
                    DotsPostRendering$Article postArticle2 = articleContentDataList.article;
                    DeviceInfo deviceInfo = new DeviceInfo(articleContentDataList.appContext.getResources());
                    ArticleContentDataList articleContentDataList2 = this.this$0;
                    // Every listener and callback is copied onto the creator before any row is
                    // built, because createData reads them.
                    BodyContentCreator bodyCreator2 = new BodyContentCreator(articleContentDataList2.appContext, postArticle2, articleContentDataList2.typefaceResolver());
                    bodyCreator2.videoListenerProvider$ar$class_merging = this.this$0.videoListenerProvider$ar$class_merging;
                    ArticleContentDataList articleContentDataList3 = this.this$0;
                    NavigationCallbacks navigation = articleContentDataList3.navigationCallbacks;
                    bodyCreator2.navigationCallbacks = navigation;
                    // The markup processor gets the same callbacks, so navigation from inline
                    // markup goes to the same place.
                    bodyCreator2.markupProcessor.navigationCallbacks = navigation;
                    bodyCreator2.articleComponentSeenListener = articleContentDataList3.articleComponentSeenListener;
                    TapToLoadDisplayConfig tapToLoadDisplayConfig = articleContentDataList3.tapToLoadDisplayConfig;
                    // A null config leaves the creator's own default in place.
                    if (tapToLoadDisplayConfig != null) {
                        bodyCreator2.tapToLoadDisplayConfig = tapToLoadDisplayConfig;
                    }
                    ArticleContentBuilder articleContentBuilder = new ArticleContentBuilder(postArticle2, bodyCreator2, deviceInfo);
                    // The fullscreen header is tried only when the article allows it and the
                    // screen is at least 500 dp tall.
                    if (ContentUtil.allowsFeature(articleContentBuilder.article, DotsPostRendering$Article$ArticleFeature.HEADER_OVERLAY_IMAGE) && articleContentBuilder.deviceInfo.heightDp >= 500.0f) {
                        List list = articleContentBuilder.header;
                        ArticleContentBuilder$$ExternalSyntheticLambda0 articleContentBuilder$$ExternalSyntheticLambda0 = ArticleContentBuilder$$ExternalSyntheticLambda0.INSTANCE;
                        DotsPostRendering$BodyContent findById = (DotsPostRendering$BodyContent) ContentUtil.findById(list, articleContentBuilder$$ExternalSyntheticLambda0, "PRIMARY_IMAGE");
                        // A primary image found in the header is used only if it qualifies as
                        // fullscreen, and it is removed from the header so it is not drawn twice.
                        // If it does not qualify, no fullscreen header is made and the body is not
                        // searched.
                        if (findById != null && articleContentBuilder.isFullscreenImage(findById.bodyContentCase_ == 5 ? (DotsPostRendering$ImageContent) findById.bodyContent_ : DotsPostRendering$ImageContent.DEFAULT_INSTANCE)) {
                            articleContentBuilder.header.remove(findById);
                        } else if (findById != null) {
                            findById = null;
                        } else {
                            // With no primary image in the header, the first body element the
                            // predicate accepts is taken instead.
                            findById = (DotsPostRendering$BodyContent) Iterables.find$ar$ds(articleContentBuilder.body, new ArticleContentBuilder$$ExternalSyntheticLambda1(articleContentBuilder));
                            if (findById != null) {
                                // Removed from the body only at index 0 or 1, so an image at index
                                // 3 also stays in the body.
                                if (articleContentBuilder.body.indexOf(findById) <= 1) {
                                    articleContentBuilder.body.remove(findById);
                                }
                                // Copy into a builder so the found image can be tagged as the primary image.
                                GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) findById.dynamicMethod$ar$edu(5);
                                builder.mergeFrom$ar$ds$57438c5_0(findById);
                                DotsPostRendering$BodyContent$Builder builder2 = (DotsPostRendering$BodyContent$Builder) builder;
                                if (!builder2.instance.isMutable()) {
                                    builder2.copyOnWriteInternal();
                                }
                                DotsPostRendering$BodyContent dotsPostRendering$BodyContent2 = builder2.instance;
                                // Setting the presence bit together with the style id marks the
                                // copy as the primary image.
                                dotsPostRendering$BodyContent2.bitField0_ |= 1;
                                dotsPostRendering$BodyContent2.blockStyleId_ = "PRIMARY_IMAGE";
                                findById = builder2.build();
                            } else {
                                findById = null;
                            }
                        }
                        // A null result leaves the feature unset, and every step below then builds
                        // plain header rows.
                        articleContentBuilder.fullscreenImage = findById;
                        if (articleContentBuilder.fullscreenImage != null) {
                            articleContentBuilder.fullscreenHeaderStyleDecoration = new ArticleContentBuilder$FullscreenHeaderStyleDecoration(articleContentBuilder.deviceInfo);
                            articleContentBuilder.features.add(DotsPostRendering$Article$ArticleFeature.HEADER_OVERLAY_IMAGE);
                        }
                    }
                    if (articleContentBuilder.features.contains(DotsPostRendering$Article$ArticleFeature.HEADER_OVERLAY_IMAGE)) {
                        BodyContentCreator bodyContentCreator = articleContentBuilder.creator;
                        StyleDecoration styleDecoration = articleContentBuilder.fullscreenHeaderStyleDecoration;
                        // Added before the header rows are created so they receive the header
                        // styling, and removed again below so body rows do not.
                        bodyContentCreator.styleDecorations.add(styleDecoration);
                    }
                    // i is the row index given to createData, and it keeps counting through the
                    // header, fullscreen, spacer and body rows.
                    int i = 0;
                    for (DotsPostRendering$BodyContent dotsPostRendering$BodyContent3 : (List<DotsPostRendering$BodyContent>) articleContentBuilder.header) {
                        articleContentBuilder.addToResults(articleContentBuilder.creator.createData(i, dotsPostRendering$BodyContent3));
                        i++;
                    }
                    if (articleContentBuilder.features.contains(DotsPostRendering$Article$ArticleFeature.HEADER_OVERLAY_IMAGE)) {
                        // Moves the header rows into the fullscreen row's DK_HEADER_DATAS, so
                        // results restart with that single row. With three header rows, the
                        // fullscreen row gets index 3, the spacer 4 and the first body row 5.
                        ArrayList arrayList = new ArrayList(articleContentBuilder.results);
                        articleContentBuilder.results.clear();
                        BodyContentCreator bodyContentCreator2 = articleContentBuilder.creator;
                        DotsPostRendering$BodyContent dotsPostRendering$BodyContent4 = articleContentBuilder.fullscreenImage;
                        // Case 5 holds image content; any other case falls back to the default
                        // image content.
                        DotsPostRendering$ImageContent dotsPostRendering$ImageContent = dotsPostRendering$BodyContent4.bodyContentCase_ == 5 ? (DotsPostRendering$ImageContent) dotsPostRendering$BodyContent4.bodyContent_ : DotsPostRendering$ImageContent.DEFAULT_INSTANCE;
                        Data data = bodyContentCreator2.createData(i, "");
                        ArticleImageView$ContentDataFiller newContentDataFiller = ArticleImageView.newContentDataFiller(bodyContentCreator2.appContext);
                        DotsPostRenderingCommon$Image dotsPostRenderingCommon$Image = dotsPostRendering$ImageContent.image_;
                        // Null image or attachment messages fall back to their defaults, so
                        // attachmentId_ is read from a non-null message.
                        if (dotsPostRenderingCommon$Image == null) {
                            dotsPostRenderingCommon$Image = DotsPostRenderingCommon$Image.DEFAULT_INSTANCE;
                        }
                        DotsPostRenderingCommon$AttachmentRef dotsPostRenderingCommon$AttachmentRef = dotsPostRenderingCommon$Image.attachment_;
                        if (dotsPostRenderingCommon$AttachmentRef == null) {
                            dotsPostRenderingCommon$AttachmentRef = DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE;
                        }
                        newContentDataFiller.setBasics$ar$ds(ArticleFullscreenHeaderView.LAYOUT, dotsPostRenderingCommon$AttachmentRef.attachmentId_, 0, 0, false);
                        newContentDataFiller.fill$ar$ds(data);
                        // The header view gets the device's aspect ratio for its image.
                        data.put(ArticleFullscreenHeaderView.DK_IMAGE_ASPECT_RATIO, Float.valueOf(bodyContentCreator2.deviceInfo.aspectRatio));
                        data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, ArticleFullscreenHeaderView.EQUALITY_FIELDS);
                        data.put(ArticleFullscreenHeaderView.DK_HEADER_DATAS, arrayList);
                        bodyContentCreator2.addImageClickListeners(data, dotsPostRendering$ImageContent);
                        articleContentBuilder.addToResults(data);
                        i++;
                        BodyContentCreator bodyContentCreator3 = articleContentBuilder.creator;
                        StyleDecoration styleDecoration2 = articleContentBuilder.fullscreenHeaderStyleDecoration;
                        // Removed here so the spacer and body rows are built without the header
                        // styling.
                        bodyContentCreator3.styleDecorations.remove(styleDecoration2);
                        Data createData = articleContentBuilder.creator.createData(i, "");
                        createData.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.molecule__article_spacer));
                        // Spacer of height 24 (unit case 1) below the fullscreen header.
                        DotsPostRenderingDimensions$Dimension$Builder dimensionBuilder = (DotsPostRenderingDimensions$Dimension$Builder) DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE.createBuilder();
                        if (!dimensionBuilder.instance.isMutable()) {
                            dimensionBuilder.copyOnWriteInternal();
                        }
                        DotsPostRenderingDimensions$Dimension dimension = (DotsPostRenderingDimensions$Dimension) dimensionBuilder.instance;
                        dimension.unitCase_ = 1;
                        dimension.unit_ = 24.0f;
                        createData.putInternal(Block.DK_HEIGHT, dimensionBuilder.build());
                        articleContentBuilder.addToResults(createData);
                        i++;
                    }
                    // Body rows are added in list order, each one taking the next index.
                    if (!articleContentBuilder.body.isEmpty()) {
                        List list2 = articleContentBuilder.body;
                        int size = list2.size();
                        int bodyIndex = 0;
                        while (bodyIndex < size) {
                            Object bodyContent = list2.get(bodyIndex);
                            bodyIndex++;
                            articleContentBuilder.addToResults(articleContentBuilder.creator.createData(i, (DotsPostRendering$BodyContent) bodyContent));
                            i++;
                        }
                    }
                    List list3 = articleContentBuilder.results;
                    TraceCompat$Api18Impl.endSection();
                    // Bits 1 and 2 are set together once header and body rows exist; onPostExecute
                    // tests bit 2.
                    this.loadedContents |= 3;
                    if (!list3.isEmpty()) {
                        DotsPostRendering$Article dotsPostRendering$Article = this.this$0.article;
                        // A partial article whose body has not arrived yet gets a trailing loading
                        // row and returns early, so footer rows are skipped and bit 4 stays clear.
                        if (dotsPostRendering$Article.partial_ && dotsPostRendering$Article.body_.size() == 0) {
                            list3.add(createLoadingItem(this.this$0.primaryKey, "loading_item" + list3.size()));
                            return list3;
                        }
                    }
                    // A footer that has refreshed adds its rows and bit 4. One still on its first
                    // refresh adds a loading row instead, and with no footer nothing is added.
                    Snapshot snapshot = this.footerSnapshot;
                    if (snapshot != null) {
                        list3.addAll(snapshot.list);
                        this.loadedContents |= 4;
                    } else if (this.isFooterLoading) {
                        list3.add(createLoadingItem(this.this$0.primaryKey, "loading_item" + list3.size()));
                    }
                    return list3;
                }
                throw new DataException("No article to load.");
            } catch (Exception e) {
                // Any failure clears the mask, so onPostExecute sees 0 for this refresh.
                this.loadedContents = 0;
                String postId = null;
                DotsPostRendering$Article article = this.this$0.article;
                if (article != null) {
                    DotsPostRendering$Info info = article.info_ == null ? DotsPostRendering$Info.DEFAULT_INSTANCE : article.info_;
                    // The post id is read only when the info has its post-info bit set; otherwise
                    // the log shows null.
                    if ((info.bitField0_ & 1) != 0) {
                        DotsPostRendering$PostInfo postInfo = info.postInfo_ == null ? DotsPostRendering$PostInfo.DEFAULT_INSTANCE : info.postInfo_;
                        postId = postInfo.postId_;
                    }
                }
                ArticleContentDataList.LOGD.w(e, "Unable to load post: %s", postId);
                throw new DataException(e);
            }
        } catch (Throwable throwable) {
            // Rethrows what the inner catch produced without wrapping it again.
            throw rethrow(throwable);
        }
    }

    @Override // com.google.android.libraries.bind.data.RefreshTask
    protected final void onPostExecute() {
        // Runs only when the mask differs from the last one recorded. For example, going from 3 to
        // 7 as the footer arrives updates the list but finds the renderer already complete.
        if (this.this$0.loadedSections != this.loadedContents) {
            ArticleContentDataList articleContentDataList = this.this$0;
            int loaded = this.loadedContents;
            articleContentDataList.loadedSections = loaded;
            if (articleContentDataList.renderListener != null) {
                // A failed refresh reports an error instead of completion.
                if (articleContentDataList.didLastRefreshFail()) {
                    ((NativeArticleRenderer) articleContentDataList.renderListener).onLoadError();
                } else {
                    ArticleRenderListener articleRenderListener = articleContentDataList.renderListener;
                    if ((loaded & 2) != 0) {
                        NativeArticleRenderer nativeArticleRenderer = (NativeArticleRenderer) articleRenderListener;
                        // The flag lets the completion steps run once per renderer, even across
                        // several refreshes.
                        if (!nativeArticleRenderer.isLoadComplete) {
                            nativeArticleRenderer.isLoadComplete = true;
                            nativeArticleRenderer.maybeNotifyOfArticlePageChanged$ar$ds();
                            if (nativeArticleRenderer.isVisibleToUser) {
                                nativeArticleRenderer.setupArticleTailIfNeeded();
                            }
                            nativeArticleRenderer.renderDelegate.onLayoutComplete();
                        }
                    }
                }
            }
        }
        // Closes the section opened in onPreExecute, so both callbacks must run for each task.
        TraceCompat$Api18Impl.endSection();
    }

    @Override // com.google.android.libraries.bind.data.RefreshTask
    protected final void onPreExecute() {
        boolean footerLoading;
        Snapshot snapshot;
        TraceCompat$Api18Impl.beginSection("ArticleRefreshTask");
        DataList dataList = this.this$0.footer;
        boolean footerRefreshed = true;
        // With no footer, this flag and the snapshot stay unset. Otherwise exactly one is set,
        // depending on whether the footer has refreshed once.
        if (dataList == null || dataList.hasRefreshedOnce()) {
            footerLoading = false;
        } else {
            footerLoading = true;
        }
        this.isFooterLoading = footerLoading;
        DataList dataList2 = this.this$0.footer;
        if (dataList2 == null || !dataList2.hasRefreshedOnce()) {
            footerRefreshed = false;
        }
        if (footerRefreshed) {
            snapshot = this.this$0.footer.getSnapshot();
        } else {
            snapshot = null;
        }
        this.footerSnapshot = snapshot;
    }

    // Rethrows checked exceptions that getFreshData does not declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
