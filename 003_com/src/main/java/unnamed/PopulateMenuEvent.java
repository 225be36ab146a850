package unnamed;

import android.view.Menu;

/** A menu about to be shown, for its view to fill. */
public class PopulateMenuEvent {
  public final Menu menu;

  public PopulateMenuEvent(Menu menu) {
    this.menu = menu;
  }
}
