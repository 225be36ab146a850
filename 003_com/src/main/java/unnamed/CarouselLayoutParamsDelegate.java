/*
 * Supplies the layout params a carousel's layout manager gives its item views: params read from
 * the inflation attributes when a card is inflated with them, and wrap-content on both axes
 * otherwise.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.LayoutParamsSupplier;

/** A carousel's item layout params: its cards keep their own size on both axes. */
public class CarouselLayoutParamsDelegate implements LayoutParamsSupplier {
  public CarouselLayoutParamsDelegate() {}

  @Override
  public RecyclerView.LayoutParams generateLayoutParams(
      LinearLayoutManager layoutManager, Context context, AttributeSet attrs) {
    return new RecyclerView.LayoutParams(context, attrs);
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams(LinearLayoutManager layoutManager) {
    // Without attributes each card wraps its content on both axes, so its own measurement decides
    // its size.
    return new RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }
}
