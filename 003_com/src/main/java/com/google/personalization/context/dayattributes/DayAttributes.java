package com.google.personalization.context.dayattributes;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$ListAdapter$Converter;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

/**
 * Describes dynamic attributes that describe the day type.
 */
public final class DayAttributes extends GeneratedMessageLite<
    DayAttributes, DayAttributes.Builder> implements MessageLiteOrBuilder {
  public static final DayAttributes DEFAULT_INSTANCE;
  private static volatile Parser<DayAttributes> PARSER;

  private DayAttributes() {
  }

  /**
   * Enumerates the types of day attributes that may be observed.
   */
  public enum DayAttributeType implements Internal$EnumLite {
    UNKNOWN(0),
    WEEKDAY(1),
    WEEKEND(2),
    HOLIDAY(3),
    MORNING(4),
    AFTERNOON(5),
    EVENING(6),
    NIGHT(7);
    public final int value;

    @Override public final int getNumber() {
      return value;
    }

    /**
     * @param  value  The number of the specified enum entry.
     * @return        The enum associated with the given numeric wire value.
     */
    public static DayAttributeType forNumber(int value) {
      DayAttributeType result;
      switch (value) {
        case 0:
          result = UNKNOWN;
          break;
        case 1:
          result = WEEKDAY;
          break;
        case 2:
          result = WEEKEND;
          break;
        case 3:
          result = HOLIDAY;
          break;
        case 4:
          result = MORNING;
          break;
        case 5:
          result = AFTERNOON;
          break;
        case 6:
          result = EVENING;
          break;
        case 7:
          result = NIGHT;
          break;
        default:
          result = null;
      }
      return result;
    }

    private DayAttributeType(int value) {
      this.value = value;
    }
  }

  @Override
  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
      int method, Object arg0) {
    switch (method - 1) {
      case 3:
        return new DayAttributes();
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
        final Parser<DayAttributes> parser = PARSER;
        if (parser == null) {
          synchronized (DayAttributes.class) {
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
   * Builder class for constructing day attributes.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<
      DayAttributes, DayAttributes.Builder> implements MessageLiteOrBuilder {
    Builder() {

      super(DEFAULT_INSTANCE);
    }

  }

  static {
    // Maps wire numbers to day attribute types, falling back to UNKNOWN.
    final Internal$ListAdapter$Converter dayAttributeTypeConverter=new Internal$ListAdapter$Converter() {
     @Override public final Object convert(Object from) {
      DayAttributeType result = DayAttributeType.forNumber((Integer) from);
      return result == null ? DayAttributeType.UNKNOWN : result;
    }
  };
    DEFAULT_INSTANCE = new DayAttributes();
    GeneratedMessageLite.defaultInstanceMap.put(DayAttributes.class, DEFAULT_INSTANCE);
  }

}
