package unnamed;

import android.view.View;

/**
 * The click listener HomeTab.createFabBehavior sets on the home FAB, kept with the tab's context.
 * HomeTab makes it only while FeatureFlags.isEnabled(), which is never, and nothing in the program
 * says what the click does, so a click does nothing.
 */
public final class TabFabClickListener implements View.OnClickListener {
  private final TabContext tabContext;

  public TabFabClickListener(TabContext tabContext) {
    this.tabContext = tabContext;
  }

  @Override
  public void onClick(View view) {}
}
