/*
 * Builds a flat list of card Data objects while a continuation traversal walks a tree of sync
 * nodes. For each node, visit may first swap in a remembered replacement node. It then registers
 * the node's resource links and app or app-family summaries in a per-visitor resource bundle and
 * pushes a new A2Path element describing the node for analytics. After that it hands the node to
 * the superclass visit, which produces the cards. Cards enter resultsList through addToResults,
 * which keeps primary-key values unique using cardIds, and addCommonCardData stamps each card with
 * the shared bundle and the current A2 path. Calls to visit and exit must pair for every
 * non-continuation node, so that a2Path climbs back to its parent in the same order it descended.
 */
package com.google.apps.dots.android.modules.model.visitor;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DuplicatePrimaryKeyException;
import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.modules.analytics.a2.A2ContentIds;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeReplacementHelper;
import com.google.apps.dots.android.modules.model.traversal.NodeSummaryVisitor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.ManifestBlobResolver;
import com.google.apps.dots.android.modules.store.ManifestBlobResolver$ResourceBundle;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.ResourceLink;
import com.google.apps.dots.android.modules.store.ResourceLinkFactory;
import com.google.apps.dots.android.modules.store.Version;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsConstants$SyncNodeType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$LinkType;
import com.google.apps.dots.proto.DotsShared$OneBox;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$RelatedTopicItem;
import com.google.apps.dots.proto.DotsShared$ReplacementTag;
import com.google.apps.dots.proto.DotsShared$ReplacementTag$ReplacementType;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsShared$SuggestItem;
import com.google.apps.dots.proto.DotsShared$Table;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$VisualDataArtifact;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSyncV3$Link;
import com.google.apps.dots.proto.DotsSyncV3$Link$UriType;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$PrefetchContent;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.protobuf.Internal$ProtobufList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Accumulates cards, a resource bundle and an analytics path across a single traversal, so one
 * instance serves one walk; none of this state is reset by the shown code.
 */
public class BaseCardListVisitor extends NodeSummaryVisitor {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/model/visitor/BaseCardListVisitor");
    /**
     * Generated once per process when the class loads, so the key does not clash with other view
     * ids; each card stores the visitor's resource bundle under it.
     */
    public static final Data$Key DK_RESOURCE_BUNDLE = new Data$Key<>(View.generateViewId());
    public static final int DEFAULT_PRIMARY_KEY = R.id.CardListVisitor_defaultPrimaryKey;
    /**
     * Current analytics position. It stays null until currentA2Element seeds it from a2Root, visit
     * replaces it with a child element, and exit restores the parent.
     */
    private A2Path a2Path;
    /**
     * Number of visited nodes whose superclass visit made resultsList longer, counted once per
     * node however many cards it added. It is only ever incremented.
     */
    private int inResultsListNodeCount;
    public final List<Data> resultsList = new ArrayList<>();
    /**
     * Primary-key values of every card accepted so far. checkAndAddPrimaryKey and addToResults use
     * it to refuse a second card with the same id.
     */
    protected final Set cardIds = new HashSet();
    /**
     * Data key whose value identifies a card. A card with no value under this key is rejected.
     */
    public final int primaryKey;
    private final A2Elements a2Elements;
    private final Preferences preferences;
    private final NSStore nsStore;
    private final NodeReplacementHelper nodeReplacementHelper;
    private final ResourceConfigUtil resourceConfigUtil;
    public final Context context;
    /**
     * Created by the constructor and registered with the shared resolver. visit fills it with
     * resource links and summaries, and every card made through addCommonCardData carries it.
     */
    private final ManifestBlobResolver$ResourceBundle resourceBundle;

    /**
     * Resolves each collaborator through NSInject instead of taking it as a parameter. It then
     * makes a new resource bundle and registers it with the resolver before any node is visited.
     */
    @Deprecated
    public BaseCardListVisitor(int primaryKey) {
        super(NSInject.get(NSConnectivityManager.class));
        A2Elements a2Elements = NSInject.get(A2Elements.class);
        Preferences preferences = NSInject.get(Preferences.class);
        ManifestBlobResolver manifestBlobResolver = NSInject.get(ManifestBlobResolver.class);
        NSStore nSStore = NSInject.get(NSStore.class);
        NodeReplacementHelper nodeReplacementHelper = NSInject.get(NodeReplacementHelper.class);
        ResourceConfigUtil resourceConfigUtil = NSInject.get(ResourceConfigUtil.class);
        Context context = NSInject.get(Context.class);
        this.primaryKey = primaryKey;
        this.a2Elements = a2Elements;
        this.preferences = preferences;
        this.nsStore = nSStore;
        this.nodeReplacementHelper = nodeReplacementHelper;
        this.resourceConfigUtil = resourceConfigUtil;
        this.context = context;
        ManifestBlobResolver$ResourceBundle resourceBundle = new ManifestBlobResolver$ResourceBundle(manifestBlobResolver);
        // The registry belongs to the shared resolver, so the put happens under the same lock that
        // visit holds while it reads and merges resolver links.
        synchronized (manifestBlobResolver.lock) {
            manifestBlobResolver.resourceBundles.put(resourceBundle, true);
        }
        this.resourceBundle = resourceBundle;
    }

    /**
     * Root of the analytics path. currentA2Element reads it only once, lazily, so an override must
     * be ready by the first visit or the first addCommonCardData call.
     */
    protected A2Path a2Root() {
        return A2Path.EMPTY;
    }

    /**
     * Usually called during the superclass visit, after visit has pushed this node's A2 element,
     * so the card records the path of the node that produced it rather than that of its parent.
     */
    protected final void addCommonCardData$ar$ds(Data data) {
        data.put(DK_RESOURCE_BUNDLE, this.resourceBundle);
        data.put(A2TaggingUtil.DK_A2_SYNC_NODE_PATH, currentA2Element());
    }

    /**
     * Inserts at index i, which must lie between 0 and the current size or List.add throws. It
     * returns false, leaving the list untouched, for null data, a missing id or a duplicate id; in
     * a test environment a duplicate throws instead.
     */
    protected final boolean addToResults(int i, Data data) {
        if (checkAndAddPrimaryKey(data, this.cardIds)) {
            this.resultsList.add(i, data);
            return true;
        }
        return false;
    }

    /** The cards made so far, in display order (this list itself, not a copy). */
    public List<Data> getResults() {
        return this.resultsList;
    }

    /**
     * Null data returns false without logging. Otherwise the card's value under primaryKey goes to
     * checkIdAndAddPrimaryKey, which records it in set when accepted.
     */
    protected final boolean checkAndAddPrimaryKey(Data data, Set set) {
        return data != null && checkIdAndAddPrimaryKey(data.get(this.primaryKey), set);
    }

    /**
     * The same check for a card id known before its data is made: true (and the id added to set)
     * only for a non-null id not yet in set.
     */
    protected final boolean checkIdAndAddPrimaryKey(Object obj, Set set) {
        // Kept only so the null-id log can print the primary key's resource name and number.
        int i = this.primaryKey;
        if (obj != null) {
            // A repeated id is logged as severe. In a test environment it throws
            // DuplicatePrimaryKeyException; otherwise, when dev crashes are enabled, it posts a
            // task carrying the id to the main looper. In every case where it does not throw, it
            // returns false.
            if (set.contains(obj)) {
                logger.atSevere().withInjectedLogSite("com/google/apps/dots/android/modules/model/visitor/BaseCardListVisitor", "checkIdAndAddPrimaryKey", 208, "BaseCardListVisitor.java").log("Duplicate cardId: %s", obj);
                if (AndroidUtil.isTestEnvironment()) {
                    throw new DuplicatePrimaryKeyException("Duplicate cardId: ".concat(obj.toString()));
                }
                if (this.resourceConfigUtil.enableDevCrashes()) {
                    new Handler(Looper.getMainLooper()).post(new BaseCardListVisitor$$ExternalSyntheticLambda0(this, obj));
                }
            } else {
                // First sighting of an id: it is recorded and accepted. For example, the ids "a",
                // "b", "a" give true, true, false, and set ends up holding two entries.
                set.add(obj);
                return true;
            }
        } else {
            logger.atSevere().withInjectedLogSite("com/google/apps/dots/android/modules/model/visitor/BaseCardListVisitor", "checkIdAndAddPrimaryKey", 204, "BaseCardListVisitor.java").log("Null cardId at primaryKey %s (%d)", Util.getResourceName(i), i);
        }
        return false;
    }

    /**
     * Seeds the path lazily from a2Root on first use, so the first pushed element has the root as
     * its parent.
     */
    protected final A2Path currentA2Element() {
        if (this.a2Path == null) {
            this.a2Path = a2Root();
        }
        return this.a2Path;
    }

    /**
     * Undoes the A2Path push that visit made for a non-continuation node by stepping back to its
     * parent. The type is read from the node passed in, and continuation nodes leave the path
     * unchanged because visit pushed nothing for them.
     */
    public void exit(ContinuationTraverser$ContinuationTraversal continuationTraversal, DotsSyncV3$Node node) {
        super.exit$ar$class_merging(continuationTraversal, node);
        // Numbers that forNumber does not recognize become UNKNOWN, which is not the continuation
        // type, so such nodes are popped just as visit pushed them.
        DotsSyncV3$Node$Type typeForNumber = DotsSyncV3$Node$Type.forNumber(node.type_);
        if (typeForNumber == null) {
            typeForNumber = DotsSyncV3$Node$Type.UNKNOWN;
        }
        if (typeForNumber != DotsSyncV3$Node$Type.CONTINUATION_NODE) {
            A2Path a2Path = this.a2Path.parent;
            // Popping needs a parent. An exit with no matching push would climb past the root, and
            // this check stops that.
            Preconditions.checkNotNull$ar$ds$ca384cd1_6(a2Path);
            this.a2Path = a2Path;
        }
    }

    /**
     * Bridges the generic traversal callback to the typed exit. Any traversal that is not a
     * ContinuationTraversal fails the cast with ClassCastException.
     */
    @Override
    public void exit$ar$class_merging(BaseTraversal baseTraversal, DotsSyncV3$Node node) {
        exit((ContinuationTraverser$ContinuationTraversal) baseTraversal, node);
    }

    /**
     * Counts nodes that produced cards, not individual cards, and the count runs across the whole
     * traversal rather than restarting under each parent.
     */
    protected int getNodePositionWithinParent() {
        return this.inResultsListNodeCount;
    }

    public final Data makeCommonCardData() {
        Data data = new Data();
        addCommonCardData$ar$ds(data);
        return data;
    }

    /**
     * Steps run in a fixed order: the replacement lookup, then registering resources and
     * summaries, then pushing the analytics element, then the superclass visit that makes cards.
     * Every step after the first works on clientNode, which is the replacement when one applies
     * and the original node otherwise.
     */
    public void visit(ContinuationTraverser$ContinuationTraversal continuationTraversal, DotsSyncV3$Node node) {
        DotsSyncV3$Node clientNode = node;
        PlayNewsstand$ContentId contentId;
        // Only nodes whose post decorator has this presence bit set take part in replacement; the
        // decorator and tag fall back to default instances when they are absent.
        if (((node.postDecorator_ == null ? DotsShared$PostDecorator.DEFAULT_INSTANCE : node.postDecorator_).bitField0_ & 0x8000) != 0) {
            NodeReplacementHelper nodeReplacementHelper = this.nodeReplacementHelper;
            DotsShared$ReplacementTag replacementTag = (node.postDecorator_ == null ? DotsShared$PostDecorator.DEFAULT_INSTANCE : node.postDecorator_).replacementTag_;
            if (replacementTag == null) {
                replacementTag = DotsShared$ReplacementTag.DEFAULT_INSTANCE;
            }
            int replacementType = DotsShared$ReplacementTag$ReplacementType.forNumber$ar$edu$21fdb0e3_0(replacementTag.replacementType_);
            HashMap nodeMap = nodeReplacementHelper.nodeMap;
            if (replacementType == 3) {
                // Remember this node so later nodes with the same tag id are replaced by it until the TTL expires.
                nodeMap.put(nodeReplacementHelper.getKey(replacementTag.id_),
                        new Pair<>(node, System.currentTimeMillis() + replacementTag.replacementTagTtlMillis_));
            } else if (replacementType == 2) {
                // Type 2 reuses the node remembered under the same tag id while the current time
                // is still before its stored expiry. For example, a node stored at time T with a
                // 60000 ms TTL replaces matching nodes until T+60000; after that the entry is
                // removed and the original node is kept.
                Pair pair = (Pair) nodeMap.get(nodeReplacementHelper.getKey(replacementTag.id_));
                if (pair != null) {
                    if (System.currentTimeMillis() < (Long) pair.second) {
                        DotsSyncV3$Node nodeMaybeGetReplacement = (DotsSyncV3$Node) pair.first;
                        if (nodeMaybeGetReplacement != null) {
                            clientNode = nodeMaybeGetReplacement;
                        }
                    } else {
                        nodeMap.remove(nodeReplacementHelper.getKey(replacementTag.id_));
                    }
                }
            }
        }
        // Registers every resource link of the chosen node in the visitor's bundle, so cards can
        // resolve them through DK_RESOURCE_BUNDLE.
        for (DotsSyncV3$Link link : clientNode.resource_) {
            ManifestBlobResolver$ResourceBundle resourceBundle = this.resourceBundle;
            ResourceLink resourceLinkMakeResourceLink = null;
            // A link is turned into a ResourceLink only when both presence bits checked here are
            // set; any other link is logged and skipped.
            if ((link.bitField0_ & 1) != 0 && (link.bitField0_ & 4) != 0) {
                String str = link.id_;
                int linkTypeForNumber$ar$edu$989a3ee2_0 = DotsShared$LinkType.forNumber$ar$edu$989a3ee2_0(link.linkType_);
                // A zero from the enum lookup is changed to 1, so fromProto always receives a
                // nonzero value. The uri type below is handled the same way.
                if (linkTypeForNumber$ar$edu$989a3ee2_0 == 0) {
                    linkTypeForNumber$ar$edu$989a3ee2_0 = 1;
                }
                ProtoEnum$LinkType linkTypeFromProto$ar$edu$10522f9e_0 = ProtoEnum$LinkType.fromProto$ar$edu$10522f9e_0(linkTypeForNumber$ar$edu$989a3ee2_0);
                Uri uriParse = Uri.parse(link.uri_);
                Version version = new Version(link.version_);
                int linkUriTypeForNumber$ar$edu$b0fb66fb_0 = DotsSyncV3$Link$UriType.forNumber$ar$edu$b0fb66fb_0(link.uriType_);
                int i2 = linkUriTypeForNumber$ar$edu$b0fb66fb_0 == 0 ? 1 : linkUriTypeForNumber$ar$edu$b0fb66fb_0;
                ResourceLinkFactory resourceLinkFactory = resourceBundle.manifestBlobResolver.resourceLinkFactory;
                resourceLinkMakeResourceLink = resourceLinkFactory.newInstance$ar$edu(str, linkTypeFromProto$ar$edu$10522f9e_0, uriParse, version, i2);
            } else {
                ResourceLinkFactory.LOGD.w("Skipping link %s --> %s", link.id_, link.uri_);
            }
            // Merges under the resolver's lock. When the resolver already holds links for this id
            // and type, slot 0 is replaced only by a strictly newer version, so an older link
            // never displaces a newer one; otherwise a one-element array is made. In both cases
            // the bundle's uriMap maps the key to that array.
            if (resourceLinkMakeResourceLink != null) {
                ManifestBlobResolver manifestBlobResolver = resourceBundle.manifestBlobResolver;
                ProtoEnum$LinkType linkType = resourceLinkMakeResourceLink.type;
                String strId = resourceLinkMakeResourceLink.id;
                String uriMapKey = ManifestBlobResolver.getUriMapKey(strId, linkType);
                synchronized (manifestBlobResolver.lock) {
                    ResourceLink[] links = manifestBlobResolver.findRef(uriMapKey);
                    if (links != null) {
                        ResourceLink resourceLink = links[0];
                        Version version2 = resourceLinkMakeResourceLink.version;
                        if (version2.newerThan(resourceLink.version)) {
                            links[0] = resourceLinkMakeResourceLink;
                        }
                    } else {
                        links = new ResourceLink[]{resourceLinkMakeResourceLink};
                    }
                    resourceBundle.uriMap.put(uriMapKey, links);
                }
            }
        }
        // Registers the node's app summary under its app id when the presence bit is set; the
        // app-family summary that follows is registered under its family id in the same way.
        if ((clientNode.bitField0_ & 64) != 0) {
            ManifestBlobResolver$ResourceBundle resourceBundle2 = this.resourceBundle;
            DotsShared$ApplicationSummary applicationSummary = clientNode.appSummary_;
            if (applicationSummary == null) {
                applicationSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
            }
            resourceBundle2.registerObject(applicationSummary.appId_, applicationSummary);
        }
        if ((clientNode.bitField0_ & 128) != 0) {
            ManifestBlobResolver$ResourceBundle resourceBundle3 = this.resourceBundle;
            DotsShared$AppFamilySummary appFamilySummary = clientNode.appFamilySummary_;
            if (appFamilySummary == null) {
                appFamilySummary = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
            }
            resourceBundle3.registerObject(appFamilySummary.appFamilyId_, appFamilySummary);
        }
        // Continuation nodes get no analytics element of their own, which matches exit skipping
        // the pop for them.
        DotsSyncV3$Node$Type typeForNumber = DotsSyncV3$Node$Type.forNumber(clientNode.type_);
        if (typeForNumber == null) {
            typeForNumber = DotsSyncV3$Node$Type.UNKNOWN;
        }
        DotsSyncV3$Node$Type type = DotsSyncV3$Node$Type.CONTINUATION_NODE;
        if (typeForNumber != type) {
            // Pushes a child of the current element; the parent link is what exit later follows
            // back.
            this.a2Path = new A2Path(PlayNewsstand$Element.DEFAULT_INSTANCE.createBuilder(), currentA2Element(), A2Path.EMPTY);
            PlayNewsstand$Element$Builder builderTarget = this.a2Path.target();
            // The element's position comes from the traversal's own counter, not from
            // inResultsListNodeCount.
            int i3 = continuationTraversal.positionWithinParent;
            builderTarget.copyOnWrite();
            PlayNewsstand$Element element = builderTarget.instance;
            element.bitField0_ |= 8;
            element.positionWithinParent_ = i3;
            A2Elements a2Elements = this.a2Elements;
            DotsSyncV3$Node$Type typeForNumber2 = DotsSyncV3$Node$Type.forNumber(clientNode.type_);
            // Maps the node type, with UNKNOWN for unrecognized numbers, to a sync node type, and
            // stores that value minus one.
            int iForNumber$ar$edu$b2ed6f05_0 = DotsConstants$SyncNodeType.forNumber$ar$edu$b2ed6f05_0((typeForNumber2 == null ? DotsSyncV3$Node$Type.UNKNOWN : typeForNumber2).value);
            builderTarget.copyOnWrite();
            PlayNewsstand$Element element2 = builderTarget.instance;
            if (iForNumber$ar$edu$b2ed6f05_0 == 0) {
                throw null;
            }
            element2.syncNodeType_ = iForNumber$ar$edu$b2ed6f05_0 - 1;
            element2.bitField0_ |= 2;
            // Picks the content id for the element, where the first matching rule wins. An
            // explicit analytics content id comes first, then video, section, app, app family, web
            // page, blacklist item and one-box summaries, and then the type-based rules further
            // down.
            A2ContentIds a2ContentIds = a2Elements.a2ContentIds;
            int bitField0 = clientNode.bitField0_;
            int bitField2 = clientNode.bitField2_;
            if (((clientNode.analyticsNodeData_ == null ? DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE : clientNode.analyticsNodeData_).bitField0_ & 2) != 0) {
                contentId = (clientNode.analyticsNodeData_ == null ? DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE : clientNode.analyticsNodeData_).contentId_;
                if (contentId == null) {
                    contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
                }
            } else if ((bitField2 & 0x400) != 0) {
                PlayNewsstand$ContentId$Builder builder = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
                DotsShared$VideoSummary videoSummary = clientNode.videoSummary_;
                if (videoSummary == null) {
                    videoSummary = DotsShared$VideoSummary.DEFAULT_INSTANCE;
                }
                DotsShared$Item$Value$Video video = videoSummary.video_;
                if (video == null) {
                    video = DotsShared$Item$Value$Video.DEFAULT_INSTANCE;
                }
                String str2 = video.serviceId_;
                builder.copyOnWrite();
                PlayNewsstand$ContentId contentId2 = builder.instance;
                str2.getClass();
                contentId2.bitField0_ |= 67108864;
                contentId2.videoUrl_ = str2;
                contentId = builder.build();
            } else if ((bitField0 & 0x20) != 0) {
                PlayNewsstand$ContentId$Builder builder2 = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
                DotsShared$SectionSummary sectionSummary = clientNode.sectionSummary_;
                if (sectionSummary == null) {
                    sectionSummary = DotsShared$SectionSummary.DEFAULT_INSTANCE;
                }
                String str3 = sectionSummary.sectionId_;
                builder2.copyOnWrite();
                PlayNewsstand$ContentId contentId3 = builder2.instance;
                str3.getClass();
                contentId3.bitField0_ |= 4;
                contentId3.sectionId_ = str3;
                contentId = builder2.build();
            } else if ((bitField0 & 0x40) != 0) {
                DotsShared$ApplicationSummary applicationSummary3 = clientNode.appSummary_;
                if (applicationSummary3 == null) {
                    applicationSummary3 = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
                }
                contentId = a2ContentIds.from(applicationSummary3);
            } else if ((bitField0 & 0x80) != 0) {
                DotsShared$AppFamilySummary appFamilySummary2 = clientNode.appFamilySummary_;
                if (appFamilySummary2 == null) {
                    appFamilySummary2 = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
                }
                contentId = a2ContentIds.from(appFamilySummary2);
            } else if ((bitField0 & 0x100) != 0) {
                DotsShared$WebPageSummary webPageSummary = clientNode.webPageSummary_;
                if (webPageSummary == null) {
                    webPageSummary = DotsShared$WebPageSummary.DEFAULT_INSTANCE;
                }
                contentId = a2ContentIds.from(webPageSummary);
            } else if ((bitField2 & 1) != 0) {
                DotsShared$SourceBlacklistItem sourceBlacklistItem = clientNode.sourceBlacklistItem_;
                if (sourceBlacklistItem == null) {
                    sourceBlacklistItem = DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE;
                }
                DotsAnalytics$AnalyticsNodeData analyticsNodeData = sourceBlacklistItem.analyticsNodeData_;
                if (analyticsNodeData == null) {
                    analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
                }
                if ((analyticsNodeData.bitField0_ & 2) != 0) {
                    // A blacklist item supplies an id only when its own analytics data marks one
                    // as present; otherwise the empty content id is used.
                    contentId = analyticsNodeData.contentId_ == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : analyticsNodeData.contentId_;
                } else {
                    contentId = A2ContentIds.EMPTY_CONTENT_ID;
                }
            } else if ((bitField2 & 0x40000) != 0) {
                DotsShared$OneBox oneBox = clientNode.oneBox_;
                if (oneBox == null) {
                    oneBox = DotsShared$OneBox.DEFAULT_INSTANCE;
                }
                // In a one-box, the app summary is checked before the app family; when neither is
                // present the element gets the empty content id.
                if ((oneBox.bitField0_ & 32) != 0) {
                    DotsShared$ApplicationSummary applicationSummary2 = oneBox.appSummary_;
                    if (applicationSummary2 == null) {
                        applicationSummary2 = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
                    }
                    contentId = a2ContentIds.from(applicationSummary2);
                } else if ((oneBox.bitField0_ & 16) != 0) {
                    DotsShared$AppFamilySummary appFamilySummary3 = oneBox.appFamilySummary_;
                    if (appFamilySummary3 == null) {
                        appFamilySummary3 = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
                    }
                    contentId = a2ContentIds.from(appFamilySummary3);
                } else {
                    contentId = A2ContentIds.EMPTY_CONTENT_ID;
                }
            } else {
                DotsSyncV3$Node$Type typeForNumber3 = DotsSyncV3$Node$Type.forNumber(clientNode.type_);
                if (typeForNumber3 == null) {
                    typeForNumber3 = DotsSyncV3$Node$Type.UNKNOWN;
                }
                int bitField1 = clientNode.bitField1_;
                int bitField3 = clientNode.bitField3_;
                // Nodes with any of these presence bits set are recorded with the empty content id
                // and never reach the later summary-based lookups.
                if (type == typeForNumber3
                        || (bitField0 & 0x4000000) != 0 || (bitField0 & 0x200) != 0
                        || (bitField0 & 0x2000) != 0 || (bitField0 & 0x4000) != 0
                        || (bitField1 & 0x40000) != 0 || (bitField1 & 0x80000) != 0
                        || (bitField0 & 0x20000000) != 0 || (bitField1 & 0x10) != 0) {
                    contentId = A2ContentIds.EMPTY_CONTENT_ID;
                } else if ((bitField1 & 0x100) != 0) {
                    // A section header supplies an id only when its presence bit is set; otherwise
                    // the empty content id is used.
                    DotsShared$SectionHeader sectionHeader = clientNode.sectionHeader_ == null ? DotsShared$SectionHeader.DEFAULT_INSTANCE : clientNode.sectionHeader_;
                    if ((sectionHeader.bitField0_ & 4) != 0) {
                        contentId = sectionHeader.contentId_ == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : sectionHeader.contentId_;
                    } else {
                        contentId = A2ContentIds.EMPTY_CONTENT_ID;
                    }
                } else if ((bitField1 & 0x2000) != 0 || (bitField1 & 0x800) != 0 || (bitField1 & 0x4000) != 0) {
                    contentId = A2ContentIds.EMPTY_CONTENT_ID;
                } else if ((bitField1 & 0x8000000) != 0) {
                    // A suggest item, and the related-topic item after it, use the client link's
                    // content id only when that link marks one as present.
                    DotsShared$SuggestItem suggestItem = clientNode.suggestItem_ == null ? DotsShared$SuggestItem.DEFAULT_INSTANCE : clientNode.suggestItem_;
                    DotsShared$ClientLink clientLink = suggestItem.clientLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : suggestItem.clientLink_;
                    if ((clientLink.bitField0_ & 0x20) != 0) {
                        contentId = clientLink.contentId_ == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : clientLink.contentId_;
                    } else {
                        contentId = A2ContentIds.EMPTY_CONTENT_ID;
                    }
                } else if ((bitField3 & 0x4000) != 0) {
                    DotsShared$RelatedTopicItem relatedTopicItem = clientNode.relatedTopicItem_ == null ? DotsShared$RelatedTopicItem.DEFAULT_INSTANCE : clientNode.relatedTopicItem_;
                    DotsShared$SuggestItem item = relatedTopicItem.item_ == null ? DotsShared$SuggestItem.DEFAULT_INSTANCE : relatedTopicItem.item_;
                    DotsShared$ClientLink clientLink = item.clientLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : item.clientLink_;
                    if ((clientLink.bitField0_ & 0x20) != 0) {
                        contentId = clientLink.contentId_ == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : clientLink.contentId_;
                    } else {
                        contentId = A2ContentIds.EMPTY_CONTENT_ID;
                    }
                } else if ((bitField1 & 0x8000) != 0 || (bitField1 & 0x10000) != 0
                        || (bitField1 & 0x800000) != 0 || (bitField1 & 0x1000000) != 0
                        || (bitField1 & 0x2000000) != 0 || (bitField1 & 0x4000000) != 0
                        || (bitField1 & 0x200000) != 0 || (bitField1 & 0x10000000) != 0
                        || (bitField1 & 0x20000000) != 0 || (bitField3 & 0x4000000) != 0
                        || (bitField3 & 0x20000000) != 0) {
                    contentId = A2ContentIds.EMPTY_CONTENT_ID;
                } else {
                    // The remaining cases are chosen by enum ordinal. Ordinal 107 reads the id
                    // from source analytics, ordinal 92 reads it from the table, and every other
                    // ordinal falls into the switch below.
                    int ordinal = typeForNumber3.ordinal();
                    if (ordinal == 107) {
                        DotsAnalytics$AnalyticsNodeData analyticsNodeData = clientNode.analyticsNodeData_ == null ? DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE : clientNode.analyticsNodeData_;
                        PlayNewsstand$SourceAnalytics sourceAnalytics = analyticsNodeData.sourceAnalytics_ == null ? PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE : analyticsNodeData.sourceAnalytics_;
                        contentId = sourceAnalytics.contentId_ == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : sourceAnalytics.contentId_;
                    } else if (ordinal == 92) {
                        DotsShared$Table table = clientNode.table_ == null ? DotsShared$Table.DEFAULT_INSTANCE : clientNode.table_;
                        contentId = table.contentId_ == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : table.contentId_;
                    } else {
                        // Node types that are known to carry no content id.
                        boolean knownType;
                        switch (ordinal) {
                            case 12:
                            case 23:
                            case 46:
                            case 60:
                            case 62:
                            case 63:
                            case 71:
                            case 72:
                            case 73:
                            case 74:
                            case 78:
                            case 79:
                            case 81:
                            case 88:
                            case 89:
                            case 90:
                            case 91:
                            case 93:
                            case 94:
                            case 95:
                            case 96:
                            case 97:
                            case 98:
                            case 103:
                            case 104:
                            case 109:
                            case 111:
                            case 112:
                            case 113:
                            case 114:
                            case 116:
                            case 119:
                            case 120:
                                knownType = true;
                                break;
                            // Ordinal 99 counts as known only when its visual data artifact case
                            // is 2 or 3.
                            case 99:
                                DotsShared$VisualDataArtifact visualDataArtifact = clientNode.visualDataArtifact_ == null ? DotsShared$VisualDataArtifact.DEFAULT_INSTANCE : clientNode.visualDataArtifact_;
                                knownType = visualDataArtifact.artifactCase_ == 2 || visualDataArtifact.artifactCase_ == 3;
                                break;
                            default:
                                knownType = false;
                                break;
                        }
                        // Types outside the known list throw only when crashOnUnknownA2NodeType is
                        // on; otherwise they quietly get the empty content id, just as known types
                        // do.
                        if (!knownType && a2ContentIds.crashOnUnknownA2NodeType) {
                            throw new IllegalStateException("Unknown node type: ".concat(clientNode.toString()));
                        }
                        contentId = A2ContentIds.EMPTY_CONTENT_ID;
                    }
                }
            }
            // Whichever rule matched, the chosen id is written to the element and its presence bit
            // 4 is set.
            builderTarget.copyOnWrite();
            PlayNewsstand$Element element3 = builderTarget.instance;
            contentId.getClass();
            element3.contentId_ = contentId;
            element3.bitField0_ |= 4;
            DotsAnalytics$AnalyticsNodeData analyticsNodeData2 = clientNode.analyticsNodeData_ == null ? DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE : clientNode.analyticsNodeData_;
            // Source analytics are copied only when the node's presence bit 8 is set, and the
            // element type only when the analytics data also has bit 4. An unrecognized element
            // type number becomes UNKNOWN_ELEMENT_TYPE.
            if ((clientNode.bitField0_ & 8) != 0) {
                PlayNewsstand$SourceAnalytics sourceAnalytics = analyticsNodeData2.sourceAnalytics_ == null ? PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE : analyticsNodeData2.sourceAnalytics_;
                builderTarget.copyOnWrite();
                PlayNewsstand$Element element4 = builderTarget.instance;
                sourceAnalytics.getClass();
                element4.sourceAnalytics_ = sourceAnalytics;
                element4.bitField0_ |= 32;
                if ((analyticsNodeData2.bitField0_ & 4) != 0) {
                    DotsConstants$ElementType elementTypeForNumber = DotsConstants$ElementType.forNumber(analyticsNodeData2.elementType_);
                    if (elementTypeForNumber == null) {
                        elementTypeForNumber = DotsConstants$ElementType.UNKNOWN_ELEMENT_TYPE;
                    }
                    builderTarget.copyOnWrite();
                    PlayNewsstand$Element element5 = builderTarget.instance;
                    element5.elementType_ = elementTypeForNumber.value;
                    element5.bitField0_ |= 1;
                }
            }
        }
        // Takes the list size before the superclass visit so that node-level growth can be
        // detected. For example, if the size goes from 3 to 5, the counter rises by 1, not 2.
        int size = this.resultsList.size();
        // Must follow the A2Path push, so that cards made during this call pick up this node's
        // element through addCommonCardData.
        super.visit$ar$class_merging$5bc0226c_0(continuationTraversal, clientNode);
        if (this.resultsList.size() > size) {
            this.inResultsListNodeCount++;
        }
    }

    @Override
    protected final void visit$ar$class_merging$3b8978f4_0(BaseTraversal baseTraversal, DotsSyncV3$PrefetchContent prefetchContent) {
        ContinuationTraverser$ContinuationTraversal continuationTraversal = (ContinuationTraverser$ContinuationTraversal) baseTraversal;
        int linkTypeForNumber$ar$edu$989a3ee2_0 = DotsShared$LinkType.forNumber$ar$edu$989a3ee2_0((prefetchContent.link_ == null ? DotsSyncV3$Link.DEFAULT_INSTANCE : prefetchContent.link_).linkType_);
        if (linkTypeForNumber$ar$edu$989a3ee2_0 == 0) {
            linkTypeForNumber$ar$edu$989a3ee2_0 = 1;
        }
        ProtoEnum$LinkType linkTypeFromProto$ar$edu$10522f9e_0 = ProtoEnum$LinkType.fromProto$ar$edu$10522f9e_0(linkTypeForNumber$ar$edu$989a3ee2_0);
        StoreRequest$Builder builder = StoreRequest.builder();
        builder.setLinkType$ar$ds(linkTypeFromProto$ar$edu$10522f9e_0);
        // Collection-root requests are keyed by the link's uri; every other link type is keyed by
        // its id.
        if (linkTypeFromProto$ar$edu$10522f9e_0 == ProtoEnum$LinkType.COLLECTION_ROOT) {
            builder.setId$ar$ds$a16d38d9_0((prefetchContent.link_ == null ? DotsSyncV3$Link.DEFAULT_INSTANCE : prefetchContent.link_).uri_);
        } else {
            builder.setId$ar$ds$a16d38d9_0((prefetchContent.link_ == null ? DotsSyncV3$Link.DEFAULT_INSTANCE : prefetchContent.link_).id_);
        }
        this.nsStore.storePrefetchContent(this.preferences.global().getCurrentAccount(), builder.build(), prefetchContent);
    }

    /**
     * Bridges the generic traversal callback to the typed visit. Any traversal that is not a
     * ContinuationTraversal fails the cast.
     */
    @Override
    public void visit$ar$class_merging$5bc0226c_0(BaseTraversal baseTraversal, DotsSyncV3$Node node) {
        visit((ContinuationTraverser$ContinuationTraversal) baseTraversal, node);
    }

    /**
     * Appends at the end of the list. It is the only overridable add, and the list overload below
     * routes every element through it.
     */
    protected boolean addToResults(Data data) {
        return addToResults(this.resultsList.size(), data);
    }

    /**
     * Adds the cards in order and ignores each individual result, so null data and repeated ids
     * are skipped while the others are still added. An element that is not a Data fails its cast.
     */
    protected final void addToResults(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            addToResults((Data) it.next());
        }
    }
}
