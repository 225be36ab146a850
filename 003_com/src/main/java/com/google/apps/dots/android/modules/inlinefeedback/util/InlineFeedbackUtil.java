package com.google.apps.dots.android.modules.inlinefeedback.util;

import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

/**
 * Inline feedback (the card that stands in for a denied article or video and offers undo) in post
 * groups. The card list visitors ask it whether a hidden item of the current group gets such a
 * placeholder, and the denylist action whether to show only the tuning snackbar.
 */
public final class InlineFeedbackUtil {
  private InlineFeedbackUtil() {}

  /**
   * Whether the group's type supports inline feedback placeholders. No file lists the types, so
   * every post group supports them; an item outside any group (no summary) does not.
   */
  public static boolean isPostGroupTypeSupported(DotsSharedGroup$PostGroupSummary postGroupSummary) {
    return postGroupSummary != null;
  }
}
