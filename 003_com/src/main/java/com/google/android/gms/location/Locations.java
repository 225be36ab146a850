/*
 * Static helpers that store extra location attributes (floor label, level id, indoor and outlier
 * probability, location type, a fallback location, weather elevation, a Wi-Fi scan) as keys in a
 * Location's extras Bundle, and read them back. They also format one Location or a list into a
 * compact string. Setters given null delete their key through removeExtra, which drops the Bundle
 * once it is empty, while the other setters go through getOrCreateExtras. The String-returning
 * formatters share one static StringBuilder and hold its lock while filling it and copying it out.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.location.LocationCompat;

import com.google.android.gms.location.util.TimeUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Locations {
    private static final int AVG_LOCATION_STR_SIZE = 100;
    private static final DecimalFormat latLngFormat;
    private static final DecimalFormat numberFormat;
    private static final StringBuilder sharedStringBuilder;

    static {
        // Root-locale symbols keep '.' as the decimal separator whatever the device locale.
        // Exactly six fraction digits with default half-even rounding, so 37.4219996 prints as
        // "37.422000".
        DecimalFormat decimalFormat = new DecimalFormat(".000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
        latLngFormat = decimalFormat;
        // Up to two fraction digits, so 5.0 prints as "5" and 5.5 as "5.5".
        DecimalFormat decimalFormat2 = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        numberFormat = decimalFormat2;
        // Rounding DOWN truncates toward zero instead of rounding, so an accuracy of 3.999 prints
        // as "3.99", not "4".
        decimalFormat2.setRoundingMode(RoundingMode.DOWN);
        // Reused by the String-returning overloads to avoid allocating a builder per call; every
        // use synchronizes on it.
        sharedStringBuilder = new StringBuilder();
    }

    private Locations() {
    }

    /**
     * Clears the shared builder, fills it and copies it to a String while the lock is held, so
     * concurrent callers cannot interleave their output. Callers of both String overloads are
     * serialized on this one lock.
     */
    public static String formatLocation(Location location) {
        StringBuilder sb = sharedStringBuilder;
        synchronized (sb) {
            sb.setLength(0);
            formatLocation(location, sb);
            return sb.toString();
        }
    }

    public static String formatLocations(List<Location> list) {
        StringBuilder sb = sharedStringBuilder;
        synchronized (sb) {
            sb.setLength(0);
            formatLocations(list, sb);
            return sb.toString();
        }
    }

    /**
     * Returns null both when there are no extras and when the key is absent.
     */
    public static String getFloorLabel(Location location) {
        Bundle extras = location.getExtras();
        if (extras != null) {
            return extras.getString("floorLabel");
        }
        return null;
    }

    /**
     * -1 is the "absent" sentinel, so a probability stored as exactly -1.0 reads back as null, the
     * same as one that was never set.
     */
    public static Float getIndoorProbability(Location location) {
        Float valueOf;
        Bundle extras = location.getExtras();
        if (extras == null) {
            return null;
        }
        valueOf = Float.valueOf(extras.getFloat("indoorProbability", -1.0f));
        if (valueOf.floatValue() != -1.0f) {
            return valueOf;
        }
        return null;
    }

    public static String getLevelId(Location location) {
        Bundle extras = location.getExtras();
        if (extras == null) {
            return null;
        }
        return extras.getString("levelId");
    }

    /**
     * Same -1 sentinel as the probabilities: a stored level of -1 is reported as null.
     */
    public static Integer getLevelNumberE3(Location location) {
        Bundle extras = location.getExtras();
        if (extras != null) {
            int i = extras.getInt("levelNumberE3", -1);
            if (i != -1) {
                return i;
            }
        }
        return null;
    }

    /**
     * Defaults to 0 when there are no extras or no "locationType" key.
     */
    public static int getLocationType(Location location) {
        Bundle extras = location.getExtras();
        if (extras == null) {
            return 0;
        }
        return extras.getInt("locationType", 0);
    }

    public static Location getNoGpsLocation(Location location) {
        Bundle extras = location.getExtras();
        if (extras == null) {
            return null;
        }
        return (Location) extras.getParcelable("noGPSLocation");
    }

    /**
     * After setExtras it reads the Bundle back from the location instead of keeping the new one,
     * so later puts land in the Bundle the location actually holds.
     */
    private static Bundle getOrCreateExtras(Location location) {
        Bundle extras = location.getExtras();
        if (extras == null) {
            location.setExtras(new Bundle());
            extras = location.getExtras();
            // Throws NullPointerException if the location still has no extras after setExtras.
            extras.getClass();
        }
        return extras;
    }

    public static Float getOutlierProbability(Location location) {
        Float valueOf;
        Bundle extras = location.getExtras();
        if (extras == null) {
            return null;
        }
        valueOf = Float.valueOf(extras.getFloat("outlierProbability", -1.0f));
        if (valueOf.floatValue() != -1.0f) {
            return valueOf;
        }
        return null;
    }

    /**
     * There is no sentinel here: Bundle.getFloat returns 0.0 for a missing key, so an unset value
     * reads as 0.0 and null only comes back when the location has no extras at all.
     */
    public static Float getWeatherElevationAccuracyM(Location location) {
        Bundle extras = location.getExtras();
        if (extras == null) {
            return null;
        }
        return extras.getFloat("weatherElevationAccuracyM");
    }

    public static Float getWeatherElevationWgs84M(Location location) {
        Bundle extras = location.getExtras();
        if (extras == null) {
            return null;
        }
        return extras.getFloat("weatherElevationWgs84M");
    }

    /**
     * The scan is kept as a byte array made by WifiScan.toBytes and decoded again with
     * WifiScan.fromBytes on each read.
     */
    public static WifiScan getWifiScan(Location location) {
        byte[] byteArray;
        Bundle extras = location.getExtras();
        if (extras == null || (byteArray = extras.getByteArray("wifiScan")) == null) {
            return null;
        }
        return WifiScan.fromBytes(byteArray);
    }

    /**
     * Dropping the Bundle when it becomes empty means that clearing the last attribute leaves the
     * location with null extras, not an empty Bundle.
     */
    public static void removeExtra(Location location, String str) {
        Bundle extras = location.getExtras();
        if (extras != null) {
            extras.remove(str);
            if (extras.isEmpty()) {
                location.setExtras(null);
            }
        }
    }

    public static void setFloorLabel(Location location, String str) {
        if (str == null) {
            removeExtra(location, "floorLabel");
        } else {
            getOrCreateExtras(location).putString("floorLabel", str);
        }
    }

    public static void setIndoorProbability(Location location, Float f) {
        if (f == null) {
            removeExtra(location, "indoorProbability");
        } else {
            getOrCreateExtras(location).putFloat("indoorProbability", f.floatValue());
        }
    }

    public static void setLevelId(Location location, String str) {
        if (str == null) {
            removeExtra(location, "levelId");
        } else {
            getOrCreateExtras(location).putString("levelId", str);
        }
    }

    public static void setLevelNumberE3(Location location, Integer num) {
        if (num == null) {
            removeExtra(location, "levelNumberE3");
        } else {
            getOrCreateExtras(location).putInt("levelNumberE3", num.intValue());
        }
    }

    /**
     * There is no null form, so this always creates extras and never removes the key.
     */
    public static void setLocationType(Location location, int i) {
        getOrCreateExtras(location).putInt("locationType", i);
    }

    public static void setNoGpsLocation(Location location, Location location2) {
        if (location2 == null) {
            removeExtra(location, "noGPSLocation");
        } else {
            getOrCreateExtras(location).putParcelable("noGPSLocation", location2);
        }
    }

    public static void setOutlierProbability(Location location, Float f) {
        if (f == null) {
            removeExtra(location, "outlierProbability");
        } else {
            getOrCreateExtras(location).putFloat("outlierProbability", f.floatValue());
        }
    }

    /**
     * Takes a primitive float, so it cannot clear the key; removeExtra is the only way to drop it.
     */
    public static void setWeatherElevationAccuracyM(Location location, float f) {
        getOrCreateExtras(location).putFloat("weatherElevationAccuracyM", f);
    }

    public static void setWeatherElevationWgs84M(Location location, float f) {
        getOrCreateExtras(location).putFloat("weatherElevationWgs84M", f);
    }

    public static void setWifiScan(Location location, WifiScan wifiScan) {
        if (wifiScan == null) {
            removeExtra(location, "wifiScan");
        } else {
            getOrCreateExtras(location).putByteArray("wifiScan", WifiScan.toBytes(wifiScan));
        }
    }

    /**
     * Appends to the caller's builder and returns it, giving output like "{gps, mock,
     * 37.422000,-122.084000±5.56m, alt=10±2m, spd=1.5m/s, brg=90°, fl=2, lv=x, ert=...}". Fields
     * that the location lacks are left out.
     */
    public static StringBuilder formatLocation(Location location, StringBuilder sb) {
        float verticalAccuracyMeters;
        float speedAccuracyMetersPerSecond;
        float bearingAccuracyDegrees;

        sb.ensureCapacity(100);
        if (location == null) {
            // StringBuilder appends the four characters "null" for a null String, so a null
            // location becomes "null" with no braces.
            sb.append((String) null);
            return sb;
        }
        sb.append("{");
        if (!TextUtils.isEmpty(location.getProvider())) {
            sb.append(location.getProvider());
            sb.append(", ");
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // From Android S the mock flag comes from isMock(); older releases use
        // isFromMockProvider().
        if (sdkInt >= Build.VERSION_CODES.S ? location.isMock() : location.isFromMockProvider()) {
            sb.append("mock, ");
        }
        sb.append(latLngFormat.format(location.getLatitude()));
        sb.append(",");
        sb.append(latLngFormat.format(location.getLongitude()));
        if (location.hasAccuracy()) {
            sb.append("\u00b1");
            sb.append(numberFormat.format(location.getAccuracy()));
            sb.append("m");
        }
        if (location.hasAltitude()) {
            sb.append(", alt=");
            sb.append(numberFormat.format(location.getAltitude()));
            // Before Android O there is no vertical accuracy getter, so it checks for a
            // "verticalAccuracy" extra through LocationCompat and then reads it, using 0 when the
            // Bundle is missing.
            if (sdkInt >= Build.VERSION_CODES.O ? location.hasVerticalAccuracy() : LocationCompat.containsExtra(location, "verticalAccuracy")) {
                sb.append("\u00b1");
                if (sdkInt >= Build.VERSION_CODES.O) {
                    verticalAccuracyMeters = location.getVerticalAccuracyMeters();
                } else {
                    Bundle extras = location.getExtras();
                    verticalAccuracyMeters = extras == null ? 0.0f : extras.getFloat("verticalAccuracy", 0.0f);
                }
                sb.append(numberFormat.format(verticalAccuracyMeters));
            }
            // The unit is added whether or not an accuracy was printed, giving either "alt=10m" or
            // "alt=10±2m".
            sb.append("m");
        }
        if (location.hasSpeed()) {
            sb.append(", spd=");
            sb.append(numberFormat.format(location.getSpeed()));
            // Uses the same pre-O extras fallback as altitude, under the "speedAccuracy" key.
            if (sdkInt >= Build.VERSION_CODES.O ? location.hasSpeedAccuracy() : LocationCompat.containsExtra(location, "speedAccuracy")) {
                sb.append("\u00b1");
                if (sdkInt >= Build.VERSION_CODES.O) {
                    speedAccuracyMetersPerSecond = location.getSpeedAccuracyMetersPerSecond();
                } else {
                    Bundle extras2 = location.getExtras();
                    speedAccuracyMetersPerSecond = extras2 == null ? 0.0f : extras2.getFloat("speedAccuracy", 0.0f);
                }
                sb.append(numberFormat.format(speedAccuracyMetersPerSecond));
            }
            sb.append("m/s");
        }
        if (location.hasBearing()) {
            sb.append(", brg=");
            sb.append(numberFormat.format(location.getBearing()));
            // Uses the same pre-O fallback under "bearingAccuracy"; the ° sign ends the field
            // whether or not an accuracy is shown.
            if (sdkInt >= Build.VERSION_CODES.O ? location.hasBearingAccuracy() : LocationCompat.containsExtra(location, "bearingAccuracy")) {
                sb.append("\u00b1");
                if (sdkInt >= Build.VERSION_CODES.O) {
                    bearingAccuracyDegrees = location.getBearingAccuracyDegrees();
                } else {
                    Bundle extras3 = location.getExtras();
                    bearingAccuracyDegrees = extras3 != null ? extras3.getFloat("bearingAccuracy", 0.0f) : 0.0f;
                }
                sb.append(numberFormat.format(bearingAccuracyDegrees));
            }
            sb.append("\u00b0");
        }
        String floorLabel = getFloorLabel(location);
        if (floorLabel != null) {
            sb.append(", fl=");
            sb.append(floorLabel);
        }
        String levelId = getLevelId(location);
        if (levelId != null) {
            sb.append(", lv=");
            sb.append(levelId);
        }
        // Offset that converts elapsed-realtime timestamps to wall-clock time
        long bootTimeOffset = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        sb.append(", ert=");
        // The fix time in nanoseconds since boot is turned into milliseconds and shifted to
        // wall-clock time; for example, a wall clock of 1,000,000 ms and an uptime of 400,000 ms
        // give an offset of 600,000, so a fix at 399,000 ms of uptime prints as 999,000 ms.
        sb.append(TimeUtils.formatLogTime(TimeUnit.NANOSECONDS.toMillis(location.getElapsedRealtimeNanos()) + bootTimeOffset));
        sb.append('}');
        return sb;
    }

    public static StringBuilder formatLocations(List<Location> list, StringBuilder sb) {
        // Reserves about 100 characters per location up front.
        sb.ensureCapacity(list.size() * 100);
        sb.append("[");
        boolean hasAny = false;
        for (Location location : list) {
            // Each entry is followed by ", ", and a null entry prints as "null".
            formatLocation(location, sb);
            sb.append(", ");
            hasAny = true;
        }
        // Removes the trailing ", " only if at least one entry was written, so an empty list gives
        // "[]" and two entries give "[a, b]".
        if (hasAny) {
            sb.setLength(sb.length() - 2);
        }
        sb.append("]");
        return sb;
    }
}
