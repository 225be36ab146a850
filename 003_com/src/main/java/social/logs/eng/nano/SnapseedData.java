/*
 * Gathers six nested message fields into one message: single messages in fields 1 to 3, repeated
 * lists in fields 4 and 5, and one more single message in field 6. writeTo and
 * computeSerializedSize walk the six fields in field order with matching null checks and loops.
 * mergeFrom merges a repeated occurrence of a single field into its existing instance, but appends
 * a fresh object for every occurrence of a list field. Each nested class declares no fields, so
 * its content is only the unknown-field data its own mergeFrom kept.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * The photo editor's data: device, file, file I/O, filter, stack and text tool events.
 */
public final class SnapseedData extends ExtendableMessageNano<SnapseedData> {
    /**
     * The single nested fields are null until set or parsed, and null means absent.
     */
    public DeviceData deviceData = null;
    public FileData fileData = null;
    public FileIoFinish fileIoFinish = null;
    /**
     * The list fields start as zero-length arrays and must stay non-null, because writeTo and
     * computeSerializedSize iterate them directly.
     */
    public FilterInteraction[] filterInteractions = new FilterInteraction[0];
    public StackInteraction[] stackInteractions = new StackInteraction[0];
    public TextTool textTool = null;

    public SnapseedData() {
        this.unknownFieldData = null;
        // A null unknown-field store and cachedSize -1 mean nothing extra to write and no cached
        // size yet.
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (deviceData != null) {
            output.writeMessage(1, deviceData);
        }
        if (fileData != null) {
            output.writeMessage(2, fileData);
        }
        if (fileIoFinish != null) {
            output.writeMessage(3, fileIoFinish);
        }
        // Each list element becomes its own field-4 entry in array order, and an empty array
        // writes nothing.
        for (FilterInteraction element : filterInteractions) {
            output.writeMessage(4, element);
        }
        for (StackInteraction element : stackInteractions) {
            output.writeMessage(5, element);
        }
        if (textTool != null) {
            output.writeMessage(6, textTool);
        }
        // The base class appends unknown fields after the known ones, so kept unknown data comes
        // out last whatever its place in the input.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must mirror writeTo field for field, or the length prefix an enclosing message writes
        // will disagree with the bytes that follow.
        int size = super.computeSerializedSize();
        if (deviceData != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, deviceData);
        }
        if (fileData != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, fileData);
        }
        if (fileIoFinish != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, fileIoFinish);
        }
        for (FilterInteraction element : filterInteractions) {
            // Example: three empty entries each cost 1 tag byte + 1 length byte holding 0 = 2, so
            // 6 in total.
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
        }
        for (StackInteraction element : stackInteractions) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, element);
        }
        if (textTool != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, textTool);
        }
        return size;
    }

    @Override
    public SnapseedData mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 when input runs out, which returns through case 0.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2. The instance is created only on first sight,
                // so later occurrences merge into it.
                case 10:
                    if (deviceData == null) {
                        deviceData = new DeviceData();
                    }
                    input.readMessage(deviceData);
                    break;
                // Tag 18 is field 2 and tag 26 is field 3, handled like field 1.
                case 18:
                    if (fileData == null) {
                        fileData = new FileData();
                    }
                    input.readMessage(fileData);
                    break;
                case 26:
                    if (fileIoFinish == null) {
                        fileIoFinish = new FileIoFinish();
                    }
                    input.readMessage(fileIoFinish);
                    break;
                // Tag 34 is field 4. Each occurrence gets a new object appended after one array
                // copy, so the list follows input order.
                case 34: {
                    FilterInteraction element = new FilterInteraction();
                    input.readMessage(element);
                    filterInteractions = java.util.Arrays.copyOf(filterInteractions, filterInteractions.length + 1);
                    filterInteractions[filterInteractions.length - 1] = element;
                    break;
                }
                // Tag 42 is field 5 and is appended like field 4.
                case 42: {
                    StackInteraction element = new StackInteraction();
                    input.readMessage(element);
                    stackInteractions = java.util.Arrays.copyOf(stackInteractions, stackInteractions.length + 1);
                    stackInteractions[stackInteractions.length - 1] = element;
                    break;
                }
                // Tag 50 is field 6 and is merged into one instance like fields 1 to 3.
                case 50:
                    if (textTool == null) {
                        textTool = new TextTool();
                    }
                    input.readMessage(textTool);
                    break;
                default:
                    // Other tags are kept by the base class. A refusal stops parsing with what was
                    // read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * The device the editor ran on (no field is read here).
     */
    public static final class DeviceData extends ExtendableMessageNano<DeviceData> {


        /**
         * Starts with no unknown data and cachedSize -1, so the size is computed on first request
         * rather than reused.
         */
        public DeviceData() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            // Writes only the unknown fields kept by mergeFrom, so an instance built in code
            // writes zero bytes.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Only the base class's count of unknown-field bytes, 0 for a fresh instance.
            int size = super.computeSerializedSize();

            return size;
        }

        /**
         * Every tag other than 0 goes to the base class, so a DeviceData holds content only as
         * unknown-field data.
         */
        @Override
        public DeviceData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;

                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /**
     * An edited file (no field is read here).
     */
    public static final class FileData extends ExtendableMessageNano<FileData> {


        /**
         * -1 marks the size as not computed yet, and the null store holds nothing to write.
         */
        public FileData() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            // Emits exactly the unknown fields kept from parsing.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();

            return size;
        }

        /**
         * Any field inside a FileData is stored as unknown data, and a refusal by the base class
         * ends the loop.
         */
        @Override
        public FileData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;

                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /**
     * A finished file read or write (no field is read here).
     */
    public static final class FileIoFinish extends ExtendableMessageNano<FileIoFinish> {


        /**
         * Same starting state as the other nested classes: no unknown data and no cached size.
         */
        public FileIoFinish() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Equals the bytes of the kept unknown fields, which is 0 when nothing was parsed.
            int size = super.computeSerializedSize();

            return size;
        }

        /**
         * With no known tags, each tag is either end of input or handed to the base class.
         */
        @Override
        public FileIoFinish mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;

                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /**
     * One use of a filter (no field is read here).
     */
    public static final class FilterInteraction extends ExtendableMessageNano<FilterInteraction> {


        /**
         * Fresh instances are empty, so as a list element one sizes to 2 bytes in the enclosing
         * message.
         */
        public FilterInteraction() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            // Each list entry writes back only what its own mergeFrom kept.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();

            return size;
        }

        /**
         * Every occurrence in the enclosing list gets its own instance, so each one keeps its own
         * unknown fields.
         */
        @Override
        public FilterInteraction mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;

                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /**
     * One change of the edit stack (no field is read here).
     */
    public static final class StackInteraction extends ExtendableMessageNano<StackInteraction> {


        /**
         * Starts empty with the size not yet computed.
         */
        public StackInteraction() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown-field bytes only. An empty instance contributes 0 to its enclosing entry.
            int size = super.computeSerializedSize();

            return size;
        }

        /**
         * All tags other than 0 go to the base class, and a refusal stops parsing.
         */
        @Override
        public StackInteraction mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;

                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /**
     * A use of the text tool (no field is read here).
     */
    public static final class TextTool extends ExtendableMessageNano<TextTool> {


        /**
         * A null unknown-field store and cachedSize -1, like the other nested classes.
         */
        public TextTool() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts only kept unknown fields, so this is 0 unless parsing stored some.
            int size = super.computeSerializedSize();

            return size;
        }

        /**
         * Repeated occurrences of field 6 in the enclosing message all merge into this one
         * instance through this loop.
         */
        @Override
        public TextTool mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;

                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }
}
