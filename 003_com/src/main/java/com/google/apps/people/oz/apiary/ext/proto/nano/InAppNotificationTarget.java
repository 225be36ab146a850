/*
 * Reads and writes a nano-style protocol buffer message with six fields: field 1 is a metadata
 * message, field 2 a repeated enum list, field 3 an enum, field 4 a string, and fields 5 and 6
 * repeated messages. mergeFrom walks the tag stream and overwrites or appends to the members. Enum
 * numbers it does not recognise are kept as unknown fields by the base class. writeTo emits the
 * members in field-number order followed by those unknown fields, and computeSerializedSize must
 * count exactly the same bytes, so the two methods change together.
 */
package com.google.apps.people.oz.apiary.ext.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.people.oz.apiary.ext.proto.MergedPerson;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class InAppNotificationTarget extends ExtendableMessageNano<InAppNotificationTarget> {
    /**
     * Volatile so the double-checked lazy initialisation in emptyArray publishes a fully built
     * array to other threads.
     */
    private static volatile InAppNotificationTarget[] _emptyArray;
    /**
     * Starts as an empty array rather than null; mergeFrom appends to it and may replace it with a
     * longer copy.
     */
    public MergedPerson.InAppNotificationTarget.App[] app = new MergedPerson.InAppNotificationTarget.App[0];
    public MergedPerson.PersonFieldMetadata metadata;
    public MergedPerson.InAppNotificationTarget.OriginatingField[] originatingField = new MergedPerson.InAppNotificationTarget.OriginatingField[0];
    /**
     * Private, so outside code can fill it only by parsing into this message.
     */
    private MergedPerson.InAppNotificationTarget.ClientData[] clientData = new MergedPerson.InAppNotificationTarget.ClientData[0];
    public MergedPerson.InAppNotificationTarget.Type type;
    /**
     * Null means field 4 is absent and nothing is written for it.
     */
    public String value = null;

    /**
     * Returns one shared zero-length array, created on first call under the library-wide lazy-init
     * lock and reused on every later call.
     */
    public static InAppNotificationTarget[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new InAppNotificationTarget[0];
                }
            }
        }
        return _emptyArray;
    }

    public InAppNotificationTarget() {
        // -1 marks the serialized size as not yet computed, so the size is recomputed before first
        // use.
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Each pass handles one tag; the loop ends only through the return below, on end of input
        // (tag 0) or on a tag the base class refuses to store.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.metadata = (MergedPerson.PersonFieldMetadata) input.readMessageLite((Parser) MergedPerson.PersonFieldMetadata.DEFAULT_INSTANCE.getParserForType());
                    continue;
                case 16:
                    // Counts how many consecutive tag-16 entries lie ahead, so they can be read in
                    // one batch into a right-sized array.
                    int fieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    MergedPerson.InAppNotificationTarget.App[] apps = new MergedPerson.InAppNotificationTarget.App[fieldArrayLength];
                    int i = 0;
                    int read = 0;
                    while (i < fieldArrayLength) {
                        // The first tag was already consumed by the outer loop; each later element
                        // needs its own tag read first.
                        if (i != 0) {
                            input.readTag();
                        }
                        int position = input.getPosition();
                        int readRawVarint32 = input.readRawVarint32();
                        // Only these enum numbers are accepted. For example, the values 6, 99 and
                        // 11 give apps = [6, 11, null] with read = 2.
                        switch (readRawVarint32) {
                            case 0:
                            case 6:
                            case 11:
                            case 13:
                            case 15:
                            case 16:
                            case 17:
                            case 19:
                            case 20:
                            case 22:
                            case 24:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 34:
                                apps[read] = MergedPerson.InAppNotificationTarget.App.forNumber(readRawVarint32);
                                read++;
                                break;
                            default:
                                // Rewinds so the unknown value is stored again under its original
                                // tag, and writeTo can emit it unchanged.
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        i++;
                    }
                    // If every value was unknown, app is left untouched.
                    if (read != 0) {
                        int length = this.app == null ? 0 : this.app.length;
                        if (length == 0) {
                            // Fast path: with nothing stored yet and no unknown values, the batch
                            // array is used directly without copying.
                            if (read == apps.length) {
                                this.app = apps;
                                continue;
                            }
                        }
                        // Appends only the first read entries, which drops the unused null slots
                        // left by unknown values.
                        MergedPerson.InAppNotificationTarget.App[] newApps = new MergedPerson.InAppNotificationTarget.App[(length + read)];
                        if (length != 0) {
                            System.arraycopy(this.app, 0, newApps, 0, length);
                        }
                        System.arraycopy(apps, 0, newApps, length, read);
                        this.app = newApps;
                    }
                    continue;
                case 18:
                    // Packed encoding of field 2: count the known values first, then read them.
                    int pushLimit = input.pushLimit(input.readRawVarint32());
                    int position2 = input.getPosition();
                    int i3 = 0;
                    // The first pass only counts known values, so the array can be sized exactly;
                    // unknown values are read and skipped here.
                    while (input.getBytesUntilLimit() > 0) {
                        switch (input.readRawVarint32()) {
                            case 0:
                            case 6:
                            case 11:
                            case 13:
                            case 15:
                            case 16:
                            case 17:
                            case 19:
                            case 20:
                            case 22:
                            case 24:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 34:
                                i3++;
                                continue;
                            default:
                                break;
                        }
                    }
                    // When no value in the block is known, the block is consumed and app keeps its
                    // old contents.
                    if (i3 != 0) {
                        // Returns to the start of the block for the second pass, which reads the
                        // same values again.
                        input.rewindToPosition(position2);
                        int length2 = this.app == null ? 0 : this.app.length;
                        MergedPerson.InAppNotificationTarget.App[] packedApps = new MergedPerson.InAppNotificationTarget.App[(length2 + i3)];
                        if (length2 != 0) {
                            System.arraycopy(this.app, 0, packedApps, 0, length2);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            int position3 = input.getPosition();
                            int readRawVarint322 = input.readRawVarint32();
                            switch (readRawVarint322) {
                                case 0:
                                case 6:
                                case 11:
                                case 13:
                                case 15:
                                case 16:
                                case 17:
                                case 19:
                                case 20:
                                case 22:
                                case 24:
                                case 27:
                                case 28:
                                case 29:
                                case 30:
                                case 34:
                                    // For example, the packed values 6, 99 and 34 give i3 = 2.
                                    // Here 6 and 34 are appended after the existing entries.
                                    packedApps[length2] = MergedPerson.InAppNotificationTarget.App.forNumber(readRawVarint322);
                                    length2++;
                                    break;
                                default:
                                    input.rewindToPosition(position3);
                                    // Unknown packed values are stored one by one under the
                                    // unpacked tag 16, so they are written back unpacked.
                                    storeUnknownField(input, 16);
                                    break;
                            }
                        }
                        this.app = packedApps;
                    }
                    // Restores the outer limit so that parsing continues past the packed block.
                    input.popLimit(pushLimit);
                    continue;
                case 24:
                    int position4 = input.getPosition();
                    int readRawVarint323 = input.readRawVarint32();
                    // Only type numbers 0 to 3 are accepted; anything else keeps the previous type
                    // and goes to the unknown fields.
                    switch (readRawVarint323) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.type = MergedPerson.InAppNotificationTarget.Type.forNumber(readRawVarint323);
                            break;
                        default:
                            input.rewindToPosition(position4);
                            storeUnknownField(input, tag);
                            break;
                    }
                    continue;
                case 34:
                    this.value = input.readString();
                    continue;
                case 42:
                    // Consecutive tag-42 entries are read together and appended after any entries
                    // already present.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int length3 = this.originatingField == null ? 0 : this.originatingField.length;
                    MergedPerson.InAppNotificationTarget.OriginatingField[] fields = new MergedPerson.InAppNotificationTarget.OriginatingField[(length3 + repeatedFieldArrayLength)];
                    if (length3 != 0) {
                        System.arraycopy(this.originatingField, 0, fields, 0, length3);
                    }
                    // Reads every element except the last, consuming the repeated tag after each
                    // one; the last is read below without a tag read, so the outer loop sees the
                    // next field's tag.
                    while (length3 < fields.length - 1) {
                        fields[length3] = (MergedPerson.InAppNotificationTarget.OriginatingField) input.readMessageLite((Parser) MergedPerson.InAppNotificationTarget.OriginatingField.DEFAULT_INSTANCE.getParserForType());
                        input.readTag();
                        length3++;
                    }
                    fields[length3] = (MergedPerson.InAppNotificationTarget.OriginatingField) input.readMessageLite((Parser) MergedPerson.InAppNotificationTarget.OriginatingField.DEFAULT_INSTANCE.getParserForType());
                    this.originatingField = fields;
                    continue;
                case 50:
                    // Same batching as field 5, applied to clientData under tag 50.
                    int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    int length4 = this.clientData == null ? 0 : this.clientData.length;
                    MergedPerson.InAppNotificationTarget.ClientData[] datas = new MergedPerson.InAppNotificationTarget.ClientData[(length4 + repeatedFieldArrayLength2)];
                    if (length4 != 0) {
                        System.arraycopy(this.clientData, 0, datas, 0, length4);
                    }
                    while (length4 < datas.length - 1) {
                        datas[length4] = (MergedPerson.InAppNotificationTarget.ClientData) input.readMessageLite((Parser) MergedPerson.InAppNotificationTarget.ClientData.DEFAULT_INSTANCE.getParserForType());
                        input.readTag();
                        length4++;
                    }
                    datas[length4] = (MergedPerson.InAppNotificationTarget.ClientData) input.readMessageLite((Parser) MergedPerson.InAppNotificationTarget.ClientData.DEFAULT_INSTANCE.getParserForType());
                    this.clientData = datas;
                    continue;
                default:
                    // Unknown tags are kept for re-serialisation; the base class returns false for
                    // a tag that ends parsing, such as an end-group tag.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            // Reached after tag 0 or a refused tag; the message is returned partly or fully
            // merged.
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.metadata != null) {
            // Fields are written in ascending number order, and the size computation below mirrors
            // this order.
            output.writeMessageLite(1, this.metadata);
        }
        int i;
        if (this.app != null && this.app.length > 0) {
            // Each non-null entry is written with its own tag (unpacked), even if it was read
            // packed; null entries are skipped.
            for (i = 0; i < this.app.length; i++) {
                if (this.app[i] != null) {
                    output.writeInt32(2, this.app[i].value);
                }
            }
        }
        if (!(this.type == null || this.type == null)) {
            // Written only when type is set, as a plain int32 of its enum number.
            output.writeInt32(3, this.type.value);
        }
        if (this.value != null) {
            output.writeString(4, this.value);
        }
        if (this.originatingField != null && this.originatingField.length > 0) {
            for (i = 0; i < this.originatingField.length; i++) {
                MergedPerson.InAppNotificationTarget.OriginatingField field = this.originatingField[i];
                if (field != null) {
                    output.writeMessageLite(5, field);
                }
            }
        }
        if (this.clientData != null && this.clientData.length > 0) {
            for (i = 0; i < this.clientData.length; i++) {
                MergedPerson.InAppNotificationTarget.ClientData data = this.clientData[i];
                if (data != null) {
                    output.writeMessageLite(6, data);
                }
            }
        }
        // Appends the unknown fields collected by mergeFrom, including enum values that were not
        // recognised.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i;
        // Starts from the size of the unknown fields written by the base class.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.metadata != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(1, this.metadata);
        }
        if (this.app != null && this.app.length > 0) {
            int i3 = 0;
            for (i = 0; i < this.app.length; i++) {
                MergedPerson.InAppNotificationTarget.App appValue = this.app[i];
                if (appValue != null) {
                    // Sums only the varint payloads here. For example, app values 6 and 34 take
                    // one byte each, giving 2; the loop below adds two tag bytes, for a total of
                    // 4.
                    i3 += CodedOutputByteBufferNano.computeInt32SizeNoTag(appValue.value);
                }
            }
            computeSerializedSize += i3;
            // One tag byte per non-null element.
            for (i3 = 0; i3 < this.app.length; i3++) {
                if (this.app[i3] != null) {
                    computeSerializedSize++;
                }
            }
        }
        if (!(this.type == null || this.type == null)) {
            // computeInt32Size includes the tag, unlike the NoTag form used for app.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.type.value);
        }
        if (this.value != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.value);
        }
        if (this.originatingField != null && this.originatingField.length > 0) {
            for (i = 0; i < this.originatingField.length; i++) {
                MergedPerson.InAppNotificationTarget.OriginatingField field = this.originatingField[i];
                if (field != null) {
                    computeSerializedSize += CodedOutputStream.computeMessageSize(5, field);
                }
            }
        }
        // Returns early when there are no clientData entries; otherwise each non-null entry adds
        // its tagged, length-prefixed size.
        if (this.clientData == null || this.clientData.length <= 0) {
            return computeSerializedSize;
        }
        for (int i4 = 0; i4 < this.clientData.length; i4++) {
            MergedPerson.InAppNotificationTarget.ClientData data = this.clientData[i4];
            if (data != null) {
                computeSerializedSize += CodedOutputStream.computeMessageSize(6, data);
            }
        }
        return computeSerializedSize;
    }
}
