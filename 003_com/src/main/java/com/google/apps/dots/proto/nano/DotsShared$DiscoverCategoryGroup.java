/*
 * Holds a titled group of explore-group summaries and converts it to and from the protobuf nano
 * wire format. mergeFrom appends each run of field-1 entries to summaries, stores field 2 in
 * title_ and marks it present in bitField0_. writeTo emits the summaries first, then the title
 * when its bit is set, then any unknown fields; computeSerializedSize counts the same bytes. clone
 * copies each summary, so the copy can be changed without touching the original.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsShared$DiscoverCategoryGroup extends ExtendableMessageNano<DotsShared$DiscoverCategoryGroup> implements Cloneable {
    /**
     * Bit 0x1 marks title_ as present. The summaries array needs no bit, because an empty array
     * simply writes nothing.
     */
    private int bitField0_ = 0;

    public DotsShared$ExploreGroupSummary[] summaries = DotsShared$ExploreGroupSummary.emptyArray(); // field 1
    public String title_ = ""; // field 2

    public DotsShared$DiscoverCategoryGroup() {
        super();
        this.cachedSize = -1;
    }

    public final DotsShared$DiscoverCategoryGroup clone() {
        try {
            // super.clone shares the array, so a fresh array of cloned summaries replaces it. Null
            // slots stay null, and a null or empty array keeps the original reference.
            final DotsShared$DiscoverCategoryGroup clone = super.clone();
            if (summaries != null && summaries.length > 0) {
                clone.summaries = new DotsShared$ExploreGroupSummary[summaries.length];
                for (int i = 0; i < summaries.length; i++) {
                    if (summaries[i] != null) {
                        clone.summaries[i] = summaries[i].clone();
                    }
                }
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DotsShared$DiscoverCategoryGroup)) return false;
        final DotsShared$DiscoverCategoryGroup other = (DotsShared$DiscoverCategoryGroup) o;
        // Arrays are compared element by element through InternalNano. The title must match in
        // both presence bit and value.
        if (!InternalNano.equals(summaries, other.summaries)) return false;
        else if ((bitField0_ & 0x1) != (other.bitField0_ & 0x1) || !title_.equals(other.title_)) return false;

        // Null and empty unknown-field data count as the same.
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) return unknownFieldData.equals(other.unknownFieldData);
        else return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }

    public final int hashCode() {
        // Folds in the class name, then the summaries, then the title, each step multiplied by 31.
        // The presence bit is not hashed.
        final int n = (17 * 31 + getClass().getName().hashCode()) * 31 + InternalNano.hashCode(summaries);
        final int n2 = 31 * (n * 31 + title_.hashCode());
        int unknownDataHash = 0;
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) unknownDataHash = unknownFieldData.hashCode();
        return n2 + unknownDataHash;
    }

    public final MessageNano mergeFrom(final CodedInputByteBufferNano in) throws IOException {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;

                default:
                    // Unknown tags are kept for re-serialisation. A false return, such as on an
                    // end-group tag, ends the merge.
                    if (!super.storeUnknownField(in, tag)) return this;
                    break;

                case 10:
                    // Field 1 uses tag 10 here, so the count of consecutive tag-10 entries becomes
                    // the number of new slots. For example, with 1 existing summary and 2
                    // incoming, the array grows to 3 and reads fill indexes 1 and 2.
                    tag = WireFormatNano.getRepeatedFieldArrayLength(in, 10);
                    int i;
                    if (summaries == null) i = 0;
                    else i = summaries.length;
                    final DotsShared$ExploreGroupSummary[] summaries = new DotsShared$ExploreGroupSummary[tag + i];
                    if (i != 0) System.arraycopy(this.summaries, 0, summaries, 0, i);
                    // Each entry except the last is followed by a tag-10 that is consumed here.
                    // The final entry is read after the loop, so the next unrelated tag stays for
                    // the outer readTag.
                    while (i < summaries.length - 1) {
                        summaries[i] = new DotsShared$ExploreGroupSummary();
                        in.readMessage(summaries[i]);
                        in.readTag();
                        i++;
                    }
                    summaries[i] = new DotsShared$ExploreGroupSummary();
                    in.readMessage(summaries[i]);
                    // The field is swapped only after all entries are read, so a failing read
                    // leaves the old array untouched.
                    this.summaries = summaries;
                    break;

                case 18:
                    // A later title overwrites an earlier one.
                    title_ = in.readString();
                    bitField0_ |= 0x1;
                    break;
            }
        }
    }

    public final void writeTo(final CodedOutputByteBufferNano out) throws IOException {
        // Null entries are skipped, so fewer summaries may be written than the array holds.
        if (summaries != null && summaries.length > 0) for (int i = 0; i < summaries.length; i++) {
            final DotsShared$ExploreGroupSummary element = summaries[i];
            if (element != null) out.writeMessage(1, element);
        }

        if ((bitField0_ & 0x1) != 0) {
            out.writeString(2, title_);
        }

        // Unknown fields and extensions are written last.
        super.writeTo(out);
    }

    protected final int computeSerializedSize() {
        // Must stay in step with writeTo, because the result is cached as this message's length
        // when it is nested.
        int serializedSize = super.computeSerializedSize();
        if (summaries != null && summaries.length > 0) {
            for (int i = 0; i < summaries.length; i++) {
                final DotsShared$ExploreGroupSummary element = summaries[i];
                if (element != null) {
                    serializedSize += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if ((bitField0_ & 0x1) != 0) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(2, title_);
        }

        return serializedSize;
    }
}
