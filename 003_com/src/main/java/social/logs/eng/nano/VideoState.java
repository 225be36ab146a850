/*
 * Holds one video playback state as a protobuf nano message and converts it to and from the
 * protobuf wire format. Unset fields are marked with Integer.MIN_VALUE for ints and null for boxed
 * values. writeTo and computeSerializedSize each handle only set fields, in field-number order 1
 * to 12, plus the superclass's extension and unknown-field data. mergeFrom reads tags until the
 * input ends, keeping enum numbers only when they fall in each field's accepted range.
 * computeSerializedSize must match writeTo branch for branch, or the computed size will differ
 * from the bytes written.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * Video state
 */
public final class VideoState extends ExtendableMessageNano<VideoState> {

  /**
   * The Video Status.
   */
  public int backendStatus = Integer.MIN_VALUE;
  /**
   * Unset while Integer.MIN_VALUE; mergeFrom accepts only 0 to 3 for playReason and 0 to 2 for
   * clientViewType.
   */
  public int playReason = Integer.MIN_VALUE;
  public int clientViewType = Integer.MIN_VALUE;

  /**
   * Video file extension.
   */
  public String videoFileExtension = null;

  /**
   * Whether device is online.
   */
  public Boolean isDeviceOnline = null;

  /**
   * Has DRM content.
   */
  public Boolean hasDrm = null;

  /**
   * Video duration
   */
  public Long videoDuration = null;

  /**
   * Framework error
   */
  public int frameworkError = Integer.MIN_VALUE;

  /**
   * Implementation (or player) error
   */
  public int implError = Integer.MIN_VALUE;

  /**
   * Stream mode
   */
  public int streamMode = Integer.MIN_VALUE;

  /**
   * Is video casting
   */
  public Boolean isCasting = null;

  /**
   * Media player
   */
  public int player = Integer.MIN_VALUE;

  /**
   * A cachedSize of -1 marks the serialized size as not yet computed.
   */
  public VideoState() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // A field explicitly set to 0 or false is still written, because only Integer.MIN_VALUE or
    // null counts as unset.
    if (backendStatus != Integer.MIN_VALUE) {
      output.writeInt32(1, backendStatus);
    }
    if (playReason != Integer.MIN_VALUE) {
      output.writeInt32(2, playReason);
    }
    if (clientViewType != Integer.MIN_VALUE) {
      output.writeInt32(3, clientViewType);
    }
    if (videoFileExtension != null) {
      output.writeString(4, videoFileExtension);
    }
    if (isDeviceOnline != null) {
      output.writeBool(5, isDeviceOnline);
    }
    if (hasDrm != null) {
      output.writeBool(6, hasDrm);
    }
    if (videoDuration != null) {
      output.writeInt64(7, videoDuration);
    }
    if (frameworkError != Integer.MIN_VALUE) {
      output.writeInt32(8, frameworkError);
    }
    if (implError != Integer.MIN_VALUE) {
      output.writeInt32(9, implError);
    }
    if (streamMode != Integer.MIN_VALUE) {
      output.writeInt32(10, streamMode);
    }
    if (isCasting != null) {
      output.writeBool(11, isCasting);
    }
    if (player != Integer.MIN_VALUE) {
      output.writeInt32(12, player);
    }
    // Extension and unknown-field bytes kept by the superclass are written after all twelve known
    // fields.
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // Starting from the superclass size counts the extension and unknown-field bytes that writeTo
    // also emits.
    int size = super.computeSerializedSize();
    if (backendStatus != Integer.MIN_VALUE) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, backendStatus);
    }
    if (playReason != Integer.MIN_VALUE) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, playReason);
    }
    if (clientViewType != Integer.MIN_VALUE) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, clientViewType);
    }
    if (videoFileExtension != null) {
      size += CodedOutputByteBufferNano.computeStringSize(4, videoFileExtension);
    }
    if (isDeviceOnline != null) {
      size += CodedOutputByteBufferNano.computeBoolSize(5, isDeviceOnline);
    }
    if (hasDrm != null) {
      size += CodedOutputByteBufferNano.computeBoolSize(6, hasDrm);
    }
    if (videoDuration != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(7, videoDuration);
    }
    if (frameworkError != Integer.MIN_VALUE) {
      size += CodedOutputByteBufferNano.computeInt32Size(8, frameworkError);
    }
    if (implError != Integer.MIN_VALUE) {
      size += CodedOutputByteBufferNano.computeInt32Size(9, implError);
    }
    if (streamMode != Integer.MIN_VALUE) {
      size += CodedOutputByteBufferNano.computeInt32Size(10, streamMode);
    }
    if (isCasting != null) {
      size += CodedOutputByteBufferNano.computeBoolSize(11, isCasting);
    }
    if (player != Integer.MIN_VALUE) {
      size += CodedOutputByteBufferNano.computeInt32Size(12, player);
    }
    return size;
  }

  @Override
  public VideoState mergeFrom(CodedInputByteBufferNano input) throws IOException {
    // Enum values outside the known range are skipped.
    while (true) {
      // A tag is the field number shifted left by 3, ORed with the wire type. For example,
      // backendStatus (field 1, varint) gives 8, and videoFileExtension (field 4,
      // length-delimited) gives 34.
      int tag = input.readTag();
      switch (tag) {
        // A tag of 0 means the input is exhausted, so the merged message is returned.
        case 0:
          return this;
        default: {
          // Unrecognised tags are passed to the superclass. A false result ends the merge early,
          // keeping whatever fields were already read.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          int value = input.readInt32();
          // An out-of-range number is still consumed from the input but not stored, so 7 leaves
          // the previous backendStatus in place.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
              this.backendStatus = value;
              break;
          }
          break;
        }
        case 16: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
              this.playReason = value;
              break;
          }
          break;
        }
        case 24: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
              this.clientViewType = value;
              break;
          }
          break;
        }
        case 34: {
          // If a field occurs more than once, the last occurrence replaces earlier ones.
          this.videoFileExtension = input.readString();
          break;
        }
        case 40: {
          this.isDeviceOnline = input.readBool();
          break;
        }
        case 48: {
          this.hasDrm = input.readBool();
          break;
        }
        case 56: {
          // The int64 value is boxed into the Long field, so even a duration of 0 counts as set.
          this.videoDuration = input.readInt64();
          break;
        }
        case 64: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
              this.frameworkError = value;
              break;
          }
          break;
        }
        case 72: {
          // implError accepts 0 through 5, the widest range of any enum field here.
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
              this.implError = value;
              break;
          }
          break;
        }
        case 80: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
              this.streamMode = value;
              break;
          }
          break;
        }
        case 88: {
          this.isCasting = input.readBool();
          break;
        }
        case 96: {
          // Only 0, 1 or 2 are stored for player; other values are skipped.
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
              this.player = value;
              break;
          }
          break;
        }
      }
    }
  }
}
