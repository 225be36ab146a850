/*
 * Declares three typed property keys, each on its own resource id, for a follow button's following
 * state, click listener and content description in a card row.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.magazines.R;

/** The row keys a follow button is bound with. */
public final class FollowingKeys {
  private FollowingKeys() {}

  public static final PropertyKey<Boolean> followingKey =
      new PropertyKey<>(R.id.FollowingKeys_following);
  public static final PropertyKey<View.OnClickListener> followClickKey =
      new PropertyKey<>(R.id.FollowingKeys_followClick);
  public static final PropertyKey<String> followContentDescriptionKey =
      new PropertyKey<>(R.id.FollowingKeys_followContentDescription);
}
