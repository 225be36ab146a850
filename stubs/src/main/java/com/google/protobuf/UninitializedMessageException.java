// Stand-in for the protobuf lite runtime's UninitializedMessageException: thrown by build() when a
// required field is missing.
package com.google.protobuf;

public class UninitializedMessageException extends RuntimeException {
  public UninitializedMessageException(MessageLite message) {
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
  }

  public InvalidProtocolBufferException asInvalidProtocolBufferException() {
    return new InvalidProtocolBufferException(getMessage());
  }
}
