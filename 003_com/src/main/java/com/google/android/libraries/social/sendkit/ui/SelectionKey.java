/*
 * Identifies a selectable contact method by its field value and an int type, carries a display
 * name, and is passed between components as a Parcelable. Equality and hashing use only field and
 * type, so two keys that differ only in name still match in sets and maps.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.libraries.social.sendkit.utils.PhoneNumbers;

import java.util.Locale;

public final class SelectionKey implements Parcelable {
    public final String field;
    public final String name;
    public final int type;
    public static final Parcelable.Creator<SelectionKey> CREATOR = new SelectionKeyCreator();


    /**
     * Reads field, name and type in the same order writeToParcel writes them.
     */
    public SelectionKey(Parcel parcel) {
        this.field = parcel.readString();
        this.name = parcel.readString();
        this.type = parcel.readInt();
    }

    private SelectionKey(final String field, String name, int type, Context context) {
        this.name = name;
        this.type = type;
        // Type 2 keys hold phone numbers, normalized to E.164
        if (type == 2) {
            this.field = PhoneNumbers.toE164Format(field, context);
        } else {
            this.field = field;
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (!(obj instanceof SelectionKey)) {
            return false;
        }
        final SelectionKey key = SelectionKey.class.cast(obj);
        // The name is ignored here, and TextUtils.equals treats two null fields as equal.
        return TextUtils.equals((CharSequence)key.field, (CharSequence)this.field) && key.type == this.type;
    }

    @Override
    public final int hashCode() {
        // Hashes the field::type string, which stays consistent with equals because both depend
        // only on field and type; for example, field "a" with type 1 hashes "a::1".
        return this.toString().hashCode();
    }

    /**
     * Factory for the private constructor, so fields of type 2 pass through phone normalization.
     */
    public static SelectionKey of(final String s, final String s2, final int n, Context context) {
        return new SelectionKey(s, s2, n, context);
    }

    @Override
    public final String toString() {
        return String.format(Locale.getDefault(), "%s%s%d",this.field != null ? this.field : "", "::", type);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.field);
        parcel.writeString(this.name);
        parcel.writeInt(this.type);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
