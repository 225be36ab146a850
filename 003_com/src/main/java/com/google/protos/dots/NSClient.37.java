package com.google.protos.dots;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Nested message types for ad units, event handling, and the settings for activators,
// flippers, timers, PDF fields and switches.
public final class NSClient {

    /**
     * Both fields read true when unset. The has-flags, not the values, decide what is written, so
     * an unset field reads true but adds nothing to the output.
     */
    public static final class ActivatorDetails extends MessageMicro {

        public static final int RESPECTBOUNDARIES_FIELD_NUMBER = 1;
        private boolean hasRespectBoundaries;
        /**
         * getRespectBoundaries returns this value until a value is set or parsed.
         */
        private boolean respectBoundaries_ = true;

        public boolean getRespectBoundaries() {
            return respectBoundaries_;
        }

        public boolean hasRespectBoundaries() {
            return hasRespectBoundaries;
        }

        public ActivatorDetails setRespectBoundaries(boolean value) {
            // The flag is set even when the value equals the default, so the field is then
            // written. With both flags set the encoding is 4 bytes: one tag byte and one value
            // byte per bool.
            hasRespectBoundaries = true;
            respectBoundaries_ = value;
            return this;
        }

        public static final int RESPECTVISIBILITY_FIELD_NUMBER = 2;
        private boolean hasRespectVisibility;
        private boolean respectVisibility_ = true;

        public boolean getRespectVisibility() {
            return respectVisibility_;
        }

        public boolean hasRespectVisibility() {
            return hasRespectVisibility;
        }

        public ActivatorDetails setRespectVisibility(boolean value) {
            hasRespectVisibility = true;
            respectVisibility_ = value;
            return this;
        }

        /**
         * -1 means no size has been computed yet. Only getSerializedSize refreshes it, so after a
         * setter the cached value stays stale until that method runs again.
         */
        private int cachedSize = -1;

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasRespectBoundaries()) {
                output.writeBool(1, getRespectBoundaries());
            }

            if (hasRespectVisibility()) {
                output.writeBool(2, getRespectVisibility());
            }
        }

        @Override
        public int getCachedSize() {
            // Only a negative value triggers a recompute. A cached 0 is a valid result for an
            // empty message and is kept.
            if (cachedSize < 0) {
                // getSerializedSize sets cachedSize
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;

            if (hasRespectBoundaries()) {
                size += CodedOutputStreamMicro.computeBoolSize(1, getRespectBoundaries());
            }

            if (hasRespectVisibility()) {
                size += CodedOutputStreamMicro.computeBoolSize(2, getRespectVisibility());
            }

            cachedSize = size;
            return size;
        }

        @Override
        public ActivatorDetails mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();

                switch (tag) {
                    // readTag returns 0 at the end of input, which ends this message.
                    case 0:
                        return this;
                    default: {
                        // Tags not listed below are skipped. A false result from parseUnknownField
                        // also ends this message.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A tag is the field number shifted left 3 bits, ORed with the wire type. 8 is
                    // field 1 as a varint (1 << 3 | 0), and 16 is field 2 as a varint.
                    case 8: {
                        setRespectBoundaries(input.readBool());
                        break;
                    }
                    case 16: {
                        setRespectVisibility(input.readBool());
                        break;
                    }
                }
            }
        }
    }

    public static final class FlipperDetails extends MessageMicro {

        public static final int INITIALSTATE_FIELD_NUMBER = 1;
        private boolean hasInitialState;
        /**
         * An unset initialState reads 0 and an unset loopAround reads true. Neither is written
         * until set.
         */
        private int initialState_ = 0;

        public int getInitialState() {
            return initialState_;
        }

        public boolean hasInitialState() {
            return hasInitialState;
        }

        public FlipperDetails setInitialState(int value) {
            hasInitialState = true;
            initialState_ = value;
            return this;
        }

        public static final int LOOPAROUND_FIELD_NUMBER = 2;
        private boolean hasLoopAround;
        private boolean loopAround_ = true;

        public boolean getLoopAround() {
            return loopAround_;
        }

        public boolean hasLoopAround() {
            return hasLoopAround;
        }

        public FlipperDetails setLoopAround(boolean value) {
            hasLoopAround = true;
            loopAround_ = value;
            return this;
        }

        private int cachedSize = -1;

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasInitialState()) {
                // int32 sign-extends negatives to 10 varint bytes, so initialState -1 costs 11
                // bytes with its tag, while 0 to 127 costs 2.
                output.writeInt32(1, getInitialState());
            }

            if (hasLoopAround()) {
                output.writeBool(2, getLoopAround());
            }
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // getSerializedSize sets cachedSize
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;

            if (hasInitialState()) {
                size += CodedOutputStreamMicro.computeInt32Size(1, getInitialState());
            }

            if (hasLoopAround()) {
                size += CodedOutputStreamMicro.computeBoolSize(2, getLoopAround());
            }

            cachedSize = size;
            return size;
        }

        @Override
        public FlipperDetails mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();

                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        setInitialState(input.readInt32());
                        break;
                    }
                    case 16: {
                        setLoopAround(input.readBool());
                        break;
                    }
                }
            }
        }
    }

    /**
     * This holds a single optional int32. An unset delay reads 0 but is not written, so the output
     * carries no field rather than a 0.
     */
    public static final class TimerDetails extends MessageMicro {

        public static final int DELAYMILLIS_FIELD_NUMBER = 1;
        private boolean hasDelayMillis;
        private int delayMillis_ = 0;

        public int getDelayMillis() {
            return delayMillis_;
        }

        public boolean hasDelayMillis() {
            return hasDelayMillis;
        }

        public TimerDetails setDelayMillis(int value) {
            hasDelayMillis = true;
            delayMillis_ = value;
            return this;
        }

        private int cachedSize = -1;

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasDelayMillis()) {
                output.writeInt32(1, getDelayMillis());
            }
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // getSerializedSize sets cachedSize
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;

            if (hasDelayMillis()) {
                size += CodedOutputStreamMicro.computeInt32Size(1, getDelayMillis());
            }

            cachedSize = size;
            return size;
        }

        @Override
        public TimerDetails mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();

                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        setDelayMillis(input.readInt32());
                        break;
                    }
                }
            }
        }
    }

    /**
     * page is encoded as uint32, unlike the int32 fields elsewhere in this file. A negative int is
     * written as its unsigned 32-bit pattern in 5 varint bytes and reads back as the same negative
     * int.
     */
    public static final class PdfDetails extends MessageMicro {

        public static final int PDFFIELDID_FIELD_NUMBER = 1;
        private boolean hasPdfFieldId;
        private String pdfFieldId_ = "";

        public String getPdfFieldId() {
            return pdfFieldId_;
        }

        public boolean hasPdfFieldId() {
            return hasPdfFieldId;
        }

        public PdfDetails setPdfFieldId(String value) {
            hasPdfFieldId = true;
            pdfFieldId_ = value;
            return this;
        }

        public static final int PAGE_FIELD_NUMBER = 2;
        private boolean hasPage;
        private int page_ = 0;

        public int getPage() {
            return page_;
        }

        public boolean hasPage() {
            return hasPage;
        }

        public PdfDetails setPage(int value) {
            hasPage = true;
            page_ = value;
            return this;
        }

        public static final int BACKGROUNDCOLOR_FIELD_NUMBER = 3;
        private boolean hasBackgroundColor;
        /**
         * "#FFFFFF" is only what the getter returns when nothing is set. The field is written only
         * after a set or parse, even when the value equals this default.
         */
        private String backgroundColor_ = "#FFFFFF";

        public String getBackgroundColor() {
            return backgroundColor_;
        }

        public boolean hasBackgroundColor() {
            return hasBackgroundColor;
        }

        public PdfDetails setBackgroundColor(String value) {
            hasBackgroundColor = true;
            backgroundColor_ = value;
            return this;
        }

        private int cachedSize = -1;

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasPdfFieldId()) {
                output.writeString(1, getPdfFieldId());
            }

            if (hasPage()) {
                output.writeUInt32(2, getPage());
            }

            if (hasBackgroundColor()) {
                output.writeString(3, getBackgroundColor());
            }
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // getSerializedSize sets cachedSize
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;

            if (hasPdfFieldId()) {
                size += CodedOutputStreamMicro.computeStringSize(1, getPdfFieldId());
            }

            if (hasPage()) {
                size += CodedOutputStreamMicro.computeUInt32Size(2, getPage());
            }

            if (hasBackgroundColor()) {
                size += CodedOutputStreamMicro.computeStringSize(3, getBackgroundColor());
            }

            cachedSize = size;
            return size;
        }

        @Override
        public PdfDetails mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();

                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10 is field 1 length-delimited (1 << 3 | 2), 16 is field 2 as a varint, and
                    // 26 is field 3 length-delimited.
                    case 10: {
                        setPdfFieldId(input.readString());
                        break;
                    }
                    case 16: {
                        setPage(input.readUInt32());
                        break;
                    }
                    case 26: {
                        setBackgroundColor(input.readString());
                        break;
                    }
                }
            }
        }
    }

    /**
     * All three fields are optional and independent. Nothing here ties initialState to stateCount,
     * so any int is stored and written as given.
     */
    public static final class SwitchDetails extends MessageMicro {

        public static final int STATECOUNT_FIELD_NUMBER = 1;
        private boolean hasStateCount;
        private int stateCount_ = 0;

        public int getStateCount() {
            return stateCount_;
        }

        public boolean hasStateCount() {
            return hasStateCount;
        }

        public SwitchDetails setStateCount(int value) {
            hasStateCount = true;
            stateCount_ = value;
            return this;
        }

        public static final int INITIALSTATE_FIELD_NUMBER = 2;
        private boolean hasInitialState;
        private int initialState_ = 0;

        public int getInitialState() {
            return initialState_;
        }

        public boolean hasInitialState() {
            return hasInitialState;
        }

        public SwitchDetails setInitialState(int value) {
            hasInitialState = true;
            initialState_ = value;
            return this;
        }

        public static final int LOOPAROUND_FIELD_NUMBER = 3;
        private boolean hasLoopAround;
        private boolean loopAround_ = true;

        public boolean getLoopAround() {
            return loopAround_;
        }

        public boolean hasLoopAround() {
            return hasLoopAround;
        }

        public SwitchDetails setLoopAround(boolean value) {
            hasLoopAround = true;
            loopAround_ = value;
            return this;
        }

        /**
         * The cache follows the same rule as in ActivatorDetails: it is refreshed only by
         * getSerializedSize.
         */
        private int cachedSize = -1;

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasStateCount()) {
                output.writeInt32(1, getStateCount());
            }

            if (hasInitialState()) {
                output.writeInt32(2, getInitialState());
            }

            if (hasLoopAround()) {
                output.writeBool(3, getLoopAround());
            }
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // getSerializedSize sets cachedSize
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;

            if (hasStateCount()) {
                size += CodedOutputStreamMicro.computeInt32Size(1, getStateCount());
            }

            if (hasInitialState()) {
                size += CodedOutputStreamMicro.computeInt32Size(2, getInitialState());
            }

            if (hasLoopAround()) {
                size += CodedOutputStreamMicro.computeBoolSize(3, getLoopAround());
            }

            cachedSize = size;
            return size;
        }

        @Override
        public SwitchDetails mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();

                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        setStateCount(input.readInt32());
                        break;
                    }
                    case 16: {
                        setInitialState(input.readInt32());
                        break;
                    }
                    case 24: {
                        setLoopAround(input.readBool());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Field numbers are 1, 2, 3, 4 and 6. writeTo and getSerializedSize both go in that ascending
     * order, whatever the declaration order.
     */
    public static final class AdUnit extends MessageMicro {

        /**
         * PORTRAIT shares the value 1 with INTERSTITIAL, and COLUMN shares 2 with LANDSCAPE. The
         * stored int alone cannot tell which constant of a pair was used.
         */
        public static final int INTERSTITIAL = 1;

        public static final int PORTRAIT = 1;

        public static final int LANDSCAPE = 2;

        public static final int COLUMN = 2;

        public static final int LEADERBOARD = 3;

        public static final int MRECT = 4;

        public static final int LOCATION_FIELD_NUMBER = 1;
        private boolean hasLocation;
        /**
         * location and orientationRestrict read 1 when unset, while width and height read 0. None
         * of them is written unless set.
         */
        private int location_ = 1;

        public boolean hasLocation() {
            return hasLocation;
        }

        public int getLocation() {
            return location_;
        }

        public AdUnit setLocation(int value) {
            hasLocation = true;
            location_ = value;
            return this;
        }

        public static final int ORIENTATIONRESTRICT_FIELD_NUMBER = 6;
        private boolean hasOrientationRestrict;
        private int orientationRestrict_ = 1;

        public boolean hasOrientationRestrict() {
            return hasOrientationRestrict;
        }

        public int getOrientationRestrict() {
            return orientationRestrict_;
        }

        public AdUnit setOrientationRestrict(int value) {
            hasOrientationRestrict = true;
            orientationRestrict_ = value;
            return this;
        }

        public static final int NAME_FIELD_NUMBER = 2;
        private boolean hasName;
        private String name_ = "";

        public String getName() {
            return name_;
        }

        public boolean hasName() {
            return hasName;
        }

        public AdUnit setName(String value) {
            hasName = true;
            name_ = value;
            return this;
        }

        public static final int WIDTH_FIELD_NUMBER = 3;
        private boolean hasWidth;
        private int width_ = 0;

        public int getWidth() {
            return width_;
        }

        public boolean hasWidth() {
            return hasWidth;
        }

        public AdUnit setWidth(int value) {
            hasWidth = true;
            width_ = value;
            return this;
        }

        public static final int HEIGHT_FIELD_NUMBER = 4;
        private boolean hasHeight;
        private int height_ = 0;

        public int getHeight() {
            return height_;
        }

        public boolean hasHeight() {
            return hasHeight;
        }

        public AdUnit setHeight(int value) {
            hasHeight = true;
            height_ = value;
            return this;
        }

        private int cachedSize = -1;

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasLocation()) {
                output.writeInt32(1, getLocation());
            }

            if (hasName()) {
                output.writeString(2, getName());
            }

            if (hasWidth()) {
                output.writeInt32(3, getWidth());
            }

            if (hasHeight()) {
                output.writeInt32(4, getHeight());
            }

            // Field 6 is written last to keep the output in ascending field order, although it is
            // declared second.
            if (hasOrientationRestrict()) {
                output.writeInt32(6, getOrientationRestrict());
            }
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // getSerializedSize sets cachedSize
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;

            if (hasLocation()) {
                size += CodedOutputStreamMicro.computeInt32Size(1, getLocation());
            }

            if (hasName()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getName());
            }

            if (hasWidth()) {
                size += CodedOutputStreamMicro.computeInt32Size(3, getWidth());
            }

            if (hasHeight()) {
                size += CodedOutputStreamMicro.computeInt32Size(4, getHeight());
            }

            if (hasOrientationRestrict()) {
                size +=
                        CodedOutputStreamMicro.computeInt32Size(6, getOrientationRestrict());
            }

            cachedSize = size;
            return size;
        }

        @Override
        public AdUnit mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();

                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags 8, 18, 24, 32 and 48 are fields 1, 2, 3, 4 and 6. Only 18 (field 2, the
                    // name) is length-delimited; the rest are varints.
                    case 8: {
                        setLocation(input.readInt32());
                        break;
                    }
                    case 18: {
                        setName(input.readString());
                        break;
                    }
                    case 24: {
                        setWidth(input.readInt32());
                        break;
                    }
                    case 32: {
                        setHeight(input.readInt32());
                        break;
                    }
                    case 48: {
                        setOrientationRestrict(input.readInt32());
                        break;
                    }
                }
            }
        }
    }

    /**
     * This holds one optional nested filter and any number of dispatch events. The events keep
     * insertion order in the list and on the wire.
     */
    public static final class EventHandler extends MessageMicro {

        public static final int EVENTFILTER_FIELD_NUMBER = 1;
        private boolean hasEventFilter;
        private EventFilter eventFilter_ = null;

        public boolean hasEventFilter() {
            return hasEventFilter;
        }

        public EventFilter getEventFilter() {
            return eventFilter_;
        }

        public EventHandler setEventFilter(EventFilter value) {
            // Null is rejected here, so when hasEventFilter is true the filter is never null.
            if (value == null) {
                throw new NullPointerException();
            }
            hasEventFilter = true;
            eventFilter_ = value;
            return this;
        }

        public static final int DISPATCHEVENT_FIELD_NUMBER = 2;
        /**
         * The list starts as the shared immutable empty list. getDispatchEventList returns this
         * list itself, so events must be added through addDispatchEvent; adding to the empty list
         * directly throws.
         */
        private List<Event> dispatchEvent_ = Collections.emptyList();

        public List<Event> getDispatchEventList() {
            return dispatchEvent_;
        }

        public EventHandler addDispatchEvent(Event value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The first add swaps in a mutable list. This test works because nothing here removes
            // elements, so a list that has been replaced never becomes empty again.
            if (dispatchEvent_.isEmpty()) {
                dispatchEvent_ = new ArrayList<>();
            }
            dispatchEvent_.add(value);
            return this;
        }

        private int cachedSize = -1;

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasEventFilter()) {
                // writeMessage prefixes each nested message with its cached size.
                // getSerializedSize must have run on this message first so that the nested caches
                // are current.
                output.writeMessage(1, getEventFilter());
            }

            for (Event element : getDispatchEventList()) {
                output.writeMessage(2, element);
            }
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // getSerializedSize sets cachedSize
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;

            if (hasEventFilter()) {
                // Plain assignment equals += here because size is still 0. For example, a filter
                // with uriFilter "a/b" nests 5 bytes (tag, length, 3 chars) and costs 7 bytes here
                // (tag, length 5, then those 5).
                size = CodedOutputStreamMicro.computeMessageSize(1, getEventFilter());
            }
            // Each event adds its own tag, length prefix and body. Two events of 5 nested bytes
            // each add 14 bytes.
            for (Event element : getDispatchEventList()) {
                size += CodedOutputStreamMicro.computeMessageSize(2, element);
            }

            cachedSize = size;
            return size;
        }

        @Override
        public EventHandler mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();

                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A second filter in the input replaces the first rather than merging into it,
                    // because a fresh EventFilter is read and then set.
                    case 10: {
                        EventFilter value = new EventFilter();
                        input.readMessage(value);
                        setEventFilter(value);
                        break;
                    }
                    // Each occurrence appends. Parsing into an instance that already holds events
                    // adds to them instead of replacing them.
                    case 18: {
                        Event value = new Event();
                        input.readMessage(value);
                        addDispatchEvent(value);
                        break;
                    }
                }
            }
        }
    }

    /**
     * An unset uriFilter reads "" and is not written. Only hasUriFilter distinguishes an explicit
     * empty filter from no filter.
     */
    public static final class EventFilter extends MessageMicro {

        public static final int URIFILTER_FIELD_NUMBER = 1;
        private boolean hasUriFilter;
        private String uriFilter_ = "";

        public String getUriFilter() {
            return uriFilter_;
        }

        public boolean hasUriFilter() {
            return hasUriFilter;
        }

        public EventFilter setUriFilter(String value) {
            hasUriFilter = true;
            uriFilter_ = value;
            return this;
        }

        private int cachedSize = -1;

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasUriFilter()) {
                output.writeString(1, getUriFilter());
            }
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // getSerializedSize sets cachedSize
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;

            if (hasUriFilter()) {
                size += CodedOutputStreamMicro.computeStringSize(1, getUriFilter());
            }

            cachedSize = size;
            return size;
        }

        @Override
        public EventFilter mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();

                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10 is field 1, length-delimited.
                    case 10: {
                        setUriFilter(input.readString());
                        break;
                    }
                }
            }
        }
    }

    /**
     * This holds one optional string. An unset uri reads "", and only hasUri distinguishes it from
     * an explicit empty uri.
     */
    public static final class Event extends MessageMicro {

        public static final int URI_FIELD_NUMBER = 1;
        private boolean hasUri;
        private String uri_ = "";

        public String getUri() {
            return uri_;
        }

        public boolean hasUri() {
            return hasUri;
        }

        public Event setUri(String value) {
            hasUri = true;
            uri_ = value;
            return this;
        }

        private int cachedSize = -1;

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasUri()) {
                output.writeString(1, getUri());
            }
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // getSerializedSize sets cachedSize
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;

            if (hasUri()) {
                size += CodedOutputStreamMicro.computeStringSize(1, getUri());
            }

            cachedSize = size;
            return size;
        }

        @Override
        public Event mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();

                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10 is field 1, length-delimited. A repeated uri in the input leaves the last
                    // one.
                    case 10: {
                        setUri(input.readString());
                        break;
                    }
                }
            }
        }
    }

}
