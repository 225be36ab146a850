/*
 * Protobuf-lite node message with a single int-list field, nodeIdPath_, which the runtime fills
 * according to the schema returned from dynamicMethod. The static block registers the shared
 * default instance that builders and parsers start from.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.common.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReportedVisualElementEvent$Node extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ReportedVisualElementEvent$Node DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Starts as the library's shared empty list, so a node with nothing parsed reads as an empty
     * path.
     */
    public Internal$IntList nodeIdPath_ = emptyIntList();

    static {
        ReportedVisualElementEvent$Node defaultInstance = new ReportedVisualElementEvent$Node();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ReportedVisualElementEvent$Node.class, defaultInstance);
    }

    private ReportedVisualElementEvent$Node() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // The ordinal selects which library request is being answered: initialized state, message
        // info, new instance, builder, default instance or parser.
        switch (method.ordinal()) {
            case 0:
                // A constant 1 means the initialized check passes for every node.
                return (byte) 1;
            case 2:
                // The array holds the single field name that the encoded schema string refers to.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\1\0\1\47", new Object[]{"nodeIdPath_"});
            case 3:
                // The private constructor is reached only through this case, the static block and
                // the builder path.
                return new ReportedVisualElementEvent$Node();
            case 4:
                return new ReportedVisualElementEvent$Node$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The first caller creates the parser under the class lock; the volatile field
                // then hands the same parser to every later caller without locking.
                if (parser == null) {
                    synchronized (ReportedVisualElementEvent$Node.class) {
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
