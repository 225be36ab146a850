package unnamed;

import android.view.View;

/**
 * The suggestion row's binding adapter, set on its helper (SuggestListItem.setUpBindingHelper). It
 * keeps the row it binds; no file shows more of it.
 */
public class SuggestItemBinder {
  public final View view;

  public SuggestItemBinder(View view) {
    this.view = view;
  }
}
