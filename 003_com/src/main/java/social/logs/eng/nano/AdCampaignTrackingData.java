/*
 * Holds one ad-conversion record as a protobuf nano message and moves it to and from the protobuf
 * wire format. writeTo and computeSerializedSize go over the same three fields in the same order
 * and skip the same unset ones, so the size the library caches matches the bytes written.
 * mergeFrom reads tags until the input ends and fills the fields in place. An unset field is null
 * for the object fields and Integer.MIN_VALUE for conversionType.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * An ad conversion: the advertising id, the kind of conversion and whether ad tracking is limited.
 */
public final class AdCampaignTrackingData extends ExtendableMessageNano<AdCampaignTrackingData> {
    public String advertisingId = null;
    /**
     * Integer.MIN_VALUE marks the field as unset, so a conversion type equal to MIN_VALUE is never
     * written.
     */
    public int conversionType = Integer.MIN_VALUE;
    /**
     * Boxed so that null can mean absent, which is kept apart from an explicit false.
     */
    public Boolean limitAdTrackingEnabled = null;

    public AdCampaignTrackingData() {
        this.unknownFieldData = null;
        // A cached size of -1 tells the library the size has not been computed yet, so the next
        // size request calls computeSerializedSize.
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (advertisingId != null) {
            output.writeString(1, advertisingId);
        }
        if (conversionType != Integer.MIN_VALUE) {
            output.writeInt32(2, conversionType);
        }
        if (limitAdTrackingEnabled != null) {
            output.writeBool(3, limitAdTrackingEnabled);
        }
        // Extension and unknown fields kept by mergeFrom are written after the known fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (advertisingId != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, advertisingId);
        }
        if (conversionType != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, conversionType);
        }
        if (limitAdTrackingEnabled != null) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, limitAdTrackingEnabled);
        }
        return size;
    }

    @Override
    public AdCampaignTrackingData mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits, ORed with the wire type: 10 is
            // field 1 length-delimited, 16 is field 2 varint and 24 is field 3 varint. A tag of 0
            // means the input has ended.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    advertisingId = input.readString();
                    break;
                case 16:
                    conversionType = input.readInt32();
                    break;
                case 24:
                    limitAdTrackingEnabled = input.readBool();
                    break;
                default:
                    // Other tags are kept as unknown fields so they survive a later writeTo; the
                    // loop ends when the call returns false.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
