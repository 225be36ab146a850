/*
 * A lite protobuf message holding one int field and its presence word, with dynamicMethod as the
 * runtime's entry point for the schema, new instances, RichCollapsedViewLog$Builder, the shared
 * default and the parser. The default instance is made and registered while the class loads, and
 * the builder and the parser are both built from it.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Which rich collapsed view a notification showed (or failed to show), by its number. Field 1 is
 * numbered here: the first commit holds no schema for it.
 */
public final class RichCollapsedViewLog extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RichCollapsedViewLog DEFAULT_INSTANCE;
    /**
     * Stays null until the first parser request, and volatile so that threads reading it non-null
     * also see a fully built parser.
     */
    private static volatile Parser PARSER;
    /**
     * Presence bit for richCollapsedView_, set and read by the runtime through the schema.
     */
    public int bitField0_;
    public int richCollapsedView_;

    static {
        RichCollapsedViewLog defaultInstance = new RichCollapsedViewLog();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RichCollapsedViewLog.class, defaultInstance);
    }

    private RichCollapsedViewLog() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            // Answers the runtime's memoized is-initialized query with 1, so no field check is
            // run.
            case 0:
                return (byte) 1;
            case 2:
                // This is the same encoded string as SystemEvent's; only the field name differs,
                // and the names must stay in step with the string.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\1\0\1\1\1\1\0\0\0\1\u1004\0", new Object[]{"bitField0_", "richCollapsedView_"});
            case 3:
                return new RichCollapsedViewLog();
            case 4:
                return new RichCollapsedViewLog$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // The check is repeated inside the lock so that two first callers cannot each
                    // publish their own parser.
                    synchronized (RichCollapsedViewLog.class) {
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
