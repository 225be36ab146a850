/*
 * Reads and writes a nano protocol buffer message with three repeated fields: nested BrowserEvent
 * messages (field 1), 64-bit integers (field 2) and strings (field 3). writeTo emits them in
 * field-number order. computeSerializedSize adds up exactly the bytes writeTo produces, so a
 * length prefix written from it matches the payload. mergeFrom parses the wire format by appending
 * to whatever arrays the instance already holds. Extensions and unknown fields kept by the
 * superclass are written after the known fields and included in the size.
 */
package com.google.ccc.abuse.botguard.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EventLog extends ExtendableMessageNano<EventLog> {
  /**
   * Fields start as shared empty arrays; every method also treats a null array like an empty one.
   */
  public BrowserEvent[] event = BrowserEvent.emptyArray();
  public long[] sessionStart = WireFormatNano.EMPTY_LONG_ARRAY;
  public String[] targetId = WireFormatNano.EMPTY_STRING_ARRAY;

  public EventLog() {
    // A cachedSize of -1 marks the serialized size as not yet computed.
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    BrowserEvent[] browserEventArr;
    if (this.event != null && this.event.length > 0) {
      int idx = 0;
      while (true) {
        browserEventArr = this.event;
        if (idx >= browserEventArr.length) {
          break;
        }
        BrowserEvent selectedEvent = browserEventArr[idx];
        // Null entries are skipped, so an array of three events holding one null writes two
        // field-1 messages.
        if (selectedEvent != null) {
          output.writeMessage(1, selectedEvent);
        }
        idx++;
      }
    }
    long[] sessionStartArr;
    if (this.sessionStart != null && this.sessionStart.length > 0) {
      int idx = 0;
      while (true) {
        sessionStartArr = this.sessionStart;
        if (idx >= sessionStartArr.length) {
          break;
        }
        // Each value gets its own tag and varint, although mergeFrom also accepts the packed form
        // under tag 18.
        output.writeInt64(2, sessionStartArr[idx]);
        idx++;
      }
    }
    String[] targetIdArr;
    if (this.targetId != null && this.targetId.length > 0) {
      int idx = 0;
      while (true) {
        targetIdArr = this.targetId;
        if (idx >= targetIdArr.length) {
          break;
        }
        String currentId = targetIdArr[idx];
        if (currentId != null) {
          output.writeString(3, currentId);
        }
        idx++;
      }
    }
    // Superclass data goes last, after all known fields.
    super.writeTo(output);
  }

  @Override 
  protected int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    int messageOffset = 0;
    BrowserEvent[] browserEventArr;
    if (this.event != null && this.event.length > 0) {
      int idx = 0;
      while (true) {
        browserEventArr = this.event;
        if (idx >= browserEventArr.length) {
          break;
        }
        BrowserEvent eventSegment = browserEventArr[idx];
        if (eventSegment != null) {
          // computeMessageSize covers the tag, the length prefix and the nested message's own
          // size.
          messageOffset += CodedOutputByteBufferNano.computeMessageSize(1, eventSegment);
        }
        idx++;
      }
    }
    long[] sessionStartArr;
    if (this.sessionStart != null && this.sessionStart.length > 0) {
      int dataSize = 0;
      int idx = 0;
      while (true) {
        sessionStartArr = this.sessionStart;
        if (idx >= sessionStartArr.length) {
          break;
        }
        dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(sessionStartArr[idx]);
        idx++;
      }
      messageOffset += dataSize;
      // One tag byte per element, because field numbers below 16 encode as one-byte tags; values 1
      // and 300 cost 1+2 data bytes plus 2 tag bytes, 5 in all.
      messageOffset += this.sessionStart.length * 1;
    }
    String[] targetIdArr;
    if (this.targetId != null && this.targetId.length > 0) {
      int validStrings = 0;
      int dataSize = 0;
      int idx = 0;
      while (true) {
        targetIdArr = this.targetId;
        if (idx >= targetIdArr.length) {
          break;
        }
        String currentId = targetIdArr[idx];
        if (currentId != null) {
          validStrings++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(currentId);
        }
        idx++;
      }
      messageOffset += dataSize;
      // Only non-null strings get a tag byte, matching writeTo, which skips null entries.
      messageOffset += validStrings * 1;
    }
    return computeSerializedSize + messageOffset;
  }

  @Override 
  public EventLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // A tag of 0 means the end of input or of the current limit, so parsing stops.
      if (tag == 0) {
        return this;
      }
      // Tag 10 is field 1, length-delimited; getRepeatedFieldArrayLength counts the run of
      // identical tags starting here, so the array grows once per run rather than once per
      // element.
      if (tag == 10) {
        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
        int currentLength = this.event == null ? 0 : this.event.length;
        BrowserEvent[] destination = new BrowserEvent[(currentLength + repeatedFieldArrayLength)];
    if (currentLength != 0) {
          System.arraycopy(this.event, 0, destination, 0, currentLength);
        }
        // readTag after every element but the last consumes the next identical tag; the last is
        // left alone so the outer loop reads the following tag. Example: 2 existing events and a
        // run of 3 give an array of 5, with indices 2 and 3 read here and index 4 below.
        while (currentLength < destination.length - 1) {
          destination[currentLength] = new BrowserEvent();
          input.readMessage(destination[currentLength]);
          input.readTag();
          currentLength++;
        }
        destination[currentLength] = new BrowserEvent();
        input.readMessage(destination[currentLength]);
        this.event = destination;
      } else if (tag == 16) {
        int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
        int currentLength2 = this.sessionStart == null ? 0 : this.sessionStart.length;
        long[] newArray = new long[(currentLength2 + repeatedFieldArrayLength2)];
        if (currentLength2 != 0) {
          System.arraycopy(this.sessionStart, 0, newArray, 0, currentLength2);
        }
        while (currentLength2 < newArray.length - 1) {
          newArray[currentLength2] = input.readInt64();
          input.readTag();
          currentLength2++;
        }
        newArray[currentLength2] = input.readInt64();
        this.sessionStart = newArray;
      } else if (tag != 18) {
        if (tag == 26) {
          int repeatedFieldArrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int currentLength3 = this.targetId == null ? 0 : this.targetId.length;
          String[] newStringArray = new String[(currentLength3 + repeatedFieldArrayLength3)];
          if (currentLength3 != 0) {
            System.arraycopy(this.targetId, 0, newStringArray, 0, currentLength3);
          }
          while (currentLength3 < newStringArray.length - 1) {
            newStringArray[currentLength3] = input.readString();
            input.readTag();
            currentLength3++;
          }
          newStringArray[currentLength3] = input.readString();
          this.targetId = newStringArray;
        } else if (!super.storeUnknownField(input, tag)) {
          return this;
        }
      } else {
        // packed encoding of sessionStart
        int limit = input.pushLimit(input.readRawVarint32());
        int bytesUntilLimit = 0;
        int startPos = input.getPosition();
        // The first pass reads values only to count them; rewindToPosition then returns to the
        // start, so the second pass fills an array of exactly the right size.
        while (input.getBytesUntilLimit() > 0) {
          input.readInt64();
          bytesUntilLimit++;
        }
        input.rewindToPosition(startPos);
        int currentLength4 = this.sessionStart == null ? 0 : this.sessionStart.length;
        long[] newLongArray = new long[(currentLength4 + bytesUntilLimit)];
        if (currentLength4 != 0) {
          System.arraycopy(this.sessionStart, 0, newLongArray, 0, currentLength4);
        }
        while (currentLength4 < newLongArray.length) {
          newLongArray[currentLength4] = input.readInt64();
          currentLength4++;
        }
        this.sessionStart = newLongArray;
        input.popLimit(limit);
      }
    }
  }
}
