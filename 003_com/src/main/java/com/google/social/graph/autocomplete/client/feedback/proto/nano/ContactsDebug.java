/*
 * Holds a repeated list of ContactsDebugRow messages in field 1 and converts it to and from the
 * protobuf nano wire format. mergeFrom appends rows read from the input to any rows already
 * present. writeTo and computeSerializedSize walk the same array and skip the same null entries,
 * so the size they report matches the bytes written.
 */
package com.google.social.graph.autocomplete.client.feedback.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * A list of ContactsDebugRows.
 */
public final class ContactsDebug extends ExtendableMessageNano<ContactsDebug> {

    /**
     * Set to the shared empty array by the constructor, but callers may assign null or store null
     * elements; writing tolerates both by skipping them.
     */
    public ContactsDebugRow[] row;

    @Override
    public final MessageNano mergeFrom (CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type. The array is grown once
                // for the whole run of consecutive tag-10 entries: with 2 existing rows and 3 on
                // the wire, newArray has length 5, rows 0 and 1 are copied, rows 2 and 3 are each
                // read and followed by readTag to consume the next identical tag, and row 4 is
                // read without reading a tag so the outer loop sees whatever tag follows the run.
                case 10: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.row == null ? 0 : this.row.length;
                    ContactsDebugRow[] newArray = new ContactsDebugRow[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.row, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new ContactsDebugRow();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new ContactsDebugRow();
                    input.readMessage(newArray[i]);
                    this.row = newArray;
                    break;
                }
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ContactsDebug() {
        row = ContactsDebugRow.emptyArray();
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.row != null && this.row.length > 0) {
            for (int i = 0; i < this.row.length; i++) {
                ContactsDebugRow element = this.row[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.row != null && this.row.length > 0) {
            for (int i = 0; i < this.row.length; i++) {
                ContactsDebugRow element = this.row[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }
}
