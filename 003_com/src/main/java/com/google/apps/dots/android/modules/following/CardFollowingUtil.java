package com.google.apps.dots.android.modules.following;

import com.google.android.libraries.bind.data.Data;

/** Writes a card's follow button state and click handler into its data. */
public interface CardFollowingUtil {
  void fillInFollowingData(Data data, FollowingOptions followingOptions);
}
