/*
 * A frame layout card whose measured width comes from the bound Data value under DK_ITEM_WIDTH_PX
 * rather than from the parent's measure spec. It then measures only its first child at that exact
 * width. getEditionCarouselItemWidthPx separately computes an item width from the screen width,
 * the column width and the collection padding.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.apps.dots.android.modules.util.AndroidUtil;

public class CardCarouselItem extends BindingFrameLayout {

  /**
   * Keys into the bound Data. Of these keys, onMeasure reads only DK_ITEM_WIDTH_PX.
   */
  public static final int DK_ITEM_HEIGHT_PX = R.id.CardCarouselItem_itemHeightPx;
  public static final int DK_ITEM_WIDTH_PX = R.id.CardCarouselItem_itemWidthPx;
  public static final int DK_ASPECT_RATIO = R.id.CardCarouselItem_aspectRatio;
  public static final int DK_ASPECT_RATIO_DEPENDENT_RES_IDS =
      R.id.CardCarouselItem_aspectRatioDepenentResIds;
  public static final int DK_ASPECT_RATIO_INDEPENDENT_RES_IDS =
      R.id.CardCarouselItem_aspectRatioIndepenentResIds;

  public CardCarouselItem(Context context) {
    this(context, null);
  }

  public CardCarouselItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardCarouselItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Runs the normal frame measurement first so that getMeasuredHeight has a value to keep when
    // the width is replaced.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    Data data = getData();
    // Data must already be bound, with DK_ITEM_WIDTH_PX set, before the first measure pass.
    int itemWidthPx = data.getAsInteger(DK_ITEM_WIDTH_PX);
    setMeasuredDimension(itemWidthPx, getMeasuredHeight());
    // - Measure the top child at exactly the item width.
    // - Ignore any other children.
    View itemWrapper = getChildAt(0);
    int widthMeasureSpecInner = MeasureSpec.makeMeasureSpec(itemWidthPx, MeasureSpec.EXACTLY);
    // A spec of 0 is UNSPECIFIED mode with size 0, so the child chooses its own height.
    int heightMeasureSpecInner = 0;
    // At least one child must exist; getChildAt(0) returns null otherwise and this call fails.
    itemWrapper.measure(widthMeasureSpecInner, heightMeasureSpecInner);
  }

  public static int getEditionCarouselItemWidthPx(Context context) {
    // The divisor is the screen-to-column ratio plus a quarter, so each item is a bit narrower
    // than an exact share. If the ratio comes to 3, the divisor is 3.25, and 1040 usable pixels
    // give 320 pixels per item.
    float itemWidth = 0.25f + AndroidUtil.getWidthPx()
        / context.getResources().getDimensionPixelSize(R.dimen.my_sources_column_width);
    int carouselTotalItemWidthPx = AndroidUtil.getWidthPx()
        - context.getResources().getDimensionPixelSize(R.dimen.collection_view_padding);
    return (int) (carouselTotalItemWidthPx / itemWidth);
  }
}
