package unnamed;

import com.google.android.material.appbar.AppBarLayout$ScrollingViewBehavior;

/** The search bar's coordinator behavior: the app bar's scrolling-view behavior. */
public class ScrollingAppBarBehavior extends AppBarLayout$ScrollingViewBehavior {
  public ScrollingAppBarBehavior() {}
}
