/*
 * Represents one contact debug row of thirteen optional scalar fields and converts it to and from
 * the protobuf nano wire format. A null field means absent: mergeFrom sets only the fields whose
 * tags appear in the input, writeTo emits only the non-null fields in field-number order, and
 * computeSerializedSize adds up those same fields. Tags not listed are kept through
 * storeUnknownField so the superclass can write them back. emptyArray supplies one shared
 * zero-length array that ContactsDebug uses as its initial row list.
 */
package com.google.social.graph.autocomplete.client.feedback.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * A debug row for a contact.
 */
public final class ContactsDebugRow extends ExtendableMessageNano<ContactsDebugRow> {

    /**
     * Created lazily and shared by every caller; volatile so the unlocked first read in emptyArray
     * sees a fully published array.
     */
    private static volatile ContactsDebugRow[] _emptyArray;
    public String deviceContactId = null;
    public String deviceLookupKey = null;
    public String mimeType = null;
    public String emailOrPhone = null;
    public String displayNamePrimary = null;
    public String phonebookLabel = null;
    public String photoUri = null;
    /**
     * Boxed so that null can mark the field as unset, as distinct from a stored zero.
     */
    public Integer timesContacted = null;
    public Long lastTimeContacted = null;
    public Integer timesUsed = null;
    public Long lastTimeUsed = null;
    public String ownerAccountType = null;
    public String ownerAccountName = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Each tag is the field number shifted left by three bits, ORed with the wire type: 10 is
        // field 1 with type 2 (length-delimited), 64 is field 8 with type 0 (varint), and 106 is
        // field 13 with type 2. If a tag appears twice, the later value overwrites the earlier
        // one.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input is exhausted.
                case 0:
                    return this;
                case 10:
                    this.deviceContactId = input.readString();
                    break;
                case 18:
                    this.deviceLookupKey = input.readString();
                    break;
                case 26:
                    this.mimeType = input.readString();
                    break;
                case 34:
                    this.emailOrPhone = input.readString();
                    break;
                case 42:
                    this.displayNamePrimary = input.readString();
                    break;
                case 50:
                    this.phonebookLabel = input.readString();
                    break;
                case 58:
                    this.photoUri = input.readString();
                    break;
                case 64:
                    this.timesContacted = input.readRawVarint32();
                    break;
                case 72:
                    this.lastTimeContacted = input.readRawVarint64();
                    break;
                case 80:
                    this.timesUsed = input.readRawVarint32();
                    break;
                case 88:
                    this.lastTimeUsed = input.readRawVarint64();
                    break;
                case 98:
                    this.ownerAccountType = input.readString();
                    break;
                case 106:
                    this.ownerAccountName = input.readString();
                    break;
                default:
                    // Unrecognised tags are stored so they can be re-serialized; a false result
                    // ends parsing and returns the fields read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Returns the same zero-length array on every call, creating it at most once under the
     * library's shared lazy-init lock.
     */
    public static ContactsDebugRow[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ContactsDebugRow[0];
                }
            }
        }
        return _emptyArray;
    }

    public ContactsDebugRow() {
        // -1 marks the cached serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each field is written only when set and under the same field number that mergeFrom reads
        // it from, so a written row parses back to the same field values.
        if (this.deviceContactId != null) {
            output.writeString(1, this.deviceContactId);
        }
        if (this.deviceLookupKey != null) {
            output.writeString(2, this.deviceLookupKey);
        }
        if (this.mimeType != null) {
            output.writeString(3, this.mimeType);
        }
        if (this.emailOrPhone != null) {
            output.writeString(4, this.emailOrPhone);
        }
        if (this.displayNamePrimary != null) {
            output.writeString(5, this.displayNamePrimary);
        }
        if (this.phonebookLabel != null) {
            output.writeString(6, this.phonebookLabel);
        }
        if (this.photoUri != null) {
            output.writeString(7, this.photoUri);
        }
        if (this.timesContacted != null) {
            output.writeInt32(8, this.timesContacted);
        }
        if (this.lastTimeContacted != null) {
            output.writeInt64(9, this.lastTimeContacted);
        }
        if (this.timesUsed != null) {
            output.writeInt32(10, this.timesUsed);
        }
        if (this.lastTimeUsed != null) {
            output.writeInt64(11, this.lastTimeUsed);
        }
        if (this.ownerAccountType != null) {
            output.writeString(12, this.ownerAccountType);
        }
        if (this.ownerAccountName != null) {
            output.writeString(13, this.ownerAccountName);
        }
        // Unknown fields stored during mergeFrom are written after the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must apply the same null checks, field numbers and value kinds as writeTo, because this
        // total becomes the length prefix when the row is written inside a ContactsDebug.
        int size = super.computeSerializedSize();
        if (this.deviceContactId != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.deviceContactId);
        }
        if (this.deviceLookupKey != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.deviceLookupKey);
        }
        if (this.mimeType != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.mimeType);
        }
        if (this.emailOrPhone != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.emailOrPhone);
        }
        if (this.displayNamePrimary != null) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.displayNamePrimary);
        }
        if (this.phonebookLabel != null) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.phonebookLabel);
        }
        if (this.photoUri != null) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.photoUri);
        }
        if (this.timesContacted != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.timesContacted);
        }
        if (this.lastTimeContacted != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(9, this.lastTimeContacted);
        }
        if (this.timesUsed != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.timesUsed);
        }
        if (this.lastTimeUsed != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(11, this.lastTimeUsed);
        }
        if (this.ownerAccountType != null) {
            size += CodedOutputByteBufferNano.computeStringSize(12, this.ownerAccountType);
        }
        if (this.ownerAccountName != null) {
            size += CodedOutputByteBufferNano.computeStringSize(13, this.ownerAccountName);
        }
        return size;
    }
}
