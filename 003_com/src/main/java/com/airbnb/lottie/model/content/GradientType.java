package com.airbnb.lottie.model.content;

/**
 * Integer constants standing in for enum values; each group is followed by the array of its values.
 */
public class GradientType
{
  /**
   * These fields are plain ints, so the compiler cannot stop a value from one group, such as a
   * cap, being passed where another group, such as a join, is expected. None of them has an
   * initializer in its declaration, so none is a constant variable. They cannot serve as switch
   * case labels, and callers must compare them with == instead.
   */
  public static final int GRADIENT_LINEAR;
  public static final int GRADIENT_RADIAL;
  /**
   * Unlike the other values arrays, this one is private, so only code inside this class can read
   * the gradient values.
   */
  private static final int[] GRADIENT_VALUES;
  public static final int MASK_MODE_ADD;
  public static final int MASK_MODE_SUBTRACT;
  public static final int MASK_MODE_INTERSECT;
  public static final int MASK_MODE_UNKNOWN;
  public static final int[] MASK_MODE_VALUES;
  public static final int CAP_BUTT;
  public static final int CAP_ROUND;
  public static final int CAP_UNKNOWN;
  public static final int[] CAP_VALUES;
  public static final int JOIN_MITER;
  public static final int JOIN_ROUND;
  public static final int JOIN_BEVEL;
  public static final int[] JOIN_VALUES;
  public static final int TRIM_SIMULTANEOUSLY;
  public static final int TRIM_INDIVIDUALLY;
  public static final int[] TRIM_VALUES;
  public static final int MATTE_NONE;
  public static final int MATTE_ADD;
  public static final int MATTE_INVERT;
  public static final int MATTE_UNKNOWN;
  public static final int[] MATTE_VALUES;
  public static final int PRIORITY_MEMORY;
  public static final int PRIORITY_QUALITY;
  public static final int[] PRIORITY_VALUES;
  public static final int REQUEST_STATUS_PENDING;
  public static final int REQUEST_STATUS_RUNNING;
  public static final int REQUEST_STATUS_WAITING_FOR_SIZE;
  public static final int REQUEST_STATUS_COMPLETE;
  public static final int REQUEST_STATUS_FAILED;
  public static final int REQUEST_STATUS_CLEARED;
  public static final int[] REQUEST_STATUS_VALUES;
  public static final int GENDER_UNKNOWN;
  public static final int GENDER_MALE;
  public static final int GENDER_FEMALE;
  public static final int[] GENDER_VALUES;
  public static final int EVENT_IMPRESSION;
  public static final int EVENT_INTERACTION;
  public static final int[] EVENT_VALUES;
  public static final int CACHE_EMPTY;
  public static final int CACHE_FRESH;
  public static final int CACHE_STALE;
  public static final int[] CACHE_VALUES;
  public static final int ACTION_SAVE;
  public static final int ACTION_SEND;
  public static final int ACTION_DISMISS;
  public static final int[] ACTION_VALUES;
  public static final int ERROR_TIMEOUT;
  public static final int ERROR_INTERRUPT;
  public static final int ERROR_REMOTE;
  public static final int ERROR_INVALID;
  public static final int ERROR_UNAUTHENTICATED;
  public static final int ERROR_UNKNOWN;
  public static final int[] ERROR_VALUES;
  public static final int COMPARISON_NOT_COMPARABLE;
  public static final int COMPARISON_SUBSET;
  public static final int COMPARISON_EQUAL;
  public static final int COMPARISON_SUPERSET;
  public static final int[] COMPARISON_VALUES;
  public static final int LOG_IMPRESSION;
  public static final int LOG_OTHER;
  public static final int LOG_TAP;
  public static final int[] LOG_VALUES;
  public static final int PLAYBACK_STARTED;
  public static final int PLAYBACK_PLAYING;
  public static final int PLAYBACK_SUSPENDED;
  public static final int PLAYBACK_UNMUTED;
  public static final int PLAYBACK_STOPPED;
  public static final int[] PLAYBACK_VALUES;
  public static final int LIFECYCLE_CONSTRUCTED;
  public static final int LIFECYCLE_CREATED;
  public static final int LIFECYCLE_STARTED;
  public static final int LIFECYCLE_RESUMED;
  public static final int LIFECYCLE_DESTROYED;
}
