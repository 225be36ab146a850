/*
 * Holds up to fourteen optional fields of one log entry, thirteen nested messages and one int32
 * counter, and converts them to and from the protobuf nano wire form. An unset message field is
 * null and an unset counter is Integer.MIN_VALUE. Both writeTo and computeSerializedSize skip
 * unset fields, so the two must test the same conditions in the same way. mergeFrom reads tags
 * until the input ends or storeUnknownField refuses a tag, creating each nested message on its
 * first occurrence and merging later occurrences into it. Extension and unknown-field data kept by
 * the superclass is written after the fields here and counted in the size.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * Engineering data of a social log entry: one sub-message per kind of event (numbered in the order
 * the log extension's populators fill them).
 */
public final class SocialEngData extends ExtendableMessageNano<SocialEngData> {
    public PhotosData photos = null;
    public PeriodicSyncState periodicSyncState = null;
    public NetworkData network = null;
    public RequestQueueData requestQueue = null;
    public BatchRequestData requestBatch = null;
    public CrashData crashData = null;
    public OvenFreshData ovenFreshData = null;
    /**
     * Field 8 is the only scalar here. Integer.MIN_VALUE marks it unset, so that one value can
     * never be sent; any other value, zero included, is written.
     */
    public int counter = Integer.MIN_VALUE;
    public Duration duration = null;
    public SnapseedData snapseed = null;
    public Referrer referrer = null;
    public AdCampaignTrackingData campaignTracking = null;
    public GmsFailureData gms = null;
    public DatabaseUpgradeFailure databaseUpgradeFailure = null;

    /**
     * Starts with no unknown fields stored and a cachedSize of -1, which the nano runtime reads as
     * a size not yet computed.
     */
    public SocialEngData() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Writes the set fields in ascending field number, each nested message as a tag, a length and
     * its own body. A null field writes nothing, so an empty SocialEngData writes only what the
     * superclass holds.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (photos != null) {
            output.writeMessage(1, photos);
        }
        if (periodicSyncState != null) {
            output.writeMessage(2, periodicSyncState);
        }
        if (network != null) {
            output.writeMessage(3, network);
        }
        if (requestQueue != null) {
            output.writeMessage(4, requestQueue);
        }
        if (requestBatch != null) {
            output.writeMessage(5, requestBatch);
        }
        if (crashData != null) {
            output.writeMessage(6, crashData);
        }
        if (ovenFreshData != null) {
            output.writeMessage(7, ovenFreshData);
        }
        if (counter != Integer.MIN_VALUE) {
            output.writeInt32(8, counter);
        }
        if (duration != null) {
            output.writeMessage(9, duration);
        }
        if (snapseed != null) {
            output.writeMessage(10, snapseed);
        }
        if (referrer != null) {
            output.writeMessage(11, referrer);
        }
        if (campaignTracking != null) {
            output.writeMessage(12, campaignTracking);
        }
        if (gms != null) {
            output.writeMessage(13, gms);
        }
        if (databaseUpgradeFailure != null) {
            output.writeMessage(14, databaseUpgradeFailure);
        }
        // Appends the extensions and unknown fields kept by the superclass after the known fields.
        super.writeTo(output);
    }

    /**
     * Must add up exactly what writeTo emits, under the same null and sentinel tests. An enclosing
     * message uses this size as the length prefix, so a mismatch makes the outer bytes unreadable.
     */
    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (photos != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, photos);
        }
        if (periodicSyncState != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, periodicSyncState);
        }
        if (network != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, network);
        }
        if (requestQueue != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, requestQueue);
        }
        if (requestBatch != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, requestBatch);
        }
        if (crashData != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, crashData);
        }
        if (ovenFreshData != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, ovenFreshData);
        }
        // Negative counters cost the most. Counter 5 takes 2 bytes: tag 64 plus one varint byte.
        // Counter -1 takes 11, because a negative int32 is sign-extended to a ten-byte varint.
        if (counter != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, counter);
        }
        if (duration != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, duration);
        }
        if (snapseed != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, snapseed);
        }
        if (referrer != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(11, referrer);
        }
        if (campaignTracking != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(12, campaignTracking);
        }
        if (gms != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(13, gms);
        }
        if (databaseUpgradeFailure != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(14, databaseUpgradeFailure);
        }
        return size;
    }

    @Override
    public SocialEngData mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left three bits, or'd with the wire type. Field
            // 1 as a length-delimited message gives 1*8+2 = 10, field 8 as a varint gives 64, and
            // field 14 gives 114.
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is exhausted, so the merged message is returned.
                case 0:
                    return this;
                case 10:
                    // Reuses an existing nested message, so a repeated field 1 or a second
                    // mergeFrom call merges into the earlier PhotosData rather than replacing it;
                    // the same holds for every message case below.
                    if (photos == null) {
                        photos = new PhotosData();
                    }
                    input.readMessage(photos);
                    break;
                case 18:
                    if (periodicSyncState == null) {
                        periodicSyncState = new PeriodicSyncState();
                    }
                    input.readMessage(periodicSyncState);
                    break;
                case 26:
                    if (network == null) {
                        network = new NetworkData();
                    }
                    input.readMessage(network);
                    break;
                case 34:
                    if (requestQueue == null) {
                        requestQueue = new RequestQueueData();
                    }
                    input.readMessage(requestQueue);
                    break;
                case 42:
                    if (requestBatch == null) {
                        requestBatch = new BatchRequestData();
                    }
                    input.readMessage(requestBatch);
                    break;
                case 50:
                    if (crashData == null) {
                        crashData = new CrashData();
                    }
                    input.readMessage(crashData);
                    break;
                case 58:
                    if (ovenFreshData == null) {
                        ovenFreshData = new OvenFreshData();
                    }
                    input.readMessage(ovenFreshData);
                    break;
                case 64:
                    // Unlike the message fields, a repeated counter is overwritten, so the last
                    // field 8 read wins.
                    counter = input.readInt32();
                    break;
                case 74:
                    if (duration == null) {
                        duration = new Duration();
                    }
                    input.readMessage(duration);
                    break;
                case 82:
                    if (snapseed == null) {
                        snapseed = new SnapseedData();
                    }
                    input.readMessage(snapseed);
                    break;
                case 90:
                    if (referrer == null) {
                        referrer = new Referrer();
                    }
                    input.readMessage(referrer);
                    break;
                case 98:
                    if (campaignTracking == null) {
                        campaignTracking = new AdCampaignTrackingData();
                    }
                    input.readMessage(campaignTracking);
                    break;
                case 106:
                    if (gms == null) {
                        gms = new GmsFailureData();
                    }
                    input.readMessage(gms);
                    break;
                case 114:
                    if (databaseUpgradeFailure == null) {
                        databaseUpgradeFailure = new DatabaseUpgradeFailure();
                    }
                    input.readMessage(databaseUpgradeFailure);
                    break;
                default:
                    // Any other tag is handed to the superclass to store with the unknown fields,
                    // which writeTo later sends back out. Reading stops and returns the message
                    // when storeUnknownField reports false.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
