/*
 * Holds affinity metadata as a protocol buffer message and reads and writes it in the protobuf
 * wire format through the nano runtime. The outer message carries two nested messages and a double
 * score. CloudDeviceDataInfo holds a flag, a score, two single DeviceFeatureScoringParam fields
 * and one repeated one. ClientInteractionInfo holds one flag. Each class follows the same
 * contract: mergeFrom parses tags until end of input, writeTo emits set fields in field-number
 * order and then the base-class data, and computeSerializedSize counts the same bytes writeTo
 * produces. A null boxed field, or Integer.MIN_VALUE for the enum ints, marks a field as absent,
 * so it is neither written nor counted.
 */
package com.google.social.graph.wire.proto.peopleapi.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Affinity metadata.
 */
public final class AffinityMetadata extends
    ExtendableMessageNano<AffinityMetadata> {

  /**
   * -------- cloud device data info
   */
  public CloudDeviceDataInfo cloudDeviceDataInfo = null;

  /**
   * -------- client interaction info
   */
  public ClientInteractionInfo clientInteractionInfo = null;

  /**
   * -------- cloud score
   */
  public Double cloudScore = null;

  public AffinityMetadata() {
    // A cachedSize of -1 marks the size as not yet computed, so the first size request runs
    // computeSerializedSize.
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
      throws IOException {
    // Reads tags until readTag returns 0 at end of input; a tag packs field number and wire type,
    // so 10 is field 1 length-delimited ((1 << 3) | 2).
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognized tags are kept by the base class so they are written back out by
          // super.writeTo; a false return, such as for an end-group tag, stops parsing this
          // message.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10:
          // An existing nested message is reused rather than replaced, so a second occurrence of
          // field 1 merges its fields into the first one.
          if (this.cloudDeviceDataInfo == null) {
            this.cloudDeviceDataInfo = new CloudDeviceDataInfo();
          }
          input.readMessage(this.cloudDeviceDataInfo);
          break;
        case 18:
          if (this.clientInteractionInfo == null) {
            this.clientInteractionInfo = new ClientInteractionInfo();
          }
          input.readMessage(this.clientInteractionInfo);
          break;
        // Tag 25 is field 3 with the fixed64 wire type: the eight little-endian bytes are the raw
        // IEEE 754 bits of the double.
        case 25:
          this.cloudScore = Double.longBitsToDouble(input.readRawLittleEndian64());
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // A null field is omitted entirely, and super.writeTo appends extensions and unknown fields
    // after the known ones.
    if (this.cloudDeviceDataInfo != null) {
      output.writeMessage(1, this.cloudDeviceDataInfo);
    }
    if (this.clientInteractionInfo != null) {
      output.writeMessage(2, this.clientInteractionInfo);
    }
    if (this.cloudScore != null) {
      output.writeDouble(3, this.cloudScore);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the base-class size of unknown fields and extensions, then adds each set field
    // exactly as writeTo emits it.
    int size = super.computeSerializedSize();
    if (this.cloudDeviceDataInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.cloudDeviceDataInfo);
    }
    if (this.clientInteractionInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInteractionInfo);
    }
    if (this.cloudScore != null) {
      this.cloudScore.doubleValue();
      // A double is always 8 bytes on the wire, so the size is the tag's varint length plus 8; the
      // tag for field 3 is one byte, giving 9.
      size += CodedOutputByteBufferNano.computeTagSize(3) + 8;
    }
    return size;
  }

  public static final class CloudDeviceDataInfo extends
      ExtendableMessageNano<CloudDeviceDataInfo> {

    public Boolean isDeviceDataKnown = null;
    public Double deviceScore = null;
    private DeviceFeatureScoringParam timesContacted = null;
    private DeviceFeatureScoringParam lastTimeContacted = null;
    /**
     * Starts as the shared zero-length array, meaning no repeated elements; mergeFrom appends to
     * it and writeTo writes nothing while it stays empty.
     */
    private DeviceFeatureScoringParam[] feature = DeviceFeatureScoringParam.emptyArray();

    public CloudDeviceDataInfo() {
      cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 as a varint, 17 is field 2 as fixed64, and 26 and 34 are fields 3 and
          // 4 as length-delimited messages that merge into any existing instance.
          case 8:
            this.isDeviceDataKnown = input.readBool();
            break;
          case 17:
            this.deviceScore = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          case 26:
            if (this.timesContacted == null) {
              this.timesContacted = new DeviceFeatureScoringParam();
            }
            input.readMessage(this.timesContacted);
            break;
          case 34:
            if (this.lastTimeContacted == null) {
              this.lastTimeContacted = new DeviceFeatureScoringParam();
            }
            input.readMessage(this.lastTimeContacted);
            break;
          case 42: {
            // Counts how many consecutive field-5 entries follow at the current position, so the
            // array grows once for the whole run instead of once per element.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            // New elements go after the existing ones, so repeated entries accumulate across
            // merges; for example, 2 existing elements and a run of 3 give a 5-element array
            // filled from index 2.
            int i = this.feature == null ? 0 : this.feature.length;
            DeviceFeatureScoringParam[] newArray = new DeviceFeatureScoringParam[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.feature, 0, newArray, 0, i);
            }
            // Every element but the last is followed by readTag to consume the next field-5 tag of
            // the run. The last one skips this, so the outer loop's readTag sees the tag after the
            // run. In the example, indices 2 and 3 consume a tag and index 4 does not.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new DeviceFeatureScoringParam();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new DeviceFeatureScoringParam();
            input.readMessage(newArray[i]);
            this.feature = newArray;
            break;
          }
        }
      }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.isDeviceDataKnown != null) {
        output.writeBool(1, this.isDeviceDataKnown);
      }
      if (this.deviceScore != null) {
        output.writeDouble(2, this.deviceScore);
      }
      if (this.timesContacted != null) {
        output.writeMessage(3, this.timesContacted);
      }
      if (this.lastTimeContacted != null) {
        output.writeMessage(4, this.lastTimeContacted);
      }
      // Each non-null element becomes its own field-5 entry; null slots are skipped and vanish
      // from the encoded form.
      if (this.feature != null && this.feature.length > 0) {
        for (int i = 0; i < this.feature.length; ++i) {
          DeviceFeatureScoringParam element = this.feature[i];
          if (element != null) {
            output.writeMessage(5, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.isDeviceDataKnown != null) {
        this.isDeviceDataKnown.booleanValue();
        // A bool is always one varint byte on the wire, so this field costs its one-byte tag plus
        // 1.
        size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
      }
      if (this.deviceScore != null) {
        this.deviceScore.doubleValue();
        size += CodedOutputByteBufferNano.computeTagSize(2) + 8;
      }
      if (this.timesContacted != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.timesContacted);
      }
      if (this.lastTimeContacted != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.lastTimeContacted);
      }
      if (this.feature != null && this.feature.length > 0) {
        for (int i = 0; i < this.feature.length; ++i) {
          DeviceFeatureScoringParam element = this.feature[i];
          if (element != null) {
            // Counts each non-null element with its own tag and length prefix, matching the
            // per-element writes in writeTo.
            size += CodedOutputByteBufferNano.computeMessageSize(5, element);
          }
        }
      }
      return size;
    }
  }

  public static final class DeviceFeatureScoringParam extends
      ExtendableMessageNano<DeviceFeatureScoringParam> {

    /**
     * Integer.MIN_VALUE marks these enum fields as unset, because 0 is a valid enum value that
     * must still be written when set.
     */
    private int featureType = Integer.MIN_VALUE;
    private Double weight = null;
    private Double exponent = null;
    private int isNormalizedBy = Integer.MIN_VALUE;
    private static volatile DeviceFeatureScoringParam[] _emptyArray;

    /**
     * The volatile field and the second null check inside the lock make every caller see one fully
     * built array; a zero-length array holds no elements, so one instance can back every empty
     * feature field.
     */
    public static DeviceFeatureScoringParam[] emptyArray() {
      // Lazily created with double-checked locking.
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DeviceFeatureScoringParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public DeviceFeatureScoringParam() {
      cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tags 9 and 17 are fields 1 and 2 as fixed64 doubles, decoded from their raw bits like
          // cloudScore.
          case 9:
            this.weight = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          case 17:
            this.exponent = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          case 24: {
            // The position before the value is saved so an out-of-range enum value can be rewound
            // and kept as an unknown field, instead of being dropped or failing the parse.
            int position = input.getPosition();
            try {
              int value = input.readRawVarint32();
              switch (value) {
                // Only 0 and 1 are accepted for field 3; any other value, such as 5, throws and is
                // caught just below.
                default:
                  throw new IllegalArgumentException(value
                      + " is not a valid enum NormalizationType");
                case 0:
                case 1:
                  this.isNormalizedBy = value;
              }
            } catch (IllegalArgumentException e) {
              // storeUnknownField rereads the value from the rewound position under the same tag,
              // so isNormalizedBy stays unset while the raw number survives for super.writeTo.
              input.rewindToPosition(position);
              this.storeUnknownField(input, tag);
            }
            break;
          }
          case 32: {
            int position = input.getPosition();
            try {
              int value = input.readRawVarint32();
              switch (value) {
                default:
                  throw new IllegalArgumentException(value
                      + " is not a valid enum PiggybankFeatureType");
                case 0:
                case 1:
                case 2:
                case 3:
                  // Field 4 accepts 0 through 3; anything else takes the same rewind-and-store
                  // path.
                  this.featureType = value;
              }
            } catch (IllegalArgumentException e) {
              input.rewindToPosition(position);
              this.storeUnknownField(input, tag);
            }
            break;
          }
        }
      }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.weight != null) {
        output.writeDouble(1, this.weight);
      }
      if (this.exponent != null) {
        output.writeDouble(2, this.exponent);
      }
      // Set enum fields are written as int32 varints, and computeInt32Size below counts the same
      // encoding; for example, value 3 on field 4 costs one tag byte plus one value byte.
      if (this.isNormalizedBy != Integer.MIN_VALUE) {
        output.writeInt32(3, this.isNormalizedBy);
      }
      if (this.featureType != Integer.MIN_VALUE) {
        output.writeInt32(4, this.featureType);
      }
      super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.weight != null) {
        this.weight.doubleValue();
        size += CodedOutputByteBufferNano.computeTagSize(1) + 8;
      }
      if (this.exponent != null) {
        this.exponent.doubleValue();
        size += CodedOutputByteBufferNano.computeTagSize(2) + 8;
      }
      if (this.isNormalizedBy != Integer.MIN_VALUE) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.isNormalizedBy);
      }
      if (this.featureType != Integer.MIN_VALUE) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.featureType);
      }
      return size;
    }
  }

  public static final class ClientInteractionInfo extends
      ExtendableMessageNano<ClientInteractionInfo> {

    /**
     * -------- is direct interaction
     */
    public Boolean isDirectClientInteraction = null;

    public ClientInteractionInfo() {
      cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8:
            // Tag 8 is field 1 as a varint bool; any nonzero varint reads as true.
            this.isDirectClientInteraction = input.readBool();
            break;
        }
      }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // A false value is still written, since null rather than false marks the field as absent.
      if (this.isDirectClientInteraction != null) {
        output.writeBool(1, this.isDirectClientInteraction);
      }
      super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.isDirectClientInteraction != null) {
        this.isDirectClientInteraction.booleanValue();
        size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
      }
      return size;
    }
  }
}
