package unnamed;

import android.view.View;

/** View ids the screens share. */
public final class ViewIds {
  private ViewIds() {}

  /** The id of a view given none (the platform's View.NO_ID). */
  public static final int defaultId = View.NO_ID;
}
