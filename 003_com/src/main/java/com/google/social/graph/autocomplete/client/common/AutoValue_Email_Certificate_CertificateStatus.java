/*
 * Carries a certificate status across an Android Parcel: a double number of seconds (notAfterSec)
 * and a StatusCode enum stored by its ordinal. writeToParcel writes the double and then the
 * ordinal. The Parcel constructor reads them back in that order and rebuilds the value through the
 * two-argument constructor.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Email_Certificate_CertificateStatus extends $AutoValue_Email_Certificate_CertificateStatus implements Parcelable {

    public static final Parcelable.Creator<AutoValue_Email_Certificate_CertificateStatus> CREATOR
            = new Parcelable.Creator<AutoValue_Email_Certificate_CertificateStatus>() {
        @Override
        public AutoValue_Email_Certificate_CertificateStatus createFromParcel(Parcel in) {
            return new AutoValue_Email_Certificate_CertificateStatus(in);
        }
        @Override
        public AutoValue_Email_Certificate_CertificateStatus[] newArray(int size) {
            return new AutoValue_Email_Certificate_CertificateStatus[size];
        }
    };

    AutoValue_Email_Certificate_CertificateStatus(
            double notAfterSec,
        Email.Certificate.CertificateStatus.StatusCode statusCode) {
    super(notAfterSec, statusCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(getNotAfterSec());
        // The status code must be non-null. Writing the ordinal ties the value on the wire to the
        // declaration order of StatusCode.
        dest.writeInt(getStatusCode().ordinal());
    }

    AutoValue_Email_Certificate_CertificateStatus(Parcel in) {
        // An ordinal outside StatusCode.values() throws ArrayIndexOutOfBoundsException.
        this(
                in.readDouble(),
                Email.Certificate.CertificateStatus.StatusCode.values()[in.readInt()]);
    }

}
