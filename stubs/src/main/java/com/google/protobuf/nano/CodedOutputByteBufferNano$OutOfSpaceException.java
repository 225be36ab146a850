// Stand-in for the protobuf nano runtime's CodedOutputByteBufferNano.OutOfSpaceException: the
// output array has no room for what is being written.
package com.google.protobuf.nano;

import java.io.IOException;

public class CodedOutputByteBufferNano$OutOfSpaceException extends IOException {
  public CodedOutputByteBufferNano$OutOfSpaceException(int position, int limit) {
    super("CodedOutputStream was writing to a flat byte array and ran out of space (pos " + position + " limit " + limit + ").");
  }
}
