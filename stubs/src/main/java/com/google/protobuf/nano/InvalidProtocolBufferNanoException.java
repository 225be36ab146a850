// Stand-in for the protobuf nano runtime's InvalidProtocolBufferNanoException: thrown when bytes
// are not a valid encoding of the message being read.
package com.google.protobuf.nano;

import java.io.IOException;

public class InvalidProtocolBufferNanoException extends IOException {
  public InvalidProtocolBufferNanoException(String description) {
    super(description);
  }

  static InvalidProtocolBufferNanoException truncatedMessage() {
    // The nano runtime's message goes on to say that the input may have been truncated or that an
    // embedded message misreported its own length. This stub keeps only the first sentence.
    return new InvalidProtocolBufferNanoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
  }

  static InvalidProtocolBufferNanoException negativeSize() {
    return new InvalidProtocolBufferNanoException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
  }

  static InvalidProtocolBufferNanoException malformedVarint() {
    return new InvalidProtocolBufferNanoException("CodedInputStream encountered a malformed varint.");
  }

  static InvalidProtocolBufferNanoException invalidTag() {
    return new InvalidProtocolBufferNanoException("Protocol message contained an invalid tag (zero).");
  }

  static InvalidProtocolBufferNanoException invalidEndTag() {
    return new InvalidProtocolBufferNanoException("Protocol message end-group tag did not match expected tag.");
  }

  static InvalidProtocolBufferNanoException invalidWireType() {
    return new InvalidProtocolBufferNanoException("Protocol message tag had invalid wire type.");
  }

  static InvalidProtocolBufferNanoException recursionLimitExceeded() {
    return new InvalidProtocolBufferNanoException("Protocol message had too many levels of nesting.");
  }
}
