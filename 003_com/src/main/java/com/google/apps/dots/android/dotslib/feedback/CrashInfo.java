/*
 * Captures what a crash report needs from a throwable and writes and reads these fields through a
 * Parcel in one fixed order.
 */
package com.google.apps.dots.android.dotslib.feedback;

import android.os.Parcel;
import android.util.Log;

/** What a crash report tells of a throwable: its class, message, where it was thrown, its trace. */
public class CrashInfo {
  public final String exceptionClassName;
  public final String exceptionMessage;
  public final String throwFileName;
  public final String throwClassName;
  public final String throwMethodName;
  public final int throwLineNumber;
  public final String stackTrace;

  /** Reads the root cause, thrown where its first stack frame says. */
  public CrashInfo(Throwable t) {
    Throwable root = t;
    // Follows the cause chain to the innermost throwable. The self-cause check stops at a
    // throwable that names itself as its cause.
    while (root.getCause() != null && root.getCause() != root) {
      root = root.getCause();
    }
    exceptionClassName = root.getClass().getName();
    exceptionMessage = root.getMessage();
    StackTraceElement[] trace = root.getStackTrace();
    StackTraceElement where = trace.length > 0 ? trace[0] : null;
    throwFileName = where != null ? where.getFileName() : "unknown";
    throwClassName = where != null ? where.getClassName() : "unknown";
    throwMethodName = where != null ? where.getMethodName() : "unknown";
    throwLineNumber = where != null ? where.getLineNumber() : 0;
    // The text trace is taken from t, not root, so it includes the wrapping exceptions as well as
    // the causes.
    stackTrace = Log.getStackTraceString(t);
  }

  /**
   * Must read the fields in the order writeToParcel writes them: five strings, the line number as
   * an int, then the trace.
   */
  public CrashInfo(Parcel in) {
    exceptionClassName = in.readString();
    exceptionMessage = in.readString();
    throwFileName = in.readString();
    throwClassName = in.readString();
    throwMethodName = in.readString();
    throwLineNumber = in.readInt();
    stackTrace = in.readString();
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(exceptionClassName);
    dest.writeString(exceptionMessage);
    dest.writeString(throwFileName);
    dest.writeString(throwClassName);
    dest.writeString(throwMethodName);
    dest.writeInt(throwLineNumber);
    dest.writeString(stackTrace);
  }
}
