package com.google.apps.dots.android.modules.share;

/**
 * Where a target the app was started for came from. The app's own intents carry it as the
 * "newsstand:referrer" extra (referrerString), a shared link as its query parameters. The start
 * screen dispatches on the ordinal (HOME_SCREEN_SHORTCUT is 5, INBOUND_KNOWN_SHARE 8), so the
 * order stays.
 */
public enum TargetInfo$Referrer {
  UNKNOWN_REFERRER("unknown"),
  EMAIL("email"),
  PLAY_STORE("play_store"),
  NEW_ISSUE_NOTIFICATION("new_issue_notification"),
  SLICE("slice"),
  HOME_SCREEN_SHORTCUT("home_screen_shortcut"),
  NEWS_WIDGET("news_widget"),
  AUDIO_NOTIFICATION("audio_notification"),
  /** A link shared from a known network; the network is set when the link is read. */
  INBOUND_KNOWN_SHARE("inbound_known_share");

  public final String referrerString;
  /** The network an inbound share came from, in its int form (number plus one; 0 for none). */
  public int initialShareNetwork$ar$edu;

  TargetInfo$Referrer(String referrerString) {
    this.referrerString = referrerString;
  }
}
