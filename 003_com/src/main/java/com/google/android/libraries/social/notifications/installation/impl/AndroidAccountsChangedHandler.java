package com.google.android.libraries.social.notifications.installation.impl;

import com.google.android.libraries.social.notifications.Result;

/** Brings the notifications registration in line with the device's accounts when they change. */
public interface AndroidAccountsChangedHandler {
    Result onAndroidAccountsChanged();
}
