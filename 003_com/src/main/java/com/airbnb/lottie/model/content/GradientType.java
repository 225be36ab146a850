/*
 * Defines many unrelated groups of int codes, each numbered from 1 in declaration order, with
 * helpers that map or compare them. Names with a constant initializer are set first; the first
 * static block assigns the other base codes and builds each group's array; the second static block
 * then copies those into alternative names. As a result, several names can share one value, and
 * several array fields can point at one array object. toPaintCap and toPaintJoin turn stroke codes
 * into android Paint enums, forId range-checks a trim code, and compare and combinedCompare
 * classify and fold set relations. The accessor methods hand out copies of shared arrays.
 */
package com.airbnb.lottie.model.content;

import android.graphics.Paint;

import java.util.Set;

/**
 * Integer constants standing in for enum values; each group is followed by the array of its values.
 */
public class GradientType
{
  /**
   * These prefixed names get no value where they are declared; the second static block copies each
   * one from a base code the first block or an initializer already set. For example,
   * GRADIENT_RADIAL takes Radial, so it holds 2.
   */
  public static final int GRADIENT_LINEAR;
  public static final int GRADIENT_RADIAL;
  /**
   * After the second static block runs, this field points at the same array object as
   * GRADIENT_TYPE_VALUES, {1, 2}. It is not a copy.
   */
  private static final int[] GRADIENT_VALUES;
  public static final int MASK_MODE_ADD;
  public static final int MASK_MODE_SUBTRACT;
  public static final int MASK_MODE_INTERSECT;
  public static final int MASK_MODE_UNKNOWN;
  /**
   * Built directly by the first static block as {MaskModeAdd, MaskModeSubtract, MaskModeIntersect,
   * MaskModeUnknown}, which is {1, 2, 3, 4}.
   */
  public static final int[] MASK_MODE_VALUES;
  public static final int CAP_BUTT;
  public static final int CAP_ROUND;
  public static final int CAP_UNKNOWN;
  /**
   * Points at the same array as LINE_CAP_VALUES and LINE_CAP_TYPE_VALUES. Storing into an element
   * through any one of the three changes what the other two show.
   */
  public static final int[] CAP_VALUES;
  public static final int JOIN_MITER;
  public static final int JOIN_ROUND;
  public static final int JOIN_BEVEL;
  public static final int[] JOIN_VALUES;
  public static final int TRIM_SIMULTANEOUSLY;
  public static final int TRIM_INDIVIDUALLY;
  public static final int[] TRIM_VALUES;
  /**
   * MATTE_NONE and MATTE_ADD copy the constants None and Add (1 and 2). MATTE_INVERT and
   * MATTE_UNKNOWN copy Invert and Unknown, which the first static block sets to 3 and 4.
   */
  public static final int MATTE_NONE;
  public static final int MATTE_ADD;
  public static final int MATTE_INVERT;
  public static final int MATTE_UNKNOWN;
  public static final int[] MATTE_VALUES;
  /**
   * PRIORITY_MEMORY and PRIORITY_QUALITY copy MEMORY and QUALITY, which are 1 and 2.
   */
  public static final int PRIORITY_MEMORY;
  public static final int PRIORITY_QUALITY;
  /**
   * The first static block fills this with IDLE, LOWEST, LOW, MEDIUM and HIGHEST, which is {1, 2,
   * 3, 4, 5}.
   */
  public static final int[] PRIORITY_VALUES;
  /**
   * Copies of PENDING through CLEARED, which run 1 to 6. REQUEST_STATUS_VALUES itself is built
   * directly in the first static block from those six base names.
   */
  public static final int REQUEST_STATUS_PENDING;
  public static final int REQUEST_STATUS_RUNNING;
  public static final int REQUEST_STATUS_WAITING_FOR_SIZE;
  public static final int REQUEST_STATUS_COMPLETE;
  public static final int REQUEST_STATUS_FAILED;
  public static final int REQUEST_STATUS_CLEARED;
  public static final int[] REQUEST_STATUS_VALUES;
  /**
   * GENDER_UNKNOWN is assigned 1 directly in the first static block, while GENDER_MALE and
   * GENDER_FEMALE copy MALE and FEMALE (2 and 3) in the second.
   */
  public static final int GENDER_UNKNOWN;
  public static final int GENDER_MALE;
  public static final int GENDER_FEMALE;
  public static final int[] GENDER_VALUES;
  /**
   * EVENT_IMPRESSION is assigned 1 directly. EVENT_INTERACTION copies INTERACTION (2), and
   * EVENT_VALUES shares the EVENT_TYPE_VALUES array.
   */
  public static final int EVENT_IMPRESSION;
  public static final int EVENT_INTERACTION;
  public static final int[] EVENT_VALUES;
  /**
   * Copies of EMPTY, FRESH and STALE (1 to 3). CACHE_VALUES shares the CACHE_STATE_VALUES array.
   */
  public static final int CACHE_EMPTY;
  public static final int CACHE_FRESH;
  public static final int CACHE_STALE;
  public static final int[] CACHE_VALUES;
  /**
   * Copies of SAVE, SEND and DISMISS (1 to 3). ACTION_VALUES shares the USER_ACTION_VALUES array.
   */
  public static final int ACTION_SAVE;
  public static final int ACTION_SEND;
  public static final int ACTION_DISMISS;
  public static final int[] ACTION_VALUES;
  /**
   * Copies of TIMEOUT through REASON_UNKNOWN, which run 1 to 6. ERROR_VALUES shares the
   * FAILURE_REASON_VALUES array.
   */
  public static final int ERROR_TIMEOUT;
  public static final int ERROR_INTERRUPT;
  public static final int ERROR_REMOTE;
  public static final int ERROR_INVALID;
  public static final int ERROR_UNAUTHENTICATED;
  public static final int ERROR_UNKNOWN;
  public static final int[] ERROR_VALUES;
  /**
   * Copies of NOT_COMPARABLE, SUBSET, EQUAL and SUPERSET (1 to 4), the four results that compare
   * returns. COMPARISON_VALUES is built directly from the base names.
   */
  public static final int COMPARISON_NOT_COMPARABLE;
  public static final int COMPARISON_SUBSET;
  public static final int COMPARISON_EQUAL;
  public static final int COMPARISON_SUPERSET;
  public static final int[] COMPARISON_VALUES;
  /**
   * Copies of IMPRESSION, OTHER and TAP (1 to 3). LOG_VALUES shares the EVENT_KIND_VALUES array.
   */
  public static final int LOG_IMPRESSION;
  public static final int LOG_OTHER;
  public static final int LOG_TAP;
  public static final int[] LOG_VALUES;
  /**
   * Copies of PLAYER_STARTED through STOPPED (1 to 5). PLAYBACK_VALUES shares the
   * PLAYER_STATE_VALUES array.
   */
  public static final int PLAYBACK_STARTED;
  public static final int PLAYBACK_PLAYING;
  public static final int PLAYBACK_SUSPENDED;
  public static final int PLAYBACK_UNMUTED;
  public static final int PLAYBACK_STOPPED;
  public static final int[] PLAYBACK_VALUES;
  /**
   * LIFECYCLE_STARTED is assigned 3 directly in the first static block; the other four copy
   * CONSTRUCTED, CREATED, RESUMED and DESTROYED. Their array is LIFECYCLE_STATE_VALUES.
   */
  public static final int LIFECYCLE_CONSTRUCTED;
  public static final int LIFECYCLE_CREATED;
  public static final int LIFECYCLE_STARTED;
  public static final int LIFECYCLE_RESUMED;
  public static final int LIFECYCLE_DESTROYED;

  /**
   * These two have constant initializers, so they are compile-time constants. Their values exist
   * before either static block runs, and code in other classes that reads them gets 1 and 2 built
   * in when it is compiled, so a change here needs those classes recompiled.
   */
  static public final int Linear = 1;
  static public final int Radial = 2;
  /**
   * Built as {Linear, Radial}. It is private, and GRADIENT_VALUES points at this same array.
   */
  private static final int[] GRADIENT_TYPE_VALUES;
  /**
   * Codes 1 to 4 in this order. The first static block lists them in the same order in
   * MASK_MODE_VALUES.
   */
  static public final int MaskModeAdd = 1;
  static public final int MaskModeSubtract = 2;
  static public final int MaskModeIntersect = 3;
  static public final int MaskModeUnknown = 4;
  /**
   * toPaintCap maps Butt (1) to BUTT and CapRound (2) to ROUND. Every other code, CapUnknown (3)
   * included, becomes SQUARE.
   */
  static public final int Butt = 1;
  static public final int CapRound = 2;
  static public final int CapUnknown = 3;
  public static final int[] LINE_CAP_VALUES;
  /**
   * toPaintJoin maps these three codes, 1 to 3, to MITER, ROUND and BEVEL in that order.
   */
  static public final int Miter = 1;
  static public final int JoinRound = 2;
  static public final int Bevel = 3;
  public static final int[] LINE_JOIN_VALUES;
  /**
   * forId accepts exactly these two codes. Because they are 1 and 2, a valid id comes back
   * unchanged.
   */
  static public final int Simultaneously = 1;
  static public final int Individually = 2;
  public static final int[] TRIM_TYPE_VALUES;
  /**
   * Only None and Add are constants here. Invert and Unknown, the rest of the matte group, are
   * blank finals that the first static block sets to 3 and 4.
   */
  static public final int None = 1;
  static public final int Add = 2;
  /**
   * Filled by the first static block with three names, each at index value minus 1. For example,
   * SPLASH_SHOWN is 2 and its name sits at index 1. The field is final, but its elements can still
   * be replaced.
   */
  static public final String[] enumValueStringMapping;

  /**
   * Shares the CONTENT_TYPE_VALUES array, {APP_INSTALL, CONTENT, INSTALL_ERROR}, which is {1, 2,
   * 3}.
   */
  public static final int[] AD_CONTENT_VALUES;
  public static final int APP_INSTALL;
  public static final int CONTENT;
  /**
   * ERROR copies INSTALL_ERROR, so it holds 3.
   */
  public static final int ERROR;
  /**
   * Built directly from RESULT_UNKNOWN through RESULT_CANCELLED, {1, 2, 3, 4}. UNKNOWN, FAILED, OK
   * and CANCELLED copy those same four values.
   */
  public static final int[] RESULT_VALUES;
  public static final int UNKNOWN;
  public static final int FAILED;
  public static final int OK;
  public static final int CANCELLED;
  /**
   * Built as {APP_CREATED, SPAN_STARTED, SPAN_FINISHED}, which is {1, 2, 3}.
   */
  public static final int[] SPAN_EVENT_VALUES;
  public static final int APP_CREATED;
  public static final int SPAN_STARTED;
  public static final int SPAN_FINISHED;
  /**
   * Built as {NOT_STARTED, SPLASH_SHOWN, FINISHED}, {1, 2, 3}. The names of these codes sit in
   * enumValueStringMapping.
   */
  public static final int[] SPLASH_STATE_VALUES;
  public static final int NOT_STARTED;
  public static final int SPLASH_SHOWN;
  public static final int FINISHED;
  /**
   * Values 1 to 5 in rising order, so HIGHEST has the largest code of the priority group.
   */
  public static final int IDLE;
  public static final int LOWEST;
  public static final int LOW;
  public static final int MEDIUM;
  public static final int HIGHEST;
  /**
   * Shares the VIEW_MODE_VALUES array, {NORMAL, ATTACHMENT}, which is {1, 2}.
   */
  public static final int[] ITEM_KIND_VALUES;
  public static final int NORMAL;
  public static final int ATTACHMENT;
  /**
   * Shares the LOAD_POLICY_VALUES array, which FADE_IN_TYPE_VALUES also points at. NONE and ALWAYS
   * copy CACHE_NONE and CACHE_ALWAYS (1 and 3); IF_SLOW_LOAD is assigned 2 directly.
   */
  public static final int[] LOADING_MODE_VALUES;
  public static final int NONE;
  public static final int IF_SLOW_LOAD;
  public static final int ALWAYS;
  /**
   * Shares nothing; it is built as {LOADING, LOAD_ERROR, DISPLAY_DATA}. ERROR_2 copies LOAD_ERROR,
   * so it holds 2.
   */
  public static final int[] DISPLAY_STATE_VALUES;
  public static final int LOADING;
  public static final int ERROR_2;
  public static final int DISPLAY_DATA;
  /**
   * Built as {HORIZONTAL, VERTICAL}, {1, 2}. orientationValues hands out copies of it.
   */
  public static final int[] ORIENTATION_VALUES;
  public static final int HORIZONTAL;
  public static final int VERTICAL;
  /**
   * Built as {DEFAULT, PAGER}, {1, 2}. SNAP_TYPE_VALUES points at this same array.
   */
  public static final int[] LAYOUT_VALUES;
  public static final int DEFAULT;
  public static final int PAGER;
  /**
   * Built from LITE_MODE_UNKNOWN and the two names below, {1, 2, 3}. UNKNOWN_2 copies
   * LITE_MODE_UNKNOWN.
   */
  public static final int[] LITE_MODE_VALUES;
  public static final int UNKNOWN_2;
  public static final int DOES_NOT_HAVE_LITE_MODE;
  public static final int DOES_HAVE_LITE_MODE;
  /**
   * Built as {COLD, RUNNING_COLD, WARM}, {1, 2, 3}. EVENT_STATUS_VALUES points at this same array.
   */
  public static final int[] START_TYPE_VALUES;
  public static final int COLD;
  public static final int RUNNING_COLD;
  public static final int WARM;
  /**
   * Shares the AD_RESULT_VALUES array, {AD, AD_ERROR}, which is {1, 2}. ERROR_3 copies AD_ERROR.
   */
  public static final int[] AD_OUTCOME_VALUES;
  public static final int AD;
  public static final int ERROR_3;
  /**
   * Shares the PRESENCE_VALUES array, {PRESENCE_NONE, OPTIONAL, REQUIRED}. NONE_2 copies
   * PRESENCE_NONE, so it holds 1.
   */
  public static final int[] REQUIREMENT_VALUES;
  public static final int NONE_2;
  public static final int OPTIONAL;
  public static final int REQUIRED;
  /**
   * Shares the OUTCOME_VALUES array, {1, 2, 3, 4}. UNKNOWN_3, FAILED_2, OK_2 and CANCELLED_2 copy
   * the OUTCOME_ codes.
   */
  public static final int[] STATUS_VALUES;
  public static final int UNKNOWN_3;
  public static final int FAILED_2;
  public static final int OK_2;
  public static final int CANCELLED_2;
  /**
   * Built as {NOT_SUPPORTED, NOT_SAVED, SAVED}, {1, 2, 3}.
   */
  public static final int[] SAVE_STATE_VALUES;
  public static final int NOT_SUPPORTED;
  public static final int NOT_SAVED;
  public static final int SAVED;
  /**
   * Set to a new zero-length array, so it lists no codes at all.
   */
  public static final int[] LAST_GROUP_VALUES;

  /**
   * Listed in SCREEN_ORIENTATION_VALUES, a separate array from ORIENTATION_VALUES, even though
   * both hold {1, 2}.
   */
  public static final int PORTRAIT;
  public static final int LANDSCAPE;

  /**
   * Assigned 1 to 3 directly. FAILURE_MODE_VALUES shares the CHECK_MODE_VALUES array built from
   * them.
   */
  public static final int DISABLED;
  public static final int THROW_ON_FAILURE;
  public static final int LOG_ON_FAILURE;
  public static final int[] FAILURE_MODE_VALUES;

  /**
   * These copy FUTURE_READY, FUTURE_NOT_READY and FUTURE_DONE. The shared array READY_STATE_VALUES
   * also holds FUTURE_FAILED (4), which has no short name here.
   */
  public static final int READY;
  public static final int NOT_READY;
  public static final int DONE;
  public static final int[] READY_STATE_VALUES;

  /**
   * These copy the PROMISE_ codes. READY_STATE_2_VALUES shares the PROMISE_STATE_VALUES array,
   * four entries long with PROMISE_FAILED last.
   */
  public static final int READY_2;
  public static final int NOT_READY_2;
  public static final int DONE_2;
  public static final int[] READY_STATE_2_VALUES;

  /**
   * QUEUING and QUEUED are assigned 2 and 3 directly; RUNNING copies QUEUE_RUNNING, so it holds 4.
   * TASK_STATE_VALUES shares QUEUE_STATE_VALUES, which begins with QUEUE_IDLE (1).
   */
  public static final int QUEUING;
  public static final int QUEUED;
  public static final int RUNNING;
  public static final int[] TASK_STATE_VALUES;

  /**
   * Codes 1 to 5, listed in USER_DATA_VALUES in this order.
   */
  public static final int NO_USER_DATA;
  public static final int SERVER_KNOWN_USER_DATA;
  public static final int NON_TEXTUAL_INTERACTION_USER_DATA;
  public static final int CONFIRMED_UPLOAD_SAFE_USER_DATA;
  public static final int NEW_COLLECTION_USER_DATA;
  public static final int[] USER_DATA_VALUES;

  /**
   * Codes 1 to 5. TAG_VALIDITY_VALUES shares the FORM_VALUES array built from them.
   */
  public static final int ILL_FORMED;
  public static final int INVALID;
  public static final int PRIVATE_USE;
  public static final int NON_CANONICAL;
  public static final int CANONICAL;
  public static final int[] TAG_VALIDITY_VALUES;

  /**
   * SYNONYM_HANDLING_VALUES shares the SYNONYM_MODE_VALUES array, {1, 2}.
   */
  public static final int FOLD_SYNONYMS;
  public static final int DISTINGUISH_SYNONYMS;
  public static final int[] SYNONYM_HANDLING_VALUES;

  /**
   * Built as {LENIENT, NOT_LENIENT}, {1, 2}.
   */
  public static final int LENIENT;
  public static final int NOT_LENIENT;
  public static final int[] LENIENCY_VALUES;

  /**
   * Codes 1 to 7 in this order. GET_PARSER (7) and NEW_BUILDER (5) are also copied into the
   * long-named fields further down.
   */
  public static final int GET_MEMOIZED_IS_INITIALIZED;
  public static final int SET_MEMOIZED_IS_INITIALIZED;
  public static final int BUILD_MESSAGE_INFO;
  public static final int NEW_MUTABLE_INSTANCE;
  public static final int NEW_BUILDER;
  public static final int GET_DEFAULT_INSTANCE;
  public static final int GET_PARSER;
  public static final int[] METHOD_TO_INVOKE_VALUES;

  /**
   * Built as {PROTO2, PROTO3}, {1, 2}.
   */
  public static final int PROTO2;
  public static final int PROTO3;
  public static final int[] SYNTAX_VALUES;

  public static final int ASCENDING;
  public static final int DESCENDING;
  public static final int[] SORT_ORDER_VALUES;

  /**
   * MATCH_KIND_VALUES shares KIND_VALUES, which starts with KIND_UNKNOWN (1). So FULL, SUB and
   * CONCAT are 2, 3 and 4, not 1 to 3.
   */
  public static final int FULL;
  public static final int SUB;
  public static final int CONCAT;
  public static final int[] MATCH_KIND_VALUES;

  /**
   * LOG_LEVEL_VALUES ends with LOG_ERROR (4), so the array has four entries against the three
   * names listed here.
   */
  public static final int DEBUG;
  public static final int INFO;
  public static final int WARNING;
  public static final int[] LOG_LEVEL_VALUES;

  /**
   * Codes 1 to 3. PROCESSING_RESULT_VALUES shares the DELIVERY_STATUS_VALUES array.
   */
  public static final int PROCESSED;
  public static final int REFUSED;
  public static final int DROPPED;
  public static final int[] PROCESSING_RESULT_VALUES;

  /**
   * Codes 1 to 6, from INT through BIG_DECIMAL.
   */
  public static final int INT;
  public static final int LONG;
  public static final int BIG_INTEGER;
  public static final int FLOAT;
  public static final int DOUBLE;
  public static final int BIG_DECIMAL;
  public static final int[] NUMBER_TYPE_VALUES;

  public static final int MANAGED_REFERENCE;
  public static final int BACK_REFERENCE;
  public static final int[] REFERENCE_TYPE_VALUES;

  /**
   * INCLUSION_VALUES begins with INCLUDE_ALWAYS (1), so NON_NULL, NON_DEFAULT and NON_EMPTY are 2,
   * 3 and 4.
   */
  public static final int NON_NULL;
  public static final int NON_DEFAULT;
  public static final int NON_EMPTY;
  public static final int[] INCLUSION_VALUES;

  /**
   * Set to 1 to 4. The switch in combinedCompare subtracts 1 and branches on the results 0 to 3,
   * so renumbering these changes which branch each result takes.
   */
  public static final int NOT_COMPARABLE;
  public static final int SUBSET;
  public static final int EQUAL;
  public static final int SUPERSET;

  /**
   * Each is pointed at another name's array by the second static block. The accessor methods below
   * return copies of them rather than the arrays themselves.
   */
  public static final int[] LINE_CAP_TYPE_VALUES;
  public static final int[] LINE_JOIN_TYPE_VALUES;
  public static final int[] MATTE_TYPE_VALUES;
  public static final int[] FADE_IN_TYPE_VALUES;
  public static final int[] SNAP_TYPE_VALUES;
  public static final int[] EVENT_STATUS_VALUES;

  /**
   * Returns the id itself when it is 1 or 2; any other id, such as 0 or 3, throws with the id in
   * the message.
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
    // Throwing null raises a NullPointerException, so a 0 code fails fast instead of reaching the
    // switch.
    if (p == 0) {
      throw null;
    }
    // Shifting by 1 turns the code into an ordinal. Ordinal 0 (Butt) and 1 (CapRound) get their
    // own cases; every other value, including CapUnknown's 2 and any negative code, falls to
    // SQUARE.
    switch (p - 1) {
      case 0:
        return Paint.Cap.BUTT;
      case 1:
        return Paint.Cap.ROUND;
      default:
        return Paint.Cap.SQUARE;
    }
  }

  /**
   * Rejects 0 with a NullPointerException, then maps codes 1 to 3 by ordinal.
   */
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
    // Reached for codes above 3 or below 0, so callers get null rather than an exception.
    return null;
  }

  /**
   * Folds one more pair of sets into a running relation. type1 is the relation found so far, and
   * the result is what still holds once set1 and set2 are taken into account. A type1 of 0 throws
   * a NullPointerException.
   */
  public static int combinedCompare(int type1, Set set1, Set set2) {
    if (type1 == 0) {
      throw null;
    }
    // Once the relation is NOT_COMPARABLE it stays so; the sets are never read and compare is not
    // called.
    if (type1 == NOT_COMPARABLE) {
      return NOT_COMPARABLE;
    }

    int comparison = compare(set1, set2);
    // Ordinal of the comparison result: NOT_COMPARABLE, SUBSET, EQUAL, SUPERSET.
    switch (comparison - 1) {
      // The sets themselves are incomparable, so nothing earlier can rescue the result.
      case 0:
        return NOT_COMPARABLE;

      // The pair is EQUAL, so it does not change the relation: type1 passes through, for example
      // SUBSET stays SUBSET.
      case 2:
        return type1;

      case 1:
      case 3:
        // A SUBSET or SUPERSET pair survives only if the relation so far is EQUAL or the same
        // direction. For example, type1 EQUAL with SUBSET gives SUBSET, but type1 SUBSET with
        // SUPERSET gives NOT_COMPARABLE.
        if (type1 != EQUAL && type1 != comparison) {
          return NOT_COMPARABLE;
        }
        return comparison;

      // compare only returns the four codes 1 to 4, so this branch is reached only if those codes
      // change.
      default:
        throw new AssertionError("Unknown comparison result.");
    }
  }

  /**
   * Tells how set1 relates to set2 by testing the larger set for containment of the smaller one.
   * Null sets throw when size is read. Two empty sets give EQUAL; an empty set1 against a
   * non-empty set2 gives SUBSET.
   */
  public static int compare(Set set1, Set set2) {
    // On equal sizes this picks set2 as the small set and the next line picks set1 as the large
    // one, so the two roles never land on the same argument.
    Set smallSet = set1.size() < set2.size() ? set1 : set2;
    Set largeSet = set1.size() >= set2.size() ? set1 : set2;
    // If the larger set lacks any element of the smaller one, neither set contains the other.
    if (largeSet.containsAll(smallSet)) {
      // Containment with equal sizes means the sets hold the same elements.
      if (smallSet.size() == largeSet.size()) {
        // They are equal.
        return EQUAL;
      } else if (largeSet == set1) {
        // Reference comparison tells which argument was chosen as the large set. Here it was set1;
        // for example {a, b} against {a} gives SUPERSET.
        return SUPERSET;
      } else {
        // set2 is the strictly larger set and contains set1; for example {a} against {a, b} gives
        // SUBSET.
        return SUBSET;
      }
    } else {
      return NOT_COMPARABLE;
    }
  }

  public static int[] genderValues() {
    // clone makes a new array, so writes to the result do not reach GENDER_VALUES; each call
    // returns {1, 2, 3}.
    return GENDER_VALUES.clone();
  }

  public static int[] lineCapTypeValues() {
    // Returns a fresh copy of the array LINE_CAP_VALUES also points at, {1, 2, 3}.
    return LINE_CAP_TYPE_VALUES.clone();
  }

  public static int[] eventStatusValues() {
    // Returns a fresh copy of the START_TYPE_VALUES array, {COLD, RUNNING_COLD, WARM}.
    return EVENT_STATUS_VALUES.clone();
  }

  public static int[] lineJoinTypeValues() {
    // Returns a fresh copy of the LINE_JOIN_VALUES array, {Miter, JoinRound, Bevel}.
    return LINE_JOIN_TYPE_VALUES.clone();
  }

  public static int[] matteTypeValues() {
    // Returns a fresh copy of {None, Add, Invert, Unknown}, which is {1, 2, 3, 4}.
    return MATTE_TYPE_VALUES.clone();
  }

  public static int[] orientationValues() {
    // Returns a fresh copy of {HORIZONTAL, VERTICAL}.
    return ORIENTATION_VALUES.clone();
  }

  public static int[] fadeInTypeValues() {
    // Returns a fresh copy of the LOAD_POLICY_VALUES array, {CACHE_NONE, IF_SLOW_LOAD,
    // CACHE_ALWAYS}.
    return FADE_IN_TYPE_VALUES.clone();
  }

  public static int[] snapTypeValues() {
    // Returns a fresh copy of the LAYOUT_VALUES array, {DEFAULT, PAGER}.
    return SNAP_TYPE_VALUES.clone();
  }

  // Constants the static block above assigns that no piece declared.
  public static final int Invert;
  /**
   * Unknown is set to 4 before MATTE_TYPE_VALUES is built, so the array's last entry is 4.
   */
  public static final int Unknown;
  /**
   * Set to 1 and 2; OPTIMIZATION_VALUES is built from just these two.
   */
  public static final int MEMORY;
  public static final int QUALITY;
  public static final int[] OPTIMIZATION_VALUES;
  /**
   * Codes 1 to 6 in this order, and REQUEST_STATUS_VALUES lists them as such.
   */
  public static final int PENDING;
  public static final int TASK_RUNNING;
  public static final int WAITING_FOR_SIZE;
  public static final int COMPLETE;
  public static final int TASK_FAILED;
  public static final int CLEARED;
  public static final int MALE;
  public static final int FEMALE;
  public static final int INTERACTION;
  public static final int[] EVENT_TYPE_VALUES;
  /**
   * Codes 1 to 3, gathered in CACHE_STATE_VALUES.
   */
  public static final int EMPTY;
  public static final int FRESH;
  public static final int STALE;
  public static final int[] CACHE_STATE_VALUES;
  public static final int SAVE;
  public static final int SEND;
  public static final int DISMISS;
  public static final int[] USER_ACTION_VALUES;
  /**
   * REASON_INVALID and REASON_UNKNOWN are 4 and 6.
   */
  public static final int TIMEOUT;
  public static final int INTERRUPT;
  public static final int REMOTE;
  public static final int REASON_INVALID;
  public static final int UNAUTHENTICATED;
  public static final int REASON_UNKNOWN;
  public static final int[] FAILURE_REASON_VALUES;
  public static final int IMPRESSION;
  public static final int OTHER;
  public static final int TAP;
  public static final int[] EVENT_KIND_VALUES;
  /**
   * Codes 1 to 5; the long-named fields below copy four of them.
   */
  public static final int PLAYER_STARTED;
  public static final int PLAYING;
  public static final int SUSPENDED;
  public static final int UNMUTED;
  public static final int STOPPED;
  public static final int[] PLAYER_STATE_VALUES;
  public static final int CONSTRUCTED;
  public static final int CREATED;
  public static final int RESUMED;
  public static final int DESTROYED;
  public static final int[] LIFECYCLE_STATE_VALUES;
  /**
   * INSTALL_ERROR is 3, the last entry of CONTENT_TYPE_VALUES.
   */
  public static final int INSTALL_ERROR;
  public static final int[] CONTENT_TYPE_VALUES;
  public static final int RESULT_UNKNOWN;
  public static final int RESULT_FAILED;
  public static final int RESULT_OK;
  public static final int RESULT_CANCELLED;
  public static final int[] VIEW_MODE_VALUES;
  public static final int CACHE_NONE;
  public static final int CACHE_ALWAYS;
  public static final int[] LOAD_POLICY_VALUES;
  public static final int LOAD_ERROR;
  public static final int LITE_MODE_UNKNOWN;
  public static final int AD_ERROR;
  public static final int[] AD_RESULT_VALUES;
  public static final int PRESENCE_NONE;
  public static final int[] PRESENCE_VALUES;
  public static final int OUTCOME_UNKNOWN;
  public static final int OUTCOME_FAILED;
  public static final int OUTCOME_OK;
  public static final int OUTCOME_CANCELLED;
  public static final int[] OUTCOME_VALUES;
  public static final int[] SCREEN_ORIENTATION_VALUES;
  public static final int[] CHECK_MODE_VALUES;
  /**
   * Each of these groups ends with a FAILED code, 4, that the shorter READY-style names do not
   * copy.
   */
  public static final int FUTURE_READY;
  public static final int FUTURE_NOT_READY;
  public static final int FUTURE_DONE;
  public static final int FUTURE_FAILED;
  public static final int[] FUTURE_STATE_VALUES;
  public static final int PROMISE_READY;
  public static final int PROMISE_NOT_READY;
  public static final int PROMISE_DONE;
  public static final int PROMISE_FAILED;
  public static final int[] PROMISE_STATE_VALUES;
  public static final int QUEUE_IDLE;
  public static final int QUEUE_RUNNING;
  public static final int[] QUEUE_STATE_VALUES;
  public static final int[] FORM_VALUES;
  public static final int[] SYNONYM_MODE_VALUES;
  /**
   * KIND_UNKNOWN is 1 and leads KIND_VALUES.
   */
  public static final int KIND_UNKNOWN;
  public static final int[] KIND_VALUES;
  public static final int LOG_ERROR;
  public static final int[] DELIVERY_STATUS_VALUES;
  public static final int INCLUDE_ALWAYS;

  // The phone number check's failure reasons, read by the enter-phone-number screen.
  public static final int INCOMPLETE_PHONE_NUMBER;
  /**
   * These codes are 1 to 3, assigned in the second static block; no array lists them.
   */
  public static final int INVALID_PHONE_NUMBER;
  public static final int INVALID_COUNTRY_CODE;

  // Names the shrinker gave to constants of the groups above; each is the constant it names.
  public static final int GET_PARSER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0;
  /**
   * Each of these long-named fields holds the value of the base name it is assigned from in the
   * second static block. This one holds NEW_BUILDER, which is 5.
   */
  public static final int NEW_BUILDER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0;
  public static final int STARTED$9HHMUR9FCTNMUPRCCKNM2RJ4E9NMIP1FF5NNAT3LC9IIUS3CC5SMASHFB5NNAL3LC9IL0R31F5H62ORB8LR6ARJK4HA7IS357C______0;
  public static final int PLAYING$9HHMUR9FCTNMUPRCCKNM2RJ4E9NMIP1FF5NNAT3LC9IIUS3CC5SMASHFB5NNAL3LC9IL0R31F5H62ORB8LR6ARJK4HA7IS357C______0;
  public static final int SUSPENDED$9HHMUR9FCTNMUPRCCKNM2RJ4E9NMIP1FF5NNAT3LC9IIUS3CC5SMASHFB5NNAL3LC9IL0R31F5H62ORB8LR6ARJK4HA7IS357C______0;
  public static final int STOPPED$9HHMUR9FCTNMUPRCCKNM2RJ4E9NMIP1FF5NNAT3LC9IIUS3CC5SMASHFB5NNAL3LC9IL0R31F5H62ORB8LR6ARJK4HA7IS357C______0;
  public static final int APP_INSTALL$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIUOB4ECNMSOBKD5R6AOB4ECNK2P2ICLPNAR3K4HA7IS357C______0;
  public static final int CONTENT$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIUOB4ECNMSOBKD5R6AOB4ECNK2P2ICLPNAR3K4HA7IS357C______0;
  public static final int LOADING$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIUTRFE9M68ORLE0NMIRBGDGNLERRIDHI46TBG85HN8QBMD5Q7I92JEHGN8P9R0;
  public static final int ERROR$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIUTRFE9M68ORLE0NMIRBGDGNLERRIDHI46TBG85HN8QBMD5Q7I92JEHGN8P9R0;
  public static final int DISPLAY_DATA$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIUTRFE9M68ORLE0NMIRBGDGNLERRIDHI46TBG85HN8QBMD5Q7I92JEHGN8P9R0;
  public static final int DEFAULT$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDPINESRJEHGMSP1FCDGN4P1F8DGN4P23C5P6UTBJCLM28KREC5O58UBGCKTG____0;
  public static final int SAVED$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDPINESRJEHGMSP1FEDGNCPB45T86USRKADGNCPB4ADQ62T357C______0;
  public static final int PRIVATE_USE$9HHMUR9FCTNMUPRCCKNMIC9ODONMIP35DPQ6IPJ9CLP76BQ3DTI6AGRFDPR6ASJKCLP28KRKC5Q7ASPR0;
  public static final int NON_CANONICAL$9HHMUR9FCTNMUPRCCKNMIC9ODONMIP35DPQ6IPJ9CLP76BQ3DTI6AGRFDPR6ASJKCLP28KRKC5Q7ASPR0;
  public static final int CANONICAL$9HHMUR9FCTNMUPRCCKNMIC9ODONMIP35DPQ6IPJ9CLP76BQ3DTI6AGRFDPR6ASJKCLP28KRKC5Q7ASPR0;
  public static final int NOT_COMPARABLE$9HHMUR9FCTNMUPRCCKNN6RR3D5GMOBR7E9GN0Q1FC5QN8RR3DTMN0R35EHIIUORCD5IMST1FEDQMEPR5EDQ6IRREECNM6RRDDLNMSBQJCLQ46RRDE1GN4QBJDTN3M___0;

  // Each group of constants is followed by the array of its values, in declaration order.
  static {
    // The first static block runs before the second, because static initializers run in textual
    // order. Within it, each code is assigned before the array that reads it.
    GRADIENT_TYPE_VALUES = new int[]{Linear, Radial};
    MASK_MODE_VALUES = new int[]{MaskModeAdd, MaskModeSubtract, MaskModeIntersect, MaskModeUnknown};
    LINE_CAP_VALUES = new int[]{Butt, CapRound, CapUnknown};
    LINE_JOIN_VALUES = new int[]{Miter, JoinRound, Bevel};
    TRIM_TYPE_VALUES = new int[]{Simultaneously, Individually};
    // Invert and Unknown must be set here, before the MATTE_TYPE_VALUES line, since the array
    // reads them.
    Invert = 3;
    Unknown = 4;
    MATTE_TYPE_VALUES = new int[]{None, Add, Invert, Unknown};
    MEMORY = 1;
    QUALITY = 2;
    OPTIMIZATION_VALUES = new int[]{MEMORY, QUALITY};
    PENDING = 1;
    TASK_RUNNING = 2;
    WAITING_FOR_SIZE = 3;
    COMPLETE = 4;
    TASK_FAILED = 5;
    CLEARED = 6;
    REQUEST_STATUS_VALUES = new int[]{PENDING, TASK_RUNNING, WAITING_FOR_SIZE, COMPLETE, TASK_FAILED, CLEARED};
    GENDER_UNKNOWN = 1;
    MALE = 2;
    FEMALE = 3;
    GENDER_VALUES = new int[]{GENDER_UNKNOWN, MALE, FEMALE};
    EVENT_IMPRESSION = 1;
    INTERACTION = 2;
    EVENT_TYPE_VALUES = new int[]{EVENT_IMPRESSION, INTERACTION};
    EMPTY = 1;
    FRESH = 2;
    STALE = 3;
    CACHE_STATE_VALUES = new int[]{EMPTY, FRESH, STALE};
    SAVE = 1;
    SEND = 2;
    DISMISS = 3;
    USER_ACTION_VALUES = new int[]{SAVE, SEND, DISMISS};
    TIMEOUT = 1;
    INTERRUPT = 2;
    REMOTE = 3;
    REASON_INVALID = 4;
    UNAUTHENTICATED = 5;
    REASON_UNKNOWN = 6;
    FAILURE_REASON_VALUES = new int[]{TIMEOUT, INTERRUPT, REMOTE, REASON_INVALID, UNAUTHENTICATED, REASON_UNKNOWN};
    NOT_COMPARABLE = 1;
    SUBSET = 2;
    EQUAL = 3;
    SUPERSET = 4;
    COMPARISON_VALUES = new int[]{NOT_COMPARABLE, SUBSET, EQUAL, SUPERSET};
    IMPRESSION = 1;
    OTHER = 2;
    TAP = 3;
    EVENT_KIND_VALUES = new int[]{IMPRESSION, OTHER, TAP};
    PLAYER_STARTED = 1;
    PLAYING = 2;
    SUSPENDED = 3;
    UNMUTED = 4;
    STOPPED = 5;
    PLAYER_STATE_VALUES = new int[]{PLAYER_STARTED, PLAYING, SUSPENDED, UNMUTED, STOPPED};
    CONSTRUCTED = 1;
    CREATED = 2;
    LIFECYCLE_STARTED = 3;
    RESUMED = 4;
    DESTROYED = 5;
    LIFECYCLE_STATE_VALUES = new int[]{CONSTRUCTED, CREATED, LIFECYCLE_STARTED, RESUMED, DESTROYED};
    APP_INSTALL = 1;
    CONTENT = 2;
    INSTALL_ERROR = 3;
    CONTENT_TYPE_VALUES = new int[]{APP_INSTALL, CONTENT, INSTALL_ERROR};
    RESULT_UNKNOWN = 1;
    RESULT_FAILED = 2;
    RESULT_OK = 3;
    RESULT_CANCELLED = 4;
    RESULT_VALUES = new int[]{RESULT_UNKNOWN, RESULT_FAILED, RESULT_OK, RESULT_CANCELLED};
    APP_CREATED = 1;
    SPAN_STARTED = 2;
    SPAN_FINISHED = 3;
    SPAN_EVENT_VALUES = new int[]{APP_CREATED, SPAN_STARTED, SPAN_FINISHED};
    // The array is created before the three names are stored, and each name is stored next to its
    // code.
    enumValueStringMapping = new String[3];
    enumValueStringMapping[0] = "NOT_STARTED";
    NOT_STARTED = 1;
    enumValueStringMapping[1] = "SPLASH_SHOWN";
    SPLASH_SHOWN = 2;
    enumValueStringMapping[2] = "FINISHED";
    FINISHED = 3;
    SPLASH_STATE_VALUES = new int[]{NOT_STARTED, SPLASH_SHOWN, FINISHED};
    IDLE = 1;
    LOWEST = 2;
    LOW = 3;
    MEDIUM = 4;
    HIGHEST = 5;
    PRIORITY_VALUES = new int[]{IDLE, LOWEST, LOW, MEDIUM, HIGHEST};
    NORMAL = 1;
    ATTACHMENT = 2;
    VIEW_MODE_VALUES = new int[]{NORMAL, ATTACHMENT};
    CACHE_NONE = 1;
    IF_SLOW_LOAD = 2;
    CACHE_ALWAYS = 3;
    LOAD_POLICY_VALUES = new int[]{CACHE_NONE, IF_SLOW_LOAD, CACHE_ALWAYS};
    LOADING = 1;
    LOAD_ERROR = 2;
    DISPLAY_DATA = 3;
    DISPLAY_STATE_VALUES = new int[]{LOADING, LOAD_ERROR, DISPLAY_DATA};
    HORIZONTAL = 1;
    VERTICAL = 2;
    ORIENTATION_VALUES = new int[]{HORIZONTAL, VERTICAL};
    DEFAULT = 1;
    PAGER = 2;
    LAYOUT_VALUES = new int[]{DEFAULT, PAGER};
    LITE_MODE_UNKNOWN = 1;
    DOES_NOT_HAVE_LITE_MODE = 2;
    DOES_HAVE_LITE_MODE = 3;
    LITE_MODE_VALUES = new int[]{LITE_MODE_UNKNOWN, DOES_NOT_HAVE_LITE_MODE, DOES_HAVE_LITE_MODE};
    COLD = 1;
    RUNNING_COLD = 2;
    WARM = 3;
    START_TYPE_VALUES = new int[]{COLD, RUNNING_COLD, WARM};
    AD = 1;
    AD_ERROR = 2;
    AD_RESULT_VALUES = new int[]{AD, AD_ERROR};
    PRESENCE_NONE = 1;
    OPTIONAL = 2;
    REQUIRED = 3;
    PRESENCE_VALUES = new int[]{PRESENCE_NONE, OPTIONAL, REQUIRED};
    OUTCOME_UNKNOWN = 1;
    OUTCOME_FAILED = 2;
    OUTCOME_OK = 3;
    OUTCOME_CANCELLED = 4;
    OUTCOME_VALUES = new int[]{OUTCOME_UNKNOWN, OUTCOME_FAILED, OUTCOME_OK, OUTCOME_CANCELLED};
    NOT_SUPPORTED = 1;
    NOT_SAVED = 2;
    SAVED = 3;
    SAVE_STATE_VALUES = new int[]{NOT_SUPPORTED, NOT_SAVED, SAVED};
    PORTRAIT = 1;
    LANDSCAPE = 2;
    SCREEN_ORIENTATION_VALUES = new int[]{PORTRAIT, LANDSCAPE};
    DISABLED = 1;
    THROW_ON_FAILURE = 2;
    LOG_ON_FAILURE = 3;
    CHECK_MODE_VALUES = new int[]{DISABLED, THROW_ON_FAILURE, LOG_ON_FAILURE};
    FUTURE_READY = 1;
    FUTURE_NOT_READY = 2;
    FUTURE_DONE = 3;
    FUTURE_FAILED = 4;
    FUTURE_STATE_VALUES = new int[]{FUTURE_READY, FUTURE_NOT_READY, FUTURE_DONE, FUTURE_FAILED};
    PROMISE_READY = 1;
    PROMISE_NOT_READY = 2;
    PROMISE_DONE = 3;
    PROMISE_FAILED = 4;
    PROMISE_STATE_VALUES = new int[]{PROMISE_READY, PROMISE_NOT_READY, PROMISE_DONE, PROMISE_FAILED};
    QUEUE_IDLE = 1;
    QUEUING = 2;
    QUEUED = 3;
    QUEUE_RUNNING = 4;
    QUEUE_STATE_VALUES = new int[]{QUEUE_IDLE, QUEUING, QUEUED, QUEUE_RUNNING};
    NO_USER_DATA = 1;
    SERVER_KNOWN_USER_DATA = 2;
    NON_TEXTUAL_INTERACTION_USER_DATA = 3;
    CONFIRMED_UPLOAD_SAFE_USER_DATA = 4;
    NEW_COLLECTION_USER_DATA = 5;
    USER_DATA_VALUES = new int[]{NO_USER_DATA, SERVER_KNOWN_USER_DATA, NON_TEXTUAL_INTERACTION_USER_DATA,
        CONFIRMED_UPLOAD_SAFE_USER_DATA, NEW_COLLECTION_USER_DATA};
    ILL_FORMED = 1;
    INVALID = 2;
    PRIVATE_USE = 3;
    NON_CANONICAL = 4;
    CANONICAL = 5;
    FORM_VALUES = new int[]{ILL_FORMED, INVALID, PRIVATE_USE, NON_CANONICAL, CANONICAL};
    FOLD_SYNONYMS = 1;
    DISTINGUISH_SYNONYMS = 2;
    SYNONYM_MODE_VALUES = new int[]{FOLD_SYNONYMS, DISTINGUISH_SYNONYMS};
    LENIENT = 1;
    NOT_LENIENT = 2;
    LENIENCY_VALUES = new int[]{LENIENT, NOT_LENIENT};
    GET_MEMOIZED_IS_INITIALIZED = 1;
    SET_MEMOIZED_IS_INITIALIZED = 2;
    BUILD_MESSAGE_INFO = 3;
    NEW_MUTABLE_INSTANCE = 4;
    NEW_BUILDER = 5;
    GET_DEFAULT_INSTANCE = 6;
    GET_PARSER = 7;
    METHOD_TO_INVOKE_VALUES = new int[]{GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER};
    PROTO2 = 1;
    PROTO3 = 2;
    SYNTAX_VALUES = new int[]{PROTO2, PROTO3};
    ASCENDING = 1;
    DESCENDING = 2;
    SORT_ORDER_VALUES = new int[]{ASCENDING, DESCENDING};
    KIND_UNKNOWN = 1;
    FULL = 2;
    SUB = 3;
    CONCAT = 4;
    KIND_VALUES = new int[]{KIND_UNKNOWN, FULL, SUB, CONCAT};
    DEBUG = 1;
    INFO = 2;
    WARNING = 3;
    LOG_ERROR = 4;
    LOG_LEVEL_VALUES = new int[]{DEBUG, INFO, WARNING, LOG_ERROR};
    PROCESSED = 1;
    REFUSED = 2;
    DROPPED = 3;
    DELIVERY_STATUS_VALUES = new int[]{PROCESSED, REFUSED, DROPPED};
    INT = 1;
    LONG = 2;
    BIG_INTEGER = 3;
    FLOAT = 4;
    DOUBLE = 5;
    BIG_DECIMAL = 6;
    NUMBER_TYPE_VALUES = new int[]{INT, LONG, BIG_INTEGER, FLOAT, DOUBLE, BIG_DECIMAL};
    MANAGED_REFERENCE = 1;
    BACK_REFERENCE = 2;
    REFERENCE_TYPE_VALUES = new int[]{MANAGED_REFERENCE, BACK_REFERENCE};
    INCLUDE_ALWAYS = 1;
    NON_NULL = 2;
    NON_DEFAULT = 3;
    NON_EMPTY = 4;
    INCLUSION_VALUES = new int[]{INCLUDE_ALWAYS, NON_NULL, NON_DEFAULT, NON_EMPTY};
  }

  // The names of the other pieces stand for the constants of the block above.
  static {
    // Reads codes the first static block assigned, so this block must stay after that one.
    GRADIENT_LINEAR = Linear;
    GRADIENT_RADIAL = Radial;
    GRADIENT_VALUES = GRADIENT_TYPE_VALUES;
    MASK_MODE_ADD = MaskModeAdd;
    MASK_MODE_SUBTRACT = MaskModeSubtract;
    MASK_MODE_INTERSECT = MaskModeIntersect;
    MASK_MODE_UNKNOWN = MaskModeUnknown;
    CAP_BUTT = Butt;
    CAP_ROUND = CapRound;
    CAP_UNKNOWN = CapUnknown;
    CAP_VALUES = LINE_CAP_VALUES;
    JOIN_MITER = Miter;
    JOIN_ROUND = JoinRound;
    JOIN_BEVEL = Bevel;
    JOIN_VALUES = LINE_JOIN_VALUES;
    TRIM_SIMULTANEOUSLY = Simultaneously;
    TRIM_INDIVIDUALLY = Individually;
    TRIM_VALUES = TRIM_TYPE_VALUES;
    MATTE_NONE = None;
    MATTE_ADD = Add;
    MATTE_INVERT = Invert;
    MATTE_UNKNOWN = Unknown;
    MATTE_VALUES = MATTE_TYPE_VALUES;
    PRIORITY_MEMORY = MEMORY;
    PRIORITY_QUALITY = QUALITY;
    REQUEST_STATUS_PENDING = PENDING;
    REQUEST_STATUS_RUNNING = TASK_RUNNING;
    REQUEST_STATUS_WAITING_FOR_SIZE = WAITING_FOR_SIZE;
    REQUEST_STATUS_COMPLETE = COMPLETE;
    REQUEST_STATUS_FAILED = TASK_FAILED;
    REQUEST_STATUS_CLEARED = CLEARED;
    GENDER_MALE = MALE;
    GENDER_FEMALE = FEMALE;
    EVENT_INTERACTION = INTERACTION;
    EVENT_VALUES = EVENT_TYPE_VALUES;
    CACHE_EMPTY = EMPTY;
    CACHE_FRESH = FRESH;
    CACHE_STALE = STALE;
    CACHE_VALUES = CACHE_STATE_VALUES;
    ACTION_SAVE = SAVE;
    ACTION_SEND = SEND;
    ACTION_DISMISS = DISMISS;
    ACTION_VALUES = USER_ACTION_VALUES;
    ERROR_TIMEOUT = TIMEOUT;
    ERROR_INTERRUPT = INTERRUPT;
    ERROR_REMOTE = REMOTE;
    ERROR_INVALID = REASON_INVALID;
    ERROR_UNAUTHENTICATED = UNAUTHENTICATED;
    ERROR_UNKNOWN = REASON_UNKNOWN;
    ERROR_VALUES = FAILURE_REASON_VALUES;
    COMPARISON_NOT_COMPARABLE = NOT_COMPARABLE;
    COMPARISON_SUBSET = SUBSET;
    COMPARISON_EQUAL = EQUAL;
    COMPARISON_SUPERSET = SUPERSET;
    LOG_IMPRESSION = IMPRESSION;
    LOG_OTHER = OTHER;
    LOG_TAP = TAP;
    LOG_VALUES = EVENT_KIND_VALUES;
    PLAYBACK_STARTED = PLAYER_STARTED;
    PLAYBACK_PLAYING = PLAYING;
    PLAYBACK_SUSPENDED = SUSPENDED;
    PLAYBACK_UNMUTED = UNMUTED;
    PLAYBACK_STOPPED = STOPPED;
    PLAYBACK_VALUES = PLAYER_STATE_VALUES;
    LIFECYCLE_CONSTRUCTED = CONSTRUCTED;
    LIFECYCLE_CREATED = CREATED;
    LIFECYCLE_RESUMED = RESUMED;
    LIFECYCLE_DESTROYED = DESTROYED;
    AD_CONTENT_VALUES = CONTENT_TYPE_VALUES;
    ERROR = INSTALL_ERROR;
    UNKNOWN = RESULT_UNKNOWN;
    FAILED = RESULT_FAILED;
    OK = RESULT_OK;
    CANCELLED = RESULT_CANCELLED;
    ITEM_KIND_VALUES = VIEW_MODE_VALUES;
    LOADING_MODE_VALUES = LOAD_POLICY_VALUES;
    NONE = CACHE_NONE;
    ALWAYS = CACHE_ALWAYS;
    ERROR_2 = LOAD_ERROR;
    UNKNOWN_2 = LITE_MODE_UNKNOWN;
    AD_OUTCOME_VALUES = AD_RESULT_VALUES;
    ERROR_3 = AD_ERROR;
    REQUIREMENT_VALUES = PRESENCE_VALUES;
    NONE_2 = PRESENCE_NONE;
    STATUS_VALUES = OUTCOME_VALUES;
    UNKNOWN_3 = OUTCOME_UNKNOWN;
    FAILED_2 = OUTCOME_FAILED;
    OK_2 = OUTCOME_OK;
    CANCELLED_2 = OUTCOME_CANCELLED;
    // A new empty array, not shared with any other field.
    LAST_GROUP_VALUES = new int[0];
    FAILURE_MODE_VALUES = CHECK_MODE_VALUES;
    READY = FUTURE_READY;
    NOT_READY = FUTURE_NOT_READY;
    DONE = FUTURE_DONE;
    READY_STATE_VALUES = FUTURE_STATE_VALUES;
    READY_2 = PROMISE_READY;
    NOT_READY_2 = PROMISE_NOT_READY;
    DONE_2 = PROMISE_DONE;
    READY_STATE_2_VALUES = PROMISE_STATE_VALUES;
    RUNNING = QUEUE_RUNNING;
    TASK_STATE_VALUES = QUEUE_STATE_VALUES;
    TAG_VALIDITY_VALUES = FORM_VALUES;
    SYNONYM_HANDLING_VALUES = SYNONYM_MODE_VALUES;
    MATCH_KIND_VALUES = KIND_VALUES;
    PROCESSING_RESULT_VALUES = DELIVERY_STATUS_VALUES;
    LINE_CAP_TYPE_VALUES = LINE_CAP_VALUES;
    LINE_JOIN_TYPE_VALUES = LINE_JOIN_VALUES;
    // FADE_IN_TYPE_VALUES, LOADING_MODE_VALUES and LOAD_POLICY_VALUES now point at one array
    // object.
    FADE_IN_TYPE_VALUES = LOAD_POLICY_VALUES;
    SNAP_TYPE_VALUES = LAYOUT_VALUES;
    EVENT_STATUS_VALUES = START_TYPE_VALUES;
    // These three codes are numbered 1 to 3 here, in the second block, and no array lists them.
    INCOMPLETE_PHONE_NUMBER = 1;
    INVALID_PHONE_NUMBER = 2;
    INVALID_COUNTRY_CODE = 3;
    // Each long-named field takes the current value of its base name; for example, this one gets
    // GET_PARSER, which is 7.
    GET_PARSER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0 = GET_PARSER;
    NEW_BUILDER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0 = NEW_BUILDER;
    STARTED$9HHMUR9FCTNMUPRCCKNM2RJ4E9NMIP1FF5NNAT3LC9IIUS3CC5SMASHFB5NNAL3LC9IL0R31F5H62ORB8LR6ARJK4HA7IS357C______0 = PLAYER_STARTED;
    PLAYING$9HHMUR9FCTNMUPRCCKNM2RJ4E9NMIP1FF5NNAT3LC9IIUS3CC5SMASHFB5NNAL3LC9IL0R31F5H62ORB8LR6ARJK4HA7IS357C______0 = PLAYING;
    SUSPENDED$9HHMUR9FCTNMUPRCCKNM2RJ4E9NMIP1FF5NNAT3LC9IIUS3CC5SMASHFB5NNAL3LC9IL0R31F5H62ORB8LR6ARJK4HA7IS357C______0 = SUSPENDED;
    STOPPED$9HHMUR9FCTNMUPRCCKNM2RJ4E9NMIP1FF5NNAT3LC9IIUS3CC5SMASHFB5NNAL3LC9IL0R31F5H62ORB8LR6ARJK4HA7IS357C______0 = STOPPED;
    APP_INSTALL$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIUOB4ECNMSOBKD5R6AOB4ECNK2P2ICLPNAR3K4HA7IS357C______0 = APP_INSTALL;
    CONTENT$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIUOB4ECNMSOBKD5R6AOB4ECNK2P2ICLPNAR3K4HA7IS357C______0 = CONTENT;
    LOADING$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIUTRFE9M68ORLE0NMIRBGDGNLERRIDHI46TBG85HN8QBMD5Q7I92JEHGN8P9R0 = LOADING;
    ERROR$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIUTRFE9M68ORLE0NMIRBGDGNLERRIDHI46TBG85HN8QBMD5Q7I92JEHGN8P9R0 = LOAD_ERROR;
    DISPLAY_DATA$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIUTRFE9M68ORLE0NMIRBGDGNLERRIDHI46TBG85HN8QBMD5Q7I92JEHGN8P9R0 = DISPLAY_DATA;
    DEFAULT$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDPINESRJEHGMSP1FCDGN4P1F8DGN4P23C5P6UTBJCLM28KREC5O58UBGCKTG____0 = DEFAULT;
    SAVED$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDPINESRJEHGMSP1FEDGNCPB45T86USRKADGNCPB4ADQ62T357C______0 = SAVED;
    PRIVATE_USE$9HHMUR9FCTNMUPRCCKNMIC9ODONMIP35DPQ6IPJ9CLP76BQ3DTI6AGRFDPR6ASJKCLP28KRKC5Q7ASPR0 = PRIVATE_USE;
    NON_CANONICAL$9HHMUR9FCTNMUPRCCKNMIC9ODONMIP35DPQ6IPJ9CLP76BQ3DTI6AGRFDPR6ASJKCLP28KRKC5Q7ASPR0 = NON_CANONICAL;
    CANONICAL$9HHMUR9FCTNMUPRCCKNMIC9ODONMIP35DPQ6IPJ9CLP76BQ3DTI6AGRFDPR6ASJKCLP28KRKC5Q7ASPR0 = CANONICAL;
    // Holds NOT_COMPARABLE, which is 1.
    NOT_COMPARABLE$9HHMUR9FCTNMUPRCCKNN6RR3D5GMOBR7E9GN0Q1FC5QN8RR3DTMN0R35EHIIUORCD5IMST1FEDQMEPR5EDQ6IRREECNM6RRDDLNMSBQJCLQ46RRDE1GN4QBJDTN3M___0 = NOT_COMPARABLE;
  }

  /** The shrinker's name for snapTypeValues. */
  public static int[] values$50KLMJ33DTMIUPRFDTJMOP9FC5O70SPFCHNN8SPFC5N68SJFD5I2URJ5ETPN6T31DPI2UOR1E9I2UGR1E9I46OBIDTQN6PBC4H9MSOBGAHSN0P9R0() {
    // Delegates to snapTypeValues, so each call returns a fresh copy of {DEFAULT, PAGER}, which is
    // {1, 2}.
    return snapTypeValues();
  }
}
