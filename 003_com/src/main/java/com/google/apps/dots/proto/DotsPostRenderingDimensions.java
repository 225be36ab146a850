package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRenderingDimensions {

  public static final class Spacing extends
      GeneratedMessageLite<
          Spacing, com.google.apps.dots.proto.DotsPostRenderingDimensions.Spacing.Builder> implements
      MessageLiteOrBuilder {
    private static volatile Parser<Spacing> PARSER;
    public static final Spacing DEFAULT_INSTANCE = new Spacing();
    public int bitField0_;
    public Dimension bottom_;
    public Dimension end_;
    public Dimension start_;
    public Dimension top_;

    static {
      GeneratedMessageLite.registerDefaultInstance(Spacing.class, DEFAULT_INSTANCE);
    }

    private Spacing() {}

    public final Dimension getBottom() {
      return bottom_ == null ? Dimension.getDefaultInstance() : bottom_;
    }

    public final Dimension getEnd() {
      return end_ == null ? Dimension.getDefaultInstance() : end_;
    }

    public final Dimension getStart() {
      return start_ == null ? Dimension.getDefaultInstance() : start_;
    }

    public final Dimension getTop() {
      return top_ == null ? Dimension.getDefaultInstance() : top_;
    }

    public final boolean hasTop() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
        int method, Object arg) {
      // Cases: is-initialized get/set, message info, new instance,
      // new builder, default instance, parser.
      switch (method - 1) {
        case 0: {
          return Byte.valueOf((byte) 1);
        }
        case 1: {
          return null;
        }
        case 2: {
            Object[] objects = new Object[] {
              "bitField0_",
              "start_",
              "top_",
              "end_",
              "bottom_",
            };
            String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0000\u0002\t" +
                "\u0001\u0003\t\u0002\u0004\t\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new Spacing();
        }
        case 4: {
          return new  Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<Spacing> parser = PARSER;
          if (parser == null) {
            synchronized (Spacing.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Spacing>(
                        DEFAULT_INSTANCE);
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

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.google.apps.dots.proto.DotsPostRenderingDimensions.Spacing, Builder>
        implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }

      public final Dimension getTop() {
        return instance.top_ == null ? Dimension.getDefaultInstance() : instance.top_;
      }

      public final Builder setTop(
          Dimension.Builder builderForValue) {
        copyOnWrite();
        instance.top_ = (Dimension) builderForValue.build();
        instance.bitField0_ |= 0x00000002;
        return this;
      }

      public final Builder setTop(Dimension value) {
        copyOnWrite();
        if (value == null) {
          throw new NullPointerException();
        }
        instance.top_ = value;
        instance.bitField0_ |= 0x00000002;
        return this;
        }

      public final boolean hasTop() {
        return ((instance.bitField0_ & 0x00000002) != 0);
      }
    }
  }

  /**
   * A lightweight container for a dimension (ex. a width or a height)
   * that supports multiple units (ex. dp or sp).
   */
  public static final class Dimension extends
      GeneratedMessageLite<
          Dimension, com.google.apps.dots.proto.DotsPostRenderingDimensions.Dimension.Builder> implements
      MessageLiteOrBuilder {
    private static volatile Parser<Dimension> PARSER;
    public static final Dimension DEFAULT_INSTANCE = new Dimension();
    public int bitField0_;
    // Holds the dp or sp value, selected by unitCase_.
    public Object unit_;
    public int unitCase_ = 0;

    static {
      GeneratedMessageLite.registerDefaultInstance(Dimension.class, DEFAULT_INSTANCE);
    }

    private Dimension() {}

    public final boolean hasDp() {
      return unitCase_ == 1;
    }

    public final float getDp() {
      if (unitCase_ == 1) {
        return (Float) unit_;
      }
      return 0F;
    }

    public final boolean hasSp() {
      return unitCase_ == 2;
    }

    public final float getSp() {
      if (unitCase_ == 2) {
        return (Float) unit_;
      }
      return 0F;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
        int method, Object arg) {
      // Cases: is-initialized get/set, message info, new instance,
      // new builder, default instance, parser.
      switch (method - 1) {
        case 0: {
          return Byte.valueOf((byte) 1);
        }
        case 1: {
          return null;
        }
        case 2: {
            Object[] objects = new Object[] {
              "unit_",
              "unitCase_",
              "bitField0_",
            };
            String info =
                "\u0001\u0002\u0001\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u00014\u0000\u00024\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new Dimension();
        }
        case 4: {
          return new  Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<Dimension> parser = PARSER;
          if (parser == null) {
            synchronized (Dimension.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Dimension>(
                        DEFAULT_INSTANCE);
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

    public static Dimension getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.google.apps.dots.proto.DotsPostRenderingDimensions.Dimension, Builder>
        implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }

      public final Builder setDp(float value) {
        copyOnWrite();
        instance.unitCase_ = 1;
        instance.unit_ = value;
        return this;
        }

      public final Builder setSp(float value) {
        copyOnWrite();
        instance.unitCase_ = 2;
        instance.unit_ = value;
        return this;
        }

      public final boolean hasDp() {
        return instance.unitCase_ == 1;
      }

      public final float getDp() {
        if (instance.unitCase_ == 1) {
          return (Float) instance.unit_;
        }
        return 0F;
      }

      public final boolean hasSp() {
        return instance.unitCase_ == 2;
      }

      public final float getSp() {
        if (instance.unitCase_ == 2) {
          return (Float) instance.unit_;
        }
        return 0F;
      }
    }
  }

}
