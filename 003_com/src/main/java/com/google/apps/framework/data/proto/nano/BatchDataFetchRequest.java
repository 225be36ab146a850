/*
 * Encodes and decodes a fetch request in the nano protobuf wire format: an optional header message
 * in field 1 and repeated DataFetch messages in field 2. mergeFrom reads tags until the input ends
 * or an unknown tag cannot be stored. It appends DataFetch entries to any already held and merges
 * a repeated header into the existing one. writeTo and computeSerializedSize visit the fields in
 * the same order and skip the same null entries, so the computed size matches the bytes written.
 */
package com.google.apps.framework.data.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.framework.data.proto.BatchDataRequestHeader;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * A request from a client to a server to fetch data.
 */
public final class BatchDataFetchRequest extends ExtendableMessageNano<BatchDataFetchRequest> {

  public BatchDataFetchRequest() {
    dataFetch = DataFetch.emptyArray();
    header = null;
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    for (;;) {
      int tag = input.readTag();
      switch (tag) {
        // Unrecognized tags are kept as unknown fields so they survive a re-encode; a false return
        // ends parsing.
        default:
        {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          continue;
        }

        case 0: // '\0'
          return this;

        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
        case 10: // '\n'
        {
          BatchDataRequestHeader value = input.readMessageLite(BatchDataRequestHeader.parser());
          GeneratedMessageLite existing = header;
          if (existing != null) {
            // Merge the newly read header into the one already present.
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) existing.createBuilder();
            builder.mergeFrom(existing);
            value = (BatchDataRequestHeader) ((BatchDataRequestHeader.Builder) builder.mergeFrom(value)).build();
          }
          header = value;
          break;
        }

        case 18: // '\022'
        {
          // Counts the consecutive field-2 records starting here, including the one whose tag was
          // just read. For example, with 2 entries held and 3 records in a row, v gets 5 slots:
          // indices 0-1 are copied, 2 and 3 are each read and followed by readTag to consume the
          // next record's tag, and index 4 is read last without consuming a tag.
          int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int i;
          if (dataFetch == null) {
            i = 0;
          } else {
            i = dataFetch.length;
          }
          DataFetch[] v = new DataFetch[length + i];
          if (i != 0) {
            System.arraycopy(dataFetch, 0, v, 0, i);
          }
          for (; i < v.length - 1; i++) {
            v[i] = new DataFetch();
            input.readMessage(v[i]);
            input.readTag();
          }
          v[i] = new DataFetch();
          input.readMessage(v[i]);
          dataFetch = v;
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (header != null) {
      output.writeMessageLite(1, header);
    }
    if (dataFetch != null && dataFetch.length > 0) {
      for (int i = 0; i < dataFetch.length; i++) {
        DataFetch df = dataFetch[i];
        if (df != null) {
          output.writeMessage(2, df);
        }
      }

    }
    // Extension and unknown fields are written after the known ones.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (header != null) {
      size += CodedOutputStream.computeMessageSize(1, header);
    }
    if (dataFetch != null && dataFetch.length > 0) {
      for (int i = 0; i < dataFetch.length; i++) {
        DataFetch value = dataFetch[i];
        if (value != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(2, value);
        }
      }

    }
    return size;
  }

  public BatchDataRequestHeader header;
  public DataFetch dataFetch[];
}
