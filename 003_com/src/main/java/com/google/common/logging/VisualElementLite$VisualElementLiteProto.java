/*
 * Core visual element record as an extendable protobuf lite message; the dedupe key (508) and
 * OnegoogleMobileVisualElementMetadata (571) are registered as extensions of it in this package.
 * Its fields are public, and bitField0_ tracks their presence. dynamicMethod gives the runtime the
 * schema, new instances, builders, the default and a parser built once under a lock.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protos.logs.feature.TreeRef;

public final class VisualElementLite$VisualElementLiteProto extends GeneratedMessageLite$ExtendableMessage implements MessageLiteOrBuilder {
    public static final VisualElementLite$VisualElementLiteProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int uiType_;
    public int elementIndex_;
    /**
     * Primitive int list that starts as the shared immutable empty list.
     */
    public Internal$IntList containsElements_ = emptyIntList();
    /**
     * Starts empty rather than null, so reads need no null check.
     */
    public String targetUrl_ = "";
    public int visible_;
    public int resultIndex_;
    public int adImpressionIndex_;
    /**
     * Nested messages start null until set.
     */
    public TreeRef featureTreeRef_;
    public DataElementProto$DataElement dataElement_;

    static {
        VisualElementLite$VisualElementLiteProto defaultInstance = new VisualElementLite$VisualElementLiteProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VisualElementLite$VisualElementLiteProto.class, defaultInstance);
    }

    private VisualElementLite$VisualElementLiteProto() {
        // Unset elementIndex_ and adImpressionIndex_ read -1, not 0, both here and on the default
        // instance built by this constructor.
        elementIndex_ = -1;
        adImpressionIndex_ = -1;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The array names bitField0_ and then nine fields, and the runtime pairs them with
                // the entries of the info string in that order.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\11\0\1\1\11\11\0\1\0\1\u1004\0\3\u1004\1\4\26\5\u1008\2\6\u1004\5\7\u1004\3\10\u1004\10\13\u1009\4\350\u1009\11", new Object[]{"bitField0_", "uiType_", "elementIndex_", "containsElements_", "targetUrl_", "visible_", "resultIndex_", "adImpressionIndex_", "featureTreeRef_", "dataElement_"});
            case 3:
                return new VisualElementLite$VisualElementLiteProto();
            case 4:
                return new VisualElementLite$VisualElementLiteProto$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VisualElementLite$VisualElementLiteProto.class) {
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
