package social.graph.autocomplete.errors;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AndroidErrorInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AndroidErrorInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public int additionalInfoCase_ = 0;
    public Object additionalInfo_ = null;
    public int errorLocation_ = 0;

    private AndroidErrorInfo() {
    }

    static {
        AndroidErrorInfo androidErrorInfo = new AndroidErrorInfo();
        DEFAULT_INSTANCE = androidErrorInfo;
        GeneratedMessageLite.registerDefaultInstance(AndroidErrorInfo.class, androidErrorInfo);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        MethodToInvoke methodToInvoke2 = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new AndroidErrorInfo();
            }
            if (ordinal != 4) {
                if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 1) {
                    return null;
                }
                if (ordinal != 6) {
                    throw new UnsupportedOperationException();
                }
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AndroidErrorInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            return new AndroidErrorInfo$Builder();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002<\u0000", new Object[]{"additionalInfo_", "additionalInfoCase_", "bitField0_", "errorLocation_", AndroidErrorInfo$ErrorLocation$ErrorLocationVerifier.INSTANCE, SQLiteErrorInfo.class});
    }
}
