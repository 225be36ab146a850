/*
 * Pairs a token with a log source and sends them across processes as two plain strings in a fixed
 * order, with no safe-parcel header. CREATOR uses the Parcel constructor, which reads the strings
 * in the order writeToParcel writes them. Equality and hashing both use the two fields.
 */
package com.google.android.gms.pseudonymous;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class SessionZwiebackToken extends AbstractSafeParcelable {

    public static final Parcelable.Creator<SessionZwiebackToken> CREATOR =
        new Parcelable.Creator() {
            @Override
            public final Object createFromParcel(Parcel source) {
                return new SessionZwiebackToken(source);
            }

            @Override
            public final Object[] newArray(int size) {
                return new SessionZwiebackToken[size];
            }
        };
    private final String logSource;
    private final String token;

    public SessionZwiebackToken(Parcel source) {
        // Token first, then log source, as writeToParcel writes them. Changing the order on only
        // one side would swap the two fields.
        this.token = source.readString();
        String logSource = source.readString();
        // The log source must not be null, and a null here throws. The token is not checked and
        // may be null.
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(logSource);
        this.logSource = logSource;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof SessionZwiebackToken)) {
            return false;
        }
        SessionZwiebackToken obj2 = (SessionZwiebackToken)obj;

        return Objects.equal(this.token, obj2.token) &&
            Objects.equal(this.logSource, obj2.logSource);
    }

    public final int hashCode() {
        Object[] arrValue = new Object[2];
        arrValue[0] = this.token;
        arrValue[1] = this.logSource;
        // Hashing token then log source matches equals, which compares the same two fields, so
        // equal tokens hash alike.
        return Arrays.hashCode(arrValue);
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.logSource);
    }
}
