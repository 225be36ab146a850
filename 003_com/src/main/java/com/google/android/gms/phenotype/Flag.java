/*
 * Holds one typed experiment flag and moves it across a Parcel as SafeParcel fields 2 to 8. All
 * five value slots are written and read back whatever the type, and flagValueType picks the slot
 * that counts. Each getter calls checkType with its own type number and throws if the numbers
 * differ. The anonymous CREATOR and writeToParcel must keep the same id for each field.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One experiment flag: its name and a value of one type, 1 long, 2 boolean, 3 double, 4 string,
 * 5 bytes.
 */
public final class Flag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Flag> CREATOR = new Parcelable.Creator<Flag>() {
        @Override
        public Flag createFromParcel(Parcel in) {
            // end marks where this object's fields stop, and the loop reads field headers until it
            // gets there.
            int end = SafeParcelReader.validateObjectHeader(in);
            String name = null;
            long longValue = 0;
            boolean booleanValue = false;
            double doubleValue = 0;
            String stringValue = null;
            byte[] bytesValue = null;
            // The defaults are what absent fields yield: 0, false and null, plus type 0. No getter
            // accepts type 0, so a parcel without id 8 gives a flag whose getters all throw.
            int flagValueType = 0;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        name = SafeParcelReader.createString(in, header);
                        break;
                    case 3:
                        longValue = SafeParcelReader.readLong(in, header);
                        break;
                    case 4:
                        booleanValue = SafeParcelReader.readBoolean(in, header);
                        break;
                    case 5:
                        doubleValue = SafeParcelReader.readDouble(in, header);
                        break;
                    case 6:
                        stringValue = SafeParcelReader.createString(in, header);
                        break;
                    case 7:
                        bytesValue = SafeParcelReader.createByteArray(in, header);
                        break;
                    case 8:
                        flagValueType = SafeParcelReader.readInt(in, header);
                        break;
                    default:
                        // Unknown ids are skipped by their header's size, so an object written
                        // with extra fields can still be read.
                        SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new Flag(name, longValue, booleanValue, doubleValue, stringValue, bytesValue, flagValueType);
        }

        @Override
        public Flag[] newArray(int size) {
            return new Flag[size];
        }
    };

    public final String name;
    private final long longValue;
    private final boolean booleanValue;
    private final double doubleValue;
    private final String stringValue;
    private final byte[] bytesValue;
    public final int flagValueType;

    public Flag(String name, long longValue, boolean booleanValue, double doubleValue, String stringValue,
            byte[] bytesValue, int flagValueType) {
        this.name = name;
        this.longValue = longValue;
        this.booleanValue = booleanValue;
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
        this.bytesValue = bytesValue;
        this.flagValueType = flagValueType;
    }

    /**
     * Example: calling getLong on a flag with flagValueType 2 passes 1 here. It throws
     * IllegalArgumentException with the message "Not a value of type 1:" followed by the flag's
     * name.
     */
    private void checkType(int type) {
        if (flagValueType != type) {
            throw new IllegalArgumentException("Not a value of type " + type + ": " + name);
        }
    }

    public long getLong() {
        checkType(1);
        return longValue;
    }

    public boolean getBoolean() {
        checkType(2);
        return booleanValue;
    }

    public double getDouble() {
        checkType(3);
        return doubleValue;
    }

    public String getString() {
        checkType(4);
        return stringValue;
    }

    /**
     * Returns the stored array itself, not a copy, so a change made by the caller alters this
     * flag.
     */
    public byte[] getBytesValue() {
        checkType(5);
        return bytesValue;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Every slot is written on each call, so unused values, such as longValue 0 on a string
        // flag, still travel and are restored by the reader.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString$ar$ds(out, 2, name);
        SafeParcelWriter.writeLong(out, 3, longValue);
        SafeParcelWriter.writeBoolean(out, 4, booleanValue);
        SafeParcelWriter.writeDouble(out, 5, doubleValue);
        SafeParcelWriter.writeString$ar$ds(out, 6, stringValue);
        SafeParcelWriter.writeByteArray$ar$ds(out, 7, bytesValue);
        SafeParcelWriter.writeInt(out, 8, flagValueType);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
