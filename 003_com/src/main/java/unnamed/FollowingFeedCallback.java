package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.apps.dots.android.newsstand.readnow.FollowingTab;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The following tab's callback on its feed lookup, kept with the tab, the feed source and the home
 * FAB. No file shows what the result changes on the FAB, so both outcomes do nothing.
 */
public class FollowingFeedCallback implements FutureCallback<Object> {
  public final FollowingTab tab;
  public final FollowingFeedSource feedSource;
  public final FloatingActionButton fab;

  public FollowingFeedCallback(
      FollowingTab tab, FollowingFeedSource feedSource, FloatingActionButton fab) {
    this.tab = tab;
    this.feedSource = feedSource;
    this.fab = fab;
  }

  @Override
  public void onSuccess(Object result) {}

  @Override
  public void onFailure(Throwable t) {}
}
