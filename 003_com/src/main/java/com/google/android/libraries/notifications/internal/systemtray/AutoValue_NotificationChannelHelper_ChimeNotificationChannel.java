/*
 * Immutable value holder for one notification channel's id, group, importance number and badge
 * flag. equals accepts any NotificationChannelHelper$ChimeNotificationChannel and compares all
 * four values through its getters, and hashCode hashes the same four values, so equal instances
 * hash alike.
 */
package com.google.android.libraries.notifications.internal.systemtray;

import java.util.Objects;

/** The value class of {@link NotificationChannelHelper$ChimeNotificationChannel}. */
public final class AutoValue_NotificationChannelHelper_ChimeNotificationChannel
    extends NotificationChannelHelper$ChimeNotificationChannel {
  private final String id;
  private final String group;
  private final int importance;
  private final boolean canShowBadge;

  public AutoValue_NotificationChannelHelper_ChimeNotificationChannel(
      String id, String group, int importance, boolean canShowBadge) {
    this.id = id;
    this.group = group;
    this.importance = importance;
    this.canShowBadge = canShowBadge;
  }

  @Override public String getId() { return id; }
  @Override public String getGroup() { return group; }
  @Override public int getImportance$ar$edu() { return importance; }
  @Override public boolean getCanShowBadge() { return canShowBadge; }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof NotificationChannelHelper$ChimeNotificationChannel)) {
      return false;
    }
    NotificationChannelHelper$ChimeNotificationChannel that =
        (NotificationChannelHelper$ChimeNotificationChannel) o;
    // The id must be non-null, since a null id makes this call throw NullPointerException; the
    // group may be null on either side and is compared null-safely.
    return id.equals(that.getId()) && Objects.equals(group, that.getGroup())
        && importance == that.getImportance$ar$edu() && canShowBadge == that.getCanShowBadge();
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes the int and boolean; it covers exactly the fields equals compares.
    return Objects.hash(id, group, importance, canShowBadge);
  }

  @Override
  public String toString() {
    return "ChimeNotificationChannel{id=" + id + ", group=" + group + ", importance=" + importance
        + ", canShowBadge=" + canShowBadge + "}";
  }
}
