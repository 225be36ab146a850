package com.airbnb.lottie.model.content;

import android.graphics.Paint;

import java.util.Set;

public class GradientType {
  public static final int Simultaneously;
  public static final int Individually;

  public static final int NOT_COMPARABLE;
  public static final int SUBSET;
  public static final int EQUAL;
  public static final int SUPERSET;

  public static final int[] LINE_CAP_TYPE_VALUES;
  public static final int[] LINE_JOIN_TYPE_VALUES;
  public static final int[] MATTE_TYPE_VALUES;
  public static final int[] GENDER_VALUES;
  public static final int[] FADE_IN_TYPE_VALUES;
  public static final int[] ORIENTATION_VALUES;
  public static final int[] SNAP_TYPE_VALUES;
  public static final int[] EVENT_STATUS_VALUES;

  /**
   * Only ids 1 and 2 are accepted; anything else throws.
   */
  static int forId(int id) {
    switch (id) {
      case 1:
        return Simultaneously;
      case 2:
        return Individually;
      default:
        throw new IllegalArgumentException("Unknown trim path type " + id);
    }
  }

  // Values are stored as ordinal + 1; 0 stands for null.
  public static Paint.Cap toPaintCap(int p) {
    if (p == 0) {
      // throw null raises NullPointerException, so a stored 0 (null) fails here.
      throw null;
    }
    switch (p - 1) {
      case 0:
        return Paint.Cap.BUTT;
      case 1:
        return Paint.Cap.ROUND;
      // Every value past ROUND maps to SQUARE, including out-of-range ones.
      default:
        return Paint.Cap.SQUARE;
    }
  }

  public static Paint.Join toPaintJoin(int j) {
    if (j == 0) {
      throw null;
    }
    switch (j - 1) {
      case 0:
        return Paint.Join.MITER;
      case 1:
        return Paint.Join.ROUND;
      case 2:
        return Paint.Join.BEVEL;
    }
    // Values past BEVEL return null rather than throwing.
    return null;
  }

  public static int combinedCompare(int type1, Set set1, Set set2) {
    if (type1 == 0) {
      throw null;
    }
    if (type1 == NOT_COMPARABLE) {
      return NOT_COMPARABLE;
    }

    int comparison = compare(set1, set2);
    // Ordinal of the comparison result: NOT_COMPARABLE, SUBSET, EQUAL, SUPERSET.
    switch (comparison - 1) {
      case 0:
        return NOT_COMPARABLE;

      // EQUAL adds nothing, so the earlier result stands.
      case 2:
        return type1;

      case 1:
      case 3:
        // A strict result survives only if the earlier one was EQUAL or pointed the same way. For
        // example, SUPERSET followed by SUBSET gives NOT_COMPARABLE.
        if (type1 != EQUAL && type1 != comparison) {
          return NOT_COMPARABLE;
        }
        return comparison;

      default:
        throw new AssertionError("Unknown comparison result.");
    }
  }

  public static int compare(Set set1, Set set2) {
    // On a size tie set1 is the large set and set2 the small one. For example, {a,b} against {a}
    // gives SUPERSET, and two empty sets give EQUAL.
    Set smallSet = set1.size() < set2.size() ? set1 : set2;
    Set largeSet = set1.size() >= set2.size() ? set1 : set2;
    if (largeSet.containsAll(smallSet)) {
      if (smallSet.size() == largeSet.size()) {
        // They are equal.
        return EQUAL;
      } else if (largeSet == set1) {
        return SUPERSET;
      } else {
        return SUBSET;
      }
    } else {
      return NOT_COMPARABLE;
    }
  }

  /**
   * Each call returns a copy, so callers cannot change the shared array.
   */
  public static int[] genderValues() {
    return GENDER_VALUES.clone();
  }

  public static int[] lineCapTypeValues() {
    return LINE_CAP_TYPE_VALUES.clone();
  }

  public static int[] eventStatusValues() {
    return EVENT_STATUS_VALUES.clone();
  }

  public static int[] lineJoinTypeValues() {
    return LINE_JOIN_TYPE_VALUES.clone();
  }

  public static int[] matteTypeValues() {
    return MATTE_TYPE_VALUES.clone();
  }

  public static int[] orientationValues() {
    return ORIENTATION_VALUES.clone();
  }

  public static int[] fadeInTypeValues() {
    return FADE_IN_TYPE_VALUES.clone();
  }

  public static int[] snapTypeValues() {
    return SNAP_TYPE_VALUES.clone();
  }
}
