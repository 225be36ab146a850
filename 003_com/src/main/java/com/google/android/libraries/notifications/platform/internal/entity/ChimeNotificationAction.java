/*
 * Converts between the Action protobuf and an action value with matching getters. fromActionProto
 * reads the Action's oneof identifier and payload fields. It drops built-in actions whose
 * NotificationRendering flag is off and custom actions that lack an id, then fills a builder.
 * toActionProto writes the getters back into a fresh Action. The static builder method supplies
 * the defaults both paths rely on: empty strings, type 1, default proto instances and a zero
 * snooze duration.
 */
package com.google.android.libraries.notifications.platform.internal.entity;

import android.os.Build;

import com.google.common.base.Optional;
import com.google.notifications.frontend.data.FullPreferenceKey;
import com.google.notifications.frontend.data.common.Action;
import com.google.notifications.frontend.data.common.Action$Builder;
import com.google.notifications.frontend.data.common.Action$BuiltInActionType;
import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import com.google.protobuf.Any;
import com.google.protobuf.Duration;
import com.google.protobuf.util.Durations;

import googledata.experiments.mobile.gnp_android.features.NotificationRendering;

public abstract class ChimeNotificationAction {
  // Title of the action.
  public abstract String getText();

  // Url associated with the action.
  public abstract String getUrl();

  public abstract void getIconResourceId$ar$ds$313654e2_0();

  // Id identifying a custom action; empty for built-in actions.
  public abstract String getActionId();

  // Defines the built-in action type.
  public abstract int getBuiltInActionType$ar$edu();

  // A thread state update indicating the behavior to be performed.
  public abstract ThreadStateUpdate getThreadStateUpdate();

  // Action-specific data payload.
  public abstract Any getPayload();

  public abstract String getReplyHintText();

  public abstract FullPreferenceKey getPreferenceKey();

  public abstract Duration getSnoozeDuration();

  /**
   * Returns a {@link ChimeNotificationAction} built from an {@link Action}, or absent if the
   * action's built-in type is disabled or a custom action has no action id.
   */
  public static final Optional<ChimeNotificationAction> fromActionProto(Action action) {
    // Built-in action type, defaulting to 1 when unset or unknown.
    int actionType = 1;
    // Identifier case 7 carries a built-in type number; if forNumber yields 0, the type stays at
    // 1, and any other identifier case also leaves it at 1.
    if (action.actionIdentifierCase_ == 7) {
      int forNumber =
          Action$BuiltInActionType.forNumber$ar$edu$8b1ca5e1_0(
              ((Integer) action.actionIdentifier_).intValue());
      if (forNumber != 0) {
        actionType = forNumber;
      }
    }
    // A custom id is read only when the identifier case is 4, so an action with case 7 always gets
    // an empty id here.
    String actionId = action.actionIdentifierCase_ == 4 ? (String) action.actionIdentifier_ : "";
    // Types 2, 3 and 4 are each kept only when their rendering flag is on; every other type,
    // including 1, needs a non-empty id. For example, case 7 with a number that maps to 1 reaches
    // the default branch with an empty id and returns absent.
    switch (actionType) {
      case 2:
        // Reply actions are not offered on API 30.
        if (!NotificationRendering.enableReply()
            || Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
          return Optional.absent();
        }
        break;
      case 3:
        if (!NotificationRendering.INSTANCE.get().enableTurnOffAction()) {
          return Optional.absent();
        }
        break;
      case 4:
        if (!NotificationRendering.INSTANCE.get().enableSnoozeAction()) {
          return Optional.absent();
        }
        break;
      default:
        if (actionId.isEmpty()) {
          return Optional.absent();
        }
        break;
    }
    // Starting from the defaulted builder and then overwriting each property means that every
    // property has a value before build is called.
    AutoValue_ChimeNotificationAction$Builder builder = builder$ar$class_merging$172861de_0();
    builder.setIconResourceId$ar$class_merging$dbdd4399_0$ar$ds();
    builder.setText$ar$class_merging$d788ac9_0$ar$ds(action.text_);
    builder.setUrl$ar$class_merging$d788ac9_0$ar$ds(action.url_);
    builder.builtInActionType$ar$edu = actionType;
    builder.setActionId$ar$class_merging$d788ac9_0$ar$ds(actionId);
    ThreadStateUpdate threadStateUpdate = action.threadStateUpdate_;
    // An unset message field is null in the proto, so the default instance is substituted to keep
    // the getter non-null.
    builder.setThreadStateUpdate$ar$class_merging$a030ead_0$ar$ds(
        threadStateUpdate == null ? ThreadStateUpdate.DEFAULT_INSTANCE : threadStateUpdate);
    Any payload = action.payload_;
    builder.payload = payload == null ? Any.DEFAULT_INSTANCE : payload;
    // The three payload fields share one oneof, so at most one of them takes the proto's value;
    // the other two get empty or default values.
    builder.setReplyHintText$ar$class_merging$d788ac9_0$ar$ds(
        action.builtInActionPayloadCase_ == 8 ? (String) action.builtInActionPayload_ : "");
    builder.setPreferenceKey$ar$class_merging$fd415516_0$ar$ds(
        action.builtInActionPayloadCase_ == 9
            ? (FullPreferenceKey) action.builtInActionPayload_
            : FullPreferenceKey.DEFAULT_INSTANCE);
    builder.setSnoozeDuration$ar$class_merging$c614d357_0$ar$ds(
        action.builtInActionPayloadCase_ == 10
            ? (Duration) action.builtInActionPayload_
            : Duration.DEFAULT_INSTANCE);
    return Optional.of(builder.build());
  }

  /** Returns an {@link Action} built from this {@link ChimeNotificationAction}. */
  public final Action toActionProto() {
    // Each write calls copyOnWrite first, so the builder's instance is mutable and is not shared
    // with any message already built from it.
    Action$Builder actionBuilder = (Action$Builder) Action.DEFAULT_INSTANCE.createBuilder();
    String text = getText();
    actionBuilder.copyOnWrite();
    Action action = (Action) actionBuilder.instance;
    action.bitField0_ |= 2;
    action.text_ = text;

    String url = getUrl();
    actionBuilder.copyOnWrite();
    action = (Action) actionBuilder.instance;
    action.bitField0_ |= 4;
    action.url_ = url;

    ThreadStateUpdate threadStateUpdate = getThreadStateUpdate();
    actionBuilder.copyOnWrite();
    action = (Action) actionBuilder.instance;
    action.threadStateUpdate_ = threadStateUpdate;
    action.bitField0_ |= 8;

    Any payload = getPayload();
    actionBuilder.copyOnWrite();
    action = (Action) actionBuilder.instance;
    action.payload_ = payload;
    action.bitField0_ |= 0x10;

    // A non-empty action id wins over the built-in type, so only one of the two identifier cases
    // is written.
    if (!getActionId().isEmpty()) {
      String actionId = getActionId();
      actionBuilder.copyOnWrite();
      action = (Action) actionBuilder.instance;
      action.actionIdentifierCase_ = 4;
      action.actionIdentifier_ = actionId;
    } else {
      int builtInActionType = getBuiltInActionType$ar$edu();
      actionBuilder.copyOnWrite();
      action = (Action) actionBuilder.instance;
      // The type is stored minus one, so the default type 1 is written as 0.
      action.actionIdentifier_ = builtInActionType - 1;
      action.actionIdentifierCase_ = 7;
    }

    // Reply hint, preference key and snooze duration all write the same oneof, so each later write
    // replaces the earlier one; with both a hint and a non-zero snooze, only the snooze duration
    // survives. Default values are skipped, which leaves the oneof unset.
    if (!getReplyHintText().isEmpty()) {
      String replyHintText = getReplyHintText();
      actionBuilder.copyOnWrite();
      action = (Action) actionBuilder.instance;
      action.builtInActionPayloadCase_ = 8;
      action.builtInActionPayload_ = replyHintText;
    }
    if (!getPreferenceKey().equals(FullPreferenceKey.DEFAULT_INSTANCE)) {
      FullPreferenceKey preferenceKey = getPreferenceKey();
      actionBuilder.copyOnWrite();
      action = (Action) actionBuilder.instance;
      action.builtInActionPayload_ = preferenceKey;
      action.builtInActionPayloadCase_ = 9;
    }
    if (!getSnoozeDuration().equals(Durations.ZERO)) {
      Duration snoozeDuration = getSnoozeDuration();
      actionBuilder.copyOnWrite();
      action = (Action) actionBuilder.instance;
      action.builtInActionPayload_ = snoozeDuration;
      action.builtInActionPayloadCase_ = 10;
    }

    return (Action) actionBuilder.build();
  }

  /**
   * Every property except text gets a default here: empty url, id and hint, type 1, default proto
   * instances and a zero snooze duration.
   */
  public static AutoValue_ChimeNotificationAction$Builder builder$ar$class_merging$172861de_0() {
    AutoValue_ChimeNotificationAction$Builder builder =
        new AutoValue_ChimeNotificationAction$Builder();
    builder.setIconResourceId$ar$class_merging$dbdd4399_0$ar$ds();
    builder.setUrl$ar$class_merging$d788ac9_0$ar$ds("");
    builder.setActionId$ar$class_merging$d788ac9_0$ar$ds("");
    builder.builtInActionType$ar$edu = 1;
    builder.setThreadStateUpdate$ar$class_merging$a030ead_0$ar$ds(
        ThreadStateUpdate.DEFAULT_INSTANCE);
    builder.payload = Any.DEFAULT_INSTANCE;
    builder.setReplyHintText$ar$class_merging$d788ac9_0$ar$ds("");
    builder.setPreferenceKey$ar$class_merging$fd415516_0$ar$ds(FullPreferenceKey.DEFAULT_INSTANCE);
    builder.setSnoozeDuration$ar$class_merging$c614d357_0$ar$ds(Durations.ZERO);
    return builder;
  }
}
