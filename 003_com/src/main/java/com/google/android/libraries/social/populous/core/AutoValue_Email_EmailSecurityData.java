/*
 * Parcels the single boolean that says whether an email address uses confusing characters.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Email_EmailSecurityData extends $AutoValue_Email_EmailSecurityData implements Parcelable {
    public static final Creator<AutoValue_Email_EmailSecurityData> CREATOR = new Creator<AutoValue_Email_EmailSecurityData>() {
        public final AutoValue_Email_EmailSecurityData createFromParcel(Parcel in) {
            return new AutoValue_Email_EmailSecurityData(in);
        }

        public final AutoValue_Email_EmailSecurityData[] newArray(int size) {
            return new AutoValue_Email_EmailSecurityData[size];
        }
    };
    private static final ClassLoader CLASS_LOADER = AutoValue_Email_EmailSecurityData.class.getClassLoader();

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int flags) {
        // writeValue stores a type tag and then the boolean, so the reader must use readValue and
        // unbox the result; a plain readInt would read the tag instead.
        out.writeValue(Boolean.valueOf(this.usesConfusingCharacters));
    }

    public AutoValue_Email_EmailSecurityData(boolean usesConfusingCharacters) {
        super(usesConfusingCharacters);
    }

    /**
     * readValue returns an Object, which is cast to Boolean before unboxing; a missing or
     * non-Boolean value would fail at this cast or unboxing.
     */
    public AutoValue_Email_EmailSecurityData(Parcel in) {
        this(((Boolean) in.readValue(CLASS_LOADER)).booleanValue());
    }
}
