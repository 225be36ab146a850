package unnamed;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.following.FollowingOptions;

/** Binds a card row's follow button from following options. */
public interface FollowingBinder {
  void bind(Data data, FollowingOptions options, String editionId);
}
