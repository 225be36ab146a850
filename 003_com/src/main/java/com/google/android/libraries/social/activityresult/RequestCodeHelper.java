package com.google.android.libraries.social.activityresult;

import android.util.SparseIntArray;

/**
 * Pairs the request codes callers give with the safe codes the activity is started with, and
 * hands a result back under its caller's code.
 */
public class RequestCodeHelper {
  /** Told each pair of codes. */
  public interface RequestCodeHandler {
    void handleRequestCodes(int originalRequestCode, int safeRequestCode);
  }

  /** Told the caller's code of a result. */
  public interface ResultHandler {
    void handleResult(int originalRequestCode);
  }

  /** Safe code by the caller's code. */
  private final SparseIntArray safeRequestCodes = new SparseIntArray();

  public void forEachRequestCode(RequestCodeHandler handler) {
    for (int i = 0; i < safeRequestCodes.size(); i++) {
      handler.handleRequestCodes(safeRequestCodes.keyAt(i), safeRequestCodes.valueAt(i));
    }
  }

  /** Hands the result's caller code to the handler; false when no caller's code has this safe code. */
  public boolean handleResult(int safeRequestCode, ResultHandler handler) {
    int index = safeRequestCodes.indexOfValue(safeRequestCode);
    if (index < 0) {
      return false;
    }
    handler.handleResult(safeRequestCodes.keyAt(index));
    return true;
  }
}
