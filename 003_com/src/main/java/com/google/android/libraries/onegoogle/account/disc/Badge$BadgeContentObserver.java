package com.google.android.libraries.onegoogle.account.disc;

/** Hears of a badge's new content. */
public interface Badge$BadgeContentObserver {
  void onBadgeContentChanged(BadgeContent<?> badgeContent);
}
