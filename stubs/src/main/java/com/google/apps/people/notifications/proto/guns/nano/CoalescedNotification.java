// Stand-in for the GUNS render protos' nano message CoalescedNotification: a notification as the push server sends it, before the library coalesces it for display.
// The message's fields are not in the tree: it reads past every field it is given and writes none.
package com.google.apps.people.notifications.proto.guns.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class CoalescedNotification extends MessageNano {
  public CoalescedNotification() {
    cachedSize = -1;
  }

  @Override
  public CoalescedNotification mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
