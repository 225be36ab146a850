package com.google.personalization.context;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class BeaconFence extends GeneratedMessageLite<BeaconFence, BeaconFence.Builder> implements MessageLiteOrBuilder {
    public static final BeaconFence DEFAULT_INSTANCE;
    private static volatile Parser<BeaconFence> PARSER;
    private BeaconFence() { }

    public static final class BeaconTypeFilter extends GeneratedMessageLite<BeaconTypeFilter, BeaconTypeFilter.Builder> implements MessageLiteOrBuilder {
        public static final BeaconTypeFilter DEFAULT_INSTANCE;
        private static volatile Parser<BeaconTypeFilter> PARSER;
        private BeaconTypeFilter() { }

        public static final class Builder extends GeneratedMessageLite.Builder<BeaconTypeFilter, BeaconTypeFilter.Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(BeaconTypeFilter.DEFAULT_INSTANCE);
            }
        }

        /**
         * Generated-message dispatch: returns the initialization state, message info,
         * new instances, the default instance or the parser, chosen by index.
         */
        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg0) {
            Object obj = null;
            switch (methodToInvoke - 1) {
                case 0:
                    obj = Byte.valueOf((byte) 1);
                    break;
                case 1:
                    obj = null;
                    break;
                case 2:
                    return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
                case 3:
                    return new BeaconTypeFilter();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<BeaconTypeFilter> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (BeaconTypeFilter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
            return obj;
        }

        static {
            BeaconTypeFilter defaultInstance = new BeaconTypeFilter();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.defaultInstanceMap.put(BeaconTypeFilter.class, defaultInstance);
        }
    }

    /**
     * Generated-message dispatch: returns the initialization state, message info,
     * new instances, the default instance or the parser, chosen by index.
     */
    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg0) {
        Object obj = null;
        switch (methodToInvoke - 1) {
            case 0:
                obj = Byte.valueOf((byte) 1);
                break;
            case 1:
                obj = null;
                break;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new BeaconFence();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BeaconFence> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (BeaconFence.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BeaconFence, BeaconFence.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(BeaconFence.DEFAULT_INSTANCE);
        }
    }

    static {
        BeaconFence defaultInstance = new BeaconFence();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.defaultInstanceMap.put(BeaconFence.class, defaultInstance);
    }
}
