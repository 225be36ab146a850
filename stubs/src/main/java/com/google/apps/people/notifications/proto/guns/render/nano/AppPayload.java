// Stand-in for the GUNS render protos' nano message AppPayload: the app's own payload a GUNS notification carries (bytes the app parses as its own message).
// The message's fields are not in the tree: it keeps every field it reads as it was read and writes them back, so the
// bytes the app re-reads (GunsHelper.getNotificationSummary) are the payload's own.
package com.google.apps.people.notifications.proto.guns.render.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public final class AppPayload extends ExtendableMessageNano<AppPayload> {
  public AppPayload() {
    cachedSize = -1;
  }

  @Override
  public AppPayload mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0 || !storeUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
