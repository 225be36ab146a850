// Stand-in for the protobuf lite runtime's InvalidProtocolBufferException: thrown when bytes are
// not a valid encoding of the message being read.
package com.google.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
  private MessageLite unfinishedMessage;
  /** Set when the exception came out of the underlying InputStream itself (the runtime's flag). */
  public boolean wasThrownFromInputStream;

  public InvalidProtocolBufferException(String description) {
    super(description);
  }

  public InvalidProtocolBufferException(IOException cause) {
    super(cause.getMessage(), cause);
  }

  public InvalidProtocolBufferException(Exception cause) {
    super(cause.getMessage(), cause);
  }

  public InvalidProtocolBufferException setUnfinishedMessage(MessageLite message) {
    this.unfinishedMessage = message;
    return this;
  }

  public MessageLite getUnfinishedMessage() {
    return unfinishedMessage;
  }

  public IOException unwrapIOException() {
    return getCause() instanceof IOException ? (IOException) getCause() : this;
  }

  /**
   * The runtime's message goes on to say the input may be truncated or a length misreported; this
   * one stops short.
   */
  static InvalidProtocolBufferException truncatedMessage() {
    return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
  }

  static InvalidProtocolBufferException negativeSize() {
    return new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
  }

  static InvalidProtocolBufferException malformedVarint() {
    return new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
  }

  static InvalidProtocolBufferException invalidTag() {
    return new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
  }

  static InvalidProtocolBufferException invalidEndTag() {
    return new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
  }

  /**
   * Returns the base exception; the protobuf runtime returns its InvalidWireTypeException subclass
   * here.
   */
  static InvalidProtocolBufferException invalidWireType() {
    return new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
  }

  static InvalidProtocolBufferException recursionLimitExceeded() {
    return new InvalidProtocolBufferException("Protocol message had too many levels of nesting.");
  }

  static InvalidProtocolBufferException invalidUtf8() {
    return new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
  }
}
