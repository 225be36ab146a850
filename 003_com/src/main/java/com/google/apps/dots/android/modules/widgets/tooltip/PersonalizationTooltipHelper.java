package com.google.apps.dots.android.modules.widgets.tooltip;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.newsstand.card.CardTooltipPredicate;
import com.google.apps.dots.proto.DotsShared$CardTooltip;
import com.google.apps.dots.proto.DotsShared$PostDecorator;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A card's personalization tooltip: shown while its bound data enables it, inflated the first
 * time it is shown and kept across rebinds.
 */
public final class PersonalizationTooltipHelper {
  public static final Data$Key<Boolean> DK_ENABLED = Data.key(R.id.PersonalizationTooltipHelper_enabled);

  public View tooltipView;

  /**
   * Enables the tooltip when the post decorator carries a personalization tooltip (a card tooltip
   * that CardTooltipPredicate accepts). The seen-event function is not used: the tooltip carries
   * no analytics id to give it.
   */
  public static void fillInData(Data data, DotsShared$PostDecorator postDecorator,
      Function<String, Supplier<?>> seenEventProvider) {
    if (postDecorator == null) {
      return;
    }
    CardTooltipPredicate predicate = new CardTooltipPredicate();
    for (Object tooltip : postDecorator.cardTooltip_) {
      if (predicate.apply((DotsShared$CardTooltip) tooltip)) {
        data.put(DK_ENABLED, true);
        return;
      }
    }
  }
}
