/*
 * Collects the values of one ChimeNotificationAction and checks them together in build(). The type
 * and the payload are public fields that callers assign directly. The other seven values go
 * through setters that throw NullPointerException on null, so a bad value fails at the setter that
 * names it. build() throws IllegalStateException unless all nine values are present and the type
 * is nonzero, and then passes them to the value class constructor. Nothing is cleared after
 * building, so calling build() again gives a second action with the same values.
 */
package com.google.android.libraries.notifications.platform.internal.entity;

import com.google.notifications.frontend.data.FullPreferenceKey;
import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import com.google.protobuf.Any;
import com.google.protobuf.Duration;

/**
 * The generated builder of {@link ChimeNotificationAction}: callers write the built-in type and
 * payload directly and the rest through the setters.
 */
public final class AutoValue_ChimeNotificationAction$Builder {
  /**
   * Zero means unset: build() rejects 0, so a nonzero type must be stored before building.
   */
  public int builtInActionType$ar$edu;
  /**
   * Written directly with no null check, but build() still rejects a null payload.
   */
  public Any payload;
  private String actionId;
  private String text;
  private String url;
  private String replyHintText;
  private ThreadStateUpdate threadStateUpdate;
  private FullPreferenceKey preferenceKey;
  private Duration snoozeDuration;

  /** The action shows no icon of its own (the shrunk form keeps no id). */
  public final void setIconResourceId$ar$class_merging$dbdd4399_0$ar$ds() {}

  /**
   * Checked here and again in build(), so a text never set is reported in build() while a null
   * text is reported at once.
   */
  public final void setText$ar$class_merging$d788ac9_0$ar$ds(String text) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  public final void setUrl$ar$class_merging$d788ac9_0$ar$ds(String url) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  public final void setActionId$ar$class_merging$d788ac9_0$ar$ds(String actionId) {
    if (actionId == null) {
      throw new NullPointerException("Null actionId");
    }
    this.actionId = actionId;
  }

  public final void setReplyHintText$ar$class_merging$d788ac9_0$ar$ds(String replyHintText) {
    if (replyHintText == null) {
      throw new NullPointerException("Null replyHintText");
    }
    this.replyHintText = replyHintText;
  }

  public final void setThreadStateUpdate$ar$class_merging$a030ead_0$ar$ds(
      ThreadStateUpdate threadStateUpdate) {
    if (threadStateUpdate == null) {
      throw new NullPointerException("Null threadStateUpdate");
    }
    this.threadStateUpdate = threadStateUpdate;
  }

  public final void setPreferenceKey$ar$class_merging$fd415516_0$ar$ds(
      FullPreferenceKey preferenceKey) {
    if (preferenceKey == null) {
      throw new NullPointerException("Null preferenceKey");
    }
    this.preferenceKey = preferenceKey;
  }

  public final void setSnoozeDuration$ar$class_merging$c614d357_0$ar$ds(Duration snoozeDuration) {
    if (snoozeDuration == null) {
      throw new NullPointerException("Null snoozeDuration");
    }
    this.snoozeDuration = snoozeDuration;
  }

  public final ChimeNotificationAction build() {
    // One check covers all nine values. A builder with only text and url set fails with a single
    // message that names no field.
    if (builtInActionType$ar$edu == 0 || actionId == null || text == null || url == null
        || threadStateUpdate == null || payload == null || replyHintText == null
        || preferenceKey == null || snoozeDuration == null) {
      throw new IllegalStateException("Missing required properties of ChimeNotificationAction");
    }
    // Arguments follow the constructor's order, which differs from the field order here, so type,
    // id, text, url, state update, payload, hint, key and duration must stay aligned.
    return new AutoValue_ChimeNotificationAction(builtInActionType$ar$edu, actionId, text, url,
        threadStateUpdate, payload, replyHintText, preferenceKey, snoozeDuration);
  }
}
