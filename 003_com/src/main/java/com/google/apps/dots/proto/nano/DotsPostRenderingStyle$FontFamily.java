/*
 * Holds a family of fonts: an optional id and a list of Font messages, each serialized as its own
 * length-delimited field 2 entry. Only the id tracks presence, in bit 1 of bitField0_. The list
 * counts as present when it has non-null elements, and null slots are skipped when sizing, writing
 * and cloning. mergeFrom appends parsed fonts to the existing array rather than replacing it, so
 * merging two encoded families yields the concatenated list.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsPostRenderingStyle$FontFamily extends ExtendableMessageNano<DotsPostRenderingStyle$FontFamily> implements Cloneable {
    private static volatile DotsPostRenderingStyle$FontFamily[] _emptyArray;
    /**
     * Bit 1 marks id_ as present; the field is private, and in this class only mergeFrom sets it.
     */
    private int bitField0_ = 0;
    /**
     * Defaults to the shared zero-length array from Font.emptyArray, so a new family allocates no
     * list.
     */
    public DotsPostRenderingStyle$Font[] font = DotsPostRenderingStyle$Font.emptyArray();
    public String id_ = "";

    public DotsPostRenderingStyle$FontFamily() {
        this.cachedSize = -1;
    }

    public static DotsPostRenderingStyle$FontFamily[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsPostRenderingStyle$FontFamily[0];
                }
            }
        }
        return _emptyArray;
    }

    protected final int computeSerializedSize() {
        int i = 0;
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.id_);
        }
        // Each non-null font contributes its own tag, length prefix and body; null slots add
        // nothing, matching writeTo.
        if (this.font != null && this.font.length > 0) {
            while (i < this.font.length) {
                DotsPostRenderingStyle$Font dotsPostRenderingStyle$Font = this.font[i];
                if (dotsPostRenderingStyle$Font != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, dotsPostRenderingStyle$Font);
                }
                i++;
            }
        }
        return computeSerializedSize;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                // Tag 10 is field 1 as a string; tag 18 is field 2 as an embedded message.
                if (readTag == 10) {
                    this.id_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                } else if (readTag == 18) {
                    // Counts how many field-2 entries follow back to back, starting with the one
                    // just read, so the array is grown once per run instead of once per element.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                    // readTag is reused as the write index, starting after the fonts already held.
                    // Example: with 2 fonts held and 3 entries in the run, the new array has 5
                    // slots, slots 0 and 1 are copied, and slots 2 to 4 are parsed.
                    readTag = this.font == null ? 0 : this.font.length;
                    DotsPostRenderingStyle$Font[] fonts = new DotsPostRenderingStyle$Font[(readTag + repeatedFieldArrayLength)];
                    if (readTag != 0) {
                        System.arraycopy(this.font, 0, fonts, 0, readTag);
                    }
                    // Every element but the last is followed by reading the next tag, which the
                    // run count makes another 18. The tag after the last element is left for the
                    // outer loop's readTag.
                    while (readTag < fonts.length - 1) {
                        fonts[readTag] = new DotsPostRenderingStyle$Font();
                        codedInputByteBufferNano.readMessage(fonts[readTag]);
                        codedInputByteBufferNano.readTag();
                        readTag++;
                    }
                    fonts[readTag] = new DotsPostRenderingStyle$Font();
                    codedInputByteBufferNano.readMessage(fonts[readTag]);
                    // The array is replaced only after every entry in the run has been parsed.
                    this.font = fonts;
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    break;
                }
            } else {
                return this;
            }
        }
        return this;
    }

    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.id_);
        }
        if (this.font != null && this.font.length > 0) {
            for (int i = 0; i < this.font.length; i++) {
                DotsPostRenderingStyle$Font dotsPostRenderingStyle$Font = this.font[i];
                if (dotsPostRenderingStyle$Font != null) {
                    codedOutputByteBufferNano.writeMessage(2, dotsPostRenderingStyle$Font);
                }
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public final DotsPostRenderingStyle$FontFamily clone() {
        DotsPostRenderingStyle$FontFamily dotsPostRenderingStyle$FontFamily;
        try {
            // super.clone leaves both messages sharing one font array, so a fresh array is built
            // and each font cloned. An empty array stays shared, since a zero-length array cannot
            // be changed.
            dotsPostRenderingStyle$FontFamily = super.clone();
            if (this.font != null && this.font.length > 0) {
                dotsPostRenderingStyle$FontFamily.font = new DotsPostRenderingStyle$Font[this.font.length];
                for (int i = 0; i < this.font.length; i++) {
                    if (this.font[i] != null) {
                        dotsPostRenderingStyle$FontFamily.font[i] = this.font[i].clone();
                    }
                }
            }
            return dotsPostRenderingStyle$FontFamily;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsPostRenderingStyle$FontFamily)) {
            return false;
        }
        DotsPostRenderingStyle$FontFamily dotsPostRenderingStyle$FontFamily = (DotsPostRenderingStyle$FontFamily) obj;
        if ((this.bitField0_ & 1) != (dotsPostRenderingStyle$FontFamily.bitField0_ & 1)) {
            return false;
        }
        if (!this.id_.equals(dotsPostRenderingStyle$FontFamily.id_)) {
            return false;
        }
        // InternalNano.equals compares the two font lists through Font.equals.
        if (!InternalNano.equals(this.font, dotsPostRenderingStyle$FontFamily.font)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (dotsPostRenderingStyle$FontFamily.unknownFieldData != null && !dotsPostRenderingStyle$FontFamily.unknownFieldData.isEmpty()) {
                return false;
            }
        } else if (!this.unknownFieldData.equals(dotsPostRenderingStyle$FontFamily.unknownFieldData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The id hash is included whether or not bit 1 is set. The fonts go through
        // InternalNano.hashCode, which pairs with the InternalNano.equals check above.
        int hashCode = (((((getClass().getName().hashCode() + 527) * 31) + this.id_.hashCode()) * 31) + InternalNano.hashCode(this.font)) * 31;
        int hashCode2 = (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode();
        return hashCode2 + hashCode;
    }
}
