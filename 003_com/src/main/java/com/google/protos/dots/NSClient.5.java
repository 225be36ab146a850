package com.google.protos.dots;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NSClient {

  public static final class OfferSummary extends MessageMicro {

    public static final int NAME_FIELD_NUMBER = 3;
    public static final int APPFAMILYSUMMARY_FIELD_NUMBER = 14;
    /**
     * Each field keeps a separate has flag because the default value alone cannot tell "unset"
     * from "set to the default". Only the flag decides whether the field is serialized.
     */
    private boolean hasAppFamilySummary;
    private AppFamilySummary appFamilySummary_ = null;

    private boolean hasName;
    private String name_ = "";

    public static final int APPSUMMARY_FIELD_NUMBER = 13;
    private boolean hasAppSummary;
    private ApplicationSummary appSummary_ = null;

    public static final int BACKENDDOCID_FIELD_NUMBER = 7;
    private boolean hasBackendDocId;
    private String backendDocId_ = "";

    public static final int BACKENDID_FIELD_NUMBER = 5;
    private boolean hasBackendId;
    private int backendId_ = 0;

    public static final int TYPE_FIELD_NUMBER = 12;
    private boolean hasType;
    private int type_ = 0;

    public static final int AMOUNT_FIELD_NUMBER = 2;
    private boolean hasAmount;
    private String amount_ = "";

    public static final int CURRENCYCODE_FIELD_NUMBER = 1;
    private boolean hasCurrencyCode;
    private String currencyCode_ = "";

    public static final int DESCRIPTION_FIELD_NUMBER = 4;
    private boolean hasDescription;
    private String description_ = "";

    public static final int DOCTYPE_FIELD_NUMBER = 6;
    private boolean hasDocType;
    private int docType_ = 0;

    public static final int FIVE_STAR_RATING_FIELD_NUMBER = 11;
    private boolean hasFiveStarRating;
    private float fiveStarRating_ = 0f;

    public static final int FULLDOCID_FIELD_NUMBER = 8;
    private boolean hasFullDocId;
    private String fullDocId_ = "";

    public static final int LOCALIZED_PRICE_FIELD_NUMBER = 15;
    private boolean hasLocalizedPrice;
    private String localizedPrice_ = "";

    public static final int MICROS_FIELD_NUMBER = 10;
    private boolean hasMicros;
    private long micros_ = 0;

    public static final int OFFERTYPE_FIELD_NUMBER = 9;
    private boolean hasOfferType;
    private int offerType_ = 0;

    public static final int SUBSCRIPTION = 0;
    public static final int ISSUE = 1;
    public static final int PSV = 2;

    /**
     * -1 means not yet computed; see getCachedSize.
     */
    private int cachedSize = -1;

    public OfferSummary() {
    }

    public String getCurrencyCode() {
        return currencyCode_;
    }

    public boolean hasCurrencyCode() {
        return hasCurrencyCode;
    }

    public OfferSummary setCurrencyCode(String currencyCode) {
        hasCurrencyCode = true;
        currencyCode_ = currencyCode;
        return this;
    }

    public String getAmount() {
        return amount_;
    }

    public boolean hasAmount() {
        return hasAmount;
    }

    public OfferSummary setAmount(String amount) {
        hasAmount = true;
        amount_ = amount;
        return this;
    }

    public String getName() {
        return name_;
    }

    public boolean hasName() {
        return hasName;
    }

    public OfferSummary setName(String name) {
        hasName = true;
        name_ = name;
        return this;
    }

    public String getDescription() {
        return description_;
    }

    public boolean hasDescription() {
        return hasDescription;
    }

    public OfferSummary setDescription(String description) {
        hasDescription = true;
        description_ = description;
        return this;
    }

    public int getBackendId() {
        return backendId_;
    }

    public boolean hasBackendId() {
        return hasBackendId;
    }

    public OfferSummary setBackendId(int backendId) {
        hasBackendId = true;
        backendId_ = backendId;
        return this;
    }

    public int getDocType() {
        return docType_;
    }

    public boolean hasDocType() {
        return hasDocType;
    }

    public OfferSummary setDocType(int docType) {
        hasDocType = true;
        docType_ = docType;
        return this;
    }

    public String getBackendDocId() {
        return backendDocId_;
    }

    public boolean hasBackendDocId() {
        return hasBackendDocId;
    }

    public OfferSummary setBackendDocId(String backendDocId) {
        hasBackendDocId = true;
        backendDocId_ = backendDocId;
        return this;
    }

    public String getFullDocId() {
        return fullDocId_;
    }

    public boolean hasFullDocId() {
        return hasFullDocId;
    }

    public OfferSummary setFullDocId(String fullDocId) {
        hasFullDocId = true;
        fullDocId_ = fullDocId;
        return this;
    }

    public int getOfferType() {
        return offerType_;
    }

    public boolean hasOfferType() {
        return hasOfferType;
    }

    public OfferSummary setOfferType(int offerType) {
        hasOfferType = true;
        offerType_ = offerType;
        return this;
    }

    public long getMicros() {
        return micros_;
    }

    public boolean hasMicros() {
        return hasMicros;
    }

    public OfferSummary setMicros(long micros) {
        hasMicros = true;
        micros_ = micros;
        return this;
    }

    public float getFiveStarRating() {
        return fiveStarRating_;
    }

    public boolean hasFiveStarRating() {
        return hasFiveStarRating;
    }

    public OfferSummary setFiveStarRating(float fiveStarRating) {
        hasFiveStarRating = true;
        fiveStarRating_ = fiveStarRating;
        return this;
    }

    public boolean hasType() {
        return hasType;
    }

    public int getType() {
        return type_;
    }

    public OfferSummary setType(int type) {
        hasType = true;
        type_ = type;
        return this;
    }

    public boolean hasAppSummary() {
        return hasAppSummary;
    }

    public ApplicationSummary getAppSummary() {
        return appSummary_;
    }

    /**
     * Message setters reject null, whereas the string setters store whatever they are given
     * without a check.
     */
    public OfferSummary setAppSummary(ApplicationSummary value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasAppSummary = true;
        appSummary_ = value;
        return this;
    }

    public boolean hasAppFamilySummary() {
        return hasAppFamilySummary;
    }

    public AppFamilySummary getAppFamilySummary() {
        return appFamilySummary_;
    }

    public OfferSummary setAppFamilySummary(AppFamilySummary value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasAppFamilySummary = true;
        appFamilySummary_ = value;
        return this;
    }

    public String getLocalizedPrice() {
        return localizedPrice_;
    }

    public boolean hasLocalizedPrice() {
        return hasLocalizedPrice;
    }

    public OfferSummary setLocalizedPrice(String localizedPrice) {
        hasLocalizedPrice = true;
        localizedPrice_ = localizedPrice;
        return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasCurrencyCode()) {
            output.writeString(1, getCurrencyCode());
        }
        if (hasAmount()) {
            output.writeString(2, getAmount());
        }
        if (hasName()) {
            output.writeString(3, getName());
        }
        if (hasDescription()) {
            output.writeString(4, getDescription());
        }
        // A negative int32 is sign-extended to 64 bits in varint form and takes 10 bytes, while
        // small non-negative values take 1 byte.
        if (hasBackendId()) {
            output.writeInt32(5, getBackendId());
        }
        if (hasDocType()) {
            output.writeInt32(6, getDocType());
        }
        if (hasBackendDocId()) {
            output.writeString(7, getBackendDocId());
        }
        if (hasFullDocId()) {
            output.writeString(8, getFullDocId());
        }
        if (hasOfferType()) {
            output.writeInt32(9, getOfferType());
        }
        // Written as unsigned 64-bit varint, so a negative long costs the full 10 bytes on the
        // wire.
        if (hasMicros()) {
            output.writeUInt64(10, getMicros());
        }
        if (hasFiveStarRating()) {
            output.writeFloat(11, getFiveStarRating());
        }
        if (hasType()) {
            output.writeInt32(12, getType());
        }
        if (hasAppSummary()) {
            output.writeMessage(13, getAppSummary());
        }
        if (hasAppFamilySummary()) {
            output.writeMessage(14, getAppFamilySummary());
        }
        if (hasLocalizedPrice()) {
            output.writeString(15, getLocalizedPrice());
        }
    }

    @Override
    public int getCachedSize() {
        // A negative cachedSize means the size was never computed. Setters do not reset it, so
        // after any change the value here still reflects the last getSerializedSize call.
        if (cachedSize < 0) {
            // getSerializedSize sets cachedSize
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Must visit exactly the fields and wire types that writeTo emits, or the length prefix a
     * parent writes for this message will not match the bytes that follow.
     */
    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasCurrencyCode()) {
            size += CodedOutputStreamMicro.computeStringSize(1, getCurrencyCode());
        }
        if (hasAmount()) {
            size += CodedOutputStreamMicro.computeStringSize(2, getAmount());
        }
        if (hasName()) {
            size += CodedOutputStreamMicro.computeStringSize(3, getName());
        }
        if (hasDescription()) {
            size += CodedOutputStreamMicro.computeStringSize(4, getDescription());
        }
        if (hasBackendId()) {
            size += CodedOutputStreamMicro.computeInt32Size(5, getBackendId());
        }
        if (hasDocType()) {
            size += CodedOutputStreamMicro.computeInt32Size(6, getDocType());
        }
        if (hasBackendDocId()) {
            size += CodedOutputStreamMicro.computeStringSize(7, getBackendDocId());
        }
        if (hasFullDocId()) {
            size += CodedOutputStreamMicro.computeStringSize(8, getFullDocId());
        }
        if (hasOfferType()) {
            size += CodedOutputStreamMicro.computeInt32Size(9, getOfferType());
        }
        if (hasMicros()) {
            size += CodedOutputStreamMicro.computeUInt64Size(10, getMicros());
        }
        if (hasFiveStarRating()) {
            size += CodedOutputStreamMicro.computeFloatSize(11, getFiveStarRating());
        }
        if (hasType()) {
            size += CodedOutputStreamMicro.computeInt32Size(12, getType());
        }
        if (hasAppSummary()) {
            size += CodedOutputStreamMicro.computeMessageSize(13, getAppSummary());
        }
        if (hasAppFamilySummary()) {
            size += CodedOutputStreamMicro.computeMessageSize(14, getAppFamilySummary());
        }
        if (hasLocalizedPrice()) {
            size += CodedOutputStreamMicro.computeStringSize(15, getLocalizedPrice());
        }
        // Stored so getCachedSize can answer without walking the fields again.
        cachedSize = size;
        return size;
    }

    /**
     * Merges into the current state rather than replacing it: fields already set stay set unless
     * the input carries the same field again, in which case the later value wins. Each case value
     * is a wire tag, field number times 8 plus wire type, so 10 is field 1 as length-delimited
     * (1*8+2) and 80 is field 10 as varint (10*8+0).
     */
    @Override
    public OfferSummary mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 marks the end of the input, so the loop ends normally here.
                case 0:
                    return this;
                case 10: {
                    setCurrencyCode(input.readString());
                    break;
                }
                case 18: {
                    setAmount(input.readString());
                    break;
                }
                case 26: {
                    setName(input.readString());
                    break;
                }
                case 34: {
                    setDescription(input.readString());
                    break;
                }
                case 40: {
                    setBackendId(input.readInt32());
                    break;
                }
                case 48: {
                    setDocType(input.readInt32());
                    break;
                }
                case 58: {
                    setBackendDocId(input.readString());
                    break;
                }
                case 66: {
                    setFullDocId(input.readString());
                    break;
                }
                case 72: {
                    setOfferType(input.readInt32());
                    break;
                }
                case 80: {
                    setMicros(input.readUInt64());
                    break;
                }
                // 93 is field 11 with wire type 5 (11*8+5), the fixed 32-bit form a float uses.
                case 93: {
                    setFiveStarRating(input.readFloat());
                    break;
                }
                case 96: {
                    setType(input.readInt32());
                    break;
                }
                // 106 is field 13 as length-delimited (13*8+2). A fresh instance is parsed and
                // swapped in, so a repeated field 13 replaces the earlier summary instead of
                // merging into it.
                case 106: {
                    ApplicationSummary value = new ApplicationSummary();
                    input.readMessage(value);
                    setAppSummary(value);
                    break;
                }
                case 114: {
                    AppFamilySummary value = new AppFamilySummary();
                    input.readMessage(value);
                    setAppFamilySummary(value);
                    break;
                }
                case 122: {
                    setLocalizedPrice(input.readString());
                    break;
                }
                // Fields with unrecognized tags go to parseUnknownField; if it returns false,
                // parsing stops early and what was read so far is kept.
                default: {
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
  }
}
