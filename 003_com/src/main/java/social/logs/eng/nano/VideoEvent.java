/*
 * Carries a video event type number (field 1, int32) and an optional nested VideoState (field 2)
 * in protobuf nano form, with a shared empty array for callers that need zero events.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class VideoEvent extends ExtendableMessageNano<VideoEvent> {
  private static volatile VideoEvent[] _emptyArray;

  /**
   * Integer.MIN_VALUE marks the type unset and keeps it off the wire; any other value is written
   * under tag 8.
   */
  public int videoEventType = Integer.MIN_VALUE;
  public VideoState videoState = null;

  /**
   * Builds the shared zero-length array once under double-checked locking; the volatile field
   * makes the new array visible to other threads.
   */
  public static VideoEvent[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (VideoEvent.class) {
        if (_emptyArray == null) {
          _emptyArray = new VideoEvent[0];
        }
      }
    }
    return _emptyArray;
  }

  public VideoEvent() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (videoEventType != Integer.MIN_VALUE) {
      output.writeInt32(1, videoEventType);
    }
    if (videoState != null) {
      output.writeMessage(2, videoState);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (videoEventType != Integer.MIN_VALUE) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, videoEventType);
    }
    if (videoState != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, videoState);
    }
    return size;
  }

  @Override
  public VideoEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint, and a later field 1 overwrites the type. Case 18, by
        // contrast, merges a repeated field 2 into the existing VideoState.
        case 8: {
          videoEventType = input.readInt32();
          break;
        }
        case 18: {
          if (videoState == null) {
            videoState = new VideoState();
          }
          input.readMessage(videoState);
          break;
        }
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
