/*
 * Wraps a single alias string for a place and keeps shared HOME and WORK instances for the two
 * built-in aliases. createAlias rejects null or empty input and returns the shared instance for an
 * exact "Home" or "Work" match, or a new instance otherwise. Equality and hashing depend only on
 * the alias string, so any two instances with the same text are equal.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Objects$ToStringHelper;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.Arrays;

@Deprecated
public class PlaceAlias extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PlaceAlias> CREATOR = new PlaceAliasCreator();
    public static final PlaceAlias HOME = new PlaceAlias("Home");
    private static final String HOME_ALIAS = "Home";
    public static final PlaceAlias WORK = new PlaceAlias("Work");
    private static final String WORK_ALIAS = "Work";
    private final String alias;

    /**
     * Unlike createAlias, the public constructor does no emptiness check, so an instance built
     * directly can hold a null or empty alias.
     */
    public PlaceAlias(String str) {
        this.alias = str;
    }

    public static PlaceAlias createAlias(String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Alias cannot be empty");
        }
        // The match is case-sensitive: "Home" returns HOME itself, while "home" yields a new
        // instance that equals only other "home" aliases.
        return str.equals("Home") ? HOME : str.equals("Work") ? WORK : new PlaceAlias(str);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceAlias)) {
            return false;
        }
        return Objects.equal(this.alias, ((PlaceAlias) obj).alias);
    }

    public String getAlias() {
        return this.alias;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.alias});
    }

    public String toString() {
        ArrayList list = new ArrayList<>();
        Objects$ToStringHelper.add$ar$ds$38aa0b0e_0("alias", this.alias, list);
        return Objects$ToStringHelper.toString$ar$objectUnboxing(list, this);
    }

    public void writeToParcel(Parcel parcel, int i) {
        PlaceAliasCreator.writeToParcel(this, parcel, i);
    }
}
