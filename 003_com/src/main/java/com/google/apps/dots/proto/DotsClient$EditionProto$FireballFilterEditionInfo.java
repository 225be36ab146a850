package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsClient$EditionProto$FireballFilterEditionInfo extends GeneratedMessageLite<DotsClient$EditionProto$FireballFilterEditionInfo, DotsClient$EditionProto$FireballFilterEditionInfo$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsClient$EditionProto$FireballFilterEditionInfo DEFAULT_INSTANCE = new DotsClient$EditionProto$FireballFilterEditionInfo();
    public int bitField0_;
    // The filter's tag info (a path the filter edition appends to the filter uri) and the selected tag
    // ids, as the fireball filter edition and store read and build them: no copy in the tree numbers
    // them; they take 1 and 2, the numbers below parentEdition's 3 that the message leaves free
    // (filterTagInfo has-bit 0x1, the one below parentEdition's 0x2).
    public String filterTagInfo_ = "";
    public Internal$ProtobufList<String> selectedTagIds_;
    public DotsClient$EditionProto parentEdition_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsClient$EditionProto$FireballFilterEditionInfo.class, DEFAULT_INSTANCE);
    }

    private DotsClient$EditionProto$FireballFilterEditionInfo() {
        this.selectedTagIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                if (arg1 == null) {
                    memoizedIsInitialized = (byte) 0;
                } else {
                    memoizedIsInitialized = (byte) 1;
                }
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0001\u0001\u1008\u0000\u0002\u001a\u0003\u1409\u0001", new Object[]{"bitField0_", "filterTagInfo_", "selectedTagIds_", "parentEdition_"});
            case 3:
                return new DotsClient$EditionProto$FireballFilterEditionInfo();
            case 4:
                return new DotsClient$EditionProto$FireballFilterEditionInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$EditionProto$FireballFilterEditionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    // The lite message's getter of its one field (the default instance when unset).
    public DotsClient$EditionProto getParentEdition() {
        return parentEdition_ == null ? DotsClient$EditionProto.DEFAULT_INSTANCE : parentEdition_;
    }

    public String getFilterTagInfo() {
        return filterTagInfo_;
    }

    public java.util.List<String> getSelectedTagIdsList() {
        return selectedTagIds_;
    }

    /** A builder of this message (the lite message's newBuilder()). */
    public static DotsClient$EditionProto$FireballFilterEditionInfo$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
