package com.google.android.play.core.appupdate;

/**
 * Builder for the class {@link com.google.android.play.core.appupdate.AppUpdateOptions}.
 */
public class AppUpdateOptions$Builder {
}
