/*
 * Declares a protobuf-lite message with one int field plus bitField0_. dynamicMethod answers the
 * GeneratedMessageLite base by ordinal with the initialization byte, the field layout, fresh
 * instances, builders, the default instance or a lazily built parser. Every case depends on
 * DEFAULT_INSTANCE, which the static block creates and registers before any of it runs.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The state of a control: its toggle state (a UiStateEnum$UIState$ToggleState number).
 */
public final class UiStateEnum$UIState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UiStateEnum$UIState DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser stored by one thread is seen whole by others; it is filled on the
     * first ordinal-6 request.
     */
    private static volatile Parser PARSER;
    public int bitField0_;
    public int toggle_;

    static {
        UiStateEnum$UIState defaultInstance = new UiStateEnum$UIState();
        DEFAULT_INSTANCE = defaultInstance;
        // Registered under this class so the library can find the default instance by type; it is
        // created first so the registered object is the same one DEFAULT_INSTANCE holds.
        GeneratedMessageLite.registerDefaultInstance(UiStateEnum$UIState.class, defaultInstance);
    }

    private UiStateEnum$UIState() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The array names the fields in the order the layout string uses them, so renaming
                // toggle_ without changing the array breaks parsing.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\1\0\1\1\1\1\0\0\0\1\u1004\0", new Object[]{"bitField0_", "toggle_"});
            case 3:
                return new UiStateEnum$UIState();
            case 4:
                return new UiStateEnum$UIState$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UiStateEnum$UIState.class) {
                        // Read again under the lock so that, when two threads both found null,
                        // only the first builds a parser and the second returns that same one.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinal 1 and any ordinal not listed throw a NullPointerException through throw
                // null.
                throw null;
        }
    }
}
