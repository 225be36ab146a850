/*
 * Describes an action that a notification can offer, through abstract accessors for its identity,
 * display text, target and effects. It also supplies a builder whose fields start at neutral
 * defaults, so callers only set what differs.
 */
package com.google.android.libraries.notifications.data;

import com.google.notifications.frontend.data.FullPreferenceKey;
import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import com.google.protobuf.Any;
import com.google.protobuf.Duration;
import com.google.protobuf.util.Durations;

public abstract class ChimeNotificationAction {
    public abstract int getBuiltInActionType$ar$edu();

    public abstract String getActionId();

    public abstract String getText();

    public abstract void getIconResourceId$ar$ds();

    public abstract String getUrl();

    public abstract ThreadStateUpdate getThreadStateUpdate();

    public abstract Any getPayload();

    public abstract String getReplyHintText();

    public abstract FullPreferenceKey getPreferenceKey();

    public abstract Duration getSnoozeDuration();

    /**
     * The defaults are empty strings for url, action id and reply hint, built-in type code 1,
     * protobuf default instances for the thread-state update, payload and preference key, and a
     * zero snooze duration, so none of these fields starts null.
     */
    public static AutoValue_ChimeNotificationAction$Builder builder$ar$class_merging$556f26fc_0() {
        AutoValue_ChimeNotificationAction$Builder builder = new AutoValue_ChimeNotificationAction$Builder();
        builder.setIconResourceId$ar$class_merging$ar$ds();
        builder.url = "";
        builder.actionId = "";
        builder.builtInActionType$ar$edu = 1;
        builder.setThreadStateUpdate$ar$class_merging$ar$ds(ThreadStateUpdate.DEFAULT_INSTANCE);
        builder.payload = Any.DEFAULT_INSTANCE;
        builder.replyHintText = "";
        builder.setPreferenceKey$ar$class_merging$eac68bd4_0$ar$ds(FullPreferenceKey.DEFAULT_INSTANCE);
        builder.setSnoozeDuration$ar$class_merging$ar$ds(Durations.ZERO);
        return builder;
    }
}
