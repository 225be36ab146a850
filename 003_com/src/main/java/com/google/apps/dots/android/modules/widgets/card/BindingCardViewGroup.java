/*
 * Contract for card view groups that expose their bound Data, plus the key under which cards carry
 * an analytics event provider in that Data.
 */
package com.google.apps.dots.android.modules.widgets.card;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

public interface BindingCardViewGroup {
  public static final Data$Key DK_ANALYTICS_EVENT_PROVIDER = new Data$Key<>(R.id.CardBase_analyticsEvent);

  Data getData();
}
