/*
 * Handles clicks and snapshots that a custom tab sends back as intents, then always finishes
 * without showing any UI. onCreate logs the intent and checks the enablement gate. When the gate
 * allows it, onCreate first rebuilds a visual-element tree from an optional snapshot extra and
 * stores it on the injected handler as treeState. It then handles at most one action: opening a
 * publisher edition, following a publisher link, or acting on a clicked toolbar id (share, save,
 * story edition). The share and story branches log their events against the stored treeState, and
 * any proto parse failure aborts the remaining steps and is logged.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.logging.ve.synthetic.remote.ParcelableSyntheticTree;
import com.google.android.libraries.logging.ve.synthetic.remote.TreeNodeRef;
import com.google.apps.dots.android.modules.model.Edition;

import java.util.ArrayList;
import com.google.apps.dots.proto.DotsClient$EditionProto;

import unnamed.AsyncUtil;
import unnamed.ClickTracker;
import com.google.apps.dots.android.modules.share.ShareUtil;
import unnamed.CustomTabsEnablementGate;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import unnamed.EmptyVeSource;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.FcsInfo;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.LogUtil;
import unnamed.NodeVeSource;
import unnamed.SaveCallback;
import unnamed.ShareAction;
import unnamed.TextProtoParser;
import unnamed.Trackable;
import unnamed.TreeEvent;
import unnamed.TreeState;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import unnamed.VeNodeBuilder;
import unnamed.VeTreeContext;
import unnamed.SyntheticTreeProto;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;
import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.VeSnapshot;
import unnamed.VisualElementType;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.android.modules.share.ShareParams;

/**
 * Activity used to handle user click events in a custom tab.
 */
public final class CustomTabsTrampolineActivity extends Hilt_CustomTabsTrampolineActivity {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsTrampolineActivity");
    /**
     * onCreate dereferences both injected collaborators without null checks, so they must be set
     * before it runs.
     */
    public CustomTabsEnablementGate enablementGate;
    public CustomTabsIntentHandler intentHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the activity does its own work.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        logger.atInfo().withInjectedLogSite(
                "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsTrampolineActivity",
                "onCreate", 35, "CustomTabsTrampolineActivity.java").log("%s %s", intent,
                intent.getExtras());
        // A null enabled state means the feature is off: the intent is only logged, and the
        // activity still reaches finish() below.
        if (enablementGate.getEnabledState() == null) {
            logger.atWarning().withInjectedLogSite(
                    "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsTrampolineActivity",
                    "onCreate", 37, "CustomTabsTrampolineActivity.java").log("Unexpected intent; activity is not enabled");
        } else if (intent != null) {
            // Every proto parse in the branches below throws InvalidProtocolBufferException into
            // the single catch at the end. A failure therefore skips every later step, while any
            // activity that was already started stays started.
            try {
                CustomTabsIntentHandler handler = intentHandler;
                // The snapshot is handled before the action branches and independently of them, so
                // one intent can both restore the tree and trigger an action that logs against it.
                if (intent.hasExtra("veTreeSnapshot")) {
                    ParcelableSyntheticTree parcelableSyntheticTree =
                        (ParcelableSyntheticTree) intent.getParcelableExtra("veTreeSnapshot");
                    if (parcelableSyntheticTree != null) {
                        VeTreeContext veTreeContext = handler.veTreeContext;
                        // The snapshot holds a flat list of elements plus an index map giving each
                        // element's parent position.
                        SyntheticTreeProto snapshot =
                            (SyntheticTreeProto) parcelableSyntheticTree.tree.getMessage(
                               SyntheticTreeProto.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
                        // Rebuild the nodes in order; each one names the index of its parent, or -1 for a root.
                        ArrayList nodes = new ArrayList(snapshot.elements.size());
                        int i = 0;
                        // Each element is rebuilt in list order, so a parent must appear before
                        // its children.
                        while (i < snapshot.elements.size()) {
                            VeSnapshot visualElementProto = (VeSnapshot) snapshot.elements.get(i);
                            int parentIndex = snapshot.indexMap.getInt(i);
                            // A valid parent index is -1 or the position of a node that is already
                            // built. For example, the map [-1, 0, 0, 1] gives one root with
                            // children at positions 1 and 2, and a grandchild at 3 under position
                            // 1. A bad entry, such as 5 while only two nodes exist, clears the
                            // whole list, so the tree is discarded rather than partly restored.
                            if (parentIndex < -1 || parentIndex >= nodes.size()) {
                                nodes.clear();
                                break;
                            }
                            ClientVisualElement node;
                            // Root elements get an empty source and the context's own parent
                            // trackable. At i = 0 the list is empty, so only -1 passes the check
                            // above, and the first element is always a root.
                            if (parentIndex == -1) {
                                ClickTrackingCgi$ClickTrackingCGI metadata = visualElementProto.identifier_;
                                if (metadata == null) {
                                    metadata = ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE;
                                }
                                VisualElementType type = VisualElementType.forNumber(metadata.veType_);
                                ClickTracker clickTracker = veTreeContext.tracker;
                                Trackable parent = veTreeContext.parent;
                                node = new VeNodeBuilder(type, new EmptyVeSource(), parent, null).build();
                            } else {
                                // Child elements are built against their already-rebuilt parent
                                // node, which is first prepared through the tree context.
                                ClientVisualElement parentNode = (ClientVisualElement) nodes.get(parentIndex);
                                ClickTrackingCgi$ClickTrackingCGI metadata = visualElementProto.identifier_;
                                if (metadata == null) {
                                    metadata = ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE;
                                }
                                int treeId = metadata.veType_;
                                veTreeContext.prepareParent(parentNode);
                                ClickTracker clickTracker = veTreeContext.tracker;
                                VisualElementType type = VisualElementType.forNumber(treeId);
                                node = new VeNodeBuilder(type, new NodeVeSource(parentNode), parentNode.trackable,
                                        null).build();
                            }
                            // Copies the snapshot's recorded fields onto the freshly built node.
                            node.builder.mergeFrom(visualElementProto);
                            VisualElementLite$VisualElementLiteProto$Visibility visibilityValue = VisualElementLite$VisualElementLiteProto$Visibility.forNumber(visualElementProto.visibility_);
                            // Visibility numbers this enum does not know fall back to visible.
                            if (visibilityValue == null) {
                                visibilityValue = VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_VISIBLE;
                            }
                            VisualElementLite$VisualElementLiteProto$Visibility visibility = VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_VISIBLE;
                            // The state collapses to two values: visible stays visible, and every
                            // other known value becomes hidden.
                            if (visibilityValue != visibility) {
                                visibility = VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_HIDDEN;
                            }
                            node.setVisibility(visibility);
                            nodes.add(node);
                            i++;
                        }
                        // Only the first node becomes the root. Any later elements with parent -1
                        // are built but never attached on their own.
                        ClientVisualElement root = nodes.isEmpty() ? null : (ClientVisualElement) nodes.get(0);
                        // The enabled flag controls only whether the root is attached to the live
                        // context; a tree state is created for any non-null root.
                        if (root != null && parcelableSyntheticTree.enabled) {
                            veTreeContext.attachRoot(root);
                        }
                        if (root != null) {
                            // Replaces any earlier tree state on the handler. The share and story
                            // branches below log their events into this state.
                            handler.treeState = handler.treeFactory.create(root);
                        } else {
                            CustomTabsIntentHandler.logger.atSevere().withInjectedLogSite(
                                    "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                    "handleVeTreeSnapshot", 109, "CustomTabsIntentHandler.java").log("VE tree snapshot restoredRoot was null");
                        }
                    } else {
                        CustomTabsIntentHandler.logger.atSevere().withInjectedLogSite(
                                "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                "handleVeTreeSnapshot", 112, "CustomTabsIntentHandler.java").log("VE tree snapshot was null");
                    }
                }
                // The three action kinds are exclusive: a publisher edition wins over a publisher
                // link, which wins over a clicked toolbar id.
                if (intent.hasExtra("goToPublisherEdition")) {
                    String stringExtra = intent.getStringExtra("goToPublisherEdition");
                    if (stringExtra != null) {
                        EditionIntentBuilder editionIntentBuilder = handler.editionIntentBuilderFactory.newInstance(this);
                        Edition edition = null;
                        try {
                            DotsClient$EditionProto editionProto = DotsClient$EditionProto.DEFAULT_INSTANCE;
                            // The edition arrives as text-format proto. A parse error is swallowed
                            // here rather than reaching the outer catch, so the edition stays null
                            // and an intent is still built and started.
                            edition = Edition.fromProto((DotsClient$EditionProto) TextProtoParser.parse(stringExtra,
                                        FcsInfo.defaultInstanceOf(DotsClient$EditionProto.class)));
                        } catch (InvalidProtocolBufferException ignored) {
                        }
                        ((EditionIntentBuilderImpl) editionIntentBuilder).edition = edition;
                        startActivity(editionIntentBuilder.build());
                    } else {
                        CustomTabsIntentHandler.logger.atSevere().withInjectedLogSite(
                                "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                "handleGoToPublisherEdition", 125, "CustomTabsIntentHandler.java").log("Invalid publisher edition click; publisher edition was null");
                    }
                } else if (intent.hasExtra("goToPublisherLink")) {
                    // The link arrives as binary ClientLink bytes; malformed bytes go to the outer
                    // catch.
                    final byte[] byteArrayExtra = intent.getByteArrayExtra("goToPublisherLink");
                    if (byteArrayExtra != null) {
                        NavigationIntentBuilder publisherLink = handler.clientLinkUtilBridge.createNavigationIntentBuilder(this,
                                GeneratedMessageLite.parseFrom(DotsShared$ClientLink.DEFAULT_INSTANCE, byteArrayExtra,
                                 ExtensionRegistryLite.getEmptyRegistry()));
                        // The bridge can return no builder for a link, in which case nothing is
                        // launched and no error is logged.
                        if (publisherLink != null) {
                            startActivity(publisherLink.build());
                        }
                    } else {
                        CustomTabsIntentHandler.logger.atSevere().withInjectedLogSite(
                                "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                "handleGoToPublisherLink", 140, "CustomTabsIntentHandler.java").log("Invalid publisher link click; client link was null");
                    }
                } else if (intent.hasExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_CLICKED_ID")) {
                    // A missing id reads as -1, which matches no branch and is deliberately not
                    // logged as unknown.
                    int intExtra = intent.getIntExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_CLICKED_ID", -1);
                    // The first id compared leads to the story-edition handling in the outer else;
                    // every other id is tested below.
                    if (intExtra != 2131363583) {
                        if (intExtra == 2131364084) {
                            ShareParams webSummary = null;
                            // The web page summary is preferred: the video summary is read only
                            // when no webPageSummary extra exists.
                            if (intent.hasExtra("webPageSummary")) {
                                byte[] webPageSummaryBytes = intent.getByteArrayExtra("webPageSummary");
                                if (webPageSummaryBytes != null) {
                                    webSummary = ShareUtil.getShareParamsForWebArticle(
                                            GeneratedMessageLite.parseFrom(DotsShared$WebPageSummary.DEFAULT_INSTANCE,
                                             webPageSummaryBytes, ExtensionRegistryLite.getEmptyRegistry()));
                                }
                            } else if (intent.hasExtra("videoSummary")) {
                                byte[] videoSummaryBytes = intent.getByteArrayExtra("videoSummary");
                                if (videoSummaryBytes != null) {
                                    webSummary = ShareUtil.getShareParamsForVideo(
                                            GeneratedMessageLite.parseFrom(DotsShared$VideoSummary.DEFAULT_INSTANCE,
                                             videoSummaryBytes, ExtensionRegistryLite.getEmptyRegistry()));
                                }
                            }
                            // Params stay null when neither extra is present or the present one
                            // holds null bytes; the warning lists the extra keys actually
                            // received.
                            if (webSummary == null) {
                                CustomTabsIntentHandler.logger.atWarning().withInjectedLogSite(
                                        "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                        "handleShareButton", 193, "CustomTabsIntentHandler.java").log("Invalid custom tabs share intent with extra keys %s",
                                        ImmutableList.copyOf(intent.getExtras().keySet()));
                            } else {
                                TreeState treeState = handler.treeState;
                                // The share event is logged only when a tree was restored and it
                                // contains node 1; the share itself runs either way.
                                if (treeState != null) {
                                    ClientVisualElement root = treeState.root;
                                    ClientVisualElement shareNode = TreeNodeRef.fromNodeId(1).findNodeIn(root);
                                    if (shareNode != null) {
                                        treeState.eventLogger.log(TreeEvent.create(), shareNode);
                                    }
                                }
                                new ShareAction(this, webSummary).execute(false, false, 0);
                            }
                        } else if (intExtra == 2131364194) {
                            // The save works on the current account's bookmarks list.
                            Account account = handler.preferences.global().getCurrentAccount();
                            DataList dataTransform = handler.dataSourceAccountProvider.get(account).bookmarksList();
                            String bookmarkId = null;
                            byte[] summaryBytes = null;
                            // Both extras are required. The two log messages separate extras that
                            // are absent from extras that are present but null.
                            if (intent.hasExtra("webPageSummary") && intent.hasExtra("bookmarkId")) {
                                bookmarkId = intent.getStringExtra("bookmarkId");
                                summaryBytes = intent.getByteArrayExtra("webPageSummary");
                                if (bookmarkId == null || summaryBytes == null) {
                                    CustomTabsIntentHandler.logger.atSevere().withInjectedLogSite(
                                            "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                            "handleSaveButton", 242, "CustomTabsIntentHandler.java").log("Invalid save button click; bookmarkId is null: %b, webPageSummary is null: %b",
                                            bookmarkId == null, summaryBytes == null);
                                } else {
                                    final String str = bookmarkId;
                                    DotsShared$WebPageSummary webPageSummary = GeneratedMessageLite.parseFrom(
                                            DotsShared$WebPageSummary.DEFAULT_INSTANCE,
                                            summaryBytes,
                                            ExtensionRegistryLite.getEmptyRegistry());
                                    // SaveCallback receives the handler, bookmark id, list,
                                    // activity, account and parsed summary. It runs when the
                                    // list's first refresh completes, not as a direct step of
                                    // onCreate.
                                    AsyncUtil.addCallback(DataListUtil.whenDataListFirstRefreshed(dataTransform),
                                            new SaveCallback(
                                                    handler,
                                                    str,
                                                    dataTransform,
                                                    this,
                                                    account,
                                                    webPageSummary
                                            ));
                                }
                            } else {
                                CustomTabsIntentHandler.logger.atSevere().withInjectedLogSite(
                                        "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                        "handleSaveButton", 247, "CustomTabsIntentHandler.java").log("Invalid save button click; missing required extras in intent (bookmarkId: %b, webPageSummary: %b)",
                                        intent.hasExtra("bookmarkId"),
                                        intent.hasExtra("webPageSummary"));
                            }
                        } else if (intExtra != -1) {
                            // Any id other than the ones handled above and -1 is reported as
                            // unknown.
                            CustomTabsIntentHandler.logger.atSevere().withInjectedLogSite(
                                    "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                    "handleIntent", 95, "CustomTabsIntentHandler.java").log("Unknown ID %d clicked in custom tabs secondary toolbar", intExtra);
                        }
                    } else if (intent.hasExtra("storyEdition")) {
                        byte[] storyEditionBytes = intent.getByteArrayExtra("storyEdition");
                        if (storyEditionBytes != null) {
                            // The story edition is parsed from binary proto, so bad bytes abort
                            // through the outer catch before anything is launched.
                            Edition storyEdition = Edition.fromProto(
                                    GeneratedMessageLite.parseFrom(DotsClient$EditionProto.DEFAULT_INSTANCE, storyEditionBytes,
                                     ExtensionRegistryLite.getEmptyRegistry()));
                            EditionIntentBuilder editionIntentBuilder = handler.editionIntentBuilderFactory.newInstance(this);
                            ((EditionIntentBuilderImpl) editionIntentBuilder).edition = storyEdition;
                            ((EditionIntentBuilderImpl) editionIntentBuilder).setIsStory360(true);
                            Intent editionIntent = editionIntentBuilder.build();
                            TreeState treeState = handler.treeState;
                            if (treeState != null) {
                                ClientVisualElement root = treeState.root;
                                // Node 4 is made visible and the coordinator is notified before
                                // the event is logged, so the logged tree reflects the change.
                                ClientVisualElement fullCoverageNode = TreeNodeRef.fromNodeId(4).findNodeIn(root);
                                if (fullCoverageNode != null) {
                                    fullCoverageNode.setVisibility(VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_VISIBLE);
                                    treeState.treeCoordinator.notifyChanged();
                                    treeState.eventLogger.log(TreeEvent.create(), fullCoverageNode);
                                }
                            }
                            // The edition opens with no extra launch options, whether or not tree
                            // logging happened.
                            startActivity(editionIntent, null);
                        } else {
                            CustomTabsIntentHandler.logger.atWarning().withInjectedLogSite(
                                    "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                    "handleFullCoverageButton", 166, "CustomTabsIntentHandler.java").log("Invalid full coverage button click; story info was null.");
                        }
                    } else {
                        // Reached when the first-compared id was clicked but the intent carries no
                        // storyEdition extra.
                        CustomTabsIntentHandler.logger.atWarning().withInjectedLogSite(
                                "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                "handleFullCoverageButton", 169, "CustomTabsIntentHandler.java").log("Invalid full coverage button click; no story info available.");
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The failure is logged with its cause, and control still falls through to
                // finish().
                LogUtil.logWithCause(logger.atSevere(),
                        "Failed to handle custom tabs intent",
                        "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsTrampolineActivity",
                        "onCreate", '*', "CustomTabsTrampolineActivity.java", e);
            }
        }
        // finish() runs on every path, including the disabled, null-intent and failure paths, so
        // this trampoline never stays on screen.
        finish();
    }
}
