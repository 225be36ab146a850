package com.google.personalization.context;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

/**
 * Proto representing a weather fence.
 */
public final class WeatherFence extends GeneratedMessageLite<
    WeatherFence, WeatherFence.Builder> implements MessageLiteOrBuilder {
  public static final WeatherFence DEFAULT_INSTANCE;
  private static volatile Parser<WeatherFence> PARSER;

  private WeatherFence() {
  }

  /**
   * Enumerates the types of triggers that can cause the weather fence to activate.
   */
  public enum TriggerType implements Internal$EnumLite {
    UNKNOWN_WEATHER_FENCE_TRIGGER_TYPE(0),
    IN_TEMPERATURE_RANGE(1),
    IN_FEELS_LIKE_TEMPERATURE_RANGE(2),
    IN_DEW_POINT_RANGE(3),
    IN_HUMIDITY_RANGE(4),
    IN_CONDITION(5);
    public final int value;

    @Override public final int getNumber() {
      return value;
    }

    private TriggerType(int value) {
      this.value = value;
    }
  }

  @Override
  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
      int method, Object arg0) {
    switch (method - 1) {
      case 3:
        return new WeatherFence();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 1:
        return null;
      case 2:
        arg0 = new Object[]{};
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", (Object[]) arg0);
      case 6:
        final Parser<WeatherFence> parser = PARSER;
        if (parser == null) {
          synchronized (WeatherFence.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      case 0:
        return (byte) 1;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Builder class used to construct the weather fence.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<
      WeatherFence, WeatherFence.Builder> implements MessageLiteOrBuilder {
    Builder() {

      super(DEFAULT_INSTANCE);
    }

  }

  static {
    DEFAULT_INSTANCE = new WeatherFence();
    GeneratedMessageLite.defaultInstanceMap.put(WeatherFence.class, DEFAULT_INSTANCE);
  }

}
