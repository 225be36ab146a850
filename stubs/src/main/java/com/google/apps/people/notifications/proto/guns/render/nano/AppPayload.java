// Stand-in for the GUNS render protos' nano message AppPayload: the app's own payload a GUNS notification carries (bytes the app parses as its own message).
// The message's fields are not in the tree: it reads past every field it is given and writes none.
package com.google.apps.people.notifications.proto.guns.render.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class AppPayload extends MessageNano {
  public AppPayload() {
    cachedSize = -1;
  }

  @Override
  public AppPayload mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
