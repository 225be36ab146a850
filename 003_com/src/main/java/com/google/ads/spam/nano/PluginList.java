/*
 * Holds a repeated list of plugin messages plus an optional count as a protocol buffer nano
 * message, with the same write, size and merge pattern as JavascriptAdClickSignals, which nests it
 * as field 33.
 */
package com.google.ads.spam.nano;

import com.google.ccc.abuse.botguard.proto.nano.Plugin;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PluginList extends ExtendableMessageNano<PluginList> {

    /**
     * Field 1, repeated; starts as the shared empty array, and null entries are skipped by both
     * writeTo and computeSerializedSize.
     */
    public Plugin[] plugin = Plugin.emptyArray();

    public Integer totalDetectedPluginCount = null;

    public PluginList() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.plugin != null && this.plugin.length > 0) {
            for (int i = 0; i < this.plugin.length; i++) {
                Plugin element = this.plugin[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.totalDetectedPluginCount != null) {
            output.writeInt32(2, this.totalDetectedPluginCount);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.plugin != null && this.plugin.length > 0) {
            for (int i = 0; i < this.plugin.length; i++) {
                Plugin element = this.plugin[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.totalDetectedPluginCount != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.totalDetectedPluginCount);
        }
        return size;
    }

    @Override
    public PluginList mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // getRepeatedFieldArrayLength counts this entry and the directly following
                    // tag-10 entries, then returns the stream to this position; new entries are
                    // appended after existing ones, so with 2 existing plugins and 3 in a row
                    // newArray has 5 slots and the loop fills slots 2 to 4.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.plugin == null ? 0 : this.plugin.length;
                    Plugin[] newArray = new Plugin[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.plugin, 0, newArray, 0, i);
                    }
                    // Every element but the last is followed by the tag of the next one.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Plugin();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // The last element is read without consuming a tag so the outer loop's readTag
                    // sees whatever comes next.
                    newArray[i] = new Plugin();
                    input.readMessage(newArray[i]);
                    this.plugin = newArray;
                    break;
                case 16:
                    // Field 2, tag 16; the last value wins if it repeats.
                    this.totalDetectedPluginCount = input.readInt32();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
