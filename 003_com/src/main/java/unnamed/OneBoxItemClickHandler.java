package unnamed;

import com.google.apps.dots.android.newsstand.search.OneBoxItem;

/** The one-box row's click handler, kept with its row; no file shows what a click does. */
public class OneBoxItemClickHandler {
  public final OneBoxItem item;

  public OneBoxItemClickHandler(OneBoxItem item) {
    this.item = item;
  }
}
