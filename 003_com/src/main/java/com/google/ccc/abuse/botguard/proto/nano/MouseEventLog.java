/*
 * Reads and writes a nano protocol buffer message holding repeated MouseMoveEvent messages (field
 * 1) and one optional 64-bit sessionStart (field 2). writeTo and computeSerializedSize cover the
 * same present fields in the same order. mergeFrom appends events to any already held and
 * overwrites sessionStart with the last value read.
 */
package com.google.ccc.abuse.botguard.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class MouseEventLog extends ExtendableMessageNano<MouseEventLog> {
  public MouseMoveEvent[] event = MouseMoveEvent.emptyArray();
  /**
   * Null means absent, so no field 2 is written or counted.
   */
  public Long sessionStart = null;

  public MouseEventLog() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    MouseMoveEvent[] mouseMoveEventArr;
    if (this.event != null && this.event.length > 0) {
      int idx = 0;
      while (true) {
        mouseMoveEventArr = this.event;
        if (idx >= mouseMoveEventArr.length) {
          break;
        }
        MouseMoveEvent mouseMoveEvent = mouseMoveEventArr[idx];
        // Null array entries are skipped here and in the size count alike.
        if (mouseMoveEvent != null) {
          output.writeMessage(1, mouseMoveEvent);
        }
        idx++;
      }
    }
    Long start = this.sessionStart;
    if (start != null) {
      output.writeInt64(2, start.longValue());
    }
    super.writeTo(output);
  }

  @Override 
  protected int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    int messageOffset = 0;
    MouseMoveEvent[] mouseMoveEventArr;
    if (this.event != null && this.event.length > 0) {
      int idx = 0;
      while (true) {
        mouseMoveEventArr = this.event;
        if (idx >= mouseMoveEventArr.length) {
          break;
        }
        MouseMoveEvent mouseMoveEvent = mouseMoveEventArr[idx];
        if (mouseMoveEvent != null) {
          messageOffset += CodedOutputByteBufferNano.computeMessageSize(1, mouseMoveEvent);
        }
        idx++;
      }
    }
    Long start = this.sessionStart;
    if (start != null) {
      // computeInt64Size includes the one-byte tag; a negative value takes ten varint bytes.
      messageOffset += CodedOutputByteBufferNano.computeInt64Size(2, start.longValue());
    }
    return computeSerializedSize + messageOffset;
  }

  @Override 
  public MouseEventLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        return this;
      }
      if (tag == 10) {
        // getRepeatedFieldArrayLength counts the run of consecutive tag-10 events so the array
        // grows once per run; each event but the last is followed by readTag consuming the next
        // identical tag.
        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
        int currentLength = this.event == null ? 0 : this.event.length;
        MouseMoveEvent[] mouseMoveEventArr = new MouseMoveEvent[(repeatedFieldArrayLength + currentLength)];
        if (currentLength != 0) {
          System.arraycopy(this.event, 0, mouseMoveEventArr, 0, currentLength);
        }
        while (currentLength < mouseMoveEventArr.length - 1) {
          mouseMoveEventArr[currentLength] = new MouseMoveEvent();
          input.readMessage(mouseMoveEventArr[currentLength]);
          input.readTag();
          currentLength++;
        }
        mouseMoveEventArr[currentLength] = new MouseMoveEvent();
        input.readMessage(mouseMoveEventArr[currentLength]);
        this.event = mouseMoveEventArr;
      } else if (tag != 16) {
        // Any tag other than 10 or 16 goes to the superclass; a false return ends parsing.
        if (!super.storeUnknownField(input, tag)) {
          return this;
        }
      } else {
        // A repeated tag 16 overwrites the earlier value.
        this.sessionStart = Long.valueOf(input.readInt64());
      }
    }
  }
}
