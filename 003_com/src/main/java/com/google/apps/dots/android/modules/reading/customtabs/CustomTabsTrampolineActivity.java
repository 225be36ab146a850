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
import unnamed.CoverImageFormatter;
import unnamed.CustomTabsEnablementGate;
import unnamed.CustomTabsIntentHandler;
import unnamed.DataTransform;
import unnamed.EditionIntentBuilder;
import unnamed.EditionIntentBuilderImpl;
import unnamed.EmptyVeSource;
import unnamed.ExtensionRegistry;
import unnamed.FcsInfo;
import unnamed.FutureAdapter;
import unnamed.GoogleLogger;
import unnamed.GroupState;
import unnamed.ImmutableList;
import unnamed.InvalidProtocolBufferException;
import unnamed.LogEvent;
import unnamed.LogUtil;
import unnamed.NodeVeSource;
import unnamed.PublisherLink;
import unnamed.PublisherLinkHandler;
import unnamed.SaveCallback;
import unnamed.ShareAction;
import unnamed.TextProtoParser;
import unnamed.Trackable;
import unnamed.TreeEvent;
import unnamed.TreeState;
import unnamed.VeMetadata;
import unnamed.VeNodeBuilder;
import unnamed.VeTreeContext;
import unnamed.VeTreeSnapshot;
import unnamed.VideoInfo;
import unnamed.Visibility;
import unnamed.VisualElementNode;
import unnamed.VisualElementProto;
import unnamed.VisualElementType;
import unnamed.WebPageSummary;
import unnamed.WebSummary;

/**
 * Activity used to handle user click events in a custom tab.
 */
public final class CustomTabsTrampolineActivity extends Hilt_CustomTabsTrampolineActivity {
    private static final GoogleLogger logger = GoogleLogger.l(
            "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsTrampolineActivity");
    public CustomTabsEnablementGate enablementGate;
    public CustomTabsIntentHandler intentHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ((LogEvent) ((LogEvent) logger.e()).withLogSite(
                "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsTrampolineActivity",
                "onCreate", 35, "CustomTabsTrampolineActivity.java")).log("%s %s", intent,
                intent.getExtras());
        if (enablementGate.getEnabledState() == null) {
            ((LogEvent) ((LogEvent) logger.f()).withLogSite(
                    "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsTrampolineActivity",
                    "onCreate", 37, "CustomTabsTrampolineActivity.java")).log("Unexpected intent; activity is not enabled");
        } else if (intent != null) {
            try {
                CustomTabsIntentHandler handler = intentHandler;
                if (intent.hasExtra("veTreeSnapshot")) {
                    ParcelableSyntheticTree parcelableSyntheticTree =
                        (ParcelableSyntheticTree) intent.getParcelableExtra("veTreeSnapshot");
                    if (parcelableSyntheticTree != null) {
                        VeTreeContext veTreeContext = handler.veTreeContext;
                        VeTreeSnapshot snapshot =
                            (VeTreeSnapshot) parcelableSyntheticTree.b.a(
                               VeTreeSnapshot.DEFAULT_INSTANCE, ExtensionRegistry.a());
                        // Rebuild the nodes in order; each one names the index of its parent, or -1 for a root.
                        ArrayList nodes = new ArrayList(snapshot.elements.size());
                        int i = 0;
                        while (i < snapshot.elements.size()) {
                            VisualElementProto visualElementProto = (VisualElementProto) snapshot.elements.get(i);
                            int parentIndex = snapshot.indexMap.getInt(i);
                            if (parentIndex < -1 || parentIndex >= nodes.size()) {
                                nodes.clear();
                                break;
                            }
                            VisualElementNode node;
                            if (parentIndex == -1) {
                                VeMetadata metadata = visualElementProto.metadata;
                                if (metadata == null) {
                                    metadata = VeMetadata.DEFAULT_INSTANCE;
                                }
                                VisualElementType type = VisualElementType.forNumber(metadata.treeId);
                                ClickTracker clickTracker = veTreeContext.tracker;
                                Trackable parent = veTreeContext.parent;
                                node = new VeNodeBuilder(type, new EmptyVeSource(), parent, null).build();
                            } else {
                                VisualElementNode parentNode = (VisualElementNode) nodes.get(parentIndex);
                                VeMetadata metadata = visualElementProto.metadata;
                                if (metadata == null) {
                                    metadata = VeMetadata.DEFAULT_INSTANCE;
                                }
                                int treeId = metadata.treeId;
                                veTreeContext.prepareParent(parentNode);
                                ClickTracker clickTracker = veTreeContext.tracker;
                                VisualElementType type = VisualElementType.forNumber(treeId);
                                node = new VeNodeBuilder(type, new NodeVeSource(parentNode), parentNode.trackable,
                                        null).build();
                            }
                            node.protoBuilder.mergeFrom(visualElementProto);
                            Visibility visibilityValue = Visibility.forNumber(visualElementProto.visibility);
                            if (visibilityValue == null) {
                                visibilityValue = Visibility.VISIBILITY_VISIBLE;
                            }
                            Visibility visibility = Visibility.VISIBILITY_VISIBLE;
                            if (visibilityValue != visibility) {
                                visibility = Visibility.VISIBILITY_HIDDEN;
                            }
                            node.setVisibility(visibility);
                            nodes.add(node);
                            i++;
                        }
                        VisualElementNode root = nodes.isEmpty() ? null : (VisualElementNode) nodes.get(0);
                        if (root != null && parcelableSyntheticTree.a) {
                            veTreeContext.attachRoot(root);
                        }
                        if (root != null) {
                            handler.treeState = handler.treeFactory.create(root);
                        } else {
                            ((LogEvent) ((LogEvent) CustomTabsIntentHandler.LOGGER.g()).withLogSite(
                                    "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                    "handleVeTreeSnapshot", 109, "CustomTabsIntentHandler.java")).log("VE tree snapshot restoredRoot was null");
                        }
                    } else {
                        ((LogEvent) ((LogEvent) CustomTabsIntentHandler.LOGGER.g()).withLogSite(
                                "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                "handleVeTreeSnapshot", 112, "CustomTabsIntentHandler.java")).log("VE tree snapshot was null");
                    }
                }
                if (intent.hasExtra("goToPublisherEdition")) {
                    String stringExtra = intent.getStringExtra("goToPublisherEdition");
                    if (stringExtra != null) {
                        EditionIntentBuilder editionIntentBuilder = handler.editionIntentFactory.create(this);
                        Edition edition = null;
                        try {
                            DotsClient$EditionProto editionProto = DotsClient$EditionProto.DEFAULT_INSTANCE;
                            edition = Edition.fromProto((DotsClient$EditionProto) TextProtoParser.parse(stringExtra,
                                        FcsInfo.defaultInstanceOf(DotsClient$EditionProto.class)));
                        } catch (InvalidProtocolBufferException ignored) {
                        }
                        ((EditionIntentBuilderImpl) editionIntentBuilder).edition = edition;
                        startActivity(editionIntentBuilder.build());
                    } else {
                        ((LogEvent) ((LogEvent) CustomTabsIntentHandler.LOGGER.g()).withLogSite(
                                "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                "handleGoToPublisherEdition", 125, "CustomTabsIntentHandler.java")).log("Invalid publisher edition click; publisher edition was null");
                    }
                } else if (intent.hasExtra("goToPublisherLink")) {
                    final byte[] byteArrayExtra = intent.getByteArrayExtra("goToPublisherLink");
                    if (byteArrayExtra != null) {
                        PublisherLinkHandler publisherLinkHandler = handler.publisherLinkHandler;
                        PublisherLink publisherLink = publisherLinkHandler.resolveLink(this,
                                (GroupState) FcsInfo.parseFrom(GroupState.DEFAULT_INSTANCE, byteArrayExtra,
                                 ExtensionRegistry.a()));
                        if (publisherLink != null) {
                            startActivity(publisherLink.toIntent());
                        }
                    } else {
                        ((LogEvent) ((LogEvent) CustomTabsIntentHandler.LOGGER.g()).withLogSite(
                                "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                "handleGoToPublisherLink", 140, "CustomTabsIntentHandler.java")).log("Invalid publisher link click; client link was null");
                    }
                } else if (intent.hasExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_CLICKED_ID")) {
                    int intExtra = intent.getIntExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_CLICKED_ID", -1);
                    if (intExtra != 2131363583) {
                        if (intExtra == 2131364084) {
                            WebSummary webSummary = null;
                            if (intent.hasExtra("webPageSummary")) {
                                byte[] webPageSummaryBytes = intent.getByteArrayExtra("webPageSummary");
                                if (webPageSummaryBytes != null) {
                                    webSummary = CoverImageFormatter.fromWebPageSummary(
                                            (WebPageSummary) FcsInfo.parseFrom(WebPageSummary.DEFAULT_INSTANCE,
                                             webPageSummaryBytes, ExtensionRegistry.a()));
                                }
                            } else if (intent.hasExtra("videoSummary")) {
                                byte[] videoSummaryBytes = intent.getByteArrayExtra("videoSummary");
                                if (videoSummaryBytes != null) {
                                    webSummary = CoverImageFormatter.fromVideo(
                                            (VideoInfo) FcsInfo.parseFrom(VideoInfo.DEFAULT_INSTANCE,
                                             videoSummaryBytes, ExtensionRegistry.a()));
                                }
                            }
                            if (webSummary == null) {
                                ((LogEvent) ((LogEvent) CustomTabsIntentHandler.LOGGER.f()).withLogSite(
                                        "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                        "handleShareButton", 193, "CustomTabsIntentHandler.java")).log("Invalid custom tabs share intent with extra keys %s",
                                        ImmutableList.n(intent.getExtras().keySet()));
                            } else {
                                TreeState treeState = handler.treeState;
                                if (treeState != null) {
                                    VisualElementNode root = treeState.root;
                                    VisualElementNode shareNode = TreeNodeRef.c(1).b(root);
                                    if (shareNode != null) {
                                        treeState.eventLogger.log(TreeEvent.create(), shareNode);
                                    }
                                }
                                new ShareAction(this, webSummary).execute(false, false, 0);
                            }
                        } else if (intExtra == 2131364194) {
                            Account account = handler.accountStore.getCurrent().getAccount();
                            DataTransform dataTransform = handler.dataTransformFactory.forAccount(account).create();
                            String bookmarkId = null;
                            byte[] summaryBytes = null;
                            if (intent.hasExtra("webPageSummary") && intent.hasExtra("bookmarkId")) {
                                bookmarkId = intent.getStringExtra("bookmarkId");
                                summaryBytes = intent.getByteArrayExtra("webPageSummary");
                                if (bookmarkId == null || summaryBytes == null) {
                                    ((LogEvent) ((LogEvent) CustomTabsIntentHandler.LOGGER.g()).withLogSite(
                                            "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                            "handleSaveButton", 242, "CustomTabsIntentHandler.java")).log("Invalid save button click; bookmarkId is null: %b, webPageSummary is null: %b",
                                            bookmarkId == null, summaryBytes == null);
                                } else {
                                    final String str = bookmarkId;
                                    WebPageSummary webPageSummary = (WebPageSummary) FcsInfo.parseFrom(
                                            WebPageSummary.DEFAULT_INSTANCE,
                                            summaryBytes,
                                            ExtensionRegistry.a());
                                    AsyncUtil.addCallback(FutureAdapter.toFuture(dataTransform),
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
                                ((LogEvent) ((LogEvent) CustomTabsIntentHandler.LOGGER.g()).withLogSite(
                                        "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                        "handleSaveButton", 247, "CustomTabsIntentHandler.java")).log("Invalid save button click; missing required extras in intent (bookmarkId: %b, webPageSummary: %b)",
                                        intent.hasExtra("bookmarkId"),
                                        intent.hasExtra("webPageSummary"));
                            }
                        } else if (intExtra != -1) {
                            ((LogEvent) ((LogEvent) CustomTabsIntentHandler.LOGGER.g()).withLogSite(
                                    "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                    "handleIntent", 95, "CustomTabsIntentHandler.java")).log("Unknown ID %d clicked in custom tabs secondary toolbar", intExtra);
                        }
                    } else if (intent.hasExtra("storyEdition")) {
                        byte[] storyEditionBytes = intent.getByteArrayExtra("storyEdition");
                        if (storyEditionBytes != null) {
                            Edition storyEdition = Edition.fromProto(
                                    (DotsClient$EditionProto) FcsInfo.parseFrom(DotsClient$EditionProto.DEFAULT_INSTANCE, storyEditionBytes,
                                     ExtensionRegistry.a()));
                            EditionIntentBuilder editionIntentBuilder = handler.editionIntentFactory.create(this);
                            ((EditionIntentBuilderImpl) editionIntentBuilder).edition = storyEdition;
                            ((EditionIntentBuilderImpl) editionIntentBuilder).setFromFullCoverage(true);
                            Intent editionIntent = editionIntentBuilder.build();
                            TreeState treeState = handler.treeState;
                            if (treeState != null) {
                                VisualElementNode root = treeState.root;
                                VisualElementNode fullCoverageNode = TreeNodeRef.c(4).b(root);
                                if (fullCoverageNode != null) {
                                    fullCoverageNode.setVisibility(Visibility.VISIBILITY_VISIBLE);
                                    treeState.treeCoordinator.notifyChanged();
                                    treeState.eventLogger.log(TreeEvent.create(), fullCoverageNode);
                                }
                            }
                            startActivity(editionIntent, null);
                        } else {
                            ((LogEvent) ((LogEvent) CustomTabsIntentHandler.LOGGER.f()).withLogSite(
                                    "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                    "handleFullCoverageButton", 166, "CustomTabsIntentHandler.java")).log("Invalid full coverage button click; story info was null.");
                        }
                    } else {
                        ((LogEvent) ((LogEvent) CustomTabsIntentHandler.LOGGER.f()).withLogSite(
                                "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler",
                                "handleFullCoverageButton", 169, "CustomTabsIntentHandler.java")).log("Invalid full coverage button click; no story info available.");
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                LogUtil.logWithCause(logger.g(),
                        "Failed to handle custom tabs intent",
                        "com/google/apps/dots/android/modules/reading/customtabs/CustomTabsTrampolineActivity",
                        "onCreate", '*', "CustomTabsTrampolineActivity.java", e);
            }
        }
        finish();
    }
}
