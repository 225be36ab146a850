/*
 * Holds one string value of a pseudonymous id, which drives equality, hashing and the printed
 * form. writeToParcel stores it in the safe-parcel format, and reading is left to
 * PseudonymousIdTokenCreator.
 */
package com.google.android.gms.pseudonymous;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class PseudonymousIdToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PseudonymousIdToken> CREATOR = new PseudonymousIdTokenCreator();
    public final String value;

    public PseudonymousIdToken(String value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof PseudonymousIdToken)) {
            return false;
        }
        PseudonymousIdToken obj2 = (PseudonymousIdToken)obj;

        // Objects.equal counts two null values as equal, which fits hashCode giving 0 for a null
        // value.
        return Objects.equal(this.value, obj2.value);
    }

    public final int hashCode() {
        if (this.value != null) {
            return this.value.hashCode();
        }
        return 0;
    }

    public final String toString() {
        return "PseudonymousIdToken[" + this.value + "]";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        String value = this.value;
        // The returned header position lets finishVariableData record the object's size once the
        // field is written.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The value goes in under field id 2, and the reading side must use the same id.
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(dest, 2, value);
        SafeParcelWriter.finishVariableData(dest, start);
    }
}
