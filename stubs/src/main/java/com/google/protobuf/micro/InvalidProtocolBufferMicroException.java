// Stand-in for the protobuf micro runtime's InvalidProtocolBufferMicroException: thrown when bytes
// are not a valid encoding of the message being read.
package com.google.protobuf.micro;

import java.io.IOException;

public class InvalidProtocolBufferMicroException extends IOException {
  public InvalidProtocolBufferMicroException(String description) {
    super(description);
  }
}
