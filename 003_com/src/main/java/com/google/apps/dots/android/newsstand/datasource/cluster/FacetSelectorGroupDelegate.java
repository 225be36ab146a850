/*
 * Turns a server cluster carrying a facet group decorator into a facet selector cluster: a
 * selector card first, then the cluster's cards, each tagged with this cluster's facets id so a
 * merge filter can swap them when a facet is picked. The constructor derives that id once;
 * buildCluster, the header code and the divider code all key on it. An empty cluster gets a
 * placeholder card. Each tagged card gets flat-cluster analytics tied to the selected facet's
 * section. LOCATION-style groups get a header action that opens a manage-locations bottom sheet,
 * or a sign-in prompt first when one is needed.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.ve.FlatClusterManager;
import com.google.apps.dots.android.modules.card.actions.CardActionMenuView;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProviderImpl;
import com.google.apps.dots.android.modules.cluster.DefaultClusterGroupDelegate;
import com.google.apps.dots.android.modules.facetselector.FacetGroupState;
import com.google.apps.dots.android.modules.facetselector.FacetGroupStateKt;
import com.google.apps.dots.android.modules.facetselector.FacetSelectorClusterDividersFilter$Companion;
import com.google.apps.dots.android.modules.facetselector.FacetSelectorExceptionSupplier;
import com.google.apps.dots.android.modules.facetselector.FacetSelectorMergeFilter;
import com.google.apps.dots.android.modules.facetselector.FacetSelectorView;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.modules.widgets.bottomsheet.ExpandingMaterialBottomSheetDialogFragment;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeaderCircularIconProperty;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.home.following.FilteredLibraryGroup;
import com.google.apps.dots.android.newsstand.home.library.following.ManageLibraryGroupDialogFragment;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator$FacetGroupDecorator;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A group delegate that builds facet selector clusters. */
public final class FacetSelectorGroupDelegate extends DefaultClusterGroupDelegate {
  public static final int FacetSelectorGroupDelegate$ar$NoOp = 0;

  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/datasource/cluster/FacetSelectorGroupDelegate");

  /**
   * Identifier shared by the header, the card tags and the dividers of one selector; set once in
   * the constructor from the cluster type name plus either the analytics cluster id or the group
   * title.
   */
  private final String facetsId;

  public FacetSelectorGroupDelegate(
      DotsSharedGroup$PostGroupSummary clusterSummary,
      ClusterDataProvider clusterDataProvider,
      ClusterContextDataProvider clusterContextDataProvider) {
    super(clusterSummary, clusterDataProvider, clusterContextDataProvider);

    DotsAnalytics$AnalyticsNodeData analyticsNodeData = clusterContextDataProvider.analyticsNodeData;
    // An unrecognised type number maps to UNKNOWN, so type.name() below is never called on null.
    DotsSharedGroup$PostGroupSummary$Type type = DotsSharedGroup$PostGroupSummary$Type.forNumber(clusterSummary.type_);
    if (type == null) {
      type = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
    }
    String typeName;
    // Without analytics node data the id falls back to type name plus group title, so two clusters
    // of the same type and title would share an id.
    if (analyticsNodeData == null) {
        logger.atSevere().withInjectedLogSite("com/google/apps/dots/android/newsstand/datasource/cluster/FacetSelectorGroupDelegate", "<init>", 62, "FacetSelectorGroupDelegate.java").log("This node should have its analyticsNodeData filled in to use as a unique identifier for the selector.");
        DotsSharedGroup$GroupInfo groupInfo = clusterSummary.groupInfo_;
        typeName = String.valueOf(type.name()).concat(String.valueOf((groupInfo == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : groupInfo).title_));
    } else {
      PlayNewsstand$SourceAnalytics sourceAnalytics = analyticsNodeData.sourceAnalytics_;
      if (sourceAnalytics == null) {
        sourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
      }
      // The id is the type name with the cluster id appended directly, e.g. type UNKNOWN and
      // cluster id "c1" give "UNKNOWNc1".
      typeName = String.valueOf(type.name()).concat(String.valueOf(sourceAnalytics.clusterId_));
    }
    this.facetsId = typeName;
  }

  @Override
  protected final boolean addDividerUnderHeader() {
    return false;
  }

  /**
   * The facets id is passed along so dividers are added for this particular selector cluster.
   */
  @Override
  protected final void addDividersBetweenCards(List cards, Context context, boolean isRtl) {
    FacetSelectorClusterDividersFilter$Companion.addDividersToFacetSelectorCluster$ar$ds(cards, context, facetsId, isRtl);
  }

  /**
   * Always writes facetsId under DK_HEADER; only the LOCATION style also gets a manage action. A
   * briefing section shows it as an icon with a circular background, any other section as the
   * "manage" text. Either way the click opens the locations dialog for facetsId. The card action
   * menu is removed so the manage action is the header's only action.
   */
  public static void fillInFacetGroupDecoratorHeaderData(
      Data data, DotsSharedGroup$GroupDecorator$FacetGroupDecorator facetGroupDecorator, String facetsId, boolean isForBriefingSection) {
    data.put(FacetSelectorMergeFilter.DK_HEADER, facetsId);
    DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle groupStyle = DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle.forNumber(facetGroupDecorator.facetGroupStyle_);
    if (groupStyle == null) {
      groupStyle = DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle.UNKNOWN;
    }
    if (groupStyle == DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle.LOCATION) {
      String text = NSDepend.getStringResource(R.string.manage);
      SafeOnClickListener$1 clickListener = new SafeOnClickListener$1(new FacetSelectorGroupDelegate$$ExternalSyntheticLambda0(facetsId));
      if (isForBriefingSection) {
        data.put(ShelfHeader.DK_CUSTOM_ACTION_ICON, true);
        data.put(ShelfHeader.DK_CUSTOM_ACTION_ICON_BACKGROUND, new ShelfHeaderCircularIconProperty());
      } else {
        data.put(ShelfHeader.DK_CUSTOM_ACTION_TEXT, text);
      }
      data.put(ShelfHeader.DK_CUSTOM_ACTION_ON_CLICK_LISTENER, clickListener);
      data.remove(CardActionMenuView.DK_ACTIONS);
    }
  }

  /**
   * Builds the placeholder shown when the cluster has no cards. Its message text comes from the
   * initially selected facet's text, and it carries the facet group state id under the
   * merge-content key, so it is replaced like any real card once merged content arrives.
   */
  public static Data makeEmptyCard(int primaryKey, Context context, FacetGroupState facetGroupState, DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle facetGroupStyle) {
    String emptyText = facetGroupState.initiallySelectedFacet.getText();
    FacetSelectorExceptionSupplier exceptionDataSupplier = new FacetSelectorExceptionSupplier(facetGroupState.id, facetGroupStyle, context);
    Data map = exceptionDataSupplier.getEmptyMessageDataWithSpecificText(primaryKey, context, emptyText);
    map.put(FacetSelectorMergeFilter.DK_REPLACE_WITH_MERGE_CONTENT, facetGroupState.id);
    return map;
  }

  /**
   * When a sign-in prompt is required it is shown instead of the dialog and nothing else happens.
   * Otherwise a LOCATIONS manage dialog is built for facetsId and shown only if no fragment with
   * the same tag is already displayed, so repeated taps do not stack dialogs.
   */
  public static void openManageLocationsDialog(String facetsId, FragmentActivity fragmentActivity, Activity activity) {
    if (FilteredLibraryGroup.shouldShowSignInDialogForAttemptedLibraryAction()) {
      FilteredLibraryGroup.LOCATIONS.showSignInDialogForAttemptedLibraryAction(fragmentActivity);
      return;
    }
    ExpandingMaterialBottomSheetDialogFragment dialogFragment = new ManageLibraryGroupDialogFragment();
    Bundle args = new Bundle();
    ManageLibraryGroupDialogFragment.fillInFragmentBundle(args, FilteredLibraryGroup.LOCATIONS, facetsId);
    dialogFragment.setArguments(args);
    if (AndroidUtil.getDisplayedFragmentByTag(fragmentActivity, ManageLibraryGroupDialogFragment.getTag(activity)) == null) {
      AndroidUtil.showSupportDialogCarefully(fragmentActivity, dialogFragment, ManageLibraryGroupDialogFragment.getTag(activity));
    }
  }

  /**
   * Facet clusters are never trimmed to a maximum size, so every card received stays in the
   * cluster.
   */
  @Override // com.google.apps.dots.android.modules.cluster.DefaultClusterGroupDelegate
  protected final boolean isClusterSizeCapped() {
    return false;
  }

  /**
   * Requires the decorator bit with mask 32768 to be set, enforced with
   * Preconditions.checkArgument. It then parses the facet group decorator into a FacetGroupState
   * and tags every card for merge replacement. The selector card goes at the front before the
   * parent builds the cluster. Afterwards each tagged card in the result gets flat-cluster
   * analytics. Both the incoming list and its Data items are modified.
   */
  @Override // com.google.apps.dots.android.modules.cluster.DefaultClusterGroupDelegate
  public final List buildCluster$ar$ds(Context context, DotsSharedGroup$PostGroupSummary clusterGroupSummary, Data groupTreatmentData, Data clusterDefaultData, Data clusterFirstCardData, List cardsData, LibrarySnapshot librarySnapshot) {
    DotsSharedGroup$GroupDecorator groupDecorator = clusterGroupSummary.decorator_;
    if (groupDecorator == null) {
      groupDecorator = DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE;
    }
    Preconditions.checkArgument((groupDecorator.bitField0_ & 32768) != 0);
    DotsSharedGroup$GroupDecorator groupDecorator2 = clusterGroupSummary.decorator_;
    if (groupDecorator2 == null) {
      groupDecorator2 = DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE;
    }
    DotsSharedGroup$GroupDecorator$FacetGroupDecorator facetGroupDecorator = groupDecorator2.facetGroupDecorator_;
    if (facetGroupDecorator == null) {
      facetGroupDecorator = DotsSharedGroup$GroupDecorator$FacetGroupDecorator.DEFAULT_INSTANCE;
    }
    FacetGroupState facetGroupState;
    // A decorator that fails to parse is logged, and the cluster is built the default way with its
    // cards left untagged and no selector card.
    try {
      facetGroupState = FacetGroupStateKt.toFacetGroupState(facetGroupDecorator, context, facetsId);
    } catch (IllegalArgumentException e) {
      logger.atSevere().withInjectedLogSite("com/google/apps/dots/android/newsstand/datasource/cluster/FacetSelectorGroupDelegate", "buildCluster", 103, "FacetSelectorGroupDelegate.java").log("FacetGroupDecorator was poorly formatted; processing cluster without it.");
      return super.buildCluster$ar$ds(context, clusterGroupSummary, groupTreatmentData, clusterDefaultData, clusterFirstCardData, cardsData, librarySnapshot);
    }
    // Each card carries facetsId under DK_REPLACE_WITH_MERGE_CONTENT, marking it as content to be
    // replaced when another facet is selected.
    Iterator it = cardsData.iterator();
    while (it.hasNext()) {
      Data cardData = (Data) it.next();
      cardData.put(FacetSelectorMergeFilter.DK_REPLACE_WITH_MERGE_CONTENT, facetsId);
    }
    // With no cards, one empty-message card is added to cardsData itself, so the selector still
    // has a body beneath it.
    if (cardsData.isEmpty()) {
      ClusterDataProvider clusterDataProvider = this.clusterDataProvider;
      DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle type = DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle.forNumber(facetGroupDecorator.facetGroupStyle_);
      if (type == null) {
        type = DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle.UNKNOWN;
      }
      cardsData.add(makeEmptyCard(((ClusterDataProviderImpl) clusterDataProvider).primaryKey.key, context, facetGroupState, type));
    }
    // The selector card uses the same primary key as the cluster's other cards, read from
    // ClusterDataProviderImpl; the cast assumes that implementation.
    Data facetSelectorCardData = new Data();
    ClusterDataProvider clusterDataProvider2 = this.clusterDataProvider;
    DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle facetGroupStyle = DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle.forNumber(facetGroupDecorator.facetGroupStyle_);
    if (facetGroupStyle == null) {
      facetGroupStyle = DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle.UNKNOWN;
    }
    // A missing color falls back to the default instance, whose presence bits are clear, so the
    // checks below leave that color key unset.
    DotsClientColor$ClientColor selectedFacetTextColor = facetGroupDecorator.selectedFacetTextColor_;
    if (selectedFacetTextColor == null) {
      selectedFacetTextColor = DotsClientColor$ClientColor.DEFAULT_INSTANCE;
    }
    DotsClientColor$ClientColor selectedFacetBackgroundColor = facetGroupDecorator.selectedFacetBackgroundColor_;
    if (selectedFacetBackgroundColor == null) {
      selectedFacetBackgroundColor = DotsClientColor$ClientColor.DEFAULT_INSTANCE;
    }
    FacetSelectorView.Companion.fillInData(facetSelectorCardData, ((ClusterDataProviderImpl) clusterDataProvider2).primaryKey.key, facetGroupState, facetGroupStyle, context);
    // Only colors with both of the first two fields set are applied.
    if ((selectedFacetTextColor.bitField0_ & 1) != 0 && (selectedFacetTextColor.bitField0_ & 2) != 0) {
      facetSelectorCardData.put(FacetSelectorView.DK_SELECTED_FACET_TEXT_COLOR, selectedFacetTextColor);
    }
    if ((selectedFacetBackgroundColor.bitField0_ & 1) != 0 && (selectedFacetBackgroundColor.bitField0_ & 2) != 0) {
      facetSelectorCardData.put(FacetSelectorView.DK_SELECTED_FACET_BG_COLOR, selectedFacetBackgroundColor);
    }
    // The selector card is added first so it sits above the content cards in the list given to the
    // parent builder.
    ImmutableList$Builder builder = new ImmutableList$Builder();
    builder.add$ar$ds$4f674a09_0(facetSelectorCardData);
    builder.addAll$ar$ds$2104aa48_0(cardsData);
    List newCardsData = super.buildCluster$ar$ds(context, clusterGroupSummary, groupTreatmentData, clusterDefaultData, clusterFirstCardData, builder.build(), librarySnapshot);
    int clusterPosition = this.clusterContextDataProvider.clusterPositionWithinParent;
    // The tagged cards are collected in one pass and annotated in a second. The parent's output
    // may also hold cards without the merge-content key, and those are skipped.
    ArrayList<Data> mergeContentCards = new ArrayList<>();
    Iterator it2 = newCardsData.iterator();
    while (it2.hasNext()) {
      Data card = (Data) it2.next();
      if (card.containsKey(FacetSelectorMergeFilter.DK_REPLACE_WITH_MERGE_CONTENT)) {
        mergeContentCards.add(card);
      }
    }
    for (Data mergeContentCard : mergeContentCards) {
      // The sub-cluster id is the int hash of "FacetCluster_" plus the selected facet's section
      // id, widened to long. For example, section id "s" hashes "FacetCluster_s". Every card in
      // one call gets the same id because the selected facet does not change during the loop.
      long subClusterId = "FacetCluster_".concat(facetGroupState.determineSelectedFacet().getSectionId()).hashCode();
      PlayNewsstand$SourceAnalytics$Builder createBuilder = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
      PlayNewsstand$ContentId$Builder createBuilder2 = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
      String sectionId = facetGroupState.determineSelectedFacet().getSectionId();
      // copyOnWrite is called before writing to the builder's instance. The section id is stored
      // with its presence bit 4 set, and the content id is attached to the source analytics with
      // bit 8 set.
      createBuilder2.copyOnWrite();
      PlayNewsstand$ContentId contentId = createBuilder2.instance;
      contentId.bitField0_ |= 4;
      contentId.sectionId_ = sectionId;
      createBuilder.copyOnWrite();
      PlayNewsstand$SourceAnalytics sourceAnalytics = createBuilder.instance;
      PlayNewsstand$ContentId build = createBuilder2.build();
      // getClass() throws NullPointerException if the built content id were null, before it is
      // stored.
      build.getClass();
      sourceAnalytics.contentId_ = build;
      sourceAnalytics.bitField0_ |= 8;
      // Each card gets the fixed first argument, the shared sub-cluster id, the source analytics
      // and the cluster's position within its parent.
      FlatClusterManager.addFlatClusterInfo(mergeContentCard, 107861, subClusterId, Optional.of(createBuilder.build()), clusterPosition);
    }
    return newCardsData;
  }

  /**
   * A null header from the parent is returned unchanged. Otherwise the facet decorator header data
   * is filled in, with the briefing layout chosen only when the summary type is
   * BRIEFING_SECTION_VSD2.
   */
  @Override // com.google.apps.dots.android.modules.cluster.DefaultClusterGroupDelegate
  protected final Data createClusterHeaderData(Context context, DotsSharedGroup$PostGroupSummary clusterSummary, List cardsData) {
    Data clusterHeaderData = super.createClusterHeaderData(context, clusterSummary, cardsData);
    if (clusterHeaderData != null) {
      DotsSharedGroup$GroupDecorator groupDecorator = clusterSummary.decorator_;
      if (groupDecorator == null) {
        groupDecorator = DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE;
      }
      DotsSharedGroup$GroupDecorator$FacetGroupDecorator facetGroupDecorator = groupDecorator.facetGroupDecorator_;
      if (facetGroupDecorator == null) {
        facetGroupDecorator = DotsSharedGroup$GroupDecorator$FacetGroupDecorator.DEFAULT_INSTANCE;
      }
      String facetsId = this.facetsId;
      DotsSharedGroup$PostGroupSummary$Type type = DotsSharedGroup$PostGroupSummary$Type.forNumber(clusterSummary.type_);
      if (type == null) {
        type = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
      }
      fillInFacetGroupDecoratorHeaderData(clusterHeaderData, facetGroupDecorator, facetsId, type == DotsSharedGroup$PostGroupSummary$Type.BRIEFING_SECTION_VSD2);
    }
    return clusterHeaderData;
  }
}
