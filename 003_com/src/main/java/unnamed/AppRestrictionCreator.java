/*
 * Rebuilds an AppRestriction from a safe-parcel by reading field headers up to the object's end.
 * Field 1 becomes the restriction state and field 2 the restriction info, and both go to the
 * constructor, each null when its field is absent.
 */
package unnamed;

import com.google.android.gms.auth.aang.*;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.auth.aang.AppRestriction;

/** Reads a AppRestriction as its writeToParcel writes it. */
public final class AppRestrictionCreator implements Parcelable.Creator<AppRestriction> {
    @Override
    public AppRestriction createFromParcel(Parcel in) {
        // Reads the object header and returns the parcel position where this object ends, which
        // bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(in);
        AppRestrictionState appRestrictionState = null;
        AppRestrictionInfo appRestrictionInfo = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // The header carries the field's size, so createParcelable reads exactly this
                    // field through the state type's CREATOR.
                    appRestrictionState = SafeParcelReader.createParcelable(in, header, AppRestrictionState.CREATOR);
                    break;
                case 2:
                    appRestrictionInfo = SafeParcelReader.createParcelable(in, header, AppRestrictionInfo.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so a parcel carrying extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Throws when reading stopped anywhere other than the object's end.
        SafeParcelReader.ensureAtEnd(in, end);
        return new AppRestriction(appRestrictionState, appRestrictionInfo);
    }

    @Override
    public AppRestriction[] newArray(int size) {
        return new AppRestriction[size];
    }
}
