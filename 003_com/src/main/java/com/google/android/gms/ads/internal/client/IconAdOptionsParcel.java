/*
 * Carries one int, the icon ad placement, across binder in SafeParcel form. writeToParcel puts
 * field 2 inside an object header, and CREATOR reads fields up to the header's end, keeping field
 * 2 and skipping every other id.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.IconAdOptions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** IconAdOptions as sent to an ad manager: field 2 the icon's placement. */
public final class IconAdOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IconAdOptionsParcel> CREATOR = new Parcelable.Creator<IconAdOptionsParcel>() {
        @Override
        public IconAdOptionsParcel createFromParcel(Parcel in) {
            // Reads the object header and returns the position where this object's fields end.
            int end = SafeParcelReader.validateObjectHeader(in);
            // Stays 0 when the parcel holds no field 2.
            int placement = 0;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                if (SafeParcelReader.getFieldId(header) == 2) {
                    // A repeated field 2 overwrites the earlier value, so the last one read wins.
                    placement = SafeParcelReader.readInt(in, header);
                } else {
                    // Unknown ids are skipped by their own length, so a parcel with extra fields
                    // still reads.
                    SafeParcelReader.skipUnknownField(in, header);
                }
            }
            // Checks that reading stopped exactly at the object's end.
            SafeParcelReader.ensureAtEnd(in, end);
            return new IconAdOptionsParcel(placement);
        }

        @Override
        public IconAdOptionsParcel[] newArray(int size) {
            return new IconAdOptionsParcel[size];
        }
    };

    public final int iconAdPlacement;

    public IconAdOptionsParcel(int iconAdPlacement) {
        this.iconAdPlacement = iconAdPlacement;
    }

    /**
     * Copies only the placement out of IconAdOptions.
     */
    public IconAdOptionsParcel(IconAdOptions options) {
        this(options.getIconAdPlacement());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, iconAdPlacement);
        // Fills in the object's length once its fields are written; validateObjectHeader reads
        // that length back as the end.
        SafeParcelWriter.finishVariableData(out, header);
    }
}
