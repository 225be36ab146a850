/*
 * Loads two views of the current account's store data asynchronously: the identifiers of
 * bookmarked items and the list of sections for one app. Each method asks the MutationStoreShim
 * for a MutationResponse. Then, inside an Async.transform function, it walks the response's
 * simulatedRoot with the NodeTreeProcessor through a visitor that gathers results. For bookmarks
 * the visitor is an inline NodeVisitor that records video and web-page identifiers in a local set;
 * for sections it is a SectionListCreator built fresh for each call. Both methods return new
 * collections made by Kotlin's toSet and toList from what was gathered.
 */
package com.google.apps.dots.android.modules.revamp.cardloading;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.RegularVideoIdentifier;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor;
import com.google.apps.dots.android.modules.nodetree.NodeVisitor;
import com.google.apps.dots.android.modules.nodetree.NodeVisitorUtils$VisitorToNodeConsumer;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.cardcreation.SectionListCreator;
import com.google.apps.dots.android.modules.revamp.carddata.Section;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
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
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import j$.util.Optional;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ArticleListLoaderUtil {
    /**
     * Resolves to the set of identifiers for the current account's bookmarked videos and web
     * pages. The account is read from global preferences when this method is called, not when the
     * future completes.
     */
    public static final ListenableFuture<Set<PageIdentifier>> getBookmarkedArticles$ar$ds(MutationStoreShim mutationStoreShim, AsyncToken asyncToken, ServerUris serverUris, Preferences preferences, NodeTreeProcessor nodeTreeProcessor) {
        // getAvailable is called with the bookmarks URI for the current account, and its response
        // is mapped on completion by the function below.
        return Async.transform(mutationStoreShim.getAvailable(asyncToken, serverUris.getBookmarks(preferences.global().getCurrentAccount())), new Function() {
            public final Object apply(Object obj) {
                MutationResponse mutationResponse = (MutationResponse) obj;
                // Throws NullPointerException inside the transform function if the store produced
                // a null response.
                mutationResponse.getClass();
                // The LinkedHashSet drops identifiers equal to one already added and keeps the
                // rest in the order the traversal first meets them.
                final LinkedHashSet linkedHashSet = new LinkedHashSet();
                // Collects the identifiers of bookmarked videos and web pages.
                nodeTreeProcessor.performTraversal(mutationResponse.simulatedRoot, new NodeVisitorUtils$VisitorToNodeConsumer(new NodeVisitor() {
                    // The visits from here down to the tweet one are empty, so these node kinds
                    // contribute nothing to the result.
                    @Override
                    public final void visit(DotsSyncV3$Node node, Object obj, DotsConversationalHeaders$ConversationalHeader conversationalHeader) {
                    }

                    @Override
                    public final void visit$ar$ds$a042c3f1_0(Object obj, DotsSharedGroup$FacetSelector facetSelector) {
                    }

                    @Override
                    public final void visit$ar$ds$c6df9599_0(Object obj, DotsShared$Header header) {
                    }

                    @Override
                    public final void visit$ar$ds$1270c366_0(Object obj, DotsShared$SectionHeader sectionHeader) {
                    }

                    @Override
                    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$ActionableInfoCard actionableInfoCard) {
                    }

                    @Override
                    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$CollectionSummary collectionSummary) {
                    }

                    @Override
                    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$ContinuationSummary continuationSummary) {
                    }

                    @Override
                    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$FAQ faq) {
                    }

                    @Override
                    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$InfoDisclaimer infoDisclaimer) {
                    }

                    @Override
                    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$LucidInterestPickerSummary lucidInterestPickerSummary) {
                    }

                    @Override
                    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$PreludeBulletPointSummary preludeBulletPointSummary) {
                    }

                    @Override
                    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$PreludeSummary preludeSummary) {
                    }

                    @Override
                    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SectionSummary sectionSummary) {
                    }

                    @Override
                    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SuggestItem suggestItem) {
                    }

                    @Override
                    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SuggestItemGroupSummary suggestItemGroupSummary) {
                    }

                    @Override
                    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$ClientLinkGroup clientLinkGroup) {
                    }

                    @Override
                    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$GaramondGroup garamondGroup) {
                    }

                    @Override
                    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$PostGroupSummary postGroupSummary) {
                    }

                    @Override
                    public final void visit(DotsSyncV3$Node node, Object obj, DotsTweets$TwitterTweet twitterTweet) {
                    }

                    @Override
                    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$VideoSummary videoSummary) {
                        // Each of these calls throws NullPointerException if its traversal
                        // argument is null.
                        node.getClass();
                        obj.getClass();
                        videoSummary.getClass();
                        // Builds the video identifier from the summary's bookmarkId_ field.
                        String str = videoSummary.bookmarkId_;
                        RegularVideoIdentifier forVideoId = RegularVideoIdentifier.forVideoId(str);
                        Set set = linkedHashSet;
                        // Writes into the set captured from the enclosing function, which is
                        // returned once the traversal finishes.
                        set.add(forVideoId);
                    }

                    @Override
                    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$WebPageSummary webPageSummary, Optional optional) {
                        // The Optional argument is not read here; only the web page summary feeds
                        // the identifier.
                        node.getClass();
                        obj.getClass();
                        webPageSummary.getClass();
                        PageIdentifier forWebPageSummary = PageIdentifier.forWebPageSummary(webPageSummary);
                        Set set = linkedHashSet;
                        set.add(forWebPageSummary);
                    }
                }));
                // Returns a copy of the gathered identifiers, so later changes to the local set
                // cannot reach callers; a tree with no videos or web pages gives an empty set.
                return CollectionsKt.toSet(linkedHashSet);
            }
        });
    }

    /**
     * Resolves to the sections of the collection named by the string argument for the current
     * account. The collection is fetched as a collection root and turned into Section objects by a
     * SectionListCreator.
     */
    public static final ListenableFuture<List<Section>> getSections$ar$ds(ServerUris serverUris, Preferences preferences, String str, MutationStoreShim mutationStoreShim, AsyncToken asyncToken, NodeTreeProcessor nodeTreeProcessor) {
        StoreRequest$Builder builder = StoreRequest.builder();
        builder.setId$ar$ds$a16d38d9_0(serverUris.getAppSectionsCollection(preferences.global().getCurrentAccount(), str));
        builder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
        // Unlike the bookmarks lookup, which calls getAvailable, this request goes through get
        // with a FRESH version constraint.
        builder.setVersionConstraint$ar$ds(StoreRequest$VersionConstraint.FRESH);
        ListenableFuture mutationResponse = mutationStoreShim.get(asyncToken, builder.build());
        // Created for each call and captured by the transform function; the traversal fills it,
        // and its sections field is read afterwards.
        final SectionListCreator sectionListCreator = new SectionListCreator();
        return Async.transform(mutationResponse, new Function() {
            public final Object apply(Object obj) {
                MutationResponse mutationResponse2 = (MutationResponse) obj;
                mutationResponse2.getClass();
                // Throws NullPointerException on a null response; otherwise the creator visits the
                // tree under the simulated root.
                nodeTreeProcessor.performTraversal(mutationResponse2.simulatedRoot, new NodeVisitorUtils$VisitorToNodeConsumer(sectionListCreator));
                // Copies the sections into a new list, which keeps the order in which the creator
                // stored them.
                return CollectionsKt.toList(sectionListCreator.sections);
            }
        });
    }
}
