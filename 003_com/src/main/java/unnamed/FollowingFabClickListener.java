package unnamed;

import android.view.View;

import com.google.apps.dots.android.newsstand.readnow.FollowingTab;

/**
 * The click listener the following tab sets on the home FAB, kept with the tab and the tab's
 * context. Nothing in the program says what the click does (as with HomeTab's
 * TabFabClickListener), so a click does nothing.
 */
public final class FollowingFabClickListener implements View.OnClickListener {
  private final FollowingTab tab;
  private final TabContext tabContext;

  public FollowingFabClickListener(FollowingTab tab, TabContext tabContext) {
    this.tab = tab;
    this.tabContext = tabContext;
  }

  @Override
  public void onClick(View view) {}
}
