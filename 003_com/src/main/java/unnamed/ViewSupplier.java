package unnamed;

import android.view.View;

/** A view a fragment reports as visible, with its kind. */
public final class ViewSupplier {
  public final View view;
  public final int kind;

  public ViewSupplier(View view, int kind) {
    this.view = view;
    this.kind = kind;
  }
}
