/*
 * Turns one post group summary into the list of card Data rows for a cluster, leaving the cluster
 * layout itself to subclasses. build$ar$ds first asks for the shelf header, the cluster header
 * (with its call-to-action and visual-element data) and the footer. It then records the sections
 * named by the group's pager links, and passes everything to the abstract buildCluster$ar$ds and
 * the postProcessCluster$ar$ds hook. The shared preloadedSections list is exposed through
 * getEditionPreloadState, which click listeners and footers receive. Menu actions for a card come
 * from addDefaultMenuActions, which merges the context's actions with the group decorator's
 * actions. Static helpers pick the item layout from a post decorator and the current column count.
 */
package com.google.apps.dots.android.modules.cluster;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.ve.FlatClusterManager;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.card.actions.CardActionMenuView;
import com.google.apps.dots.android.modules.card.actions.util.ArticleActionUtilBridge;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.feedback.InternalFeedbackUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.card.ListFooter;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionPreloadState;
import com.google.apps.dots.android.modules.model.EditionPreloadState$SectionPreloadState;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.ClusterIdentifier;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeaderClientLinkClickListener;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeaderEditionClickListener;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$Type;
import com.google.apps.dots.proto.DotsShared$ClientLink$VisualLinkType;
import com.google.apps.dots.proto.DotsShared$GroupHeader;
import com.google.apps.dots.proto.DotsShared$GroupHeader$Type;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$PostDecorator$CardStyle;
import com.google.apps.dots.proto.DotsShared$PostDecorator$Importance;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Justification;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PagerLinks;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.common.base.Platform;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$FCSAnalytics;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Implementations of this class are responsible for laying out clusters according to a specific style. */
public abstract class BaseClusterVisitorDelegate implements ClusterVisitorDelegate {
  /**
   * Supplies new cards, header ids and footer ids. Several methods cast it to
   * ClusterDataProviderImpl, so at runtime it must be that class or they throw ClassCastException.
   * Unlike the other two constructor arguments, it is not null-checked.
   */
  public final ClusterDataProvider clusterDataProvider;
  protected final ClusterContextDataProvider clusterContextDataProvider;
  protected final DotsSharedGroup$PostGroupSummary postGroupSummary;
  /**
   * Filled only by build$ar$ds from pager links and read through getEditionPreloadState. Nothing
   * in this class clears it, so repeated builds on one instance keep appending.
   */
  private final List<EditionPreloadState$SectionPreloadState> preloadedSections;
  /**
   * Starts false and only setHasDeniedPost changes it, to true; this class never resets it.
   */
  public boolean hasDeniedPost;

  /**
   * Fails fast if the summary or the context provider is null. The stored summary is what
   * getActions and addDefaultMenuActions read, while build$ar$ds and the header/footer methods use
   * the summary passed to them.
   */
  protected BaseClusterVisitorDelegate(DotsSharedGroup$PostGroupSummary postGroupSummary,
      ClusterDataProvider clusterDataProvider,
      ClusterContextDataProvider clusterContextDataProvider) {
    this.preloadedSections = new ArrayList<>();
    this.hasDeniedPost = false;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(postGroupSummary);
    this.postGroupSummary = postGroupSummary;
    this.clusterDataProvider = clusterDataProvider;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(clusterContextDataProvider);
    this.clusterContextDataProvider = clusterContextDataProvider;
  }

  @Override
  public final void setHasDeniedPost() {
    hasDeniedPost = true;
  }

  @Override
  public final List build$ar$ds(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary, List items, LibrarySnapshot librarySnapshot) {
    // The header and footer are created before this call's pager-link sections are added below.
    // Any preload state they capture at this point holds only sections recorded by earlier builds
    // on this instance.
    Data shelfHeaderData = createShelfHeaderData(context, postGroupSummary);
    Data clusterHeaderData = createClusterHeaderData(context, postGroupSummary, items);
    // Stays empty unless the first item is non-null and carries a DK_TITLE. The title is read with
    // the context because Data values may be resolved against it.
    String groupTitle = "";
    if (!items.isEmpty()) {
      Data firstArticleData = (Data) items.get(0);
      if (firstArticleData != null && firstArticleData.containsKey(CardArticleItem.DK_TITLE)) {
        groupTitle = ((CharSequence) firstArticleData.get(CardArticleItem.DK_TITLE, context)).toString();
      }
    }
    Data clusterFooterData = createClusterFooterData(context, postGroupSummary, groupTitle);
    // Pager links are read only when bit 0x40 of the summary's bitField0_ is set. A missing
    // decorator or pager-links message falls back to its default instance, so the loop simply sees
    // no links.
    if ((postGroupSummary.bitField0_ & 0x40) != 0) {
      DotsSharedGroup$GroupDecorator groupDecorator = postGroupSummary.decorator_;
      groupDecorator = groupDecorator == null ? DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE : groupDecorator;
      DotsSharedGroup$PagerLinks pagerLinks = groupDecorator.pagerLinks_;
      if (pagerLinks == null) {
        pagerLinks = DotsSharedGroup$PagerLinks.DEFAULT_INSTANCE;
      }
      Iterator iterator = pagerLinks.pagerLink_.iterator();
      while (iterator.hasNext()) {
        DotsShared$ClientLink clientLink = (DotsShared$ClientLink) iterator.next();
        // Only a link whose oneof case is 3 carries EditionOptions. Any other link gets the
        // default options, whose empty sectionId makes the check below skip it.
        DotsShared$ClientLink$EditionOptions editionOptions = clientLink.linkOptionsCase_ == 3
            ? (DotsShared$ClientLink$EditionOptions) clientLink.linkOptions_
            : DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE;
        // Each link naming a section is stored with its link text and section id. Duplicate links
        // are added again, not merged.
        if (!editionOptions.sectionId_.isEmpty()) {
          preloadedSections.add(new EditionPreloadState$SectionPreloadState(clientLink.linkText_, editionOptions.sectionId_));
        }
      }
    }
    // Any of the three Data arguments may be null here: the base shelf header is always null, and
    // the cluster header and footer are null in the cases their factories describe.
    List clusterItems = buildCluster$ar$ds(context, postGroupSummary, shelfHeaderData, clusterHeaderData, clusterFooterData, items, librarySnapshot);
    postProcessCluster$ar$ds(postGroupSummary, clusterItems);
    return clusterItems;
  }

  /**
   * Builds the final rows for the cluster. A null shelfHeader, clusterHeader or clusterFooter
   * means that part should be left out.
   */
  public abstract List buildCluster$ar$ds(Context context, DotsSharedGroup$PostGroupSummary summary, Data shelfHeader, Data clusterHeader, Data clusterFooter, List<Data> itemList, LibrarySnapshot librarySnapshot);

  /**
   * No-op in this class. It runs on the list returned by buildCluster$ar$ds, before build$ar$ds
   * returns that same list.
   */
  public void postProcessCluster$ar$ds(DotsSharedGroup$PostGroupSummary postGroupSummary, List items) {
  }

  /**
   * Returns null when the group has no title and its type is not COMPACT_STORY. Otherwise it
   * builds a shelf header and attaches, in order: A2 path, analytics provider, optional
   * call-to-action, primary key, header visual element and optional flat-cluster info.
   */
  protected Data createClusterHeaderData(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary, List<Data> items) {
    DotsShared$ClientLink startNowClientLink;
    String sectionId;
    DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_;
    if (groupInfo == null) {
      groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
    }
    if (groupInfo.title_.isEmpty()) {
      // forNumber yields null for numbers this enum does not know. Mapping null to UNKNOWN lets
      // such a group with an empty title return null, like any non-COMPACT_STORY type.
      DotsSharedGroup$PostGroupSummary$Type type = DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
      if (type == null) {
        type = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
      }
      if (type != DotsSharedGroup$PostGroupSummary$Type.COMPACT_STORY) {
        return null;
      }
    }
    DotsSharedGroup$GroupInfo groupInfo2 = postGroupSummary.groupInfo_;
    if (groupInfo2 == null) {
      groupInfo2 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
    }
    DotsShared$GroupHeader groupHeader = groupInfo2.header_;
    if (groupHeader == null) {
      groupHeader = DotsShared$GroupHeader.DEFAULT_INSTANCE;
    }
    // A zero result is replaced by 1, so a missing or unrecognised header type is handled as type
    // 1 and may still get a click-receiver VE.
    int headerType = DotsShared$GroupHeader$Type.forNumber$ar$edu$b4e55cd3_0(groupHeader.type_);
    if (headerType == 0) {
      headerType = 1;
    }
    // Header types 2 and 5 only get a plain card VE, never a click receiver.
    boolean useClickReceiverVe = headerType != 5 && headerType != 2;
    boolean isStory360 = ClusterVisitorDelegateUtil.getIsStory360(postGroupSummary);
    DotsSharedGroup$GroupInfo groupInfo3 = postGroupSummary.groupInfo_;
    if (groupInfo3 == null) {
      groupInfo3 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
    }
    // Picks the link candidate. Bit 8 offers clientLink_. Bit 0x10 replaces it with
    // secondaryClientLink_ and leaves edition null. Example: with both bits set, only the
    // secondary link can become a CTA; with neither bit set, the link is null and only the group's
    // edition can.
    if ((groupInfo3.bitField0_ & 8) != 0) {
      DotsSharedGroup$GroupInfo groupInfo4 = postGroupSummary.groupInfo_;
      if (groupInfo4 == null) {
        groupInfo4 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
      }
      startNowClientLink = groupInfo4.clientLink_;
      if (startNowClientLink == null) {
        startNowClientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
      }
    } else {
      startNowClientLink = null;
    }
    DotsSharedGroup$GroupInfo groupInfo5 = postGroupSummary.groupInfo_;
    if (groupInfo5 == null) {
      groupInfo5 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
    }
    // Edition stays null whenever bit 0x10 is set, so the secondary link always wins over an
    // edition call-to-action.
    Edition edition = null;
    if ((groupInfo5.bitField0_ & 0x10) != 0) {
      DotsSharedGroup$GroupInfo groupInfo6 = postGroupSummary.groupInfo_;
      if (groupInfo6 == null) {
        groupInfo6 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
      }
      startNowClientLink = groupInfo6.secondaryClientLink_;
      if (startNowClientLink == null) {
        startNowClientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
      }
    } else {
      edition = ClusterVisitorDelegateUtil.getEdition(postGroupSummary);
    }
    ClusterDataProvider clusterDataProvider = this.clusterDataProvider;
    ClusterContextDataProvider clusterContextDataProvider = this.clusterContextDataProvider;
    // The false flag and useRoundedRectShelfHeaderIcons are passed straight through; this class
    // never changes either.
    Data shelfHeader = ClusterVisitorDelegateUtil.makeShelfHeader(context, postGroupSummary, clusterDataProvider, clusterContextDataProvider, false, useRoundedRectShelfHeaderIcons());
    A2Path a2Path = NSInject.get(A2Elements.class).articleClusterCard$ar$ds();
    shelfHeader.put(ShelfHeader.DK_PARENT_A2_PATH, a2Path);
    shelfHeader.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, new BaseClusterVisitorDelegate$$ExternalSyntheticLambda0(clusterDataProvider));
    DotsSharedGroup$GroupInfo groupInfo7 = postGroupSummary.groupInfo_;
    if (groupInfo7 == null) {
      groupInfo7 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
    }
    String title = groupInfo7.title_;
    DotsSharedGroup$GroupInfo groupHeader2 = postGroupSummary.groupInfo_;
    if (groupHeader2 == null) {
      groupHeader2 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
    }
    DotsShared$GroupHeader groupHeader3 = groupHeader2.header_;
    if (groupHeader3 == null) {
      groupHeader3 = DotsShared$GroupHeader.DEFAULT_INSTANCE;
    }
    boolean hasCta = false;
    // An edition call-to-action opens that edition and uses its title hint as the button text. A
    // section id is passed only for a SectionEdition; any other edition passes null.
    if (edition != null) {
      Edition readingEdition = ((ClusterDataProviderImpl) clusterDataProvider).readingEdition;
      String analyticsId = ((ClusterDataProviderImpl) clusterDataProvider).analyticsScreenName;
      // Built now, so it carries only sections recorded before this header was created.
      EditionPreloadState editionPreloadState = getEditionPreloadState();
      if (edition instanceof SectionEdition) {
        edition.getAppId();
        sectionId = ((SectionEdition) edition).getSectionId();
      } else {
        sectionId = null;
      }
      ShelfHeaderEditionClickListener openEditionAction = new ShelfHeaderEditionClickListener(sectionId, edition, shelfHeader, analyticsId, isStory360, editionPreloadState, readingEdition);
      hasCta = true;
      SafeOnClickListener$1 onClickListener = new SafeOnClickListener$1(openEditionAction);
      shelfHeader.put(ShelfHeader.DK_EDITION, edition);
      ShelfHeader.fillInCTAData(shelfHeader, onClickListener, groupHeader3, edition.getTitleHint());
    } else {
      // Without an edition, a link becomes a call-to-action only when its type is URL. Other or
      // unknown types leave hasCta false, so the header gets no click listener.
      if (startNowClientLink != null) {
        DotsShared$ClientLink$Type linkType = DotsShared$ClientLink$Type.forNumber(startNowClientLink.type_);
        if (linkType == null) {
          linkType = DotsShared$ClientLink$Type.UNKNOWN;
        }
        if (linkType == DotsShared$ClientLink$Type.URL) {
          String analyticsId2 = ((ClusterDataProviderImpl) clusterDataProvider).analyticsScreenName;
          ShelfHeaderClientLinkClickListener openUrlAction = new ShelfHeaderClientLinkClickListener(shelfHeader, startNowClientLink, analyticsId2);
          ShelfHeader.fillInCTAData(shelfHeader, new SafeOnClickListener$1(openUrlAction), groupHeader3, startNowClientLink.linkText_);
          hasCta = true;
        }
      }
    }
    Data$Key primaryKey = ((ClusterDataProviderImpl) clusterDataProvider).primaryKey;
    // The header row is keyed by headerId(postGroupSummary). The hashCode of the same id also
    // serves as the VE identifier below.
    shelfHeader.put(primaryKey, clusterDataProvider.headerId(postGroupSummary));
    // Three outcomes: no analytics node gives null (an empty Optional); a node without
    // sourceAnalytics_ gives the default instance; otherwise the node's own value is used.
    PlayNewsstand$SourceAnalytics clusterSourceAnalytics = null;
    if (clusterContextDataProvider.analyticsNodeData != null) {
      clusterSourceAnalytics = clusterContextDataProvider.analyticsNodeData.sourceAnalytics_;
      if (clusterSourceAnalytics == null) {
        clusterSourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
      }
    }
    Optional sourceAnalytics = Optional.ofNullable(clusterSourceAnalytics);
    // Example: an edition CTA on header type 5 sets hasCta, but the plain cardVe is still used. A
    // type-1 header with a URL link gets the click-receiver VE.
    if (hasCta && useClickReceiverVe) {
      shelfHeader.put(ShelfHeader.DK_CLUSTER_HEADER_VE, VisualElementData.cardWithClickReceiverVE(shelfHeader, 171110, 108423, clusterDataProvider.headerId(postGroupSummary).hashCode(), -1, sourceAnalytics));
    } else {
      shelfHeader.put(ShelfHeader.DK_CLUSTER_HEADER_VE, VisualElementData.cardVe(shelfHeader, clusterDataProvider.headerId(postGroupSummary).hashCode(), -1, 171110, sourceAnalytics));
    }
    // The base getFlatClusterVEId returns null, so flat-cluster info is added only when a subclass
    // supplies an id and bit 1 of the summary is set. The groupId_ hashCode and the cluster's
    // position within its parent go with it.
    if (getFlatClusterVEId(postGroupSummary) != null && (postGroupSummary.bitField0_ & 1) != 0) {
      FlatClusterManager.addFlatClusterInfo(shelfHeader, getFlatClusterVEId(postGroupSummary), postGroupSummary.groupId_.hashCode(), sourceAnalytics, clusterContextDataProvider.clusterPositionWithinParent);
    }
    return shelfHeader;
  }

  /**
   * Returns null when the group yields no edition, when this is a sub-cluster, or when bit 4 is
   * set but addFooter_ is false. With bit 4 clear, it makes a read-more footer to the group
   * edition. With bit 4 set and addFooter_ true, it makes a footer to the edition named by the
   * group's client link, styled by that link.
   */
  public Data createClusterFooterData(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary, String groupTitle) {
    Data data = null;
    // Resolved on every call, even when no footer is built.
    String readMoreText = context.getString(R.string.read_more);
    Edition edition = ClusterVisitorDelegateUtil.getEdition(postGroupSummary);
    if (edition != null && !clusterContextDataProvider.isSubCluster) {
      if ((postGroupSummary.bitField0_ & 4) == 0) {
        data = createReadMoreFooterData(edition, postGroupSummary);
        Edition readingEdition = ((ClusterDataProviderImpl) clusterDataProvider).readingEdition;
        EditionPreloadState editionPreloadState = getEditionPreloadState();
        String analyticsScreenName = ((ClusterDataProviderImpl) clusterDataProvider).analyticsScreenName;
        ListFooter.fillFooterData(data, readMoreText, edition, readingEdition, analyticsScreenName, editionPreloadState, false);
      } else {
        DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_;
        if (groupInfo == null) {
          groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
        }
        if (groupInfo.addFooter_) {
          DotsSharedGroup$GroupInfo groupInfo2 = postGroupSummary.groupInfo_;
          if (groupInfo2 == null) {
            groupInfo2 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
          }
          DotsShared$ClientLink clientLink = groupInfo2.clientLink_;
          if (clientLink == null) {
            clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
          }
          // The footer's target comes from the group's client link, not from the edition found
          // above, which here only gates whether a footer is made.
          Edition edition2 = NSInject.get(ClientLinkUtilBridge.class).getEditionFromClientLink(clientLink);
          DotsShared$ClientLink$EditionOptions editionOptions = clientLink.linkOptionsCase_ == 3 ? (DotsShared$ClientLink$EditionOptions) clientLink.linkOptions_ : DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE;
          boolean isStory360 = editionOptions.isStory360_;
          // clientLink is never null at this point, so the text is always linkText_, and
          // emptyToNull turns an empty text into null. Example: empty text on a Story 360 link
          // gives go_to_story_360; empty text otherwise gives read_more.
          String bulletLink = Platform.emptyToNull(clientLink != null ? clientLink.linkText_ : null);
          if (bulletLink == null) {
            if (isStory360) {
              bulletLink = context.getString(R.string.go_to_story_360);
            } else {
              bulletLink = readMoreText;
            }
          }
          data = createReadMoreFooterData(edition2, postGroupSummary);
          Edition readingEdition2 = ((ClusterDataProviderImpl) clusterDataProvider).readingEdition;
          EditionPreloadState editionPreloadState2 = getEditionPreloadState();
          DotsSharedGroup$GroupInfo groupInfo3 = postGroupSummary.groupInfo_;
          if (groupInfo3 == null) {
            groupInfo3 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
          }
          DotsShared$ClientLink clientLink2 = groupInfo3.clientLink_;
          if (clientLink2 == null) {
            clientLink2 = DotsShared$ClientLink.DEFAULT_INSTANCE;
          }
          // Missing colour messages fall back to default instances, so fillGroupInfoFooterData
          // always receives non-null colours.
          DotsClientColor$ClientColor linkTextColor = clientLink2.linkTextColor_;
          if (linkTextColor == null) {
            linkTextColor = DotsClientColor$ClientColor.DEFAULT_INSTANCE;
          }
          DotsSharedGroup$GroupInfo groupInfo4 = postGroupSummary.groupInfo_;
          if (groupInfo4 == null) {
            groupInfo4 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
          }
          DotsShared$ClientLink clientLink3 = groupInfo4.clientLink_;
          if (clientLink3 == null) {
            clientLink3 = DotsShared$ClientLink.DEFAULT_INSTANCE;
          }
          DotsClientColor$ClientColor linkBgnColor = clientLink3.linkBackgroundColor_;
          if (linkBgnColor == null) {
            linkBgnColor = DotsClientColor$ClientColor.DEFAULT_INSTANCE;
          }
          String analyticsScreenName2 = ((ClusterDataProviderImpl) clusterDataProvider).analyticsScreenName;
          ListFooter.fillGroupInfoFooterData(data, bulletLink, edition2, readingEdition2, analyticsScreenName2, editionPreloadState2, linkTextColor, linkBgnColor, getFooterLayoutResId(postGroupSummary), isStory360);
        }
      }
    }
    return data;
  }

  /**
   * Picks the footer layout from the group client link's visual link type. Only type 2 gives
   * LAYOUT_ROUNDED; 0 and every other value give LAYOUT.
   */
  protected int getFooterLayoutResId(DotsSharedGroup$PostGroupSummary postGroupSummary) {
    DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_;
    if (groupInfo == null) {
      groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
    }
    DotsShared$ClientLink clientLink = groupInfo.clientLink_;
    if (clientLink == null) {
      clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
    }
    int visualLinkType = DotsShared$ClientLink$VisualLinkType.forNumber$ar$edu$78d829ec_0(clientLink.visualLinkType_);
    if (visualLinkType == 0 || visualLinkType != 2) {
      return ListFooter.LAYOUT;
    }
    return ListFooter.LAYOUT_ROUNDED;
  }

  /**
   * Base returns null, so buildCluster$ar$ds gets a null shelf header unless a subclass overrides
   * this.
   */
  protected Data createShelfHeaderData(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary) {
    return null;
  }

  /**
   * Base returns false; the value reaches makeShelfHeader when the cluster header is built.
   */
  protected boolean useRoundedRectShelfHeaderIcons() {
    return false;
  }

  /**
   * Null in the base. This turns off flat-cluster info in the header, and fillFooterVeData
   * receives null for the id.
   */
  protected Integer getFlatClusterVEId(DotsSharedGroup$PostGroupSummary postGroupSummary) {
    return null;
  }

  /** Returns the preload state of the sections collected so far. */
  protected final EditionPreloadState getEditionPreloadState() {
    // A new object on each call, with an empty first list and the shared preloadedSections list as
    // the sections.
    return new EditionPreloadState(Collections.emptyList(), preloadedSections);
  }

  /** Returns the context actions followed by the group decorator's actions. */
  protected final List getActions() {
    // A fresh ArrayList, so filterActions$ar$ds can remove or reorder entries without touching the
    // context's list or the proto's groupActions_.
    List list = new ArrayList();
    list.addAll(clusterContextDataProvider.actions());
    DotsSharedGroup$GroupDecorator groupDecorator = postGroupSummary.decorator_;
    if (groupDecorator == null) {
      groupDecorator = DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE;
    }
    list.addAll(groupDecorator.groupActions_);
    return list;
  }

  /** Hook for subclasses to filter the group actions before they are turned into menu actions. */
  protected void filterActions$ar$ds(List actions) {
  }

  /**
   * Adds the internal feedback action and the group's article actions to the card's menu. The
   * first action accepted by the header action filter is shown as the header action icon instead.
   */
  protected final void addDefaultMenuActions(Data cardData, List actions) {
    // Menu actions are assembled in this order: the feedback action, if one is created, then the
    // article actions. The header icon is then taken out of this list.
    List newClusterActions = new ArrayList();
    BaseAction feedbackAction = null;
    if (InternalFeedbackUtil.isFeedbackEnabled()) {
      DotsSharedGroup$PostGroupSummary$Type postGroupSummaryType = DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
      if (postGroupSummaryType == null) {
        postGroupSummaryType = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
      }
      // Feedback is offered only when feedback is enabled, the group type is not BRIEFING_CLUSTER
      // (unknown types count as UNKNOWN and pass), and the code is not running in a test
      // environment.
      if (postGroupSummaryType != DotsSharedGroup$PostGroupSummary$Type.BRIEFING_CLUSTER && !AndroidUtil.isTestEnvironment()) {
        ClusterContextDataProvider clusterContextDataProvider = this.clusterContextDataProvider;
        PlayNewsstand$SourceAnalytics clusterSourceAnalytics = null;
        if (clusterContextDataProvider.analyticsNodeData != null) {
          clusterSourceAnalytics = clusterContextDataProvider.analyticsNodeData.sourceAnalytics_;
          if (clusterSourceAnalytics == null) {
            clusterSourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
          }
        }
        // Both ids stay null without source analytics. clusterId_ is used only if bit 0x400 is
        // set, and fcsGsrUuid_ only if bit 0x10 of the FCS info is set.
        String clusterId = null;
        String fcsGsrUuid = null;
        if (clusterSourceAnalytics != null) {
          clusterId = (clusterSourceAnalytics.bitField0_ & 0x400) != 0 ? clusterSourceAnalytics.clusterId_ : null;
          PlayNewsstand$SourceAnalytics$FCSAnalytics fcsAnalyticsInfo = clusterSourceAnalytics.fcsAnalyticsInfo_;
          if (fcsAnalyticsInfo == null) {
            fcsAnalyticsInfo = PlayNewsstand$SourceAnalytics$FCSAnalytics.DEFAULT_INSTANCE;
          }
          if ((fcsAnalyticsInfo.bitField0_ & 0x10) != 0) {
            PlayNewsstand$SourceAnalytics$FCSAnalytics fcsAnalyticsInfo2 = clusterSourceAnalytics.fcsAnalyticsInfo_;
            fcsGsrUuid = (fcsAnalyticsInfo2 == null ? PlayNewsstand$SourceAnalytics$FCSAnalytics.DEFAULT_INSTANCE : fcsAnalyticsInfo2).fcsGsrUuid_;
          }
        }
        // The title comes from groupInfo when bit 1 is set, else from the group edition's title
        // hint, else it stays null.
        String clusterTitle = null;
        DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_;
        if (groupInfo == null) {
          groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
        }
        if ((groupInfo.bitField0_ & 1) != 0) {
          DotsSharedGroup$GroupInfo groupInfo2 = postGroupSummary.groupInfo_;
          if (groupInfo2 == null) {
            groupInfo2 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
          }
          clusterTitle = groupInfo2.title_;
        } else {
          Edition edition = ClusterVisitorDelegateUtil.getEdition(postGroupSummary);
          if (edition != null) {
            clusterTitle = edition.getTitleHint();
          }
        }
        // The referring title is the justification text, and only when sourceInfo exists and its
        // bit 1 is set.
        DotsShared$SourceInfo dotsSharedSourceInfo = clusterContextDataProvider.sourceInfo;
        String referringItemTitle = null;
        if (dotsSharedSourceInfo != null && (dotsSharedSourceInfo.bitField0_ & 1) != 0) {
          DotsShared$SourceInfo$Justification dotsSharedSourceInfoJustification = dotsSharedSourceInfo.justification_;
          if (dotsSharedSourceInfoJustification == null) {
            dotsSharedSourceInfoJustification = DotsShared$SourceInfo$Justification.DEFAULT_INSTANCE;
          }
          referringItemTitle = dotsSharedSourceInfoJustification.text_;
        }
        String readerEntryPoint = clusterId;
        String serverSiblingToken = fcsGsrUuid;
        String localFeedbackTitle = clusterTitle;
        String serverReferringItemTitle = referringItemTitle;
        DotsSharedGroup$PostGroupSummary$Type postGroupSummaryType2 = postGroupSummaryType;
        // The reading edition must be a CollectionEdition here, or this cast throws
        // ClassCastException.
        CollectionEdition collectionEdition = (CollectionEdition) ((ClusterDataProviderImpl) clusterDataProvider).readingEdition;
        // Receives the caller's actions list, not the filtered group actions used further down.
        feedbackAction = NSInject.get(ArticleActionUtilBridge.class).createInternalFeedbackClusterAction(readerEntryPoint, serverSiblingToken, localFeedbackTitle, serverReferringItemTitle, postGroupSummaryType2, actions, collectionEdition);
      }
    }
    if (feedbackAction != null) {
      newClusterActions.add(feedbackAction);
    }
    DotsSharedGroup$PostGroupSummary summary = postGroupSummary;
    Edition edition2 = ClusterVisitorDelegateUtil.getEdition(summary);
    // Article actions are added only when the group resolves to an edition, identified by its app
    // id. Without one, only the feedback action can appear.
    ClusterIdentifier groupIdentifier = edition2 != null ? new ClusterIdentifier(edition2.getAppId()) : null;
    if (groupIdentifier != null) {
      List groupActions = getActions();
      filterActions$ar$ds(groupActions);
      ArticleActionUtilBridge articleActionUtilBridge = NSInject.get(ArticleActionUtilBridge.class);
      ClusterIdentifier clusterIdentifier = groupIdentifier;
      ClusterDataProviderImpl clusterDataProviderImpl = (ClusterDataProviderImpl) clusterDataProvider;
      newClusterActions.addAll(articleActionUtilBridge.makeArticleActions$ar$ds(clusterIdentifier, groupActions, clusterDataProviderImpl.analyticsScreenName, clusterDataProviderImpl.librarySnapshot, summary));
    }
    // Example: with actions [A, B] where only B passes the predicate, B's icon and click listener
    // go to the header, and the menu keeps [A]. remove takes out the first element equal to B.
    Optional actionIcon = Collection$_EL.stream(newClusterActions).filter(new AllowInHeaderPredicate()).findFirst();
    if (actionIcon.isPresent()) {
      cardData.put(ShelfHeader.DK_HEADER_ACTION_ICON, ((BaseAction) actionIcon.get()).getIconDrawableResId());
      cardData.put(ShelfHeader.DK_HEADER_ACTION_ON_CLICK_LISTENER, ((BaseAction) actionIcon.get()).getClickListener());
      newClusterActions.remove(actionIcon.get());
    }
    // DK_ACTIONS is written only when actions remain. An empty result leaves any earlier value on
    // cardData unchanged.
    if (!newClusterActions.isEmpty()) {
      cardData.put(CardActionMenuView.DK_ACTIONS, newClusterActions);
    }
  }

  /**
   * Creates a footer card keyed by footerIdFunction applied to title + "_" + groupId. Example:
   * title "World" and groupId "g1" give "World_g1"; an empty title gives "_g1". It then adds the
   * footer VE data and the A2 parent element. The getAppId, getSectionId and getClass results are
   * discarded; getClass throws NullPointerException on a null summary.
   */
  private final Data createReadMoreFooterData(Edition edition, DotsSharedGroup$PostGroupSummary postGroupSummary) {
    Data data = clusterDataProvider.createCard();
    edition.getAppId();
    String groupId = postGroupSummary.groupId_;
    if (edition instanceof SectionEdition) {
      ((SectionEdition) edition).getSectionId();
    }
    ClusterDataProviderImpl clusterDataProviderImpl = (ClusterDataProviderImpl) clusterDataProvider;
    Data$Key primaryKey = clusterDataProviderImpl.primaryKey;
    postGroupSummary.getClass();
    Function1 function1 = clusterDataProviderImpl.footerIdFunction;
    DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_;
    if (groupInfo == null) {
      groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
    }
    data.put(primaryKey, function1.invoke(groupInfo.title_ + "_" + postGroupSummary.groupId_));
    ClusterContextDataProvider clusterContextDataProvider = this.clusterContextDataProvider;
    // Same fallback as in the header: null without an analytics node, the default instance when
    // the node lacks sourceAnalytics_.
    PlayNewsstand$SourceAnalytics clusterSourceAnalytics = null;
    if (clusterContextDataProvider.analyticsNodeData != null) {
      clusterSourceAnalytics = clusterContextDataProvider.analyticsNodeData.sourceAnalytics_;
      if (clusterSourceAnalytics == null) {
        clusterSourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
      }
    }
    ListFooter.fillFooterVeData(data, postGroupSummary, edition, getFlatClusterVEId(postGroupSummary), Optional.ofNullable(clusterSourceAnalytics));
    ListFooter.fillInParentElementData(data, NSInject.get(A2Elements.class).articleClusterCard$ar$ds());
    return data;
  }

  /**
   * The base answers to the interface's allow queries are false for the first three methods and
   * true for the last two; subclasses may override any of them.
   */
  @Override
  public boolean allow$ar$ds() {
    return false;
  }

  @Override
  public boolean allow$ar$ds$e6ebff95_0() {
    return false;
  }

  @Override
  public boolean allow$ar$ds$651fd9a8_0() {
    return false;
  }

  @Override
  public boolean allow$ar$ds$7ef3f321_0() {
    return true;
  }

  @Override
  public boolean allow$ar$ds$b1ef9f52_0() {
    return true;
  }

  /**
   * Compact layouts are allowed only when the layout currently has exactly one column, measured
   * with the injected Context.
   */
  private static boolean allowCompact() {
    return LayoutUtil.getCurrentNumColumns(NSInject.get(Context.class)) == 1;
  }

  /**
   * An importance of 3 with bit 0x1000 set chooses by card style, treating 0 as 1. Style 2 gives
   * GEMINI_VSD2, style 3 gives GEMINI, any other gives LARGE_CLUSTER_ITEM, whatever the column
   * count. Otherwise card style 2 gives compact VSD2 on one column and large VSD2 on more.
   * Everything else falls to the default. Example: importance 3, style 2 gives switch case 1,
   * LARGE_CLUSTER_ITEM_GEMINI_VSD2.
   */
  protected static int getClusterCardLayout(DotsShared$PostDecorator postDecorator) {
    if (postDecorator != null && (postDecorator.bitField0_ & 0x1000) != 0) {
      int importance = DotsShared$PostDecorator$Importance.forNumber$ar$edu$52c65b51_0(postDecorator.importance_);
      if (importance != 0 && importance == 3) {
        int cardStyle = DotsShared$PostDecorator$CardStyle.forNumber$ar$edu$5d45629a_0(postDecorator.cardStyle_);
        if (cardStyle == 0) {
          cardStyle = 1;
        }
        switch (cardStyle - 1) {
          case 1:
            return CardArticleItemLayout.LAYOUT_LARGE_CLUSTER_ITEM_GEMINI_VSD2.layoutResId;
          case 2:
            return CardArticleItemLayout.LAYOUT_LARGE_CLUSTER_ITEM_GEMINI.layoutResId;
          default:
            return CardArticleItemLayout.LAYOUT_LARGE_CLUSTER_ITEM.layoutResId;
        }
      }
    }
    if (postDecorator != null) {
      int cardStyle2 = DotsShared$PostDecorator$CardStyle.forNumber$ar$edu$5d45629a_0(postDecorator.cardStyle_);
      if (cardStyle2 != 0 && cardStyle2 == 2) {
        if (allowCompact()) {
          return CardArticleItemLayout.LAYOUT_COMPACT_CLUSTER_ITEM_GEMINI_VSD2.layoutResId;
        }
        return CardArticleItemLayout.LAYOUT_LARGE_CLUSTER_ITEM_GEMINI_VSD2.layoutResId;
      }
    }
    return getDefaultCompactClusterItemLayout();
  }

  /**
   * Compact item on a single column, large item on any wider layout.
   */
  public static int getDefaultCompactClusterItemLayout() {
    if (allowCompact()) {
      return CardArticleItemLayout.LAYOUT_COMPACT_CLUSTER_ITEM.layoutResId;
    }
    return CardArticleItemLayout.LAYOUT_LARGE_CLUSTER_ITEM.layoutResId;
  }

  /**
   * True only when DK_IS_IN_CLUSTER is stored as true; a missing key counts as false.
   */
  protected static boolean isArticleCard(Data itemData) {
    return itemData.getAsBoolean(CardArticleItem.DK_IS_IN_CLUSTER, false);
  }
}
