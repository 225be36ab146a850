/*
 * Keeps the older flag-style request API working on top of a single wrapped LocationRequest. Each
 * constructor flag and setter is translated into a LocationRequest$Builder call, and each getter
 * reads the matching property back out. Setters build a new request from the current one, replace
 * the field, and return this for chaining. Client identities travel as a WorkSource: toWorkSource
 * converts the list on the way in, and fromWorkSource reads uid/name pairs back through reflective
 * accessors. Equality, hashing and toString all come from the wrapped request.
 */
package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.util.Log;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.WorkSourceUtil;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationRequest$Builder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Deprecated
public class LocationRequestInternal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestInternal> CREATOR = new LocationRequestInternalCreator();
    /**
     * This is the only state. Every setter except setLocationRequest replaces it with a freshly
     * built copy.
     */
    LocationRequest locationRequest;

    /**
     * Maps flag to granularity 1 (coarse), flag1 to throttle behavior 2 (exempt), flag2 to bypass,
     * and flag3 to waiting for an accurate location. False flags leave the copied request's values
     * as they were.
     */
    public LocationRequestInternal(LocationRequest locationrequest, List<ClientIdentity> list, boolean flag, boolean flag1, boolean flag2, boolean flag3, String s, long l) {
        LocationRequest$Builder builder = new LocationRequest$Builder(locationrequest);
        // A null list leaves the work source untouched, whereas an empty list is converted to null
        // before being passed on.
        if (list != null) {
            builder.setWorkSource(toWorkSource(list));
        }
        if (flag) {
            builder.setGranularity(1);
        }
        if (flag1) {
            builder.setThrottleBehavior(2);
        }
        if (flag2) {
            builder.setBypass(true);
        }
        if (flag3) {
            builder.setWaitForAccurateLocation(true);
        }
        // Long.MAX_VALUE means "no override", so the copied request keeps its own max update age.
        if (l != 0x7fffffffffffffffL) {
            builder.setMaxUpdateAgeMillis(l);
        }
        locationRequest = builder.build();
    }

    @Deprecated
    public static LocationRequestInternal create(LocationRequest locationrequest) {
        // Passes null clients, all flags false and the Long.MAX_VALUE sentinel, so the result is
        // an unmodified rebuild of the given request.
        return create(null, locationrequest);
    }

    private static List<ClientIdentity> fromWorkSource(WorkSource worksource) {
        // An empty WorkSource yields the shared immutable empty list, which callers cannot add to.
        if (WorkSourceUtil.isEmpty(worksource)) {
            return Collections.EMPTY_LIST;
        }
        int i = WorkSourceUtil.size(worksource);
        ArrayList<ClientIdentity> arraylist = new ArrayList<>(i);
        for (int j = 0; j < i; j++) {
            // The uid defaults to 0 and the name to null when the reflective getter is missing or
            // its call throws. Failures are logged instead of rethrown, so every index still
            // produces one ClientIdentity.
            int k = 0;
            Method method = WorkSourceUtil.GET_METHOD;
            if (method != null) {
                try {
                    Object obj = method.invoke(worksource, new Object[]{Integer.valueOf(j)});
                    // A null uid makes this check throw inside the try. The catch logs it, and k
                    // stays 0.
                    Preconditions.checkNotNull$ar$ds$ca384cd1_4(obj);
                    k = ((Integer) obj).intValue();
                } catch (Exception exception) {
                    Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", exception);
                }
            }
            String s = null;
            Method method1 = WorkSourceUtil.GET_NAME_METHOD;
            if (method1 != null) {
                try {
                    s = (String)method1.invoke(worksource, new Object[] {Integer.valueOf(j)});
                } catch (Exception exception1) {
                    Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", exception1);
                }
            }
            arraylist.add(new ClientIdentity(k, s));
        }
        return arraylist;
    }

    private static WorkSource toWorkSource(List<ClientIdentity> list) {
        // An empty list becomes null, not an empty WorkSource.
        if (list.isEmpty()) {
            return null;
        }
        WorkSource worksource = new WorkSource();
        for (ClientIdentity identity : list) {
            // Each identity is added as its uid and package name, in list order.
            WorkSourceUtil.add(worksource, identity.uid, identity.packageName);
        }
        return worksource;
    }

    @Deprecated
    public static LocationRequestInternal create(LocationRequestInternal locationrequestinternal) {
        return new LocationRequestInternal(locationrequestinternal);
    }

    @Deprecated
    public static LocationRequestInternal create(String s, LocationRequest locationrequest) {
        return new LocationRequestInternal(locationrequest, null, false, false, false, false, null, 0x7fffffffffffffffL);
    }

    @Override
    public boolean equals(Object obj) {
        // Two wrappers are equal when their wrapped requests are equal, which matches hashCode.
        if (obj instanceof LocationRequestInternal) {
            LocationRequestInternal locationrequestinternal = (LocationRequestInternal)obj;
            if (Objects.equal(locationRequest, locationrequestinternal.locationRequest)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public List<ClientIdentity> getClients() {
        // The list is rebuilt from the work source on every call, so changes to it do not write
        // back.
        return fromWorkSource(locationRequest.getWorkSource());
    }

    public boolean getForceCoarseLocation() {
        // Granularity 1 is the value the constructor and setForceCoarseLocation write for coarse.
        return locationRequest.getGranularity() == 1;
    }

    public LocationRequest getLocationRequest() {
        return locationRequest;
    }

    public long getMaxAgeMillis() {
        return locationRequest.getMaxUpdateAgeMillis();
    }

    @Override
    public int hashCode() {
        return locationRequest.hashCode();
    }

    public boolean isExemptFromBackgroundThrottle() {
        // Throttle behavior 2 is the value written for an exempt request.
        return locationRequest.getThrottleBehavior() == 2;
    }

    public boolean isInaccurateLocationsDelayed() {
        return locationRequest.isWaitForAccurateLocation();
    }

    public boolean isLocationSettingsIgnored() {
        return locationRequest.isBypass();
    }

    /**
     * A null list throws NullPointerException in toWorkSource, and an empty list clears the work
     * source to null.
     */
    public LocationRequestInternal setClients(List<ClientIdentity> list) {
        LocationRequest$Builder builder = new LocationRequest$Builder(locationRequest);
        builder.setWorkSource(toWorkSource(list));
        locationRequest = builder.build();
        return this;
    }

    public LocationRequestInternal setExemptFromBackgroundThrottle(boolean flag) {
        LocationRequest$Builder builder = new LocationRequest$Builder(locationRequest);
        // Passing false writes 0 rather than restoring any earlier value. For example, a request
        // that had throttle behavior 2 ends with 0.
        builder.setThrottleBehavior((flag)?2:0);
        locationRequest = builder.build();
        return this;
    }

    public LocationRequestInternal setForceCoarseLocation(boolean flag) {
        LocationRequest$Builder builder = new LocationRequest$Builder(locationRequest);
        // Passing false writes granularity 0 rather than restoring any earlier value.
        builder.setGranularity(((flag) ? 1 : 0));
        locationRequest = builder.build();
        return this;
    }

    @Deprecated
    public LocationRequestInternal setInaccurateLocationsDelayed(boolean flag) {
        LocationRequest$Builder builder = new LocationRequest$Builder(locationRequest);
        builder.setWaitForAccurateLocation(flag);
        locationRequest = builder.build();
        return this;
    }

    public LocationRequestInternal setLocationRequest(LocationRequest locationrequest) {
        // The given request is stored as is, not rebuilt, and null is rejected.
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(locationrequest);
        locationRequest = locationrequest;
        return this;
    }

    public LocationRequestInternal setLocationSettingsIgnored(boolean flag) {
        LocationRequest$Builder builder = new LocationRequest$Builder(locationRequest);
        builder.setBypass(flag);
        locationRequest = builder.build();
        return this;
    }

    /**
     * Unlike the constructor, there is no sentinel check, so Long.MAX_VALUE is passed straight to
     * the builder.
     */
    public LocationRequestInternal setMaxAgeMillis(long l) {
        LocationRequest$Builder builder = new LocationRequest$Builder(locationRequest);
        builder.setMaxUpdateAgeMillis(l);
        locationRequest = builder.build();
        return this;
    }

    @Override
    public String toString() {
        return locationRequest.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        LocationRequestInternalCreator.writeToParcel(this, parcel, i);
    }

    /**
     * The copy rebuilds the wrapped request through the builder, so the two wrappers do not share
     * a request object.
     */
    private LocationRequestInternal(LocationRequestInternal locationRequestInternal) {
        locationRequest = new LocationRequest$Builder(locationRequestInternal.locationRequest)
                .build();
    }
}
