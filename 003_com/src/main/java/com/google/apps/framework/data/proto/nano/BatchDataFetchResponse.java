/*
 * Encodes and decodes the reply to a batch fetch in nano protobuf wire format: repeated
 * DataResponseWithError messages in field 1 and an optional header in field 2, the reverse of the
 * request's field layout. Parsing loops over tags until the input ends or an unknown tag cannot be
 * stored. Repeated entries are appended to those already held, and a second header is merged into
 * the first. Serialization and size computation visit the fields in the same order and skip the
 * same null array entries, which keeps computeSerializedSize equal to what writeTo emits.
 */
package com.google.apps.framework.data.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.framework.data.proto.BatchDataResponseHeader;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * A response from server to client for the responses of a single batch fetch.
 */
public final class BatchDataFetchResponse extends ExtendableMessageNano<BatchDataFetchResponse> {

  public BatchDataFetchResponse() {
    dataResponseWithError = DataResponseWithError.emptyArray();
    header = null;
    // -1 means no size has been computed yet.
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    for (;;) {
      int tag = input.readTag();
      switch (tag) {
        default:
        {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          continue;
        }

        case 0: // '\0'
          return this;

        case 10: // '\n'
        {
          // Tag 10 here is field 1, length-delimited. The count covers this record and the
          // consecutive field-1 records after it. For example, one held entry and two incoming
          // records give a 3-slot array: index 0 is copied, index 1 is read and then the next tag
          // is consumed, and index 2 is read last.
          int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int i;
          if (dataResponseWithError == null) {
            i = 0;
          } else {
            i = dataResponseWithError.length;
          }
          DataResponseWithError[] v = new DataResponseWithError[length + i];
          if (i != 0) {
            System.arraycopy(dataResponseWithError, 0, v, 0, i);
          }
          for (; i < v.length - 1; i++) {
            v[i] = new DataResponseWithError();
            input.readMessage(v[i]);
            input.readTag();
          }
          v[i] = new DataResponseWithError();
          input.readMessage(v[i]);
          dataResponseWithError = v;
          break;
        }

        case 18: // '\022'
        {
          // Tag 18 is field 2, length-delimited: (2 << 3) | 2. The header is a lite message, so it
          // is read with its own parser rather than as a nano message.
          BatchDataResponseHeader value = input.readMessageLite(BatchDataResponseHeader.parser());
          GeneratedMessageLite existing = header;
          if (existing != null) {
            // Merge the newly read header into the one already present.
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) existing.createBuilder();
            builder.mergeFrom(existing);
            value = (BatchDataResponseHeader) ((BatchDataResponseHeader.Builder) builder.mergeFrom(value)).build();
          }
          header = value;
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (dataResponseWithError != null && dataResponseWithError.length > 0) {
      for (int i = 0; i < dataResponseWithError.length; i++) {
        DataResponseWithError drwe = dataResponseWithError[i];
        if (drwe != null) {
          output.writeMessage(1, drwe);
        }
      }

    }
    if (header != null) {
      output.writeMessageLite(2, header);
    }
    // Extension and unknown fields go after the known fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (dataResponseWithError != null && dataResponseWithError.length > 0) {
      for (int i = 0; i < dataResponseWithError.length; i++) {
        DataResponseWithError value = dataResponseWithError[i];
        if (value != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, value);
        }
      }

    }
    if (header != null) {
      // Uses the lite CodedOutputStream size helper because the header is a lite message, not a
      // nano one.
      size += CodedOutputStream.computeMessageSize(2, header);
    }
    return size;
  }

  public DataResponseWithError dataResponseWithError[];
  public BatchDataResponseHeader header;
}
