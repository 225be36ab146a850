/*
 * Collects widget content items while a node tree processor walks a tree of sync nodes. Every
 * visit overload does nothing except the one for web page summaries. That one builds an item from
 * the summary and its optional post decorator and appends it to widgetContentItemListBuilder, so
 * the built list holds one item per web page node, in visit order. Images are fetched through the
 * shared WidgetContentItemCreator with the token the visitor was created with.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.content.Context;
import android.content.res.Resources;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor$Options;
import com.google.apps.dots.android.modules.nodetree.NodeVisitor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.DateFormatUtil;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$CollectionSummary;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.apps.dots.proto.DotsShared$FAQ;
import com.google.apps.dots.proto.DotsShared$Header;
import com.google.apps.dots.proto.DotsShared$InfoDisclaimer;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$LucidInterestPickerSummary;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$PreludeBulletPointSummary;
import com.google.apps.dots.proto.DotsShared$PreludeSummary;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$SuggestItem;
import com.google.apps.dots.proto.DotsShared$SuggestItemGroupSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$ClientLinkGroup;
import com.google.apps.dots.proto.DotsSharedGroup$FacetSelector;
import com.google.apps.dots.proto.DotsSharedGroup$GaramondGroup;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.time.TimeSource;

import j$.time.Instant;
import j$.util.Optional;

final class WidgetCreatorNodeVisitor implements NodeVisitor {
    private final WidgetContentItemCreator contentItemCreator;
    /**
     * Accumulates items across visits, and callers read it after the walk. Nothing here removes or
     * deduplicates, so a web page visited twice appears twice.
     */
    public final ImmutableList$Builder widgetContentItemListBuilder;
    /**
     * Token handed to every image attachment request made during the walk.
     */
    private final AsyncToken token;
    /** The tree's contextual data (the greeting); this visitor collects none, so it stays null. */
    public WidgetContextualData widgetContextualData;

    /**
     * Starts with an empty builder; the creator supplies the context, time source and image
     * loading used by the web page visit.
     */
    public WidgetCreatorNodeVisitor(WidgetContentItemCreator widgetContentItemCreator, AsyncToken asyncToken) {
        int unused = ImmutableList.ImmutableList$ar$NoOp;
        this.widgetContentItemListBuilder = new ImmutableList$Builder();
        this.contentItemCreator = widgetContentItemCreator;
        this.token = asyncToken;
    }

    /** The form NodeWidgetContentFetcher builds; the context and preferences are not read here. */
    public WidgetCreatorNodeVisitor(Context context, Preferences preferences, WidgetContentItemCreator widgetContentItemCreator, AsyncToken asyncToken) {
        this(widgetContentItemCreator, asyncToken);
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsConversationalHeaders$ConversationalHeader conversationalHeader) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$ActionableInfoCard actionableInfoCard) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$VideoSummary videoSummary) {
    }

    /**
     * These overloads take no node argument; they too add nothing.
     */
    @Override
    public final void visit$ar$ds$c6df9599_0(Object options, DotsShared$Header header) {
    }

    @Override
    public final void visit$ar$ds$1270c366_0(Object options, DotsShared$SectionHeader sectionHeader) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$InfoDisclaimer infoDisclaimer) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsSharedGroup$ClientLinkGroup clientLinkGroup) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsSharedGroup$GaramondGroup garamondGroup) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsTweets$TwitterTweet twitterTweet) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$FAQ faq) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$ContinuationSummary continuationSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsSharedGroup$PostGroupSummary postGroupSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$CollectionSummary collectionSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$SectionSummary sectionSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$PreludeSummary preludeSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$PreludeBulletPointSummary preludeBulletPointSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$SuggestItemGroupSummary suggestItemGroupSummary) {
    }

    @Override
    public final void visit$ar$ds$a042c3f1_0(Object options, DotsSharedGroup$FacetSelector facetSelector) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$SuggestItem suggestItem) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$LucidInterestPickerSummary lucidInterestPickerSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$WebPageSummary webPageSummary, Optional optional) {
        // The options must be a NodeTreeProcessor$Options or the cast throws.
        NodeTreeProcessor$Options processorOptions = (NodeTreeProcessor$Options) options;
        // An empty decorator becomes null, which skips the story info step.
        DotsShared$PostDecorator postDecorator = (DotsShared$PostDecorator) optional.orElse(null);
        AutoValue_WidgetContentItem$Builder builder = new AutoValue_WidgetContentItem$Builder();
        builder.webPageSummary = webPageSummary;
        // Unlike createWidgetContentItem, no null-to-empty conversion is applied to the title or
        // the source name.
        builder.setTitle$ar$ds$34936d0_0(webPageSummary.title_);
        builder.sourceName = webPageSummary.publisher_;
        // Stays empty unless bit 16 shows the external creation time is set. When it is set, the
        // epoch milliseconds become an abbreviated relative past time string built from the app
        // resources.
        String str = "";
        if ((webPageSummary.bitField0_ & 16) != 0) {
            Resources resources = this.contentItemCreator.context.getResources();
            Instant ofEpochMilli = Instant.ofEpochMilli(webPageSummary.externalCreatedMs_);
            TimeSource timeSource = this.contentItemCreator.timeSource;
            str = DateFormatUtil.getAbbrevRelativePastTimeString$ar$ds(resources, ofEpochMilli);
        }
        builder.publishedTime = str;
        // Bit 2048 marks a primary image. When the message field is null the default image
        // instance is used, and its attachment id is fetched as a rounded 200 by 200 square, which
        // may still come back null.
        if ((webPageSummary.bitField0_ & 2048) != 0) {
            DotsShared$Item$Value$Image image = webPageSummary.primaryImage_;
            if (image == null) {
                image = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
            }
            builder.primaryImageBitmap = this.contentItemCreator.getRoundedBitmap(this.token, image.attachmentId_);
        }
        // Story info is copied only when a decorator exists and bit 32 is on, again with the
        // default instance in place of a null field.
        if (postDecorator != null && (postDecorator.bitField0_ & 32) != 0) {
            DotsShared$StoryInfo storyInfo = postDecorator.storyInfo_;
            if (storyInfo == null) {
                storyInfo = DotsShared$StoryInfo.DEFAULT_INSTANCE;
            }
            builder.storyInfo = storyInfo;
        }
        // Appending here is the visitor's only output.
        this.widgetContentItemListBuilder.add$ar$ds$4f674a09_0(builder.build());
    }
}
