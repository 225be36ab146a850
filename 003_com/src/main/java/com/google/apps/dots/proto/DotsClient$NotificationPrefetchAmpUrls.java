package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The AMP addresses prefetched for notifications: a map from a notification's address to its AMP
 * address.
 */
public final class DotsClient$NotificationPrefetchAmpUrls extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsClient$NotificationPrefetchAmpUrls DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public MapFieldLite url_;

    static {
        DotsClient$NotificationPrefetchAmpUrls message = new DotsClient$NotificationPrefetchAmpUrls();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsClient$NotificationPrefetchAmpUrls.class, message);
    }

    private DotsClient$NotificationPrefetchAmpUrls() {
        this.url_ = MapFieldLite.EMPTY_MAP_FIELD;
    }

    public final MapFieldLite internalGetMutableUrl() {
        MapFieldLite url = this.url_;
        if (!url.isMutable()) {
            this.url_ = url.mutableCopy();
        }
        return this.url_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"url_", DotsClient$NotificationPrefetchAmpUrls$UrlDefaultEntryHolder.defaultEntry};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", objects);
            case 3:
                return new DotsClient$NotificationPrefetchAmpUrls();
            case 4:
                return new DotsClient$NotificationPrefetchAmpUrls$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$NotificationPrefetchAmpUrls.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
