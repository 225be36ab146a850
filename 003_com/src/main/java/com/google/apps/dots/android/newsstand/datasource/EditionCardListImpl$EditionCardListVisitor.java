/*
 * Turns the nodes of an edition's content traversal into card data for the list, extending the
 * generic card visitor with edition-specific handling. When the edition respects the local
 * denylist, web pages, videos and post groups that the account's LocalDenylistSimulator matches
 * are not handed to the superclass and are replaced by whatever
 * addDenylistPlaceholderDataIfNecessary returns. Application summaries become either a
 * past-notification card or a standard source list card. After a traversal, postProcess rotates
 * the continuation URIs kept in the shared DataListContinuationHelper. Debug nodes write their id
 * back into the owning EditionCardListImpl.
 */
package com.google.apps.dots.android.newsstand.datasource;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.net.Uri;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.sourcelist.CardSourceListItemDataKeys;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.feedback.InternalFeedbackUtil;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions$Builder;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.ClusterIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.RegularVideoIdentifier;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.style.icons.ClientDefinedIcon;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardArticleItemHelper;
import com.google.apps.dots.android.newsstand.card.CardArticleItemVideoHelper;
import com.google.apps.dots.android.newsstand.card.CardSourceListItem;
import com.google.apps.dots.android.newsstand.card.CardSourceListItemUnfollowListener;
import com.google.apps.dots.android.newsstand.card.CardSourceListItemFollowingProvider;
import com.google.apps.dots.android.newsstand.card.CardSourceListItemFollowListener;
import com.google.apps.dots.android.newsstand.card.CardSourceListItemNotFollowingProvider;
import com.google.apps.dots.android.newsstand.card.CardSourceListItemShareListener;
import com.google.apps.dots.android.newsstand.card.CardSourceNotificationItem;
import com.google.apps.dots.android.newsstand.card.CardSourceNotificationAnalyticsListener;
import com.google.apps.dots.android.newsstand.card.EditionSeenProvider;
import com.google.apps.dots.android.newsstand.card.NSCardAnalyticsUtil$1;
import com.google.apps.dots.android.newsstand.card.actions.ArticleActionUtil;
import com.google.apps.dots.android.newsstand.card.actions.ListenerAction;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.preference.denylist.LocalDenylistSimulator;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsClientDebug$DebugNode;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Builder;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$SourceInfo$PastNotification;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Internal$ProtobufList;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Visitor bound to one EditionCardListImpl, from which it reads the edition, the account and the
 * analytics screen name, and into which it writes the debug id.
 */
public class EditionCardListImpl$EditionCardListVisitor extends CardListVisitor {

    /**
     * Owning list; every denylist check fetches its simulator through this list's account and
     * tests this list's edition.
     */
    final EditionCardListImpl editionCardListImpl;
    /**
     * Holds the observed and previously observed continuation URI collections that postProcess
     * replaces after each traversal.
     */
    private final DataListContinuationHelper dataListContinuationHelper;

    /**
     * Uses the default primary key of BaseCardListVisitor, though the application-summary visit
     * overwrites that key with a cluster card id on the cards it builds.
     */
    public EditionCardListImpl$EditionCardListVisitor(EditionCardListImpl editionCardListImpl, Context appContext, AsyncToken userActionToken, LibrarySnapshot librarySnapshot, DataListContinuationHelper dataListContinuationHelper) {
        super(appContext, BaseCardListVisitor.DEFAULT_PRIMARY_KEY, userActionToken, librarySnapshot);
        this.editionCardListImpl = editionCardListImpl;
        this.dataListContinuationHelper = dataListContinuationHelper;
        // Debug feedback info is switched on only when internal feedback is enabled at
        // construction time; the debug-node visit checks the same flag again on its own.
        if (InternalFeedbackUtil.isFeedbackEnabled()) {
            enableDebugFeedbackInfo();
        }
    }

    /**
     * Delegating keeps every analytics provider built by this visitor on the owning list's screen
     * name.
     */
    @Override
    protected String getAnalyticsScreenName() {
        return editionCardListImpl.getAnalyticsScreenName();
    }

    /**
     * Gives the superclass's card for the page unless both checks pass; otherwise the result is
     * the placeholder, which is returned as is, even if null.
     */
    @Override
    public final Data makeWebPageSummaryData(ContinuationTraverser$ContinuationTraversal traversal, DotsShared$WebPageSummary webPageSummary) {
        EditionCardListImpl editionCardListImpl = this.editionCardListImpl;
        LocalDenylistSimulator localDenylistSimulator = NSInject.get(editionCardListImpl.account, LocalDenylistSimulator.class);
        // The simulator is fetched on every call, but shouldHideWebArticle runs only when the
        // edition respects the local denylist, because the || short-circuits.
        if (!editionCardListImpl.edition.respectsLocalDenylist() || !localDenylistSimulator.shouldHideWebArticle(webPageSummary, currentSectionSummary())) {
            return super.makeWebPageSummaryData(traversal, webPageSummary);
        }
        // Placeholder keyed by the page URL and its article identifier, with the page's post
        // actions and display info; false is the same flag value the video visit passes, while
        // post groups pass true.
        return addDenylistPlaceholderDataIfNecessary(webPageSummary.webPageUrl_, ArticleIdentifier.forWebPageSummary(webPageSummary), webPageSummary.postActions_, CardArticleItemHelper.getArticleDisplayInfo(webPageSummary), false);
    }

    /**
     * Runs the superclass's post-processing first, then shifts the continuation URI sets. Example:
     * after a pass finding {A}, observed holds {content(A)}; after the next pass finding {B}, prev
     * holds {content(A)} and observed holds {content(B)}.
     */
    @Override
    public void postProcess(ContinuationTraverser$ContinuationTraversal contentTraversal) {
        super.postProcess(contentTraversal);
        // Snapshots the traversal's found URIs into an immutable list; Guava's copyOf throws on
        // null elements.
        ImmutableList copyOf = ImmutableList.copyOf(contentTraversal.foundContinuationUris);
        DataListContinuationHelper.LOGD.d("Found continuation URIs: %s", copyOf);
        DataListContinuationHelper dataListContinuationHelper = this.dataListContinuationHelper;
        // Order matters: prev is emptied and refilled from observed before observed is cleared,
        // otherwise the last pass's URIs would be lost.
        dataListContinuationHelper.prevObservedContinuationUris.clear();
        dataListContinuationHelper.prevObservedContinuationUris.addAll(dataListContinuationHelper.observedContinuationUris);
        dataListContinuationHelper.observedContinuationUris.clear();
        Iterator it = copyOf.iterator();
        while (it.hasNext()) {
            // Each raw continuation URI is stored not as found but as the store's content URI for
            // a COLLECTION_ROOT link built from the URI's string form.
            dataListContinuationHelper.observedContinuationUris.add(NSInject.get(DatabaseConstants.class).nsStoreUris.contentUri(ProtoEnum$LinkType.COLLECTION_ROOT, ((Uri) it.next()).toString()));
        }
    }

    /**
     * Routes the generic entry point to the typed overload; a traversal that is not a
     * ContinuationTraversal fails here with ClassCastException.
     */
    @Override
    public void postProcess$ar$class_merging(BaseTraversal traversal) {
        postProcess((ContinuationTraverser$ContinuationTraversal) traversal);
    }

    /**
     * The edition cards are read in is always the owning list's edition.
     */
    @Override
    protected CollectionEdition readingEdition() {
        return editionCardListImpl.edition;
    }

    /**
     * Hides a video when the edition respects the denylist and the simulator matches the video,
     * the current node's post actions (from a default decorator when none is set) and the section.
     * A hidden video never reaches the superclass, so it yields at most a placeholder.
     */
    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal contentTraversal, DotsShared$VideoSummary videoSummary) {
        EditionCardListImpl editionCardListImpl = this.editionCardListImpl;
        LocalDenylistSimulator localDenylistSimulator = NSInject.get(editionCardListImpl.account, LocalDenylistSimulator.class);
        if (editionCardListImpl.edition.respectsLocalDenylist() && localDenylistSimulator.shouldHideVideo(videoSummary, (currentNode().postDecorator_ == null ? DotsShared$PostDecorator.DEFAULT_INSTANCE : currentNode().postDecorator_).postActions_, currentSectionSummary())) {
            String str = videoSummary.videoId_;
            // With no video payload, the identifier is built from the default video instance's
            // service id.
            RegularVideoIdentifier forVideoId = RegularVideoIdentifier.forVideoId((videoSummary.video_ == null ? DotsShared$Item$Value$Video.DEFAULT_INSTANCE : videoSummary.video_).serviceId_);
            DotsShared$PostDecorator dotsShared$PostDecorator = currentNode().postDecorator_;
            if (dotsShared$PostDecorator == null) {
                dotsShared$PostDecorator = DotsShared$PostDecorator.DEFAULT_INSTANCE;
            }
            // Placeholder keyed by the video id and video identifier, carrying the decorator's
            // post actions and the video's display info.
            Data addDenylistPlaceholderDataIfNecessary = addDenylistPlaceholderDataIfNecessary(str, forVideoId, dotsShared$PostDecorator.postActions_, CardArticleItemVideoHelper.getArticleDisplayInfo(videoSummary), false);
            // A null placeholder means nothing is added, yet the method still returns without
            // calling super, so the video stays suppressed.
            if (addDenylistPlaceholderDataIfNecessary != null) {
                addToResults(addDenylistPlaceholderDataIfNecessary);
                return;
            }
            return;
        }
        super.visit(contentTraversal, videoSummary);
    }

    /**
     * Adds one card only when an edition summary can be built, which needs both the current app
     * family summary and the application summary to be non-null; otherwise nothing is added. A
     * missing source info is replaced by its default instance, whose bit test below then fails.
     */
    @Override
    protected final void visit$ar$class_merging$19be6cdb_0(BaseTraversal traversal, DotsShared$ApplicationSummary dotsShared$ApplicationSummary) {
        ContinuationTraverser$ContinuationTraversal contentTraversal = (ContinuationTraverser$ContinuationTraversal) traversal;
        DotsShared$SourceInfo dotsShared$SourceInfo = currentNode().sourceInfo_;
        if (dotsShared$SourceInfo == null) {
            dotsShared$SourceInfo = DotsShared$SourceInfo.DEFAULT_INSTANCE;
        }
        DotsShared$AppFamilySummary currentAppFamilySummary = currentAppFamilySummary();
        EditionSummary editionSummary = null;
        if (currentAppFamilySummary != null && dotsShared$ApplicationSummary != null) {
            editionSummary = EditionUtil.editionSummary(dotsShared$ApplicationSummary, currentAppFamilySummary);
        }
        if (editionSummary != null) {
            Data makeCommonCardData = makeCommonCardData();
            // Each source card gets a fresh cluster card id under the primary key, replacing
            // whatever key the common data carried.
            makeCommonCardData.putInternal(this.primaryKey, nextClusterCardId());
            // The source carries a past notification: show it as a notification card.
            if ((dotsShared$SourceInfo.bitField0_ & 4) != 0) {
                // A second summary is built from an edition that carries the notification id as
                // extra data; the notification card's analytics, click, follow and share handlers
                // all use this summary, not editionSummary.
                EditionSummary editionSummary2 = EditionUtil.editionSummary(EditionUtil.fromSummariesWithExtraData(dotsShared$ApplicationSummary, currentAppFamilySummary, (dotsShared$SourceInfo.pastNotification_ == null ? DotsShared$SourceInfo$PastNotification.DEFAULT_INSTANCE : dotsShared$SourceInfo.pastNotification_).notificationId_, null, null), dotsShared$ApplicationSummary, currentAppFamilySummary);
                DotsShared$SourceInfo$PastNotification dotsShared$SourceInfo$PastNotification = dotsShared$SourceInfo.pastNotification_;
                if (dotsShared$SourceInfo$PastNotification == null) {
                    dotsShared$SourceInfo$PastNotification = DotsShared$SourceInfo$PastNotification.DEFAULT_INSTANCE;
                }
                Context context = this.appContext;
                // This provider is used only by the source click listener; the card's own
                // analytics provider, set further down, is an EditionSeenProvider.
                NSCardAnalyticsUtil$1 analyticsEventProvider = new NSCardAnalyticsUtil$1(getAnalyticsScreenName(), editionSummary2, R.layout.card_source_notification_item);
                LibrarySnapshot librarySnapshot = this.librarySnapshot;
                String notificationScreenName = getAnalyticsScreenName();
                makeCommonCardData.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_source_notification_item);
                makeCommonCardData.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardSourceNotificationItem.EQUALITY_FIELDS);
                // Story 360 notifications use a fixed source-name string and a borderless story
                // icon with a dimension-resource inset, instead of the edition's title and icon.
                if (editionSummary2.isStory360Edition()) {
                    makeCommonCardData.put(CardSourceNotificationItem.DK_SOURCE_NAME, NSDepend.getStringResource(R.string.edition_type_story_360));
                    makeCommonCardData.put(CardSourceNotificationItem.DK_TITLE, dotsShared$SourceInfo$PastNotification.title_);
                    makeCommonCardData.put(CardSourceNotificationItem.DK_NOTIFICATION_BODY, dotsShared$SourceInfo$PastNotification.body_);
                    EditionIcon$Builder storyIconBuilder = EditionIcon.createStoryIconWithoutBorder();
                    storyIconBuilder.withRectIconInset$ar$ds(context.getResources().getDimensionPixelSize(R.dimen.card_source_notification_item_story_icon_inset));
                    storyIconBuilder.fillInData(makeCommonCardData, context.getResources());
                } else {
                    DotsShared$ApplicationSummary appSummary = editionSummary2.appSummary;
                    String sourceName;
                    if (appSummary != null) {
                        // The edition type is converted from the app summary's raw number before
                        // comparing.
                        int editionType = DotsEditionType$EditionType.forNumber$ar$edu$7c30fda2_0(appSummary.editionType_);
                        // Topic editions get a "title · topic" source name.
                        if (editionType == 4 || editionType == 13) {
                            // For type numbers 4 and 13 the wrapped title is joined with the
                            // topic_title string, using a separator derived from the interpunct
                            // resource; other types use the wrapped title alone.
                            sourceName = StringUtil.join(_BOUNDARY._BOUNDARY$ar$MethodOutlining(NSDepend.getStringResource(R.string.interpunct), " ", " "), CardArticleItem.unicodeWrap(editionSummary2.title(context)), NSDepend.getStringResource(R.string.topic_title));
                        } else {
                            sourceName = CardArticleItem.unicodeWrap(editionSummary2.title(context));
                        }
                    } else {
                        // Without an app summary no type check is possible, so the plain wrapped
                        // title is used.
                        sourceName = CardArticleItem.unicodeWrap(editionSummary2.title(context));
                    }
                    makeCommonCardData.put(CardSourceNotificationItem.DK_SOURCE_NAME, sourceName);
                    makeCommonCardData.put(CardSourceNotificationItem.DK_TITLE, dotsShared$SourceInfo$PastNotification.title_);
                    makeCommonCardData.put(CardSourceNotificationItem.DK_NOTIFICATION_BODY, dotsShared$SourceInfo$PastNotification.body_);
                    EditionIcon$Builder iconBuilder = new EditionIcon$Builder(editionSummary2);
                    // The icon's text size comes from the source-list topic-initials dimension,
                    // also used for the notification card.
                    iconBuilder.withIconTextSize$ar$ds(context.getResources().getDimension(R.dimen.card_source_list_item_topic_initials_text));
                    iconBuilder.fillInData(makeCommonCardData, context.getResources());
                }
                // Relative time from the notification's epoch millis; a missing notification falls
                // back to the default instance's time value.
                makeCommonCardData.put(CardSourceNotificationItem.DK_NOTIFICATION_TIME, StringUtil.relativePastTimeString(Instant.ofEpochMilli(dotsShared$SourceInfo$PastNotification.timeMillis_)));
                makeCommonCardData.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, new EditionSeenProvider(notificationScreenName, editionSummary2));
                makeCommonCardData.put(CardSourceNotificationItem.DK_SOURCE_CLICKHANDLER, new SafeOnClickListener$1(new CardSourceNotificationAnalyticsListener(analyticsEventProvider, editionSummary2)));
                // Following state is captured from the library snapshot when the card is built;
                // the conditional actions below consult their providers separately.
                makeCommonCardData.put(CardSourceNotificationItem.DK_IS_FOLLOWING, librarySnapshot.isFollowing(editionSummary2.edition));
                List cardActions = new ArrayList<>();
                // Follow and unfollow are both added for non-Story-360 editions, each shown
                // conditionally: add when the provider reports not following, remove when
                // following, sharing the ADD icon in its inactivated and activated forms.
                if (!editionSummary2.isStory360Edition()) {
                    ClientDefinedIcon addIcon = ClientDefinedIcon.ADD;
                    cardActions.add(ArticleActionUtil.createConditionalAction(NSDepend.getStringResource(R.string.add_to_library), addIcon.inactivatedResId, new SafeOnClickListener$1(new CardSourceListItemFollowListener(editionSummary2, librarySnapshot)), new CardSourceListItemNotFollowingProvider(librarySnapshot, editionSummary2)));
                    cardActions.add(ArticleActionUtil.createConditionalAction(NSDepend.getStringResource(R.string.remove_from_library), addIcon.activatedResId, new SafeOnClickListener$1(new CardSourceListItemUnfollowListener(editionSummary2, librarySnapshot)), new CardSourceListItemFollowingProvider(librarySnapshot, editionSummary2)));
                }
                // Share is added unconditionally, so a Story 360 card ends with one action and any
                // other with three: add, remove and share.
                String shareTitle = NSDepend.getStringResource(R.string.share);
                int shareIconResId = ClientDefinedIcon.SHARE.inactivatedResId;
                SafeOnClickListener$1 shareClickListener = new SafeOnClickListener$1(new CardSourceListItemShareListener(editionSummary2));
                // Builds a message action holding only a title: copyOnWrite is called before the
                // builder's instance is mutated directly, and bit 1 of bitField0_ is set alongside
                // title_.
                DotsShared$MessageAction$Builder messageActionBuilder = DotsShared$MessageAction.DEFAULT_INSTANCE.createBuilder();
                messageActionBuilder.copyOnWrite();
                DotsShared$MessageAction messageActionInstance = messageActionBuilder.instance;
                messageActionInstance.bitField0_ |= 1;
                messageActionInstance.title_ = shareTitle;
                BaseAction shareAction = new ListenerAction(messageActionBuilder.build(), shareClickListener);
                shareAction.iconDrawableResId = shareIconResId;
                cardActions.add(shareAction);
                makeCommonCardData.put(CardSourceListItemDataKeys.DK_CARD_ACTIONS, cardActions);
            } else {
                // Sources without a past notification become a standard source list item whose
                // following options bind the edition summary, the library snapshot and the global
                // preferences' current account.
                Context context = this.appContext;
                NSCardAnalyticsUtil$1 analyticsEventProvider = new NSCardAnalyticsUtil$1(getAnalyticsScreenName(), editionSummary, R.layout.card_source_list_item);
                FollowingOptions$Builder followingOptionsBuilder = FollowingOptions.builder();
                ((AutoValue_FollowingOptions$Builder) followingOptionsBuilder).editionSummary = editionSummary;
                followingOptionsBuilder.setLibrarySnapshot$ar$ds(this.librarySnapshot);
                followingOptionsBuilder.setAccount$ar$ds$d4f51d7c_0(NSInject.get(Preferences.class).global().getCurrentAccount());
                CardSourceListItem.fillInData(context, true, R.layout.card_source_list_item, null, analyticsEventProvider, makeCommonCardData, followingOptionsBuilder.build());
            }
            // Reached for both card kinds; the card is added only after all keys are filled in.
            addToResults(makeCommonCardData);
        }
    }

    /**
     * Generic entry point for post groups, cast and forwarded to the typed denylist-aware
     * overload.
     */
    @Override
    protected final void visit$ar$class_merging$3a7fa5a4_0(BaseTraversal traversal, DotsSharedGroup$PostGroupSummary postGroupSummary) {
        visit((ContinuationTraverser$ContinuationTraversal) traversal, postGroupSummary);
    }

    /**
     * Adds no card: only when internal feedback is enabled and bit 1 of the node's bitField0_ is
     * set is the id copied to the owning list, so a later debug node overwrites an earlier one.
     */
    @Override
    protected final void visit$ar$class_merging$c8141913_0(BaseTraversal traversal, DotsClientDebug$DebugNode dotsClientDebug$DebugNode) {
        ContinuationTraverser$ContinuationTraversal contentTraversal = (ContinuationTraverser$ContinuationTraversal) traversal;
        if (InternalFeedbackUtil.isFeedbackEnabled()) {
            int i = dotsClientDebug$DebugNode.bitField0_;
            if ((i & 1) != 0) {
                this.editionCardListImpl.debugId = dotsClientDebug$DebugNode.id_;
            }
        }
    }

    /**
     * Generic entry point for videos, cast and forwarded to the typed denylist-aware overload.
     */
    @Override
    protected final void visit$ar$class_merging$ece0f9d6_0(BaseTraversal traversal, DotsShared$VideoSummary videoSummary) {
        visit((ContinuationTraverser$ContinuationTraversal) traversal, videoSummary);
    }

    /**
     * When the edition respects the denylist and the group's post actions match, the group is cut
     * from the traversal and replaced by at most one placeholder; otherwise the superclass handles
     * it.
     */
    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal traversal, DotsSharedGroup$PostGroupSummary postGroupSummary) {
        EditionCardListImpl editionCardListImpl = this.editionCardListImpl;
        LocalDenylistSimulator localDenylistSimulator = NSInject.get(editionCardListImpl.account, LocalDenylistSimulator.class);
        DotsShared$PostDecorator dotsShared$PostDecorator = currentNode().postDecorator_;
        if (dotsShared$PostDecorator == null) {
            dotsShared$PostDecorator = DotsShared$PostDecorator.DEFAULT_INSTANCE;
        }
        Edition edition = editionCardListImpl.edition;
        Internal$ProtobufList protobufList = dotsShared$PostDecorator.postActions_;
        if (edition.respectsLocalDenylist() && localDenylistSimulator.hasMatchingDenylistItem(protobufList)) {
            // Marks the traversal to skip this group's subtree before the placeholder is built.
            traversal.skipSubtree();
            DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_ == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : postGroupSummary.groupInfo_;
            // Missing group info or client link fall back to default instances before the edition
            // is resolved from the link.
            Edition editionFromClientLink = ClientLinkUtil.getEditionFromClientLink(groupInfo.clientLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : groupInfo.clientLink_);
            // The placeholder uses the linked edition's app id both as key and as cluster
            // identifier, has no display info, and passes true where the page and video paths pass
            // false.
            Data addDenylistPlaceholderDataIfNecessary = addDenylistPlaceholderDataIfNecessary(editionFromClientLink.getAppId(), new ClusterIdentifier(editionFromClientLink.getAppId()), protobufList, null, true);
            if (addDenylistPlaceholderDataIfNecessary != null) {
                // As with videos, a null placeholder adds nothing, and super is still skipped.
                addToResults(addDenylistPlaceholderDataIfNecessary);
                return;
            }
            return;
        }
        super.visit(traversal, postGroupSummary);
    }
}
