package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ExtensionGmail {

    public static final class GmailExtension extends GeneratedMessageLite<GmailExtension, GmailExtension.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<GmailExtension> PARSER = null;
        public static final GmailExtension DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GmailExtension();
            GeneratedMessageLite.defaultInstanceMap.put(GmailExtension.class, DEFAULT_INSTANCE);
        }

        private GmailExtension() {}

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg1) {
            switch (methodToInvoke - 1) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 1:
                    return null;
                case 2:
                    return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
                case 3:
                    return new GmailExtension();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<GmailExtension> parser = PARSER;
                    if (parser == null) {
                        synchronized (GmailExtension.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GmailExtension, GmailExtension.Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(GmailExtension.DEFAULT_INSTANCE);
            }
        }
    }
}
