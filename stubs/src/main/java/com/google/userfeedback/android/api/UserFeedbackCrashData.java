// Stand-in for the UserFeedback client's UserFeedbackCrashData: the fields of one crash.
package com.google.userfeedback.android.api;

public class UserFeedbackCrashData {
  String exceptionClassName;
  String throwFileName;
  int throwLineNumber;
  String throwClassName;
  String throwMethodName;
  String stackTrace;
  String exceptionMessage;

  @Override
  public String toString() {
    return exceptionClassName + ": " + exceptionMessage + " at " + throwClassName + "."
        + throwMethodName + "(" + throwFileName + ":" + throwLineNumber + ")\n" + stackTrace;
  }
}
