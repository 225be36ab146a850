/*
 * Holds a footer card with a title, a subtitle, a repeated list of button actions and an optional
 * bottom link, and converts it to and from the protobuf nano wire format. mergeFrom reads tagged
 * fields into the public fields and sets bits in bitField0_ for the two strings. writeTo and
 * computeSerializedSize walk the same fields in field-number order and must agree byte for byte.
 * clone, equals and hashCode follow the nested messages deeply.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsShared$CollectionFooterCard extends ExtendableMessageNano<DotsShared$CollectionFooterCard> implements Cloneable {
    /**
     * Presence bits: 0x1 marks title_ as set and 0x2 marks subtitle_. Only mergeFrom sets them
     * here, and a string whose bit is clear is neither written nor sized, even if it holds text.
     */
    private int bitField0_ = 0;

    public String title_ = ""; // field 1
    public String subtitle_ = ""; // field 2
    public DotsShared$MessageAction[] buttons = DotsShared$MessageAction.emptyArray(); // field 3
    public DotsShared$ClientLink bottomLink = null; // field 4

    public DotsShared$CollectionFooterCard() {
        super();
        // -1 means no size has been cached yet, so the next size request runs
        // computeSerializedSize.
        this.cachedSize = -1;
    }

    public final DotsShared$CollectionFooterCard clone() {
        try {
            // super.clone copies fields shallowly, so the button array and bottom link are
            // replaced below with copies. Null entries stay null, and a null or empty array keeps
            // the original reference.
            final DotsShared$CollectionFooterCard clone = super.clone();
            if (buttons != null && buttons.length > 0) {
                clone.buttons = new DotsShared$MessageAction[buttons.length];
                for (int i = 0; i < buttons.length; ++i) {
                    if (buttons[i] != null) {
                        clone.buttons[i] = buttons[i].clone();
                    }
                }
            }

            if (bottomLink != null) clone.bottomLink = bottomLink.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DotsShared$CollectionFooterCard)) return false;
        final DotsShared$CollectionFooterCard other = (DotsShared$CollectionFooterCard) o;
        // A string counts as equal only if both its presence bit and its value match, so a set
        // empty title differs from an unset one.
        if ((bitField0_ & 0x1) != (other.bitField0_ & 0x1) || !title_.equals(other.title_)) return false;
        else if ((bitField0_ & 0x2) != (other.bitField0_ & 0x2) || !subtitle_.equals(other.subtitle_)) return false;
        else if (!InternalNano.equals(buttons, other.buttons)) return false;
        else if (bottomLink == null) {
            if (other.bottomLink != null) return false;
        } else if (!bottomLink.equals(other.bottomLink)) return false;

        // Null and empty unknown-field data are treated alike, so a message that stored no unknown
        // fields equals one that never created the container.
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) return unknownFieldData.equals(other.unknownFieldData);
        else return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }

    public final int hashCode() {
        // Mixes the class name and each field with the factor 31 in declaration order. Presence
        // bits are not hashed; equal messages still hash equally because they also hold equal
        // values.
        int hashCode = (((((17 * 31 + getClass().getName().hashCode()) * 31) + title_.hashCode()) * 31 + subtitle_.hashCode()) * 31 + InternalNano.hashCode(buttons)) * 31;
        final int n = (bottomLink == null ? 0 : bottomLink.hashCode()) + hashCode;
        int unknownDataHash = 0;
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) unknownDataHash = unknownFieldData.hashCode();
        return (n * 31) + unknownDataHash;
    }

    public final MessageNano mergeFrom(final CodedInputByteBufferNano in) throws IOException {
        while (true) {
            // Each tag is (field number << 3) | wire type. Every known field here is
            // length-delimited (type 2), giving 10, 18, 26 and 34 for fields 1 to 4.
            int tag = in.readTag();
            switch (tag) {
                // Tag 0 marks the end of the input.
                case 0:
                    return this;

                default:
                    // Unrecognised fields are kept so they can be written out again. A false
                    // result, such as on an end-group tag, stops the merge.
                    if (!super.storeUnknownField(in, tag)) return this;
                    break;

                case 10:
                    title_ = in.readString();
                    bitField0_ |= 0x1;
                    break;

                case 18:
                    subtitle_ = in.readString();
                    bitField0_ |= 0x2;
                    break;

                case 26:
                    // Counts how many consecutive field-3 entries follow, without consuming them.
                    // For example, with 3 incoming and 2 buttons already present, the new array
                    // has length 5 and reading starts at index 2.
                    tag = WireFormatNano.getRepeatedFieldArrayLength(in, 26);
                    int i;
                    if (buttons == null) i = 0;
                    else i = buttons.length;
                    final DotsShared$MessageAction[] buttons = new DotsShared$MessageAction[tag + i];
                    if (i != 0) System.arraycopy(this.buttons, 0, buttons, 0, i);
                    // Every entry but the last reads its message and then consumes the next tag,
                    // already known to be 26. The last entry is read after the loop, so the tag
                    // that follows the run is left for the outer readTag.
                    while (i < buttons.length - 1) {
                        buttons[i] = new DotsShared$MessageAction();
                        in.readMessage(buttons[i]);
                        in.readTag();
                        i++;
                    }
                    buttons[i] = new DotsShared$MessageAction();
                    in.readMessage(buttons[i]);
                    // The grown array replaces the field only after every entry is read, so an
                    // IOException midway leaves the old array in place.
                    this.buttons = buttons;
                    break;

                case 34:
                    // A repeated bottom link merges into the existing instance instead of
                    // replacing it.
                    if (bottomLink == null) bottomLink = new DotsShared$ClientLink();
                    in.readMessage(bottomLink);
                    break;
            }
        }
    }

    public final void writeTo(final CodedOutputByteBufferNano out) throws IOException {
        if ((bitField0_ & 0x1) != 0) {
            out.writeString(1, title_);
        }

        if ((bitField0_ & 0x2) != 0) {
            out.writeString(2, subtitle_);
        }

        // Null array entries are skipped, so the output may hold fewer buttons than the array
        // length.
        if (buttons != null && buttons.length > 0) for (int i = 0; i < buttons.length; i++) {
            final DotsShared$MessageAction element = buttons[i];
            if (element != null) out.writeMessage(3, element);
        }

        if (bottomLink != null) out.writeMessage(4, bottomLink);
        // Unknown fields and extensions are appended after the known fields.
        super.writeTo(out);
    }

    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if ((bitField0_ & 0x1) != 0) {
            // For a two-character ASCII title this adds 4 bytes: one tag byte, one length byte and
            // two data bytes.
            serializedSize += CodedOutputByteBufferNano.computeStringSize(1, title_);
        }

        if ((bitField0_ & 0x2) != 0) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(2, subtitle_);
        }

        if (buttons != null && buttons.length > 0) {
            for (int i = 0; i < buttons.length; i++) {
                final DotsShared$MessageAction element = buttons[i];
                if (element != null) {
                    serializedSize += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }

        if (bottomLink != null) {
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(4, bottomLink);
        }
        return serializedSize;
    }
}
