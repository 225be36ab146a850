package social.logs.eng.sendkit;

import com.google.common.logging.AncestryVisualElement$AncestryVisualElementProto;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SendKitVisualElementEntry extends GeneratedMessageLite<SendKitVisualElementEntry, social.logs.eng.sendkit.SendKitVisualElementEntry$Builder> implements MessageLiteOrBuilder {
    public static final social.logs.eng.sendkit.SendKitVisualElementEntry DEFAULT_INSTANCE;
    private static volatile Parser<SendKitVisualElementEntry> PARSER;
    public int bitField0_;
    public AncestryVisualElement$AncestryVisualElementProto ancestryVisualElement_;
    public boolean firstInFlow_;
    /** The logged intent's class name (has-bit 2); kept outside the wire form, as no copy numbers it. */
    public String intentClassName_ = "";

    static {
        social.logs.eng.sendkit.SendKitVisualElementEntry defaultInstance = new social.logs.eng.sendkit.SendKitVisualElementEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SendKitVisualElementEntry.class, defaultInstance);
    }

    private SendKitVisualElementEntry() {
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            Object[] objArr = {"bitField0_", "ancestryVisualElement_", "firstInFlow_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0003\u1007\u0002", objArr);
        } else if (ordinal == 3) {
            return new social.logs.eng.sendkit.SendKitVisualElementEntry();
        } else {
            if (ordinal == 4) {
                return new social.logs.eng.sendkit.SendKitVisualElementEntry$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            Parser<social.logs.eng.sendkit.SendKitVisualElementEntry> parser = PARSER;
            if (parser == null) {
                synchronized (social.logs.eng.sendkit.SendKitVisualElementEntry.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }
}
