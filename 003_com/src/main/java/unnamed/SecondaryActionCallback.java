package unnamed;

import android.view.MenuItem;
import com.google.apps.dots.android.newsstand.edition.FollowingMenuHelper;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Receives the edition summary for the header edition fragment's secondary action item (hidden in
 * the menu resource; nothing else shows it): shows the item once the summary is there. Keeps the
 * following menu helper.
 */
public final class SecondaryActionCallback implements FutureCallback<Object> {
  public final FollowingMenuHelper menuHelper;
  private final MenuItem secondaryAction;

  public SecondaryActionCallback(FollowingMenuHelper menuHelper, MenuItem secondaryAction) {
    this.menuHelper = menuHelper;
    this.secondaryAction = secondaryAction;
  }

  @Override
  public void onSuccess(Object summary) {
    secondaryAction.setVisible(true);
  }

  @Override
  public void onFailure(Throwable t) {}
}
