package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RecipientMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecipientMetadata DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int originatingFieldType_;
    public int bitField0_;
    public String displayName_;
    public String photoUrl_;
    public String obfuscatedGaiaId_;
    public String originatingFieldValue_;
    public String phoneFormattingCountryCode_;
    public String monogram_;
    public String givenName_;
    public String contactName_;
    public boolean hasProfileName_;
    // The photo's reference type and the entry's correction status (0-based) that the share UI
    // records. Their presence bits (256 and 512, as the share UI sets them) fall between the
    // monogram's (field 9) and the given name's (field 12), so they are fields 10 and 11; the
    // status is kept as its number.
    public String photoReferenceType_;
    public int correctionStatus_;

    static {
        RecipientMetadata recipientMetadata = new RecipientMetadata();
        DEFAULT_INSTANCE = recipientMetadata;
        GeneratedMessageLite.registerDefaultInstance(RecipientMetadata.class, recipientMetadata);
    }

    private RecipientMetadata() {
        this.displayName_ = "";
        this.photoUrl_ = "";
        this.obfuscatedGaiaId_ = "";
        this.originatingFieldValue_ = "";
        this.originatingFieldType_ = 0;
        this.phoneFormattingCountryCode_ = "";
        this.monogram_ = "";
        this.photoReferenceType_ = "";
        this.givenName_ = "";
        this.contactName_ = "";
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object unusedArgument) {
        GeneratedMessageLite$MethodToInvoke memoizedMethod = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] messageInfoObjects = {"bitField0_", "displayName_", "photoUrl_", "obfuscatedGaiaId_", "hasProfileName_", "originatingFieldValue_", "originatingFieldType_", SendTarget$Type$TypeVerifier.INSTANCE, "phoneFormattingCountryCode_", "monogram_", "photoReferenceType_", "correctionStatus_", "givenName_", "contactName_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\0\u0001\u0001\r\f\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1007\u0003\u0005\u1008\u0004\u0006\u100c\u0005\b\u1008\u0006\t\u1008\u0007\n\u1008\b\u000b\u1004\t\f\u1008\n\r\u1008\u000b", messageInfoObjects);
            case 3:
                return new RecipientMetadata();
            case 4:
                return new RecipientMetadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    Class<RecipientMetadata> cls = RecipientMetadata.class;
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    // Accessors in the lite message's form; field 8's has-bit is 0x40, as the message info gives it.
    public boolean hasPhoneFormattingCountryCode() {
        return (bitField0_ & 0x40) != 0;
    }

    public String getPhoneFormattingCountryCode() {
        return phoneFormattingCountryCode_;
    }
}
