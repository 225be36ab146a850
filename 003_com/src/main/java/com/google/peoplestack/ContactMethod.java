package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.social.graph.wire.proto.peoplestack.PeopleStackFieldExtendedData;

public final class ContactMethod extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ContactMethod DEFAULT_INSTANCE;
    public boolean isGoogleGroup_;
    public boolean isPersonal_;
    public boolean isSelf_;
    public DisplayInfo displayInfo_;
    public PeopleStackFieldExtendedData peopleStackFieldExtendedData_;
    public int bitField0_;
    public Object value_;
    public int valueCase_ = 0;
    public Internal$ProtobufList sourceIds_ = ProtobufArrayList.EMPTY_LIST;
    public String typeLabel_ = "";

    static {
        ContactMethod contactMethod = new ContactMethod();
        DEFAULT_INSTANCE = contactMethod;
        GeneratedMessageLite.registerDefaultInstance(ContactMethod.class, contactMethod);
    }

    private ContactMethod() {
    }

    // Lite runtime operations, selected by their number.
    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 3:
                return new ContactMethod();
            case 4:
                return new ContactMethod$Builder();
            case 2:
                Object[] objects = new Object[]{"value_", "valueCase_", "bitField0_", "displayInfo_", Email.class, Phone.class, InAppTarget.class, "sourceIds_", SourceId.class, "isSelf_", "isGoogleGroup_", "isPersonal_", "peopleStackFieldExtendedData_", "typeLabel_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\u0001\u0001\u0001\n\n\0\u0001\0\u0001\u1009\0\u0002\u103c\0\u0003\u103c\0\u0004\u103c\0\u0005\u001b\u0006\u1007\u0004\u0007\u1007\u0005\b\u1007\u0006\t\u1009\u0007\n\u1008\b", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContactMethod.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }
}
