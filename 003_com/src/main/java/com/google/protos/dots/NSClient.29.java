package com.google.protos.dots;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NSClient {
  public static final class ApplicationSummaryResult extends
      MessageMicro {
    public static final int SUMMARY_FIELD_NUMBER = 1;

    private boolean hasSummary;
    private ApplicationSummary summary_ = null;

    public boolean hasSummary() {
      return hasSummary;
    }

    /**
     * Null until setSummary is called or a field 1 is parsed.
     */
    public ApplicationSummary getSummary() {
      return summary_;
    }

    public ApplicationSummaryResult setSummary(
        ApplicationSummary value) {
      // Rejecting null keeps hasSummary from pairing with a null summary.
      if (value == null) {
        throw new NullPointerException();
      }
      hasSummary = true;
      summary_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      // Only fields whose has-flag is set are written, so an empty message encodes to zero bytes.
      if (hasSummary()) {
        output.writeMessage(1, getSummary());
      }
    }

    /**
     * -1 means not yet computed. Only getSerializedSize updates it and the setters leave it
     * unchanged, so it can be stale after a later change.
     */
    private int cachedSize = -1;

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Compute the size.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;

      if (hasSummary()) {
        size += CodedOutputStreamMicro.computeMessageSize(1,
            getSummary());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ApplicationSummaryResult mergeFrom(
        CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 at end of input, which ends the merge.
          case 0:
            return this;
          // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2. A second field 1
          // in the input replaces the earlier summary instead of merging into it.
          case 10: {
            ApplicationSummary subMessage = new ApplicationSummary();
            input.readMessage(subMessage);
            setSummary(subMessage);
            break;
          }
          default: {
            // Fields with any other tag are skipped, and the merge stops early if
            // parseUnknownField returns false.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
  }

  public static final class PurchaseSummary extends MessageMicro {
    public static final int APPFAMILYID_FIELD_NUMBER = 1;
    public static final int APPID_FIELD_NUMBER = 2;
    public static final int ISPURCHASED_FIELD_NUMBER = 3;

    private boolean hasAppFamilyId;
    private String appFamilyId_ = "";
    private boolean hasAppId;
    private String appId_ = "";
    private boolean hasIsPurchased;
    private boolean isPurchased_ = false;

    public String getAppFamilyId() {
      return appFamilyId_;
    }

    public boolean hasAppFamilyId() {
      return hasAppFamilyId;
    }

    public PurchaseSummary setAppFamilyId(String value) {
      hasAppFamilyId = true;
      appFamilyId_ = value;
      return this;
    }

    public String getAppId() {
      return appId_;
    }

    public boolean hasAppId() {
      return hasAppId;
    }

    public PurchaseSummary setAppId(String value) {
      hasAppId = true;
      appId_ = value;
      return this;
    }

    public boolean getIsPurchased() {
      return isPurchased_;
    }

    public boolean hasIsPurchased() {
      return hasIsPurchased;
    }

    public PurchaseSummary setIsPurchased(boolean value) {
      hasIsPurchased = true;
      isPurchased_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasAppFamilyId()) {
        output.writeString(1, getAppFamilyId());
      }
      if (hasAppId()) {
        output.writeString(2, getAppId());
      }
      // An explicitly set false is still written, since the has-flag, not the value, decides.
      if (hasIsPurchased()) {
        output.writeBool(3, getIsPurchased());
      }
    }

    private int cachedSize = -1;

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Compute the size.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;

      if (hasAppFamilyId()) {
        size += CodedOutputStreamMicro.computeStringSize(1,
            getAppFamilyId());
      }
      if (hasAppId()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getAppId());
      }
      if (hasIsPurchased()) {
        size += CodedOutputStreamMicro.computeBoolSize(3, getIsPurchased());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public PurchaseSummary mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            setAppFamilyId(input.readString());
            break;
          }
          // 18 is field 2, length-delimited: (2 << 3) | 2.
          case 18: {
            setAppId(input.readString());
            break;
          }
          // 24 is field 3 as a varint: (3 << 3) | 0.
          case 24: {
            setIsPurchased(input.readBool());
            break;
          }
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
