package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

import java.util.List;

public final class DotsImmersiveRenderingContent {

    public static final class TextFadeIn extends GeneratedMessageLite<TextFadeIn, TextFadeIn.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<TextFadeIn> PARSER;
        public int bitField0_;
        public static final TextFadeIn DEFAULT_INSTANCE = new TextFadeIn();
        public int granularity_;
        public int delay_;
        public int timePerElement_;
        public int pauseBetweenElements_;
        public int transitionTime_;

        private TextFadeIn() {
        }

        // Generated protobuf-lite dispatch: initialization flag, message info, new instances, builder and parser.
        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "granularity_", Granularity.internalGetVerifier(), "delay_", "timePerElement_", "pauseBetweenElements_", "transitionTime_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0000\u0002\u000b\u0001\u0003\u000b\u0002\u0004\u000b\u0003\u0005\u000b\u0004", objArr);
                case 3:
                    return new TextFadeIn();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<TextFadeIn> parser = PARSER;
                    if (parser == null) {
                        synchronized (TextFadeIn.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(TextFadeIn.class, DEFAULT_INSTANCE);
        }

        public enum Granularity implements Internal$EnumLite {
            UNKNOWN_GRANULARITY(0),
            BY_LINE(1);
            
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            public final String toString() {
                int i = this.value;
                StringBuilder sb = new StringBuilder(24);
                sb.append("<");
                sb.append(Granularity.class.getName());
                sb.append("@");
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" number=");
                sb.append(i);
                sb.append(" name=");
                sb.append(name());
                sb.append(">");
                return sb.toString();
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return DotsImmersiveRenderingContent$TextFadeIn$Granularity$GranularityVerifier.INSTANCE;
            }

            public static Granularity forNumber(int i) {
                if (i != 0) {
                    if (i != 1) {
                        return null;
                    }
                    return BY_LINE;
                }
                return UNKNOWN_GRANULARITY;
            }

            Granularity(int i) {
                this.value = i;
            }
        }

        public final Granularity getGranularity() {
            Granularity forNumber = Granularity.forNumber(this.granularity_);
            return forNumber == null ? Granularity.UNKNOWN_GRANULARITY : forNumber;
        }

        public final boolean hasDelay() {
            return (this.bitField0_ & 2) != 0;
        }

        public final int getDelay() {
            return this.delay_;
        }

        public final boolean hasTimePerElement() {
            return (this.bitField0_ & 4) != 0;
        }

        public final int getTimePerElement() {
            return this.timePerElement_;
        }

        public final boolean hasPauseBetweenElements() {
            return (this.bitField0_ & 8) != 0;
        }

        public final int getPauseBetweenElements() {
            return this.pauseBetweenElements_;
        }

        public final boolean hasTransitionTime() {
            return (this.bitField0_ & 16) != 0;
        }

        public final int getTransitionTime() {
            return this.transitionTime_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TextFadeIn, TextFadeIn.Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(TextFadeIn.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class TiltPan extends GeneratedMessageLite<TiltPan, TiltPan.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<TiltPan> PARSER;
        public int bitField0_;
        public static final TiltPan DEFAULT_INSTANCE = new TiltPan();
        public float rangeDegrees_;

        private TiltPan() {
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "rangeDegrees_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0001\u0000", objArr);
                case 3:
                    return new TiltPan();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<TiltPan> parser = PARSER;
                    if (parser == null) {
                        synchronized (TiltPan.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(TiltPan.class, DEFAULT_INSTANCE);
        }

        public final float getRangeDegrees() {
            return this.rangeDegrees_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TiltPan, TiltPan.Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(TiltPan.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class KenBurnsAnimation extends GeneratedMessageLite<KenBurnsAnimation, KenBurnsAnimation.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<KenBurnsAnimation> PARSER;
        public int bitField0_;
        public static final KenBurnsAnimation DEFAULT_INSTANCE = new KenBurnsAnimation();
        public int startDuration_;
        public int duration_;
        public int panDirection_;
        public int numLoops_;
        public float startScale_;
        public float endScale_;

        private KenBurnsAnimation() {
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "duration_", "panDirection_", PanDirection.internalGetVerifier(), "startDuration_", "numLoops_", "startScale_", "endScale_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0001\u0002\f\u0002\u0003\u000b\u0000\u0004\u0004\u0003\u0005\u0001\u0004\u0006\u0001\u0005", objArr);
                case 3:
                    return new KenBurnsAnimation();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<KenBurnsAnimation> parser = PARSER;
                    if (parser == null) {
                        synchronized (KenBurnsAnimation.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(KenBurnsAnimation.class, DEFAULT_INSTANCE);
        }

        public final boolean hasStartDuration() {
            return (this.bitField0_ & 1) != 0;
        }

        public final int getStartDuration() {
            return this.startDuration_;
        }

        public final boolean hasDuration() {
            return (this.bitField0_ & 2) != 0;
        }

        public final int getDuration() {
            return this.duration_;
        }

        public final boolean hasPanDirection() {
            return (this.bitField0_ & 4) != 0;
        }

        public final PanDirection getPanDirection() {
            PanDirection forNumber = PanDirection.forNumber(this.panDirection_);
            return forNumber == null ? PanDirection.PAN_DIRECTION_X_AND_Y : forNumber;
        }

        public final boolean hasNumLoops() {
            return (this.bitField0_ & 8) != 0;
        }

        public final int getNumLoops() {
            return this.numLoops_;
        }

        public final boolean hasStartScale() {
            return (this.bitField0_ & 16) != 0;
        }

        public final float getStartScale() {
            return this.startScale_;
        }

        public final boolean hasEndScale() {
            return (this.bitField0_ & 32) != 0;
        }

        public final float getEndScale() {
            return this.endScale_;
        }

        public enum PanDirection implements Internal$EnumLite {
            PAN_DIRECTION_X_AND_Y(0),
            PAN_DIRECTION_X(1),
            PAN_DIRECTION_Y(2);
            
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            public final String toString() {
                int i = this.value;
                StringBuilder sb = new StringBuilder(25);
                sb.append("<");
                sb.append(PanDirection.class.getName());
                sb.append("@");
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" number=");
                sb.append(i);
                sb.append(" name=");
                sb.append(name());
                sb.append(">");
                return sb.toString();
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return DotsImmersiveRenderingContent$KenBurnsAnimation$PanDirection$PanDirectionVerifier.INSTANCE;
            }

            public static PanDirection forNumber(int i) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            return null;
                        }
                        return PAN_DIRECTION_Y;
                    }
                    return PAN_DIRECTION_X;
                }
                return PAN_DIRECTION_X_AND_Y;
            }

            PanDirection(int i) {
                this.value = i;
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KenBurnsAnimation, KenBurnsAnimation.Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(KenBurnsAnimation.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class CubicBezier extends GeneratedMessageLite<CubicBezier, CubicBezier.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<CubicBezier> PARSER;
        public int bitField0_;
        public static final CubicBezier DEFAULT_INSTANCE = new CubicBezier();
        public float x1_;
        public float y1_;
        public float x2_;
        public float y2_;

        private CubicBezier() {
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "x1_", "y1_", "x2_", "y2_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0001\u0000\u0002\u0001\u0001\u0003\u0001\u0002\u0004\u0001\u0003", objArr);
                case 3:
                    return new CubicBezier();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<CubicBezier> parser = PARSER;
                    if (parser == null) {
                        synchronized (CubicBezier.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(CubicBezier.class, DEFAULT_INSTANCE);
        }

        public final float getX1() {
            return this.x1_;
        }

        public final float getY1() {
            return this.y1_;
        }

        public final float getX2() {
            return this.x2_;
        }

        public final float getY2() {
            return this.y2_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CubicBezier, CubicBezier.Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(CubicBezier.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class KeyFrame extends GeneratedMessageLite<KeyFrame, KeyFrame.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<KeyFrame> PARSER;
        public int bitField0_;
        public CubicBezier timingFunction_;
        public static final KeyFrame DEFAULT_INSTANCE = new KeyFrame();
        public float time_;
        public float value_;

        private KeyFrame() {
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "time_", "value_", "timingFunction_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0001\u0000\u0002\u0001\u0001\u0003\t\u0002", objArr);
                case 3:
                    return new KeyFrame();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<KeyFrame> parser = PARSER;
                    if (parser == null) {
                        synchronized (KeyFrame.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(KeyFrame.class, DEFAULT_INSTANCE);
        }

        public final float getTime() {
            return this.time_;
        }

        public final float getValue() {
            return this.value_;
        }

        public final boolean hasTimingFunction() {
            return (this.bitField0_ & 4) != 0;
        }

        public final CubicBezier getTimingFunction() {
            CubicBezier cubicBezier = this.timingFunction_;
            return cubicBezier == null ? CubicBezier.DEFAULT_INSTANCE : cubicBezier;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KeyFrame, KeyFrame.Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(KeyFrame.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class Animation extends GeneratedMessageLite<Animation, Animation.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<Animation> PARSER;
        public int bitField0_;
        public int delay_;
        public int duration_;
        public int repetitions_;
        public Internal$ProtobufList<KeyFrame> keyframes_ = (Internal$ProtobufList<KeyFrame>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public int property_;
        public static final Animation DEFAULT_INSTANCE = new Animation();

        private Animation() {
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "delay_", "duration_", "repetitions_", "property_", DotsImmersiveRenderingContent$Property.internalGetVerifier(), "keyframes_", KeyFrame.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0001\u0000\u0001\u000b\u0000\u0002\u000b\u0001\u0003\u0004\u0002\u0005\f\u0004\u0006\u001b", objArr);
                case 3:
                    return new Animation();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Animation> parser = PARSER;
                    if (parser == null) {
                        synchronized (Animation.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(Animation.class, DEFAULT_INSTANCE);
        }

        public final int getDelay() {
            return this.delay_;
        }

        public final int getDuration() {
            return this.duration_;
        }

        public final int getRepetitions() {
            return this.repetitions_;
        }

        public final DotsImmersiveRenderingContent$Property getProperty() {
            DotsImmersiveRenderingContent$Property forNumber = DotsImmersiveRenderingContent$Property.forNumber(this.property_);
            return forNumber == null ? DotsImmersiveRenderingContent$Property.UNKNOWN_PROPERTY : forNumber;
        }

        public final List<KeyFrame> getKeyframesList() {
            return this.keyframes_;
        }

        public final int getKeyframesCount() {
            return this.keyframes_.size();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Animation, Animation.Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(Animation.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class AnimationGroup extends GeneratedMessageLite<AnimationGroup, AnimationGroup.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<AnimationGroup> PARSER;
        public Internal$ProtobufList<Child> children_ = (Internal$ProtobufList<Child>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public int bitField0_;
        public static final AnimationGroup DEFAULT_INSTANCE = new AnimationGroup();
        public int delay_;
        public int repetitions_;

        private AnimationGroup() {
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "delay_", "repetitions_", "children_", Child.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0001\u0000\u0001\u000b\u0000\u0002\u0004\u0001\u0004\u001b", objArr);
                case 3:
                    return new AnimationGroup();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<AnimationGroup> parser = PARSER;
                    if (parser == null) {
                        synchronized (AnimationGroup.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(AnimationGroup.class, DEFAULT_INSTANCE);
        }

        public final int getDelay() {
            return this.delay_;
        }

        public final int getRepetitions() {
            return this.repetitions_;
        }

        public final List<Child> getChildrenList() {
            return this.children_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AnimationGroup, AnimationGroup.Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(AnimationGroup.DEFAULT_INSTANCE);
            }
        }

        // Oneof child: case 1 holds an Animation, case 2 a nested AnimationGroup.
        public static final class Child extends GeneratedMessageLite<Child, Child.Builder> implements MessageLiteOrBuilder {
            private static volatile Parser<Child> PARSER;
            public int bitField0_;
            public int childCase_ = 0;
            public Object child_;
            public static final Child DEFAULT_INSTANCE = new Child();

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object o) {
                switch (i - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        Object[] objArr = {"child_", "childCase_", "bitField0_", Animation.class, AnimationGroup.class};
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", objArr);
                    case 3:
                        return new Child();
                    case 4:
                        return new Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        Parser<Child> parser = PARSER;
                        if (parser == null) {
                            synchronized (Child.class) {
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

            static {
                GeneratedMessageLite.registerDefaultInstance(Child.class, DEFAULT_INSTANCE);
            }

            private Child() {
            }

            public final boolean hasAnimation() {
                return this.childCase_ == 1;
            }

            public final Animation getAnimation() {
                if (this.childCase_ == 1) {
                    return (Animation) this.child_;
                }
                return Animation.DEFAULT_INSTANCE;
            }

            public final boolean hasAnimationGroup() {
                return this.childCase_ == 2;
            }

            public final AnimationGroup getAnimationGroup() {
                if (this.childCase_ == 2) {
                    return (AnimationGroup) this.child_;
                }
                return AnimationGroup.DEFAULT_INSTANCE;
            }

            public static final class Builder extends GeneratedMessageLite.Builder<Child, Child.Builder> implements MessageLiteOrBuilder {
                Builder() {
                    super(Child.DEFAULT_INSTANCE);
                }
            }
        }
    }

    public static final class Storyboard extends GeneratedMessageLite<Storyboard, Storyboard.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<Storyboard> PARSER;
        public static final Storyboard DEFAULT_INSTANCE = new Storyboard();
        public Object animation_;
        public int bitField0_;
        public int animationCase_ = 0;
        public String id_ = "";

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"animation_", "animationCase_", "bitField0_", "id_", AnimationGroup.class, KenBurnsAnimation.class, TiltPan.class, TextFadeIn.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0001\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\b\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000", objArr);
                case 3:
                    return new Storyboard();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Storyboard> parser = PARSER;
                    if (parser == null) {
                        synchronized (Storyboard.class) {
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

        private Storyboard() {
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Storyboard.class, DEFAULT_INSTANCE);
        }

        public final String getId() {
            return this.id_;
        }

        public final boolean hasAnimationGroup() {
            return this.animationCase_ == 2;
        }

        public final AnimationGroup getAnimationGroup() {
            if (this.animationCase_ == 2) {
                return (AnimationGroup) this.animation_;
            }
            return AnimationGroup.DEFAULT_INSTANCE;
        }

        public final boolean hasKenBurns() {
            return this.animationCase_ == 3;
        }

        public final KenBurnsAnimation getKenBurns() {
            if (this.animationCase_ == 3) {
                return (KenBurnsAnimation) this.animation_;
            }
            return KenBurnsAnimation.DEFAULT_INSTANCE;
        }

        public final boolean hasTiltPan() {
            return this.animationCase_ == 4;
        }

        public final TiltPan getTiltPan() {
            if (this.animationCase_ == 4) {
                return (TiltPan) this.animation_;
            }
            return TiltPan.DEFAULT_INSTANCE;
        }

        public final boolean hasTextFadeIn() {
            return this.animationCase_ == 5;
        }

        public final TextFadeIn getTextFadeIn() {
            if (this.animationCase_ == 5) {
                return (TextFadeIn) this.animation_;
            }
            return TextFadeIn.DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Storyboard, Storyboard.Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(Storyboard.DEFAULT_INSTANCE);
            }
        }
    }
}
