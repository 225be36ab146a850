package com.google.android.libraries.social.analytics;

import android.content.Context;

/** Gives the account an analytics event is logged under when the event names none. */
public interface AuthenticationProvider {
  String getAccountName(Context context);
}
