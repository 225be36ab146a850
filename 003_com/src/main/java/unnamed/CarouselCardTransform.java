package unnamed;

import android.content.Context;
import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.data.BaseReadOnlyFilter;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;

/** The view of a carousel's item list that its adapter shows: the items as they are, read on the main queue. */
public class CarouselCardTransform extends BaseReadOnlyFilter {
  public CarouselCardTransform(CardCarousel carousel, Context context) {
    super(Queues.BIND_MAIN);
  }
}
