/*
 * Analytics event pairing a user action code with the visual element path it occurred on, plus an
 * optional element index and account name. Equality compares these fields and the cardinal
 * direction, while the hash and the text form each use a subset of them. Recording the event does
 * nothing.
 */
package com.google.android.libraries.social.analytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;
import com.google.android.libraries.social.analytics.visualelement.VisualElementPath;
import com.google.android.libraries.stitch.util.Objects;

import java.util.Locale;

/** Base Model class for logged UserEvents. */
public final class UserEvent implements AnalyticsEvent {

  private int cardinalDirection$ar$edu;

  public final int userAction;

  /**
   * Null when no index is set; toString then prints nothing in its place.
   */
  private Integer visualElementIndex;
  public final VisualElementPath visualElementPath;
  /**
   * Public and mutable, and used by both equals and hashCode, so changing it after the event is
   * placed in a hashed collection changes the event's hash.
   */
  public String accountName;

  public UserEvent(int userAction, VisualElementPath visualElementPath) {
    this.userAction = userAction;
    this.visualElementPath = visualElementPath;
  }

  /** Called when event is recorded. */
  @Override
  public void onRecord$ar$ds() {
    // Do nothing
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof UserEvent) {
      UserEvent other = (UserEvent) obj;
      // visualElementPath is dereferenced directly here, and also in hashCode and toString, so it
      // must not be null.
      return Objects.equals(this.userAction, other.userAction)
          && Objects.equals(this.cardinalDirection$ar$edu, other.cardinalDirection$ar$edu)
          && Objects.equals(this.visualElementIndex, other.visualElementIndex)
          && this.visualElementPath.equals(other.visualElementPath)
          && Objects.equals(this.accountName, other.accountName);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The cardinal direction does not contribute to the hash.
    return Objects.hashCode(
        this.userAction,
        Objects.hashCode(
            this.accountName,
            Objects.hashCode(
                this.visualElementIndex,
                Objects.hashCode(null, this.visualElementPath.hashCode()))));
  }

  @Override
  public String toString() {
    // The empty %s slot adds no text, and the index digits follow the action with no separator.
    // For example, action 3, index 2 and path P give "UserEvent action: 32 on: P ".
    return String.format(
        Locale.US,
        "UserEvent action: %d%s%s on: %s ",
        this.userAction,
        "",
        this.visualElementIndex == null ? "" : String.valueOf(this.visualElementIndex),
        this.visualElementPath.toString());
  }

  public int getUserAction() {
    return userAction;
  }

  public VisualElementPath getVisualElementPath() {
    return visualElementPath;
  }
}
