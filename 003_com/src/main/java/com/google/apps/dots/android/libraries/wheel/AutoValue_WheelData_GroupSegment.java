/*
 * Immutable value for one group segment of the wheel: a required name, two int colors and a list
 * of teams. equals and hashCode both cover all four fields.
 */
package com.google.apps.dots.android.libraries.wheel;

import java.util.List;

public final class AutoValue_WheelData_GroupSegment extends WheelData$GroupSegment {
  private final String name;
  private final int color;
  private final int textColor;
  private final List teams;

  public AutoValue_WheelData_GroupSegment(
      String name,
      int color,
      int textColor,
      List teams) {
    // name is the only argument checked. teams is stored unchecked, but toString, equals and
    // hashCode use it directly and so expect it to be non-null.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.color = color;
    this.textColor = textColor;
    this.teams = teams;
  }

  @Override
  public final int color() {
    return color;
  }

  @Override
  public final String name() {
    return name;
  }

  @Override
  public final int textColor() {
    return textColor;
  }

  @Override
  public final List teams() {
    return teams;
  }

  @Override
  public final String toString() {
    return "GroupSegment{"
         + "name=" + name + ", "
         + "color=" + color + ", "
         + "textColor=" + textColor + ", "
         + "teams=" + teams.toString()
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WheelData$GroupSegment) {
      WheelData$GroupSegment that = (WheelData$GroupSegment) o;
      // Any WheelData$GroupSegment can be compared, with its values read through accessors. name
      // and teams are compared without null guards.
      return (this.name.equals(that.name()))
           && (this.color == that.color())
           && (this.textColor == that.textColor())
           && (this.teams.equals(that.teams()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash mixes name, color, textColor and teams in that order, multiplying by 1000003 before
    // each XOR.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= this.color;
    h$ *= 1000003;
    h$ ^= this.textColor;
    h$ *= 1000003;
    h$ ^= this.teams.hashCode();
    return h$;
  }

}
