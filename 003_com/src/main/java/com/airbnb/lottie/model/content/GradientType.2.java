package com.airbnb.lottie.model.content;

/**
 * Each int[] field ending in _VALUES is declared ahead of the int constants that follow it, up to
 * the next array; keep new constants beside their array.
 */
public class GradientType {
  /**
   * final binds only the array reference, so an element written through any of these public arrays
   * is seen by every other reader.
   */
  public static final int[] AD_CONTENT_VALUES;
  public static final int APP_INSTALL;
  public static final int CONTENT;
  public static final int ERROR;
  public static final int[] RESULT_VALUES;
  public static final int UNKNOWN;
  public static final int FAILED;
  public static final int OK;
  public static final int CANCELLED;
  public static final int[] SPAN_EVENT_VALUES;
  public static final int APP_CREATED;
  public static final int SPAN_STARTED;
  public static final int SPAN_FINISHED;
  public static final int[] SPLASH_STATE_VALUES;
  public static final int NOT_STARTED;
  public static final int SPLASH_SHOWN;
  public static final int FINISHED;
  public static final int[] PRIORITY_VALUES;
  public static final int IDLE;
  public static final int LOWEST;
  public static final int LOW;
  public static final int MEDIUM;
  public static final int HIGHEST;
  public static final int[] ITEM_KIND_VALUES;
  public static final int NORMAL;
  public static final int ATTACHMENT;
  public static final int[] LOADING_MODE_VALUES;
  public static final int NONE;
  public static final int IF_SLOW_LOAD;
  public static final int ALWAYS;
  public static final int[] DISPLAY_STATE_VALUES;
  public static final int LOADING;
  /**
   * Fields in one class need distinct names, so a name reused after another array gets a suffix,
   * as with ERROR, ERROR_2 and ERROR_3.
   */
  public static final int ERROR_2;
  public static final int DISPLAY_DATA;
  public static final int[] ORIENTATION_VALUES;
  public static final int HORIZONTAL;
  public static final int VERTICAL;
  public static final int[] LAYOUT_VALUES;
  public static final int DEFAULT;
  public static final int PAGER;
  public static final int[] LITE_MODE_VALUES;
  public static final int UNKNOWN_2;
  public static final int DOES_NOT_HAVE_LITE_MODE;
  public static final int DOES_HAVE_LITE_MODE;
  public static final int[] START_TYPE_VALUES;
  public static final int COLD;
  public static final int RUNNING_COLD;
  public static final int WARM;
  public static final int[] AD_OUTCOME_VALUES;
  public static final int AD;
  public static final int ERROR_3;
  public static final int[] REQUIREMENT_VALUES;
  public static final int NONE_2;
  public static final int OPTIONAL;
  public static final int REQUIRED;
  public static final int[] STATUS_VALUES;
  public static final int UNKNOWN_3;
  public static final int FAILED_2;
  public static final int OK_2;
  public static final int CANCELLED_2;
  public static final int[] SAVE_STATE_VALUES;
  public static final int NOT_SUPPORTED;
  public static final int NOT_SAVED;
  public static final int SAVED;
  /**
   * No int constants follow this array.
   */
  public static final int[] LAST_GROUP_VALUES;
  public static final String[] enumValueStringMapping;
}
