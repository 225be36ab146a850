/*
 * Protobuf lite message with several int fields, two nested messages and a repeated list of
 * VisualElementLiteProto entries, and it can carry extensions. The constructor sets three int
 * fields to -1. The default instance is built by that constructor, so unset values read -1 there
 * too. dynamicMethod hands the runtime its schema, new instances, builders, the default and a
 * lazily built shared parser.
 */
package com.google.common.logging;

import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VisualElementLite$ClientRequestContext extends GeneratedMessageLite$ExtendableMessage implements MessageLiteOrBuilder {
    public static final VisualElementLite$ClientRequestContext DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int uiType_;
    public int veIndex_;
    public int primaryUserAction_;
    /**
     * Message fields start null until set; their presence is tracked in bitField0_.
     */
    public ClickTrackingCgi$ClickTrackingCGI clickTrackingCgi_;
    public int cardinalDirection_;
    public int interactionContext_;
    public int toggleState_;
    public ClientInteractionMetadata clientInteractionMetadata_;
    /**
     * Starts as the shared immutable empty list; its entries are VisualElementLiteProto messages,
     * the class the info array names last.
     */
    public Internal$ProtobufList ancestry_ = emptyProtobufList();

    static {
        VisualElementLite$ClientRequestContext defaultInstance = new VisualElementLite$ClientRequestContext();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VisualElementLite$ClientRequestContext.class, defaultInstance);
    }

    private VisualElementLite$ClientRequestContext() {
        // These -1 values are also what the default instance reports, so code reading any of these
        // three unset fields sees -1, not 0.
        uiType_ = -1;
        veIndex_ = -1;
        interactionContext_ = -1;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The array names bitField0_, then the nine fields in the order the info string
                // refers to them, then the element class of ancestry_.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\11\0\1\1\11\11\0\1\0\1\u1004\2\2\u1004\3\3\u1004\4\4\u1009\0\5\u1004\5\6\u1004\7\7\u1004\6\10\u1009\16\11\33", new Object[]{"bitField0_", "uiType_", "veIndex_", "primaryUserAction_", "clickTrackingCgi_", "cardinalDirection_", "interactionContext_", "toggleState_", "clientInteractionMetadata_", "ancestry_", VisualElementLite$VisualElementLiteProto.class});
            case 3:
                return new VisualElementLite$ClientRequestContext();
            case 4:
                return new VisualElementLite$ClientRequestContext$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VisualElementLite$ClientRequestContext.class) {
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
