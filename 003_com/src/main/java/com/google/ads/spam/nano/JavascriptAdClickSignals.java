/*
 * Holds a set of optional client-side click and page signals as a protocol buffer nano message and
 * converts it to and from the wire format. writeTo and computeSerializedSize walk the same fields
 * in the same ascending field-number order under the same presence tests, so the size reported for
 * a nested copy matches the bytes written. mergeFrom reads tags until end of input. It overwrites
 * scalar fields, merges nested messages into any instance already present, and keeps unrecognized
 * fields in the inherited unknown-field store so writeTo can send them back out after the known
 * fields.
 */
package com.google.ads.spam.nano;

import com.google.common.logging.nano.EncryptedMessageProto;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * Presence is tracked per field: boxed and reference fields use null for absent, and the three
 * enum fields use Integer.MIN_VALUE instead, which is why those three are plain ints.
 */
public final class JavascriptAdClickSignals extends ExtendableMessageNano<JavascriptAdClickSignals> {

    /**
     * Field 1, written as an int32 varint; leaving it null omits it from the output, while setting
     * it to 0 writes an explicit zero that a reader can tell apart from absence.
     */
    public Integer numMouseovers = null;

    public Integer clickLocation = null;

    /**
     * Fields 3 and 4 are independent of each other, so setting one without the other writes only
     * that one.
     */
    public Integer clickX = null;

    public Integer clickY = null;

    public Integer clickDuration = null;

    public Integer javascriptComputation = null;

    public Integer callstackFrames = null;

    public Integer timeIn = null;

    /**
     * Fields 9 to 16 are plain int32 values; no range or unit is checked here, so any int is
     * accepted on both write and read.
     */
    public Integer medianDeltaTime = null;

    public Integer maxDeltaTime = null;

    public Integer medianDeltaSquareDistance = null;

    public Integer totalMousemoves = null;

    public Integer totalDistance = null;

    public Integer lastDeltaSquareDistance = null;

    public Integer maxAngle = null;

    public Integer angleDispersion = null;

    public Integer mouseButton = null;

    /**
     * Field 18, a length-delimited nested message; if the input carries it more than once,
     * mergeFrom merges the later copy into this same object rather than replacing it.
     */
    public BotGuardResponse botguardResponse = null;

    public Integer iframeMoves = null;

    public Integer touchDuration = null;

    /**
     * Fields 21 to 24 share one nested type and follow the same merge-on-repeat rule as
     * botguardResponse.
     */
    public JavaScriptSignalCoordinate mouseStartPosition = null;

    public JavaScriptSignalCoordinate mouseEndPosition = null;

    public JavaScriptSignalCoordinate touchStartPosition = null;

    public JavaScriptSignalCoordinate touchEndPosition = null;

    public Integer buttonExpansionDelay = null;

    /**
     * Field 26, written with writeString, which encodes the text as UTF-8 behind a length prefix.
     */
    public String navigatorPlatform = null;

    public Integer renderToViewTime = null;

    public Integer mouseoverDuration = null;

    public Integer touchInterval = null;

    public Integer devicePixelRatio = null;

    /** Enum value; Integer.MIN_VALUE means unset. */
    public int navigatorConnectionType = Integer.MIN_VALUE;

    /**
     * Field 32, an ordinary int32 with no value check on read, unlike navigatorConnectionType
     * above.
     */
    public Integer navigatorConnectionTypeHash = null;

    /**
     * Field 33 holds the plain plugin message and field 34 an EncryptedMessageProto; each is
     * written whenever it is non-null, so both can appear in the same message.
     */
    public PluginList pluginList = null;

    public EncryptedMessageProto encryptedPluginList = null;

    public String ancestorOriginsChain = null;

    /**
     * Field 36; Boolean rather than boolean so that false can still be written while null means
     * absent.
     */
    public Boolean ancestorOriginsUndefined = null;

    /** Enum value; Integer.MIN_VALUE means unset. */
    public int documentFocus = Integer.MIN_VALUE;

    /** Enum value; Integer.MIN_VALUE means unset. */
    public int spellcheck = Integer.MIN_VALUE;

    /**
     * Field 39, the highest field number here; mergeFrom reads it from tag 312, which is 39
     * shifted left three bits with wire type 0.
     */
    public Integer maxConnections = null;

    /**
     * Starts with no stored unknown fields; a cachedSize of -1 marks the serialized size as not
     * yet computed, so the first size request runs computeSerializedSize.
     */
    public JavascriptAdClickSignals() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * Emits fields in ascending field-number order; computeSerializedSize must test exactly the
     * same conditions, or a parent message's length prefix will disagree with the bytes actually
     * written.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // writeInt32 sign-extends negative values to a 10-byte varint, so for example -1 here
        // costs 11 bytes with its one-byte tag.
        if (this.numMouseovers != null) {
            output.writeInt32(1, this.numMouseovers);
        }
        if (this.clickLocation != null) {
            output.writeInt32(2, this.clickLocation);
        }
        if (this.clickX != null) {
            output.writeInt32(3, this.clickX);
        }
        if (this.clickY != null) {
            output.writeInt32(4, this.clickY);
        }
        if (this.clickDuration != null) {
            output.writeInt32(5, this.clickDuration);
        }
        if (this.javascriptComputation != null) {
            output.writeInt32(6, this.javascriptComputation);
        }
        if (this.callstackFrames != null) {
            output.writeInt32(7, this.callstackFrames);
        }
        if (this.timeIn != null) {
            output.writeInt32(8, this.timeIn);
        }
        if (this.medianDeltaTime != null) {
            output.writeInt32(9, this.medianDeltaTime);
        }
        if (this.maxDeltaTime != null) {
            output.writeInt32(10, this.maxDeltaTime);
        }
        if (this.medianDeltaSquareDistance != null) {
            output.writeInt32(11, this.medianDeltaSquareDistance);
        }
        if (this.totalMousemoves != null) {
            output.writeInt32(12, this.totalMousemoves);
        }
        if (this.totalDistance != null) {
            output.writeInt32(13, this.totalDistance);
        }
        if (this.lastDeltaSquareDistance != null) {
            output.writeInt32(14, this.lastDeltaSquareDistance);
        }
        if (this.maxAngle != null) {
            output.writeInt32(15, this.maxAngle);
        }
        if (this.angleDispersion != null) {
            output.writeInt32(16, this.angleDispersion);
        }
        if (this.mouseButton != null) {
            output.writeInt32(17, this.mouseButton);
        }
        if (this.botguardResponse != null) {
            // writeMessage writes the tag, then the nested message's length as a varint, then its
            // bytes.
            output.writeMessage(18, this.botguardResponse);
        }
        if (this.iframeMoves != null) {
            output.writeInt32(19, this.iframeMoves);
        }
        if (this.touchDuration != null) {
            output.writeInt32(20, this.touchDuration);
        }
        if (this.mouseStartPosition != null) {
            output.writeMessage(21, this.mouseStartPosition);
        }
        if (this.mouseEndPosition != null) {
            output.writeMessage(22, this.mouseEndPosition);
        }
        if (this.touchStartPosition != null) {
            output.writeMessage(23, this.touchStartPosition);
        }
        if (this.touchEndPosition != null) {
            output.writeMessage(24, this.touchEndPosition);
        }
        if (this.buttonExpansionDelay != null) {
            output.writeInt32(25, this.buttonExpansionDelay);
        }
        if (this.navigatorPlatform != null) {
            output.writeString(26, this.navigatorPlatform);
        }
        if (this.renderToViewTime != null) {
            output.writeInt32(27, this.renderToViewTime);
        }
        if (this.mouseoverDuration != null) {
            output.writeInt32(28, this.mouseoverDuration);
        }
        if (this.touchInterval != null) {
            output.writeInt32(29, this.touchInterval);
        }
        if (this.devicePixelRatio != null) {
            output.writeInt32(30, this.devicePixelRatio);
        }
        // The enum fields are compared with the MIN_VALUE sentinel instead of null; any other
        // value is written as is, even one that mergeFrom would drop on read, such as 10 for this
        // field.
        if (this.navigatorConnectionType != Integer.MIN_VALUE) {
            output.writeInt32(31, this.navigatorConnectionType);
        }
        if (this.navigatorConnectionTypeHash != null) {
            output.writeInt32(32, this.navigatorConnectionTypeHash);
        }
        if (this.pluginList != null) {
            output.writeMessage(33, this.pluginList);
        }
        if (this.encryptedPluginList != null) {
            output.writeMessage(34, this.encryptedPluginList);
        }
        if (this.ancestorOriginsChain != null) {
            output.writeString(35, this.ancestorOriginsChain);
        }
        if (this.ancestorOriginsUndefined != null) {
            output.writeBool(36, this.ancestorOriginsUndefined);
        }
        if (this.documentFocus != Integer.MIN_VALUE) {
            output.writeInt32(37, this.documentFocus);
        }
        if (this.spellcheck != Integer.MIN_VALUE) {
            output.writeInt32(38, this.spellcheck);
        }
        if (this.maxConnections != null) {
            output.writeInt32(39, this.maxConnections);
        }
        // Comes after every known field, so stored unknown fields and extensions inherited from
        // ExtendableMessageNano are appended after them.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the inherited size of unknown fields and extensions, then adds tag plus
        // payload for each present field; field numbers 1 to 15 take a one-byte tag and 16 to 39 a
        // two-byte tag, which the compute helpers account for.
        int size = super.computeSerializedSize();
        if (this.numMouseovers != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.numMouseovers);
        }
        if (this.clickLocation != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.clickLocation);
        }
        if (this.clickX != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.clickX);
        }
        if (this.clickY != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.clickY);
        }
        if (this.clickDuration != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.clickDuration);
        }
        if (this.javascriptComputation != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.javascriptComputation);
        }
        if (this.callstackFrames != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.callstackFrames);
        }
        if (this.timeIn != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.timeIn);
        }
        if (this.medianDeltaTime != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, this.medianDeltaTime);
        }
        if (this.maxDeltaTime != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.maxDeltaTime);
        }
        if (this.medianDeltaSquareDistance != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.medianDeltaSquareDistance);
        }
        if (this.totalMousemoves != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.totalMousemoves);
        }
        if (this.totalDistance != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(13, this.totalDistance);
        }
        if (this.lastDeltaSquareDistance != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(14, this.lastDeltaSquareDistance);
        }
        if (this.maxAngle != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(15, this.maxAngle);
        }
        if (this.angleDispersion != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(16, this.angleDispersion);
        }
        if (this.mouseButton != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(17, this.mouseButton);
        }
        if (this.botguardResponse != null) {
            // computeMessageSize counts the tag, the varint length prefix and the nested message's
            // own serialized size.
            size += CodedOutputByteBufferNano.computeMessageSize(18, this.botguardResponse);
        }
        if (this.iframeMoves != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(19, this.iframeMoves);
        }
        if (this.touchDuration != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(20, this.touchDuration);
        }
        if (this.mouseStartPosition != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(21, this.mouseStartPosition);
        }
        if (this.mouseEndPosition != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(22, this.mouseEndPosition);
        }
        if (this.touchStartPosition != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(23, this.touchStartPosition);
        }
        if (this.touchEndPosition != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(24, this.touchEndPosition);
        }
        if (this.buttonExpansionDelay != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(25, this.buttonExpansionDelay);
        }
        if (this.navigatorPlatform != null) {
            // computeStringSize counts the tag, the UTF-8 byte length as a varint and the bytes
            // themselves, so a 5-character ASCII string at field 26 costs 2 + 1 + 5 = 8 bytes.
            size += CodedOutputByteBufferNano.computeStringSize(26, this.navigatorPlatform);
        }
        if (this.renderToViewTime != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(27, this.renderToViewTime);
        }
        if (this.mouseoverDuration != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(28, this.mouseoverDuration);
        }
        if (this.touchInterval != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(29, this.touchInterval);
        }
        if (this.devicePixelRatio != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(30, this.devicePixelRatio);
        }
        if (this.navigatorConnectionType != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(31, this.navigatorConnectionType);
        }
        if (this.navigatorConnectionTypeHash != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(32, this.navigatorConnectionTypeHash);
        }
        if (this.pluginList != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(33, this.pluginList);
        }
        if (this.encryptedPluginList != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(34, this.encryptedPluginList);
        }
        if (this.ancestorOriginsChain != null) {
            size += CodedOutputByteBufferNano.computeStringSize(35, this.ancestorOriginsChain);
        }
        if (this.ancestorOriginsUndefined != null) {
            // A bool always takes one payload byte, so with the two-byte tag of field 36 this adds
            // 3.
            size += CodedOutputByteBufferNano.computeBoolSize(36, this.ancestorOriginsUndefined);
        }
        if (this.documentFocus != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(37, this.documentFocus);
        }
        if (this.spellcheck != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(38, this.spellcheck);
        }
        if (this.maxConnections != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(39, this.maxConnections);
        }
        // Only the total is returned; storing it in cachedSize is left to the inherited size
        // methods.
        return size;
    }

    /**
     * Reads one tag at a time; each tag is the field number shifted left three bits plus the wire
     * type, so case 8 is field 1 as a varint (1<<3 | 0) and case 146 is field 18 length-delimited
     * (18<<3 | 2).
     */
    @Override
    public JavascriptAdClickSignals mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of the input or of the current nested-message
                // limit, which ends the merge and returns this object.
                case 0:
                    return this;
                case 8:
                    // Scalar fields simply overwrite, so when a field repeats in the stream the
                    // last value wins.
                    this.numMouseovers = input.readInt32();
                    break;
                case 16:
                    this.clickLocation = input.readInt32();
                    break;
                case 24:
                    this.clickX = input.readInt32();
                    break;
                case 32:
                    this.clickY = input.readInt32();
                    break;
                case 40:
                    this.clickDuration = input.readInt32();
                    break;
                case 48:
                    this.javascriptComputation = input.readInt32();
                    break;
                case 56:
                    this.callstackFrames = input.readInt32();
                    break;
                case 64:
                    this.timeIn = input.readInt32();
                    break;
                case 72:
                    this.medianDeltaTime = input.readInt32();
                    break;
                case 80:
                    this.maxDeltaTime = input.readInt32();
                    break;
                case 88:
                    this.medianDeltaSquareDistance = input.readInt32();
                    break;
                case 96:
                    this.totalMousemoves = input.readInt32();
                    break;
                case 104:
                    this.totalDistance = input.readInt32();
                    break;
                case 112:
                    this.lastDeltaSquareDistance = input.readInt32();
                    break;
                case 120:
                    this.maxAngle = input.readInt32();
                    break;
                case 128:
                    this.angleDispersion = input.readInt32();
                    break;
                case 136:
                    this.mouseButton = input.readInt32();
                    break;
                case 146:
                    // Creating the object only when absent means fields already set on an existing
                    // botguardResponse survive unless the input carries new values for them.
                    if (this.botguardResponse == null) {
                        this.botguardResponse = new BotGuardResponse();
                    }
                    input.readMessage(this.botguardResponse);
                    break;
                case 152:
                    this.iframeMoves = input.readInt32();
                    break;
                case 160:
                    this.touchDuration = input.readInt32();
                    break;
                case 170:
                    if (this.mouseStartPosition == null) {
                        this.mouseStartPosition = new JavaScriptSignalCoordinate();
                    }
                    input.readMessage(this.mouseStartPosition);
                    break;
                case 178:
                    if (this.mouseEndPosition == null) {
                        this.mouseEndPosition = new JavaScriptSignalCoordinate();
                    }
                    input.readMessage(this.mouseEndPosition);
                    break;
                case 186:
                    if (this.touchStartPosition == null) {
                        this.touchStartPosition = new JavaScriptSignalCoordinate();
                    }
                    input.readMessage(this.touchStartPosition);
                    break;
                case 194:
                    if (this.touchEndPosition == null) {
                        this.touchEndPosition = new JavaScriptSignalCoordinate();
                    }
                    input.readMessage(this.touchEndPosition);
                    break;
                case 200:
                    this.buttonExpansionDelay = input.readInt32();
                    break;
                case 210:
                    // readString decodes the length-prefixed bytes as UTF-8 and replaces any
                    // earlier value.
                    this.navigatorPlatform = input.readString();
                    break;
                case 216:
                    this.renderToViewTime = input.readInt32();
                    break;
                case 224:
                    this.mouseoverDuration = input.readInt32();
                    break;
                case 232:
                    this.touchInterval = input.readInt32();
                    break;
                case 240:
                    this.devicePixelRatio = input.readInt32();
                    break;
                case 248:
                    // The varint is consumed before the range check, so an out-of-range value such
                    // as 12 leaves the stream correctly positioned, while the field keeps what it
                    // held before, MIN_VALUE if never set, and the value is not kept among unknown
                    // fields either.
                    int value = input.readInt32();
                    // Unknown enum values are ignored.
                    switch (value) {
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
                            this.navigatorConnectionType = value;
                            break;
                    }
                    break;
                case 256:
                    this.navigatorConnectionTypeHash = input.readInt32();
                    break;
                case 266:
                    if (this.pluginList == null) {
                        this.pluginList = new PluginList();
                    }
                    input.readMessage(this.pluginList);
                    break;
                case 274:
                    if (this.encryptedPluginList == null) {
                        this.encryptedPluginList = new EncryptedMessageProto();
                    }
                    input.readMessage(this.encryptedPluginList);
                    break;
                case 282:
                    this.ancestorOriginsChain = input.readString();
                    break;
                case 288:
                    // Any earlier value is replaced, and a false read still marks the field as
                    // present because it becomes a non-null Boolean.
                    this.ancestorOriginsUndefined = input.readBool();
                    break;
                case 296:
                    // documentFocus accepts -1, 0 and 1; the -1 arrives as a 10-byte varint that
                    // readInt32 truncates back to -1.
                    int value2 = input.readInt32();
                    // Unknown enum values are ignored.
                    switch (value2) {
                        case -1:
                        case 0:
                        case 1:
                            this.documentFocus = value2;
                            break;
                    }
                    break;
                case 304:
                    // spellcheck accepts -1 through 2; any other value is dropped the same way as
                    // above.
                    int value3 = input.readInt32();
                    // Unknown enum values are ignored.
                    switch (value3) {
                        case -1:
                        case 0:
                        case 1:
                        case 2:
                            this.spellcheck = value3;
                            break;
                    }
                    break;
                case 312:
                    this.maxConnections = input.readInt32();
                    break;
                default:
                    // storeUnknownField keeps unrecognized tags so writeTo can re-emit them, and
                    // returns false for an end-group tag, which ends this message's parse.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
