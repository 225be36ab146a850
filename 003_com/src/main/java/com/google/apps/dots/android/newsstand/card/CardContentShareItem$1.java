/*
 * Builds the data record for a share card by first filling the share parameters in from loaded
 * summaries and then copying them into a new Data object. The function ignores its input and
 * blocks on four futures that the constructor captured: source, reading-edition and
 * story-containing application summaries plus a post summary. The first phase writes the results
 * straight into the captured ShareParams$SendKitShareParams object, and only fills fields that are
 * still empty, null or unset. The second phase reads that same object back to choose header text,
 * title, metadata, icon and hero image by share type, then decides whether share artifacts should
 * show.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.share.ShareParams$SendKitShareParams;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.share.CardContentShareItemHelper;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType$Type;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientIcon$Builder;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.common.base.Function;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Guava Function whose apply result is a Data record; the futures it reads must be complete, or
 * apply blocks until they are.
 */
public final class CardContentShareItem$1 implements Function {
    /**
     * The share parameters are both input and output: apply changes them in place, so any other
     * holder of this object sees the filled-in values.
     */
    final /* synthetic */ ShareParams$SendKitShareParams val$sendKitShareParams;
    final /* synthetic */ ListenableFuture<DotsShared$ApplicationSummary> val$sourceAppSummaryFuture;
    final /* synthetic */ ListenableFuture<DotsShared$ApplicationSummary> val$storyContainingArticleAppSummaryFuture;
    final /* synthetic */ ListenableFuture<DotsShared$ApplicationSummary> val$readingEditionApplicationSummaryFuture;
    final /* synthetic */ ListenableFuture<DotsShared$PostSummary> val$postSummaryFuture;

    /**
     * The second and third futures are stored crosswise by name: listenableFuture2 becomes the
     * reading-edition future and listenableFuture3 the story-containing-article future.
     */
    public CardContentShareItem$1(ListenableFuture listenableFuture,
            ListenableFuture listenableFuture2,
            ListenableFuture listenableFuture3,
            ListenableFuture listenableFuture4,
            ShareParams$SendKitShareParams shareParams) {
        this.val$sourceAppSummaryFuture = listenableFuture;
        this.val$readingEditionApplicationSummaryFuture = listenableFuture2;
        this.val$storyContainingArticleAppSummaryFuture = listenableFuture3;
        this.val$postSummaryFuture = listenableFuture4;
        this.val$sendKitShareParams = shareParams;
    }

    @Override
    public final Object apply(Object input) {
        // getUnchecked waits for each future and rethrows a failure as an unchecked exception, so
        // one failed load makes the whole apply fail. A future that completes with null gives a
        // null summary, which the null checks below allow for.
        DotsShared$ApplicationSummary sourceAppSummary = Futures.getUnchecked(this.val$sourceAppSummaryFuture);
        DotsShared$ApplicationSummary readingEditionAppSummary = Futures.getUnchecked(this.val$readingEditionApplicationSummaryFuture);
        DotsShared$ApplicationSummary storyContainingArticleAppSummary = Futures.getUnchecked(this.val$storyContainingArticleAppSummaryFuture);
        DotsShared$PostSummary postSummary = Futures.getUnchecked(this.val$postSummaryFuture);
        ShareParams$SendKitShareParams shareParams = this.val$sendKitShareParams;
        // Types 2 and 3 share one fill-in path and type 1 has another; any other type skips
        // straight to the reading-edition check.
        if (shareParams.type$ar$edu$4aea7127_0 == 2 || shareParams.type$ar$edu$4aea7127_0 == 3) {
            if (storyContainingArticleAppSummary != null) {
                // Fields the caller already set are kept, so data from the summary only fills
                // gaps.
                if (Platform.stringIsNullOrEmpty(shareParams.storyContainingArticleTitle)) {
                    shareParams.storyContainingArticleTitle = storyContainingArticleAppSummary.title_;
                }
                if (Platform.stringIsNullOrEmpty(shareParams.storyContainingArticleSourceIconAttachmentId)) {
                    String iconAttachmentId;
                    // With bit 128 of bitField0_ set, the icon comes from clientIcon_, but only
                    // when its content case is 2; any other case gives an empty id rather than
                    // falling back to iconAttachmentId_.
                    if ((storyContainingArticleAppSummary.bitField0_ & 128) != 0) {
                        DotsShared$ClientIcon clientIcon = storyContainingArticleAppSummary.clientIcon_;
                        if (clientIcon == null) {
                            clientIcon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
                        }
                        iconAttachmentId = clientIcon.contentCase_ == 2 ? (String) clientIcon.content_ : "";
                    } else {
                        iconAttachmentId = storyContainingArticleAppSummary.iconAttachmentId_;
                    }
                    shareParams.storyContainingArticleSourceIconAttachmentId = iconAttachmentId;
                    // The story flag is set only when the icon id was empty on entry, not merely
                    // because a story-containing summary exists.
                    shareParams.sourceIsStory360 = Boolean.valueOf(true);
                }
            }
            if (Platform.stringIsNullOrEmpty(shareParams.articleOwningEditionAttachmentId) && postSummary != null) {
                String sourceIconId = postSummary.sourceIconId_;
                // When the post has no source icon id, the favicon attachment is used, but only if
                // bit 4 of bitField1_ is set; otherwise the empty or null id is stored as it is.
                if (Platform.stringIsNullOrEmpty(sourceIconId) && (postSummary.bitField1_ & 4) != 0) {
                    DotsShared$Item$Value$Image favicon = postSummary.favicon_;
                    if (favicon == null) {
                        favicon = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
                    }
                    sourceIconId = favicon.attachmentId_;
                }
                shareParams.articleOwningEditionAttachmentId = sourceIconId;
            }
        } else if (shareParams.type$ar$edu$4aea7127_0 == 1) {
            DotsShared$ApplicationSummary sourceSummary = sourceAppSummary;
            if (sourceSummary != null) {
                // forNumber returns null for an unknown number, so both lookups fall back to
                // UNKNOWN. For example, an unknown editionType_ gives UNKNOWN, so sourceIsStory360
                // is false.
                DotsEditionType$EditionType editionType = DotsEditionType$EditionType.forNumber(sourceSummary.editionType_);
                if (editionType == null) {
                    editionType = DotsEditionType$EditionType.UNKNOWN;
                }
                shareParams.sourceIsStory360 = Boolean.valueOf(editionType == DotsEditionType$EditionType.STORY_360_EDITION);
                editionType = DotsEditionType$EditionType.forNumber(sourceSummary.editionType_);
                if (editionType == null) {
                    editionType = DotsEditionType$EditionType.UNKNOWN;
                }
                shareParams.editionType = editionType;
                // A missing appType_ becomes the default instance, so sourceAppType is never null
                // after this branch runs.
                DotsShared$ApplicationSummary$AppType appType = sourceSummary.appType_;
                if (appType == null) {
                    appType = DotsShared$ApplicationSummary$AppType.DEFAULT_INSTANCE;
                }
                shareParams.sourceAppType = appType;
                // A story source never gets an edition icon here, and an icon the caller supplied
                // is never replaced.
                if (shareParams.editionClientIcon == null && !shareParams.sourceIsStory360.booleanValue()) {
                    DotsShared$ClientIcon editionClientIcon;
                    if ((sourceSummary.bitField0_ & 128) != 0) {
                        editionClientIcon = sourceSummary.clientIcon_;
                        if (editionClientIcon == null) {
                            editionClientIcon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
                        }
                    } else {
                        // Without a client icon, a new one is built whose content case 2 carries
                        // the summary's iconAttachmentId_; the getClass call throws
                        // NullPointerException if that id is null.
                        DotsShared$ClientIcon$Builder builder = DotsShared$ClientIcon.DEFAULT_INSTANCE.createBuilder();
                        String iconAttachmentId = sourceSummary.iconAttachmentId_;
                        builder.copyOnWrite();
                        DotsShared$ClientIcon message = builder.instance;
                        iconAttachmentId.getClass();
                        message.contentCase_ = 2;
                        message.content_ = iconAttachmentId;
                        editionClientIcon = builder.build();
                    }
                    shareParams.editionClientIcon = editionClientIcon;
                }
            }
        }
        if (readingEditionAppSummary != null) {
            DotsEditionType$EditionType readingEditionType = DotsEditionType$EditionType.forNumber(readingEditionAppSummary.editionType_);
            if (readingEditionType == null) {
                readingEditionType = DotsEditionType$EditionType.UNKNOWN;
            }
            // A reading edition of the story type wins only when no story app id is set yet. It
            // then replaces the story title even if the types 2 and 3 path filled it above.
            if (readingEditionType == DotsEditionType$EditionType.STORY_360_EDITION && Platform.stringIsNullOrEmpty(shareParams.storyContainingArticleAppId)) {
                shareParams.storyContainingArticleAppId = readingEditionAppSummary.appId_;
                shareParams.storyContainingArticleTitle = readingEditionAppSummary.title_;
                shareParams.sourceIsStory360 = Boolean.valueOf(true);
            }
        }
        // From here on only the filled-in parameters are read; shareParams2 is the same object as
        // shareParams.
        Data data = new Data();
        ShareParams$SendKitShareParams shareParams2 = this.val$sendKitShareParams;
        // The generic header is set first so that the story case below can overwrite it under the
        // same key.
        data.put(CardContentShareItem.DK_HEADER_TEXT, NSDepend.getStringResource(R.string.share));
        DotsShared$ApplicationSummary$AppType$Type defaultAppType = DotsShared$ApplicationSummary$AppType$Type.NEWS;
        String metadata = null;
        // A share type of 0 is not a valid value.
        if (shareParams2.type$ar$edu$4aea7127_0 == 0) {
            // throw null raises a NullPointerException, so a type of 0 aborts apply before any
            // data is returned.
            throw null;
        }
        switch (shareParams2.type$ar$edu$4aea7127_0) {
            case 1:
                // Story editions get the story header, the story flag and the hero image. The hero
                // id is put even when it is null, unlike the fields that use
                // putDataIfNotNullOrEmpty.
                if (shareParams2.editionType == DotsEditionType$EditionType.STORY_360_EDITION) {
                    data.put(CardContentShareItem.DK_SHARED_CONTENT_IS_STORY360, Boolean.valueOf(true));
                    data.put(CardContentShareItem.DK_HEADER_TEXT, NSDepend.getStringResource(R.string.share_story_360));
                    data.put(CardContentShareItem.DK_SHARED_CONTENT_HERO_ATTACHMENT_ID, shareParams2.primaryImageAttachmentId);
                }
                CardContentShareItemHelper.putDataIfNotNullOrEmpty(data, CardContentShareItem.DK_SHARED_CONTENT_TITLE, shareParams2.editionName);
                Data$Key metadataKey = CardContentShareItem.DK_SHARED_CONTENT_METADATA;
                // A null sourceIsStory360 counts as false. For a non-story source, metadata is
                // picked from the app type, and a null sourceAppType leaves metadata null.
                if (shareParams2.sourceIsStory360 == null || !shareParams2.sourceIsStory360.booleanValue()) {
                    if (!(shareParams2.sourceAppType == null)) {
                        // An unknown type number falls back to NEWS before the ordinal switch.
                        DotsShared$ApplicationSummary$AppType$Type sourceType = DotsShared$ApplicationSummary$AppType$Type.forNumber(shareParams2.sourceAppType.type_);
                        if (sourceType == null) {
                            sourceType = DotsShared$ApplicationSummary$AppType$Type.NEWS;
                        }
                        // The switch is on the enum ordinal, not the proto number. Ordinals 0 and
                        // 2 give the source label, 1 and 6 the curation label for the edition
                        // type, and 4 the magazine label; 3, 5 and any other ordinal leave
                        // metadata null.
                        switch (sourceType.ordinal()) {
                            case 0:
                            case 2:
                                metadata = NSDepend.getStringResource(R.string.source_capitalized);
                                break;
                            case 1:
                            case 6:
                                metadata = EditionUtil.getLabelForCurationEdition(shareParams2.editionType);
                                break;
                            case 3:
                            case 5:
                                CardContentShareItemHelper.LOGD.w("Unexpected sharing edition, not setting Metadata.");
                                break;
                            case 4:
                                metadata = NSDepend.getStringResource(R.string.magazine_capitalized);
                                break;
                        }
                    }
                } else {
                    metadata = NSDepend.getStringResource(R.string.edition_type_story_360);
                }
                // A null or empty metadata is simply not written, so the key stays absent.
                CardContentShareItemHelper.putDataIfNotNullOrEmpty(data, metadataKey, metadata);
                if (shareParams2.editionClientIcon != null) {
                    EditionIcon$Builder iconBuilder = EditionIcon.forClientIcon(shareParams2.editionClientIcon);
                    // The icon builder writes its own keys into the same Data; the text size of 30
                    // is passed as given.
                    iconBuilder.withIconTextSize$ar$ds(30.0f);
                    iconBuilder.fillInData(data, NSDepend.resources());
                    break;
                }
                break;
            case 2:
            case 3:
                CardContentShareItemHelper.putDataIfNotNullOrEmpty(data, CardContentShareItem.DK_SHARED_CONTENT_TITLE, shareParams2.articleTitle);
                // The helper combines the owning edition name with the update time into one
                // metadata string.
                CardContentShareItemHelper.putDataIfNotNullOrEmpty(data, CardContentShareItem.DK_SHARED_CONTENT_METADATA, CardContentShareItemHelper.getMetadataFromSourceAndTime(shareParams2.articleOwningEditionName, shareParams2.articleUpdatedTime));
                // As in the story case, the hero id is stored without an empty check.
                data.put(CardContentShareItem.DK_SHARED_CONTENT_HERO_ATTACHMENT_ID, shareParams2.primaryImageAttachmentId);
                if (!Platform.stringIsNullOrEmpty(shareParams2.articleOwningEditionAttachmentId)) {
                    // The rect icon is drawn from the attachment id that the fill-in phase may
                    // have taken from the post summary or favicon.
                    EditionIcon.forRectIcon(1.0f, shareParams2.articleOwningEditionAttachmentId).fillInData(data, NSDepend.resources());
                    break;
                }
                break;
            case 4:
                // Type 4 reads only videoSummary, which nothing above fills in; a null summary
                // leaves just the header text.
                DotsShared$VideoSummary videoSummary = shareParams2.videoSummary;
                if (videoSummary != null) {
                    CardContentShareItemHelper.putDataIfNotNullOrEmpty(data, CardContentShareItem.DK_SHARED_CONTENT_TITLE, videoSummary.title_);
                    CardContentShareItemHelper.putDataIfNotNullOrEmpty(data, CardContentShareItem.DK_SHARED_CONTENT_METADATA, CardContentShareItemHelper.getMetadataFromSourceAndTime(videoSummary.publisher_, videoSummary.publishedMs_));
                    DotsShared$Item$Value$Image publisherThumbnail = videoSummary.publisherThumbnail_;
                    if (publisherThumbnail == null) {
                        publisherThumbnail = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
                    }
                    // The publisher thumbnail and the video thumbnail are each used only when bit
                    // 1 of their bitField0_ is set, so default instances never add an icon or
                    // hero.
                    if ((publisherThumbnail.bitField0_ & 1) != 0) {
                        EditionIcon.forRectIcon(1.0f, publisherThumbnail.attachmentId_).fillInData(data, NSDepend.resources());
                    }
                    DotsShared$Item$Value$Video video = videoSummary.video_;
                    if (video == null) {
                        video = DotsShared$Item$Value$Video.DEFAULT_INSTANCE;
                    }
                    DotsShared$Item$Value$Image thumbnail = video.thumbnail_;
                    if (thumbnail == null) {
                        thumbnail = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
                    }
                    if ((thumbnail.bitField0_ & 1) != 0) {
                        data.put(CardContentShareItem.DK_SHARED_CONTENT_HERO_ATTACHMENT_ID, thumbnail.attachmentId_);
                        break;
                    }
                }
                break;
        }
        // Artifacts show when a content title or a story title is non-empty; neither check needs
        // the key to be present.
        if (!Platform.stringIsNullOrEmpty((String) data.get(CardContentShareItem.DK_SHARED_CONTENT_TITLE)) || !Platform.stringIsNullOrEmpty((String) data.get(CardContentShareItem.DK_STORY_TITLE))) {
            data.put(CardContentShareItem.DK_SHOW_SHARE_ARTIFACTS, Boolean.valueOf(true));
        }
        // A story share with a non-empty hero image also shows artifacts even with no title,
        // because the story case puts the flag key only for that edition type.
        if (data.containsKey(CardContentShareItem.DK_SHARED_CONTENT_IS_STORY360) && !Platform.stringIsNullOrEmpty((String) data.get(CardContentShareItem.DK_SHARED_CONTENT_HERO_ATTACHMENT_ID))) {
            data.put(CardContentShareItem.DK_SHOW_SHARE_ARTIFACTS, Boolean.valueOf(true));
        }
        return data;
    }
}
