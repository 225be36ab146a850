/*
 * Holds a page style as a nano protobuf message with two repeated nested messages: font families
 * under field 1 and style sets under field 2. Both arrays start as the shared empty arrays from
 * emptyArray. clone gives each non-null element its own clone, while computeSerializedSize and
 * writeTo walk both arrays in the same order and skip null slots. mergeFrom appends parsed
 * elements to whatever the arrays already hold. equals and hashCode cover both arrays through
 * InternalNano plus the unknown-field data.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsPostRenderingStyle$Style extends ExtendableMessageNano<DotsPostRenderingStyle$Style> implements Cloneable {
    /**
     * Null slots in this array are skipped when sizing and writing.
     */
    public DotsPostRenderingStyle$FontFamily[] fontFamily = DotsPostRenderingStyle$FontFamily.emptyArray();
    public DotsPostRenderingStyle$StyleSet[] styleSets = DotsPostRenderingStyle$StyleSet.emptyArray();

    /**
     * Gives the copy new arrays in which each non-null element is cloned; null slots stay null.
     * Empty arrays keep the reference copied by super.clone.
     */
    public final DotsPostRenderingStyle$Style clone() {
        try {
            DotsPostRenderingStyle$Style style = super.clone();
            DotsPostRenderingStyle$FontFamily[] families = this.fontFamily;
            // This one counter is reused by the style-set loop after the font-family loop has used
            // its own index.
            int i = 0;
            if (families != null && families.length > 0) {
                style.fontFamily = new DotsPostRenderingStyle$FontFamily[families.length];
                int i2 = 0;
                while (true) {
                    DotsPostRenderingStyle$FontFamily[] currentFamilies = this.fontFamily;
                    if (i2 >= currentFamilies.length) {
                        break;
                    }
                    if (currentFamilies[i2] != null) {
                        style.fontFamily[i2] = currentFamilies[i2].clone();
                    }
                    i2++;
                }
            }
            DotsPostRenderingStyle$StyleSet[] sets = this.styleSets;
            if (sets != null && sets.length > 0) {
                style.styleSets = new DotsPostRenderingStyle$StyleSet[sets.length];
                while (true) {
                    DotsPostRenderingStyle$StyleSet[] currentSets = this.styleSets;
                    if (i >= currentSets.length) {
                        break;
                    }
                    if (currentSets[i] != null) {
                        style.styleSets[i] = currentSets[i].clone();
                    }
                    i++;
                }
            }
            return style;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Each non-null element adds its tag, length prefix and message size; null elements add
     * nothing, matching writeTo. The total also includes unknown fields from the base class.
     */
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        DotsPostRenderingStyle$FontFamily[] families = this.fontFamily;
        int i = 0;
        if (families != null && families.length > 0) {
            int i2 = 0;
            while (true) {
                DotsPostRenderingStyle$FontFamily[] currentFamilies = this.fontFamily;
                if (i2 >= currentFamilies.length) {
                    break;
                }
                DotsPostRenderingStyle$FontFamily family = currentFamilies[i2];
                if (family != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, family);
                }
                i2++;
            }
        }
        DotsPostRenderingStyle$StyleSet[] sets = this.styleSets;
        if (sets != null && sets.length > 0) {
            while (true) {
                DotsPostRenderingStyle$StyleSet[] currentSets = this.styleSets;
                if (i >= currentSets.length) {
                    break;
                }
                DotsPostRenderingStyle$StyleSet set = currentSets[i];
                if (set != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, set);
                }
                i++;
            }
        }
        return computeSerializedSize;
    }

    public DotsPostRenderingStyle$Style() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    /**
     * Writes every font family before any style set, then the unknown fields. Both branches end in
     * super.writeTo, so unknown fields are written whether or not styleSets is empty.
     */
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        DotsPostRenderingStyle$FontFamily[] families = this.fontFamily;
        int i = 0;
        if (families != null && families.length > 0) {
            int i2 = 0;
            while (true) {
                DotsPostRenderingStyle$FontFamily[] currentFamilies = this.fontFamily;
                if (i2 >= currentFamilies.length) {
                    break;
                }
                DotsPostRenderingStyle$FontFamily family = currentFamilies[i2];
                if (family != null) {
                    codedOutputByteBufferNano.writeMessage(1, family);
                }
                i2++;
            }
        }
        DotsPostRenderingStyle$StyleSet[] sets = this.styleSets;
        if (sets != null && sets.length > 0) {
            while (true) {
                DotsPostRenderingStyle$StyleSet[] currentSets = this.styleSets;
                if (i < currentSets.length) {
                    DotsPostRenderingStyle$StyleSet set = currentSets[i];
                    if (set != null) {
                        codedOutputByteBufferNano.writeMessage(2, set);
                    }
                    i++;
                } else {
                    super.writeTo(codedOutputByteBufferNano);
                    return;
                }
            }
        } else {
            super.writeTo(codedOutputByteBufferNano);
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsPostRenderingStyle$Style)) {
            return false;
        }
        DotsPostRenderingStyle$Style other = (DotsPostRenderingStyle$Style) obj;
        // Both arrays must compare equal through InternalNano before unknown fields are checked.
        if (!InternalNano.equals(this.fontFamily, other.fontFamily) || !InternalNano.equals(this.styleSets, other.styleSets)) {
            return false;
        }
        // A null and an empty unknown-field store count as the same.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    public final int hashCode() {
        // Starts from the class name's hash and folds in both arrays' InternalNano hashes with
        // multiplier 31. The unknown-field contribution is 0 when the store is null or empty,
        // matching equals.
        int hashCode = (((((getClass().getName().hashCode() + 527) * 31) + InternalNano.hashCode(this.fontFamily)) * 31) + InternalNano.hashCode(this.styleSets)) * 31;
        return hashCode + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }

    /**
     * Tag 10 is field 1 length-delimited and tag 18 is field 2 length-delimited. Tag 0 ends the
     * input, and other tags are kept as unknown fields.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                // Grow the array by the run of consecutive entries with the same tag.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                DotsPostRenderingStyle$FontFamily[] families = this.fontFamily;
                int length = families == null ? 0 : families.length;
                // The new array holds the old elements followed by the whole run. For example, 2
                // existing families and a run of 3 give length 5, with new entries at indexes 2, 3
                // and 4.
                DotsPostRenderingStyle$FontFamily[] newFamilies = new DotsPostRenderingStyle$FontFamily[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(this.fontFamily, 0, newFamilies, 0, length);
                }
                // Every element except the last is followed by a readTag that consumes the
                // repeated tag in front of the next element. The last element is read without it,
                // so the outer loop reads whatever tag follows the run.
                while (length < newFamilies.length - 1) {
                    newFamilies[length] = new DotsPostRenderingStyle$FontFamily();
                    codedInputByteBufferNano.readMessage(newFamilies[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                newFamilies[length] = new DotsPostRenderingStyle$FontFamily();
                codedInputByteBufferNano.readMessage(newFamilies[length]);
                // The field is swapped to the larger array only after the whole run is parsed.
                this.fontFamily = newFamilies;
            } else if (readTag == 18) {
                // Same append pattern as for font families, using tag 18 for the style-set run.
                int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                DotsPostRenderingStyle$StyleSet[] sets = this.styleSets;
                int length2 = sets == null ? 0 : sets.length;
                DotsPostRenderingStyle$StyleSet[] newSets = new DotsPostRenderingStyle$StyleSet[(repeatedFieldArrayLength2 + length2)];
                if (length2 != 0) {
                    System.arraycopy(this.styleSets, 0, newSets, 0, length2);
                }
                while (length2 < newSets.length - 1) {
                    newSets[length2] = new DotsPostRenderingStyle$StyleSet();
                    codedInputByteBufferNano.readMessage(newSets[length2]);
                    codedInputByteBufferNano.readTag();
                    length2++;
                }
                newSets[length2] = new DotsPostRenderingStyle$StyleSet();
                codedInputByteBufferNano.readMessage(newSets[length2]);
                this.styleSets = newSets;
            } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }
}
