/*
 * Holds one ClientVisualElementsProto message in protobuf-lite form, with public fields for the
 * event ids, request context, grafts, core metadata and a list of visual elements. The
 * GeneratedMessageLite base reaches all generated behavior through dynamicMethod, which answers by
 * the ordinal of the method enum. The static block builds the shared default instance and
 * registers it when the class initializes, and the builder in the sibling file starts from it. The
 * parser is made lazily once and then shared by all threads.
 */
package com.google.common.logging;

import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The visual elements of one logged event: its id, the event it builds on, the elements (impressions), the grafts and the interaction context.
 */
public final class ClientVisualElements$ClientVisualElementsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientVisualElements$ClientVisualElementsProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Eventid$ClientEventIdMessage eventId_;
    public Eventid$ClientEventIdMessage parentEventId_;
    public VisualElementLite$ClientRequestContext requestContext_;
    public Graft$VisualElementGrafts grafts_;
    public CoreEventMetadataOuterClass$CoreEventMetadata coreEventMetadata_;
    /**
     * It starts as an empty list, not null, so readers can iterate it without a check.
     */
    public Internal$ProtobufList visualElements_ = emptyProtobufList();

    static {
        // The instance is stored in DEFAULT_INSTANCE before it is registered, so the field is
        // already set when the base class receives it.
        ClientVisualElements$ClientVisualElementsProto defaultInstance = new ClientVisualElements$ClientVisualElementsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientVisualElements$ClientVisualElementsProto.class, defaultInstance);
    }

    /**
     * Private, so instances come only from the static block and from ordinal 3.
     */
    private ClientVisualElements$ClientVisualElementsProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 returns the byte 1, 3 makes a fresh empty message, 4 a new builder, 5 the
        // shared default and 6 the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The names follow the order of the info string. The class after visualElements_
                // gives the message type of that list's items, so names, order and string must
                // change together.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\6\0\1\1\6\6\0\1\0\1\u1009\0\2\u1009\1\5\u1009\4\7\u1009\6\10\u1009\7\3\33", new Object[]{"bitField0_", "eventId_", "parentEventId_", "requestContext_", "grafts_", "coreEventMetadata_", "visualElements_", VisualElementLite$VisualElementLiteProto.class});
            case 3:
                return new ClientVisualElements$ClientVisualElementsProto();
            case 4:
                return new ClientVisualElements$ClientVisualElementsProto$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once PARSER is set, and the recheck under the
                // class lock stops two racing threads from each publishing their own parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientVisualElements$ClientVisualElementsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal, 1 included, raises NullPointerException, since throw null
                // does so.
                throw null;
        }
    }
}
