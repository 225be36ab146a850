/*
 * Immutable holder of the nine values of one action. The package-private constructor makes no
 * checks, and the builder is what rejects nulls and a zero type, so an instance made through
 * build() returns no null from any getter. Each getter returns its stored reference unchanged.
 */
package com.google.android.libraries.notifications.platform.internal.entity;

import com.google.notifications.frontend.data.FullPreferenceKey;
import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import com.google.protobuf.Any;
import com.google.protobuf.Duration;

/** The generated value class of {@link ChimeNotificationAction}. */
final class AutoValue_ChimeNotificationAction extends ChimeNotificationAction {
  /**
   * Stored as the raw int from the builder, which is nonzero for any instance made through
   * build().
   */
  private final int builtInActionType;
  private final String actionId;
  private final String text;
  private final String url;
  private final ThreadStateUpdate threadStateUpdate;
  /**
   * Any and Duration are protobuf messages, which are immutable, so sharing these references keeps
   * the value fixed.
   */
  private final Any payload;
  private final String replyHintText;
  private final FullPreferenceKey preferenceKey;
  private final Duration snoozeDuration;

  /**
   * Stores each argument as given, with no copies and no checks; callers must pass them in this
   * parameter order.
   */
  AutoValue_ChimeNotificationAction(int builtInActionType, String actionId, String text, String url,
      ThreadStateUpdate threadStateUpdate, Any payload, String replyHintText,
      FullPreferenceKey preferenceKey, Duration snoozeDuration) {
    this.builtInActionType = builtInActionType;
    this.actionId = actionId;
    this.text = text;
    this.url = url;
    this.threadStateUpdate = threadStateUpdate;
    this.payload = payload;
    this.replyHintText = replyHintText;
    this.preferenceKey = preferenceKey;
    this.snoozeDuration = snoozeDuration;
  }

  @Override
  public int getBuiltInActionType$ar$edu() {
    return builtInActionType;
  }

  @Override
  public String getActionId() {
    return actionId;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public void getIconResourceId$ar$ds$313654e2_0() {}

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public ThreadStateUpdate getThreadStateUpdate() {
    return threadStateUpdate;
  }

  @Override
  public Any getPayload() {
    return payload;
  }

  @Override
  public String getReplyHintText() {
    return replyHintText;
  }

  @Override
  public FullPreferenceKey getPreferenceKey() {
    return preferenceKey;
  }

  @Override
  public Duration getSnoozeDuration() {
    return snoozeDuration;
  }
}
