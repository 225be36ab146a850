/*
 * Holds a user feedback event as a nano protocol buffer message that parses and writes its own
 * wire format: a post id string, a time in milliseconds and a feedback type code. A presence bit
 * mask records which of the three fields were set. writeTo, computeSerializedSize and equals all
 * consult that mask, so a field counts only once its bit is on. mergeFrom fills fields and bits
 * from the input, clear resets both, and tags it does not know go to the inherited unknown-field
 * store.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public interface DotsUserInfo {

  final class UserFeedbackEvent extends ExtendableMessageNano<UserFeedbackEvent> implements
      Cloneable {
    /**
     * Bit 0x1 marks postId_, 0x2 whenMs_ and 0x4 feedbackType_ as present; mergeFrom sets the bits
     * and clear zeroes them.
     */
    private int bitField0_;
    private String postId_;
    private long whenMs_;
    private int feedbackType_;

    public UserFeedbackEvent() {
      clear();
    }

    public UserFeedbackEvent clear() {
      postId_ = "";
      whenMs_ = 0L;
      feedbackType_ = 0;
      bitField0_ = 0;
      unknownFieldData = null;
      // -1 marks the cached serialized size as stale, so it is computed again after the reset.
      cachedSize = -1;
      return this;
    }

    @Override
    public UserFeedbackEvent clone() {
      try {
        final UserFeedbackEvent cloned = super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        // The class implements Cloneable, so super.clone is not expected to throw here.
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof UserFeedbackEvent)) {
        return false;
      }
      final UserFeedbackEvent other = (UserFeedbackEvent) o;
      // A field present on one side only makes the messages unequal even when both hold the
      // default value.
      if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)
          || !postId_.equals(other.postId_)) {
        return false;
      }
      if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)
          || whenMs_ != other.whenMs_) {
        return false;
      }
      if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)
          || feedbackType_ != other.feedbackType_) {
        return false;
      }
      // A null unknown-field store and an empty one count as equal.
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      // Presence bits are left out, so messages that equals separates only by presence share a
      // hash, which the hash contract allows.
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + postId_.hashCode();
      // Folds the 64-bit time into 32 bits by XORing its high and low halves.
      result = 31 * result + (int) (whenMs_ ^ (whenMs_ >>> 32));
      result = 31 * result + feedbackType_;
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, postId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt64(2, whenMs_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(3, feedbackType_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, postId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, whenMs_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, feedbackType_);
      }
      return size;
    }

    @Override
    public UserFeedbackEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // A tag is the field number shifted left by 3, ORed with the wire type: 10 is field 1
        // length-delimited, 16 is field 2 varint and 24 is field 3 varint.
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted.
          case 0:
            return this;
          case 10: {
            postId_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            whenMs_ = input.readInt64();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            int value = input.readInt32();
            // Only 0, 1 and 2 are kept; any other number is consumed and dropped, leaving the
            // field and its bit unchanged.
            switch (value) {
              case 0:
              case 1:
              case 2:
                feedbackType_ = value;
                bitField0_ |= 0x00000004;
                break;
            }
            break;
          }
          default: {
            // Other tags go to the inherited unknown-field store; a false result ends parsing
            // early.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
  }
}
