package unnamed;

import android.util.Property;
import android.view.ViewGroup;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;

/** The height of a carousel footer's layout params, as its animator sets it (a new layout each step). */
public class FooterHeightProperty extends Property<ViewGroup.LayoutParams, Integer> {
  private final CardCarousel carousel;

  public FooterHeightProperty(CardCarousel carousel, Class<Integer> type) {
    super(type, "height");
    this.carousel = carousel;
  }

  @Override
  public Integer get(ViewGroup.LayoutParams params) {
    return params.height;
  }

  @Override
  public void set(ViewGroup.LayoutParams params, Integer height) {
    params.height = height;
    if (carousel.footerView != null) {
      carousel.footerView.requestLayout();
    }
  }
}
