package com.google.apps.dots.android.modules.widgets.tooltip;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.android.apps.magazines.R;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;
import com.google.apps.dots.android.modules.widgets.card.AnalyticsOnCardSeenListener;
import com.google.apps.dots.android.modules.widgets.onscreen.OnCardSeenHelper;

import unnamed.SeenStateProvider;
import unnamed.WrappedClickListener;
import unnamed.TooltipActionListener;
import unnamed.OnTooltipSeenListener;
import unnamed.PropertyKey;
import unnamed.PropertyBag;

/**
 * A view used to point out a specific portion of a view.
 */
public class TooltipView extends NSBindingLinearLayout {

  // Data keys its callers fill and read (ZB).
  /** The tooltip's text (textKey's slot). */
  public static final Data$Key<CharSequence> DK_TEXT = Data.key(R.id.property_tooltip_text);
  public static final Data$Key<android.view.View.OnClickListener> DK_CLOSE_CLICK_HANDLER = Data.key(R.id.TooltipView_closeClickHandler);
  public static final Data$Key<Integer> DK_BOTTOM_PADDING = Data.key(R.id.TooltipView_bottomPadding);
  public static final Data$Key<Integer> DK_POINTER_PADDING_END_RES_ID = Data.key(R.id.TooltipView_pointerPaddingEndResId);

  public static final PropertyKey textKey = new PropertyKey(R.id.property_tooltip_text);
  public static final PropertyKey actionKey = new PropertyKey(R.id.property_tooltip_action);
  public static final PropertyKey dismissKey = new PropertyKey(R.id.property_tooltip_dismiss);
  public static final PropertyKey iconKey = new PropertyKey(R.id.property_tooltip_icon);
  /** Present in a card's bag when the card shows a tooltip (CardArticleItemLinearLayout reads it). */
  public static final PropertyKey tooltipKey = new PropertyKey(R.id.property_tooltip);

  /**
   * Used to set the title of the tooltip.
   */
  public static final PropertyKey titleKey = new PropertyKey(R.id.property_tooltip_title);
  /**
   * Used to set the subtitle of the tooltip.
   */
  public static final PropertyKey subtitleKey = new PropertyKey(R.id.property_tooltip_subtitle);
  private final OnCardSeenHelper listenerManager;

  public TooltipView(Context context) {
    this(context, null);
  }

  public TooltipView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TooltipView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Both seen listeners share one helper, which is reset on rebind and fed attach, detach and
    // draw events.
    listenerManager = new OnCardSeenHelper(this);
    listenerManager.registerOnCardSeenListener("AnalyticsOnCardSeenListener", new AnalyticsOnCardSeenListener());
    listenerManager.registerOnCardSeenListener("OnTooltipSeenListener", new OnTooltipSeenListener());
  }

  /**
   * Marks the given id as seen and, for a collection edition, also updates the collection.
   */
  public static void markEditionSeen(String editionId, Edition edition) {
    NSInject.get(SeenStateProvider.class).getStore().markSeen(editionId);
    // Only a collection edition has a primary view to refresh; other editions only get the seen
    // mark.
    if (edition instanceof CollectionEdition) {
      Context context = NSInject.get(Context.class);
      ((CollectionEdition) edition).getPrimaryView(context).getController().update(false, 1);
    }
  }

  /** A plain tooltip row showing the text. */
  public static void fillInData$ar$ds$3b5dc4c9_0(Data data, CharSequence tooltipText) {
    data.put(DK_TEXT, tooltipText);
  }

  /**
   * A dismissible tooltip card: keyed and dismissed by its tooltip id, in the given layout, with
   * its text and optional paddings. Closing it marks the id dismissed for the current account
   * (the check its callers make before adding it) and seen, refreshing the edition's collection.
   */
  public static void fillInData$ar$ds$54ca1129_0(Data data, int primaryKey, String tooltipId,
      Edition edition, CharSequence tooltipText, int layoutResId, Integer optBottomPadding,
      Integer optPointerPaddingEndResId) {
    data.putInternal(primaryKey, tooltipId);
    data.put(BindAdapter.DK_VIEW_RES_ID, layoutResId);
    data.put(DK_TEXT, tooltipText);
    data.put(DK_CLOSE_CLICK_HANDLER, (View.OnClickListener) view -> {
      NSInject.get(Preferences.class).forCurrentAccount()
          .setActionInfoCardHasBeenDismissed(tooltipId, true);
      markEditionSeen(tooltipId, edition);
    });
    if (optBottomPadding != null) {
      data.put(DK_BOTTOM_PADDING, optBottomPadding);
    }
    if (optPointerPaddingEndResId != null) {
      data.put(DK_POINTER_PADDING_END_RES_ID, optPointerPaddingEndResId);
    }
  }

  /**
   * Every tooltip set up through this helper gets the same icon along with its text.
   */
  public static void setTooltipText(PropertyBag tooltipPropertyBag, CharSequence tooltipText) {
    tooltipPropertyBag.put(TooltipView.textKey, tooltipText);
    // Icon drawable resource.
    tooltipPropertyBag.put(TooltipView.iconKey, 2131232008);
  }

  public static void setTooltipContent(PropertyBag tooltipPropertyBag, String tooltipText, String editionId, Edition collectionEdition, boolean subscribe) {
    setTooltipText(tooltipPropertyBag, tooltipText);
    // The action listener is wrapped in WrappedClickListener; subscribe, editionId and the edition
    // are passed straight to TooltipActionListener.
    tooltipPropertyBag.put(TooltipView.actionKey, new WrappedClickListener(new TooltipActionListener(subscribe, editionId, collectionEdition)));
  }

  /**
   * Returns the given view or its nearest ancestor that is the tooltip overlay container, or null
   * if there is none.
   */
  public static View findTooltipParent(final View view) {
    View target = view;
    // The starting view is checked first, so a view that is itself the overlay container is
    // returned unchanged.
    while (target.getId() != R.id.container_tooltip_overlay) {
      // If the target is null, just return
      target = target.getParent() instanceof View ? (View) target.getParent() : null;
      // A null or non-View parent means the view tree's root was reached without finding the container.
      if (target == null) {
        return null;
      }
    }
    return target;
  }

  @Override
  public final void bindProperties(PropertyBag propertyBag) {
    // The helper is reset before the superclass applies the new data.
    listenerManager.reset();
    super.bindProperties(propertyBag);
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Attach, detach and draw reach the helper only after the superclass has handled them.
    listenerManager.onAttachedToWindow();
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    listenerManager.onDetachedFromWindow();
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    listenerManager.maybeScheduleAreaTest();
  }
}
