package com.google.android.libraries.notifications.internal.events;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import java.util.List;

/**
 * Something the user did to notifications of threads: clicked, dismissed, pressed an action.
 * The event carries the state update it makes to the threads.
 */
public abstract class NotificationEvent {
  /** The kind of event; it picks the SystemTrayEventHandler that reacts to it. */
  public abstract int getType();

  public abstract GnpAccount getAccount();

  public abstract List<ChimeSystemTrayThread> getThreads();

  public abstract ThreadStateUpdate getThreadStateUpdate();

  public abstract String getActionId();

  public abstract RemovalInfo getRemovalInfo();

  public static NotificationEvent create(int type, GnpAccount account,
      List<ChimeSystemTrayThread> threads, ThreadStateUpdate threadStateUpdate, String actionId,
      RemovalInfo removalInfo) {
    return new AutoValue_NotificationEvent(
        type, account, threads, threadStateUpdate, actionId, removalInfo);
  }
}
