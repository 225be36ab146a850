/*
 * Forwards each write to SafeParcelWriter unchanged, with the same parcel, field id and value, so
 * the account classes write their parcel fields through one set of static methods. A variable-size
 * field is written in three steps: call beginHeader, write the fields it holds, then pass the
 * returned start to finishHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/** SafeParcelWriter under the names the account classes call; a header here is a variable-size field. */
public final class ParcelWriter {
    private ParcelWriter() {}

    /**
     * Returns the parcel position where the field begins; keep it for finishHeader, which fills in
     * the field's size once its contents are written.
     */
    public static int beginHeader(Parcel out, int id) {
        return SafeParcelWriter.beginVariableData(out, id);
    }

    public static void finishHeader(Parcel out, int start) {
        SafeParcelWriter.finishVariableData(out, start);
    }

    public static void writeBoolean(Parcel out, int id, boolean value) {
        SafeParcelWriter.writeBoolean(out, id, value);
    }

    public static void writeInt(Parcel out, int id, int value) {
        SafeParcelWriter.writeInt(out, id, value);
    }

    public static void writeLongObject(Parcel out, int id, Long value) {
        SafeParcelWriter.writeLongObject$ar$ds(out, id, value);
    }

    public static void writeString(Parcel out, int id, String value) {
        SafeParcelWriter.writeString$ar$ds(out, id, value);
    }

    public static void writeByteArray(Parcel out, int id, byte[] value) {
        SafeParcelWriter.writeByteArray$ar$ds(out, id, value);
    }

    public static void writeStringList(Parcel out, int id, List<String> value) {
        SafeParcelWriter.writeStringList$ar$ds(out, id, value);
    }

    /**
     * The flags are passed on to the value's own writeToParcel.
     */
    public static void writeParcelable(Parcel out, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable$ar$ds(out, id, value, flags);
    }

    public static void writeTypedList(Parcel out, int id, List<? extends Parcelable> value) {
        SafeParcelWriter.writeTypedList$ar$ds(out, id, value);
    }
}
