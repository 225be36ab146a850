/*
 * Turns a web article summary into card data for a feed. Node.convertWebPageSummary takes a
 * WebPageSummary and an optional PostDecorator and builds one RegularCard. It reads the source
 * analytics from the receiver node's analyticsNodeData and calls articleActions for the card's
 * action list. The cover image and publisher brand come from extension properties on
 * WebPageSummary. Each conversion builds a new action list and impression list.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation

import com.google.apps.dots.android.modules.amp.AmpUrlProvider
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.collection.edition.NewsEdition
import com.google.apps.dots.android.modules.feedback.ArticleFeedbackInfo
import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil
import com.google.apps.dots.android.modules.feedback.InternalFeedbackUtil
import com.google.apps.dots.android.modules.inject.NSInject
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.carddata.DividerStyles
import com.google.apps.dots.android.modules.revamp.carddata.Image
import com.google.apps.dots.android.modules.revamp.carddata.PublisherBrand
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.carddata.simpleActionVe
import com.google.apps.dots.android.modules.share.ShareUtil
import com.google.apps.dots.proto.`DotsShared$Item` as Item
import com.google.apps.dots.proto.`DotsShared$PostDecorator` as PostDecorator
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary
import com.google.apps.dots.proto.`DotsSyncV3$Node` as Node
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/**
 * The result keeps a fixed order: bookmark, share, then one entry per server post action in the
 * summary's order, then exactly one feedback action, and report last.
 */
fun articleActions(summary: WebPageSummary): List<CardAction> {
    return listOf<CardAction>(
        CardAction.Bookmark(summary),
        CardAction.Share(
            shareParams = ShareUtil.getShareParamsForWebArticle(summary),
            simpleActionVe(93393)
        ),
        *summary.postActions_.map {
            // The VE data is picked from the ordinal of the target's details case. Ordinals other
            // than 0 and 4 give null VE data, but the action itself is still added.
            CardAction.ServerMessageAction(
                it,
                summary,
                visualElementData = when (it.target.detailsCase.ordinal) {
                    // Client link targets log the content id they point to.
                    0 ->
                        VisualElementData.builder()
                            .setVeId(108423)
                            .setIgnoreIfNotVisible(false)
                            .setDedupeKey(it.hashCode().toLong())
                            .setSourceAnalytics(
                                SourceAnalytics.newBuilder()
                                    .setContentId(it.target.clientLink.contentId)
                                    .build()
                            )
                            .build()
                    // Otherwise only actions carrying their own VE id are logged.
                    4 ->
                        if ((it.bitField0_ and 0x40) != 0) {
                            // This branch runs only when bit 0x40 of the action's bitField0_ is
                            // set. The action's hash code is used as the dedupe key, as in the
                            // ordinal 0 branch.
                            VisualElementData.simpleVe(
                                it.veid_.toInt(),
                                Optional.of(it.hashCode().toLong()),
                                Optional.empty()
                            )
                        } else {
                            // Without that bit, the action still shows but has no VE to log.
                            null
                        }
                    else -> null
                }
            )
        }
            .toTypedArray(),
        if (InternalFeedbackUtil.isFeedbackEnabled()) CardAction.DogfoodFeedback(summary) else CardAction.ExternalFeedback(
            ArticleFeedbackInfo.fromCardUrl(
                summary.webPageUrl_,
                NSInject.get(AmpUrlProvider::class.java).getAmpUrl(summary),
                summary.publisher_,
                summary.webPageUrl_,
                if (summary.hasCollectionDetails()) {
                    // The entry-point description is derived from the collection's app id.
                    // Summaries without collection details pass an empty string.
                    HelpFeedbackUtil.getEntryPointDescription(
                        NewsEdition(summary.collectionDetails.appId_),
                        null
                    )
                } else {
                    ""
                },
                Node.Type.UNKNOWN
            )
        ),
        CardAction.ReportBadContent(
            redirectUrl = summary.webPageUrl_,
            simpleActionVe(234838)
        )
    )
        .filterNotNull()
}

/**
 * Converts this WebPageSummary into a RegularCard for the parent Node passed as the receiver.
 */
fun Node.convertWebPageSummary(
    summary: WebPageSummary, postDecorator: Optional<PostDecorator>,
    cardSize: Int = 3, shouldImpress: Boolean = false,
    fetchImpressionsPromise: Boolean = false,
    topDividerStyle: DividerStyles = DividerStyles(),
    bottomDividerStyle: DividerStyles = DividerStyles()
): RegularCard {
    // Cover image, if present: the article cover image, falling back to the article video
    // thumbnail. If neither is present, the cover image is left blank.
    val articleCoverImageOptional: Optional<Image> =
        Optional.ofNullable(summary.coverImage?.let { Image(it) })
    // This gives a plain Optional of the decorator, which is filtered below for story info and
    // tag.
    val postDecoratorOptional = Optional.ofNullable(postDecorator.getOrNull())
    val sourceAnalytics = analyticsNodeData.sourceAnalytics
    // The base impressions come from the summary together with the node's source analytics. The
    // same analytics are stored on the card.
    var impressions = VisualElementData.webPageSummaryVes(summary, sourceAnalytics)
    if (fetchImpressionsPromise) {
        // When fetchImpressionsPromise is set, one extra VE is put in front of the list. For
        // example, two base impressions become three, and the new VE is first. It shares the
        // node's source analytics and is deduped by the summary's hash code.
        impressions = listOf(
            VisualElementData.builder()
                .setVeId(93789)
                .setDedupeKey(summary.hashCode().toLong())
                .setIgnoreIfNotVisible(false)
                .setSourceAnalytics(sourceAnalytics)
                .build()
        ) + impressions
    }
    // Story info is copied only when bit 1 of the decorator's storyInfo bitField0_ is set. The tag
    // is copied only when hasTag() is true. magazineFullArticleUrl is null when shareUrl_ is
    // empty.
    return RegularCard(
        impressions = impressions,
        sourceAnalytics = sourceAnalytics,
        cardActions = articleActions(summary),
        title = summary.title_,
        mediaImage = articleCoverImageOptional.getOrNull(),
        articleUrl = summary.webPageUrl_,
        articleSummary = summary,
        magazineFullArticleUrl = if (summary.shareUrl_.isNotEmpty()) summary.shareUrl_ else null,
        syncedTimestamp = summary.externalCreatedMs_,
        decoratorStoryInfo = postDecoratorOptional
            .filter { m -> (m.storyInfo.bitField0_ and 1) != 0 }
            .map { it.storyInfo }
            .getOrNull(),
        associatedNewsEdition = if (summary.hasCollectionDetails()) {
            // The associated edition uses the same app id as the feedback entry point. It is null
            // when there are no collection details.
            NewsEdition(summary.collectionDetails.appId_)
        } else {
            null
        },
        topDividerStyle = topDividerStyle,
        bottomDividerStyle = bottomDividerStyle,
        abstract = summary.abstract_,
        shouldImpress = shouldImpress,
        decoratorTag = postDecoratorOptional
            .filter { m -> m.hasTag() }
            .map { it.tag_ }
            .getOrNull(),
        publisherBrand = summary.publisherBrand,
        cardSize = when {
            // Stamp summaries always get card size 1, whatever cardSize was passed. Other
            // summaries use the argument, which defaults to 3.
            summary.isStamp -> 1
            else -> cardSize
        },
        isLicensedMedia = summary.isLicensedMedia,
        fetchImpressionsPromise = fetchImpressionsPromise
    )
}
/**
 * A primary image wins over the video thumbnail. When neither exists the result is null, so the
 * card's mediaImage is null.
 */
private val WebPageSummary.coverImage: Item.Value.Image?
    get() {
    return when {
        hasPrimaryImage() -> primaryImage
        primaryVideo.hasThumbnail() -> primaryVideo.thumbnail
        else -> null
    }
}
/**
 * A new PublisherBrand is built on each read. The icon fills two fields: its attachment id and its
 * original URI. Each logo gives only its attachment id.
 */
val WebPageSummary.publisherBrand: PublisherBrand
    get() =
        PublisherBrand(
            publisher = publisher_,
            publisherIcon = publisherIcon.attachmentId_,
            publisherIconLogoExport = publisherIcon.originalUri_,
            publisherLogoForDarkBg = logoForDarkBg.attachmentId_,
            publisherLogoForLightBg = logoForLightBg.attachmentId_
        )
