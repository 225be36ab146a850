/*
 * Holds a conditional user property: the owning package and origin, the user attribute to set, a
 * creation timestamp, an active flag, the trigger event name and timeout, a time to live, and
 * three EventParcel values for the timed-out, triggered and expired outcomes. writeToParcel stores
 * these under safe-parcel field ids 2 through 12 in declaration order, with no field 1. The copy
 * constructor takes each field from another instance, so both share the same UserAttributeParcel
 * and EventParcel objects.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The conditional user property parcel.
 */
public final class ConditionalUserPropertyParcel extends AbstractSafeParcelable {

    /**
     * The package name.
     */
    public String packageName;

    /**
     * The origin.
     */
    public String origin;

    /**
     * User attribute value.
     */
    public UserAttributeParcel userAttribute;

    /**
     * Timestamp for creation.
     */
    public long creationTimestamp;

    /**
     * Whether the conditional user property is active.
     */
    public boolean active;

    /**
     * Trigger event name.
     */
    public String triggerEventName;

    /**
     * Event for when the trigger times out.
     */
    public final EventParcel timedOutEvent;

    /**
     * Timeout for trigger event.
     */
    public long triggerTimeout;

    /**
     * Event for when the property is triggered.
     */
    public EventParcel triggeredEvent;

    /**
     * Time to live.
     */
    public final long timeToLive;

    /**
     * Event for when the property expires.
     */
    public final EventParcel expiredEvent;

    /**
     * Android finds this static field by the name CREATOR when it rebuilds an instance from a
     * Parcel, so the name must stay.
     */
    public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR =
            new ConditionalUserPropertyParcelCreator();

    /**
     * Stores every argument as given with no checks, so null strings and parcels are accepted
     * here.
     */
    public ConditionalUserPropertyParcel(String packageName, String origin, UserAttributeParcel userAttribute, long creationTimestamp, boolean active, String triggerEventName, EventParcel timedOutEvent, long triggerTimeout, EventParcel triggeredEvent, long timeToLive, EventParcel expiredEvent) {
        this.packageName = packageName;
        this.origin = origin;
        this.userAttribute = userAttribute;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids here are the wire contract with the reader; renumbering or reusing one breaks
        // reading parcels written with the old ids, and numbering starts at 2.
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 2, this.packageName);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 3, this.origin);
        // The flags are passed on to the nested parcel's own writeToParcel.
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 4, this.userAttribute, flags);
        SafeParcelWriter.writeLong(parcel, 5, this.creationTimestamp);
        SafeParcelWriter.writeBoolean(parcel, 6, this.active);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 7, this.triggerEventName);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 8, this.timedOutEvent, flags);
        SafeParcelWriter.writeLong(parcel, 9, this.triggerTimeout);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 10, this.triggeredEvent, flags);
        SafeParcelWriter.writeLong(parcel, 11, this.timeToLive);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 12, this.expiredEvent, flags);
        // Back-fills the header with the number of bytes written since beginObjectHeader, letting
        // readers skip to the end.
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }

    /**
     * Copies another conditional user property parcel.
     *
     * @param conditionalUserProperty the parcel to copy.
     */
    public ConditionalUserPropertyParcel(ConditionalUserPropertyParcel conditionalUserProperty) {
        // Only the source object is checked; its fields may still be null and are copied
        // unchanged.
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(
                conditionalUserProperty);
        this.packageName = conditionalUserProperty.packageName;
        this.origin = conditionalUserProperty.origin;
        // Assigns references, not new objects, so changes made inside this UserAttributeParcel or
        // any EventParcel show through both instances.
        this.userAttribute = conditionalUserProperty.userAttribute;
        this.creationTimestamp = conditionalUserProperty.creationTimestamp;
        this.active = conditionalUserProperty.active;
        this.triggerEventName = conditionalUserProperty.triggerEventName;
        this.timedOutEvent = conditionalUserProperty.timedOutEvent;
        this.triggerTimeout = conditionalUserProperty.triggerTimeout;
        this.triggeredEvent = conditionalUserProperty.triggeredEvent;
        this.timeToLive = conditionalUserProperty.timeToLive;
        this.expiredEvent = conditionalUserProperty.expiredEvent;
    }
}
