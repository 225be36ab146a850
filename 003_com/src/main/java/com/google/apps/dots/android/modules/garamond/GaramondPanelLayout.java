/*
 * Shows a panel of cards. Bound mutations become a DataList that feeds a panel adapter, and that
 * adapter drives the GaramondListView child found by its id. onFinishInflate swaps the list view's
 * adapter for this panel's adapter and moves the observer onto it. bindModel rebuilds the list
 * only when the incoming mutations differ from the current snapshot, and applies size and margins
 * through a card layout helper. The helper also adjusts the height measure spec and sees child
 * accessibility events.
 */
package com.google.apps.dots.android.modules.garamond;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

import java.util.List;

import unnamed.CardLayoutHelper;
import unnamed.CardListContainer;
import unnamed.CardListHost;
import unnamed.ColumnSpanProvider;
import unnamed.DataComparators;
import unnamed.DataDiffs;
import unnamed.DataSnapshot;
import unnamed.GaramondModelPropertyBag;
import unnamed.ItemAdapter;
import unnamed.PanelAdapter;
import unnamed.PropertyBag;
import unnamed.ShelfPropertyKeys;

/**
 * Vertical layout that shows a panel of cards from a bound list.
 *
 */
public class GaramondPanelLayout extends CardLinearLayout implements
    CardListHost, ColumnSpanProvider {

  // Key ids used by panel cards.
  public static final int[] CARD_ATTRS = {
      ShelfPropertyKeys.CARD_POSITION.id,
      GaramondModelPropertyBag.PANEL_WIDTH.id,
      GaramondModelPropertyBag.PANEL_MARGIN_START.id,
      GaramondModelPropertyBag.PANEL_MARGIN_TOP.id,
      GaramondModelPropertyBag.PANEL_MARGIN_BOTTOM.id,
      GaramondModelPropertyBag.PANEL_MARGIN_END.id,
      GaramondModelPropertyBag.PANEL_HEIGHT.id,
      GaramondModelPropertyBag.PANEL_BACKGROUND.id,
      GaramondModelPropertyBag.PANEL_ELEVATION.id,
      GaramondModelPropertyBag.PANEL_CORNER_RADIUS.id,
      GaramondModelPropertyBag.PANEL_STROKE.id,
      GaramondModelPropertyBag.PANEL_CONTENT_DESCRIPTION.id,
  };
  // Key ids used by panel headers.
  public static final int[] HEADER_ATTRS = {
      GaramondModelPropertyBag.HEADER_TITLE.id,
      GaramondModelPropertyBag.HEADER_SUBTITLE.id,
      GaramondModelPropertyBag.HEADER_ICON.id,
      GaramondModelPropertyBag.PANEL_CONTENT_DESCRIPTION.id,
  };

  /**
   * The fields that tell two garamond panel cards apart: the panel values the group visitor puts
   * on the panel's card (timestamp, cap, publisher, accent line and panel title styling).
   */
  public static final int[] PANEL_EQUALITY_FIELDS = {
      GaramondDataKeys.DK_TIMESTAMP.key,
      GaramondDataKeys.DK_SHOW_CAP.key,
      GaramondDataKeys.DK_SHOW_CAP_SEPARATOR.key,
      GaramondDataKeys.DK_PUBLISHER_LOGO.key,
      GaramondDataKeys.DK_PUBLISHER_ICON.key,
      GaramondDataKeys.DK_PUBLISHER_NAME.key,
      GaramondDataKeys.DK_SHOW_ACCENT_LINE.key,
      GaramondDataKeys.DK_PANEL_TITLE.key,
      GaramondDataKeys.DK_PANEL_TITLE_FONT.key,
      GaramondDataKeys.DK_PANEL_TITLE_COLOR.key,
      GaramondDataKeys.DK_PANEL_TITLE_BACKGROUND_COLOR.key,
  };
  /**
   * An article's styling fields: the four keys the post group delegate's brand info fills
   * (headline and body fonts, accent and accent line colours), appended to its equality fields.
   */
  public static final int[] ARTICLE_STYLING_FIELDS = {
      GaramondDataKeys.DK_HEADLINE_FONT.key,
      GaramondDataKeys.DK_BODY_FONT.key,
      GaramondDataKeys.DK_ACCENT_COLOR.key,
      GaramondDataKeys.DK_ACCENT_LINE_COLOR.key,
  };

  // Applies the card layout values to this panel.
  private final CardLayoutHelper cardHelper;

  // Adapter containing the actual card content of this panel.
  private final PanelAdapter contentAdapter;

  /**
   * The last list built from a bag's mutations; null until a non-null bag arrives and again after
   * a null bag.
   */
  private DataList model;

  public GaramondPanelLayout(Context context) {
    this(context, null);
  }

  public GaramondPanelLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GaramondPanelLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setOrientation(LinearLayout.VERTICAL);
    contentAdapter = new PanelAdapter();
    // The empty, loading and error views are all turned off, so the panel shows only cards.
    contentAdapter.disableEmptyView();
    contentAdapter.disableLoadingView();
    contentAdapter.disableErrorView();

    cardHelper = new CardLayoutHelper();
  }

  @Override
  public final int getColumnSpan() {
    return cardHelper.columnSpan;
  }

  @Override
  public final CardListContainer getCardListContainer() {
    return (CardListContainer) findViewById(R.id.garamond_panel_layout_list_container);
  }

  @Override
  public final void bindModel(PropertyBag bundle) {
    super.bindModel(bundle);
    final ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
    if (bundle == null) {
      // A null bag resets the width to match the parent and drops the model, but leaves the
      // adapter's data as it was.
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      model = null;
    } else {
      final List mutations = bundle.get(GaramondModelPropertyBag.MUTATIONS, this.getContext());
      // Avoid setting the model again if the payloads are identical.
      if (model == null || DataDiffs.findChange(model, model.getSnapshot(), new DataSnapshot(GaramondModelPropertyBag.DATA, mutations), DataComparators.DEFAULT) != null) {
        model = new DataList(GaramondModelPropertyBag.DATA, mutations);
        contentAdapter.setData(model);
      }

      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
        // The helper is skipped when the params carry no margins.
        cardHelper.applyLayout(getContext(), bundle, (ViewGroup.MarginLayoutParams) layoutParams, false);
      }
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();

    final GaramondListView listView = (GaramondListView) findViewById(R.id.garamond_panel_layout_list_container);
    // Unregistering from the old adapter first keeps the observer attached to only one adapter.
    final ItemAdapter oldAdapter = listView.adapter;
    if (oldAdapter != null) {
      oldAdapter.unregisterObserver(listView.observer);
    }
    listView.adapter = contentAdapter;
    if (contentAdapter != null) {
      contentAdapter.registerObserver(listView.observer);
    }
    final ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      // The helper reads the initial margins only when the params support margins.
      cardHelper.initMargins((ViewGroup.MarginLayoutParams) layoutParams);
    }
  }

  @Override
  protected final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    // The height spec passes through the helper before the normal linear layout measure.
    super.onMeasure(widthMeasureSpec, cardHelper.getHeightMeasureSpec(heightMeasureSpec));
  }

  @Override
  public final boolean onRequestSendAccessibilityEvent(View child, AccessibilityEvent event) {
    // The helper sees each child accessibility event before the event is passed up as usual.
    cardHelper.onChildAccessibilityEvent(this, event);
    return super.onRequestSendAccessibilityEvent(child, event);
  }
}
