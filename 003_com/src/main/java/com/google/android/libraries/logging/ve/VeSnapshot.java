/*
 * Protobuf-lite message for one element's logged state. ViewVisualElements compares two snapshots
 * by identifier VE type, metadata_ and extensions. GraftBatcher reads the identifier's VE index
 * and gathers snapshots into ancestry lists for graft events. The Gaia auth provider reads the
 * account extension from a root snapshot.
 */
package com.google.android.libraries.logging.ve;

import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The state of one client visual element as logged: its identifier, visibility and graft time, its side channels and metadata as extensions, and the numbers of the metadata extensions.
 */
public final class VeSnapshot extends GeneratedMessageLite$ExtendableMessage implements MessageLiteOrBuilder {
    public static final VeSnapshot DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * ViewVisualElements and GraftBatcher read veType_ and veIndex_ through this field with no
     * null check, so the snapshots they get are expected to carry an identifier.
     */
    public ClickTrackingCgi$ClickTrackingCGI identifier_;
    public int visibility_;
    public long graftTimeUsec_;
    /**
     * ViewVisualElements.sameElement compares this list with equals, which depends on order: the
     * same numbers in a different order make two elements differ.
     */
    public Internal$IntList metadata_ = emptyIntList();

    static {
        VeSnapshot defaultInstance = new VeSnapshot();
        DEFAULT_INSTANCE = defaultInstance;
        // GaiaSideChannelWrapper passes this instance as the message its extension extends.
        GeneratedMessageLite.registerDefaultInstance(VeSnapshot.class, defaultInstance);
    }

    private VeSnapshot() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Each handled ordinal returns one of the objects below: the schema, a new message, a new
        // builder, the default instance or the parser. Any other ordinal throws
        // NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\1\4\0\1\1\4\4\0\1\0\1\u1009\0\2\u1004\1\3\u1002\2\4\26", new Object[]{"bitField0_", "identifier_", "visibility_", "graftTimeUsec_", "metadata_"});
            case 3:
                return new VeSnapshot();
            case 4:
                return new VeSnapshot$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile PARSER is checked again under the
                // class lock, so only one parser is ever published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VeSnapshot.class) {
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
