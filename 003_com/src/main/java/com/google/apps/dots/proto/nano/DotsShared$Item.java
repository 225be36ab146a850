/*
 * Holds one item as a mutable protobuf nano message and turns it into wire-format bytes and back.
 * mergeFrom reads tags until the input ends and fills fieldId, the two enum fields, the raw
 * safeType_ number, the repeated Value array and the lite Position. It keeps any tag or enum
 * number it does not recognize as unknown data. computeSerializedSize and writeTo must cover the
 * same fields under the same conditions, and the superclass appends unknown data after the known
 * fields. Each Value holds up to seventeen optional sub-messages, one of them the nested
 * NativeBodies. equals, hashCode and clone walk the same fields, and clone copies nano
 * sub-messages but shares lite ones with the original.
 */
package com.google.apps.dots.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Fields are public and are set or read directly by callers. Every method below reads them fresh,
 * except that the size a parent message uses is cached in cachedSize. The constructor resets
 * cachedSize to -1, so that size is computed on first use.
 */
public final class DotsShared$Item extends ExtendableMessageNano<DotsShared$Item> implements Cloneable {
    /**
     * Zero-length array shared by every caller of emptyArray(). It is volatile so that a thread
     * that sees it non-null also sees the fully built array.
     */
    private static volatile DotsShared$Item[] _emptyArray;
    /**
     * Raw number for field 5. Because the AUDIO constant is never null, this starts as AUDIO's
     * number rather than null. Even so, it is written only after parsing sets bit 0 of bitField0_.
     * It is stored as an Integer, not an enum, so the number read from the wire is kept as it was.
     */
    private Integer safeType_ = com.google.apps.dots.proto.DotsShared$Item$Type.AUDIO == null ? null
            : Integer.valueOf(com.google.apps.dots.proto.DotsShared$Item$Type.AUDIO.value);
    /**
     * Presence bits, of which only bit 0 is used: it records that field 5 was read into safeType_.
     * equals compares this bit, so two items with the same safeType_ still differ if only one of
     * them parsed it.
     */
    public int bitField0_ = 0;
    /**
     * Field 1, written and sized on every call with no presence check, so even an empty string
     * still costs a tag and a length on the wire.
     */
    public String fieldId = "";
    /**
     * Field 2, written whenever non-null, including while it still holds the AUDIO default.
     * Parsing replaces it only for numbers 1 to 17.
     */
    public com.google.apps.dots.proto.DotsShared$Item$Type type = com.google.apps.dots.proto.DotsShared$Item$Type.AUDIO;
    /**
     * Repeated field 3. Parsing appends to this array rather than replacing it, so calling
     * mergeFrom twice accumulates elements. Null elements are skipped when sizing and writing.
     */
    public Value[] value = Value.emptyArray();
    /**
     * Field 4, written whenever non-null, including while it holds the GENERATED default. Parsing
     * accepts numbers 1 to 10 only.
     */
    public com.google.apps.dots.proto.DotsShared$Item$Origin origin = com.google.apps.dots.proto.DotsShared$Item$Origin.GENERATED;
    /**
     * Lite message for field 6; null means absent. A copy made by clone points at this same
     * object.
     */
    private com.google.apps.dots.proto.DotsShared$Item$Position position;

    /**
     * Returns AUDIO when safeType_ is null; otherwise it passes the stored number to forNumber.
     * Parsing only ever stores numbers 1 to 17 here.
     */
    public final com.google.apps.dots.proto.DotsShared$Item$Type getSafeType() {
        return safeType_ == null ? com.google.apps.dots.proto.DotsShared$Item$Type.AUDIO
                : com.google.apps.dots.proto.DotsShared$Item$Type.forNumber(safeType_);
    }

    /**
     * Double-checked lazy initialization. The unlocked check avoids taking the shared lock on
     * every call, and the second check inside the lock stops two racing threads from each creating
     * an array. Every call after the first returns the same instance.
     */
    public static DotsShared$Item[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsShared$Item[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * -1 marks the serialized size as not yet computed, so the nano base class calls
     * computeSerializedSize before it first needs the size.
     */
    public DotsShared$Item() {
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass size, which covers stored unknown data, then adds each field
        // under the same condition writeTo uses. If the two ever disagree, the length prefix a
        // parent writes for this item will not match the bytes that follow it.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.fieldId);
        // A null type is skipped entirely; setting it to null is the only way the shown code omits
        // field 2.
        if (this.type != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.type.value);
        }
        // Each non-null element adds its tag, a length varint and its body. A null element adds
        // nothing here and is not written by writeTo either.
        if (this.value != null && this.value.length > 0) {
            for (int i = 0; i < this.value.length; i++) {
                Value element = this.value[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }
        if (this.origin != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.origin.value);
        }
        // Field 5 counts only when bit 0 marks it as parsed and the value is non-null, the same
        // two-part check writeTo makes.
        if ((this.bitField0_ & 1) != 0 && this.safeType_ != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.safeType_.intValue());
        }
        // Position is a lite message, so its size comes from CodedOutputStream, the counterpart of
        // the writeMessageLite call in writeTo.
        return this.position != null ? size + CodedOutputStream.computeMessageSize(6, this.position) : size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field number, and the superclass call at the end appends
        // the unknown data.
        output.writeString(1, this.fieldId);
        if (this.type != null) {
            output.writeInt32(2, this.type.value);
        }
        // Each element is written with its tag and a length prefix through the nano writer,
        // matching the nano size helper used for field 3 above.
        if (this.value != null && this.value.length > 0) {
            for (int i = 0; i < this.value.length; i++) {
                Value element = this.value[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        if (this.origin != null) {
            output.writeInt32(4, this.origin.value);
        }
        // Must stay in step with the matching check in computeSerializedSize; otherwise the byte
        // count and the bytes written diverge.
        if ((this.bitField0_ & 1) != 0 && this.safeType_ != null) {
            output.writeInt32(5, this.safeType_.intValue());
        }
        if (this.position != null) {
            output.writeMessageLite(6, this.position);
        }
        // Writes the unknown data that mergeFrom stored, so an item that is parsed and written
        // again keeps the tags and enum numbers it did not recognize.
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input; break leaves the switch and reaches the
                // return at the bottom of the loop.
                case 0:
                    break;
                case 10:
                    this.fieldId = input.readString();
                    continue;
                case 16: {
                    // The position is saved before the varint so that, for an unrecognized number,
                    // storeUnknownField can re-read the varint rather than finding it already
                    // consumed.
                    int position2 = input.getPosition();
                    int enumValue = input.readRawVarint32();
                    // Numbers 1 to 17 count as known types. Any other number, such as 0 or 18,
                    // leaves type at its previous value.
                    switch (enumValue) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                            this.type = com.google.apps.dots.proto.DotsShared$Item$Type.forNumber(enumValue);
                            continue;
                        default:
                            // Unknown enum values are kept as unknown fields.
                            input.rewindToPosition(position2);
                            storeUnknownField(input, tag);
                            continue;
                    }
                }
                case 26: {
                    int arrayLength;
                    // Counts how many field-3 entries follow back to back, the current one
                    // included, so the array is grown only once. For example, 2 existing values
                    // and 3 consecutive entries give a new array of length 5.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    if (this.value == null) {
                        arrayLength = 0;
                    } else {
                        arrayLength = this.value.length;
                    }
                    Value[] newArray = new Value[(arrayLength + length)];
                    if (arrayLength != 0) {
                        // Existing elements are copied first so they keep their places ahead of
                        // the newly read ones.
                        System.arraycopy(this.value, 0, newArray, 0, arrayLength);
                    }
                    // Continuing the example, slots 2 and 3 are read inside the loop, each
                    // followed by readTag to consume the tag of the next entry. Slot 4 is read
                    // after the loop without reading a tag, so the outer loop reads whatever tag
                    // follows the run.
                    int i = arrayLength;
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Value();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new Value();
                    input.readMessage(newArray[i]);
                    this.value = newArray;
                    continue;
                }
                case 32: {
                    // Uses the same rewind-and-store handling as type, but accepts numbers 1 to
                    // 10. A number such as 11 goes to unknown data and origin keeps its previous
                    // value.
                    int position3 = input.getPosition();
                    int enumValue = input.readRawVarint32();
                    switch (enumValue) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            this.origin = com.google.apps.dots.proto.DotsShared$Item$Origin.forNumber(enumValue);
                            continue;
                        default:
                            input.rewindToPosition(position3);
                            storeUnknownField(input, tag);
                            continue;
                    }
                }
                case 40: {
                    // Accepts the same range as type, 1 to 17, but stores the number raw and sets
                    // bit 0. Setting the bit turns on writing of field 5 and is compared by
                    // equals.
                    int position4 = input.getPosition();
                    int enumValue = input.readRawVarint32();
                    switch (enumValue) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                            this.safeType_ = Integer.valueOf(enumValue);
                            this.bitField0_ |= 1;
                            continue;
                        default:
                            input.rewindToPosition(position4);
                            storeUnknownField(input, tag);
                            continue;
                    }
                }
                // A later field-6 entry replaces the earlier position rather than merging into it.
                case 50:
                    // Lite messages are read with the parser of their default instance.
                    this.position = (com.google.apps.dots.proto.DotsShared$Item$Position) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Position.DEFAULT_INSTANCE.getParserForType());
                    continue;
                default:
                    // Any other tag is kept as unknown data by the superclass. When
                    // storeUnknownField returns false, break ends parsing and this instance is
                    // returned.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsShared$Item)) {
            return false;
        }
        DotsShared$Item other = (DotsShared$Item) o;
        if (this.fieldId == null) {
            if (other.fieldId != null) {
                return false;
            }
        } else if (!this.fieldId.equals(other.fieldId)) {
            return false;
        }
        // Enum constants are single instances, so comparing them by identity is enough.
        if (this.type != other.type) {
            return false;
        }
        // Checked separately from safeType_ because an unparsed item still holds AUDIO's number.
        // Such an item can carry the same Integer as a parsed one while differing in whether field
        // 5 will be written.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
            return false;
        }
        if (this.safeType_ == null) {
            if (other.safeType_ != null) {
                return false;
            }
        } else if (!this.safeType_.equals(other.safeType_)) {
            return false;
        }
        // Arrays are compared element by element through InternalNano rather than by reference.
        if (!InternalNano.equals(this.value, other.value)) {
            return false;
        }
        if (this.origin != other.origin) {
            return false;
        }
        if (this.position == null) {
            if (other.position != null) {
                return false;
            }
        } else if (!this.position.equals(other.position)) {
            return false;
        }
        // A null or empty store on this side equals only a null or empty store on the other side.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = (getClass().getName().hashCode() + 527) * 31;
        int hashCode2 = ((this.fieldId == null ? 0 : this.fieldId.hashCode()) + hashCode) * 31;
        int hashCode3 = (this.type == null ? 0 : this.type.hashCode()) + hashCode2;
        // safeType_ is folded in only when non-null, which adds one extra multiply by 31 to the
        // chain.
        if (this.safeType_ != null) {
            hashCode3 = (hashCode3 * 31) + this.safeType_.intValue();
        }
        int hashCode4 = ((hashCode3 * 31) + InternalNano.hashCode(this.value)) * 31;
        int hashCode5 = (this.origin == null ? 0 : this.origin.hashCode()) + hashCode4;
        int hashCode6 = ((this.position == null ? 0 : this.position.hashCode()) + (hashCode5 * 31)) * 31;
        // Empty unknown data adds 0, the same as null, matching how equals treats the two.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public final DotsShared$Item clone() {
        try {
            DotsShared$Item item = super.clone();
            if (this.value != null && this.value.length > 0) {
                item.value = new Value[this.value.length];
                for (int i = 0; i < this.value.length; i++) {
                    if (this.value[i] != null) {
                        item.value[i] = this.value[i].clone();
                    }
                }
            }
            if (this.position != null) {
                // position is not cloned, so the copy and the original point at the same lite
                // message.
                item.position = this.position;
            }
            return item;
        } catch (CloneNotSupportedException e) {
            // Cannot be thrown for a class that implements Cloneable, so it is rethrown as an
            // unchecked error instead of being declared.
            throw new AssertionError(e);
        }
    }

    /**
     * Holds up to seventeen optional sub-messages under field numbers 1 to 17. Nothing here limits
     * it to one, so every non-null field is sized, written, compared and hashed. Sixteen are lite
     * messages; nativeBodies is the only nano one.
     */
    public static final class Value extends ExtendableMessageNano<Value> implements Cloneable {
        /**
         * Shared zero-length array created on first call to emptyArray(); Item.value starts out
         * pointing at it.
         */
        private static volatile Value[] _emptyArray;
        public com.google.apps.dots.proto.DotsShared$Item$Value$AltFormat altFormat;
        public com.google.apps.dots.proto.DotsShared$Item$Value$Audio audio;
        public com.google.apps.dots.proto.DotsShared$Item$Value$DateTime dateTime;
        public com.google.apps.dots.proto.DotsShared$Item$Value$Html html;
        public com.google.apps.dots.proto.DotsShared$Item$Value$Iframe iframe;
        public com.google.apps.dots.proto.DotsShared$Item$Value$Image image;
        public com.google.apps.dots.proto.DotsShared$Item$Value$InlineFrame inlineFrame;
        public com.google.apps.dots.proto.DotsShared$Item$Value$Location location;
        /**
         * Unlike the lite fields, this one is sized and written with the nano helpers, merged in
         * place when parsed, and deep-copied by clone.
         */
        public NativeBodies nativeBodies = null;
        public com.google.apps.dots.proto.DotsShared$Item$Value$Number number;
        public com.google.apps.dots.proto.DotsShared$Item$Value$Pdf pdf;
        public com.google.apps.dots.proto.DotsShared$Item$Value$Product product;
        /**
         * Private, so other classes cannot reach it by field access. It is still parsed, written,
         * compared, hashed and copied like the public fields.
         */
        private com.google.apps.dots.proto.DotsShared$Item$Value$RelatedFinskyDocument relatedFinskyDocument;
        public com.google.apps.dots.proto.DotsShared$Item$Value$StreamingVideo streamingVideo;
        public com.google.apps.dots.proto.DotsShared$Item$Value$Text text;
        public com.google.apps.dots.proto.DotsShared$Item$Value$Url url;
        public com.google.apps.dots.proto.DotsShared$Item$Value$Video video;

        public static Value[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Value[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Value() {
            this.cachedSize = -1;
        }

        @Override
        protected final int computeSerializedSize() {
            // Each present sub-message adds its tag, length and body. Lite ones are sized with
            // CodedOutputStream and nativeBodies with the nano helper, each matching the writer
            // writeTo uses for that field. Fields 16 and 17 have tags above 127 and so take a
            // two-byte tag.
            int size = super.computeSerializedSize();
            if (this.audio != null) {
                size += CodedOutputStream.computeMessageSize(1, this.audio);
            }
            if (this.dateTime != null) {
                size += CodedOutputStream.computeMessageSize(2, this.dateTime);
            }
            if (this.html != null) {
                size += CodedOutputStream.computeMessageSize(3, this.html);
            }
            if (this.image != null) {
                size += CodedOutputStream.computeMessageSize(4, this.image);
            }
            if (this.location != null) {
                size += CodedOutputStream.computeMessageSize(5, this.location);
            }
            if (this.number != null) {
                size += CodedOutputStream.computeMessageSize(6, this.number);
            }
            if (this.text != null) {
                size += CodedOutputStream.computeMessageSize(7, this.text);
            }
            if (this.url != null) {
                size += CodedOutputStream.computeMessageSize(8, this.url);
            }
            if (this.video != null) {
                size += CodedOutputStream.computeMessageSize(9, this.video);
            }
            if (this.product != null) {
                size += CodedOutputStream.computeMessageSize(10, this.product);
            }
            if (this.altFormat != null) {
                size += CodedOutputStream.computeMessageSize(11, this.altFormat);
            }
            if (this.streamingVideo != null) {
                size += CodedOutputStream.computeMessageSize(12, this.streamingVideo);
            }
            if (this.inlineFrame != null) {
                size += CodedOutputStream.computeMessageSize(13, this.inlineFrame);
            }
            if (this.nativeBodies != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(14, this.nativeBodies);
            }
            if (this.pdf != null) {
                size += CodedOutputStream.computeMessageSize(15, this.pdf);
            }
            if (this.relatedFinskyDocument != null) {
                size += CodedOutputStream.computeMessageSize(16, this.relatedFinskyDocument);
            }
            // iframe is field 17, the last one, so its size is added in the return rather than in
            // a separate step.
            return this.iframe != null ? size + CodedOutputStream.computeMessageSize(17, this.iframe) : size;
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the present fields in ascending field number, the same order
            // computeSerializedSize counts them in, and then the unknown data.
            if (this.audio != null) {
                output.writeMessageLite(1, this.audio);
            }
            if (this.dateTime != null) {
                output.writeMessageLite(2, this.dateTime);
            }
            if (this.html != null) {
                output.writeMessageLite(3, this.html);
            }
            if (this.image != null) {
                output.writeMessageLite(4, this.image);
            }
            if (this.location != null) {
                output.writeMessageLite(5, this.location);
            }
            if (this.number != null) {
                output.writeMessageLite(6, this.number);
            }
            if (this.text != null) {
                output.writeMessageLite(7, this.text);
            }
            if (this.url != null) {
                output.writeMessageLite(8, this.url);
            }
            if (this.video != null) {
                output.writeMessageLite(9, this.video);
            }
            if (this.product != null) {
                output.writeMessageLite(10, this.product);
            }
            if (this.altFormat != null) {
                output.writeMessageLite(11, this.altFormat);
            }
            if (this.streamingVideo != null) {
                output.writeMessageLite(12, this.streamingVideo);
            }
            if (this.inlineFrame != null) {
                output.writeMessageLite(13, this.inlineFrame);
            }
            if (this.nativeBodies != null) {
                // nativeBodies is written with the nano writeMessage, matching the nano size
                // helper used for field 14.
                output.writeMessage(14, this.nativeBodies);
            }
            if (this.pdf != null) {
                output.writeMessageLite(15, this.pdf);
            }
            if (this.relatedFinskyDocument != null) {
                output.writeMessageLite(16, this.relatedFinskyDocument);
            }
            if (this.iframe != null) {
                output.writeMessageLite(17, this.iframe);
            }
            // Appends the unknown data mergeFrom stored, so unrecognized fields survive a read and
            // write.
            super.writeTo(output);
        }

        @Override
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Every field here is length-delimited, so the tag for field n is n times 8 plus 2: 10
            // is audio (1), 114 is nativeBodies (14), 122 is pdf (15) and 138 is iframe (17). Each
            // lite field read replaces any earlier value of that field.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 10:
                        this.audio = (com.google.apps.dots.proto.DotsShared$Item$Value$Audio) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Audio.DEFAULT_INSTANCE.getParserForType());
                        continue;
                    case 18:
                        this.dateTime = (com.google.apps.dots.proto.DotsShared$Item$Value$DateTime) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$DateTime.DEFAULT_INSTANCE.getParserForType());
                        continue;
                    case 26:
                        this.html = (com.google.apps.dots.proto.DotsShared$Item$Value$Html) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Html.DEFAULT_INSTANCE.getParserForType());
                        continue;
                    case 34:
                        this.image = (com.google.apps.dots.proto.DotsShared$Item$Value$Image) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Image.DEFAULT_INSTANCE.getParserForType());
                        continue;
                    case 42:
                        this.location = (com.google.apps.dots.proto.DotsShared$Item$Value$Location) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Location.DEFAULT_INSTANCE.getParserForType());
                        continue;
                    case 50:
                        this.number = (com.google.apps.dots.proto.DotsShared$Item$Value$Number) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Number.DEFAULT_INSTANCE.getParserForType());
                        continue;
                    case 58:
                        this.text = (com.google.apps.dots.proto.DotsShared$Item$Value$Text) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Text.DEFAULT_INSTANCE.getParserForType());
                        continue;
                    case 66:
                        this.url = (com.google.apps.dots.proto.DotsShared$Item$Value$Url) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Url.DEFAULT_INSTANCE.getParserForType());
                        continue;
                    case 74:
                        this.video = (com.google.apps.dots.proto.DotsShared$Item$Value$Video) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Video.DEFAULT_INSTANCE.getParserForType());
                        continue;
                    case 82:
                        this.product = (com.google.apps.dots.proto.DotsShared$Item$Value$Product) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Product.DEFAULT_INSTANCE.getParserForType());
                        continue;
                    case 90:
                        this.altFormat = (com.google.apps.dots.proto.DotsShared$Item$Value$AltFormat) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$AltFormat.DEFAULT_INSTANCE.getParserForType());
                        continue;
                    case 98:
                        this.streamingVideo = (com.google.apps.dots.proto.DotsShared$Item$Value$StreamingVideo) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$StreamingVideo.DEFAULT_INSTANCE.getParserForType());
                        continue;
                    case 106:
                        this.inlineFrame = (com.google.apps.dots.proto.DotsShared$Item$Value$InlineFrame) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$InlineFrame.DEFAULT_INSTANCE.getParserForType());
                        continue;
                    case 114:
                        // nativeBodies is created on first sight and then merged into. Two
                        // field-14 entries therefore combine their contents instead of the last
                        // one replacing the first.
                        if (this.nativeBodies == null) {
                            this.nativeBodies = new NativeBodies();
                        }
                        input.readMessage(this.nativeBodies);
                        continue;
                    case 122:
                        this.pdf = (com.google.apps.dots.proto.DotsShared$Item$Value$Pdf) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Pdf.DEFAULT_INSTANCE.getParserForType());
                        continue;
                    case 130:
                        this.relatedFinskyDocument = (com.google.apps.dots.proto.DotsShared$Item$Value$RelatedFinskyDocument) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$RelatedFinskyDocument.DEFAULT_INSTANCE.getParserForType());
                        continue;
                    case 138:
                        this.iframe = (com.google.apps.dots.proto.DotsShared$Item$Value$Iframe) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Iframe.DEFAULT_INSTANCE.getParserForType());
                        continue;
                    default:
                        // Unrecognized tags are kept as unknown data. A false return ends parsing
                        // and this instance is returned.
                        if (!super.storeUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Value)) {
                return false;
            }
            Value other = (Value) o;
            if (this.audio == null) {
                if (other.audio != null) {
                    return false;
                }
            } else if (!this.audio.equals(other.audio)) {
                return false;
            }
            if (this.dateTime == null) {
                if (other.dateTime != null) {
                    return false;
                }
            } else if (!this.dateTime.equals(other.dateTime)) {
                return false;
            }
            if (this.html == null) {
                if (other.html != null) {
                    return false;
                }
            } else if (!this.html.equals(other.html)) {
                return false;
            }
            if (this.image == null) {
                if (other.image != null) {
                    return false;
                }
            } else if (!this.image.equals(other.image)) {
                return false;
            }
            if (this.pdf == null) {
                if (other.pdf != null) {
                    return false;
                }
            } else if (!this.pdf.equals(other.pdf)) {
                return false;
            }
            if (this.location == null) {
                if (other.location != null) {
                    return false;
                }
            } else if (!this.location.equals(other.location)) {
                return false;
            }
            if (this.number == null) {
                if (other.number != null) {
                    return false;
                }
            } else if (!this.number.equals(other.number)) {
                return false;
            }
            if (this.text == null) {
                if (other.text != null) {
                    return false;
                }
            } else if (!this.text.equals(other.text)) {
                return false;
            }
            if (this.url == null) {
                if (other.url != null) {
                    return false;
                }
            } else if (!this.url.equals(other.url)) {
                return false;
            }
            if (this.video == null) {
                if (other.video != null) {
                    return false;
                }
            } else if (!this.video.equals(other.video)) {
                return false;
            }
            if (this.product == null) {
                if (other.product != null) {
                    return false;
                }
            } else if (!this.product.equals(other.product)) {
                return false;
            }
            if (this.altFormat == null) {
                if (other.altFormat != null) {
                    return false;
                }
            } else if (!this.altFormat.equals(other.altFormat)) {
                return false;
            }
            if (this.streamingVideo == null) {
                if (other.streamingVideo != null) {
                    return false;
                }
            } else if (!this.streamingVideo.equals(other.streamingVideo)) {
                return false;
            }
            if (this.inlineFrame == null) {
                if (other.inlineFrame != null) {
                    return false;
                }
            } else if (!this.inlineFrame.equals(other.inlineFrame)) {
                return false;
            }
            if (this.nativeBodies == null) {
                if (other.nativeBodies != null) {
                    return false;
                }
            } else if (!this.nativeBodies.equals(other.nativeBodies)) {
                return false;
            }
            if (this.relatedFinskyDocument == null) {
                if (other.relatedFinskyDocument != null) {
                    return false;
                }
            } else if (!this.relatedFinskyDocument.equals(other.relatedFinskyDocument)) {
                return false;
            }
            if (this.iframe == null) {
                if (other.iframe != null) {
                    return false;
                }
            } else if (!this.iframe.equals(other.iframe)) {
                return false;
            }
            // A null or empty store on this side equals only a null or empty store on the other
            // side.
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
            return this.unknownFieldData.equals(other.unknownFieldData);
        }

        @Override
        public final int hashCode() {
            int i = 0;
            int hashCode = getClass().getName().hashCode() + 527;
            int hashCode2 = (this.audio == null ? 0 : this.audio.hashCode()) + (hashCode * 31);
            int hashCode3 = (this.dateTime == null ? 0 : this.dateTime.hashCode()) + (hashCode2 * 31);
            int hashCode4 = (this.html == null ? 0 : this.html.hashCode()) + (hashCode3 * 31);
            int hashCode5 = (this.image == null ? 0 : this.image.hashCode()) + (hashCode4 * 31);
            int hashCode6 = (this.pdf == null ? 0 : this.pdf.hashCode()) + (hashCode5 * 31);
            int hashCode7 = (this.location == null ? 0 : this.location.hashCode()) + (hashCode6 * 31);
            int hashCode8 = (this.number == null ? 0 : this.number.hashCode()) + (hashCode7 * 31);
            int hashCode9 = (this.text == null ? 0 : this.text.hashCode()) + (hashCode8 * 31);
            int hashCode10 = (this.url == null ? 0 : this.url.hashCode()) + (hashCode9 * 31);
            int hashCode11 = (this.video == null ? 0 : this.video.hashCode()) + (hashCode10 * 31);
            int hashCode12 = (this.product == null ? 0 : this.product.hashCode()) + (hashCode11 * 31);
            int hashCode13 = (this.altFormat == null ? 0 : this.altFormat.hashCode()) + (hashCode12 * 31);
            int hashCode14 = (this.streamingVideo == null ? 0 : this.streamingVideo.hashCode()) + (hashCode13 * 31);
            int hashCode15 = (this.inlineFrame == null ? 0 : this.inlineFrame.hashCode()) + (hashCode14 * 31);
            int hashCode16 = (this.nativeBodies == null ? 0 : this.nativeBodies.hashCode()) + (hashCode15 * 31);
            int hashCode17 = (this.relatedFinskyDocument == null ? 0 : this.relatedFinskyDocument.hashCode()) + (hashCode16 * 31);
            int hashCode18 = (this.iframe == null ? 0 : this.iframe.hashCode()) + (hashCode17 * 31);
            int i3 = hashCode18 * 31;
            if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                i = this.unknownFieldData.hashCode();
            }
            return i3 + i;
        }

        @Override
        public final Value clone() {
            try {
                Value value = super.clone();
                if (this.audio != null) {
                    value.audio = this.audio;
                }
                if (this.dateTime != null) {
                    value.dateTime = this.dateTime;
                }
                if (this.html != null) {
                    value.html = this.html;
                }
                if (this.image != null) {
                    value.image = this.image;
                }
                if (this.pdf != null) {
                    value.pdf = this.pdf;
                }
                if (this.location != null) {
                    value.location = this.location;
                }
                if (this.number != null) {
                    value.number = this.number;
                }
                if (this.text != null) {
                    value.text = this.text;
                }
                if (this.url != null) {
                    value.url = this.url;
                }
                if (this.video != null) {
                    value.video = this.video;
                }
                if (this.product != null) {
                    value.product = this.product;
                }
                if (this.altFormat != null) {
                    value.altFormat = this.altFormat;
                }
                if (this.streamingVideo != null) {
                    value.streamingVideo = this.streamingVideo;
                }
                if (this.inlineFrame != null) {
                    value.inlineFrame = this.inlineFrame;
                }
                if (this.nativeBodies != null) {
                    // Deep copy: NativeBodies.clone in turn clones both native bodies.
                    value.nativeBodies = this.nativeBodies.clone();
                }
                if (this.relatedFinskyDocument != null) {
                    value.relatedFinskyDocument = this.relatedFinskyDocument;
                }
                if (this.iframe != null) {
                    value.iframe = this.iframe;
                }
                return value;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        /**
         * Holds two optional nano messages, a portrait body under field 1 and a landscape body
         * under field 2. Sizing and writing here both use CodedOutputByteBufferNano.
         */
        public static final class NativeBodies extends ExtendableMessageNano<NativeBodies> implements Cloneable {
            public DotsNativeBody$NativeBody landscapeNativeBody = null;
            public DotsNativeBody$NativeBody portraitNativeBody = null;

            public NativeBodies() {
                this.cachedSize = -1;
            }

            @Override
            protected final int computeSerializedSize() {
                // Starts from the unknown-data size and adds each present body under the same
                // condition writeTo uses, portrait first.
                int size = super.computeSerializedSize();
                if (this.portraitNativeBody != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, this.portraitNativeBody);
                }
                return this.landscapeNativeBody != null ? size + CodedOutputByteBufferNano.computeMessageSize(2, this.landscapeNativeBody) : size;
            }

            @Override
            public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Portrait is written before landscape, in field order, followed by the unknown
                // data.
                if (this.portraitNativeBody != null) {
                    output.writeMessage(1, this.portraitNativeBody);
                }
                if (this.landscapeNativeBody != null) {
                    output.writeMessage(2, this.landscapeNativeBody);
                }
                super.writeTo(output);
            }

            @Override
            public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
                // Tags 10 and 18 are fields 1 and 2, both length-delimited. Each body is created
                // on first sight and merged into after that, so repeated entries combine. Any
                // other tag goes to unknown data, and a false return from storeUnknownField ends
                // parsing.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            break;
                        case 10:
                            if (this.portraitNativeBody == null) {
                                this.portraitNativeBody = new DotsNativeBody$NativeBody();
                            }
                            input.readMessage(this.portraitNativeBody);
                            continue;
                        case 18:
                            if (this.landscapeNativeBody == null) {
                                this.landscapeNativeBody = new DotsNativeBody$NativeBody();
                            }
                            input.readMessage(this.landscapeNativeBody);
                            continue;
                        default:
                            if (!super.storeUnknownField(input, tag)) {
                                break;
                            }
                            continue;
                    }
                    return this;
                }
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof NativeBodies)) {
                    return false;
                }
                NativeBodies other = (NativeBodies) o;
                if (this.portraitNativeBody == null) {
                    if (other.portraitNativeBody != null) {
                        return false;
                    }
                } else if (!this.portraitNativeBody.equals(other.portraitNativeBody)) {
                    return false;
                }
                if (this.landscapeNativeBody == null) {
                    if (other.landscapeNativeBody != null) {
                        return false;
                    }
                } else if (!this.landscapeNativeBody.equals(other.landscapeNativeBody)) {
                    return false;
                }
                if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                    return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                }
                return this.unknownFieldData.equals(other.unknownFieldData);
            }

            @Override
            public final int hashCode() {
                int i = 0;
                int hashCode = (getClass().getName().hashCode() + 527) * 31;
                int hashCode2 = (this.portraitNativeBody == null ? 0 : this.portraitNativeBody.hashCode()) + hashCode;
                int hashCode3 = (this.landscapeNativeBody == null ? 0 : this.landscapeNativeBody.hashCode()) + (hashCode2 * 31);
                int hashCode4 = hashCode3 * 31;
                if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                    i = this.unknownFieldData.hashCode();
                }
                return hashCode4 + i;
            }

            @Override
            public final NativeBodies clone() {
                try {
                    NativeBodies nativeBodies = super.clone();
                    if (this.portraitNativeBody != null) {
                        nativeBodies.portraitNativeBody = this.portraitNativeBody.clone();
                    }
                    if (this.landscapeNativeBody != null) {
                        nativeBodies.landscapeNativeBody = this.landscapeNativeBody.clone();
                    }
                    return nativeBodies;
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }
}
