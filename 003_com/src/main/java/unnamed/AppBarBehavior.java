package unnamed;

import com.google.android.material.appbar.AppBarLayout$Behavior;
import com.google.apps.dots.android.modules.widgets.design.NSCollapsingToolbarLayout;
import com.google.apps.dots.android.newsstand.edition.HeaderEditionFragment;

/**
 * The behaviour the header edition fragment gives its app bar: the app bar layout's own behaviour,
 * holding the fragment and its collapsing toolbar (no file shows more).
 */
public final class AppBarBehavior extends AppBarLayout$Behavior {
  public final HeaderEditionFragment fragment;
  public final NSCollapsingToolbarLayout collapsingToolbarLayout;

  public AppBarBehavior(HeaderEditionFragment fragment, NSCollapsingToolbarLayout collapsingToolbarLayout) {
    this.fragment = fragment;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
  }
}
