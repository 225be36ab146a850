package com.google.common.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import java.util.Objects;

public final class Logrecord {

    public static final class ThrowableBlockProto
            extends GeneratedMessageLite<ThrowableBlockProto, ThrowableBlockProto.Builder>
            implements MessageLiteOrBuilder {
        public static final ThrowableBlockProto DEFAULT_INSTANCE;
        private byte memoizedIsInitialized = 2;
        public int bitField0_;
        public String originalClass_;
        public String message_;
        public Internal$ProtobufList<StackTraceElement> stackTraceElement_;
        private static volatile Parser<ThrowableBlockProto> PARSER;

        static {
            ThrowableBlockProto defaultInstance = new ThrowableBlockProto();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ThrowableBlockProto.class, defaultInstance);
        }

        public static ThrowableBlockProto.Builder newBuilder() {
            return (ThrowableBlockProto.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<ThrowableBlockProto, ThrowableBlockProto.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(ThrowableBlockProto.DEFAULT_INSTANCE);
            }

            public final Builder addStackTraceElement(StackTraceElement.Builder builderForValue) {
                copyOnWrite();
                ThrowableBlockProto instance = (ThrowableBlockProto) this.instance;
                if (!instance.stackTraceElement_.isModifiable()) {
                    instance.stackTraceElement_ = GeneratedMessageLite.mutableCopy(instance.stackTraceElement_);
                }
                instance.stackTraceElement_.add((StackTraceElement) (GeneratedMessageLite) ((MessageLite$Builder) builderForValue).build());
                return this;
            }

            public final Builder setMessage(String message) {
                copyOnWrite();
                ThrowableBlockProto instance = (ThrowableBlockProto) this.instance;
                Objects.requireNonNull(message);
                instance.bitField0_ |= 2;
                instance.message_ = message;
                return this;
            }

            public final Builder setOriginalClass(String originalClass) {
                copyOnWrite();
                ThrowableBlockProto instance = (ThrowableBlockProto) this.instance;
                Objects.requireNonNull(originalClass);
                instance.bitField0_ |= 1;
                instance.originalClass_ = originalClass;
                return this;
            }
        }

        // Generated-message operations requested by GeneratedMessageLite, selected by method number.
        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                    return null;
                case 2:
                    Object[] objects = new Object[5];
                    objects[0] = "bitField0_";
                    objects[1] = "originalClass_";
                    objects[2] = "message_";
                    objects[3] = "stackTraceElement_";
                    objects[4] = StackTraceElement.class;
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0004\u0003\0\u0001\u0002\u0001\u0508\0\u0002\b\u0001\u0004\u0431", objects);
                case 3:
                    return new ThrowableBlockProto();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ThrowableBlockProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private ThrowableBlockProto() {
            String empty = "";
            this.originalClass_ = empty;
            this.message_ = empty;
            this.stackTraceElement_ = (Internal$ProtobufList<StackTraceElement>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        }

        public static final class StackTraceElement
                extends GeneratedMessageLite<StackTraceElement, StackTraceElement.Builder>
                implements MessageLiteOrBuilder {
            public static final StackTraceElement DEFAULT_INSTANCE;
            private byte memoizedIsInitialized = 2;
            public int bitField0_;
            public int lineNumber_;
            public String declaringClass_;
            public String methodName_;
            public String fileName_;
            private static volatile Parser<StackTraceElement> PARSER;

            static {
                StackTraceElement defaultInstance = new StackTraceElement();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(StackTraceElement.class, defaultInstance);
            }

            public static StackTraceElement.Builder newBuilder() {
                return (StackTraceElement.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static final class Builder
                    extends GeneratedMessageLite.Builder<StackTraceElement, StackTraceElement.Builder>
                    implements MessageLiteOrBuilder {
                Builder() {
                    super(StackTraceElement.DEFAULT_INSTANCE);
                }

                public final Builder setDeclaringClass(String declaringClass) {
                    copyOnWrite();
                    StackTraceElement instance = (StackTraceElement) this.instance;
                    Objects.requireNonNull(declaringClass);
                    instance.bitField0_ |= 1;
                    instance.declaringClass_ = declaringClass;
                    return this;
                }

                public final Builder setFileName(String fileName) {
                    copyOnWrite();
                    StackTraceElement instance = (StackTraceElement) this.instance;
                    Objects.requireNonNull(fileName);
                    instance.bitField0_ |= 4;
                    instance.fileName_ = fileName;
                    return this;
                }

                public final Builder setLineNumber(int lineNumber) {
                    copyOnWrite();
                    StackTraceElement instance = (StackTraceElement) this.instance;
                    instance.bitField0_ |= 8;
                    instance.lineNumber_ = lineNumber;
                    return this;
                }

                public final Builder setMethodName(String methodName) {
                    copyOnWrite();
                    StackTraceElement instance = (StackTraceElement) this.instance;
                    Objects.requireNonNull(methodName);
                    instance.bitField0_ |= 2;
                    instance.methodName_ = methodName;
                    return this;
                }
            }

            // Generated-message operations requested by GeneratedMessageLite, selected by method number.
            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                    Object arg) {
                switch (method - 1) {
                    case 0:
                        return memoizedIsInitialized;
                    case 1:
                        this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                        return null;
                    case 2:
                        Object[] objects = new Object[5];
                        objects[0] = "bitField0_";
                        objects[1] = "declaringClass_";
                        objects[2] = "methodName_";
                        objects[3] = "fileName_";
                        objects[4] = "lineNumber_";
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0005\b\u0004\0\0\u0003\u0005\u0508\0\u0006\u0508\u0001\u0007\b\u0002\b\u0504\u0003", objects);
                    case 3:
                        return new StackTraceElement();
                    case 4:
                        return new Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (StackTraceElement.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            private StackTraceElement() {
                String empty = "";
                this.declaringClass_ = empty;
                this.methodName_ = empty;
                this.fileName_ = empty;
            }
        }
    }

    public static final class ThrowableProto extends GeneratedMessageLite<ThrowableProto, ThrowableProto.Builder>
            implements MessageLiteOrBuilder {
        public static final ThrowableProto DEFAULT_INSTANCE;
        private byte memoizedIsInitialized = 2;
        public int bitField0_;
        public Internal$ProtobufList<ThrowableBlockProto> causes_;
        public ThrowableBlockProto outermost_;
        private static volatile Parser<ThrowableProto> PARSER;

        static {
            ThrowableProto defaultInstance = new ThrowableProto();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ThrowableProto.class, defaultInstance);
        }

        public static ThrowableProto.Builder newBuilder() {
            return (ThrowableProto.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ThrowableProto, ThrowableProto.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(ThrowableProto.DEFAULT_INSTANCE);
            }

            public final Builder addCauses(ThrowableBlockProto.Builder builderForValue) {
                copyOnWrite();
                ThrowableProto instance = (ThrowableProto) this.instance;
                if (!instance.causes_.isModifiable()) {
                    instance.causes_ = GeneratedMessageLite.mutableCopy(instance.causes_);
                }
                instance.causes_.add((ThrowableBlockProto) (GeneratedMessageLite) ((MessageLite$Builder) builderForValue).build());
                return this;
            }

            public final Builder setOutermost(ThrowableBlockProto.Builder builderForValue) {
                copyOnWrite();
                ThrowableProto instance = (ThrowableProto) this.instance;
                instance.outermost_ = (ThrowableBlockProto) (GeneratedMessageLite) ((MessageLite$Builder) builderForValue).build();
                instance.bitField0_ |= 1;
                return this;
            }
        }

        // Generated-message operations requested by GeneratedMessageLite, selected by method number.
        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                    return null;
                case 2:
                    Object[] objects = new Object[4];
                    objects[0] = "bitField0_";
                    objects[1] = "outermost_";
                    objects[2] = "causes_";
                    objects[3] = ThrowableBlockProto.class;
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0002\u0001\u0509\0\u0002\u041b", objects);
                case 3:
                    return new ThrowableProto();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ThrowableProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private ThrowableProto() {
            this.causes_ = (Internal$ProtobufList<ThrowableBlockProto>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        }
    }

    public static final class LogRecordProto extends GeneratedMessageLite<LogRecordProto, LogRecordProto.Builder>
            implements MessageLiteOrBuilder {
        public static final LogRecordProto DEFAULT_INSTANCE;
        public int bitField0_;
        public Eventid.EventIdMessage eventId_;
        public int level_;
        public String threadName_;
        public ThrowableProto thrown_;
        public String sourceClassName_;
        public String sourceMethodName_;
        public String message_;
        private byte memoizedIsInitialized = 2;
        private static volatile Parser<LogRecordProto> PARSER;

        public static LogRecordProto.Builder newBuilder() {
            return (LogRecordProto.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LogRecordProto, LogRecordProto.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(LogRecordProto.DEFAULT_INSTANCE);
            }

            public final Builder setEventId(Eventid.EventIdMessage eventIdMessage) {
                copyOnWrite();
                LogRecordProto instance = (LogRecordProto) this.instance;
                Objects.requireNonNull(eventIdMessage);
                instance.eventId_ = eventIdMessage;
                instance.bitField0_ |= 1;
                return this;
            }

            public final Builder setLevel(int level) {
                copyOnWrite();
                LogRecordProto instance = (LogRecordProto) this.instance;
                instance.bitField0_ |= 4;
                instance.level_ = level;
                return this;
            }

            public final Builder setMessage(String message) {
                copyOnWrite();
                LogRecordProto instance = (LogRecordProto) this.instance;
                Objects.requireNonNull(message);
                instance.bitField0_ |= 64;
                instance.message_ = message;
                return this;
            }

            public final Builder setSourceClassName(String sourceClassName) {
                copyOnWrite();
                LogRecordProto instance = (LogRecordProto) this.instance;
                Objects.requireNonNull(sourceClassName);
                instance.bitField0_ |= 8;
                instance.sourceClassName_ = sourceClassName;
                return this;
            }

            public final Builder setSourceMethodName(String sourceMethodName) {
                copyOnWrite();
                LogRecordProto instance = (LogRecordProto) this.instance;
                Objects.requireNonNull(sourceMethodName);
                instance.bitField0_ |= 16;
                instance.sourceMethodName_ = sourceMethodName;
                return this;
            }

            public final Builder setThreadName(String threadName) {
                copyOnWrite();
                LogRecordProto instance = (LogRecordProto) this.instance;
                Objects.requireNonNull(threadName);
                instance.bitField0_ |= 2;
                instance.threadName_ = threadName;
                return this;
            }

            public final Builder setThrown(ThrowableProto.Builder builderForValue) {
                copyOnWrite();
                LogRecordProto instance = (LogRecordProto) this.instance;
                instance.thrown_ = (ThrowableProto) (GeneratedMessageLite) ((MessageLite$Builder) builderForValue).build();
                instance.bitField0_ |= 256;
                return this;
            }
        }

        // Generated-message operations requested by GeneratedMessageLite, selected by method number.
        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                    return null;
                case 2:
                    Object[] objects = new Object[8];
                    objects[0] = "bitField0_";
                    objects[1] = "eventId_";
                    objects[2] = "threadName_";
                    objects[3] = "level_";
                    objects[4] = "sourceClassName_";
                    objects[5] = "sourceMethodName_";
                    objects[6] = "message_";
                    objects[7] = "thrown_";
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\b\u0007\0\0\u0004\u0001\u0509\0\u0002\u0508\u0001\u0003\u0504\u0002\u0004\b\u0003\u0005\b\u0004\u0006\b\u0006\b\u0409\b", objects);
                case 3:
                    return new LogRecordProto();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (LogRecordProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private LogRecordProto() {
            String empty = "";
            this.threadName_ = empty;
            this.sourceClassName_ = empty;
            this.sourceMethodName_ = empty;
            this.message_ = empty;
        }

        static {
            LogRecordProto defaultInstance = new LogRecordProto();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(LogRecordProto.class, defaultInstance);
        }
    }
}
