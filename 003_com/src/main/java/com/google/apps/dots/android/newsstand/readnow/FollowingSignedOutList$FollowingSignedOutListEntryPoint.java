package com.google.apps.dots.android.newsstand.readnow;

import android.content.Context;

/** What the signed-out following list reads from the application's component: its context. */
public interface FollowingSignedOutList$FollowingSignedOutListEntryPoint {
  Context context();
}
