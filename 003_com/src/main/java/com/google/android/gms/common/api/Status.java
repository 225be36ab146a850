/*
 * A Status is both a Result, since getStatus() returns itself, and a safe-parcel object.
 * writeToParcel emits field ids 1 to 4, and CREATOR reads them back by id. The code is stored
 * twice, in mStatusCode and in statusCode, always with the same value. The getters, isSuccess,
 * equals, hashCode and toString all use mStatusCode.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

/** A call's outcome: a CommonStatusCodes code, a message, and what a failure can be resolved with. */
public final class Status extends AbstractSafeParcelable implements Result, ReflectedParcelable {
    /**
     * These are shared instances. BasePendingResult passes the INTERRUPTED, TIMEOUT and CANCELED
     * ones to createFailedResult.
     */
    public static final Status RESULT_SUCCESS = new Status(CommonStatusCodes.SUCCESS);
    public static final Status RESULT_INTERRUPTED = new Status(CommonStatusCodes.INTERRUPTED);
    public static final Status RESULT_TIMEOUT = new Status(CommonStatusCodes.TIMEOUT);
    public static final Status RESULT_CANCELED = new Status(CommonStatusCodes.CANCELED);
    public static final Status RESULT_UNKNOWN = new Status(CommonStatusCodes.UNKNOWN);

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            // Fields may come in any order and are read until the end offset taken from the object
            // header. A field that never appears keeps its default: code 0, or null for the
            // others.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int code = 0;
            String message = null;
            PendingIntent intent = null;
            ConnectionResult connectionResult = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        code = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        message = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        intent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    case 4:
                        connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        break;
                    // Unknown field ids are skipped rather than rejected, so a parcel with extra
                    // fields still reads.
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new Status(code, message, intent, connectionResult);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    /**
     * This holds the same value as statusCode; the methods below read only this one.
     */
    public final int mStatusCode;
    public final int statusCode;
    public final String mStatusMessage;
    public final PendingIntent mPendingIntent;
    public final ConnectionResult connectionResult;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this(statusCode, statusMessage, pendingIntent, null);
    }

    /**
     * Every other constructor ends here, with null filled in for anything it does not pass.
     */
    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionResult connectionResult) {
        this.mStatusCode = statusCode;
        this.statusCode = statusCode;
        this.mStatusMessage = statusMessage;
        this.mPendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    /**
     * The code is always API_NOT_CONNECTED, and the resolution intent is the connection result's
     * own mPendingIntent. connectionResult must be non-null, since its field is read.
     */
    public Status(ConnectionResult connectionResult, String statusMessage) {
        this(CommonStatusCodes.API_NOT_CONNECTED, statusMessage, connectionResult.mPendingIntent, connectionResult);
    }

    @Override
    public Status getStatus() {
        return this;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public String getStatusMessage() {
        return mStatusMessage;
    }

    public boolean isSuccess() {
        // Any code of zero or below counts as success.
        return mStatusCode <= 0;
    }

    public boolean isCanceled() {
        return mStatusCode == CommonStatusCodes.CANCELED;
    }

    public boolean isInterrupted() {
        return mStatusCode == CommonStatusCodes.INTERRUPTED;
    }

    public boolean hasResolution() {
        // A resolution exists exactly when a PendingIntent was given, either directly or through
        // the ConnectionResult constructor.
        return mPendingIntent != null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, mStatusCode);
        SafeParcelWriter.writeString$ar$ds(parcel, 2, mStatusMessage);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 3, mPendingIntent, flags);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 4, connectionResult, flags);
        SafeParcelWriter.finishVariableData(parcel, header);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Status)) {
            return false;
        }
        Status other = (Status) o;
        // Two statuses are equal only when the code, message, intent and connection result all
        // match. statusCode is left out because it always equals mStatusCode.
        return mStatusCode == other.mStatusCode
                && Objects.equals(mStatusMessage, other.mStatusMessage)
                && Objects.equals(mPendingIntent, other.mPendingIntent)
                && Objects.equals(connectionResult, other.connectionResult);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mStatusCode, mStatusMessage, mPendingIntent, connectionResult);
    }

    @Override
    public String toString() {
        // When there is no message, the code's name from CommonStatusCodes is used instead. Either
        // way it is printed under the label statusCode.
        String message = mStatusMessage != null ? mStatusMessage : CommonStatusCodes.getStatusCodeString(mStatusCode);
        return "Status{statusCode=" + message + ", resolution=" + mPendingIntent + "}";
    }
}
