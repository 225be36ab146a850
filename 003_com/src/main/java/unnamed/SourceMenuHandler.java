package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.card.CardSourceListItemFollowListener;
import com.google.apps.dots.android.newsstand.card.CardSourceListItemUnfollowListener;

/**
 * A tap on a source card's follow control: unfollows the source when the card's options say it is
 * followed, else follows it.
 */
public class SourceMenuHandler implements SafeOnClickListener$OnClickSafelyListener {
  public final FollowingOptions followingOptions;

  public SourceMenuHandler(FollowingOptions followingOptions) {
    this.followingOptions = followingOptions;
  }

  @Override
  public void onClickSafely(View view, Activity activity) {
    (followingOptions.isFollowing()
        ? new CardSourceListItemUnfollowListener(
            followingOptions.editionSummary(), followingOptions.librarySnapshot())
        : new CardSourceListItemFollowListener(
            followingOptions.editionSummary(), followingOptions.librarySnapshot()))
        .onClickSafely(view, activity);
  }
}
