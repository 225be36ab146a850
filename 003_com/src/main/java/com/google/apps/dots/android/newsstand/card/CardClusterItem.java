/*
 * Shows a cluster card: a nested list of item cards with an optional header card and an optional
 * action card as its footer. The static fill methods write the layout, items, item key, header and
 * action into a Data bag. bindData later reads these back, builds a cluster spec and hands the
 * result of CardClusterBuilder to the ClusterListController that this view owns. onFinishInflate
 * must run before bindData or recycle, because it finds the list view, gives it a decoration and
 * attaches the controller as the list view's adapter.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.apps.dots.android.modules.widgets.bound.CardClusterListView;

import java.util.List;

import unnamed.ViewHelper;
import unnamed.CardClusterSpec;
import unnamed.LayoutMetrics;
import unnamed.ClusterListController;
import unnamed.CardClusterHost;
import unnamed.RecyclerHost;
import unnamed.AdapterConfig;
import unnamed.BindingCardLayout;
import unnamed.CardModel;
import unnamed.ClusterItemBinder;
import unnamed.CardClusterBuilder;
import unnamed.AndroidUtil;
import unnamed.ClusterSpec;
import unnamed.ClusterBuilder;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.Data;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.android.libraries.bind.data.DataList;
import com.google.common.base.Strings;
import unnamed.DefaultDecoration;

public class CardClusterItem extends BindingCardLayout implements CardClusterHost {

  /**
   * Holds the List<Data> of item cards. Through typeIds it is the only equality field of a cluster
   * card.
   */
  public static final Data$Key itemsKey = new Data$Key(2131361961);
  /**
   * Holds a Data$Key whose id comes from setupClusterData's itemLayout argument. bindData passes
   * it as the DataList's key.
   */
  public static final Data$Key layoutKey = new Data$Key(2131361968);

  public static final Data$Key spacingKey = new Data$Key(2131361966);
  public static final Data$Key paddingKey = new Data$Key(2131361965);
  public static final Data$Key backgroundKey = new Data$Key(2131361960);

  /**
   * Data of the header card. Through headerTypeIds, the header's title is its only equality field.
   */
  public static final Data$Key headerKey = new Data$Key(2131361964);
  /**
   * Data of the optional footer card, which the spec adds as a footer.
   */
  public static final Data$Key actionKey = new Data$Key(2131361963);
  public static final Data$Key titleKey = new Data$Key(2131361969);
  public static final Data$Key visibilityKey = new Data$Key(2131361959);

  @Deprecated
  public static final Data$Key selectedKey = new Data$Key(2131361962);

  /**
   * Copied onto the cluster from the header card's own data under this same key.
   */
  public static final Data$Key headerPropertiesKey = new Data$Key(2131361967);

  /** The cluster's item list, under the name the card list visitors and reading helpers use. */
  public static final Data$Key DK_CLUSTER_LIST = itemsKey;
  /** The cluster's attribution text (a knowledge group's attribution). */
  public static final Data$Key<String> DK_ATTRIBUTION = Data.key(R.id.CardClusterItem_attribution);
  /** The cluster card's visual element. */
  public static final Data$Key<VisualElementData> DK_VE_DATA = Data.key(R.id.CardClusterItem_veData);

  public static final int[] typeIds = {
      itemsKey.key,
  };

  private static final int[] headerTypeIds = {
      CardClusterItemHeader.titleKey.key
  };

  /**
   * Created once per view and given a new list on each bindData.
   */
  private final ClusterListController listController = new ClusterListController();
  private CardClusterListView listView;

  public CardClusterItem(Context context) {
    this(context, null);
  }

  public CardClusterItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardClusterItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Turning off the empty, error and loading views leaves only the built items in the nested
    // list.
    listController.disableEmptyView();
    listController.disableErrorView();
    listController.disableLoadingView();
  }

  /**
   * Writes everything bindData reads: the card layout, equality by items, spacing and padding set
   * to 0, a fixed background, the optional header, the item key, the items and the optional
   * action. When withHeader is set and no header card is given, a header is built from a fixed
   * layout, and the title is added only when it is non-empty. For example, "Top" gives a header
   * whose titleKey is "Top", while "" or null gives a header with no title. When withHeader is
   * false, any header card passed in is ignored.
   */
  public static void setupClusterData(Data data,
                                      int cardLayout,
                                      int itemLayout,
                                      List<Data> items,
                                      boolean withHeader,
                                      String withHeaderTitle,
                                      Data headerCardData, Data actionCardData) {
    data.put(BindAdapter.DK_VIEW_RES_ID, cardLayout);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, typeIds);
    data.put(CardClusterItem.spacingKey, 0);
    data.put(CardClusterItem.paddingKey, 0);
    data.put(CardClusterItem.backgroundKey, 2131099731);

    if (withHeader) {
      if (headerCardData == null) {
        Data newHeaderCardData = new Data();
        newHeaderCardData.put(BindAdapter.DK_VIEW_RES_ID, 2131558718);
        if (!Strings.isNullOrEmpty(withHeaderTitle)) {
          newHeaderCardData.put(CardClusterItemHeader.titleKey, withHeaderTitle);
        }
        if (!Strings.isNullOrEmpty((String) null)) {
          newHeaderCardData.put(CardClusterItemHeader.subtitleKey, null);
        }
        headerCardData = newHeaderCardData;
      }
      // This replaces any equality fields on a header card the caller supplied.
      headerCardData.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, headerTypeIds);
      data.put(CardClusterItem.headerKey, headerCardData);
      data.put(CardClusterItem.headerPropertiesKey,
          (CardModel) headerCardData.get(CardClusterItem.headerPropertiesKey));
    }

    // Every item after the first is marked selected.
    for (int i = 1; i < items.size(); i++) {
      // Mutates the caller's Data objects. With three items, items 1 and 2 get selectedKey set to
      // true, and item 0 is not touched.
      items.get(i).put(CardClusterItem.selectedKey, true);
    }
    // The item layout is stored wrapped in a Data$Key; bindData casts it back to build the
    // DataList.
    data.put(CardClusterItem.layoutKey, new Data$Key(itemLayout));
    data.put(CardClusterItem.itemsKey, items);
    if (actionCardData != null) {
      data.put(CardClusterItem.actionKey, actionCardData);
    }
  }

  /** The layouts of a cluster of editions (the edition cluster visitor takes the first). */
  public static final int[] EDITION_LAYOUTS = {R.layout.card_edition_cluster_item};

  /**
   * The cluster form the group delegates call: setupClusterData with the list's primary key as the
   * items' key.
   */
  public static void fillClusterCardData$ar$ds(Data data, int cardLayout, int primaryKey, List items,
      boolean withHeader, String title, Data headerCardData, Data actionCardData) {
    // The primary key is passed in setupClusterData's itemLayout slot, so it becomes the key of
    // the items' DataList.
    setupClusterData(data, cardLayout, primaryKey, items, withHeader, title, headerCardData, actionCardData);
  }

  /**
   * The cluster form the card list visitors call: setupClusterData with a default header when the
   * title is not empty and the footer as the action card. The flags, minimum height, screen name,
   * extra data and source info are not read by this card.
   */
  public static void fillClusterCardData(Context context, Data data, int cardLayout, int primaryKey,
      List items, boolean flag1, boolean flag2, int count, boolean flag3, int minHeight, String title,
      String analyticsScreenName, Object extra1, Object extra2, Data footerData,
      com.google.apps.dots.proto.DotsShared$SourceInfo sourceInfo) {
    // A header is built only for a non-empty title: "" or null leaves the cluster without a
    // header. footerData, which may be null, becomes the action card.
    setupClusterData(data, cardLayout, primaryKey, items, !Strings.isNullOrEmpty(title), title, null, footerData);
  }

  /** As the sixteen-argument form; the last flag is not read by this card. */
  public static void fillClusterCardData(Context context, Data data, int cardLayout, int primaryKey,
      List items, boolean flag1, boolean flag2, int count, boolean flag3, int minHeight, String title,
      String analyticsScreenName, Object extra1, Object extra2, Data footerData,
      com.google.apps.dots.proto.DotsShared$SourceInfo sourceInfo, boolean flag4) {
    fillClusterCardData(context, data, cardLayout, primaryKey, items, flag1, flag2, count, flag3, minHeight,
        title, analyticsScreenName, extra1, extra2, footerData, sourceInfo);
  }

  @Override
  protected final int getCardLayoutType() {
    return 2;
  }

  @Override
  public final void recycle() {
    // Recycling is delegated only to the list view found in onFinishInflate.
    listView.onRecycle();
  }

  @Override
  public final RecyclerHost getRecyclerView() {
    // Uses the same view id as the one the listView field is looked up by.
    return (RecyclerHost) findViewById(2131362688);
  }

  @Override
  public void bindData(Data data) {
    super.bindData(data);
    // A null bag still reaches the superclass but builds no list.
    if (data != null) {
      boolean noAction;
      boolean noHeader;

      // Only for this one card layout does the card get start and end margins of the layout inset
      // (converted to pixels) and a bottom margin from a dimension resource. This happens only
      // when the parent supplied MarginLayoutParams. Binding any other layout leaves the margins
      // as they already were.
      if (data.get(BindAdapter.DK_VIEW_RES_ID).intValue() == 2131558678) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
          ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
          marginParams.setMargins(AndroidUtil.toPixels(LayoutMetrics.getInset(getContext())), 0, AndroidUtil.toPixels(LayoutMetrics.getInset(getContext())),  getResources().getDimensionPixelSize(2131165455));
        }
      }

      Data headerCardData = (Data) data.get(headerKey);
      Data actionCardData = (Data) data.get(actionKey);
      List<Data> itemsData = (List<Data>) data.get(itemsKey);
      // The raw items are keyed by the Data$Key stored in layoutKey. This list only feeds the spec
      // and is then replaced by the builder's result.
      DataList items = new DataList(
          (Data$Key) data.get(layoutKey), itemsData);

      // set up the cluster
      noHeader = headerCardData == null;
      // A new spec and builder are made on every bind, so the header and footer come only from the
      // current bag.
      ClusterSpec clusterSpec = new CardClusterSpec(items);
      clusterSpec.enabled = true;
      clusterSpec.reset();
      if (headerCardData != null) {
        clusterSpec.headers.add(headerCardData);
      }
      noAction = true;
      if (actionCardData != null) {
        noAction = false;
        clusterSpec.footers.add(actionCardData);
      }
      ClusterBuilder clusterBuilder = new CardClusterBuilder();
      clusterBuilder.insertSeparators = false;
      clusterBuilder.insertMargins = false;
      clusterBuilder.addSpec(clusterSpec);
      clusterBuilder.finish();
      items = clusterBuilder.getResult();

      // The hasHeader and hasFooter flags follow the same null checks that decided whether a
      // header or footer was added to the spec, so the two stay in step.
      listController.setData(items);
      listView.hasHeader = !noHeader;
      listView.hasFooter = !noAction;
      listView.useSpacing = data.getAsBoolean(spacingKey);
      listView.usePadding = data.getAsBoolean(paddingKey);
      // A layout is requested after the flags change, then the list view is told that its data is
      // bound.
      listView.requestLayout();
      listView.onDataBound();
    }
  }

  @Override
  protected final void configure(AdapterConfig config) {
    // Items in the nested list are bound by a ClusterItemBinder that holds this card as its host.
    config.addBinder(new ClusterItemBinder(this));
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Every later use of listView in bindData and recycle depends on this lookup.
    listView = (CardClusterListView) findViewById(2131362688);
    // The decoration comes from the nearest ViewHelper when one is found, and otherwise a
    // DefaultDecoration is used.
    ViewHelper viewHelper = ViewHelper.find(this);
    if (viewHelper != null) {
      listView.decoration = viewHelper.getDecoration();
    } else {
      listView.decoration = new DefaultDecoration();
    }
    // Attaching the controller here is what lets the setData calls in bindData update this list.
    listView.attachAdapter(listController);
  }

}
