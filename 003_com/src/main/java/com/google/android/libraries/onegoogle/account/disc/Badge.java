package com.google.android.libraries.onegoogle.account.disc;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Badge {

  public BadgeContent<?> badgeContent;
  /**
   * Copy-on-write list, so iteration sees a snapshot while observers change.
   */
  public CopyOnWriteArrayList<Badge$BadgeContentObserver> badgeContentObservers;
}
