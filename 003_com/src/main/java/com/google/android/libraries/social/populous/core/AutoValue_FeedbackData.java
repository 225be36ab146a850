/*
 * Holds the concrete value type behind FeedbackData. It stores a required name plus optional
 * byte[] and String values, and provides value-based equals, hashCode and toString. The byte array
 * is compared, hashed and printed by content through java.util.Arrays. Two instances whose arrays
 * hold equal bytes are therefore equal even when the arrays are different objects.
 */
package com.google.android.libraries.social.populous.core;

import java.util.Arrays;

final class AutoValue_FeedbackData extends FeedbackData {

    private final String name;
    private final byte[] binaryData;
    private final String stringData;

    AutoValue_FeedbackData(
            String name,
            byte[] binaryData,
            String stringData) {
        // Only name is checked. Either data field may be null, since each create factory passes
        // null for the one it does not use.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        // The array reference is stored as given, and getBinaryData returns that same reference.
        this.binaryData = binaryData;
        this.stringData = stringData;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public byte[] getBinaryData() {
        return binaryData;
    }

    @Override
    public String getStringData() {
        return stringData;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the array's bytes and prints "null" when no array is set.
        return "FeedbackData{"
                + "name=" + name + ", "
                + "binaryData=" + Arrays.toString(binaryData) + ", "
                + "stringData=" + stringData
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FeedbackData) {
            FeedbackData that = (FeedbackData) o;
            // Any FeedbackData can match, not only this class. A null string matches only another
            // null string, and Arrays.equals treats two null arrays as equal.
            return this.name.equals(that.getName())
                    && Arrays.equals(this.binaryData, that.getBinaryData())
                    && (this.stringData == null ? that.getStringData() == null : this.stringData.equals(that.getStringData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing in the field's hash. A
        // null array or a null string contributes 0, which keeps hashCode consistent with equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        h$ ^= Arrays.hashCode(this.binaryData);
        h$ *= 1000003;
        h$ ^= (stringData == null) ? 0 : this.stringData.hashCode();
        return h$;
    }

}
