package unnamed;

import android.view.View;

/** The list footer's layout hook: it keeps the footer it was made for. */
public class ListFooterLayoutHook {
  public final View footer;

  public ListFooterLayoutHook(View footer) {
    this.footer = footer;
  }
}
