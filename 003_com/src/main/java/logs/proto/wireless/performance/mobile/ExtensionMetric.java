package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExtensionMetric {
    public static final class MetricExtension extends GeneratedMessageLite<MetricExtension, MetricExtension.Builder> implements MessageLiteOrBuilder {
        public static final MetricExtension DEFAULT_INSTANCE;
        private static volatile Parser<MetricExtension> PARSER;

        public static final class Builder extends GeneratedMessageLite.Builder<MetricExtension, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(MetricExtension.DEFAULT_INSTANCE);
            }
        }

        static {
            DEFAULT_INSTANCE = new MetricExtension();
            GeneratedMessageLite.registerDefaultInstance(MetricExtension.class, DEFAULT_INSTANCE);
        }

        private MetricExtension() {
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 1:
                    return null;
                case 2:
                    Object[] objArr = new Object[0];
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", objArr);
                case 3:
                    return new MetricExtension();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (MetricExtension.class) {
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
    }
}
