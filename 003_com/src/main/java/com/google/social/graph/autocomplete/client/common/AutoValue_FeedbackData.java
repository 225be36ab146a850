/*
 * Holds an immutable feedback item: a required name, an optional byte array and an optional
 * string, with value equality, hashing and text output. The byte array is compared, hashed and
 * printed by its content through java.util.Arrays. Two instances whose bytes are equal but held in
 * different arrays are therefore equal and share a hash.
 */
package com.google.social.graph.autocomplete.client.common;

import java.util.Arrays;

final class AutoValue_FeedbackData extends FeedbackData {

    private final String name;

    private final byte[] binaryData;

    private final String stringData;

    AutoValue_FeedbackData(
            String name,
            byte[] binaryData,
            String stringData) {
        // A null name throws NullPointerException. The byte array and the string may be null.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.binaryData = binaryData;
        this.stringData = stringData;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final byte[] getBinaryData() {
        return binaryData;
    }

    @Override
    public final String getStringData() {
        return stringData;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes, for example [1, 2], or "null" when there is no array.
        return "FeedbackData{"
                + "name=" + name + ", "
                + "binaryData=" + Arrays.toString(binaryData) + ", "
                + "stringData=" + stringData
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FeedbackData) {
            FeedbackData that = (FeedbackData) o;
            // For another AutoValue_FeedbackData the array field is read directly; otherwise it is
            // read through the getter. Arrays.equals treats two null arrays as equal and a null
            // array as unequal to a non-null one.
            return (this.name.equals(that.getName()))
                    && (Arrays.equals(this.binaryData, (that instanceof AutoValue_FeedbackData) ? ((AutoValue_FeedbackData) that).binaryData : that.getBinaryData()))
                    && (this.stringData == null ? that.getStringData() == null : this.stringData.equals(that.getStringData()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        // Arrays.hashCode gives 0 for null and a content-based value otherwise, which keeps
        // hashCode consistent with the content-based equals.
        h ^= Arrays.hashCode(this.binaryData);
        h *= 1000003;
        h ^= (this.stringData == null) ? 0 : this.stringData.hashCode();
        return h;
    }

}
