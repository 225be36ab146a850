/*
 * Serializes and parses a wrapper message of sixteen optional nested messages, each a
 * length-delimited field numbered 1 through 16. writeTo and computeSerializedSize check the same
 * null fields in the same order, so the size the library caches matches the bytes written.
 * mergeFrom maps each tag back to its field, creating the nested message on first sight and
 * merging any repeat into it. Nothing limits how many are set; every non-null one is serialized.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class PhotosData extends ExtendableMessageNano<PhotosData> {
    /**
     * Every field starts null, meaning absent; field numbers are fixed by writeTo and mergeFrom
     * rather than by declaration order, e.g. extShare is field 1 and photosSuggestionsEvent is
     * field 16.
     */
    public PhotosAliveEvent aliveEvent = null;
    public AutoBackupEvent autoBackupEvent = null;
    public BackupApiServiceEvent backupApiServiceEvent = null;
    public CheckSdcardWriteEvent checkSdcardWriteEvent = null;
    public PhotosDeviceManagementEvent deviceManagementEvent = null;
    public PhotosAppShare extShare = null;
    public InstallParams installParams = null;
    public PhotosInitialSyncEvent initialSyncEvent = null;
    public PhotosInteraction interaction = null;
    public MoviesData moviesData = null;
    /**
     * Field 11 holds the PhotoSearchQueryEvent message, so its query and chips nest two levels
     * below this wrapper.
     */
    public PhotoSearchQueryEvent photoSearchQueryEvent = null;
    public PhotosPerformanceEvent performanceEvent = null;
    public PhotosSuggestionsEvent photosSuggestionsEvent = null;
    public PhotosWebeditorEvent photosWebeditorEvent = null;
    public SignedOutExperimentEvent signedOutExperimentEvent = null;
    public VideoEvent videoEvent = null;

    /**
     * -1 marks the serialized size as not yet computed.
     */
    public PhotosData() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Writes present fields in ascending field number, then any stored unknown fields, so a parsed
     * message re-serializes its known fields first.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each writeMessage emits the tag, then the nested message's length, then its bytes; the
        // length comes from that message's own size computation.
        if (this.extShare != null) {
            output.writeMessage(1, this.extShare);
        }
        if (this.autoBackupEvent != null) {
            output.writeMessage(2, this.autoBackupEvent);
        }
        if (this.performanceEvent != null) {
            output.writeMessage(3, this.performanceEvent);
        }
        if (this.initialSyncEvent != null) {
            output.writeMessage(4, this.initialSyncEvent);
        }
        if (this.aliveEvent != null) {
            output.writeMessage(5, this.aliveEvent);
        }
        if (this.deviceManagementEvent != null) {
            output.writeMessage(6, this.deviceManagementEvent);
        }
        if (this.interaction != null) {
            output.writeMessage(7, this.interaction);
        }
        if (this.moviesData != null) {
            output.writeMessage(8, this.moviesData);
        }
        if (this.photosWebeditorEvent != null) {
            output.writeMessage(9, this.photosWebeditorEvent);
        }
        if (this.backupApiServiceEvent != null) {
            output.writeMessage(10, this.backupApiServiceEvent);
        }
        if (this.photoSearchQueryEvent != null) {
            output.writeMessage(11, this.photoSearchQueryEvent);
        }
        if (this.checkSdcardWriteEvent != null) {
            output.writeMessage(12, this.checkSdcardWriteEvent);
        }
        if (this.videoEvent != null) {
            output.writeMessage(13, this.videoEvent);
        }
        if (this.signedOutExperimentEvent != null) {
            output.writeMessage(14, this.signedOutExperimentEvent);
        }
        if (this.installParams != null) {
            output.writeMessage(15, this.installParams);
        }
        // Field 16's tag (16 * 8 + 2 = 130) is the only one here above 127, so it takes two bytes
        // as a varint; the library counts that in both writing and sizing.
        if (this.photosSuggestionsEvent != null) {
            output.writeMessage(16, this.photosSuggestionsEvent);
        }
        super.writeTo(output);
    }

    /**
     * Starts from the unknown-field size the superclass reports, then adds each present field's
     * tagged, length-prefixed size.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.extShare != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.extShare);
        }
        if (this.autoBackupEvent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.autoBackupEvent);
        }
        if (this.performanceEvent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.performanceEvent);
        }
        if (this.initialSyncEvent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.initialSyncEvent);
        }
        if (this.aliveEvent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.aliveEvent);
        }
        if (this.deviceManagementEvent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.deviceManagementEvent);
        }
        if (this.interaction != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.interaction);
        }
        if (this.moviesData != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, this.moviesData);
        }
        if (this.photosWebeditorEvent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, this.photosWebeditorEvent);
        }
        if (this.backupApiServiceEvent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, this.backupApiServiceEvent);
        }
        // Sizing field 11 descends into PhotoSearchQueryEvent, which in turn sums its query and
        // chips.
        if (this.photoSearchQueryEvent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(11, this.photoSearchQueryEvent);
        }
        if (this.checkSdcardWriteEvent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(12, this.checkSdcardWriteEvent);
        }
        if (this.videoEvent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(13, this.videoEvent);
        }
        if (this.signedOutExperimentEvent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(14, this.signedOutExperimentEvent);
        }
        if (this.installParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(15, this.installParams);
        }
        // Returning here for the last field gives the same total as adding and falling through.
        if (this.photosSuggestionsEvent != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(16, this.photosSuggestionsEvent);
        }
        return size;
    }

    public PhotosData mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Every known tag here is field number * 8 + 2, since all fields are length-delimited
            // messages; 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 = field 1. Creating the object only when null lets a second field-1 entry
                // merge into the first instead of replacing it, as protobuf does for embedded
                // messages.
                case 10:
                    if (this.extShare == null) {
                        this.extShare = new PhotosAppShare();
                    }
                    input.readMessage(this.extShare);
                    continue;
                case 18:
                    if (this.autoBackupEvent == null) {
                        this.autoBackupEvent = new AutoBackupEvent();
                    }
                    input.readMessage(this.autoBackupEvent);
                    continue;
                // Tag 26 = field 3 (3 * 8 + 2).
                case 26:
                    if (this.performanceEvent == null) {
                        this.performanceEvent = new PhotosPerformanceEvent();
                    }
                    input.readMessage(this.performanceEvent);
                    continue;
                case 34:
                    if (this.initialSyncEvent == null) {
                        this.initialSyncEvent = new PhotosInitialSyncEvent();
                    }
                    input.readMessage(this.initialSyncEvent);
                    continue;
                case 42:
                    if (this.aliveEvent == null) {
                        this.aliveEvent = new PhotosAliveEvent();
                    }
                    input.readMessage(this.aliveEvent);
                    continue;
                case 50:
                    if (this.deviceManagementEvent == null) {
                        this.deviceManagementEvent = new PhotosDeviceManagementEvent();
                    }
                    input.readMessage(this.deviceManagementEvent);
                    continue;
                case 58:
                    if (this.interaction == null) {
                        this.interaction = new PhotosInteraction();
                    }
                    input.readMessage(this.interaction);
                    continue;
                // Tag 66 = field 8 (8 * 8 + 2).
                case 66:
                    if (this.moviesData == null) {
                        this.moviesData = new MoviesData();
                    }
                    input.readMessage(this.moviesData);
                    continue;
                case 74:
                    if (this.photosWebeditorEvent == null) {
                        this.photosWebeditorEvent = new PhotosWebeditorEvent();
                    }
                    input.readMessage(this.photosWebeditorEvent);
                    continue;
                case 82:
                    if (this.backupApiServiceEvent == null) {
                        this.backupApiServiceEvent = new BackupApiServiceEvent();
                    }
                    input.readMessage(this.backupApiServiceEvent);
                    continue;
                // Tag 90 = field 11 (11 * 8 + 2); readMessage limits
                // PhotoSearchQueryEvent.mergeFrom to the embedded length, so it stops at the end
                // of that entry.
                case 90:
                    if (this.photoSearchQueryEvent == null) {
                        this.photoSearchQueryEvent = new PhotoSearchQueryEvent();
                    }
                    input.readMessage(this.photoSearchQueryEvent);
                    continue;
                case 98:
                    if (this.checkSdcardWriteEvent == null) {
                        this.checkSdcardWriteEvent = new CheckSdcardWriteEvent();
                    }
                    input.readMessage(this.checkSdcardWriteEvent);
                    continue;
                case 106:
                    if (this.videoEvent == null) {
                        this.videoEvent = new VideoEvent();
                    }
                    input.readMessage(this.videoEvent);
                    continue;
                case 114:
                    if (this.signedOutExperimentEvent == null) {
                        this.signedOutExperimentEvent = new SignedOutExperimentEvent();
                    }
                    input.readMessage(this.signedOutExperimentEvent);
                    continue;
                // Tag 122 = field 15 (15 * 8 + 2).
                case 122:
                    if (this.installParams == null) {
                        this.installParams = new InstallParams();
                    }
                    input.readMessage(this.installParams);
                    continue;
                // Tag 130 = field 16 (16 * 8 + 2), still returned by readTag as one int.
                case 130:
                    if (this.photosSuggestionsEvent == null) {
                        this.photosSuggestionsEvent = new PhotosSuggestionsEvent();
                    }
                    input.readMessage(this.photosSuggestionsEvent);
                    continue;
                // Any other tag, such as a field number above 16 or a known number with a
                // non-message wire type, is kept as unknown data and written back by
                // super.writeTo; a false return, as for an end-group tag, ends parsing and returns
                // this.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
