/*
 * Nano protobuf message with three optional boolean flags as fields 1 to 3. Each flag is a
 * nullable Boolean, so absent and false stay distinct: mergeFrom sets a flag only when its varint
 * tag appears, and writeTo and computeSerializedSize both skip flags left null.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Contains information about the results of an autocomplete request.
 */
public final class AutocompleteStatusLite extends ExtendableMessageNano<AutocompleteStatusLite> {

  /** Signals whether the personal results are not ready. */
  private Boolean personalResultsNotReady = null;

  /** Whether the request is throttled. */
  private Boolean requestThrottled = null;

  /** Signals whether the results are partial. */
  public Boolean containsPartialResults = null;

  @Override
  public final MessageNano mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type; the last value read for a
        // field wins.
        case 8:
          this.personalResultsNotReady = Boolean.valueOf(input.readBool());
          break;
        case 16:
          this.requestThrottled = Boolean.valueOf(input.readBool());
          break;
        case 24:
          this.containsPartialResults = Boolean.valueOf(input.readBool());
          break;
        default:
          // Tags other than the three flags are stored as unknown fields so they survive
          // re-serialization; a false result stops parsing.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public AutocompleteStatusLite() {
    // A cachedSize of -1 means the size has not yet been computed.
    this.cachedSize = -1;
  }

  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.personalResultsNotReady != null) {
      output.writeBool(1, this.personalResultsNotReady.booleanValue());
    }
    if (this.requestThrottled != null) {
      output.writeBool(2, this.requestThrottled.booleanValue());
    }
    if (this.containsPartialResults != null) {
      output.writeBool(3, this.containsPartialResults.booleanValue());
    }
    super.writeTo(output);
  }

  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.personalResultsNotReady != null) {
      this.personalResultsNotReady.booleanValue();
      // A bool takes one byte on the wire, so each present flag adds its tag size plus 1. For
      // fields 1 to 3 the tag fits in one byte, giving 2 bytes per present flag.
      size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
    }
    if (this.requestThrottled != null) {
      this.requestThrottled.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
    }
    if (this.containsPartialResults != null) {
      this.containsPartialResults.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
    }
    return size;
  }
}
