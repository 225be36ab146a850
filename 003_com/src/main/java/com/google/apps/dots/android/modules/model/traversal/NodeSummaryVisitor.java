/*
 * Handles one sync node per visit call. It records the node among the ancestors, then stops the
 * whole traversal when the node's offline-visibility number converts to 2 and the device is not
 * connected. Otherwise it makes one handler call for every summary field the node has set, ending
 * with its prefetch content. Many summaries pass through a protected compiled-name hook that
 * forwards to a typed visit, while others go straight to the typed visit. Every handler is empty
 * here, so a subclass overrides only those for the summaries it uses.
 */
package com.google.apps.dots.android.modules.model.traversal;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsContextualTask$ContextualTaskSummary;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$CollectionFooterCard;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.apps.dots.proto.DotsShared$DiscoverCategoryGroup;
import com.google.apps.dots.proto.DotsShared$InterestPicker;
import com.google.apps.dots.proto.DotsShared$RelatedTopicItem;
import com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$FacetSelector;
import com.google.apps.dots.proto.DotsShared$MerchInfoCard;
import com.google.apps.dots.proto.DotsShared$OfferSpotlight;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsSharedGroup$EditionSpotlightGroup;
import com.google.apps.dots.proto.DotsClientDebug$DebugInfo;
import com.google.apps.dots.proto.DotsClientDebug$DebugNode;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ArticleCredibilityInfo;
import com.google.apps.dots.proto.DotsShared$BriefingEnd;
import com.google.apps.dots.proto.DotsShared$FAQ;
import com.google.apps.dots.proto.DotsShared$Header;
import com.google.apps.dots.proto.DotsShared$InfoDisclaimer;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$OneBox;
import com.google.apps.dots.proto.DotsShared$PublisherCredibilityInfo;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistLink;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$SuggestItem;
import com.google.apps.dots.proto.DotsShared$Table;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$Chart;
import com.google.apps.dots.proto.DotsSharedGroup$ClientLinkGroup;
import com.google.apps.dots.proto.DotsSharedGroup$GaramondGroup;
import com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItem;
import com.google.apps.dots.proto.DotsSharedGroup$MultiTable;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsShared$NodeVisibility;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$CollectionAd;
import com.google.apps.dots.proto.DotsShared$Countdown;
import com.google.apps.dots.proto.DotsShared$Graph;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsSharedGroup$MapWidget;
import com.google.apps.dots.proto.DotsSharedGroup$PandemicStats;
import com.google.apps.dots.proto.DotsSharedGroup$TrendingTopicsGroup;
import com.google.apps.dots.proto.DotsSharedGroup$LibraryShortcutGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Link;
import com.google.apps.dots.proto.DotsSyncV3$PrefetchContent;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;

/**
 * A node visitor that keeps the node's ancestors (see NodeSummaryVisitorBase) and hands each
 * summary a visited node carries to its own typed visit (the summaries in the node's field order,
 * then the cards and groups the card lists build from), then its prefetch content. The typed visits do nothing here; subclasses override the ones they build
 * from. Offline, a node that is only visible online ends the traversal (as the backend simulator's
 * summary visitor does).
 */
public abstract class NodeSummaryVisitor extends NodeSummaryVisitorBase {
  /**
   * One logger shared by all instances, used only to note a node that is skipped while offline.
   */
  private static final Logd LOGD = Logd.get(NodeSummaryVisitor.class);

  /**
   * Its isConnected flag is read on every visit, before any summary of the node is handed on.
   */
  private final NSConnectivityManager connectivityManager;

  /**
   * Takes the connectivity source directly, so a subclass can pass its own instead of the injected
   * one.
   */
  protected NodeSummaryVisitor(NSConnectivityManager connectivityManager) {
    this.connectivityManager = connectivityManager;
  }

  /** The form the content fillers use: the connectivity manager the app binds. */
  protected NodeSummaryVisitor() {
    // The lookup happens once, at construction, and the same manager serves every later visit.
    this(NSInject.get(NSConnectivityManager.class));
  }

  /**
   * Reads only this node's own fields, never its children, and each set field leads to exactly one
   * handler call on the same traversal.
   */
  @Override
  public void visit$ar$class_merging$5bc0226c_0(BaseTraversal traversal, DotsSyncV3$Node node) {
    // The node is added before the offline check, so the ancestors include it even when the
    // traversal is finished at this node.
    ancestors.add(node);
    // When this holds, no handler runs for the node, not even for prefetch content, and finish is
    // called on the traversal instead of merely returning.
    if (DotsShared$NodeVisibility.forNumber$ar$edu$4dc5d408_0(node.visibilityWhenOffline_) == 2
        && !connectivityManager.isConnected) {
      LOGD.d("Not visiting node of type %s as we are offline.", node.type_);
      traversal.finish();
      return;
    }
    // Each field is null-checked and handed on only when set; a node with several set fields gets
    // several calls, in the order written here.
    if (node.appSummary_ != null) {
      visit$ar$class_merging$19be6cdb_0(traversal, node.appSummary_);
    }
    if (node.appFamilySummary_ != null) {
      // No hook sits in front of the app family summary, nor in front of any field here that calls
      // a visit overload directly, so for those the typed visit is the only override point.
      visit(traversal, node.appFamilySummary_);
    }
    if (node.webPageSummary_ != null) {
      visit$ar$class_merging$aacdb48_0(traversal, node.webPageSummary_);
    }
    if (node.debugInfo_ != null) {
      visit(traversal, node.debugInfo_);
    }
    if (node.header_ != null) {
      visit$ar$class_merging$38126e06_0(traversal, node.header_);
    }
    if (node.image_ != null) {
      visit$ar$class_merging$6c404aae_0(traversal, node.image_);
    }
    if (node.postGroupSummary_ != null) {
      visit$ar$class_merging$3a7fa5a4_0(traversal, node.postGroupSummary_);
    }
    if (node.knowledgeItem_ != null) {
      visit$ar$class_merging$39b41797_0(traversal, node.knowledgeItem_);
    }
    if (node.suggestItem_ != null) {
      visit$ar$class_merging$f05f5a7c_0(traversal, node.suggestItem_);
    }
    if (node.sourceBlacklistItem_ != null) {
      visit(traversal, node.sourceBlacklistItem_);
    }
    if (node.sourceBlacklistLink_ != null) {
      visit$ar$class_merging$e11ac643_0(traversal, node.sourceBlacklistLink_);
    }
    if (node.twitterTweet_ != null) {
      visit$ar$class_merging$b933afa7_0(traversal, node.twitterTweet_);
    }
    if (node.videoSummary_ != null) {
      visit$ar$class_merging$ece0f9d6_0(traversal, node.videoSummary_);
    }
    if (node.faq_ != null) {
      visit$ar$class_merging$67d14ee4_0(traversal, node.faq_);
    }
    if (node.oneBox_ != null) {
      visit(traversal, node.oneBox_);
    }
    if (node.debugNode_ != null) {
      visit$ar$class_merging$c8141913_0(traversal, node.debugNode_);
    }
    if (node.clientLinkGroup_ != null) {
      visit$ar$class_merging$5bb4c73a_0(traversal, node.clientLinkGroup_);
    }
    if (node.infoDisclaimer_ != null) {
      visit(traversal, node.infoDisclaimer_);
    }
    if (node.table_ != null) {
      visit(traversal, node.table_);
    }
    if (node.articleCredibilityInfo_ != null) {
      visit(traversal, node.articleCredibilityInfo_);
    }
    if (node.storyInfo_ != null) {
      visit(traversal, node.storyInfo_);
    }
    if (node.publisherCredibilityInfo_ != null) {
      visit(traversal, node.publisherCredibilityInfo_);
    }
    if (node.garamondGroup_ != null) {
      visit$ar$class_merging$b6ae9a0d_0(traversal, node.garamondGroup_);
    }
    if (node.multiTable_ != null) {
      visit(traversal, node.multiTable_);
    }
    if (node.chart_ != null) {
      visit(traversal, node.chart_);
    }
    if (node.briefingEnd_ != null) {
      visit(traversal, node.briefingEnd_);
    }
    if (node.actionInfoCard_ != null) {
      visit$ar$class_merging$d844e7d0_0(traversal, node.actionInfoCard_);
    }
    if (node.collectionFooterCard_ != null) {
      visit(traversal, node.collectionFooterCard_);
    }
    if (node.contextualQuestion_ != null) {
      visit(traversal, node.contextualQuestion_);
    }
    if (node.contextualTaskSummary_ != null) {
      visit(traversal, node.contextualTaskSummary_);
    }
    // The continuation summary only reaches its empty typed visit; this class does not walk the
    // continuation's content itself.
    if (node.continuationSummary_ != null) {
      visit(traversal, node.continuationSummary_);
    }
    if (node.conversationalHeader_ != null) {
      visit$ar$class_merging$a74b14e4_0(traversal, node.conversationalHeader_);
    }
    if (node.discoverCategoryGroup_ != null) {
      visit(traversal, node.discoverCategoryGroup_);
    }
    // The edition group summary goes through a hook, unlike most of its neighbours; an override of
    // that hook that does not call super keeps the typed visit from running.
    if (node.editionGroupSummary_ != null) {
      visit$ar$class_merging$7b5e1e18_0(traversal, node.editionGroupSummary_);
    }
    if (node.facetSelector_ != null) {
      visit(traversal, node.facetSelector_);
    }
    if (node.interestPicker_ != null) {
      visit(traversal, node.interestPicker_);
    }
    if (node.relatedTopicItem_ != null) {
      visit(traversal, node.relatedTopicItem_);
    }
    if (node.postSummary_ != null) {
      visit(traversal, node.postSummary_);
    }
    if (node.offerSummary_ != null) {
      visit(traversal, node.offerSummary_);
    }
    if (node.offerSpotlight_ != null) {
      visit(traversal, node.offerSpotlight_);
    }
    if (node.merchInfoCard_ != null) {
      visit(traversal, node.merchInfoCard_);
    }
    if (node.editionSpotlightGroup_ != null) {
      visit(traversal, node.editionSpotlightGroup_);
    }
    if (node.sectionHeader_ != null) {
      // The section header comes with the id of the node's self link (its section's id).
      DotsSyncV3$Link self = node.self_ == null ? DotsSyncV3$Link.DEFAULT_INSTANCE : node.self_;
      // Falling back to the default link means a node without a self link still reaches the
      // section header visit, with the default link's id as nodeId.
      visit(traversal, self.id_, node.sectionHeader_);
    }
    // The library shortcut group hook drops the summary and calls a traversal-only handler, so no
    // typed handler ever receives the summary object.
    if (node.libraryShortcutGroupSummary_ != null) {
      visit$ar$class_merging$8d83a1ad_0(traversal, node.libraryShortcutGroupSummary_);
    }
    // The section summary is not forwarded anywhere: its hook is itself the override point and is
    // empty here.
    if (node.sectionSummary_ != null) {
      visit$ar$class_merging$658c2352_0(traversal, node.sectionSummary_);
    }
    if (node.knowledgeItemGroupSummary_ != null) {
      // For the knowledge item group, trending topic and editors' picks fields only the traversal
      // is passed on, not the field's value.
      visit$ar$class_merging$9acd5e26_0$ar$ds(traversal);
    }
    if (node.trendingTopic_ != null) {
      visit$ar$ds$94a3fd83_0(traversal);
    }
    if (node.editorPicksGroup_ != null) {
      visit$ar$ds$fc742474_0(traversal);
    }
    if (node.prefetchContent_ != null) {
      // Prefetch content is handled last, after every summary of the node has been handed on.
      visit$ar$class_merging$3b8978f4_0(traversal, node.prefetchContent_);
    }
  }

  /**
   * The hooks the card list visitors override under their compiled names: each summary of the
   * node reaches its hook first, which hands it on to the typed visit below unless overridden.
   */
  protected void visit$ar$class_merging$8d83a1ad_0(
      BaseTraversal traversal, DotsSharedGroup$LibraryShortcutGroupSummary summary) {
    // A library shortcut group: the typed visitor reads the summary from the current node.
    visit$ar$ds$d666597a_0(traversal);
  }

  /**
   * Each hook from here on passes its summary to the typed visit of the same type; overriding a
   * hook replaces that forwarding, so an override that still wants the typed visit must call super
   * or the typed visit itself.
   */
  protected void visit$ar$class_merging$19be6cdb_0(BaseTraversal traversal, DotsShared$ApplicationSummary summary) {
    visit(traversal, summary);
  }

  protected void visit$ar$class_merging$aacdb48_0(BaseTraversal traversal, DotsShared$WebPageSummary summary) {
    visit(traversal, summary);
  }

  protected void visit$ar$class_merging$38126e06_0(BaseTraversal traversal, DotsShared$Header summary) {
    visit(traversal, summary);
  }

  protected void visit$ar$class_merging$6c404aae_0(BaseTraversal traversal, DotsShared$Item$Value$Image summary) {
    visit(traversal, summary);
  }

  protected void visit$ar$class_merging$3a7fa5a4_0(BaseTraversal traversal, DotsSharedGroup$PostGroupSummary summary) {
    visit(traversal, summary);
  }

  protected void visit$ar$class_merging$39b41797_0(BaseTraversal traversal, DotsSharedGroup$KnowledgeItem summary) {
    visit(traversal, summary);
  }

  protected void visit$ar$class_merging$f05f5a7c_0(BaseTraversal traversal, DotsShared$SuggestItem summary) {
    visit(traversal, summary);
  }

  protected void visit$ar$class_merging$e11ac643_0(BaseTraversal traversal, DotsShared$SourceBlacklistLink summary) {
    visit(traversal, summary);
  }

  protected void visit$ar$class_merging$b933afa7_0(BaseTraversal traversal, DotsTweets$TwitterTweet summary) {
    visit(traversal, summary);
  }

  protected void visit$ar$class_merging$ece0f9d6_0(BaseTraversal traversal, DotsShared$VideoSummary summary) {
    visit(traversal, summary);
  }

  protected void visit$ar$class_merging$67d14ee4_0(BaseTraversal traversal, DotsShared$FAQ summary) {
    visit(traversal, summary);
  }

  protected void visit$ar$class_merging$c8141913_0(BaseTraversal traversal, DotsClientDebug$DebugNode summary) {
    visit(traversal, summary);
  }

  protected void visit$ar$class_merging$5bb4c73a_0(BaseTraversal traversal, DotsSharedGroup$ClientLinkGroup summary) {
    visit(traversal, summary);
  }

  protected void visit$ar$class_merging$b6ae9a0d_0(BaseTraversal traversal, DotsSharedGroup$GaramondGroup summary) {
    visit(traversal, summary);
  }

  protected void visit$ar$class_merging$d844e7d0_0(BaseTraversal traversal, DotsShared$ActionableInfoCard summary) {
    visit(traversal, summary);
  }

  protected void visit$ar$class_merging$a74b14e4_0(BaseTraversal traversal, DotsConversationalHeaders$ConversationalHeader summary) {
    visit(traversal, summary);
  }

  protected void visit$ar$class_merging$7b5e1e18_0(BaseTraversal traversal, DotsSharedGroup$EditionGroupSummary summary) {
    visit(traversal, summary);
  }

  /** A section of an edition's section list. */
  protected void visit$ar$class_merging$658c2352_0(
      BaseTraversal traversal, DotsShared$SectionSummary summary) {}

  /** A knowledge item group: the visitor reads the group from the current node. */
  protected void visit$ar$class_merging$9acd5e26_0$ar$ds(BaseTraversal traversal) {
    // Forwards to a second empty handler, so both are override points; overriding this one
    // bypasses the second unless it calls super.
    visit$ar$ds$1305e8e0_0(traversal);
  }

  /**
   * Empty target of the knowledge item group hook; it receives only the traversal.
   */
  protected void visit$ar$ds$1305e8e0_0(NodeTraversal traversal) {}

  /** A trending topic group: the visitor reads the group from the current node. */
  protected void visit$ar$ds$94a3fd83_0(NodeTraversal traversal) {}

  /** An editors' picks group: the visitor reads the group from the current node. */
  protected void visit$ar$ds$fc742474_0(NodeTraversal traversal) {}

  /**
   * Empty target of the library shortcut group hook, reached with the traversal alone.
   */
  protected void visit$ar$ds$d666597a_0(NodeTraversal traversal) {}

  /**
   * Called at most once per node, after all summaries, and only when the node carries prefetch
   * content.
   */
  protected void visit$ar$class_merging$3b8978f4_0(
      BaseTraversal traversal, DotsSyncV3$PrefetchContent prefetchContent) {}

  /**
   * From here on come the typed visits. Each receives one summary of the node being visited, after
   * that node has been added to the ancestors, and each is empty so subclasses override only what
   * they need.
   */
  protected void visit(NodeTraversal traversal, DotsShared$ApplicationSummary summary) {}

  /**
   * Unlike the other typed visits, this one also receives nodeId: the id of the node's self link,
   * or of the default link when none is set.
   */
  protected void visit(
      NodeTraversal traversal, String nodeId, DotsShared$SectionHeader sectionHeader) {}

  protected void visit(NodeTraversal traversal, DotsShared$AppFamilySummary summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$WebPageSummary summary) {}

  protected void visit(NodeTraversal traversal, DotsClientDebug$DebugInfo summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$Header summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$Item$Value$Image summary) {}

  protected void visit(NodeTraversal traversal, DotsSharedGroup$PostGroupSummary summary) {}

  protected void visit(NodeTraversal traversal, DotsSharedGroup$KnowledgeItem summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$SuggestItem summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$SourceBlacklistItem summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$SourceBlacklistLink summary) {}

  protected void visit(NodeTraversal traversal, DotsTweets$TwitterTweet summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$VideoSummary summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$FAQ summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$OneBox summary) {}

  protected void visit(NodeTraversal traversal, DotsClientDebug$DebugNode summary) {}

  protected void visit(NodeTraversal traversal, DotsSharedGroup$ClientLinkGroup summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$InfoDisclaimer summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$Table summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$ArticleCredibilityInfo summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$StoryInfo summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$PublisherCredibilityInfo summary) {}

  protected void visit(NodeTraversal traversal, DotsSharedGroup$GaramondGroup summary) {}

  protected void visit(NodeTraversal traversal, DotsSharedGroup$MultiTable summary) {}

  protected void visit(NodeTraversal traversal, DotsSharedGroup$Chart summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$BriefingEnd summary) {}

  /**
   * The post summary is handed on late in the order, after the card and group fields above it, so
   * an override here runs after theirs for the same node.
   */
  protected void visit(NodeTraversal traversal, DotsShared$PostSummary summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$OfferSummary summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$OfferSpotlight summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$MerchInfoCard summary) {}

  protected void visit(NodeTraversal traversal, DotsSharedGroup$EditionSpotlightGroup summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$ActionableInfoCard summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$CollectionFooterCard summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$ContextualQuestion summary) {}

  protected void visit(NodeTraversal traversal, DotsContextualTask$ContextualTaskSummary summary) {}

  /**
   * Receives the continuation summary only; walking continuation content is left to whatever
   * traversal a subclass drives.
   */
  protected void visit(NodeTraversal traversal, DotsShared$ContinuationSummary summary) {}

  protected void visit(NodeTraversal traversal, DotsConversationalHeaders$ConversationalHeader summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$DiscoverCategoryGroup summary) {}

  protected void visit(NodeTraversal traversal, DotsSharedGroup$EditionGroupSummary summary) {}

  protected void visit(NodeTraversal traversal, DotsSharedGroup$FacetSelector summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$InterestPicker summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$RelatedTopicItem summary) {}

  // Typed visits the card list visitors override for node contents this tree's DotsSyncV3$Node
  // carries no field for (sports scores, countdowns, graphs, collection ads, map widgets,
  // pandemic stats, trending topic groups, and five compiled-name hooks whose node field no
  // caller shows): declared so the overrides stand; no node reaches them.
  protected void visit(NodeTraversal traversal, DotsShared$SportsScore summary) {}

  /**
   * Empty like the other typed visits, and nothing in visit calls it.
   */
  protected void visit(NodeTraversal traversal, DotsShared$Countdown summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$Graph summary) {}

  protected void visit(NodeTraversal traversal, DotsShared$CollectionAd summary) {}

  protected void visit(NodeTraversal traversal, DotsSharedGroup$MapWidget summary) {}

  protected void visit(NodeTraversal traversal, DotsSharedGroup$PandemicStats summary) {}

  protected void visit(NodeTraversal traversal, DotsSharedGroup$TrendingTopicsGroup summary) {}

  /**
   * Each of these takes only the traversal, so an override has to read anything it needs from the
   * traversal or from the ancestor list.
   */
  protected void visit$ar$ds$140cfe3_0(NodeTraversal traversal) {}

  protected void visit$ar$ds$4082c6d0_0(NodeTraversal traversal) {}

  protected void visit$ar$ds$54667a1c_0(NodeTraversal traversal) {}

  protected void visit$ar$ds$69eed739_0(NodeTraversal traversal) {}

  /**
   * A new handler is reached only once visit gains a matching null check for its node field,
   * placed where it belongs in the call order.
   */
  protected void visit$ar$ds$edbf6e47_0(NodeTraversal traversal) {}
}
