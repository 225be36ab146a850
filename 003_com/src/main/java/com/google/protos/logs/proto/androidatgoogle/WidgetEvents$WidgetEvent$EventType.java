package com.google.protos.logs.proto.androidatgoogle;

import com.google.protobuf.Internal$EnumLite;

/**
 * The widget event's type (the message keeps it as its number). The values the program sets: 1, a tap that opens
 * the app (StartActivity), and 5, a change of the widget's options (the Glance receiver); 0 is the unset value. No
 * file names them, so the names are chosen from those uses.
 */
public enum WidgetEvents$WidgetEvent$EventType implements Internal$EnumLite {
    EVENT_TYPE_UNSPECIFIED(0),
    TAP(1),
    OPTIONS_CHANGED(5);

  public final int value;

  WidgetEvents$WidgetEvent$EventType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** The value of the number, or null when the number has none. */
  public static WidgetEvents$WidgetEvent$EventType forNumber(int value) {
    for (WidgetEvents$WidgetEvent$EventType type : values()) {
      if (type.value == value) {
        return type;
      }
    }
    return null;
  }
}
