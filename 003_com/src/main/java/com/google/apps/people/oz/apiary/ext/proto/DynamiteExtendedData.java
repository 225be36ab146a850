/*
 * Protobuf-lite message with eight optional fields whose presence is tracked as bits in
 * bitField0_. The runtime builds the field layout from the schema string and the field-name array
 * returned by dynamicMethod. The default instance is made and registered when the class loads.
 * Both the builder and the parser start from that instance.
 */
package com.google.apps.people.oz.apiary.ext.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DynamiteExtendedData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DynamiteExtendedData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    // The fields populous reads (added here; field numbers follow the has-bit order).
    public int entityType_;
    public int presence_;
    public long memberCount_;
    /**
     * String fields start as empty rather than null, which matches the proto default for an absent
     * string.
     */
    public String avatarUrl_ = "";
    public String developerName_ = "";
    public String description_ = "";
    /**
     * entityType_, presence_ and dndState_ hold raw proto enum numbers. The $EntityType, $Presence
     * and $DndState helpers shift valid numbers (0 to 2, or 0 to 4) up by one and map any other
     * number to 0.
     */
    public int dndState_;
    public com.google.apps.dynamite.v1.shared.OrganizationInfo organizationInfo_;

    static {
        DynamiteExtendedData defaultInstance = new DynamiteExtendedData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DynamiteExtendedData.class, defaultInstance);
    }

    private DynamiteExtendedData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The runtime looks up these names by reflection on this class, so renaming a
                // field without changing its string breaks parsing. bitField0_ comes first in the
                // array because it is the has-bit word.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\10\0\1\1\10\10\0\0\0\1\u100c\0\2\u100c\1\3\u1002\2\4\u1008\3\5\u1008\4\6\u1008\5\7\u100c\6\10\u1009\7", new Object[]{"bitField0_", "entityType_", "presence_", "memberCount_", "avatarUrl_", "developerName_", "description_", "dndState_", "organizationInfo_"});
            case 3:
                return new DynamiteExtendedData();
            case 4:
                return new DynamiteExtendedData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DynamiteExtendedData.class) {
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
}
