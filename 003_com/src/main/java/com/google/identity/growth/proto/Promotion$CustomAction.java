/*
 * Protobuf-lite message whose content is a oneof of three kinds of action data. actionData_ holds
 * whichever member is set, and actionDataCase_ holds its field number, which
 * ActionDataCase.forNumber turns into a case constant. The runtime fills both through the schema
 * from dynamicMethod, which also supplies new instances, builders, the default and the parser.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An action of a button that is not an intent.
 */
public final class Promotion$CustomAction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$CustomAction DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Object actionData_;
    /**
     * 0 matches ACTIONDATA_NOT_SET. Because one object field holds the value, setting one member
     * replaces any other.
     */
    public int actionDataCase_ = 0;

    static {
        Promotion$CustomAction defaultInstance = new Promotion$CustomAction();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$CustomAction.class, defaultInstance);
    }

    private Promotion$CustomAction() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The array lists the oneof value and case fields, then the three member classes,
                // in the same order as the ActionDataCase constants numbered 1 to 3.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\3\1\0\1\3\3\0\0\0\1\74\0\2\74\0\3\74\0", new Object[]{"actionData_", "actionDataCase_", Promotion$RequestPermissionsData.class, Promotion$AppSettingsRedirectData.class, Promotion$InAppBrowserRedirectData.class});
            case 3:
                return new Promotion$CustomAction();
            case 4:
                return new Promotion$CustomAction$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$CustomAction.class) {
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
