package com.google.android.libraries.social.account;

/**
 * A collection of accounts that are available on the device.
 */
public interface DeviceAccounts {
}
