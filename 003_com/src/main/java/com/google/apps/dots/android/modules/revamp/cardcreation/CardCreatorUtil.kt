@file:JvmName("CardCreatorUtil")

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
import com.google.apps.dots.android.modules.revamp.carddata.RegularCardType
import com.google.apps.dots.android.modules.revamp.carddata.CardActionKt.simpleActionVe
import com.google.apps.dots.android.modules.share.ShareUtil
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink
import com.google.apps.dots.proto.`DotsShared$Item$Value$Image`
import com.google.apps.dots.proto.`DotsShared$MessageAction$Target$DetailsCase` as DetailsCase
import com.google.apps.dots.proto.`DotsShared$MessageAction` as MessageAction
import com.google.apps.dots.proto.`DotsShared$PostDecorator` as PostDecorator
import com.google.apps.dots.proto.`DotsShared$StoryInfo` as StoryInfo
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary
import com.google.apps.dots.proto.`DotsSyncV3$Node$Type` as Type
import com.google.apps.dots.proto.`DotsSyncV3$Node` as Node
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

import `j$`.util.Optional

fun getCardActions(summary: WebPageSummary): List<CardAction> {
    val cardActions: MutableList<CardAction?> = ArrayList(5)
    cardActions.add(CardAction.Bookmark(summary))
    val params = ShareUtil.getShareParamsForWebArticle(summary)
    val shareVe = simpleActionVe(93393)
    cardActions.add(CardAction.Share(params, veData = shareVe))

    cardActions.addAll(summary.postActionsList.map { messageAction: MessageAction ->
        val visualElementData: VisualElementData? = when (messageAction.target.detailsCase) {
            // A message-hash action is logged only when it carries a veid; otherwise it is still
            // added as an action but with no visual element.
            DetailsCase.MESSAGE_HASH -> if (messageAction.hasVeid()) {
                VisualElementData.simpleVe(messageAction.veid.toInt(),
                        Optional.of(messageAction.hashCode()),
                        Optional.empty())
            } else {
                null
            }
            DetailsCase.CLIENT_LINK -> {
                // Client links are logged with the content id of the linked content.
                val builder = VisualElementData.builder()
                builder.setVeId(108423)
                builder.setIgnoreIfNotVisible(false)
                // The action's hashCode serves as the dedupe key, so equal actions share one key.
                builder.setDedupeKey(messageAction.hashCode().toLong())
                val sourceAnalytics = SourceAnalytics.newBuilder()
                        .setContentId(if (messageAction.target.detailsCase == DetailsCase.CLIENT_LINK)
                            messageAction.target.clientLink.contentId
                        else
                            ClientLink.getDefaultInstance().contentId)
                builder.setSourceAnalytics(sourceAnalytics.build())
                builder.build()
            }
            else -> null
        }
        // Every post action becomes a card action, even when it has no visual element, so the menu
        // order is bookmark, share, post actions, feedback, then report.
        CardAction.ServerMessageAction(messageAction, summary, veData = visualElementData)
    })
    cardActions.add(if (InternalFeedbackUtil.isFeedbackEnabled()) {
        CardAction.DogfoodFeedback(summary)
    } else {
        // Without collection details there is no edition, so the feedback entry-point description
        // is left empty.
        val edition = if (summary.hasCollectionDetails()) NewsEdition(summary.collectionDetails.appId) else null
        CardAction.ExternalFeedback(ArticleFeedbackInfo.`fromCardUrl$ar$ds`(summary.webPageUrl,
                NSInject.get(AmpUrlProvider::class.java)!!.getAmpUrl(summary),
                summary.publisher,
                summary.webPageUrl,
                if (edition == null) "" else HelpFeedbackUtil.getEntryPointDescription(edition, null),
                Type.UNKNOWN))
    })
    cardActions.add(CardAction.ReportBadContent(summary.webPageUrl,
            veData = simpleActionVe(234838)))

    // Drops any null entries before returning.
    return cardActions.filterNotNull()
}

fun convertWebPageSummary(node: Node,
        summary: WebPageSummary,
        decorator: Optional<PostDecorator>,
        accessibilityPosition: Int = 3,
        displayTags: Boolean = false,
        displaySourcePostedTime: Boolean = false,
        toasterMargins: DividerStyles = DividerStyles(3),
        notesMargins: DividerStyles = DividerStyles(3)
): RegularCard {
    val designation = if (summary.hasCollectionDetails()) NewsEdition(summary.collectionDetails.appId) else null
    // An empty share URL leaves the card without an external link rather than with an empty one.
    val externalLink = if (summary.shareUrl.isNotEmpty()) {
        summary.shareUrl
    } else {
        null
    }
    // Falls back to the video thumbnail when there is no primary image.
    val image: `DotsShared$Item$Value$Image`? = if (summary.hasPrimaryImage()) {
        summary.primaryImage
    } else if (summary.primaryVideo.hasThumbnail()) {
        summary.primaryVideo.thumbnail
    } else {
        null
    }
    val storyInfo: StoryInfo?
    storyInfo = if (decorator.isPresent && decorator.get().storyInfo.hasTimeText()) {
        decorator.get().storyInfo
    } else {
        null
    }
    val tag = if (decorator.isPresent && decorator.get().hasTag()) {
        decorator.get().tag
    } else {
        null
    }

    // Stamp summaries always get view 1, whatever accessibilityPosition the caller passes.
    val view = if (summary.isStamp) 1 else accessibilityPosition

    val sourceAnalytics = node.analyticsNodeData.sourceAnalytics
    val summaryVes = VisualElementData.webPageSummaryVes(summary, sourceAnalytics)
    // The posted-time element goes first, ahead of the summary elements, and only when the posted
    // time is displayed.
    val veData = if (displaySourcePostedTime) {
        listOf(
                VisualElementData.builder()
                        .setVeId(93789)
                        .setDedupeKey(summary.hashCode().toLong())
                        .setIgnoreIfNotVisible(false)
                        .setSourceAnalytics(sourceAnalytics)
                        .build()
        ) + summaryVes
    } else {
        summaryVes
    }

    val logoImages = PublisherBrand(
            summary.publisher,
            Image.fromProto(summary.publisherIcon),
            Image.fromProto(summary.logoForDarkBg),
            Image.fromProto(summary.logoForLightBg),
            summary.publisherIcon.originalUri)

    return RegularCard(
            veData,
            node.analyticsNodeData.sourceAnalytics,
            getCardActions(summary),
            summary.title,
            image?.let { Image.fromProto(it) }?.attachmentId,
            summary.webPageUrl,
            summary,
            externalLink,
            summary.externalCreatedMs,
            storyInfo,
            designation,
            toasterMargins,
            notesMargins,
            summary.abstract,
            displayTags,
            tag,
            logoImages,
            RegularCardType.entries[view - 1],
            summary.isLicensedMedia,
            displaySourcePostedTime,
            null)
}

/**
 * The Java card creators' entry to [convertWebPageSummary], under the shrinker's name of its
 * defaults form: each set bit of [mask] (bit 3 for accessibilityPosition ... bit 7 for
 * notesMargins) takes that parameter's default instead of the value passed.
 */
fun `convertWebPageSummary$default$ar$ds$bb6e0b98_0`(
        node: Node,
        summary: WebPageSummary,
        decorator: Optional<PostDecorator>,
        accessibilityPosition: Int,
        displayTags: Boolean,
        displaySourcePostedTime: Boolean,
        toasterMargins: DividerStyles?,
        notesMargins: DividerStyles?,
        mask: Int
): RegularCard = convertWebPageSummary(
        node,
        summary,
        decorator,
        if (mask and 8 != 0) 3 else accessibilityPosition,
        if (mask and 16 != 0) false else displayTags,
        if (mask and 32 != 0) false else displaySourcePostedTime,
        if (mask and 64 != 0) DividerStyles(3) else toasterMargins!!,
        if (mask and 128 != 0) DividerStyles(3) else notesMargins!!)
