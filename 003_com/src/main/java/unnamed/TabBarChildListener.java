package unnamed;

import com.google.apps.dots.android.newsstand.readnow.HomeFragment;

/** Handles the tab bar children's events sent to the home screen's content container for its fragment. */
public final class TabBarChildListener {
  public final HomeFragment fragment;

  public TabBarChildListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  /** No file gives what such an event does: it is accepted and nothing more. */
  public final void onEvent(TabBarChild event) {
  }
}
