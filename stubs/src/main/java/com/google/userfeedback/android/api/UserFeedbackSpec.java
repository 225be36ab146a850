// Stand-in for the UserFeedback client's UserFeedbackSpec: what one feedback report holds.
package com.google.userfeedback.android.api;

import android.app.Activity;
import java.util.LinkedHashMap;
import java.util.Map;

public class UserFeedbackSpec {
  private final Activity activity;
  private final String categoryTag;
  private final Map<String, byte[]> binaryData = new LinkedHashMap<>();
  private String selectedAccount;
  private boolean screenshotEnabled;
  private UserFeedbackCrashData crashData;

  public UserFeedbackSpec(Activity activity, String logFilter, String categoryTag) {
    this.activity = activity;
    this.categoryTag = categoryTag;
  }

  public void addProductSpecificBinaryData(String name, String mimeType, byte[] data) {
    binaryData.put(name, data);
  }

  public void setSelectedAccount(String accountName) {
    selectedAccount = accountName;
  }

  public void setScreenshotEnabled(boolean enabled) {
    screenshotEnabled = enabled;
  }

  public void setCrashData(UserFeedbackCrashData crashData) {
    this.crashData = crashData;
  }

  public Activity getActivity() {
    return activity;
  }

  public String getCategoryTag() {
    return categoryTag;
  }

  public String getSelectedAccount() {
    return selectedAccount;
  }

  public Map<String, byte[]> getProductSpecificBinaryData() {
    return binaryData;
  }

  public UserFeedbackCrashData getCrashData() {
    return crashData;
  }
}
