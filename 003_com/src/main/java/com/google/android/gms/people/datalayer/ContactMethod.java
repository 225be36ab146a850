/*
 * Describes one way to reach a person and writes it to a Parcel. It holds the method's type, raw
 * and canonical value, match details, metadata, label, primary flags and score. equals, hashCode
 * and writeToParcel all read getCanonicalValue instead of the raw field, so a blank canonical
 * value behaves as if it were the raw value. Only toString prints the raw field.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.zzan;
import com.google.android.gms.common.internal.zzap;
import com.google.android.gms.internal.zzbig;
import com.google.android.gms.internal.zzbij;

import java.util.Arrays;

/**
 * Container for one of a person's methods of contact.
 */
public class ContactMethod extends zzbig {

    public static final Parcelable.Creator<ContactMethod> CREATOR = new zzf();
    private final int contactMethodType;
    private String value;
    private String canonicalValue;
    private MatchInfo matchInfo;
    private AutocompleteMetadata metadata;
    private int classificationType;
    private String label;
    private boolean primary;
    private boolean superPrimary;
    private double score;

    public ContactMethod(int type, String value, String canonicalValue,
                         MatchInfo matchInfo, AutocompleteMetadata metadata, int classificationType,
                         String label, boolean primary, boolean superPrimary, double score) {
        this.contactMethodType = type;
        this.value = value;
        this.canonicalValue = canonicalValue;
        this.matchInfo = matchInfo;
        this.metadata = metadata;
        this.classificationType = classificationType;
        this.label = label;
        this.primary = primary;
        this.superPrimary = superPrimary;
        this.score = score;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = zzbij.zza(parcel);
        // Fields are numbered 2 through 11 in the order written. The canonical value takes slot 10
        // even though it is the third constructor argument.
        zzbij.zza(parcel, 2, contactMethodType);
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 3, value);
        zzbij.zza$ar$ds$e01d6d68_0(parcel, 4, matchInfo, flags);
        zzbij.zza$ar$ds$e01d6d68_0(parcel, 5, metadata, flags);
        zzbij.zza(parcel, 6, classificationType);
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 7, label);
        zzbij.zza(parcel, 8, primary);
        zzbij.zza(parcel, 9, superPrimary);
        // Writes the effective canonical value. An empty canonicalValue goes out as the raw value,
        // not as an empty string.
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 10, getCanonicalValue());
        zzbij.zza(parcel, 11, score);
        zzbij.zzc(parcel, header);
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = false;

        if (!(other instanceof ContactMethod)) {
            return same;
        }
        if (this == other) {
            return true;
        }

        ContactMethod method = (ContactMethod) other;
        // Fields are checked one at a time, and the first mismatch returns false. All ten must
        // pass for a true result.
        same = zzan.zza(value, method.value);
        if (!same) {
            return false;
        }

        // Compares effective canonical values. If one side has a null canonicalValue and the other
        // has canonicalValue "abc", and both have value "abc", they still match here.
        same = zzan.zza(getCanonicalValue(), method.getCanonicalValue());
        if (!same) {
            return false;
        }

        same = zzan.zza(Integer.valueOf(contactMethodType), Integer.valueOf(method.contactMethodType));
        if (!same) {
            return false;
        }

        same = zzan.zza(matchInfo, method.matchInfo);
        if (!same) {
            return false;
        }

        same = zzan.zza(metadata, method.metadata);
        if (!same) {
            return false;
        }

        same = zzan.zza(Integer.valueOf(classificationType), Integer.valueOf(method.classificationType));
        if (!same) {
            return false;
        }

        same = zzan.zza(label, method.label);
        if (!same) {
            return false;
        }

        same = zzan.zza(Boolean.valueOf(primary), Boolean.valueOf(method.primary));
        if (!same) {
            return false;
        }

        same = zzan.zza(Boolean.valueOf(superPrimary), Boolean.valueOf(method.superPrimary));
        if (!same) {
            return false;
        }

        same = zzan.zza(Double.valueOf(score), Double.valueOf(method.score));
        if (!same) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[10];
        values[0] = value;
        // equals compares the effective canonical value, so hash the same
        values[1] = getCanonicalValue();
        values[2] = Integer.valueOf(contactMethodType);
        values[3] = matchInfo;
        values[4] = metadata;
        values[5] = Integer.valueOf(classificationType);
        values[6] = label;
        values[7] = Boolean.valueOf(primary);
        values[8] = Boolean.valueOf(superPrimary);
        values[9] = Double.valueOf(score);
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        zzap helper = zzan.zza(this);
        helper.zza$ar$ds$f68187ea_0("value", value);
        // Prints the raw canonicalValue, unlike equals and hashCode, so two equal objects can
        // print differently.
        helper.zza$ar$ds$f68187ea_0("canonicalValue", canonicalValue);
        helper.zza$ar$ds$f68187ea_0("getContactMethodType", contactMethodType);
        helper.zza$ar$ds$f68187ea_0("matchInfo", matchInfo);
        helper.zza$ar$ds$f68187ea_0("metadata", metadata);
        helper.zza$ar$ds$f68187ea_0("classificationType", classificationType);
        helper.zza$ar$ds$f68187ea_0("label", label);
        helper.zza$ar$ds$f68187ea_0("isPrimary", primary);
        helper.zza$ar$ds$f68187ea_0("isSuperPrimary", superPrimary);
        helper.zza$ar$ds$f68187ea_0("score", score);
        return helper.toString();
    }

    /**
     * Falls back to value when canonicalValue is null or empty by TextUtils.isEmpty. For example,
     * canonicalValue "" with value "abc" yields "abc". If both are empty, value is returned as it
     * is.
     */
    private final String getCanonicalValue() {
        if (!TextUtils.isEmpty(canonicalValue)) {
            return canonicalValue;
        }
        return value;
    }
}
