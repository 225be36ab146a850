package com.google.apps.dots.android.modules.notifications;

import java.util.function.Function;

/**
 * One event of a dismissed notification group: the group's event with the notification id of one
 * member.
 */
public final /* synthetic */ class NotificationEventSender$$ExternalSyntheticLambda0 implements Function {
  public final /* synthetic */ NotificationEvent f$0;

  public /* synthetic */ NotificationEventSender$$ExternalSyntheticLambda0(NotificationEvent notificationEvent) {
    this.f$0 = notificationEvent;
  }

  @Override
  public final Object apply(Object obj) {
    AutoValue_NotificationEvent$Builder builder = (AutoValue_NotificationEvent$Builder) f$0.toBuilder();
    builder.notificationId = (String) obj;
    return builder.build();
  }
}
