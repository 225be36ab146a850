/*
 * Immutable value form of a notification event: the constructor fixes six fields, the getters
 * return them, and equality, hashing and the string form are built from them. Code can read the
 * public fields or the getters; both give the same objects.
 */
package com.google.android.libraries.notifications.internal.events;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.common.collect.ImmutableList;
import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import java.util.List;
import java.util.Objects;

/** The value class of {@link NotificationEvent}; callers read its fields directly. */
public final class AutoValue_NotificationEvent extends NotificationEvent {
  public final int type;
  public final GnpAccount account;
  public final List<ChimeSystemTrayThread> threads;
  public final ThreadStateUpdate threadStateUpdate;
  public final String actionId;
  public final RemovalInfo removalInfo;

  AutoValue_NotificationEvent(int type, GnpAccount account, List<ChimeSystemTrayThread> threads,
      ThreadStateUpdate threadStateUpdate, String actionId, RemovalInfo removalInfo) {
    this.type = type;
    this.account = account;
    // ImmutableList.copyOf takes a snapshot, so later changes to the caller's list do not reach
    // the event. A null list or a null element throws NullPointerException.
    this.threads = ImmutableList.copyOf(threads);
    // Only the state update is required. Account, action id and removal info may be null, which is
    // why equals compares them with Objects.equals.
    this.threadStateUpdate = Objects.requireNonNull(threadStateUpdate, "Null threadStateUpdate");
    this.actionId = actionId;
    this.removalInfo = removalInfo;
  }

  @Override public int getType() { return type; }
  @Override public GnpAccount getAccount() { return account; }
  @Override public List<ChimeSystemTrayThread> getThreads() { return threads; }
  @Override public ThreadStateUpdate getThreadStateUpdate() { return threadStateUpdate; }
  @Override public String getActionId() { return actionId; }
  @Override public RemovalInfo getRemovalInfo() { return removalInfo; }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof AutoValue_NotificationEvent)) {
      return false;
    }
    AutoValue_NotificationEvent that = (AutoValue_NotificationEvent) o;
    return type == that.type && Objects.equals(account, that.account)
        && threads.equals(that.threads) && threadStateUpdate.equals(that.threadStateUpdate)
        && Objects.equals(actionId, that.actionId) && Objects.equals(removalInfo, that.removalInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, account, threads, threadStateUpdate, actionId, removalInfo);
  }

  @Override
  public String toString() {
    // The string form shows only the type and the threads, so two unequal events can print the
    // same.
    return "NotificationEvent{type=" + type + ", threads=" + threads + "}";
  }
}
