package unnamed;

import android.view.View;

/** A card view and its position in the list it was shown in. */
public class ViewPositionPair {
  public final View view;
  public final int position;

  public ViewPositionPair(View view, int position) {
    this.view = view;
    this.position = position;
  }
}
