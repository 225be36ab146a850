package com.google.android.libraries.internal.growth.growthkit.internal.accounts;

import java.util.List;

/** The Google accounts on the device. */
public interface AccountManager {
  List<String> getAccountsNames();
}
