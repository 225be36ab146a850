// Stand-in for the UserFeedback client's UserFeedbackCrashBuilder: fills a UserFeedbackCrashData.
package com.google.userfeedback.android.api;

public class UserFeedbackCrashBuilder {
  private final UserFeedbackCrashData data = new UserFeedbackCrashData();

  public static UserFeedbackCrashBuilder newInstance() {
    return new UserFeedbackCrashBuilder();
  }

  public UserFeedbackCrashBuilder setExceptionClassName(String value) {
    data.exceptionClassName = value;
    return this;
  }

  public UserFeedbackCrashBuilder setThrowFileName(String value) {
    data.throwFileName = value;
    return this;
  }

  public UserFeedbackCrashBuilder setThrowLineNumber(int value) {
    data.throwLineNumber = value;
    return this;
  }

  public UserFeedbackCrashBuilder setThrowClassName(String value) {
    data.throwClassName = value;
    return this;
  }

  public UserFeedbackCrashBuilder setThrowMethodName(String value) {
    data.throwMethodName = value;
    return this;
  }

  public UserFeedbackCrashBuilder setStackTrace(String value) {
    data.stackTrace = value;
    return this;
  }

  public UserFeedbackCrashBuilder setExceptionMessage(String value) {
    data.exceptionMessage = value;
    return this;
  }

  public UserFeedbackCrashData build() {
    return data;
  }
}
