/*
 * Keeps CustomAction's action data in a single slot: actionData_ holds whichever of
 * RequestPermissionsData, AppSettingsRedirectData or InAppBrowserRedirectData is set, and
 * actionDataCase_ records which one it is. dynamicMethod gives the runtime the schema, instances,
 * a builder, the default instance and a cached parser.
 */
package com.google.notifications.platform.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * What a promotion button does beyond an intent: ask for permissions, open the app's settings or
 * open a page in the in-app browser (its data cases as the converter reads them).
 */
public final class CustomAction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CustomAction DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Holds the one message that is set, and is null on a fresh message. Check actionDataCase_
     * before casting it.
     */
    public Object actionData_;
    /**
     * Field number of the set case, 0 when none is set. CustomAction$ActionDataCase turns this
     * number into its own value, the number plus one.
     */
    public int actionDataCase_ = 0;

    static {
        CustomAction defaultInstance = new CustomAction();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CustomAction.class, defaultInstance);
    }

    private CustomAction() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The case pair is named first, followed by the three message classes that the
                // case's field numbers can resolve to.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\3\1\0\1\3\3\0\0\0\1\74\0\2\74\0\3\74\0", new Object[]{"actionData_", "actionDataCase_", RequestPermissionsData.class, AppSettingsRedirectData.class, InAppBrowserRedirectData.class});
            case 3:
                return new CustomAction();
            case 4:
                return new CustomAction$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy parser creation: a local copy of the volatile field is checked, then
                // checked again under the class lock before one parser is built and stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CustomAction.class) {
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
