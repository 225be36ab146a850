/*
 * Supplies a ViewSeenEvent for the given end flag and passes the inherited param cast to a
 * nullable Int, which throws if param holds another type.
 */
package com.google.apps.dots.android.modules.calcium

import com.google.apps.dots.android.modules.analytics.Trackable
import com.google.apps.dots.android.modules.analytics.trackable.ViewSeenEvent
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider

class ViewSeenEventProvider : AnalyticsEndEventProvider() {
  override fun get(isEnd: Boolean): Trackable {
    return ViewSeenEvent(isEnd, param as Int?)
  }
}
