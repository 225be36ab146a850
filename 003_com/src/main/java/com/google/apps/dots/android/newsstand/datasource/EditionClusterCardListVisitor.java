/*
 * Builds the card data for an edition cluster while a node tree is traversed: visit turns each
 * application summary into an edition list item and collects the items in editionClusterList, and
 * exit, on a node that carries a suggested editions summary, wraps the collected items into one
 * cluster card and adds it to the results. Items only reach a cluster card if visit adds them
 * before exit runs for that node, since exit hands the shared list to the cluster builder. The ids
 * taken from the source info's justification are kept as fields and attached to every analytics
 * event the cards produce.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.analytics.trackable.provider.ParameterizedAnalyticsEventProvider;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionClusterClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionClusterEditionViewEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionClusterSubscribeEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionClusterUnsubscribeEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionClusterViewEvent;
import com.google.apps.dots.android.newsstand.card.CardClusterItem;
import com.google.apps.dots.android.newsstand.card.CardFooter;
import com.google.apps.dots.android.newsstand.card.CardSourceListItem;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilder;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Justification;
import com.google.apps.dots.proto.DotsShared$SuggestedEditionsSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * A visitor for generating an edition cluster's list of {@link CardSourceListItem} data objects.
 */
public final class EditionClusterCardListVisitor extends BaseCardListVisitor {

  /**
   * Public so the anonymous analytics providers below can read it when they build events.
   */
  public final String analyticsScreenName;
  /**
   * The four cluster ids below come from the constructor's source info justification, or from the
   * default justification if it has none.
   */
  public final String clusterAppFamilyId;
  public final String clusterAppId;
  public final String clusterEntityId;
  public final String clusterItemName;
  private final A2Path a2Root;
  private final Context appContext;
  /**
   * Per-edition card data filled by visit and passed by exit as the cluster card's children; it is
   * only ever appended to.
   */
  private final List<Data> editionClusterList = Lists.newArrayList();
  private final LibrarySnapshot librarySnapshot;
  private final String clusterCardId;

  public EditionClusterCardListVisitor(Context context, int version, LibrarySnapshot librarySnapshot,
      String clusterCardId, A2Path a2Root, DotsShared$SourceInfo sourceInfo, String analyticsScreenName) {
    super(version);
    this.appContext = context;
    this.librarySnapshot = librarySnapshot;
    this.clusterCardId = clusterCardId;
    this.a2Root = a2Root;
    this.analyticsScreenName = analyticsScreenName;
    // A missing justification falls back to the default instance, so the four id fields are read
    // from it rather than left unset.
    DotsShared$SourceInfo$Justification justification = sourceInfo.justification_ != null ?
        sourceInfo.justification_ : DotsShared$SourceInfo$Justification.DEFAULT_INSTANCE;
    this.clusterAppFamilyId = justification.appFamilyId_;
    this.clusterAppId = justification.appId_;
    this.clusterEntityId = justification.entityId_;
    this.clusterItemName = justification.itemName_;
  }

  public final void exit(ContinuationTraverser$ContinuationTraversal continuationTraversal,
      final DotsSyncV3$Node node) {
    // Bit 0 of bitField1_ marks the presence of a suggested editions summary.
    if ((node.bitField1_ & 1) != 0) {
      // Add a Data object for the 'Edition Cluster' card.
      Data data = makeCommonCardData();
      // The cluster card is keyed by the id given to the constructor, not by any field of the
      // node.
      data.putInternal(primaryKey, clusterCardId);
      DotsShared$SuggestedEditionsSummary clusterSummary = node.suggestedEditionsSummary_ != null ?
          node.suggestedEditionsSummary_ : DotsShared$SuggestedEditionsSummary.DEFAULT_INSTANCE;
      DotsShared$SourceInfo sourceInfo = null;
      // Bit value 4 marks source info on the node; without it sourceInfo stays null and the
      // cluster card is built with no source info.
      if ((node.bitField1_ & 4) != 0) {
        sourceInfo = node.sourceInfo_ != null ? node.sourceInfo_ : DotsShared$SourceInfo.DEFAULT_INSTANCE;
      }
      // Optional footer that opens search when the summary carries search text.
      Data footerData = null;
      // Bit value 0x10 of the summary's own bit field gates the footer, whose text is the
      // summary's searchText_.
      if ((clusterSummary.bitField0_ & 0x10) != 0) {
        footerData = new Data();
        footerData.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.card_footer_centered));
        footerData.put(CardFooter.DK_FOOTER_TEXT, clusterSummary.searchText_);
        footerData.put(CardFooter.DK_FOOTER_TEXT_COLOR_RES_ID, Integer.valueOf(R.color.app_color_material));
        footerData.put(CardFooter.DK_ON_CLICK_LISTENER,
            SafeOnClickListener.from((view, activity) -> new SearchIntentBuilder(activity).start()));
      }
      // The cluster takes its title from the summary's name_ and its minimum item height from a
      // dimension resource, in pixels.
      CardClusterItem.fillClusterCardData(appContext, data, CardClusterItem.EDITION_LAYOUTS[0], primaryKey,
          editionClusterList, false, true, 2, true,
          appContext.getResources().getDimensionPixelSize(R.dimen.card_cluster_item_min_edition_height),
          clusterSummary.name_, analyticsScreenName, null, null, footerData, sourceInfo, false);
      // The provider reads the node's summary again each time get is called, so the view event
      // reflects the node as it is then.
      data.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, new AnalyticsEventProvider() {
        @Override
        public Trackable get() {
          DotsShared$SuggestedEditionsSummary summary = node.suggestedEditionsSummary_ != null ?
              node.suggestedEditionsSummary_ : DotsShared$SuggestedEditionsSummary.DEFAULT_INSTANCE;
          return new EditionClusterViewEvent(summary, analyticsScreenName,
              clusterAppFamilyId, clusterAppId, clusterEntityId, clusterItemName);
        }
      });
      addToResults(data);
      // Marks the continuation traversal finished once the cluster card is in the results.
      continuationTraversal.finish();
    }
    // Runs for every node, including a cluster node after its card has been added, so the base
    // visitor's exit handling is kept.
    super.exit(continuationTraversal, node);
  }

  @Override
  public final void exit(NodeTraversal traversal, DotsSyncV3$Node node) {
    // Casts the traversal, so passing a NodeTraversal that is not a continuation traversal throws
    // ClassCastException.
    exit((ContinuationTraverser$ContinuationTraversal) traversal, node);
  }

  @Override
  protected final A2Path a2Root() {
    return a2Root;
  }

  @Override
  protected final void visit(final NodeTraversal traversal, DotsShared$ApplicationSummary appSummary) {
    final ContinuationTraverser$ContinuationTraversal contTraversal =
        ((ContinuationTraverser$ContinuationTraversal) traversal);
    // Combines the application summary with the app family summary the base visitor is currently
    // inside.
    final EditionSummary editionSummary = EditionUtil.editionSummary(appSummary, currentAppFamilySummary());
    final Data data = makeCommonCardData();
    data.putInternal(primaryKey, appSummary.appId_);
    // The enclosing cluster's summary is taken from the base visitor's current state and captured
    // by all three providers, so events name the cluster this item was built under.
    final DotsShared$SuggestedEditionsSummary clusterSummary =
        (DotsShared$SuggestedEditionsSummary) super.currentSummary(DotsShared$SuggestedEditionsSummary.class);
    AnalyticsEventProvider clickEventProvider = new AnalyticsEventProvider() {
      @Override
      public Trackable get() {
        return new EditionClusterClickEvent(clusterSummary, editionSummary, analyticsScreenName,
            clusterAppFamilyId, clusterAppId, clusterEntityId, clusterItemName);
      }
    };
    ParameterizedAnalyticsEventProvider subscribeStatusEventProvider = new
        ParameterizedAnalyticsEventProvider() {
          @Override
          public Trackable get() {
            // param must be a non-null Boolean: true yields a subscribe event and false an
            // unsubscribe event; a null would fail on unboxing.
            if ((Boolean) param) {
              return new EditionClusterSubscribeEvent(clusterSummary, editionSummary, analyticsScreenName,
                  clusterAppFamilyId, clusterAppId, clusterEntityId, clusterItemName);
            } else {
              return new EditionClusterUnsubscribeEvent(clusterSummary, editionSummary, analyticsScreenName,
                  clusterAppFamilyId, clusterAppId, clusterEntityId, clusterItemName);
            }
          }
        };
    AnalyticsEventProvider viewEventProvider = new AnalyticsEventProvider() {
      @Override
      public Trackable get() {
        return new EditionClusterEditionViewEvent(clusterSummary, editionSummary, analyticsScreenName,
            clusterAppFamilyId, clusterAppId, clusterEntityId, clusterItemName);
      }
    };

    // Subscription and purchase state are read from the library snapshot now, so the item shows
    // the state at build time.
    CardSourceListItem.fillInData(appContext, editionSummary,
        librarySnapshot.isSubscribed(editionSummary.edition),
        librarySnapshot.isPurchased(editionSummary.edition), NSDepend.prefs().getAccount(), true,
        CardSourceListItem.LAYOUT_CLUSTER, null, clickEventProvider, viewEventProvider,
        subscribeStatusEventProvider, false, data);
    // The item is keyed by its app id; it joins the cluster only when checkAndAddPrimaryKey
    // returns true for that key against cardIds, otherwise the data is dropped.
    if (checkAndAddPrimaryKey(data, cardIds)) {
      editionClusterList.add(data);
    }
  }
}
