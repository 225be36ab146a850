package unnamed;

import android.view.View;

import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.readnow.FollowingTab;

/**
 * The click listener the following tab sets on the home FAB, kept with the tab and the tab's
 * context. The button is the following library's add button (the add sign, described as adding
 * following): a click opens search on the favourites zero state, as AddButtonListener does.
 */
public final class FollowingFabClickListener implements View.OnClickListener {
  private final FollowingTab tab;
  private final TabContext tabContext;

  public FollowingFabClickListener(FollowingTab tab, TabContext tabContext) {
    this.tab = tab;
    this.tabContext = tabContext;
  }

  @Override
  public void onClick(View view) {
    AddButtonListener.openSearch(AndroidUtil.getActivityFromView(view));
  }
}
