package com.google.apps.dots.android.newsstand.readnow;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;

import unnamed.AudioBriefingFlags;

/** Helper for updating data and state for the Nav Button Bar. */
public final class NavButtonBarHelper {
  public final FollowingUtil followingUtil;
  public final DaynightUtil daynightUtil;

  // New subscriptions feed to indicate whether the new subscription tab notification dot
  // should be shown.
  public DataList unseenNewSubscriptions;
  public DataObserver unseenNewSubscriptionsDataObserver;
  /**
   * Must be set before unseenNewSubscriptions changes, since the badge observer calls it without a
   * null check.
   */
  public NavButtonBarHelper$Ui ui;
  /**
   * Starts on the home tab. The badge observer reads it to decide whether unseen follows are
   * cleared.
   */
  public HomeTab selectedTab = HomeTab.APP_HOME_TAB;

  public NavButtonBarHelper(FollowingUtil followingUtil, DaynightUtil daynightUtil) {
    this.followingUtil = followingUtil;
    this.daynightUtil = daynightUtil;
  }

  /**
   * Whether the home screen's own audio tab can be shown: no file gives another rule than the
   * audio briefing's native audio tab flag, so the tab is available exactly while that flag is on.
   */
  public final boolean isAudioTabAvailable() {
    return AudioBriefingFlags.INSTANCE.get().nativeAudioTabEnabled();
  }
}
