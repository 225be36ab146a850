/*
 * Represents a place, identified by placeId, together with a list of integer type codes; the class
 * defines the constants INFERRED_HOME (1) and INFERRED_WORK (2). Instances act as value objects:
 * equals and hashCode both use placeId and userPlaceTypes, and toString lists the same two fields.
 * create is a plain factory around the constructor, and parceling is delegated to
 * UserPlaceCreator.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects$ToStringHelper;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserPlace extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserPlace> CREATOR = new UserPlaceCreator();
    public static final int INFERRED_HOME = 1;
    public static final int INFERRED_WORK = 2;
    private final String placeId;
    private final List<Integer> userPlaceTypes;

    /**
     * Neither argument is checked or copied. A null placeId or list makes equals throw
     * NullPointerException when this instance is compared with a different UserPlace.
     */
    public UserPlace(String str, List<Integer> list) {
        this.placeId = str;
        this.userPlaceTypes = list;
    }

    public static UserPlace create(String str, List<Integer> list) {
        return new UserPlace(str, list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPlace)) {
            return false;
        }
        UserPlace userPlace = (UserPlace) obj;
        // List equality depends on order, so type lists [1, 2] and [2, 1] make two places unequal
        // even when they share the same placeId.
        return this.placeId.equals(userPlace.placeId) && this.userPlaceTypes.equals(userPlace.userPlaceTypes);
    }

    public String getPlaceId() {
        return this.placeId;
    }

    public List<Integer> getUserPlaceTypes() {
        return this.userPlaceTypes;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.placeId, this.userPlaceTypes});
    }

    public String toString() {
        ArrayList list = new ArrayList<>();
        Objects$ToStringHelper.add$ar$ds$38aa0b0e_0("placeId", this.placeId, list);
        Objects$ToStringHelper.add$ar$ds$38aa0b0e_0("userPlaceTypes", this.userPlaceTypes, list);
        return Objects$ToStringHelper.toString$ar$objectUnboxing(list, this);
    }

    public void writeToParcel(Parcel parcel, int i) {
        UserPlaceCreator.writeToParcel(this, parcel, i);
    }
}
