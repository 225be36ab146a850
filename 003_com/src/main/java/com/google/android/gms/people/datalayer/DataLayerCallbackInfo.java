/*
 * Carries three fixed facts about a data layer callback and writes them to a Parcel: whether it is
 * the last one, the query and the widget name. equals and hashCode cover the same three fields.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzan;
import com.google.android.gms.common.internal.zzap;
import com.google.android.gms.internal.zzbig;
import com.google.android.gms.internal.zzbij;

import java.util.Arrays;

/**
 * Information about a data layer callback.
 */
public class DataLayerCallbackInfo extends zzbig {

    public static final Parcelable.Creator<DataLayerCallbackInfo> CREATOR = new zzh();
    /**
     * These fields are final and set once by the constructor, so equal instances stay equal and
     * their hash never changes.
     */
    private final boolean lastCallback;
    private final String query;
    private final String widgetName;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DataLayerCallbackInfo)) {
            return false;
        }
        if (this == other) {
            return true;
        }

        DataLayerCallbackInfo info = (DataLayerCallbackInfo) other;
        // Checks the flag first, then the query, then the widget name. The first mismatch returns
        // false.
        boolean same = zzan.zza(Boolean.valueOf(lastCallback), Boolean.valueOf(info.lastCallback));
        if (!same) {
            return false;
        }

        same = zzan.zza(query, info.query);
        if (!same) {
            return false;
        }

        same = zzan.zza(widgetName, info.widgetName);
        if (!same) {
            return false;
        }

        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = zzbij.zza(parcel);
        zzbij.zza(parcel, 2, lastCallback);
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 3, query);
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 4, widgetName);
        zzbij.zzc(parcel, header);
    }

    /**
     * Package-private, so only code in this package can create instances. A null query or widget
     * name is stored as given.
     */
    DataLayerCallbackInfo(boolean lastCallback, String query,
                          String widgetName) {
        this.lastCallback = lastCallback;
        this.query = query;
        this.widgetName = widgetName;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the three fields equals compares, so equal objects get equal hashes.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(lastCallback), query, widgetName});
    }

    @Override
    public final String toString() {
        zzap helper = zzan.zza(this);
        helper.zza$ar$ds$f68187ea_0("isLastCallback", lastCallback);
        helper.zza$ar$ds$f68187ea_0("query", query);
        helper.zza$ar$ds$f68187ea_0("widgetName", widgetName);
        return helper.toString();
    }
}
