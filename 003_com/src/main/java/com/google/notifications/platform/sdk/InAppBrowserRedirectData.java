/*
 * A protobuf-lite message with a uri_ string and an isAuthenticated_ flag for a page opened in the
 * in-app browser. dynamicMethod answers the runtime's requests for the schema, instances, a
 * builder, the default instance and a parser, which is made once and then shared.
 */
package com.google.notifications.platform.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A page to open in the in-app browser (fields numbered as the promotion's own).
 */
public final class InAppBrowserRedirectData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InAppBrowserRedirectData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * "" rather than null until it is set.
     */
    public String uri_ = "";
    /**
     * false until it is set.
     */
    public boolean isAuthenticated_;

    static {
        InAppBrowserRedirectData defaultInstance = new InAppBrowserRedirectData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InAppBrowserRedirectData.class, defaultInstance);
    }

    private InAppBrowserRedirectData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as initialized, so the runtime's initialization check always
                // passes.
                return (byte) 1;
            case 2:
                // The runtime binds bitField0_, uri_ and isAuthenticated_ by these names, so
                // renames must be repeated here.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\1\1\2\2\0\0\0\1\u1008\0\2\u1007\1", new Object[]{"bitField0_", "uri_", "isAuthenticated_"});
            case 3:
                return new InAppBrowserRedirectData();
            case 4:
                return new InAppBrowserRedirectData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once and checked again under the class lock, so
                // racing first calls still share one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (InAppBrowserRedirectData.class) {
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
