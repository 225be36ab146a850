/*
 * Declares one operation, addSubscribe, which takes a bind Data item together with the
 * SubscribeOptions that apply to it.
 */
package com.google.apps.dots.android.modules.subscription;

import com.google.android.libraries.bind.data.Data;

public interface CardSubscriptionUtil {
  void addSubscribe(Data data, SubscribeOptions subscribeOptions);
}
