/*
 * Immutable value for one logging event: its type, session ids, query, logged entities, cache
 * update time, contacts permission and affinity version. Values enter through the constructor and
 * leave through plain getters, and equals, hashCode and toString all cover the same nine fields.
 * toBuilder returns a builder that keeps every field of this event and lets only the entity list
 * be replaced before it builds a new AutoValue_LogEvent.
 */
package com.google.android.libraries.social.populous.logging;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

/** Fields, accessors and value equality of {@link LogEvent}. */
public abstract class $AutoValue_LogEvent extends LogEvent {
  public final int eventType$ar$edu$959e6258_0;
  /**
   * Nullable, like query, logEntities, cacheLastUpdatedTime and affinityVersion; the constructor
   * checks none of its arguments.
   */
  public final Long querySessionId;
  public final long selectSessionId;
  public final long submitSessionId;
  public final String query;
  public final ImmutableList<LogEntity> logEntities;
  public final Long cacheLastUpdatedTime;
  public final boolean hadDeviceContactsPermission;
  public final Integer affinityVersion;

  $AutoValue_LogEvent(int eventType, Long querySessionId, long selectSessionId, long submitSessionId, String query, ImmutableList logEntities, Long cacheLastUpdatedTime, boolean hadDeviceContactsPermission, Integer affinityVersion) {
    this.eventType$ar$edu$959e6258_0 = eventType;
    this.querySessionId = querySessionId;
    this.selectSessionId = selectSessionId;
    this.submitSessionId = submitSessionId;
    this.query = query;
    this.logEntities = logEntities;
    this.cacheLastUpdatedTime = cacheLastUpdatedTime;
    this.hadDeviceContactsPermission = hadDeviceContactsPermission;
    this.affinityVersion = affinityVersion;
  }

  @Override
  public Integer getAffinityVersion() {
    return affinityVersion;
  }

  @Override
  public Long getCacheLastUpdatedTime() {
    return cacheLastUpdatedTime;
  }

  @Override
  public int getEventType$ar$edu$abeeef74_0() {
    return eventType$ar$edu$959e6258_0;
  }

  @Override
  public boolean getHadDeviceContactsPermission() {
    return hadDeviceContactsPermission;
  }

  @Override
  public ImmutableList getLogEntities() {
    return logEntities;
  }

  @Override
  public String getQuery() {
    return query;
  }

  @Override
  public Long getQuerySessionId() {
    return querySessionId;
  }

  @Override
  public long getSelectSessionId() {
    return selectSessionId;
  }

  @Override
  public long getSubmitSessionId() {
    return submitSessionId;
  }
  /** A builder of a copy of this event whose log entities can be replaced. */
  @Override
  public LogEvent$Builder toBuilder() {
    // The anonymous builder captures this event; until setLogEntities is called, build reuses the
    // current entity list, so building at once gives an event with the same field values.
    final $AutoValue_LogEvent event = this;
    return new LogEvent$Builder() {
      private ImmutableList entities = event.logEntities;

      @Override
      public void setLogEntities$ar$ds(ImmutableList value) {
        entities = value;
      }

      @Override
      public LogEvent build() {
        return new AutoValue_LogEvent(event.eventType$ar$edu$959e6258_0, event.querySessionId,
            event.selectSessionId, event.submitSessionId, event.query, entities,
            event.cacheLastUpdatedTime, event.hadDeviceContactsPermission, event.affinityVersion);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any instance of this class or a subclass can compare equal; nullable fields go through
    // Objects.equals, so two nulls match.
    if (!(o instanceof $AutoValue_LogEvent)) {
      return false;
    }
    $AutoValue_LogEvent that = ($AutoValue_LogEvent) o;
    return this.eventType$ar$edu$959e6258_0 == that.eventType$ar$edu$959e6258_0 && java.util.Objects.equals(this.querySessionId, that.querySessionId) && this.selectSessionId == that.selectSessionId && this.submitSessionId == that.submitSessionId && java.util.Objects.equals(this.query, that.query) && java.util.Objects.equals(this.logEntities, that.logEntities) && java.util.Objects.equals(this.cacheLastUpdatedTime, that.cacheLastUpdatedTime) && this.hadDeviceContactsPermission == that.hadDeviceContactsPermission && java.util.Objects.equals(this.affinityVersion, that.affinityVersion);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, boxing the primitives, so equal events get
    // equal hashes.
    return java.util.Objects.hash(eventType$ar$edu$959e6258_0, querySessionId, selectSessionId, submitSessionId, query, logEntities, cacheLastUpdatedTime, hadDeviceContactsPermission, affinityVersion);
  }

  @Override
  public String toString() {
    // The event type is printed under its field name as it stands, suffix included.
    return "LogEvent{eventType$ar$edu$959e6258_0=" + eventType$ar$edu$959e6258_0 + ", querySessionId=" + querySessionId + ", selectSessionId=" + selectSessionId + ", submitSessionId=" + submitSessionId + ", query=" + query + ", logEntities=" + logEntities + ", cacheLastUpdatedTime=" + cacheLastUpdatedTime + ", hadDeviceContactsPermission=" + hadDeviceContactsPermission + ", affinityVersion=" + affinityVersion + "}";
  }
}
