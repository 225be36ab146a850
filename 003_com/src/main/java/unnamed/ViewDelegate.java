package unnamed;

import android.view.View;

/** A view and the layout role (an int kind) a screen registers it under. */
public class ViewDelegate {
  public final View view;
  public final int kind;

  public ViewDelegate(View view, int kind) {
    this.view = view;
    this.kind = kind;
  }
}
