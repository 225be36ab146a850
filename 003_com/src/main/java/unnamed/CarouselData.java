package unnamed;

import android.view.View;
import java.util.List;

/** What a carousel row is filled from (CardCarousel.applyCarouselData). */
public class CarouselData {
  /** The id of the key that tells the items apart. */
  public int primaryKeyId;
  public int layoutId;
  /** The items' property bags. */
  public List<?> items;
  public boolean showCount;
  public CarouselStyle style = CarouselStyle.DEFAULT;
  public String title;
  public String subtitle;
  public View.OnClickListener clickListener;
  public Integer color;
  public boolean enabled;
  public EditionIconData editionIcon;
  public boolean useDefaultDimens;
  public Object action;

  public CarouselData() {}
}
