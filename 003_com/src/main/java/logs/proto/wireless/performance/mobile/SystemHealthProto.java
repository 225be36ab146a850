package logs.proto.wireless.performance.mobile;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.LongArrayList;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.PrimitiveNonBoxingCollection;
import com.google.protobuf.ProtobufArrayList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import logs.proto.wireless.performance.mobile.internal.PrimesForPrimesEventProto$PrimesForPrimesEvent;

public final class SystemHealthProto {
    public static final class StrictModeViolationMetric
            extends GeneratedMessageLite<StrictModeViolationMetric, StrictModeViolationMetric.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<StrictModeViolationMetric> PARSER;
        public static final StrictModeViolationMetric DEFAULT_INSTANCE = new StrictModeViolationMetric();
        public int bitField0_;
        public int violationType_;

        static {
            GeneratedMessageLite.registerDefaultInstance(StrictModeViolationMetric.class, DEFAULT_INSTANCE);
        }

        private StrictModeViolationMetric() {}

        public static StrictModeViolationMetric.Builder newBuilder() {
            return (StrictModeViolationMetric.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        // Dispatches the lite runtime's method requests: initialization state, message info,
        // new instances, builders, the default instance and the lazily created parser.
        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "violationType_", ViolationType.internalGetVerifier()};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\f\0", objects);
                    }
                case 3:
                    return new StrictModeViolationMetric();
                case 4:
                    return new StrictModeViolationMetric.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (StrictModeViolationMetric.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<StrictModeViolationMetric, StrictModeViolationMetric.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(StrictModeViolationMetric.DEFAULT_INSTANCE);
            }

            public final StrictModeViolationMetric.Builder setViolationType(ViolationType violationType) {
                copyOnWrite();
                StrictModeViolationMetric instance = (StrictModeViolationMetric) this.instance;
                if (violationType == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 1;
                instance.violationType_ = violationType.value;
                return this;
            }
        }

        public enum ViolationType implements Internal$EnumLite {
            UNKNOWN(0),
            DISK_READ(1),
            DISK_WRITE(2),
            SLOW(3);

            public final int value;

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + value + " name=" + name() + ">";
            }

            public static ViolationType forNumber(int number) {
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number != 3) {
                                return null;
                            }
                            return SLOW;
                        }
                        return DISK_WRITE;
                    }
                    return DISK_READ;
                }
                return UNKNOWN;
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return SystemHealthProto$StrictModeViolationMetric$ViolationType$ViolationTypeVerifier.INSTANCE;
            }

            ViolationType(int value) {
                this.value = value;
            }
        }
    }

    public static final class PrimesHeapDumpCalibrationStatus
            extends GeneratedMessageLite<PrimesHeapDumpCalibrationStatus, PrimesHeapDumpCalibrationStatus.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<PrimesHeapDumpCalibrationStatus> PARSER;
        public static final PrimesHeapDumpCalibrationStatus DEFAULT_INSTANCE = new PrimesHeapDumpCalibrationStatus();
        public int bitField0_;
        public int currentSampleCount_;

        static {
            GeneratedMessageLite.registerDefaultInstance(PrimesHeapDumpCalibrationStatus.class, DEFAULT_INSTANCE);
        }

        private PrimesHeapDumpCalibrationStatus() {}

        public final int getCurrentSampleCount() {
            return currentSampleCount_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "currentSampleCount_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u0004\0", objects);
                    }
                case 3:
                    return new PrimesHeapDumpCalibrationStatus();
                case 4:
                    return new PrimesHeapDumpCalibrationStatus.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (PrimesHeapDumpCalibrationStatus.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<PrimesHeapDumpCalibrationStatus, PrimesHeapDumpCalibrationStatus.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(PrimesHeapDumpCalibrationStatus.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class MicroCpuTime extends GeneratedMessageLite<MicroCpuTime, MicroCpuTime.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<MicroCpuTime> PARSER;
        public static final MicroCpuTime DEFAULT_INSTANCE = new MicroCpuTime();
        public int bitField0_;
        public long cpuMicros_;
        public long wallMicros_;

        static {
            GeneratedMessageLite.registerDefaultInstance(MicroCpuTime.class, DEFAULT_INSTANCE);
        }

        private MicroCpuTime() {}

        public static MicroCpuTime.Builder newBuilder() {
            return (MicroCpuTime.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "cpuMicros_", "wallMicros_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0002\0\u0002\u0002\u0001", objects);
                    }
                case 3:
                    return new MicroCpuTime();
                case 4:
                    return new MicroCpuTime.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (MicroCpuTime.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MicroCpuTime, MicroCpuTime.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(MicroCpuTime.DEFAULT_INSTANCE);
            }

            public final MicroCpuTime.Builder setCpuMicros(long cpuMicros) {
                copyOnWrite();
                MicroCpuTime instance = (MicroCpuTime) this.instance;
                instance.bitField0_ |= 1;
                instance.cpuMicros_ = cpuMicros;
                return this;
            }

            public final MicroCpuTime.Builder setWallMicros(long wallMicros) {
                copyOnWrite();
                MicroCpuTime instance = (MicroCpuTime) this.instance;
                instance.bitField0_ |= 2;
                instance.wallMicros_ = wallMicros;
                return this;
            }
        }
    }

    public static final class PrimesForPrimes extends GeneratedMessageLite<PrimesForPrimes, PrimesForPrimes.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<PrimesForPrimes> PARSER;
        public static final PrimesForPrimes DEFAULT_INSTANCE = new PrimesForPrimes();
        public Internal$ProtobufList<InternalTimer> internalTimers_ = (Internal$ProtobufList<InternalTimer>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(PrimesForPrimes.class, DEFAULT_INSTANCE);
        }

        private PrimesForPrimes() {}

        public static PrimesForPrimes.Builder newBuilder() {
            return (PrimesForPrimes.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"internalTimers_", InternalTimer.class};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
                    }
                case 3:
                    return new PrimesForPrimes();
                case 4:
                    return new PrimesForPrimes.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (PrimesForPrimes.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PrimesForPrimes, PrimesForPrimes.Builder>
                implements MessageLiteOrBuilder {
            public final PrimesForPrimes.Builder addAllInternalTimers(Iterable<? extends InternalTimer> iterable) {
                copyOnWrite();
                PrimesForPrimes instance = (PrimesForPrimes) this.instance;
                if (!instance.internalTimers_.isModifiable()) {
                    instance.internalTimers_ = GeneratedMessageLite.mutableCopy(instance.internalTimers_);
                }
                List internalTimers = instance.internalTimers_;
                Internal.checkNotNull(iterable);
                if (iterable instanceof LazyStringList) {
                    List underlyingElements = ((LazyStringList) iterable).getUnderlyingElements();
                    LazyStringList list = (LazyStringList) internalTimers;
                    int size = internalTimers.size();
                    for (Object element : underlyingElements) {
                        if (element == null) {
                            // Drop the elements added so far before failing.
                            int index = list.size() - size;
                            String message = new StringBuilder(37).append("Element at index ").append(index)
                                    .append(" is null.").toString();
                            for (int j = list.size() - 1; j >= size; j--) {
                                list.remove(j);
                            }
                            throw new NullPointerException(message);
                        }
                        if (element instanceof ByteString) {
                            list.add((ByteString) element);
                            continue;
                        }
                        list.add((String) element);
                    }
                } else if (iterable instanceof PrimitiveNonBoxingCollection) {
                    internalTimers.addAll((Collection) iterable);
                } else {
                    if (internalTimers instanceof ArrayList && iterable instanceof Collection) {
                        ((ArrayList) internalTimers)
                                .ensureCapacity(internalTimers.size() + ((Collection) iterable).size());
                    }
                    int size = internalTimers.size();
                    for (Object element : iterable) {
                        if (element == null) {
                            // Drop the elements added so far before failing.
                            int index = internalTimers.size() - size;
                            String message = new StringBuilder(37).append("Element at index ").append(index)
                                    .append(" is null.").toString();
                            for (int j = internalTimers.size() - 1; j >= size; j--) {
                                internalTimers.remove(j);
                            }
                            throw new NullPointerException(message);
                        }
                        internalTimers.add(element);
                    }
                }
                return this;
            }

            Builder() {
                super(PrimesForPrimes.DEFAULT_INSTANCE);
            }
        }

        public static final class InternalTimer extends GeneratedMessageLite<InternalTimer, InternalTimer.Builder>
                implements MessageLiteOrBuilder {
            private static volatile Parser<InternalTimer> PARSER;
            public static final InternalTimer DEFAULT_INSTANCE = new InternalTimer();
            public int bitField0_;
            public MicroCpuTime duration_;
            public int primesForPrimesEvent_;

            static {
                GeneratedMessageLite.registerDefaultInstance(InternalTimer.class, DEFAULT_INSTANCE);
            }

            private InternalTimer() {}

            public static InternalTimer.Builder newBuilder() {
                return (InternalTimer.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                    Object arg) {
                switch (method - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        {
                            Object[] objects = {"bitField0_", "primesForPrimesEvent_",
                                    PrimesForPrimesEventProto$PrimesForPrimesEvent.internalGetVerifier(), "duration_"};
                            return newMessageInfo(DEFAULT_INSTANCE,
                                    "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\f\0\u0002\t\u0001", objects);
                        }
                    case 3:
                        return new InternalTimer();
                    case 4:
                        return new InternalTimer.Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        {
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (InternalTimer.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static final class Builder extends GeneratedMessageLite.Builder<InternalTimer, InternalTimer.Builder>
                    implements MessageLiteOrBuilder {
                public final InternalTimer.Builder setPrimesForPrimesEvent(PrimesForPrimesEventProto$PrimesForPrimesEvent primesForPrimesEvent) {
                    copyOnWrite();
                    InternalTimer instance = (InternalTimer) this.instance;
                    if (primesForPrimesEvent == null) {
                        throw new NullPointerException();
                    }
                    instance.bitField0_ |= 1;
                    instance.primesForPrimesEvent_ = primesForPrimesEvent.value;
                    return this;
                }

                Builder() {
                    super(InternalTimer.DEFAULT_INSTANCE);
                }

                public final InternalTimer.Builder setDuration(MicroCpuTime.Builder builder) {
                    copyOnWrite();
                    InternalTimer instance = (InternalTimer) this.instance;
                    instance.duration_ = (MicroCpuTime) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
                    instance.bitField0_ |= 2;
                    return this;
                }
            }
        }
    }

    public static final class DeviceInfo extends GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<DeviceInfo> PARSER;
        public static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
        public long availableDiskSizeKb_;
        public int bitField0_;
        public long totalDiskSizeKb_;

        static {
            GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
        }

        private DeviceInfo() {}

        public static DeviceInfo.Builder newBuilder() {
            return (DeviceInfo.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "availableDiskSizeKb_", "totalDiskSizeKb_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0002\0\u0002\u0002\u0001", objects);
                    }
                case 3:
                    return new DeviceInfo();
                case 4:
                    return new DeviceInfo.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (DeviceInfo.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfo, DeviceInfo.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(DeviceInfo.DEFAULT_INSTANCE);
            }

            public final DeviceInfo.Builder setAvailableDiskSizeKb(long availableDiskSizeKb) {
                copyOnWrite();
                DeviceInfo instance = (DeviceInfo) this.instance;
                instance.bitField0_ |= 1;
                instance.availableDiskSizeKb_ = availableDiskSizeKb;
                return this;
            }

            public final DeviceInfo.Builder setTotalDiskSizeKb(long totalDiskSizeKb) {
                copyOnWrite();
                DeviceInfo instance = (DeviceInfo) this.instance;
                instance.bitField0_ |= 2;
                instance.totalDiskSizeKb_ = totalDiskSizeKb;
                return this;
            }
        }
    }

    public static final class PrimesHeapDumpEvent
            extends GeneratedMessageLite<PrimesHeapDumpEvent, PrimesHeapDumpEvent.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<PrimesHeapDumpEvent> PARSER;
        public static final PrimesHeapDumpEvent DEFAULT_INSTANCE = new PrimesHeapDumpEvent();
        public int bitField0_;
        public int error_;
        public int serializedSizeKb_;

        static {
            GeneratedMessageLite.registerDefaultInstance(PrimesHeapDumpEvent.class, DEFAULT_INSTANCE);
        }

        private PrimesHeapDumpEvent() {}

        public final PrimesHeapDumpError getError() {
            PrimesHeapDumpError error = PrimesHeapDumpError.forNumber(error_);
            return error == null ? PrimesHeapDumpError.UNKNOWN : error;
        }

        public final int getSerializedSizeKb() {
            return serializedSizeKb_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "error_", PrimesHeapDumpError.internalGetVerifier(),
                                "serializedSizeKb_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\f\0\u0002\u0004\u0001", objects);
                    }
                case 3:
                    return new PrimesHeapDumpEvent();
                case 4:
                    return new PrimesHeapDumpEvent.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (PrimesHeapDumpEvent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<PrimesHeapDumpEvent, PrimesHeapDumpEvent.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(PrimesHeapDumpEvent.DEFAULT_INSTANCE);
            }
        }

        public enum PrimesHeapDumpError implements Internal$EnumLite {
            UNKNOWN(0),
            OUT_OF_MEMORY_PARSING(1),
            OUT_OF_MEMORY_SERIALIZING(2),
            SERIALIZED_HEAP_DUMP_TOO_LARGE(3),
            NONE(4);

            private final int value;

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + value + " name=" + name() + ">";
            }

            public static PrimesHeapDumpError forNumber(int number) {
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number != 3) {
                                if (number != 4) {
                                    return null;
                                }
                                return NONE;
                            }
                            return SERIALIZED_HEAP_DUMP_TOO_LARGE;
                        }
                        return OUT_OF_MEMORY_SERIALIZING;
                    }
                    return OUT_OF_MEMORY_PARSING;
                }
                return UNKNOWN;
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return SystemHealthProto$PrimesHeapDumpEvent$PrimesHeapDumpError$PrimesHeapDumpErrorVerifier.INSTANCE;
            }

            PrimesHeapDumpError(int value) {
                this.value = value;
            }
        }
    }

    public static final class MagicEyeMetric extends GeneratedMessageLite<MagicEyeMetric, MagicEyeMetric.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<MagicEyeMetric> PARSER;
        public static final MagicEyeMetric DEFAULT_INSTANCE = new MagicEyeMetric();
        public int appStateEvent_;
        public int bitField0_;

        static {
            GeneratedMessageLite.registerDefaultInstance(MagicEyeMetric.class, DEFAULT_INSTANCE);
        }

        private MagicEyeMetric() {}

        public static MagicEyeMetric.Builder newBuilder() {
            return (MagicEyeMetric.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "appStateEvent_", AppStateEvent.internalGetVerifier()};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\f\0", objects);
                    }
                case 3:
                    return new MagicEyeMetric();
                case 4:
                    return new MagicEyeMetric.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (MagicEyeMetric.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MagicEyeMetric, MagicEyeMetric.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(MagicEyeMetric.DEFAULT_INSTANCE);
            }

            public final MagicEyeMetric.Builder setAppStateEvent(AppStateEvent appStateEvent) {
                copyOnWrite();
                MagicEyeMetric instance = (MagicEyeMetric) this.instance;
                if (appStateEvent == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 1;
                instance.appStateEvent_ = appStateEvent.value;
                return this;
            }
        }

        public enum AppStateEvent implements Internal$EnumLite {
            UNKNOWN(0),
            APP_TO_FOREGROUND(1),
            APP_TO_BACKGROUND(2);

            public final int value;

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + value + " name=" + name() + ">";
            }

            public static AppStateEvent forNumber(int number) {
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            return null;
                        }
                        return APP_TO_BACKGROUND;
                    }
                    return APP_TO_FOREGROUND;
                }
                return UNKNOWN;
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return SystemHealthProto$MagicEyeMetric$AppStateEvent$AppStateEventVerifier.INSTANCE;
            }

            AppStateEvent(int value) {
                this.value = value;
            }
        }
    }

    public static final class HistogramBucket extends GeneratedMessageLite<HistogramBucket, HistogramBucket.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<HistogramBucket> PARSER;
        public static final HistogramBucket DEFAULT_INSTANCE = new HistogramBucket();
        public int bitField0_;
        public int count_;
        public int max_;
        public int min_;

        static {
            GeneratedMessageLite.registerDefaultInstance(HistogramBucket.class, DEFAULT_INSTANCE);
        }

        private HistogramBucket() {}

        public static HistogramBucket.Builder newBuilder() {
            return (HistogramBucket.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "count_", "min_", "max_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0004\0\u0002\u0004\u0001\u0003\u0004\u0002",
                                objects);
                    }
                case 3:
                    return new HistogramBucket();
                case 4:
                    return new HistogramBucket.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (HistogramBucket.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<HistogramBucket, HistogramBucket.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(HistogramBucket.DEFAULT_INSTANCE);
            }

            public final HistogramBucket.Builder setCount(int count) {
                copyOnWrite();
                HistogramBucket instance = (HistogramBucket) this.instance;
                instance.bitField0_ |= 1;
                instance.count_ = count;
                return this;
            }

            public final HistogramBucket.Builder setMax(int max) {
                copyOnWrite();
                HistogramBucket instance = (HistogramBucket) this.instance;
                instance.bitField0_ |= 4;
                instance.max_ = max;
                return this;
            }

            public final HistogramBucket.Builder setMin(int min) {
                copyOnWrite();
                HistogramBucket instance = (HistogramBucket) this.instance;
                instance.bitField0_ |= 2;
                instance.min_ = min;
                return this;
            }
        }
    }

    public static final class JankMetric extends GeneratedMessageLite<JankMetric, JankMetric.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<JankMetric> PARSER;
        public static final JankMetric DEFAULT_INSTANCE = new JankMetric();
        public int bitField0_;
        public int deviceRefreshRate_;
        public int durationMs_;
        public int jankyFrameCount_;
        public int maxFrameRenderTimeMs_;
        public int renderedFrameCount_;
        public Internal$ProtobufList<HistogramBucket> frameTimeHistogram_ = (Internal$ProtobufList<HistogramBucket>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(JankMetric.class, DEFAULT_INSTANCE);
        }

        private JankMetric() {}

        public final int getJankyFrameCount() {
            return jankyFrameCount_;
        }

        public final int getRenderedFrameCount() {
            return renderedFrameCount_;
        }

        public final int getMaxFrameRenderTimeMs() {
            return maxFrameRenderTimeMs_;
        }

        public final int getDurationMs() {
            return durationMs_;
        }

        public static JankMetric.Builder newBuilder() {
            return (JankMetric.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "jankyFrameCount_", "renderedFrameCount_",
                                "maxFrameRenderTimeMs_", "durationMs_", "frameTimeHistogram_", HistogramBucket.class,
                                "deviceRefreshRate_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\u0001\0\u0001\u0004\0\u0002\u0004\u0001\u0003\u0004\u0002\u0004\u0004\u0003\u0005\u001b\u0006\u0004\u0004",
                                objects);
                    }
                case 3:
                    return new JankMetric();
                case 4:
                    return new JankMetric.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (JankMetric.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<JankMetric, JankMetric.Builder>
                implements MessageLiteOrBuilder {
            public final JankMetric.Builder addAllFrameTimeHistogram(Iterable<? extends HistogramBucket> iterable) {
                copyOnWrite();
                JankMetric instance = (JankMetric) this.instance;
                if (!instance.frameTimeHistogram_.isModifiable()) {
                    instance.frameTimeHistogram_ = GeneratedMessageLite.mutableCopy(instance.frameTimeHistogram_);
                }
                List frameTimeHistogram = instance.frameTimeHistogram_;
                Internal.checkNotNull(iterable);
                if (iterable instanceof LazyStringList) {
                    List underlyingElements = ((LazyStringList) iterable).getUnderlyingElements();
                    LazyStringList list = (LazyStringList) frameTimeHistogram;
                    int size = frameTimeHistogram.size();
                    for (Object element : underlyingElements) {
                        if (element == null) {
                            // Drop the elements added so far before failing.
                            int index = list.size() - size;
                            String message = new StringBuilder(37).append("Element at index ").append(index)
                                    .append(" is null.").toString();
                            for (int j = list.size() - 1; j >= size; j--) {
                                list.remove(j);
                            }
                            throw new NullPointerException(message);
                        }
                        if (element instanceof ByteString) {
                            list.add((ByteString) element);
                            continue;
                        }
                        list.add((String) element);
                    }
                } else if (iterable instanceof PrimitiveNonBoxingCollection) {
                    frameTimeHistogram.addAll((Collection) iterable);
                } else {
                    if (frameTimeHistogram instanceof ArrayList && iterable instanceof Collection) {
                        ((ArrayList) frameTimeHistogram)
                                .ensureCapacity(frameTimeHistogram.size() + ((Collection) iterable).size());
                    }
                    int size = frameTimeHistogram.size();
                    for (Object element : iterable) {
                        if (element == null) {
                            // Drop the elements added so far before failing.
                            int index = frameTimeHistogram.size() - size;
                            String message = new StringBuilder(37).append("Element at index ").append(index)
                                    .append(" is null.").toString();
                            for (int j = frameTimeHistogram.size() - 1; j >= size; j--) {
                                frameTimeHistogram.remove(j);
                            }
                            throw new NullPointerException(message);
                        }
                        frameTimeHistogram.add(element);
                    }
                }
                return this;
            }

            Builder() {
                super(JankMetric.DEFAULT_INSTANCE);
            }

            public final JankMetric.Builder setDeviceRefreshRate(int deviceRefreshRate) {
                copyOnWrite();
                JankMetric instance = (JankMetric) this.instance;
                instance.bitField0_ |= 0x10;
                instance.deviceRefreshRate_ = deviceRefreshRate;
                return this;
            }

            public final JankMetric.Builder setDurationMs(int durationMs) {
                copyOnWrite();
                JankMetric instance = (JankMetric) this.instance;
                instance.bitField0_ |= 8;
                instance.durationMs_ = durationMs;
                return this;
            }

            public final JankMetric.Builder setJankyFrameCount(int jankyFrameCount) {
                copyOnWrite();
                JankMetric instance = (JankMetric) this.instance;
                instance.bitField0_ |= 1;
                instance.jankyFrameCount_ = jankyFrameCount;
                return this;
            }

            public final JankMetric.Builder setMaxFrameRenderTimeMs(int maxFrameRenderTimeMs) {
                copyOnWrite();
                JankMetric instance = (JankMetric) this.instance;
                instance.bitField0_ |= 4;
                instance.maxFrameRenderTimeMs_ = maxFrameRenderTimeMs;
                return this;
            }

            public final JankMetric.Builder setRenderedFrameCount(int renderedFrameCount) {
                copyOnWrite();
                JankMetric instance = (JankMetric) this.instance;
                instance.bitField0_ |= 2;
                instance.renderedFrameCount_ = renderedFrameCount;
                return this;
            }
        }
    }

    public static final class PackageMetric extends GeneratedMessageLite<PackageMetric, PackageMetric.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<PackageMetric> PARSER;
        public static final PackageMetric DEFAULT_INSTANCE = new PackageMetric();
        public int bitField0_;
        public long cacheSize_;
        public long codeSize_;
        public long dataSize_;
        public long externalCacheSize_;
        public long externalCodeSize_;
        public long externalDataSize_;
        public long externalMediaSize_;
        public long externalObbSize_;
        public Internal$ProtobufList<DirStats> dirStats_ = (Internal$ProtobufList<DirStats>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(PackageMetric.class, DEFAULT_INSTANCE);
        }

        private PackageMetric() {}

        public final int getDirStatsCount() {
            return dirStats_.size();
        }

        final void ensureDirStatsIsMutable() {
            if (!dirStats_.isModifiable()) {
                dirStats_ = GeneratedMessageLite.mutableCopy(dirStats_);
            }
        }

        public static PackageMetric.Builder newBuilder() {
            return (PackageMetric.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "cacheSize_", "codeSize_", "dataSize_", "externalCacheSize_",
                                "externalCodeSize_", "externalDataSize_", "externalMediaSize_", "externalObbSize_",
                                "dirStats_", DirStats.class};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\t\0\u0001\u0001\n\t\0\u0001\0\u0001\u0002\0\u0002\u0002\u0001\u0003\u0002\u0002\u0004\u0002\u0003\u0005\u0002\u0004\u0006\u0002\u0005\u0007\u0002\u0006\b\u0002\u0007\n\u001b",
                                objects);
                    }
                case 3:
                    return new PackageMetric();
                case 4:
                    return new PackageMetric.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (PackageMetric.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PackageMetric, PackageMetric.Builder>
                implements MessageLiteOrBuilder {
            public final PackageMetric.Builder clearDirStats() {
                copyOnWrite();
                ((PackageMetric) instance).dirStats_ = (Internal$ProtobufList<DirStats>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
                return this;
            }

            public final PackageMetric.Builder addAllDirStats(Iterable<? extends DirStats> iterable) {
                copyOnWrite();
                PackageMetric instance = (PackageMetric) this.instance;
                instance.ensureDirStatsIsMutable();
                List dirStats = instance.dirStats_;
                Internal.checkNotNull(iterable);
                if (iterable instanceof LazyStringList) {
                    List underlyingElements = ((LazyStringList) iterable).getUnderlyingElements();
                    LazyStringList list = (LazyStringList) dirStats;
                    int size = dirStats.size();
                    for (Object element : underlyingElements) {
                        if (element == null) {
                            // Drop the elements added so far before failing.
                            int index = list.size() - size;
                            String message = new StringBuilder(37).append("Element at index ").append(index)
                                    .append(" is null.").toString();
                            for (int j = list.size() - 1; j >= size; j--) {
                                list.remove(j);
                            }
                            throw new NullPointerException(message);
                        }
                        if (element instanceof ByteString) {
                            list.add((ByteString) element);
                            continue;
                        }
                        list.add((String) element);
                    }
                } else if (iterable instanceof PrimitiveNonBoxingCollection) {
                    dirStats.addAll((Collection) iterable);
                } else {
                    if (dirStats instanceof ArrayList && iterable instanceof Collection) {
                        ((ArrayList) dirStats).ensureCapacity(dirStats.size() + ((Collection) iterable).size());
                    }
                    int size = dirStats.size();
                    for (Object element : iterable) {
                        if (element == null) {
                            // Drop the elements added so far before failing.
                            int index = dirStats.size() - size;
                            String message = new StringBuilder(37).append("Element at index ").append(index)
                                    .append(" is null.").toString();
                            for (int j = dirStats.size() - 1; j >= size; j--) {
                                dirStats.remove(j);
                            }
                            throw new NullPointerException(message);
                        }
                        dirStats.add(element);
                    }
                }
                return this;
            }

            Builder() {
                super(PackageMetric.DEFAULT_INSTANCE);
            }

            public final PackageMetric.Builder setCacheSize(long cacheSize) {
                copyOnWrite();
                PackageMetric instance = (PackageMetric) this.instance;
                instance.bitField0_ |= 1;
                instance.cacheSize_ = cacheSize;
                return this;
            }

            public final PackageMetric.Builder setCodeSize(long codeSize) {
                copyOnWrite();
                PackageMetric instance = (PackageMetric) this.instance;
                instance.bitField0_ |= 2;
                instance.codeSize_ = codeSize;
                return this;
            }

            public final PackageMetric.Builder setDataSize(long dataSize) {
                copyOnWrite();
                PackageMetric instance = (PackageMetric) this.instance;
                instance.bitField0_ |= 4;
                instance.dataSize_ = dataSize;
                return this;
            }

            public final PackageMetric.Builder setDirStats(int index, DirStats.Builder builder) {
                copyOnWrite();
                PackageMetric instance = (PackageMetric) this.instance;
                instance.ensureDirStatsIsMutable();
                instance.dirStats_.set(index, (DirStats) (GeneratedMessageLite) ((MessageLite$Builder) builder).build());
                return this;
            }

            public final PackageMetric.Builder setExternalCacheSize(long externalCacheSize) {
                copyOnWrite();
                PackageMetric instance = (PackageMetric) this.instance;
                instance.bitField0_ |= 8;
                instance.externalCacheSize_ = externalCacheSize;
                return this;
            }

            public final PackageMetric.Builder setExternalCodeSize(long externalCodeSize) {
                copyOnWrite();
                PackageMetric instance = (PackageMetric) this.instance;
                instance.bitField0_ |= 0x10;
                instance.externalCodeSize_ = externalCodeSize;
                return this;
            }

            public final PackageMetric.Builder setExternalDataSize(long externalDataSize) {
                copyOnWrite();
                PackageMetric instance = (PackageMetric) this.instance;
                instance.bitField0_ |= 0x20;
                instance.externalDataSize_ = externalDataSize;
                return this;
            }

            public final PackageMetric.Builder setExternalMediaSize(long externalMediaSize) {
                copyOnWrite();
                PackageMetric instance = (PackageMetric) this.instance;
                instance.bitField0_ |= 0x40;
                instance.externalMediaSize_ = externalMediaSize;
                return this;
            }

            public final PackageMetric.Builder setExternalObbSize(long externalObbSize) {
                copyOnWrite();
                PackageMetric instance = (PackageMetric) this.instance;
                instance.bitField0_ |= 0x80;
                instance.externalObbSize_ = externalObbSize;
                return this;
            }

            public final int getDirStatsCount() {
                return ((PackageMetric) instance).dirStats_.size();
            }

            public final DirStats getDirStats(int index) {
                return ((PackageMetric) instance).dirStats_.get(index);
            }
        }

        public static final class DirStats extends GeneratedMessageLite<DirStats, DirStats.Builder>
                implements MessageLiteOrBuilder {
            private static volatile Parser<DirStats> PARSER;
            public static final DirStats DEFAULT_INSTANCE = new DirStats();
            public int bitField0_;
            public long sizeBytes_;
            public String dirPath_ = "";
            public Internal$LongList hashedDirPath_ = LongArrayList.EMPTY_LIST;

            static {
                GeneratedMessageLite.registerDefaultInstance(DirStats.class, DEFAULT_INSTANCE);
            }

            private DirStats() {}

            public static DirStats.Builder newBuilder() {
                return (DirStats.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                    Object arg) {
                switch (method - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        {
                            Object[] objects = {"bitField0_", "dirPath_", "sizeBytes_", "hashedDirPath_"};
                            return newMessageInfo(DEFAULT_INSTANCE,
                                    "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\b\0\u0002\u0002\u0001\u0003\u0017",
                                    objects);
                        }
                    case 3:
                        return new DirStats();
                    case 4:
                        return new DirStats.Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        {
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (DirStats.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static final class Builder extends GeneratedMessageLite.Builder<DirStats, DirStats.Builder>
                    implements MessageLiteOrBuilder {
                public final DirStats.Builder clearHashedDirPath() {
                    copyOnWrite();
                    ((DirStats) instance).hashedDirPath_ = LongArrayList.EMPTY_LIST;
                    return this;
                }

                Builder() {
                    super(DirStats.DEFAULT_INSTANCE);
                }

                public final DirStats.Builder addHashedDirPath(long hashedDirPath) {
                    copyOnWrite();
                    DirStats instance = (DirStats) this.instance;
                    if (!instance.hashedDirPath_.isModifiable()) {
                        instance.hashedDirPath_ = GeneratedMessageLite.mutableCopy(instance.hashedDirPath_);
                    }
                    instance.hashedDirPath_.addLong(hashedDirPath);
                    return this;
                }

                public final DirStats.Builder clearDirPath() {
                    copyOnWrite();
                    DirStats instance = (DirStats) this.instance;
                    instance.bitField0_ &= ~1;
                    instance.dirPath_ = DirStats.DEFAULT_INSTANCE.dirPath_;
                    return this;
                }

                public final DirStats.Builder setDirPath(String dirPath) {
                    copyOnWrite();
                    DirStats instance = (DirStats) this.instance;
                    if (dirPath == null) {
                        throw new NullPointerException();
                    }
                    instance.bitField0_ |= 1;
                    instance.dirPath_ = dirPath;
                    return this;
                }

                public final DirStats.Builder setSizeBytes(long sizeBytes) {
                    copyOnWrite();
                    DirStats instance = (DirStats) this.instance;
                    instance.bitField0_ |= 2;
                    instance.sizeBytes_ = sizeBytes;
                    return this;
                }

                public final String getDirPath() {
                    return ((DirStats) instance).dirPath_;
                }
            }
        }
    }

    public static final class PrimesStats extends GeneratedMessageLite<PrimesStats, PrimesStats.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<PrimesStats> PARSER;
        public static final PrimesStats DEFAULT_INSTANCE = new PrimesStats();
        public int bitField0_;
        public PrimesDebugMessage primesDebugMessage_;
        public int primesEvent_;
        public int estimatedCount_ = 1;

        static {
            GeneratedMessageLite.registerDefaultInstance(PrimesStats.class, DEFAULT_INSTANCE);
        }

        private PrimesStats() {}

        public final PrimesDebugMessage getPrimesDebugMessage() {
            PrimesDebugMessage primesDebugMessage = this.primesDebugMessage_;
            return primesDebugMessage == null ? PrimesDebugMessage.DEFAULT_INSTANCE : primesDebugMessage;
        }

        public final PrimesEvent getPrimesEvent() {
            PrimesEvent primesEvent = PrimesEvent.forNumber(primesEvent_);
            return primesEvent == null ? PrimesEvent.UNKNOWN : primesEvent;
        }

        public final boolean hasPrimesDebugMessage() {
            return (bitField0_ & 4) != 0;
        }

        public static PrimesStats.Builder newBuilder() {
            return (PrimesStats.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "primesEvent_", PrimesEvent.internalGetVerifier(),
                                "estimatedCount_", "primesDebugMessage_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\f\0\u0002\u0004\u0001\u0003\t\u0002",
                                objects);
                    }
                case 3:
                    return new PrimesStats();
                case 4:
                    return new PrimesStats.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (PrimesStats.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PrimesStats, PrimesStats.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(PrimesStats.DEFAULT_INSTANCE);
            }

            public final PrimesStats.Builder setEstimatedCount(int estimatedCount) {
                copyOnWrite();
                PrimesStats instance = (PrimesStats) this.instance;
                instance.bitField0_ |= 2;
                instance.estimatedCount_ = estimatedCount;
                return this;
            }

            public final PrimesStats.Builder setPrimesDebugMessage(PrimesDebugMessage primesDebugMessage) {
                copyOnWrite();
                PrimesStats instance = (PrimesStats) this.instance;
                if (primesDebugMessage == null) {
                    throw new NullPointerException();
                }
                instance.primesDebugMessage_ = primesDebugMessage;
                instance.bitField0_ |= 4;
                return this;
            }

            public final PrimesStats.Builder setPrimesEvent(PrimesEvent primesEvent) {
                copyOnWrite();
                PrimesStats instance = (PrimesStats) this.instance;
                if (primesEvent == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 1;
                instance.primesEvent_ = primesEvent.value;
                return this;
            }
        }

        public static final class PrimesDebugMessage
                extends GeneratedMessageLite<PrimesDebugMessage, PrimesDebugMessage.Builder>
                implements MessageLiteOrBuilder {
            private static volatile Parser<PrimesDebugMessage> PARSER;
            public static final PrimesDebugMessage DEFAULT_INSTANCE = new PrimesDebugMessage();
            public int bitField0_;
            public CrashMetric previousCrash_;
            public PrimesHeapDumpCalibrationStatus primesHeapDumpCalibrationStatus_;
            public PrimesHeapDumpEvent primesHeapDumpEvent_;

            static {
                GeneratedMessageLite.registerDefaultInstance(PrimesDebugMessage.class, DEFAULT_INSTANCE);
            }

            private PrimesDebugMessage() {}

            public final boolean hasPrimesHeapDumpEvent() {
                return (bitField0_ & 2) != 0;
            }

            public final PrimesHeapDumpEvent getPrimesHeapDumpEvent() {
                PrimesHeapDumpEvent primesHeapDumpEvent = this.primesHeapDumpEvent_;
                return primesHeapDumpEvent == null ? PrimesHeapDumpEvent.DEFAULT_INSTANCE : primesHeapDumpEvent;
            }

            public final boolean hasPrimesHeapDumpCalibrationStatus() {
                return (bitField0_ & 4) != 0;
            }

            public final PrimesHeapDumpCalibrationStatus getPrimesHeapDumpCalibrationStatus() {
                PrimesHeapDumpCalibrationStatus primesHeapDumpCalibrationStatus = this.primesHeapDumpCalibrationStatus_;
                return primesHeapDumpCalibrationStatus == null ? PrimesHeapDumpCalibrationStatus.DEFAULT_INSTANCE
                        : primesHeapDumpCalibrationStatus;
            }

            public static PrimesDebugMessage.Builder newBuilder() {
                return (PrimesDebugMessage.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                    Object arg) {
                switch (method - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        {
                            Object[] objects = {"bitField0_", "previousCrash_", "primesHeapDumpEvent_",
                                    "primesHeapDumpCalibrationStatus_"};
                            return newMessageInfo(DEFAULT_INSTANCE,
                                    "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\t\0\u0002\t\u0001\u0003\t\u0002",
                                    objects);
                        }
                    case 3:
                        return new PrimesDebugMessage();
                    case 4:
                        return new PrimesDebugMessage.Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        {
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (PrimesDebugMessage.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static final class Builder
                    extends GeneratedMessageLite.Builder<PrimesDebugMessage, PrimesDebugMessage.Builder>
                    implements MessageLiteOrBuilder {
                Builder() {
                    super(PrimesDebugMessage.DEFAULT_INSTANCE);
                }

                public final PrimesDebugMessage.Builder setPreviousCrash(CrashMetric previousCrash) {
                    copyOnWrite();
                    PrimesDebugMessage instance = (PrimesDebugMessage) this.instance;
                    if (previousCrash == null) {
                        throw new NullPointerException();
                    }
                    instance.previousCrash_ = previousCrash;
                    instance.bitField0_ |= 1;
                    return this;
                }
            }
        }

        public enum PrimesEvent implements Internal$EnumLite {
            UNKNOWN(0),
            PRIMES_INITIALIZED(1),
            PRIMES_CRASH_MONITORING_INITIALIZED(2),
            PRIMES_FIRST_ACTIVITY_LAUNCHED(3),
            PRIMES_CUSTOM_LAUNCHED(4);

            public final int value;

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + value + " name=" + name() + ">";
            }

            public static PrimesEvent forNumber(int number) {
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number != 3) {
                                if (number != 4) {
                                    return null;
                                }
                                return PRIMES_CUSTOM_LAUNCHED;
                            }
                            return PRIMES_FIRST_ACTIVITY_LAUNCHED;
                        }
                        return PRIMES_CRASH_MONITORING_INITIALIZED;
                    }
                    return PRIMES_INITIALIZED;
                }
                return UNKNOWN;
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return PrimesEventVerifier.INSTANCE;
            }

            PrimesEvent(int value) {
                this.value = value;
            }

            static final class PrimesEventVerifier implements Internal$EnumVerifier {
                public static final Internal$EnumVerifier INSTANCE = new PrimesEventVerifier();

                private PrimesEventVerifier() {}

                @Override
                public final boolean isInRange(int number) {
                    return PrimesEvent.forNumber(number) != null;
                }
            }
        }
    }

    public static final class ObjectInfo extends GeneratedMessageLite<ObjectInfo, ObjectInfo.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<ObjectInfo> PARSER;
        public static final ObjectInfo DEFAULT_INSTANCE = new ObjectInfo();
        public int bitField0_;
        public int leakedCount_;
        public int releasedCount_;
        public int retainedHeapBytes_;
        public String className_ = "";
        public String leakPath_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ObjectInfo.class, DEFAULT_INSTANCE);
        }

        private ObjectInfo() {}

        public static ObjectInfo.Builder newBuilder() {
            return (ObjectInfo.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "className_", "releasedCount_", "leakedCount_", "leakPath_",
                                "retainedHeapBytes_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\b\0\u0002\u0004\u0001\u0003\u0004\u0002\u0004\b\u0003\u0005\u0004\u0004",
                                objects);
                    }
                case 3:
                    return new ObjectInfo();
                case 4:
                    return new ObjectInfo.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (ObjectInfo.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ObjectInfo, ObjectInfo.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(ObjectInfo.DEFAULT_INSTANCE);
            }

            public final ObjectInfo.Builder setClassName(String className) {
                copyOnWrite();
                ObjectInfo instance = (ObjectInfo) this.instance;
                if (className == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 1;
                instance.className_ = className;
                return this;
            }

            public final ObjectInfo.Builder setLeakPath(String leakPath) {
                copyOnWrite();
                ObjectInfo instance = (ObjectInfo) this.instance;
                if (leakPath == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 8;
                instance.leakPath_ = leakPath;
                return this;
            }

            public final ObjectInfo.Builder setLeakedCount(int leakedCount) {
                copyOnWrite();
                ObjectInfo instance = (ObjectInfo) this.instance;
                instance.bitField0_ |= 4;
                instance.leakedCount_ = leakedCount;
                return this;
            }

            public final ObjectInfo.Builder setReleasedCount(int releasedCount) {
                copyOnWrite();
                ObjectInfo instance = (ObjectInfo) this.instance;
                instance.bitField0_ |= 2;
                instance.releasedCount_ = releasedCount;
                return this;
            }

            public final ObjectInfo.Builder setRetainedHeapBytes(int retainedHeapBytes) {
                copyOnWrite();
                ObjectInfo instance = (ObjectInfo) this.instance;
                instance.bitField0_ |= 0x10;
                instance.retainedHeapBytes_ = retainedHeapBytes;
                return this;
            }
        }
    }

    public static final class MemoryLeakMetric extends GeneratedMessageLite<MemoryLeakMetric, MemoryLeakMetric.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<MemoryLeakMetric> PARSER;
        public static final MemoryLeakMetric DEFAULT_INSTANCE = new MemoryLeakMetric();
        public Internal$ProtobufList<ObjectInfo> objectInfo_ = (Internal$ProtobufList<ObjectInfo>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(MemoryLeakMetric.class, DEFAULT_INSTANCE);
        }

        private MemoryLeakMetric() {}

        public static MemoryLeakMetric.Builder newBuilder() {
            return (MemoryLeakMetric.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"objectInfo_", ObjectInfo.class};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
                    }
                case 3:
                    return new MemoryLeakMetric();
                case 4:
                    return new MemoryLeakMetric.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (MemoryLeakMetric.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<MemoryLeakMetric, MemoryLeakMetric.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(MemoryLeakMetric.DEFAULT_INSTANCE);
            }

            public final MemoryLeakMetric.Builder addObjectInfo(ObjectInfo.Builder builder) {
                copyOnWrite();
                MemoryLeakMetric instance = (MemoryLeakMetric) this.instance;
                if (!instance.objectInfo_.isModifiable()) {
                    instance.objectInfo_ = GeneratedMessageLite.mutableCopy(instance.objectInfo_);
                }
                instance.objectInfo_.add((ObjectInfo) (GeneratedMessageLite) ((MessageLite$Builder) builder).build());
                return this;
            }

            public final int getObjectInfoCount() {
                return ((MemoryLeakMetric) instance).objectInfo_.size();
            }
        }
    }

    public static final class CrashMetric extends GeneratedMessageLite<CrashMetric, CrashMetric.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<CrashMetric> PARSER;
        public static final CrashMetric DEFAULT_INSTANCE = new CrashMetric();
        public int bitField0_;
        public int crashType_;
        public boolean hasCrashed_;
        public long hashedStackTrace_;
        public ProcessProto.ProcessStats processStats_;
        public String activeComponentName_ = "";
        public String threadName_ = "";
        public String crashClassName_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(CrashMetric.class, DEFAULT_INSTANCE);
        }

        public final ProcessProto.ProcessStats getProcessStats() {
            ProcessProto.ProcessStats processStats = this.processStats_;
            return processStats == null ? ProcessProto.ProcessStats.DEFAULT_INSTANCE : processStats;
        }

        private CrashMetric() {}

        public final boolean getHasCrashed() {
            return hasCrashed_;
        }

        public static CrashMetric.Builder newBuilder() {
            return (CrashMetric.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "hasCrashed_", "processStats_", "activeComponentName_",
                                "threadName_", "crashType_", CrashType.internalGetVerifier(), "hashedStackTrace_",
                                "crashClassName_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u0007\0\u0002\t\u0001\u0003\b\u0002\u0004\b\u0003\u0005\f\u0004\u0006\u0005\u0005\u0007\b\u0006",
                                objects);
                    }
                case 3:
                    return new CrashMetric();
                case 4:
                    return new CrashMetric.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (CrashMetric.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CrashMetric, CrashMetric.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(CrashMetric.DEFAULT_INSTANCE);
            }

            public final CrashMetric.Builder setActiveComponentName(String activeComponentName) {
                copyOnWrite();
                CrashMetric instance = (CrashMetric) this.instance;
                if (activeComponentName == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 4;
                instance.activeComponentName_ = activeComponentName;
                return this;
            }

            public final CrashMetric.Builder setCrashClassName(String crashClassName) {
                copyOnWrite();
                CrashMetric instance = (CrashMetric) this.instance;
                if (crashClassName == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 0x40;
                instance.crashClassName_ = crashClassName;
                return this;
            }

            public final CrashMetric.Builder setCrashType(CrashType crashType) {
                copyOnWrite();
                CrashMetric instance = (CrashMetric) this.instance;
                if (crashType == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 0x10;
                instance.crashType_ = crashType.value;
                return this;
            }

            public final CrashMetric.Builder setHasCrashed(boolean hasCrashed) {
                copyOnWrite();
                CrashMetric instance = (CrashMetric) this.instance;
                instance.bitField0_ |= 1;
                instance.hasCrashed_ = hasCrashed;
                return this;
            }

            public final CrashMetric.Builder setHashedStackTrace(long hashedStackTrace) {
                copyOnWrite();
                CrashMetric instance = (CrashMetric) this.instance;
                instance.bitField0_ |= 0x20;
                instance.hashedStackTrace_ = hashedStackTrace;
                return this;
            }

            public final CrashMetric.Builder setProcessStats(ProcessProto.ProcessStats.Builder builder) {
                copyOnWrite();
                CrashMetric instance = (CrashMetric) this.instance;
                instance.processStats_ = (ProcessProto.ProcessStats) (GeneratedMessageLite) ((MessageLite$Builder) builder)
                        .build();
                instance.bitField0_ |= 2;
                return this;
            }

            public final CrashMetric.Builder setThreadName(String threadName) {
                copyOnWrite();
                CrashMetric instance = (CrashMetric) this.instance;
                if (threadName == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 8;
                instance.threadName_ = threadName;
                return this;
            }
        }

        public enum CrashType implements Internal$EnumLite {
            UNKNOWN(0),
            NULL_POINTER_EXCEPTION(1),
            OUT_OF_MEMORY_ERROR(2),
            OTHER_RUNTIME_EXCEPTION(3),
            OTHER_ERROR(4);

            public final int value;

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + value + " name=" + name() + ">";
            }

            public static CrashType forNumber(int number) {
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number != 3) {
                                if (number != 4) {
                                    return null;
                                }
                                return OTHER_ERROR;
                            }
                            return OTHER_RUNTIME_EXCEPTION;
                        }
                        return OUT_OF_MEMORY_ERROR;
                    }
                    return NULL_POINTER_EXCEPTION;
                }
                return UNKNOWN;
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return SystemHealthProto$CrashMetric$CrashType$CrashTypeVerifier.INSTANCE;
            }

            CrashType(int value) {
                this.value = value;
            }
        }
    }

    public static final class ApplicationInfo extends GeneratedMessageLite<ApplicationInfo, ApplicationInfo.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<ApplicationInfo> PARSER;
        public static final ApplicationInfo DEFAULT_INSTANCE = new ApplicationInfo();
        public int bitField0_;
        public int hardwareVariant_;
        public long primesVersion_;
        public String applicationPackage_ = "";
        public String applicationVersionName_ = "";
        public String shortProcessName_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ApplicationInfo.class, DEFAULT_INSTANCE);
        }

        private ApplicationInfo() {}

        public static ApplicationInfo.Builder newBuilder() {
            return (ApplicationInfo.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "applicationPackage_", "applicationVersionName_",
                                "hardwareVariant_", HardwareVariant.internalGetVerifier(), "primesVersion_",
                                "shortProcessName_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\b\0\u0002\b\u0001\u0003\f\u0002\u0004\u0002\u0003\u0005\b\u0004",
                                objects);
                    }
                case 3:
                    return new ApplicationInfo();
                case 4:
                    return new ApplicationInfo.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (ApplicationInfo.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ApplicationInfo, ApplicationInfo.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(ApplicationInfo.DEFAULT_INSTANCE);
            }

            public final ApplicationInfo.Builder setApplicationPackage(String applicationPackage) {
                copyOnWrite();
                ApplicationInfo instance = (ApplicationInfo) this.instance;
                if (applicationPackage == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 1;
                instance.applicationPackage_ = applicationPackage;
                return this;
            }

            public final ApplicationInfo.Builder setApplicationVersionName(String applicationVersionName) {
                copyOnWrite();
                ApplicationInfo instance = (ApplicationInfo) this.instance;
                if (applicationVersionName == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 2;
                instance.applicationVersionName_ = applicationVersionName;
                return this;
            }

            public final ApplicationInfo.Builder setHardwareVariant(HardwareVariant hardwareVariant) {
                copyOnWrite();
                ApplicationInfo instance = (ApplicationInfo) this.instance;
                if (hardwareVariant == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 4;
                instance.hardwareVariant_ = hardwareVariant.value;
                return this;
            }

            public final ApplicationInfo.Builder setPrimesVersion(long primesVersion) {
                copyOnWrite();
                ApplicationInfo instance = (ApplicationInfo) this.instance;
                instance.bitField0_ |= 8;
                instance.primesVersion_ = primesVersion;
                return this;
            }

            public final ApplicationInfo.Builder setShortProcessName(String shortProcessName) {
                copyOnWrite();
                ApplicationInfo instance = (ApplicationInfo) this.instance;
                if (shortProcessName == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 0x10;
                instance.shortProcessName_ = shortProcessName;
                return this;
            }
        }

        public enum HardwareVariant implements Internal$EnumLite {
            UNKNOWN_HARDWARE_VARIANT(0),
            PHONE_OR_TABLET(1),
            WATCH(2),
            LEANBACK(3);

            public final int value;

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + value + " name=" + name() + ">";
            }

            public static HardwareVariant forNumber(int number) {
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number != 3) {
                                return null;
                            }
                            return LEANBACK;
                        }
                        return WATCH;
                    }
                    return PHONE_OR_TABLET;
                }
                return UNKNOWN_HARDWARE_VARIANT;
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return SystemHealthProto$ApplicationInfo$HardwareVariant$HardwareVariantVerifier.INSTANCE;
            }

            HardwareVariant(int value) {
                this.value = value;
            }
        }
    }

    public static final class TimerMetric extends GeneratedMessageLite<TimerMetric, TimerMetric.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<TimerMetric> PARSER;
        public static final TimerMetric DEFAULT_INSTANCE = new TimerMetric();
        public int bitField0_;
        public long durationMs_;
        public int endStatus_;

        static {
            GeneratedMessageLite.registerDefaultInstance(TimerMetric.class, DEFAULT_INSTANCE);
        }

        private TimerMetric() {}

        public final long getDurationMs() {
            return durationMs_;
        }

        public static TimerMetric.Builder newBuilder() {
            return (TimerMetric.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "durationMs_", "endStatus_",
                                PrimesTraceOuterClass$EndStatus.internalGetVerifier()};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0002\0\u0002\f\u0001", objects);
                    }
                case 3:
                    return new TimerMetric();
                case 4:
                    return new TimerMetric.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (TimerMetric.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TimerMetric, TimerMetric.Builder>
                implements MessageLiteOrBuilder {
            public final TimerMetric.Builder setEndStatus(PrimesTraceOuterClass$EndStatus endStatus) {
                copyOnWrite();
                TimerMetric instance = (TimerMetric) this.instance;
                if (endStatus == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 2;
                instance.endStatus_ = endStatus.value;
                return this;
            }

            Builder() {
                super(TimerMetric.DEFAULT_INSTANCE);
            }

            public final TimerMetric.Builder setDurationMs(long durationMs) {
                copyOnWrite();
                TimerMetric instance = (TimerMetric) this.instance;
                instance.bitField0_ |= 1;
                instance.durationMs_ = durationMs;
                return this;
            }
        }
    }

    public static final class AccountableComponent
            extends GeneratedMessageLite<AccountableComponent, AccountableComponent.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<AccountableComponent> PARSER;
        public static final AccountableComponent DEFAULT_INSTANCE = new AccountableComponent();
        public int bitField0_;
        public String customName_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(AccountableComponent.class, DEFAULT_INSTANCE);
        }

        private AccountableComponent() {}

        public static AccountableComponent.Builder newBuilder() {
            return (AccountableComponent.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "customName_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\b\0", objects);
                    }
                case 3:
                    return new AccountableComponent();
                case 4:
                    return new AccountableComponent.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (AccountableComponent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<AccountableComponent, AccountableComponent.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(AccountableComponent.DEFAULT_INSTANCE);
            }

            public final AccountableComponent.Builder setCustomName(String customName) {
                copyOnWrite();
                AccountableComponent instance = (AccountableComponent) this.instance;
                if (customName == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 1;
                instance.customName_ = customName;
                return this;
            }

            public final String getCustomName() {
                return ((AccountableComponent) instance).customName_;
            }
        }
    }

    public static final class SystemHealthMetric
            extends GeneratedMessageLite<SystemHealthMetric, SystemHealthMetric.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<SystemHealthMetric> PARSER;
        public static final SystemHealthMetric DEFAULT_INSTANCE = new SystemHealthMetric();
        public AccountableComponent accountableComponent_;
        public ApplicationInfo applicationInfo_;
        public BatteryMetric.BatteryUsageMetric batteryUsageMetric_;
        public int bitField0_;
        public CpuProfiling.CpuProfilingMetric cpuProfilingMetric_;
        public CpuMetric.CpuUsageMetric cpuUsageMetric_;
        public CrashMetric crashMetric_;
        public DeviceInfo deviceInfo_;
        public long hashedCustomEventName_;
        public JankMetric jankMetric_;
        public MagicEyeMetric magicEyeMetric_;
        public MemoryLeakMetric memoryLeakMetric_;
        public MemoryMetric.MemoryUsageMetric memoryUsageMetric_;
        public ExtensionMetric.MetricExtension metricExtension_;
        public NetworkMetric.NetworkUsageMetric networkUsageMetric_;
        public PackageMetric packageMetric_;
        public PrimesForPrimes primesForPrimes_;
        public PrimesStats primesStats_;
        public PrimesTraceOuterClass.PrimesTrace primesTrace_;
        public StrictModeViolationMetric strictModeViolation_;
        public TimerMetric timerMetric_;
        private byte memoizedIsInitialized = 2;
        public String customEventName_ = "";
        public String constantEventName_ = "";
        public Internal$ProtobufList<AggregatedMetricProto.AggregatedMetric> aggregatedMetrics_ = (Internal$ProtobufList<AggregatedMetricProto.AggregatedMetric>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(SystemHealthMetric.class, DEFAULT_INSTANCE);
        }

        private SystemHealthMetric() {}

        public final BatteryMetric.BatteryUsageMetric getBatteryUsageMetric() {
            BatteryMetric.BatteryUsageMetric batteryUsageMetric = this.batteryUsageMetric_;
            return batteryUsageMetric == null ? BatteryMetric.BatteryUsageMetric.DEFAULT_INSTANCE : batteryUsageMetric;
        }

        @Deprecated
        public final CpuMetric.CpuUsageMetric getCpuUsageMetric() {
            CpuMetric.CpuUsageMetric cpuUsageMetric = this.cpuUsageMetric_;
            return cpuUsageMetric == null ? CpuMetric.CpuUsageMetric.DEFAULT_INSTANCE : cpuUsageMetric;
        }

        public final boolean hasMemoryUsageMetric() {
            return (bitField0_ & 1) != 0;
        }

        public final MemoryMetric.MemoryUsageMetric getMemoryUsageMetric() {
            MemoryMetric.MemoryUsageMetric memoryUsageMetric = this.memoryUsageMetric_;
            return memoryUsageMetric == null ? MemoryMetric.MemoryUsageMetric.DEFAULT_INSTANCE : memoryUsageMetric;
        }

        public final boolean hasCustomEventName() {
            return (bitField0_ & 4) != 0;
        }

        public final String getCustomEventName() {
            return customEventName_;
        }

        public final boolean hasTimerMetric() {
            return (bitField0_ & 8) != 0;
        }

        public final TimerMetric getTimerMetric() {
            TimerMetric timerMetric = this.timerMetric_;
            return timerMetric == null ? TimerMetric.DEFAULT_INSTANCE : timerMetric;
        }

        public final boolean hasNetworkUsageMetric() {
            return (bitField0_ & 0x20) != 0;
        }

        public final NetworkMetric.NetworkUsageMetric getNetworkUsageMetric() {
            NetworkMetric.NetworkUsageMetric networkUsageMetric = this.networkUsageMetric_;
            return networkUsageMetric == null ? NetworkMetric.NetworkUsageMetric.DEFAULT_INSTANCE : networkUsageMetric;
        }

        public final boolean hasCrashMetric() {
            return (bitField0_ & 0x40) != 0;
        }

        public final CrashMetric getCrashMetric() {
            CrashMetric crashMetric = this.crashMetric_;
            return crashMetric == null ? CrashMetric.DEFAULT_INSTANCE : crashMetric;
        }

        public final boolean hasPrimesStats() {
            return (bitField0_ & 0x80) != 0;
        }

        public final PrimesStats getPrimesStats() {
            PrimesStats primesStats = this.primesStats_;
            return primesStats == null ? PrimesStats.DEFAULT_INSTANCE : primesStats;
        }

        public final boolean hasPackageMetric() {
            return (bitField0_ & 0x100) != 0;
        }

        public final PrimesTraceOuterClass.PrimesTrace getPrimesTrace() {
            PrimesTraceOuterClass.PrimesTrace primesTrace = this.primesTrace_;
            return primesTrace == null ? PrimesTraceOuterClass.PrimesTrace.DEFAULT_INSTANCE : primesTrace;
        }

        public final boolean hasBatteryUsageMetric() {
            return (bitField0_ & 0x200) != 0;
        }

        public final boolean hasJankMetric() {
            return (bitField0_ & 0x800) != 0;
        }

        public final JankMetric getJankMetric() {
            JankMetric jankMetric = this.jankMetric_;
            return jankMetric == null ? JankMetric.DEFAULT_INSTANCE : jankMetric;
        }

        public final boolean hasMemoryLeakMetric() {
            return (bitField0_ & 0x1000) != 0;
        }

        public final MemoryLeakMetric getMemoryLeakMetric() {
            MemoryLeakMetric memoryLeakMetric = this.memoryLeakMetric_;
            return memoryLeakMetric == null ? MemoryLeakMetric.DEFAULT_INSTANCE : memoryLeakMetric;
        }

        public final boolean hasMagicEyeMetric() {
            return (bitField0_ & 0x4000) != 0;
        }

        public final boolean hasPrimesTrace() {
            return (bitField0_ & 0x8000) != 0;
        }

        public final boolean hasConstantEventName() {
            return (bitField0_ & 0x10000) != 0;
        }

        public final String getConstantEventName() {
            return constantEventName_;
        }

        @Deprecated
        public final boolean hasCpuUsageMetric() {
            return (bitField0_ & 0x20000) != 0;
        }

        public final boolean hasCpuProfilingMetric() {
            return (bitField0_ & 0x40000) != 0;
        }

        public final CpuProfiling.CpuProfilingMetric getCpuProfilingMetric() {
            CpuProfiling.CpuProfilingMetric cpuProfilingMetric = this.cpuProfilingMetric_;
            return cpuProfilingMetric == null ? CpuProfiling.CpuProfilingMetric.DEFAULT_INSTANCE : cpuProfilingMetric;
        }

        public final AccountableComponent getAccountableComponent() {
            AccountableComponent accountableComponent = this.accountableComponent_;
            return accountableComponent == null ? AccountableComponent.DEFAULT_INSTANCE : accountableComponent;
        }

        public final boolean hasPrimesForPrimes() {
            return (bitField0_ & 0x800000) != 0;
        }

        public final boolean hasStrictModeViolation() {
            return (bitField0_ & 0x2000000) != 0;
        }

        public final StrictModeViolationMetric getStrictModeViolation() {
            StrictModeViolationMetric strictModeViolation = this.strictModeViolation_;
            return strictModeViolation == null ? StrictModeViolationMetric.DEFAULT_INSTANCE : strictModeViolation;
        }

        public static SystemHealthMetric.Builder newBuilder() {
            return (SystemHealthMetric.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            int initialized = 1;
            switch (method - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    memoizedIsInitialized = (byte) (arg == null ? 0 : initialized);
                    return null;
                case 2:
                    {
                        Object[] objects = {"bitField0_", "memoryUsageMetric_", "hashedCustomEventName_",
                                "customEventName_", "timerMetric_", "applicationInfo_", "networkUsageMetric_",
                                "crashMetric_", "primesStats_", "packageMetric_", "batteryUsageMetric_", "jankMetric_",
                                "memoryLeakMetric_", "metricExtension_", "magicEyeMetric_", "primesTrace_",
                                "constantEventName_", "cpuUsageMetric_", "accountableComponent_", "deviceInfo_",
                                "primesForPrimes_", "aggregatedMetrics_", AggregatedMetricProto.AggregatedMetric.class,
                                "cpuProfilingMetric_", "strictModeViolation_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0017\0\u0001\u0001\u001c\u0017\0\u0001\u0001\u0001\u0409\0\u0002\u0005\u0001\u0003\b\u0002\u0004\t\u0003\u0005\t\u0004\u0006\t\u0005\u0007\t\u0006\b\t\u0007\t\t\b\n\t\t\f\t\u000b\r\t\f\u000e\t\r\u000f\t\u000e\u0010\t\u000f\u0011\b\u0010\u0012\t\u0011\u0015\t\u0014\u0017\t\u0016\u0018\t\u0017\u0019\u001b\u001b\t\u0012\u001c\t\u0019",
                                objects);
                    }
                case 3:
                    return new SystemHealthMetric();
                case 4:
                    return new SystemHealthMetric.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (SystemHealthMetric.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<SystemHealthMetric, SystemHealthMetric.Builder>
                implements MessageLiteOrBuilder {
            public final SystemHealthMetric.Builder addAllAggregatedMetrics(Iterable<? extends AggregatedMetricProto.AggregatedMetric> iterable) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                if (!instance.aggregatedMetrics_.isModifiable()) {
                    instance.aggregatedMetrics_ = GeneratedMessageLite.mutableCopy(instance.aggregatedMetrics_);
                }
                List aggregatedMetrics = instance.aggregatedMetrics_;
                Internal.checkNotNull(iterable);
                if (iterable instanceof LazyStringList) {
                    List underlyingElements = ((LazyStringList) iterable).getUnderlyingElements();
                    LazyStringList list = (LazyStringList) aggregatedMetrics;
                    int size = aggregatedMetrics.size();
                    for (Object element : underlyingElements) {
                        if (element == null) {
                            // Drop the elements added so far before failing.
                            int index = list.size() - size;
                            String message = new StringBuilder(37).append("Element at index ").append(index)
                                    .append(" is null.").toString();
                            for (int j = list.size() - 1; j >= size; j--) {
                                list.remove(j);
                            }
                            throw new NullPointerException(message);
                        }
                        if (element instanceof ByteString) {
                            list.add((ByteString) element);
                            continue;
                        }
                        list.add((String) element);
                    }
                } else if (iterable instanceof PrimitiveNonBoxingCollection) {
                    aggregatedMetrics.addAll((Collection) iterable);
                } else {
                    if (aggregatedMetrics instanceof ArrayList && iterable instanceof Collection) {
                        ((ArrayList) aggregatedMetrics)
                                .ensureCapacity(aggregatedMetrics.size() + ((Collection) iterable).size());
                    }
                    int size = aggregatedMetrics.size();
                    for (Object element : iterable) {
                        if (element == null) {
                            // Drop the elements added so far before failing.
                            int index = aggregatedMetrics.size() - size;
                            String message = new StringBuilder(37).append("Element at index ").append(index)
                                    .append(" is null.").toString();
                            for (int j = aggregatedMetrics.size() - 1; j >= size; j--) {
                                aggregatedMetrics.remove(j);
                            }
                            throw new NullPointerException(message);
                        }
                        aggregatedMetrics.add(element);
                    }
                }
                return this;
            }

            public final BatteryMetric.BatteryUsageMetric getBatteryUsageMetric() {
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                if (instance.batteryUsageMetric_ == null) {
                    return BatteryMetric.BatteryUsageMetric.DEFAULT_INSTANCE;
                }
                return instance.batteryUsageMetric_;
            }

            Builder() {
                super(SystemHealthMetric.DEFAULT_INSTANCE);
            }

            public final SystemHealthMetric.Builder clearConstantEventName() {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                instance.bitField0_ &= ~0x10000;
                instance.constantEventName_ = SystemHealthMetric.DEFAULT_INSTANCE.constantEventName_;
                return this;
            }

            public final SystemHealthMetric.Builder clearCustomEventName() {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                instance.bitField0_ &= ~4;
                instance.customEventName_ = SystemHealthMetric.DEFAULT_INSTANCE.customEventName_;
                return this;
            }

            public final SystemHealthMetric.Builder clearHashedCustomEventName() {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                instance.bitField0_ &= ~2;
                instance.hashedCustomEventName_ = 0L;
                return this;
            }

            public final SystemHealthMetric.Builder clearMetricExtension() {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                instance.metricExtension_ = null;
                instance.bitField0_ &= ~0x2000;
                return this;
            }

            public final SystemHealthMetric.Builder setAccountableComponent(AccountableComponent.Builder builder) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                instance.accountableComponent_ = (AccountableComponent) (GeneratedMessageLite) ((MessageLite$Builder) builder)
                        .build();
                instance.bitField0_ |= 0x100000;
                return this;
            }

            public final SystemHealthMetric.Builder setApplicationInfo(ApplicationInfo.Builder builder) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                instance.applicationInfo_ = (ApplicationInfo) (GeneratedMessageLite) ((MessageLite$Builder) builder)
                        .build();
                instance.bitField0_ |= 0x10;
                return this;
            }

            public final SystemHealthMetric.Builder setBatteryUsageMetric(BatteryMetric.BatteryUsageMetric.Builder builder) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                instance.batteryUsageMetric_ = (BatteryMetric.BatteryUsageMetric) (GeneratedMessageLite) ((MessageLite$Builder) builder)
                        .build();
                instance.bitField0_ |= 0x200;
                return this;
            }

            public final SystemHealthMetric.Builder setConstantEventName(String constantEventName) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                if (constantEventName == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 0x10000;
                instance.constantEventName_ = constantEventName;
                return this;
            }

            public final SystemHealthMetric.Builder setCpuProfilingMetric(CpuProfiling.CpuProfilingMetric.Builder builder) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                instance.cpuProfilingMetric_ = (CpuProfiling.CpuProfilingMetric) (GeneratedMessageLite) ((MessageLite$Builder) builder)
                        .build();
                instance.bitField0_ |= 0x40000;
                return this;
            }

            public final SystemHealthMetric.Builder setCrashMetric(CrashMetric crashMetric) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                if (crashMetric == null) {
                    throw new NullPointerException();
                }
                instance.crashMetric_ = crashMetric;
                instance.bitField0_ |= 0x40;
                return this;
            }

            public final SystemHealthMetric.Builder setCustomEventName(String customEventName) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                if (customEventName == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 4;
                instance.customEventName_ = customEventName;
                return this;
            }

            public final SystemHealthMetric.Builder setDeviceInfo(DeviceInfo.Builder builder) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                instance.deviceInfo_ = (DeviceInfo) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
                instance.bitField0_ |= 0x400000;
                return this;
            }

            public final SystemHealthMetric.Builder setHashedCustomEventName(long hashedCustomEventName) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                instance.bitField0_ |= 2;
                instance.hashedCustomEventName_ = hashedCustomEventName;
                return this;
            }

            public final SystemHealthMetric.Builder setJankMetric(JankMetric.Builder builder) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                instance.jankMetric_ = (JankMetric) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
                instance.bitField0_ |= 0x800;
                return this;
            }

            public final SystemHealthMetric.Builder setJankMetric(JankMetric jankMetric) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                if (jankMetric == null) {
                    throw new NullPointerException();
                }
                instance.jankMetric_ = jankMetric;
                instance.bitField0_ |= 0x800;
                return this;
            }

            public final SystemHealthMetric.Builder setMagicEyeMetric(MagicEyeMetric.Builder builder) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                instance.magicEyeMetric_ = (MagicEyeMetric) (GeneratedMessageLite) ((MessageLite$Builder) builder)
                        .build();
                instance.bitField0_ |= 0x4000;
                return this;
            }

            public final SystemHealthMetric.Builder setMemoryLeakMetric(MemoryLeakMetric.Builder builder) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                instance.memoryLeakMetric_ = (MemoryLeakMetric) (GeneratedMessageLite) ((MessageLite$Builder) builder)
                        .build();
                instance.bitField0_ |= 0x1000;
                return this;
            }

            public final SystemHealthMetric.Builder setMemoryUsageMetric(MemoryMetric.MemoryUsageMetric memoryUsageMetric) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                if (memoryUsageMetric == null) {
                    throw new NullPointerException();
                }
                instance.memoryUsageMetric_ = memoryUsageMetric;
                instance.bitField0_ |= 1;
                return this;
            }

            public final SystemHealthMetric.Builder setMetricExtension(ExtensionMetric.MetricExtension metricExtension) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                if (metricExtension == null) {
                    throw new NullPointerException();
                }
                instance.metricExtension_ = metricExtension;
                instance.bitField0_ |= 0x2000;
                return this;
            }

            public final SystemHealthMetric.Builder setNetworkUsageMetric(NetworkMetric.NetworkUsageMetric.Builder builder) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                instance.networkUsageMetric_ = (NetworkMetric.NetworkUsageMetric) (GeneratedMessageLite) ((MessageLite$Builder) builder)
                        .build();
                instance.bitField0_ |= 0x20;
                return this;
            }

            public final SystemHealthMetric.Builder setPackageMetric(PackageMetric.Builder builder) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                instance.packageMetric_ = (PackageMetric) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
                instance.bitField0_ |= 0x100;
                return this;
            }

            public final SystemHealthMetric.Builder setPrimesForPrimes(PrimesForPrimes primesForPrimes) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                if (primesForPrimes == null) {
                    throw new NullPointerException();
                }
                instance.primesForPrimes_ = primesForPrimes;
                instance.bitField0_ |= 0x800000;
                return this;
            }

            public final SystemHealthMetric.Builder setPrimesStats(PrimesStats.Builder builder) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                instance.primesStats_ = (PrimesStats) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
                instance.bitField0_ |= 0x80;
                return this;
            }

            public final SystemHealthMetric.Builder setPrimesTrace(PrimesTraceOuterClass.PrimesTrace.Builder builder) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                instance.primesTrace_ = (PrimesTraceOuterClass.PrimesTrace) (GeneratedMessageLite) ((MessageLite$Builder) builder)
                        .build();
                instance.bitField0_ |= 0x8000;
                return this;
            }

            public final SystemHealthMetric.Builder setPrimesTrace(PrimesTraceOuterClass.PrimesTrace primesTrace) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                if (primesTrace == null) {
                    throw new NullPointerException();
                }
                instance.primesTrace_ = primesTrace;
                instance.bitField0_ |= 0x8000;
                return this;
            }

            public final SystemHealthMetric.Builder setStrictModeViolation(StrictModeViolationMetric.Builder builder) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                instance.strictModeViolation_ = (StrictModeViolationMetric) (GeneratedMessageLite) ((MessageLite$Builder) builder)
                        .build();
                instance.bitField0_ |= 0x2000000;
                return this;
            }

            public final SystemHealthMetric.Builder setTimerMetric(TimerMetric timerMetric) {
                copyOnWrite();
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                if (timerMetric == null) {
                    throw new NullPointerException();
                }
                instance.timerMetric_ = timerMetric;
                instance.bitField0_ |= 8;
                return this;
            }

            public final String getCustomEventName() {
                return ((SystemHealthMetric) instance).customEventName_;
            }

            public final boolean hasNetworkUsageMetric() {
                return (((SystemHealthMetric) instance).bitField0_ & 0x20) != 0;
            }

            public final NetworkMetric.NetworkUsageMetric getNetworkUsageMetric() {
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                if (instance.networkUsageMetric_ == null) {
                    return NetworkMetric.NetworkUsageMetric.DEFAULT_INSTANCE;
                }
                return instance.networkUsageMetric_;
            }

            public final boolean hasPackageMetric() {
                return (((SystemHealthMetric) instance).bitField0_ & 0x100) != 0;
            }

            public final PackageMetric getPackageMetric() {
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                if (instance.packageMetric_ == null) {
                    return PackageMetric.DEFAULT_INSTANCE;
                }
                return instance.packageMetric_;
            }

            public final PrimesTraceOuterClass.PrimesTrace getPrimesTrace() {
                SystemHealthMetric instance = (SystemHealthMetric) this.instance;
                if (instance.primesTrace_ == null) {
                    return PrimesTraceOuterClass.PrimesTrace.DEFAULT_INSTANCE;
                }
                return instance.primesTrace_;
            }

            public final boolean hasBatteryUsageMetric() {
                return (((SystemHealthMetric) instance).bitField0_ & 0x200) != 0;
            }

            public final boolean hasPrimesTrace() {
                return (((SystemHealthMetric) instance).bitField0_ & 0x8000) != 0;
            }

            public final String getConstantEventName() {
                return ((SystemHealthMetric) instance).constantEventName_;
            }
        }
    }
}
