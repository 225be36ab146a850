package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;

/**
 * A tap on a source card's menu button. The tree gives the menu no items for this card, so the
 * tap keeps the source's following options and opens nothing.
 */
public class SourceMenuHandler implements SafeOnClickListener$OnClickSafelyListener {
  public final FollowingOptions followingOptions;

  public SourceMenuHandler(FollowingOptions followingOptions) {
    this.followingOptions = followingOptions;
  }

  @Override
  public void onClickSafely(View view, Activity activity) {
  }
}
