/*
 * Describes a location request: priority, two intervals, maximum update age, granularity,
 * throttling, bypass and wait-for-accurate flags, and a WorkSource. A request comes from the
 * deprecated constructor and setters, from the copying constructor that LocationRequest$Builder
 * uses, or from a parcel. The parcel carries eight numbered fields but no WorkSource.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

/** How often and how precisely locations are wanted. */
public final class LocationRequest extends AbstractSafeParcelable {
    /** Fields 1 priority, 2 interval, 3 fastest interval, 4 max update age, 5 granularity, 6 throttle, 7 bypass, 8 wait for accurate. */
    public static final Parcelable.Creator<LocationRequest> CREATOR = new Parcelable.Creator<LocationRequest>() {
        @Override
        public LocationRequest createFromParcel(Parcel in) {
            // validateObjectHeader returns the position where the object's data ends; the loop
            // reads fields until that point.
            int end = SafeParcelReader.validateObjectHeader(in);
            // Starting from the no-argument constructor means any field missing from the parcel
            // keeps its default, such as the one-hour interval.
            LocationRequest r = new LocationRequest();
            while (in.dataPosition() < end) {
                // Each field starts with a header int; its id picks the case, and the typed
                // readers get it along with the parcel.
                int h = in.readInt();
                switch (SafeParcelReader.getFieldId(h)) {
                    case 1: r.priority = SafeParcelReader.readInt(in, h); break;
                    case 2: r.intervalMillis = SafeParcelReader.readLong(in, h); break;
                    case 3: r.fastestIntervalMillis = SafeParcelReader.readLong(in, h); break;
                    case 4: r.maxUpdateAgeMillis = SafeParcelReader.readLong(in, h); break;
                    case 5: r.granularity = SafeParcelReader.readInt(in, h); break;
                    case 6: r.throttleBehavior = SafeParcelReader.readInt(in, h); break;
                    case 7: r.bypass = SafeParcelReader.readBoolean(in, h); break;
                    case 8: r.waitForAccurateLocation = SafeParcelReader.readBoolean(in, h); break;
                    // Fields with unknown ids are skipped, so a parcel from a writer that adds
                    // fields can still be read.
                    default: SafeParcelReader.skipUnknownField(in, h);
                }
            }
            // Checks that reading stopped exactly at the end position.
            SafeParcelReader.ensureAtEnd(in, end);
            return r;
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };

    /**
     * Only two priority values are named; setPriority stores any int without checking.
     */
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    /**
     * By default the interval is 3,600,000 ms, one hour, and the fastest interval is 600,000 ms,
     * ten minutes.
     */
    long intervalMillis = 3600000L;
    long fastestIntervalMillis = 600000L;
    long maxUpdateAgeMillis = -1L;
    /**
     * Granularity, throttle behavior and the two flags start at zero or false and have no setters
     * in this class; the builder or a parcel sets them.
     */
    int granularity;
    int throttleBehavior;
    boolean bypass;
    boolean waitForAccurateLocation;
    /**
     * Starts as a new empty WorkSource; the constructors and the builder never leave it null, and
     * equals depends on that.
     */
    WorkSource workSource = new WorkSource();

    @Deprecated
    public LocationRequest() {}

    /**
     * Copies every field and makes a new WorkSource from the other's, so the two requests share no
     * mutable state.
     */
    LocationRequest(LocationRequest other) {
        this.priority = other.priority;
        this.intervalMillis = other.intervalMillis;
        this.fastestIntervalMillis = other.fastestIntervalMillis;
        this.maxUpdateAgeMillis = other.maxUpdateAgeMillis;
        this.granularity = other.granularity;
        this.throttleBehavior = other.throttleBehavior;
        this.bypass = other.bypass;
        this.waitForAccurateLocation = other.waitForAccurateLocation;
        this.workSource = new WorkSource(other.workSource);
    }

    @Deprecated
    public static LocationRequest create() {
        return new LocationRequest();
    }

    @Deprecated
    public LocationRequest setPriority(int priority) {
        // The deprecated setters change this request in place and return it for chaining; values
        // are stored unchecked.
        this.priority = priority;
        return this;
    }

    @Deprecated
    public LocationRequest setInterval(long millis) {
        this.intervalMillis = millis;
        return this;
    }

    @Deprecated
    public LocationRequest setFastestInterval(long millis) {
        this.fastestIntervalMillis = millis;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public long getMaxUpdateAgeMillis() {
        return maxUpdateAgeMillis;
    }

    public int getGranularity() {
        return granularity;
    }

    public int getThrottleBehavior() {
        return throttleBehavior;
    }

    public boolean isBypass() {
        return bypass;
    }

    public boolean isWaitForAccurateLocation() {
        return waitForAccurateLocation;
    }

    public WorkSource getWorkSource() {
        return workSource;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof LocationRequest)) {
            return false;
        }
        LocationRequest other = (LocationRequest) o;
        // All nine fields count, and the WorkSource is compared with its own equals.
        return priority == other.priority && intervalMillis == other.intervalMillis
                && fastestIntervalMillis == other.fastestIntervalMillis && maxUpdateAgeMillis == other.maxUpdateAgeMillis
                && granularity == other.granularity && throttleBehavior == other.throttleBehavior
                && bypass == other.bypass && waitForAccurateLocation == other.waitForAccurateLocation
                && workSource.equals(other.workSource);
    }

    @Override
    public int hashCode() {
        // Hashes only four of the fields that equals compares, so equal requests still hash alike;
        // requests that differ only in the others get the same hash.
        return Objects.hash(priority, intervalMillis, fastestIntervalMillis, workSource);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the fields in id order inside one object header, which finishVariableData closes
        // by recording the length; the WorkSource is not written.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, priority);
        SafeParcelWriter.writeLong(out, 2, intervalMillis);
        SafeParcelWriter.writeLong(out, 3, fastestIntervalMillis);
        SafeParcelWriter.writeLong(out, 4, maxUpdateAgeMillis);
        SafeParcelWriter.writeInt(out, 5, granularity);
        SafeParcelWriter.writeInt(out, 6, throttleBehavior);
        SafeParcelWriter.writeBoolean(out, 7, bypass);
        SafeParcelWriter.writeBoolean(out, 8, waitForAccurateLocation);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
