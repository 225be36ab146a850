package com.google.android.libraries.onegoogle.account.disc;

import android.view.View;

/**
 * Generic in T, yet no method takes or returns a T.
 */
interface BadgeRenderer<T> {
  View createBadge$ar$ds();

  void updateContent$ar$ds();

  void setAvatarSize$ar$ds();
}
