/*
 * When the notification dogfood feedback flag is on, appends one feedback action to the Chime
 * notification actions it is given. Otherwise it returns the same list untouched. The added action
 * gets a label from the injected Resources, a thread state update, and a payload. The payload is a
 * serialized DotsShared MessageAction wrapped in a protobuf Any, so whatever handles the tap can
 * unpack it as a MessageAction.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import android.content.res.Resources;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.notifications.data.AutoValue_ChimeNotificationAction$Builder;
import com.google.android.libraries.notifications.data.ChimeNotificationAction;
import com.google.android.libraries.notifications.proxy.NotificationCustomizer;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Builder;
import com.google.common.collect.ImmutableList$Builder;
import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import com.google.notifications.frontend.data.common.ThreadStateUpdate$Builder;
import com.google.protobuf.Any;
import com.google.protobuf.Any$Builder;
import com.google.protobuf.ByteString;

import googledata.experiments.mobile.newsstand_android.features.NotificationDogfoodFeedback;

import java.util.List;

/** Adds a feedback action to Chime notifications when dogfood feedback is enabled. */
final class ChimeNotificationCustomizer implements NotificationCustomizer {
  private final Resources resources;

  public ChimeNotificationCustomizer(Resources resources) {
    this.resources = resources;
  }

  @Override
  public final List customizeActions$ar$ds(List actions) {
    // The flag is read on every call, so a change to it takes effect without rebuilding the
    // customizer.
    if (NotificationDogfoodFeedback.INSTANCE.get().enableNotificationDogfoodFeedback()) {
      ImmutableList$Builder<ChimeNotificationAction> builder = new ImmutableList$Builder();
      // The incoming actions are copied first, so their order is kept and the feedback action
      // always comes last. Guava's ImmutableList builder throws on a null element.
      builder.addAll(actions);
      AutoValue_ChimeNotificationAction$Builder actionBuilder =
          ChimeNotificationAction.builder$ar$class_merging$556f26fc_0();
      // A fixed id that tells this action apart from the ones passed in.
      actionBuilder.actionId = "FEEDBACK_ACTION";
      actionBuilder.setText$ar$class_merging$ar$ds(resources.getString(R.string.feedback_button_label));
      ThreadStateUpdate$Builder threadStateUpdateBuilder =
          (ThreadStateUpdate$Builder) ThreadStateUpdate.DEFAULT_INSTANCE.createBuilder();
      // Protobuf lite builders share the default instance until copyOnWrite runs. Writing to
      // instance before this call would change the shared DEFAULT_INSTANCE.
      threadStateUpdateBuilder.copyOnWrite();
      ThreadStateUpdate threadStateUpdate = (ThreadStateUpdate) threadStateUpdateBuilder.instance;
      threadStateUpdate.systemTrayBehavior_ = 1;
      // The presence bit has to be set along with the value, or the field counts as unset and is
      // left out when serialized.
      threadStateUpdate.bitField0_ |= 8;
      actionBuilder.setThreadStateUpdate$ar$class_merging$ar$ds(
          (ThreadStateUpdate) threadStateUpdateBuilder.build());
      Any$Builder payloadBuilder = Any.DEFAULT_INSTANCE.createBuilder();
      payloadBuilder.copyOnWrite();
      // This type URL must match the message packed into value_, or a reader cannot unpack the Any
      // as a MessageAction.
      payloadBuilder.instance.typeUrl_ = "type.googleapis.com/dots.MessageAction";
      DotsShared$MessageAction$Builder messageActionBuilder =
          DotsShared$MessageAction.DEFAULT_INSTANCE.createBuilder();
      // The same resource string as the button text, so the payload title always matches the
      // visible label.
      String title = resources.getString(R.string.feedback_button_label);
      messageActionBuilder.copyOnWrite();
      DotsShared$MessageAction messageAction = messageActionBuilder.instance;
      messageAction.bitField0_ = 1 | messageAction.bitField0_;
      messageAction.title_ = title;
      messageActionBuilder.copyOnWrite();
      messageAction = messageActionBuilder.instance;
      messageAction.icon_ = 14;
      // iconCase_ records which member of the oneof icon_ holds, so the two fields are set
      // together.
      messageAction.iconCase_ = 4;
      messageActionBuilder.copyOnWrite();
      messageAction = messageActionBuilder.instance;
      messageAction.actionType_ = 7;
      messageAction.bitField0_ |= 0x200;
      messageActionBuilder.copyOnWrite();
      messageAction = messageActionBuilder.instance;
      messageAction.bitField0_ |= 0x20;
      messageAction.analyticsId_ = "feedback";
      // The finished MessageAction is serialized here and stored as the Any's value bytes.
      ByteString messageActionBytes =
          messageActionBuilder.build().toByteString();
      payloadBuilder.copyOnWrite();
      payloadBuilder.instance.value_ = messageActionBytes;
      actionBuilder.payload = payloadBuilder.build();
      ChimeNotificationAction feedbackAction = actionBuilder.build();
      builder.add(feedbackAction);
      actions = builder.build();
    }
    // When the flag is off, this is the caller's original list object.
    return actions;
  }
}
