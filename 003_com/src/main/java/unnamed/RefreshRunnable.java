package unnamed;

import com.google.apps.dots.android.newsstand.edition.HeaderEditionFragment;

/**
 * The refresh callback a header edition fragment registers on the event bus while its view lives:
 * refreshes the fragment's pager.
 */
public final class RefreshRunnable implements Runnable {
  private final HeaderEditionFragment fragment;

  public RefreshRunnable(HeaderEditionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.refreshAdapter();
  }
}
