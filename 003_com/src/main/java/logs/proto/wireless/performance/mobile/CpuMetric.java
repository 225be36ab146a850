package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CpuMetric {

    public static final class CpuUsageMetric extends GeneratedMessageLite<CpuUsageMetric, CpuUsageMetric.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<CpuUsageMetric> PARSER;
        public static final CpuUsageMetric DEFAULT_INSTANCE;

        static {
            CpuUsageMetric defaultInstance = new CpuUsageMetric();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(CpuUsageMetric.class, defaultInstance);
        }

        private CpuUsageMetric() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CpuUsageMetric, CpuUsageMetric.Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(CpuUsageMetric.DEFAULT_INSTANCE);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg) {
            Parser<CpuUsageMetric> parser;
            // Method ids are 1-based
            switch (methodToInvoke - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] fieldNames = new Object[0];
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", fieldNames);
                }
                case 3:
                    return new CpuUsageMetric();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<CpuUsageMetric> cachedParser = PARSER;
                    if (cachedParser != null) {
                        return cachedParser;
                    }
                    synchronized (CpuUsageMetric.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
