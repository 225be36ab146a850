package com.google.personalization.context.detectedactivity;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

/**
 * Detected activity of the user.
 */
public final class DetectedActivity extends GeneratedMessageLite<
    DetectedActivity, DetectedActivity.Builder> implements MessageLiteOrBuilder {
  public static final DetectedActivity DEFAULT_INSTANCE;
  private static volatile Parser<DetectedActivity> PARSER;

  private DetectedActivity() {
  }

  @Override
  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
      int method, Object arg0) {
    switch (method - 1) {
      case 3:
        return new DetectedActivity();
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
        final Parser<DetectedActivity> parser = PARSER;
        if (parser == null) {
          synchronized (DetectedActivity.class) {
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
   * A detected activity record proto.
   */
  public static final class ActivityRecord extends
      GeneratedMessageLite<ActivityRecord, ActivityRecord.Builder> implements MessageLiteOrBuilder {
    public static final ActivityRecord DEFAULT_INSTANCE;
    private static volatile Parser<ActivityRecord> PARSER;

    private ActivityRecord() {
    }

    /**
     * Activity types.
     */
    public enum Type implements Internal$EnumLite {
      IN_VEHICLE(0),
      ON_BICYCLE(1),
      ON_FOOT(2),
      STILL(3),
      UNKNOWN(4),
      TILTING(5),
      EXITING_VEHICLE(6),
      WALKING(7),
      RUNNING(8),
      OFF_BODY(9),
      TRUSTED_GAIT(10),
      FLOOR_CHANGE(11),
      ON_STAIRS(12),
      ON_ESCALATOR(13),
      IN_ELEVATOR(14),

      SLEEPING(15),

      IN_ROAD_VEHICLE(16),
      IN_RAIL_VEHICLE(17),
      IN_TWO_WHEELER_VEHICLE(18),
      IN_FOUR_WHEELER_VEHICLE(19),
      IN_CAR(20),
      IN_BUS(21),

      EXPERIMENTAL_EXTRA_PERSONAL_VEHICLE(-1000);
      private final int value;

      @Override public final int getNumber() {
        return value;
      }

      /**
       * @param  value  The number of the specified enum entry.
       * @return        The enum associated with the given numeric wire value.
       */
      public static Type forNumber(int value) {
        Type result;
        switch (value) {
          case 0:
            result = IN_VEHICLE;
            break;
          case 1:
            result = ON_BICYCLE;
            break;
          case 2:
            result = ON_FOOT;
            break;
          case 3:
            result = STILL;
            break;
          case 4:
            result = UNKNOWN;
            break;
          case 5:
            result = TILTING;
            break;
          case 6:
            result = EXITING_VEHICLE;
            break;
          case 7:
            result = WALKING;
            break;
          case 8:
            result = RUNNING;
            break;
          case 9:
            result = OFF_BODY;
            break;
          case 10:
            result = TRUSTED_GAIT;
            break;
          case 11:
            result = FLOOR_CHANGE;
            break;
          case 12:
            result = ON_STAIRS;
            break;
          case 13:
            result = ON_ESCALATOR;
            break;
          case 14:
            result = IN_ELEVATOR;
            break;
          case 15:
            result = SLEEPING;
            break;
          case 16:
            result = IN_ROAD_VEHICLE;
            break;
          case 17:
            result = IN_RAIL_VEHICLE;
            break;
          case 18:
            result = IN_TWO_WHEELER_VEHICLE;
            break;
          case 19:
            result = IN_FOUR_WHEELER_VEHICLE;
            break;
          case 20:
            result = IN_CAR;
            break;
          case 21:
            result = IN_BUS;
            break;
          case -1000:
            result = EXPERIMENTAL_EXTRA_PERSONAL_VEHICLE;
            break;
          default:
            result = null;
        }
        return result;
      }

      private Type(int value) {
        this.value = value;
      }
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
        int method, Object arg0) {
      switch (method - 1) {
        case 3:
          return new ActivityRecord();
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
          final Parser<ActivityRecord> parser = PARSER;
          if (parser == null) {
            synchronized (ActivityRecord.class) {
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
     * Builder class for a detected activity record.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
        ActivityRecord, ActivityRecord.Builder> implements MessageLiteOrBuilder {
      Builder() {

        super(DEFAULT_INSTANCE);
      }

    }

    static {
      DEFAULT_INSTANCE = new ActivityRecord();
      GeneratedMessageLite.defaultInstanceMap.put(ActivityRecord.class, DEFAULT_INSTANCE);
    }

  }

  /**
   * Builder class for detected activity.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<DetectedActivity, DetectedActivity.Builder> implements
      MessageLiteOrBuilder {
    Builder() {

      super(DEFAULT_INSTANCE);
    }

  }

  static {
    DEFAULT_INSTANCE = new DetectedActivity();
    GeneratedMessageLite.defaultInstanceMap.put(DetectedActivity.class, DEFAULT_INSTANCE);
  }

}
