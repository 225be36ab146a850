/*
 * Holds a nested condition message in protobuf nano form: a type code, a list of child conditions
 * of the same class, and one optional slot per kind of sub-condition, and it moves these to and
 * from the wire format. mergeFrom reads tags in a loop and fills the fields, writeTo emits them in
 * field-number order, and computeSerializedSize must count exactly the bytes writeTo produces.
 * Field numbers map to tags as number times eight plus the wire type, so field 3 arrives as 26 and
 * field 22 as 176 or 178. The bit in bitField0_ and the null checks decide which fields count as
 * present.
 */
package com.google.personalization.context.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.personalization.context.ActivityFence;
import com.google.personalization.context.PredictiveParameters;
import com.google.personalization.context.Source;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ContextFence extends ExtendableMessageNano<ContextFence>
    implements Cloneable {
  /**
   * Zero-length array shared by every instance with no children, built once on first use.
   */
  private static volatile ContextFence[] _emptyArray;
  private ActivityFence activityFence;
  private PredictiveParameters predictiveParameters;
  private Source source;
  /**
   * Bit 1 records that type_ was set explicitly, so a type of 0 is still written when it was
   * assigned or parsed.
   */
  private int bitField0_ = 0;
  public int type_ = 0;
  /**
   * Child conditions of the same class, so one message can hold a tree of conditions.
   */
  public ContextFence[] fenceList;
  public TimeFence timeFence = null;
  private LocationFence locationFence = null;
  private PlaceFence placeFence = null;
  private ScreenFence screenFence = null;
  private PowerConnectionFence powerConnectionFence = null;
  private PhoneLockFence phoneLockFence = null;
  public AudioStateFence audioStateFence = null;
  private BeaconFence beaconFence = null;
  private NetworkStateFence networkStateFence = null;
  private WanderStateFence wanderStateFence = null;
  private TimeIntervalFence timeIntervalFence = null;
  private InstalledAppsFence installedAppsFence = null;
  private PhoneCallFence phoneCallFence = null;
  private ProximityDistanceFence proximityDistanceFence = null;
  private SunStateFence sunStateFence = null;
  private TimeFence localTimeFence = null;
  private WeatherFence weatherFence = null;
  /**
   * Holds only values that passed ContextCategoryOuterClass.checkContextNameOrThrow during
   * parsing; other values go to the unknown fields.
   */
  private int[] requestedSnapshot = WireFormatNano.EMPTY_INT_ARRAY;
  private ShushStateFence shushStateFence = null;

  /**
   * Double-checked lazy initialisation: the volatile field lets the unlocked first read see a
   * fully built array, and the second check under InternalNano.LAZY_INIT_LOCK stops two threads
   * from each creating one.
   */
  private static ContextFence[] emptyArray()
  {
    if (_emptyArray == null)
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (_emptyArray == null)
          _emptyArray = new ContextFence[0];
      }
    return _emptyArray;
  }

  public ContextFence()
  {
    this.fenceList = emptyArray();
    // In the nano runtime, -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  /**
   * Sets the type and marks it present, so writeTo emits field 1 even when the value is 0. Returns
   * this so calls can be chained.
   */
  public final ContextFence setType(int value)
  {
    this.type_ = value;
    this.bitField0_ |= 1;
    return this;
  }

  /**
   * Deep copy: super.clone copies every field, then each nano sub-message, each child and the
   * snapshot array are replaced with copies so edits to the clone do not reach the original.
   */
  public final ContextFence clone() {
    ContextFence fence = null;
    try
    {
      ContextFence cloned = super.clone();
      fence = cloned;
    }
    catch (CloneNotSupportedException e)
    {
      // Cannot happen because the class implements Cloneable; it is turned into an error rather
      // than declared.
      throw new AssertionError(e);
    }
    // An empty or null list is left as copied by super.clone, so the clone refers to the same
    // zero-length array.
    if ((this.fenceList != null) && (this.fenceList.length > 0)) {
      fence.fenceList = new ContextFence[this.fenceList.length];
      for (int i = 0; i < this.fenceList.length; i++)
        if (this.fenceList[i] != null)
          fence.fenceList[i] = this.fenceList[i].clone();
    }
    if (this.timeFence != null)
      fence.timeFence = this.timeFence.clone();
    if (this.locationFence != null)
      fence.locationFence = this.locationFence.clone();
    if (this.placeFence != null)
      fence.placeFence = this.placeFence.clone();
    // The lite messages activityFence, source and predictiveParameters are assigned, not cloned,
    // so the clone and the original refer to the same objects.
    if (this.activityFence != null)
      fence.activityFence = this.activityFence;
    if (this.screenFence != null)
      fence.screenFence = this.screenFence.clone();
    if (this.powerConnectionFence != null)
      fence.powerConnectionFence = this.powerConnectionFence.clone();
    if (this.phoneLockFence != null)
      fence.phoneLockFence = this.phoneLockFence.clone();
    if (this.audioStateFence != null)
      fence.audioStateFence = this.audioStateFence.clone();
    if (this.beaconFence != null)
      fence.beaconFence = this.beaconFence.clone();
    if (this.networkStateFence != null)
      fence.networkStateFence = this.networkStateFence.clone();
    if (this.source != null)
      fence.source = this.source;
    if (this.wanderStateFence != null)
      fence.wanderStateFence = this.wanderStateFence.clone();
    if (this.timeIntervalFence != null)
      fence.timeIntervalFence = this.timeIntervalFence.clone();
    if (this.installedAppsFence != null)
      fence.installedAppsFence = this.installedAppsFence.clone();
    if (this.phoneCallFence != null)
      fence.phoneCallFence = this.phoneCallFence.clone();
    if (this.proximityDistanceFence != null)
      fence.proximityDistanceFence = this.proximityDistanceFence.clone();
    if (this.sunStateFence != null)
      fence.sunStateFence = this.sunStateFence.clone();
    if (this.localTimeFence != null)
      fence.localTimeFence = this.localTimeFence.clone();
    if (this.weatherFence != null)
      fence.weatherFence = this.weatherFence.clone();
    if ((this.requestedSnapshot != null) && (this.requestedSnapshot.length > 0))
      fence.requestedSnapshot = this.requestedSnapshot.clone();
    if (this.predictiveParameters != null)
      fence.predictiveParameters = this.predictiveParameters;
    if (this.shushStateFence != null)
      fence.shushStateFence = this.shushStateFence.clone();
    return fence;
  }

  public final boolean equals(Object other) {
    if (!(other instanceof ContextFence))
      return false;
    // Field-by-field comparison is done by messageNanoEquals. Any subclass is accepted by the
    // instanceof check, but the final methods keep the behaviour the same.
    return messageNanoEquals(this, (ContextFence)other);
  }

  public final int hashCode() {
    // Standard 31-multiplier chain seeded with the class name's hash, adding one term per field in
    // field order. A null sub-message adds 0.
    int result = ((getClass().getName().hashCode() + 527) * 31 + this.type_) * 31
        + InternalNano.hashCode(this.fenceList);
    result = result * 31 + (this.timeFence == null ? 0 : this.timeFence.hashCode());
    result = result * 31 + (this.locationFence == null ? 0 : this.locationFence.hashCode());
    result = result * 31 + (this.placeFence == null ? 0 : this.placeFence.hashCode());
    result = result * 31 + (this.activityFence == null ? 0 : this.activityFence.hashCode());
    result = result * 31 + (this.screenFence == null ? 0 : this.screenFence.hashCode());
    result = result * 31 + (this.powerConnectionFence == null ? 0 : this.powerConnectionFence.hashCode());
    result = result * 31 + (this.phoneLockFence == null ? 0 : this.phoneLockFence.hashCode());
    result = result * 31 + (this.audioStateFence == null ? 0 : this.audioStateFence.hashCode());
    result = result * 31 + (this.beaconFence == null ? 0 : this.beaconFence.hashCode());
    result = result * 31 + (this.networkStateFence == null ? 0 : this.networkStateFence.hashCode());
    result = result * 31 + (this.source == null ? 0 : this.source.hashCode());
    result = result * 31 + (this.wanderStateFence == null ? 0 : this.wanderStateFence.hashCode());
    result = result * 31 + (this.timeIntervalFence == null ? 0 : this.timeIntervalFence.hashCode());
    result = result * 31 + (this.installedAppsFence == null ? 0 : this.installedAppsFence.hashCode());
    result = result * 31 + (this.phoneCallFence == null ? 0 : this.phoneCallFence.hashCode());
    result = result * 31 + (this.proximityDistanceFence == null ? 0 : this.proximityDistanceFence.hashCode());
    result = result * 31 + (this.sunStateFence == null ? 0 : this.sunStateFence.hashCode());
    result = result * 31 + (this.localTimeFence == null ? 0 : this.localTimeFence.hashCode());
    result = result * 31 + (this.weatherFence == null ? 0 : this.weatherFence.hashCode());
    result = result * 31 + InternalNano.hashCode(this.requestedSnapshot);
    result = result * 31 + (this.predictiveParameters == null ? 0 : this.predictiveParameters.hashCode());
    result = result * 31 + (this.shushStateFence == null ? 0 : this.shushStateFence.hashCode());
    // Empty unknown-field data hashes as 0, the same as null, so a message that parsed no unknown
    // fields matches one that never had any.
    result = result * 31
        + ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()) ? this.unknownFieldData.hashCode() : 0);
    return result;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
      throws IOException
  {
    return mergeFromInternal(input);
  }

  /**
   * Reads tags until tag 0 at end of input, or until the default branch stops. A sub-message that
   * is already set is reused, so a second occurrence merges into it. A lite field is replaced each
   * time.
   */
  private final ContextFence mergeFromInternal(CodedInputByteBufferNano input)
      throws IOException {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      // Field 1 as a varint. Only 0 to 23 are accepted. Any other value makes the input rewind to
      // before the varint, and the value is kept as an unknown field, so it survives a later
      // writeTo.
      case 8:
      {
        int position = input.getPosition();
        try
        {
          int value = input.readRawVarint32();
          switch (value)
          {
          default:
            throw new IllegalArgumentException(new StringBuilder(36).append(value)
                .append(" is not a valid enum Type").toString());
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
          case 10:
          case 11:
          case 12:
          case 13:
          case 14:
          case 15:
          case 16:
          case 17:
          case 18:
          case 19:
          case 20:
          case 21:
          case 22:
          case 23:
          }
          // Reached only by falling through from one of the accepted cases, because the default
          // branch throws.
          this.type_ = value;
          this.bitField0_ |= 1;
        } catch (IllegalArgumentException e) {
          input.rewindToPosition(position);
          storeUnknownField(input, tag);
        }
        break;
      }
      // getRepeatedFieldArrayLength counts how many field-2 entries follow in a row. They are all
      // appended in one pass, so the array grows once per run, not once per element.
      case 18:
      {
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
        int index = this.fenceList == null ? 0 : this.fenceList.length;
        ContextFence[] fences = new ContextFence[index + arrayLength];
        if (index != 0)
          System.arraycopy(this.fenceList, 0, fences, 0, index);
        // Every element but the last is followed by reading the next tag, which is known to be 18.
        // The last tag is not read here, so the main loop's readTag sees the tag after the run.
        // For example, with 2 existing children and a run of 3, the array has length 5: indices 2
        // and 3 read a tag afterwards and index 4 does not.
        for (; index < fences.length - 1; ++index) {
          fences[index] = new ContextFence();
          input.readMessage(fences[index]);
          input.readTag();
        }
        fences[index] = new ContextFence();
        input.readMessage(fences[index]);
        this.fenceList = fences;
        break;
      }
      case 26:
        // Field 3. The same create-if-null-then-merge pattern repeats for every nano sub-message
        // below.
        if (this.timeFence == null)
          this.timeFence = new TimeFence();
        input.readMessage(this.timeFence);
        break;
      case 34:
        if (this.locationFence == null)
          this.locationFence = new LocationFence();
        input.readMessage(this.locationFence);
        break;
      case 42:
        if (this.placeFence == null)
          this.placeFence = new PlaceFence();
        input.readMessage(this.placeFence);
        break;
      // Field 6 is parsed with the full protobuf lite parser, and the result replaces any earlier
      // value instead of merging into it.
      case 50:
        this.activityFence = ((ActivityFence)input.readMessageLite((Parser) ActivityFence.DEFAULT_INSTANCE.getParserForType()));
        break;
      case 58:
        if (this.screenFence == null)
          this.screenFence = new ScreenFence();
        input.readMessage(this.screenFence);
        break;
      case 66:
        if (this.powerConnectionFence == null)
          this.powerConnectionFence = new PowerConnectionFence();
        input.readMessage(this.powerConnectionFence);
        break;
      case 74:
        if (this.phoneLockFence == null)
          this.phoneLockFence = new PhoneLockFence();
        input.readMessage(this.phoneLockFence);
        break;
      case 82:
        if (this.audioStateFence == null)
          this.audioStateFence = new AudioStateFence();
        input.readMessage(this.audioStateFence);
        break;
      case 90:
        if (this.beaconFence == null)
          this.beaconFence = new BeaconFence();
        input.readMessage(this.beaconFence);
        break;
      case 98:
        if (this.networkStateFence == null)
          this.networkStateFence = new NetworkStateFence();
        input.readMessage(this.networkStateFence);
        break;
      case 106:
        this.source = ((Source)input.readMessageLite((Parser) Source.DEFAULT_INSTANCE.getParserForType()));
        break;
      case 114:
        if (this.wanderStateFence == null)
          this.wanderStateFence = new WanderStateFence();
        input.readMessage(this.wanderStateFence);
        break;
      case 122:
        if (this.timeIntervalFence == null)
          this.timeIntervalFence = new TimeIntervalFence();
        input.readMessage(this.timeIntervalFence);
        break;
      case 130:
        if (this.installedAppsFence == null)
          this.installedAppsFence = new InstalledAppsFence();
        input.readMessage(this.installedAppsFence);
        break;
      case 138:
        if (this.phoneCallFence == null)
          this.phoneCallFence = new PhoneCallFence();
        input.readMessage(this.phoneCallFence);
        break;
      case 146:
        if (this.proximityDistanceFence == null)
          this.proximityDistanceFence = new ProximityDistanceFence();
        input.readMessage(this.proximityDistanceFence);
        break;
      case 154:
        if (this.sunStateFence == null)
          this.sunStateFence = new SunStateFence();
        input.readMessage(this.sunStateFence);
        break;
      case 162:
        // Field 20 uses the same TimeFence type as field 3 but is stored separately.
        if (this.localTimeFence == null)
          this.localTimeFence = new TimeFence();
        input.readMessage(this.localTimeFence);
        break;
      case 170:
        if (this.weatherFence == null)
          this.weatherFence = new WeatherFence();
        input.readMessage(this.weatherFence);
        break;
      case 176:
      {
        // Unpacked repeated enum; invalid values are kept as unknown fields.
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 176);
        int[] values = new int[arrayLength];
        int count = 0;
        for (int j = 0; j < arrayLength; j++)
        {
          // The first tag was already read by the main loop, and each later element is preceded by
          // its own repeated 176 tag.
          if (j != 0)
            input.readTag();
          int position = input.getPosition();
          try
          {
            // An invalid value rewinds and is stored as an unknown field under tag 176. It is left
            // out of count, so values may be only partly filled.
            values[count] = ContextCategoryOuterClass.checkContextNameOrThrow(input.readRawVarint32());
            ++count;
          }
          catch (IllegalArgumentException e)
          {
            input.rewindToPosition(position);
            storeUnknownField(input, tag);
          }
        }
        if (count != 0)
        {
          int existing = this.requestedSnapshot == null ? 0 : this.requestedSnapshot.length;
          // With no existing values and every value valid, the array is used as it is. Otherwise
          // the result is built at the exact size: for example, 2 existing values plus a run of 3
          // with one invalid gives count 2 and a merged length of 4.
          if ((existing == 0) && (count == values.length))
          {
            this.requestedSnapshot = values;
          }
          else
          {
            int[] merged = new int[existing + count];
            if (existing != 0)
              System.arraycopy(this.requestedSnapshot, 0, merged, 0, existing);
            System.arraycopy(values, 0, merged, existing, count);
            this.requestedSnapshot = merged;
          }
        }
        break;
      }
      case 178:
      {
        // Packed repeated enum: count the valid values first, then read them.
        int limit = input.pushLimit(input.readRawVarint32());
        // The length prefix is pushed as a limit, so getBytesUntilLimit reaches 0 at the end of
        // this packed block.
        int startPosition = input.getPosition();
        int count = 0;
        while (input.getBytesUntilLimit() > 0)
          try
          {
            // First pass: only counts the valid values so the merged array can be sized exactly.
            // The varint is consumed before the check, so an invalid one is skipped here.
            ContextCategoryOuterClass.checkContextNameOrThrow(input.readRawVarint32());
            ++count;
          }
          catch (IllegalArgumentException e) { }
        // With no valid values, nothing is rewound. The pass above has already consumed the block,
        // and popLimit restores the outer limit.
        if (count != 0)
        {
          // Second pass over the same bytes writes the valid values after the existing ones. index
          // counts up from the old length and ends at count plus the old length.
          input.rewindToPosition(startPosition);
          int index = this.requestedSnapshot == null ? 0 : this.requestedSnapshot.length;
          int[] merged = new int[count + index];
          if (index != 0)
            System.arraycopy(this.requestedSnapshot, 0, merged, 0, index);
          while (input.getBytesUntilLimit() > 0) {
            int position = input.getPosition();
            try {
              merged[index] = ContextCategoryOuterClass.checkContextNameOrThrow(input.readRawVarint32());
              ++index;
            }
            catch (IllegalArgumentException e) {
              input.rewindToPosition(position);
              // The invalid value is stored under the unpacked tag 176, so when written back it
              // comes out as one unpacked element.
              storeUnknownField(input, 176);
            }
          }
          this.requestedSnapshot = merged;
        }
        // Must follow both passes. It restores the enclosing limit so the main loop can read tags
        // beyond the packed block.
        input.popLimit(limit);
        break;
      }
      case 186:
        this.predictiveParameters = ((PredictiveParameters)input.readMessageLite((Parser) PredictiveParameters.DEFAULT_INSTANCE.getParserForType()));
        break;
      case 194:
        if (this.shushStateFence == null)
          this.shushStateFence = new ShushStateFence();
        input.readMessage(this.shushStateFence);
        break;
      // Unrecognised tags are kept as unknown fields. When storeUnknownField returns false,
      // parsing stops and returns this.
      default:
        if (!super.storeUnknownField(input, tag))
          return this;
        break;
      }
    }
  }

  /**
   * Writes present fields in ascending field-number order, then the stored unknown fields. Null
   * children are skipped, and any change here must be mirrored in computeSerializedSize.
   */
  public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    int i;
    if ((this.bitField0_ & 0x1) != 0)
      output.writeInt32(1, this.type_);
    if ((this.fenceList != null) && (this.fenceList.length > 0))
      for (i = 0; i < this.fenceList.length; ++i) {
        ContextFence fence = this.fenceList[i];
        if (fence != null)
          output.writeMessage(2, fence);
      }
    if (this.timeFence != null)
      output.writeMessage(3, this.timeFence);
    if (this.locationFence != null)
      output.writeMessage(4, this.locationFence);
    if (this.placeFence != null)
      output.writeMessage(5, this.placeFence);
    if (this.activityFence != null)
      output.writeMessageLite(6, this.activityFence);
    if (this.screenFence != null)
      output.writeMessage(7, this.screenFence);
    if (this.powerConnectionFence != null)
      output.writeMessage(8, this.powerConnectionFence);
    if (this.phoneLockFence != null)
      output.writeMessage(9, this.phoneLockFence);
    if (this.audioStateFence != null)
      output.writeMessage(10, this.audioStateFence);
    if (this.beaconFence != null)
      output.writeMessage(11, this.beaconFence);
    if (this.networkStateFence != null)
      output.writeMessage(12, this.networkStateFence);
    if (this.source != null)
      output.writeMessageLite(13, this.source);
    if (this.wanderStateFence != null)
      output.writeMessage(14, this.wanderStateFence);
    if (this.timeIntervalFence != null)
      output.writeMessage(15, this.timeIntervalFence);
    if (this.installedAppsFence != null)
      output.writeMessage(16, this.installedAppsFence);
    if (this.phoneCallFence != null)
      output.writeMessage(17, this.phoneCallFence);
    if (this.proximityDistanceFence != null)
      output.writeMessage(18, this.proximityDistanceFence);
    if (this.sunStateFence != null)
      output.writeMessage(19, this.sunStateFence);
    if (this.localTimeFence != null)
      output.writeMessage(20, this.localTimeFence);
    if (this.weatherFence != null)
      output.writeMessage(21, this.weatherFence);
    // requestedSnapshot is written unpacked, as tag 176 and a varint for each element, never as a
    // packed block.
    if ((this.requestedSnapshot != null) && (this.requestedSnapshot.length > 0))
      for (i = 0; i < this.requestedSnapshot.length; ++i)
        output.writeInt32(22, this.requestedSnapshot[i]);
    if (this.predictiveParameters != null)
      output.writeMessageLite(23, this.predictiveParameters);
    if (this.shushStateFence != null)
      output.writeMessage(24, this.shushStateFence);
    super.writeTo(output);
  }

  /**
   * Starts from the unknown fields' size, then adds each present field using the same conditions
   * as writeTo. Lite messages are measured with CodedOutputStream, since they are written with
   * writeMessageLite.
   */
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 0x1) != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.type_);
    if ((this.fenceList != null) && (this.fenceList.length > 0))
      for (int i1 = 0; i1 < this.fenceList.length; ++i1) {
        ContextFence fence = this.fenceList[i1];
        if (fence != null)
          size += CodedOutputByteBufferNano.computeMessageSize(2, fence);
      }
    if (this.timeFence != null)
      size += CodedOutputByteBufferNano.computeMessageSize(3, this.timeFence);
    if (this.locationFence != null)
      size += CodedOutputByteBufferNano.computeMessageSize(4, this.locationFence);
    if (this.placeFence != null)
      size += CodedOutputByteBufferNano.computeMessageSize(5, this.placeFence);
    if (this.activityFence != null)
      size += CodedOutputStream.computeMessageSize(6, this.activityFence);
    if (this.screenFence != null)
      size += CodedOutputByteBufferNano.computeMessageSize(7, this.screenFence);
    if (this.powerConnectionFence != null)
      size += CodedOutputByteBufferNano.computeMessageSize(8, this.powerConnectionFence);
    if (this.phoneLockFence != null)
      size += CodedOutputByteBufferNano.computeMessageSize(9, this.phoneLockFence);
    if (this.audioStateFence != null)
      size += CodedOutputByteBufferNano.computeMessageSize(10, this.audioStateFence);
    if (this.beaconFence != null)
      size += CodedOutputByteBufferNano.computeMessageSize(11, this.beaconFence);
    if (this.networkStateFence != null)
      size += CodedOutputByteBufferNano.computeMessageSize(12, this.networkStateFence);
    if (this.source != null)
      size += CodedOutputStream.computeMessageSize(13, this.source);
    if (this.wanderStateFence != null)
      size += CodedOutputByteBufferNano.computeMessageSize(14, this.wanderStateFence);
    if (this.timeIntervalFence != null)
      size += CodedOutputByteBufferNano.computeMessageSize(15, this.timeIntervalFence);
    if (this.installedAppsFence != null)
      size += CodedOutputByteBufferNano.computeMessageSize(16, this.installedAppsFence);
    if (this.phoneCallFence != null)
      size += CodedOutputByteBufferNano.computeMessageSize(17, this.phoneCallFence);
    if (this.proximityDistanceFence != null)
      size += CodedOutputByteBufferNano.computeMessageSize(18, this.proximityDistanceFence);
    if (this.sunStateFence != null)
      size += CodedOutputByteBufferNano.computeMessageSize(19, this.sunStateFence);
    if (this.localTimeFence != null)
      size += CodedOutputByteBufferNano.computeMessageSize(20, this.localTimeFence);
    if (this.weatherFence != null)
      size += CodedOutputByteBufferNano.computeMessageSize(21, this.weatherFence);
    // For example, three snapshot values that each fit in one varint byte add 3 bytes of data plus
    // 6 bytes of tags, 9 bytes in all.
    if ((this.requestedSnapshot != null) && (this.requestedSnapshot.length > 0))
    {
      int dataSize = 0;
      for (int m = 0; m < this.requestedSnapshot.length; ++m)
        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.requestedSnapshot[m]);
      // Each element carries a two-byte tag for field 22.
      size = size + dataSize + 2 * this.requestedSnapshot.length;
    }
    if (this.predictiveParameters != null)
      size += CodedOutputStream.computeMessageSize(23, this.predictiveParameters);
    if (this.shushStateFence != null)
      size += CodedOutputByteBufferNano.computeMessageSize(24, this.shushStateFence);
    return size;
  }
}
