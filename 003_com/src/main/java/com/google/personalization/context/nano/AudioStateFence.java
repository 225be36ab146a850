/*
 * Holds an audio-state fence message and moves it to and from the protocol buffer nano wire
 * format. readFrom, reached through mergeFrom, reads tagged varints into a trigger type, a
 * millisecond delta and six state fields. It sets one bit of bitField0_ for each field it accepts,
 * and keeps any value it rejects as unknown field data instead. writeTo and computeSerializedSize
 * check the same bits, so only fields that were read or explicitly marked are emitted, and the two
 * must agree for the cached size to match the bytes written. equals and hashCode cover the same
 * fields plus any unknown fields.
 */
package com.google.personalization.context.nano;

import com.google.personalization.context.audiostate.AudioState;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Extends ExtendableMessageNano, so tags this class does not recognise are stored in
 * unknownFieldData by the superclass and written back at the end of writeTo.
 */
public final class AudioStateFence extends ExtendableMessageNano<AudioStateFence> implements Cloneable {
    /**
     * Presence mask: 1 trigger type, 2 delta time, 4 headphone, 8 A2DP, 16 SCO, 32 microphone, 64
     * music, 128 speakerphone. A field whose bit is clear is skipped by writeTo and
     * computeSerializedSize, whatever value it holds.
     */
    public int bitField0_ = 0;
    /**
     * Starts as the value of the unknown headphone constant, or null if that constant is null.
     * Assigning this public field directly does not set bit 4, so the new value is not serialized
     * until that bit is also set.
     */
    public Integer headphoneState_ = AudioState.HeadPhoneState.UNKNOWN_HEADPHONE_STATE == null ? null : Integer.valueOf(AudioState.HeadPhoneState.UNKNOWN_HEADPHONE_STATE.value);
    /**
     * Same default rule as the headphone field; it is written only when bit 8 is set as well.
     */
    public Integer bluetoothA2DpState_ = AudioState.BluetoothA2DPState.UNKNOWN_BLUETOOTH_A2DP_STATE == null ? null : Integer.valueOf(AudioState.BluetoothA2DPState.UNKNOWN_BLUETOOTH_A2DP_STATE.value);
    /**
     * Field 1, bit 1. readFrom accepts only 0 to 18 here, while setTriggerType stores any int.
     */
    private int triggerType_ = 0;
    /**
     * Field 2, bit 2; read and written as a plain 64-bit varint with no range check.
     */
    private long deltaTimeMillis_ = 0;
    /**
     * Field 5, bit 16. Like the other state fields it defaults to its enum's unknown constant, and
     * only 0, 1 or 2 are accepted from the wire.
     */
    private Integer bluetoothScoState_ = AudioState.BluetoothSCOState.UNKNOWN_BLUETOOTH_SCO_STATE == null ? null : Integer.valueOf(AudioState.BluetoothSCOState.UNKNOWN_BLUETOOTH_SCO_STATE.value);
    /**
     * Field 6, bit 32, with the same default and accepted values as the other states.
     */
    private Integer microphoneState_ = AudioState.MicrophoneState.UNKNOWN_MICROPHONE_STATE == null ? null : Integer.valueOf(AudioState.MicrophoneState.UNKNOWN_MICROPHONE_STATE.value);
    /**
     * Field 7, bit 64.
     */
    private Integer musicState_ = AudioState.MusicState.UNKNOWN_MUSIC_STATE == null ? null : Integer.valueOf(AudioState.MusicState.UNKNOWN_MUSIC_STATE.value);
    /**
     * Field 8, bit 128.
     */
    private Integer speakerphoneState_ = AudioState.SpeakerPhoneState.UNKNOWN_SPEAKERPHONE_STATE == null ? null : Integer.valueOf(AudioState.SpeakerPhoneState.UNKNOWN_SPEAKERPHONE_STATE.value);

    /**
     * Delegates to readFrom, which merges into this instance without clearing it first, so a field
     * absent from the input keeps its current value and bit.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return readFrom(codedInputByteBufferNano);
    }

    public AudioStateFence() {
        // A negative cachedSize marks the serialized size as not yet computed, so the first size
        // query runs computeSerializedSize.
        this.cachedSize = -1;
    }

    /**
     * Loops over tags until the input ends or the superclass declines a tag. Each tag is the field
     * number times 8 plus the wire type, so 8 is field 1, 16 is field 2 and so on up to 64 for
     * field 8, all of them varints.
     */
    private final AudioStateFence readFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                // readTag returns 0 when the input is exhausted, which ends the merge.
                case 0:
                    return this;
                case 8:
                    // The position before the value is saved so that a rejected value can be
                    // re-read as an unknown field.
                    int position = codedInputByteBufferNano.getPosition();
                    try {
                        int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                        // A trigger type outside 0 to 18 raises an exception that the catch below
                        // turns into an unknown field. For example, 19 is kept in unknownFieldData
                        // while triggerType_ and bit 1 stay as they were.
                        if (readRawVarint32 < 0 || readRawVarint32 > 18) {
                            throw new IllegalArgumentException(new StringBuilder(43).append(readRawVarint32).append(" is not a valid enum TriggerType").toString());
                        }
                        this.triggerType_ = readRawVarint32;
                        this.bitField0_ |= 1;
                        continue;
                    } catch (IllegalArgumentException e) {
                        // Rewinding lets storeUnknownField copy the tag's whole value into
                        // unknownFieldData, so writeTo emits it again unchanged.
                        codedInputByteBufferNano.rewindToPosition(position);
                        storeUnknownField(codedInputByteBufferNano, readTag);
                        continue;
                    }
                case 16:
                    // Any 64-bit value is taken as is.
                    this.deltaTimeMillis_ = codedInputByteBufferNano.readRawVarint64();
                    this.bitField0_ |= 2;
                    continue;
                case 24:
                    int position2 = codedInputByteBufferNano.getPosition();
                    int readRawVarint322 = codedInputByteBufferNano.readRawVarint32();
                    // Only 0, 1 and 2 are accepted as headphone states. Any other number, say 5,
                    // is rewound and stored as unknown, so it survives a round trip while
                    // headphoneState_ and bit 4 keep their previous state.
                    switch (readRawVarint322) {
                        case 0:
                        case 1:
                        case 2:
                            this.headphoneState_ = Integer.valueOf(readRawVarint322);
                            this.bitField0_ |= 4;
                            continue;
                        default:
                            codedInputByteBufferNano.rewindToPosition(position2);
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            continue;
                    }
                case 32:
                    int position3 = codedInputByteBufferNano.getPosition();
                    int readRawVarint323 = codedInputByteBufferNano.readRawVarint32();
                    // Same 0-to-2 rule as the headphone field, here for the A2DP state on field 4
                    // with bit 8.
                    switch (readRawVarint323) {
                        case 0:
                        case 1:
                        case 2:
                            this.bluetoothA2DpState_ = Integer.valueOf(readRawVarint323);
                            this.bitField0_ |= 8;
                            continue;
                        default:
                            codedInputByteBufferNano.rewindToPosition(position3);
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            continue;
                    }
                case 40:
                    int position4 = codedInputByteBufferNano.getPosition();
                    int readRawVarint324 = codedInputByteBufferNano.readRawVarint32();
                    // Same rule for the SCO state on field 5 with bit 16.
                    switch (readRawVarint324) {
                        case 0:
                        case 1:
                        case 2:
                            this.bluetoothScoState_ = Integer.valueOf(readRawVarint324);
                            this.bitField0_ |= 16;
                            continue;
                        default:
                            codedInputByteBufferNano.rewindToPosition(position4);
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            continue;
                    }
                case 48:
                    int position5 = codedInputByteBufferNano.getPosition();
                    int readRawVarint325 = codedInputByteBufferNano.readRawVarint32();
                    // Same rule for the microphone state on field 6 with bit 32.
                    switch (readRawVarint325) {
                        case 0:
                        case 1:
                        case 2:
                            this.microphoneState_ = Integer.valueOf(readRawVarint325);
                            this.bitField0_ |= 32;
                            continue;
                        default:
                            codedInputByteBufferNano.rewindToPosition(position5);
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            continue;
                    }
                case 56:
                    int position6 = codedInputByteBufferNano.getPosition();
                    int readRawVarint326 = codedInputByteBufferNano.readRawVarint32();
                    // Same rule for the music state on field 7 with bit 64.
                    switch (readRawVarint326) {
                        case 0:
                        case 1:
                        case 2:
                            this.musicState_ = Integer.valueOf(readRawVarint326);
                            this.bitField0_ |= 64;
                            continue;
                        default:
                            codedInputByteBufferNano.rewindToPosition(position6);
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            continue;
                    }
                case 64:
                    int position7 = codedInputByteBufferNano.getPosition();
                    int readRawVarint327 = codedInputByteBufferNano.readRawVarint32();
                    // Same rule for the speakerphone state on field 8 with bit 128.
                    switch (readRawVarint327) {
                        case 0:
                        case 1:
                        case 2:
                            this.speakerphoneState_ = Integer.valueOf(readRawVarint327);
                            this.bitField0_ |= 128;
                            continue;
                        default:
                            codedInputByteBufferNano.rewindToPosition(position7);
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            continue;
                    }
                default:
                    // Unrecognised tags go to the superclass. A false return stops parsing and
                    // returns the fields read so far.
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Sets bit 1 so that writeTo and computeSerializedSize include field 1. Unlike readFrom, the
     * value is not range-checked.
     */
    public final AudioStateFence setTriggerType(int triggerType) {
        this.triggerType_ = triggerType;
        this.bitField0_ |= 1;
        return this;
    }

    /**
     * The class implements Cloneable, so the catch only rethrows the checked exception as an
     * AssertionError.
     */
    public final AudioStateFence clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Checks each of the eight fields in wire order, comparing its presence bit before its value,
     * then compares unknown field data.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AudioStateFence)) {
            return false;
        }
        AudioStateFence audioStateFence = (AudioStateFence) obj;
        if ((this.bitField0_ & 1) != (audioStateFence.bitField0_ & 1)) {
            return false;
        }
        if (this.triggerType_ != audioStateFence.triggerType_) {
            return false;
        }
        if ((this.bitField0_ & 2) != (audioStateFence.bitField0_ & 2)) {
            return false;
        }
        if (this.deltaTimeMillis_ != audioStateFence.deltaTimeMillis_) {
            return false;
        }
        if ((this.bitField0_ & 4) != (audioStateFence.bitField0_ & 4)) {
            return false;
        }
        if (this.headphoneState_ != audioStateFence.headphoneState_) {
            return false;
        }
        if ((this.bitField0_ & 8) != (audioStateFence.bitField0_ & 8)) {
            return false;
        }
        if (this.bluetoothA2DpState_ != audioStateFence.bluetoothA2DpState_) {
            return false;
        }
        if ((this.bitField0_ & 16) != (audioStateFence.bitField0_ & 16)) {
            return false;
        }
        if (this.bluetoothScoState_ != audioStateFence.bluetoothScoState_) {
            return false;
        }
        if ((this.bitField0_ & 32) != (audioStateFence.bitField0_ & 32)) {
            return false;
        }
        if (this.microphoneState_ != audioStateFence.microphoneState_) {
            return false;
        }
        if ((this.bitField0_ & 64) != (audioStateFence.bitField0_ & 64)) {
            return false;
        }
        if (this.musicState_ != audioStateFence.musicState_) {
            return false;
        }
        if ((this.bitField0_ & 128) != (audioStateFence.bitField0_ & 128)) {
            return false;
        }
        if (this.speakerphoneState_ != audioStateFence.speakerphoneState_) {
            return false;
        }
        // A null unknownFieldData and an empty one count as equal, so a message that never stored
        // unknown fields equals one whose store is empty.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return audioStateFence.unknownFieldData == null || audioStateFence.unknownFieldData.isEmpty();
        } else {
            return this.unknownFieldData.equals(audioStateFence.unknownFieldData);
        }
    }

    /**
     * Starts from 527 (17 times 31) plus the hash of the class name, then folds in each value by
     * multiplying by 31. bitField0_ itself is not part of the hash.
     */
    public final int hashCode() {
        int hashCode = ((527 + getClass().getName().hashCode()) * 31) + this.triggerType_;
        // The long delta is reduced to 32 bits by XOR of its high and low halves; for example,
        // 0x100000001 folds to 0.
        hashCode = (hashCode * 31) + ((int) (this.deltaTimeMillis_ ^ (this.deltaTimeMillis_ >>> 32)));
        // Unset (null) states are skipped entirely rather than hashed as zero.
        if (this.headphoneState_ != null) {
            hashCode = (hashCode * 31) + this.headphoneState_.intValue();
        }
        if (this.bluetoothA2DpState_ != null) {
            hashCode = (hashCode * 31) + this.bluetoothA2DpState_.intValue();
        }
        if (this.bluetoothScoState_ != null) {
            hashCode = (hashCode * 31) + this.bluetoothScoState_.intValue();
        }
        if (this.microphoneState_ != null) {
            hashCode = (hashCode * 31) + this.microphoneState_.intValue();
        }
        if (this.musicState_ != null) {
            hashCode = (hashCode * 31) + this.musicState_.intValue();
        }
        if (this.speakerphoneState_ != null) {
            hashCode = (hashCode * 31) + this.speakerphoneState_.intValue();
        }
        // This last multiply makes room for the unknown-field hash. That hash is 0 when there is
        // no unknown data, matching the null-or-empty rule in equals.
        hashCode *= 31;
        int unknownHash;
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            unknownHash = 0;
        } else {
            unknownHash = this.unknownFieldData.hashCode();
        }
        return unknownHash + hashCode;
    }

    /**
     * Writes fields 1 to 8 in order, each only when its bit is set; the state fields also need a
     * non-null value. super.writeTo then appends the stored unknown fields.
     */
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.triggerType_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt64(2, this.deltaTimeMillis_);
        }
        if ((this.bitField0_ & 4) != 0 && this.headphoneState_ != null) {
            codedOutputByteBufferNano.writeInt32(3, this.headphoneState_.intValue());
        }
        if ((this.bitField0_ & 8) != 0 && this.bluetoothA2DpState_ != null) {
            codedOutputByteBufferNano.writeInt32(4, this.bluetoothA2DpState_.intValue());
        }
        if ((this.bitField0_ & 16) != 0 && this.bluetoothScoState_ != null) {
            codedOutputByteBufferNano.writeInt32(5, this.bluetoothScoState_.intValue());
        }
        if ((this.bitField0_ & 32) != 0 && this.microphoneState_ != null) {
            codedOutputByteBufferNano.writeInt32(6, this.microphoneState_.intValue());
        }
        if ((this.bitField0_ & 64) != 0 && this.musicState_ != null) {
            codedOutputByteBufferNano.writeInt32(7, this.musicState_.intValue());
        }
        if ((this.bitField0_ & 128) != 0 && this.speakerphoneState_ != null) {
            codedOutputByteBufferNano.writeInt32(8, this.speakerphoneState_.intValue());
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected final int computeSerializedSize() {
        // Starts from the superclass's size for unknown fields and adds each field under exactly
        // the conditions writeTo uses, so the size matches the bytes written.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.triggerType_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(2, this.deltaTimeMillis_);
        }
        if ((this.bitField0_ & 4) != 0 && this.headphoneState_ != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.headphoneState_.intValue());
        }
        if ((this.bitField0_ & 8) != 0 && this.bluetoothA2DpState_ != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, this.bluetoothA2DpState_.intValue());
        }
        if ((this.bitField0_ & 16) != 0 && this.bluetoothScoState_ != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, this.bluetoothScoState_.intValue());
        }
        if ((this.bitField0_ & 32) != 0 && this.microphoneState_ != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, this.microphoneState_.intValue());
        }
        if ((this.bitField0_ & 64) != 0 && this.musicState_ != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(7, this.musicState_.intValue());
        }
        // The last field is handled by an early return: if bit 128 is clear or the value is null,
        // the running total is already the result.
        if ((this.bitField0_ & 128) == 0 || this.speakerphoneState_ == null) {
            return computeSerializedSize;
        }
        return computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(8, this.speakerphoneState_.intValue());
    }
}
