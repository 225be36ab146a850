package com.google.apps.dots.android.modules.widgets.tooltip;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * A card's personalization tooltip: shown while its bound data enables it, inflated the first
 * time it is shown and kept across rebinds.
 */
public final class PersonalizationTooltipHelper {
  public static final Data$Key<Boolean> DK_ENABLED = Data.key(R.id.PersonalizationTooltipHelper_enabled);

  public View tooltipView;
}
