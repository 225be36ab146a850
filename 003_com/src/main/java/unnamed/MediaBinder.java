package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Binds a card's media view: it keeps the view it was attached to and the item last bound. The
 * media view draws from its own bound keys, so there is nothing more to do here.
 */
public class MediaBinder {
  public View view;
  public Object item;

  public void attach(View view, Context context, AttributeSet attrs) {
    this.view = view;
  }

  public void bind(View view, Object item) {
    this.view = view;
    this.item = item;
  }
}
