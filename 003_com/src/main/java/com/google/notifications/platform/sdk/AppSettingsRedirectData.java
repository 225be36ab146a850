/*
 * A protobuf-lite message with a single int field, type_, that holds an enum by its raw number.
 * dynamicMethod is the runtime's single entry point: it returns the schema, new instances, a
 * builder, the shared default instance or a parser that is cached after the first request.
 */
package com.google.notifications.platform.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Opens the app's settings for a permission type.
 */
public final class AppSettingsRedirectData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AppSettingsRedirectData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Raw enum number, 0 when unset; nothing here maps it to a constant.
     */
    public int type_;

    static {
        AppSettingsRedirectData defaultInstance = new AppSettingsRedirectData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AppSettingsRedirectData.class, defaultInstance);
    }

    private AppSettingsRedirectData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as initialized, so the runtime's initialization check never
                // fails.
                return (byte) 1;
            case 2:
                // The runtime binds bitField0_ and type_ by these names, so any rename must be
                // repeated here.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\1\1\1\1\0\0\0\1\u100c\0", new Object[]{"bitField0_", "type_"});
            case 3:
                return new AppSettingsRedirectData();
            case 4:
                return new AppSettingsRedirectData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile PARSER once and checks it again under the class lock, so
                // concurrent first calls still create only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppSettingsRedirectData.class) {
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
