/*
 * Rebuilds ErrorDetails from a safe-parcel by reading the object header and then walking field
 * headers until the end offset it gave. Field 1 becomes the recoverable flag and field 2 the
 * user-visible flag, and any other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.auth.aang.ErrorDetails;

/** Reads a ErrorDetails as its writeToParcel writes it. */
public final class ErrorDetailsCreator implements Parcelable.Creator<ErrorDetails> {
    @Override
    public ErrorDetails createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Both flags start false, so a field absent from the parcel is read as false.
        boolean isRecoverable = false;
        boolean isUserVisible = false;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    isRecoverable = SafeParcelReader.readBoolean(in, header);
                    break;
                case 2:
                    isUserVisible = SafeParcelReader.readBoolean(in, header);
                    break;
                default:
                    // An unknown id is skipped by its encoded size, so a parcel with extra fields
                    // still reads.
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new ErrorDetails(isRecoverable, isUserVisible);
    }

    @Override
    public ErrorDetails[] newArray(int size) {
        return new ErrorDetails[size];
    }
}
