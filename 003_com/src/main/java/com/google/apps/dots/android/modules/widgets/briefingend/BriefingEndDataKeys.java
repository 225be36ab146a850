/*
 * Holds the data key under which a briefing-end card's bound Data carries its message.
 */
package com.google.apps.dots.android.modules.widgets.briefingend;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;

public final class BriefingEndDataKeys {
  public static final Data$Key DK_MESSAGE = new Data$Key<>(R.id.BriefingEnd_message);
}
