/*
 * Turns the tweets of one post group into a single Twitter carousel card. The visit overloads
 * receive nodes one at a time, and only the tweet overload does work: it appends a TweetCard to a
 * list this creator owns. build runs after the visits and wraps a copy of that list with a
 * carousel-level visual element and the group's default header. The node and summary given at
 * construction feed the carousel's analytics, dedupe key and header, while each tweet's own node
 * feeds that tweet card's analytics.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import android.net.Uri;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData$Builder;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor$Options;
import com.google.apps.dots.android.modules.revamp.carddata.Card;
import com.google.apps.dots.android.modules.revamp.carddata.DefaultClusterHeader;
import com.google.apps.dots.android.modules.revamp.carddata.DividerStyles;
import com.google.apps.dots.android.modules.revamp.carddata.SocialMediaAuthor;
import com.google.apps.dots.android.modules.revamp.carddata.TwitterCarousel;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$CollectionSummary;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.apps.dots.proto.DotsShared$FAQ;
import com.google.apps.dots.proto.DotsShared$Header;
import com.google.apps.dots.proto.DotsShared$InfoDisclaimer;
import com.google.apps.dots.proto.DotsShared$LucidInterestPickerSummary;
import com.google.apps.dots.proto.DotsShared$PreludeBulletPointSummary;
import com.google.apps.dots.proto.DotsShared$PreludeSummary;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$SuggestItem;
import com.google.apps.dots.proto.DotsShared$SuggestItemGroupSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$ClientLinkGroup;
import com.google.apps.dots.proto.DotsSharedGroup$FacetSelector;
import com.google.apps.dots.proto.DotsSharedGroup$GaramondGroup;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsTweets$TwitterMedia;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;
import com.google.apps.dots.proto.DotsTweets$TwitterUser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Builds the Twitter carousel of a post group whose id names a Twitter result group: each visited
 * tweet becomes a tweet card, in the order visited; every other node type is ignored.
 */
public final class TwitterCarouselCreator implements ClusterBuildingNodeVisitor {
    /**
     * Holds TweetCards in visit order and grows by one per visited tweet. It is never cleared, so
     * a second build returns the same cards plus any visited since the first.
     */
    private final List tweets;
    /**
     * Node of the group itself. build reads it for the carousel's source analytics, and getNode
     * exposes it.
     */
    private final DotsSyncV3$Node node;
    /**
     * Group summary. build takes its hashCode as the carousel's dedupe key.
     */
    private final DotsSharedGroup$PostGroupSummary postGroupSummary;

    /**
     * Neither argument is checked here; a null summary only fails later, when build takes its
     * hashCode.
     */
    public TwitterCarouselCreator(DotsSyncV3$Node node, DotsSharedGroup$PostGroupSummary postGroupSummary) {
        this.node = node;
        this.postGroupSummary = postGroupSummary;
        // Filled by visit calls before build.
        this.tweets = new ArrayList();
    }

    /**
     * The carousel logs the carousel element (as {@link CarouselCreator}'s does) with the group's
     * hash as dedupe key; its header is the group's default header, which carries the group's link.
     */
    public final Card build() {
        // A fresh builder per build, so repeated builds log separate but equal carousel elements.
        VisualElementData$Builder builder = VisualElementData.builder();
        builder.setVeId$ar$ds$814a4aa1_0(126735);
        builder.setIgnoreIfNotVisible$ar$ds(false);
        // A null link asks for the analytics of the group node alone.
        builder.setSourceAnalytics$ar$ds(getSourceAnalyticsForLink(this.node, null));
        builder.setDedupeKey$ar$ds(this.postGroupSummary.hashCode());
        List visualElementData = CollectionsKt.listOf(builder.build());
        // The interface's default header code is handed this creator, so it works from the node
        // and summary stored above.
        DefaultClusterHeader header = ClusterBuildingNodeVisitor$_CC.$default$defaultHeaderForPostGroup(this);
        // The tweets are copied into a new list, so later visits cannot change a card that has
        // already been built.
        return new TwitterCarousel(visualElementData, null, EmptyList.INSTANCE, true, new DividerStyles(1), header,
                new ArrayList(this.tweets), null);
    }

    public final DotsSharedGroup$PostGroupSummary getPostGroupSummary() {
        return this.postGroupSummary;
    }

    /**
     * Delegates to the visitor interface's default. Both callers in this class pass a null link.
     */
    public final PlayNewsstand$SourceAnalytics getSourceAnalyticsForLink(DotsSyncV3$Node node, DotsShared$ClientLink link) {
        // Every analytics value in this class comes through this one call.
        return ClusterBuildingNodeVisitor$_CC.$default$getSourceAnalyticsForLink$ar$ds(node, link);
    }

    /**
     * A tweet card logs the tweet card element (94775, as the older tweet card does), its position
     * in the carousel as order. The author is the tweet's user (a missing user reads as the default
     * one); each medium is shown by its image URL, a video's too, with a play badge.
     */
    public final void visit(DotsSyncV3$Node node, Object obj, DotsTweets$TwitterTweet twitterTweet) {
        // Any other options type fails here with a ClassCastException.
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        // getClass on a null reference throws NullPointerException, so a null node, options or
        // tweet aborts before the list is touched.
        node.getClass();
        options.getClass();
        twitterTweet.getClass();
        // Computed once and used twice, for the visual element and for the card, so both carry the
        // same analytics.
        PlayNewsstand$SourceAnalytics sourceAnalytics = getSourceAnalyticsForLink(node, null);
        VisualElementData$Builder builder = VisualElementData.builder();
        builder.setVeId$ar$ds$814a4aa1_0(94775);
        builder.setIgnoreIfNotVisible$ar$ds(false);
        builder.setSourceAnalytics$ar$ds(sourceAnalytics);
        // Tweets with equal content hash alike and so share a dedupe key.
        builder.setDedupeKey$ar$ds(twitterTweet.hashCode());
        // Read before the add below, so positions start at zero: the first tweet gets order 0 and
        // the third gets 2.
        builder.setOrder$ar$ds(this.tweets.size());
        DotsTweets$TwitterUser user = twitterTweet.user_;
        // Falling back to the default instance lets the author fields below be read without a null
        // check.
        if (user == null) {
            user = DotsTweets$TwitterUser.DEFAULT_INSTANCE;
        }
        // A tweet with no media gives an empty list, not null.
        List media = new ArrayList();
        // Media keep the tweet's order. The Video or Image type is the only thing that tells them
        // apart.
        for (DotsTweets$TwitterMedia medium : twitterTweet.media_) {
            media.add(medium.isVideo_
                    ? new TwitterCarousel.TweetMedia.Video(medium.imageUrl_)
                    : new TwitterCarousel.TweetMedia.Image(medium.imageUrl_));
        }
        // An empty description becomes null, so "" gives null while any non-empty text passes
        // through unchanged.
        String imageDescription = twitterTweet.contentDescription_.isEmpty() ? null : twitterTweet.contentDescription_;
        // The link is parsed with Uri.parse, and the creation time is boxed to a Long.
        this.tweets.add(new TwitterCarousel.TweetCard(CollectionsKt.listOf(builder.build()), sourceAnalytics,
                EmptyList.INSTANCE, twitterTweet.text_, Uri.parse(twitterTweet.twitterUrl_),
                new SocialMediaAuthor(user.fullName_, user.screenName_, user.profileImage_), twitterTweet.footerText_,
                Long.valueOf(twitterTweet.created_), imageDescription, media));
    }

    /**
     * Web page summaries are not tweets and add nothing to the carousel.
     */
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$WebPageSummary webPageSummary, Optional optional) {
    }

    /**
     * Headers and all node types below other than tweets add nothing to the carousel.
     */
    public final void visit$ar$ds$c6df9599_0(Object obj, DotsShared$Header header) {
    }

    /**
     * Video summaries are skipped as well. Only media listed inside a tweet end up in the
     * carousel.
     */
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$VideoSummary videoSummary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$ClientLinkGroup clientLinkGroup) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$ActionableInfoCard actionableInfoCard) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$InfoDisclaimer infoDisclaimer) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$PreludeBulletPointSummary preludeBulletPointSummary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$LucidInterestPickerSummary lucidInterestPickerSummary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$GaramondGroup garamondGroup) {
    }

    public final void visit$ar$ds$a042c3f1_0(Object obj, DotsSharedGroup$FacetSelector facetSelector) {
    }

    public final void visit$ar$ds$1270c366_0(Object obj, DotsShared$SectionHeader sectionHeader) {
    }

    /**
     * Suggest items and the overloads below return at once, so visiting them leaves the tweet list
     * and its order numbers unchanged.
     */
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SuggestItem suggestItem) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$FAQ faq) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$ContinuationSummary continuationSummary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SectionSummary sectionSummary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$PreludeSummary preludeSummary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsConversationalHeaders$ConversationalHeader conversationalHeader) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$CollectionSummary collectionSummary) {
    }

    /**
     * Suggest groups are skipped like single suggest items.
     */
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SuggestItemGroupSummary suggestItemGroupSummary) {
    }

    /**
     * A nested post group is not expanded into this carousel.
     */
    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$PostGroupSummary postGroupSummary) {
    }

    /**
     * Returns the group node given at construction, not the node of any visited tweet.
     */
    public final DotsSyncV3$Node getNode() {
        return this.node;
    }
}
