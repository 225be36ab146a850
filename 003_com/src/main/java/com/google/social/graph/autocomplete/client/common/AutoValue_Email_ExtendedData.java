/*
 * Carries a single boolean flag about SMTP server TLS support across an Android Parcel. The flag
 * is written as a boxed value with writeValue and restored with readValue through CLASS_LOADER,
 * and CREATOR rebuilds instances from a Parcel.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Email_ExtendedData extends $AutoValue_Email_ExtendedData implements Parcelable {

    public static final Parcelable.Creator<AutoValue_Email_ExtendedData> CREATOR
            = new Parcelable.Creator<AutoValue_Email_ExtendedData>() {
        @Override
        public AutoValue_Email_ExtendedData createFromParcel(Parcel in) {
            return new AutoValue_Email_ExtendedData(in);
        }
        @Override
        public AutoValue_Email_ExtendedData[] newArray(int size) {
            return new AutoValue_Email_ExtendedData[size];
        }
    };

    private static final ClassLoader CLASS_LOADER = AutoValue_Email_ExtendedData.class.getClassLoader();

    public AutoValue_Email_ExtendedData(
            boolean doesSmtpServerSupportTls) {
        super(doesSmtpServerSupportTls);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is boxed, and writeValue puts a type tag before it, so readValue returns a
        // Boolean.
        dest.writeValue(getDoesSmtpServerSupportTls());
    }

    AutoValue_Email_ExtendedData(Parcel in) {
        // The cast to boolean unboxes the result, so an entry that is null or not a Boolean throws
        // instead of producing a flag.
        this(
                (boolean) in.readValue(CLASS_LOADER));
    }

}
