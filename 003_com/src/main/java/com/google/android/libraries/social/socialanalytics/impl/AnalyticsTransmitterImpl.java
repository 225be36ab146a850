package com.google.android.libraries.social.socialanalytics.impl;

import android.content.Context;

/** The analytics transmitter of this program: there is no analytics back end here, so nothing is sent. */
final class AnalyticsTransmitterImpl implements AnalyticsTransmitter {
  AnalyticsTransmitterImpl(Context context) {}
}
