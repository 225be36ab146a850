package com.google.android.libraries.social.account;

/**
 * A source of device account data (this is an extension point).
 */
public interface DeviceAccountSource {
}
