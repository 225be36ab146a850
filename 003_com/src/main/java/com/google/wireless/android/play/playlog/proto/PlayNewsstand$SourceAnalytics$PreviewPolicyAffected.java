package com.google.wireless.android.play.playlog.proto;

/**
 * The source analytics' preview-policy enum, in the shrinker's int form (1 + the value's position,
 * 0 for none). No file names its values; like its verifier (which takes every number as one), every
 * number from 0 up is taken as a value, numbered in order, so the card-seen footprint's copy of the
 * field (the int minus one) keeps the source analytics' number.
 */
public final class PlayNewsstand$SourceAnalytics$PreviewPolicyAffected {
  private PlayNewsstand$SourceAnalytics$PreviewPolicyAffected() {}

  /** 1 + the value with this number, or 0 for a negative number. */
  public static int forNumber$ar$edu$6151cd49_0(int number) {
    return number >= 0 ? number + 1 : 0;
  }
}
