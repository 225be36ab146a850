/*
 * Rebuilds an AppRestrictionInfo from a safe-parcel. It walks field headers until the end position
 * given by the object header, keeps fields 1, 3, 4 and 5 as strings and field 6 as a byte array,
 * and passes all five to the constructor. Fields missing from the parcel stay null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.auth.aang.AppRestrictionInfo;

/** Reads a AppRestrictionInfo as its writeToParcel writes it. */
public final class AppRestrictionInfoCreator implements Parcelable.Creator<AppRestrictionInfo> {
    @Override
    public AppRestrictionInfo createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String packageInfo = null;
        String key = null;
        String title = null;
        String description = null;
        byte[] restrictionData = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // Id 2 has no case, so a field with that id is skipped by the default branch like any
            // unknown id.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    packageInfo = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    key = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    title = SafeParcelReader.createString(in, header);
                    break;
                case 5:
                    description = SafeParcelReader.createString(in, header);
                    break;
                case 6:
                    // Raw bytes are kept as read; nothing here parses them.
                    restrictionData = SafeParcelReader.createByteArray(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Throws when the position is not exactly at the object's end.
        SafeParcelReader.ensureAtEnd(in, end);
        return new AppRestrictionInfo(packageInfo, key, title, description, restrictionData);
    }

    @Override
    public AppRestrictionInfo[] newArray(int size) {
        return new AppRestrictionInfo[size];
    }
}
