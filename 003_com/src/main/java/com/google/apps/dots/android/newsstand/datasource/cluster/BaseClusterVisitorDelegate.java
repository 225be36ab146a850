/*
 * Turns one post-group summary into a list of card data. build() first asks overridable hooks for
 * a shared header, a shelf header, a cluster header and a footer. It then records the sections
 * reachable from pager links for preloading, and hands everything to the subclass's buildCluster
 * and postProcessCluster$ar$ds. The header and footer builders choose between an edition-linked
 * card and a client-link card, and key each card with an id made from the title, cluster id or
 * edition. addDefaultMenuActions gathers menu actions for a card and promotes the first default
 * action to a header icon. Header and footer are built before the pager-link loop runs, so their
 * preload states are created before that call's sections are added.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.card.actions.CardActionMenuView;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.listfooter.ListFooterDataKeys;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionPreloadState;
import com.google.apps.dots.android.modules.model.EditionPreloadState$SectionPreloadState;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.ClusterIdentifier;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader$1;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.ListFooter;
import com.google.apps.dots.android.newsstand.card.actions.ArticleActionUtil;
import com.google.apps.dots.android.newsstand.card.actions.ArticleActionUtil$4;
import com.google.apps.dots.android.newsstand.datasource.GroupCardListVisitor;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$MagazineLandingOptions;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Builder;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$PostDecorator$Importance;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Justification;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PagerLinks;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$FCSAnalytics;

import j$.util.Collection$$Dispatch;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Common situations where multiple {@link ClusterVisitorDelegate} implementations need to take the
 * same action.
 */
abstract class BaseClusterVisitorDelegate implements ClusterVisitorDelegate {

  /**
   * Summary given at construction. getClusterTitle and addDefaultMenuActions read this field,
   * while build and the header and footer builders use the summary passed to them.
   */
  final DotsSharedGroup$PostGroupSummary postGroupSummary;
  final ClusterDataProvider clusterDataProvider;
  final ClusterContextDataProvider clusterContextDataProvider;
  /**
   * Sections collected from pager links. This class only appends to this list, so repeated build
   * calls on one instance keep adding entries.
   */
  private final List<EditionPreloadState$SectionPreloadState> preloadedSections = new ArrayList<>();

  public BaseClusterVisitorDelegate(
      DotsSharedGroup$PostGroupSummary postGroupSummary,
      ClusterDataProvider clusterDataProvider,
      ClusterContextDataProvider clusterContextDataProvider) {
    // Only the summary and the context provider are null-checked, although the clusterDataProvider
    // is also dereferenced by most methods.
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(postGroupSummary);
    this.postGroupSummary = postGroupSummary;
    this.clusterDataProvider = clusterDataProvider;
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(clusterContextDataProvider);
    this.clusterContextDataProvider = clusterContextDataProvider;
  }

  /**
   * Returns null when the group has no title and is not COMPACT_STORY. Otherwise it returns a
   * header card, keyed at the end by the title plus, for section editions, the app id.
   */
  protected Data createClusterHeaderData(
      Context context, DotsSharedGroup$PostGroupSummary groupSummary, List<Data> clusterData) {
    DotsSharedGroup$GroupInfo groupInfo =
        groupSummary.groupInfo_ == null
            ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE
            : groupSummary.groupInfo_;
    // An empty title counts as no title, so an untitled non-COMPACT_STORY group gets no header.
    boolean clusterHasTitle = !groupInfo.title_.isEmpty();
    // forNumber gives null for numbers it does not know. Mapping that to UNKNOWN keeps the
    // comparison below free of null checks.
    DotsSharedGroup$PostGroupSummary$Type summaryType =
        DotsSharedGroup$PostGroupSummary$Type.forNumber(groupSummary.type_);
    if (summaryType == null) {
      summaryType = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
    }
    if (!clusterHasTitle
        && summaryType != DotsSharedGroup$PostGroupSummary$Type.COMPACT_STORY) {
      return null;
    }
    Edition edition = ClusterVisitorDelegates.getEdition(groupSummary);
    DotsShared$ClientLink clientLink =
        groupInfo.clientLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : groupInfo.clientLink_;
    Data card;
    // Magazine landing links (options case 9) get a plain header card.
    if (clientLink.linkOptionsCase_ != 9) {
      card =
          ClusterVisitorDelegates.makeShelfHeader(
              groupSummary, clusterDataProvider, clusterContextDataProvider, false);
      ShelfHeader.fillInParentElementData(card, NSDepend.a2Elements().articleClusterCard$ar$ds());
      // Stored as a method reference, so the provider produces the event when the card calls it,
      // not at build time.
      card.put(
          BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER,
          clusterDataProvider::headerAnalyticsEvent);
      // Only sub-clusters with bit 8 set on the group info get a custom action. If the link has no
      // text, the header keeps no custom action.
      if (clusterContextDataProvider.isSubCluster() && (groupInfo.bitField0_ & 8) != 0) {
        String actionText = ClientLinkUtil.getLinkText(clientLink);
        if (actionText != null) {
          ShelfHeader.fillInCustomAction(card, actionText, null);
        }
      }
    } else {
      // The primary key set here from the cluster id is put again at the end with the title-based
      // header id.
      card = clusterDataProvider.createCard();
      card.put(
          clusterDataProvider.primaryKey(),
          GroupCardListVisitor.headerId$ar$ds(clusterDataProvider.clusterId()));
      // The client link reaches the click listener only when bit 8 of the group info is set;
      // otherwise null is passed.
      ShelfHeader.fillInData(
          NSDepend.appContext(),
          card,
          ClusterVisitorDelegates.getGroupTitle(groupInfo),
          ClusterVisitorDelegates.getGroupSubtitle(groupInfo),
          ClusterVisitorDelegates.getClientIcon(groupSummary),
          ClientLinkUtil.createOnClickListener(
              (groupInfo.bitField0_ & 8) != 0 ? clientLink : null));
    }
    // Example: title "Top" in a section edition with app id "a1" gives header id "Top_a1".
    // Non-section editions keep the bare title.
    String headerId = groupInfo.title_;
    if (edition != null) {
      boolean isStory360 = ClusterVisitorDelegates.getIsStory360(groupSummary);
      Edition currentEdition = clusterDataProvider.readingEdition();
      String analyticsScreenName = clusterDataProvider.analyticsScreenName();
      EditionPreloadState editionPreloadState = getEditionPreloadState();
      String sectionId = null;
      if (edition instanceof SectionEdition) {
        sectionId = ((SectionEdition) edition).getSectionId();
        headerId = headerId + "_" + edition.getAppId();
      }
      card.put(ShelfHeader.DK_EDITION, edition);
      // The listener captures the reading edition, screen name, Story 360 flag and a fresh preload
      // state, so these are fixed when the header is built.
      card.put(ShelfHeader.DK_ON_CLICK_LISTENER, new ShelfHeader$1(
                  sectionId,
                  edition,
                  analyticsScreenName,
                  isStory360,
                  editionPreloadState,
                  currentEdition));
    }
    card.put(clusterDataProvider.primaryKey(), GroupCardListVisitor.headerId$ar$ds(headerId));

    return card;
  }

  /**
   * Returns null when there is no edition and the link is not case 9, and null for any sub-cluster
   * with an edition. Otherwise it returns a footer card.
   */
  protected Data createClusterFooterData(DotsSharedGroup$PostGroupSummary summary) {
    String readMoreText = NSDepend.resources().getString(R.string.read_more);
    Edition edition = ClusterVisitorDelegates.getEdition(summary);
    DotsSharedGroup$GroupInfo groupInfo =
        summary.groupInfo_ == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : summary.groupInfo_;
    DotsShared$ClientLink clientLink =
        groupInfo.clientLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : groupInfo.clientLink_;
    if (edition == null) {
      // Options case 9 is a magazine landing link.
      if (clientLink.linkOptionsCase_ == 9) {
        Data card = clusterDataProvider.createCard();
        // Keyed by the group title, since no edition id exists in this branch.
        card.put(clusterDataProvider.primaryKey(),
            GroupCardListVisitor.footerId$ar$ds(groupInfo.title_));
        ListFooter.fillInParentElementData(card, NSDepend.a2Elements().articleClusterCard$ar$ds());
        ListFooter.fillInDataFromClientLink$ar$ds(card,
            clusterDataProvider.primaryKey().key,
            clientLink,
            null);
        card.put(ListFooterDataKeys.DK_FOOTER_TEXT, readMoreText);
        return card;
      }
      return null;
    }
    // Sub-clusters never get an edition footer; the outer cluster supplies it.
    if (clusterContextDataProvider.isSubCluster()) {
      return null;
    }
    String actionText = readMoreText;
    boolean isStory360 = false;
    // With bit 2 of the summary set, the footer follows the group's client link instead. The
    // edition is re-read from it, and the label falls back from link text to the Story 360 string
    // to "read more".
    if ((summary.bitField0_ & 2) != 0) {
      edition = ClientLinkUtil.getEditionFromClientLink(clientLink);
      DotsShared$ClientLink$EditionOptions options =
          clientLink.linkOptionsCase_ == 3
              ? (DotsShared$ClientLink$EditionOptions) clientLink.linkOptions_
              : DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE;
      isStory360 = options.isStory360_;
      actionText = ClientLinkUtil.getLinkText(clientLink);
      if (actionText == null) {
        actionText = isStory360 ? NSDepend.getStringResource(R.string.go_to_story_360) : readMoreText;
      }
    }
    Data card = clusterDataProvider.createCard();
    String groupId = edition.getAppId();
    if (edition instanceof SectionEdition) {
      String sectionId = ((SectionEdition) edition).getSectionId();
      // Builds appId + "_" + sectionId with an exactly sized buffer. For example, "a1" and "s2"
      // give "a1_s2" with capacity 2 + 1 + 2 = 5.
      groupId = new StringBuilder(String.valueOf(groupId).length() + 1 + String.valueOf(sectionId)
          .length()).append(groupId).append("_").append(sectionId).toString();
    }
    card.put(clusterDataProvider.primaryKey(), GroupCardListVisitor.footerId$ar$ds(groupId));
    ListFooter.fillInParentElementData(card, NSDepend.a2Elements().articleClusterCard$ar$ds());
    ListFooter.fillFooterData(card, actionText, edition, clusterDataProvider.readingEdition(),
        clusterDataProvider.analyticsScreenName(),
        getEditionPreloadState(),
        isStory360);
    return card;
  }

  /**
   * Prefers the explicit group title when bit 1 of the group info is set, then the edition's title
   * hint, and gives null when there is neither.
   */
  final String getClusterTitle() {
    DotsSharedGroup$GroupInfo groupInfo =
        postGroupSummary.groupInfo_ == null
            ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE
            : postGroupSummary.groupInfo_;
    if ((groupInfo.bitField0_ & 1) != 0) {
      return groupInfo.title_;
    }
    Edition edition = ClusterVisitorDelegates.getEdition(postGroupSummary);
    return edition == null ? null : edition.getTitleHint();
  }

  /**
   * Fills the card with a feedback action first, then article actions for the cluster. The first
   * default action becomes the header icon, and the rest go to the action menu.
   */
  final void addDefaultMenuActions(Data card, List<Data> allArticles) {
    List<BaseAction> actions = new ArrayList<>();
    BaseAction feedbackAction = null;
    // The feedback action is added only when the internal_feedback resource is true, the cluster
    // is not BRIEFING_CLUSTER, and the app is not in a test environment.
    if (NSDepend.getBooleanResource(R.bool.internal_feedback)) {
      DotsSharedGroup$PostGroupSummary$Type summaryType =
          DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
      if (summaryType == null) {
        summaryType = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
      }
      if (summaryType != DotsSharedGroup$PostGroupSummary$Type.BRIEFING_CLUSTER
          && !AndroidUtil.isTestEnvironment()) {
        PlayNewsstand$SourceAnalytics sourceAnalytics = null;
        // sourceAnalytics stays null only when there is no node data. Missing analytics inside
        // node data become the default instance, so the has-bit checks below leave the ids null.
        if (clusterContextDataProvider.analyticsNodeData() != null) {
          sourceAnalytics = clusterContextDataProvider.analyticsNodeData().sourceAnalytics_;
          if (sourceAnalytics == null) {
            sourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
          }
        }
        String clusterId = null;
        String fcsGsrUuid = null;
        if (sourceAnalytics != null) {
          if ((sourceAnalytics.bitField0_ & 0x200) != 0) {
            clusterId = sourceAnalytics.clusterId_;
          }
          PlayNewsstand$SourceAnalytics$FCSAnalytics fcsAnalytics =
              sourceAnalytics.fcsAnalyticsInfo_ == null
                  ? PlayNewsstand$SourceAnalytics$FCSAnalytics.DEFAULT_INSTANCE
                  : sourceAnalytics.fcsAnalyticsInfo_;
          if ((fcsAnalytics.bitField0_ & 0x10) != 0) {
            fcsGsrUuid = fcsAnalytics.fcsGsrUuid_;
          }
        }
        String clusterTitle = getClusterTitle();
        DotsShared$SourceInfo sourceInfo = clusterContextDataProvider.sourceInfo();
        String justificationText = null;
        if (sourceInfo != null && (sourceInfo.bitField0_ & 1) != 0) {
          DotsShared$SourceInfo$Justification justification =
              sourceInfo.justification_ == null
                  ? DotsShared$SourceInfo$Justification.DEFAULT_INSTANCE
                  : sourceInfo.justification_;
          justificationText = justification.text_;
        }
        // A reading edition of another type throws ClassCastException here.
        CollectionEdition readingEdition = (CollectionEdition) clusterDataProvider.readingEdition();
        // Already checked by the enclosing if, so this always passes on this path.
        Preconditions.checkArgument(NSDepend.getBooleanResource(R.bool.internal_feedback));
        DotsShared$MessageAction$Builder builder =
            (DotsShared$MessageAction$Builder) DotsShared$MessageAction.DEFAULT_INSTANCE.createBuilder();
        // The builder writes its instance directly below, so a built instance is copied first to
        // avoid mutating a shared message.
        if (builder.isBuilt) {
          builder.copyOnWriteInternal();
          builder.isBuilt = false;
        }
        DotsShared$MessageAction messageAction = builder.instance;
        // Sets bit 1 together with title_ on the instance before build() freezes it.
        messageAction.bitField0_ |= 1;
        messageAction.title_ = "Dogfood Feedback";
        feedbackAction =
            new ArticleActionUtil$4(
                builder.build(),
                allArticles,
                readingEdition,
                clusterId,
                fcsGsrUuid,
                clusterTitle,
                justificationText,
                summaryType);
        feedbackAction.iconDrawableResId = R.drawable.quantum_ic_feedback_vd_theme_24;
      }
    }
    if (feedbackAction != null) {
      actions.add(feedbackAction);
    }
    // The cluster identifier comes from the edition's app id, or else from the magazine landing
    // family id when group bit 8 and landing bit 1 are set. With neither, no article actions are
    // added.
    Edition edition = ClusterVisitorDelegates.getEdition(postGroupSummary);
    ClusterIdentifier clusterIdentifier = null;
    if (edition != null) {
      clusterIdentifier = new ClusterIdentifier(edition.getAppId());
    } else {
      DotsSharedGroup$GroupInfo groupInfo =
          postGroupSummary.groupInfo_ == null
              ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE
              : postGroupSummary.groupInfo_;
      DotsShared$ClientLink clientLink = null;
      if ((groupInfo.bitField0_ & 8) != 0) {
        clientLink =
            groupInfo.clientLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : groupInfo.clientLink_;
      }
      String familyId = null;
      if (clientLink != null) {
        DotsShared$ClientLink$MagazineLandingOptions landingOptions =
            clientLink.linkOptionsCase_ == 9
                ? (DotsShared$ClientLink$MagazineLandingOptions) clientLink.linkOptions_
                : DotsShared$ClientLink$MagazineLandingOptions.DEFAULT_INSTANCE;
        if ((landingOptions.bitField0_ & 1) != 0) {
          familyId = landingOptions.appFamilyId_;
        }
      }
      if (familyId != null) {
        clusterIdentifier = new ClusterIdentifier(familyId);
      }
    }
    if (clusterIdentifier != null) {
      // Copies the provider's actions into a new list before appending the decorator's group
      // actions, so the provider's list is left unchanged.
      List<DotsShared$MessageAction> messageActions = new ArrayList<>(clusterContextDataProvider.actions());
      DotsSharedGroup$GroupDecorator decorator =
          postGroupSummary.decorator_ == null
              ? DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE
              : postGroupSummary.decorator_;
      messageActions.addAll(decorator.groupActions_);
      actions.addAll(ArticleActionUtil.makeArticleActions(
          clusterIdentifier,
          messageActions,
          clusterDataProvider.analyticsScreenName(),
          clusterDataProvider.librarySnapshot(),
          false,
          postGroupSummary,
          null));
    }
    // Only the first action flagged isDefaultAction is promoted. remove takes it out of the list,
    // so it does not also appear in the menu.
    Optional<BaseAction> defaultAction =
        Collection$$Dispatch.stream(actions).filter(action -> action.isDefaultAction).findFirst();
    if (defaultAction.isPresent()) {
      card.put(ShelfHeader.DK_HEADER_ACTION_ICON, defaultAction.get().getIconDrawableResId());
      card.put(
          ShelfHeader.DK_HEADER_ACTION_ON_CLICK_LISTENER, defaultAction.get().getClickListener());
      actions.remove(defaultAction.get());
    }
    // When the only action was the default one, or there were none, the card gets no DK_ACTIONS
    // entry.
    if (!actions.isEmpty()) {
      card.put(CardActionMenuView.DK_ACTIONS, actions);
    }
  }

  /**
   * Each call makes a new state with an empty first list and this instance's preloadedSections
   * list.
   */
  protected final EditionPreloadState getEditionPreloadState() {
    return new EditionPreloadState(Collections.emptyList(), preloadedSections);
  }

  /**
   * Default hooks return null, meaning no such header. Subclasses override them to supply one.
   */
  protected Data createShelfHeaderData(DotsSharedGroup$PostGroupSummary summary) {
    return null;
  }

  protected Data createSharedHeaderData(
      DotsSharedGroup$PostGroupSummary summary, DotsShared$SourceInfo info) {
    return null;
  }

  /** Builds the cluster and returns its card data. */
  public abstract List<Data> buildCluster(
      Context context,
      DotsSharedGroup$PostGroupSummary pgs,
      Data sharedHeaderData,
      Data shelfHeaderData,
      Data clusterHeaderData,
      Data clusterFooterData,
      List<Data> articles,
      LibrarySnapshot librarySnapshot);

  /** Hook for subclasses to adjust the built cluster data. */
  public void postProcessCluster$ar$ds(DotsSharedGroup$PostGroupSummary summary, List<Data> cluster) {
  }

  /**
   * Order matters: the four header and footer parts are built, pager sections are recorded,
   * buildCluster runs, and then post-processing works on the same list that is returned.
   */
  @Override
  public final List<Data> build(Context context,
      DotsSharedGroup$PostGroupSummary summary, List<Data> allArticles,
      LibrarySnapshot librarySnapshot, DotsShared$SourceInfo sourceInfo) {
    Data sharedHeaderData = createSharedHeaderData(summary, sourceInfo);
    Data shelfHeaderData = createShelfHeaderData(summary);
    Data clusterHeaderData = createClusterHeaderData(context, summary, allArticles);
    Data clusterFooterData = createClusterFooterData(summary);
    // Sections reachable from the pager links are recorded for preloading.
    if ((summary.bitField0_ & 32) != 0) {
      DotsSharedGroup$GroupDecorator decorator =
          summary.decorator_ == null ? DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE : summary.decorator_;
      DotsSharedGroup$PagerLinks pagerLinks =
          decorator.pagerLinks_ == null ? DotsSharedGroup$PagerLinks.DEFAULT_INSTANCE : decorator.pagerLinks_;
      // Each pager link whose edition options carry a section id becomes one preload entry, named
      // by the link text.
      for (DotsShared$ClientLink link : pagerLinks.pagerLink_) {
        DotsShared$ClientLink$EditionOptions options =
            link.linkOptionsCase_ == 3
                ? (DotsShared$ClientLink$EditionOptions) link.linkOptions_
                : DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE;
        if (!options.sectionId_.isEmpty()) {
          preloadedSections.add(
              new EditionPreloadState$SectionPreloadState(
                  link.linkText_, options.sectionId_));
        }
      }
    }
    // Any of the four header and footer arguments may be null when the hooks above produced none.
    List<Data> cluster = buildCluster(
        context, summary, sharedHeaderData, shelfHeaderData, clusterHeaderData, clusterFooterData,
        allArticles, librarySnapshot);
    // The hook gets the list buildCluster returned and can change it in place before it is
    // returned.
    postProcessCluster$ar$ds(summary, cluster);
    return cluster;
  }

  /**
   * Return whether passed webpage is supported by this cluster impl.
   */
  @Override
  public boolean allow$ar$ds(DotsShared$WebPageSummary webPageSummary) {
    // Subclasses can override these non-final checks; by default these first three accept.
    return true;
  }

  @Override
  public boolean allow$ar$ds$528116c3_0() {
    return true;
  }

  @Override
  public boolean allow$ar$ds$5f9a4ce7_0() {
    return true;
  }

  @Override
  public boolean allow$ar$ds$ab0be543_0() {
    return false;
  }

  @Override
  public boolean allow$ar$ds$b8ea0a28_0() {
    return false;
  }

  @Override
  public boolean allow$ar$ds$cefa57f3_0() {
    return false;
  }

  /**
   * Final, so every subclass reports false for this check.
   */
  @Override
  public final boolean allow$ar$ds$faf5de0c_0() {
    return false;
  }

  static boolean isArticleCard(Data card) {
    // Cards without the in-cluster key count as non-article cards.
    return card.getAsBoolean(CardArticleItem.DK_IS_IN_CLUSTER, false);
  }

  /**
   * Returns LAYOUT_CLUSTER only when the decorator is present, bit 512 is set and the importance
   * maps to 3. A null decorator or any other value, such as 2, gives LAYOUT_COMPACT_CLUSTER.
   */
  static int getClusterCardLayout(DotsShared$PostDecorator decorator) {
    int postImportance = 0;
    if ((decorator != null) && ((decorator.bitField0_ & 512) != 0)) {
      postImportance =
          DotsShared$PostDecorator$Importance.forNumber$ar$edu$52c65b51_0(decorator.importance_);
    }
    return postImportance != 0 && postImportance == 3
        ? CardArticleItem.LAYOUT_CLUSTER
        : CardArticleItem.LAYOUT_COMPACT_CLUSTER;
  }
}
