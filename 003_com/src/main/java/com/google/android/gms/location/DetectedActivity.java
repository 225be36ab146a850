/*
 * Represents one activity guess as an integer type code plus a confidence value, along with static
 * tables and helpers that map between codes and names. activityTypeToString turns codes into
 * display strings, fromString turns names into codes, and isSubtype tests the few parent-child
 * relations between codes. getType clamps any stored code outside 0..22 to UNKNOWN (4), and
 * toString and the comparator read the type through it, while equals and hashCode use the raw
 * stored code. Parceling is handed to DetectedActivityCreator.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

public class DetectedActivity extends AbstractSafeParcelable {
    public static final int CAR_CRASH = 22;
    public static final Parcelable.Creator<DetectedActivity> CREATOR = new DetectedActivityCreator();
    public static final int EXITING_VEHICLE = 6;
    @Deprecated
    public static final int FLOOR_CHANGE = 11;
    public static final Comparator<DetectedActivity> HIGHEST_CONFIDENCE_COMPARATOR = new Comparator() {
        public final int compare(Object lhs, Object rhs) {
            DetectedActivity first = (DetectedActivity) lhs;
            DetectedActivity second = (DetectedActivity) rhs;
            Preconditions.checkNotNull$ar$ds$ca384cd1_4(first);
            Preconditions.checkNotNull$ar$ds$ca384cd1_4(second);
            // Higher confidence sorts first; ties are ordered by type.
            int compareTo = Integer.valueOf(second.getConfidence()).compareTo(Integer.valueOf(first.getConfidence()));
            // Example: (type 7, 80) against (type 2, 80) ties on confidence and compares 7 with 2,
            // so the type 2 entry sorts first; (type 3, 90) precedes any entry below 90.
            return compareTo == 0 ? Integer.valueOf(first.getType()).compareTo(Integer.valueOf(second.getType())) : compareTo;
        }
    };
    public static final int IN_BUS = 21;
    public static final int IN_CAR = 20;
    @Deprecated
    public static final int IN_ELEVATOR = 14;
    public static final int IN_FOUR_WHEELER_VEHICLE = 19;
    public static final int IN_RAIL_VEHICLE = 17;
    public static final int IN_ROAD_VEHICLE = 16;
    public static final int IN_TWO_WHEELER_VEHICLE = 18;
    public static final int IN_VEHICLE = 0;
    public static final int LAST_ACTIVITY_INT = 22;
    public static final int LAST_ACTIVITY_IN_JARLSBERG = 6;
    public static final int LAST_ACTIVITY_IN_LONGHORN = 8;
    public static final int OFF_BODY = 9;
    public static final int ON_BICYCLE = 1;
    @Deprecated
    public static final int ON_ESCALATOR = 13;
    public static final int ON_FOOT = 2;
    @Deprecated
    public static final int ON_STAIRS = 12;
    public static final int RUNNING = 8;
    public static final int SLEEPING = 15;
    public static final int STILL = 3;
    private static final String TAG = "DetectedActivity";
    public static final int TILTING = 5;
    @Deprecated
    public static final int TRUSTED_GAIT = 10;
    public static final int UNKNOWN = 4;
    public static final int WALKING = 7;
    /**
     * Holds the codes of OFF_BODY (9) and TRUSTED_GAIT (10).
     */
    public static final int[] NONDEFAULT_ACTIVITIES = {9, 10};
    /**
     * Lists every code from 0 to 22 except STILL (3) and 9 through 15.
     */
    public static final int[] ACTIVITIES_WHILE_AWAKE = {0, 1, 2, 4, 5, 6, 7, 8, 16, 17, 18, 19, 20, 21, 22};
    /**
     * Stored exactly as given with no range check; only getType() maps out-of-range values when
     * they are read.
     */
    int activityType;
    int confidence;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SupportedActivity {
    }

    public DetectedActivity(int activityType, int confidence) {
        this.activityType = activityType;
        this.confidence = confidence;
    }

    /**
     * Names only codes 0 to 5, 7, 8, 16 and 17; any other code, including defined ones such as 6
     * or 20, comes back as its decimal string, e.g. 20 gives "20", which fromString does not
     * accept.
     */
    public static String activityTypeToString(int activityType) {
        if (activityType == 0) {
            return "IN_VEHICLE";
        }
        if (activityType != 1) {
            if (activityType == 2) {
                return "ON_FOOT";
            }
            if (activityType == 3) {
                return "STILL";
            }
            if (activityType == 4) {
                return "UNKNOWN";
            }
            if (activityType == 5) {
                return "TILTING";
            }
            if (activityType == 7) {
                return "WALKING";
            }
            if (activityType == 8) {
                return "RUNNING";
            }
            if (activityType == 16) {
                return "IN_ROAD_VEHICLE";
            }
            if (activityType == 17) {
                return "IN_RAIL_VEHICLE";
            }
            return Integer.toString(activityType);
        }
        return "ON_BICYCLE";
    }

    /**
     * Upper-casing with Locale.ROOT makes the match case-insensitive and independent of the device
     * language, so "walking" gives 7. A name outside the listed constants throws
     * IllegalArgumentException with the given name appended.
     */
    public static int fromString(String name) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(name);
        String upperCase = name.toUpperCase(Locale.ROOT);
        switch (upperCase) {
            case "IN_BUS":
                return 21;
            case "IN_CAR":
                return 20;
            case "RUNNING":
                return 8;
            case "IN_ROAD_VEHICLE":
                return 16;
            case "ON_STAIRS":
                return 12;
            case "IN_VEHICLE":
                return 0;
            case "IN_RAIL_VEHICLE":
                return 17;
            case "CAR_CRASH":
                return 22;
            case "IN_TWO_WHEELER_VEHICLE":
                return 18;
            case "FLOOR_CHANGE":
                return 11;
            case "SLEEPING":
                return 15;
            case "TILTING":
                return 5;
            case "ON_FOOT":
                return 2;
            case "OFF_BODY":
                return 9;
            case "STILL":
                return 3;
            case "IN_ELEVATOR":
                return 14;
            case "UNKNOWN":
                return 4;
            case "IN_FOUR_WHEELER_VEHICLE":
                return 19;
            case "EXITING_VEHICLE":
                return 6;
            case "TRUSTED_GAIT":
                return 10;
            case "ON_BICYCLE":
                return 1;
            case "ON_ESCALATOR":
                return 13;
            case "WALKING":
                return 7;
            default:
                String valueOf = String.valueOf(name);
                throw new IllegalArgumentException("Conversion for activity type not supported (yet?): ".concat(valueOf));
        }
    }

    /**
     * Returns UNKNOWN (4) whenever the code lies outside 0..22, e.g. 23 or -1 both give 4, while
     * 22 passes through.
     */
    private int getActivityTypeOrUnknown(int activityType) {
        if (activityType > 22 || activityType < 0) {
            return 4;
        }
        return activityType;
    }

    /**
     * A code is never its own strict subtype, so isStrictSubtype(2, 2) is false.
     */
    public static boolean isStrictSubtype(int subtype, int supertype) {
        return isSubtype(subtype, supertype, true);
    }

    /**
     * With strict false, equal codes return true before any other test; otherwise the result is
     * true only for the pairs (7,2), (8,2), (16,0) and (17,0).
     */
    public static boolean isSubtype(int subtype, int supertype, boolean strict) {
        if (!strict && subtype == supertype) {
            return true;
        }
        // Walking and running are kinds of on-foot; road and rail vehicles are kinds of in-vehicle.
        if (subtype != 7) {
            if (subtype != 8) {
                return (subtype == 16 || subtype == 17) && supertype == 0;
            }
        } else if (supertype == 2) {
            return true;
        }
        return supertype == 2;
    }

    /**
     * Compares the raw stored codes, so DetectedActivity(23, 50) and DetectedActivity(30, 50) are
     * unequal even though both report getType() 4.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof DetectedActivity)) {
            return false;
        }
        DetectedActivity detectedActivity = (DetectedActivity) obj;
        return this.activityType == detectedActivity.activityType && this.confidence == detectedActivity.confidence;
    }

    public int getConfidence() {
        return this.confidence;
    }

    public int getType() {
        return getActivityTypeOrUnknown(this.activityType);
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.activityType), Integer.valueOf(this.confidence)});
    }

    /**
     * The type is printed after clamping, so a stored code of 23 shows as UNKNOWN, while the
     * confidence is printed raw.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DetectedActivity [type=");
        sb.append(activityTypeToString(getType()));
        sb.append(", confidence=");
        sb.append(this.confidence);
        sb.append("]");
        return sb.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(parcel);
        DetectedActivityCreator.writeToParcel(this, parcel, flags);
    }
}
