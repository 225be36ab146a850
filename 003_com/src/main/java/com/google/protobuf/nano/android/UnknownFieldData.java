/*
 * Pairs a protobuf field tag with its raw bytes, storing the array as given without copying. Two
 * instances are equal when their tags match and their byte arrays have equal contents.
 */
package com.google.protobuf.nano.android;

import java.util.Arrays;

public final class UnknownFieldData {
    final byte[] bytes;
    final int tag;

    UnknownFieldData(final int tag, final byte[] bytes) {
        this.tag = tag;
        this.bytes = bytes;
    }

    public boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return b;
        }
        if (!(o instanceof UnknownFieldData)) {
            return false;
        }
        final UnknownFieldData unknownFieldData = (UnknownFieldData)o;
        if (this.tag != unknownFieldData.tag || !Arrays.equals(this.bytes, unknownFieldData.bytes)) {
            b = false;
        }
        return b;
    }

    @Override
    public int hashCode() {
        // Combines the same two parts that equals compares, so equal instances hash alike; tag 8
        // with an empty array gives 31*535+1 = 16586.
        return 31 * (527 + this.tag) + Arrays.hashCode(this.bytes);
    }
}
