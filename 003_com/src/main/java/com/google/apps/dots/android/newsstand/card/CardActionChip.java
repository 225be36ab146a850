package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * Chip view whose binding keys are the style, label and icon.
 */
public class CardActionChip extends NSBindingLinearLayout {

  public static final Data$Key styleKey = new Data$Key(2131361800);

  public static final Data$Key labelKey = new Data$Key(2131361799);

  public static final Data$Key iconKey = new Data$Key(2131361798);

  /** The chip's text, its spoken description and its click listener (bound by action_chip). */
  public static final Data$Key<CharSequence> DK_TEXT = Data.key(R.id.CardActionChip_text);
  public static final Data$Key<String> DK_CONTENT_DESCRIPTION =
      Data.key(R.id.CardActionChip_contentDescription);
  public static final Data$Key<View.OnClickListener> DK_ON_CLICK_LISTENER =
      Data.key(R.id.CardActionChip_onClickListener);
  /** Whether the chip's edition icon keeps extra start padding (icons drawn without an inset). */
  public static final Data$Key<Boolean> DK_EXTRA_ICON_START_PADDING =
      Data.key(R.id.CardActionChip_extraIconStartPadding);

  /** The fields that tell two chips apart (their text and icon padding). */
  public static final int[] EQUALITY_FIELDS = {DK_TEXT.key, DK_EXTRA_ICON_START_PADDING.key};

  /**
   * Only the style key is listed here; CardEditionItem copies it into its own stateIds, which it
   * stores as equality fields.
   */
  public static final int[] stateIds = {
      styleKey.key
  };

  /**
   * Fills a chip as the edition group visitor fills its action chips: the chip layout, its
   * equality fields, a circular icon when one is given, the text and the click listener.
   */
  public static void fillInData$ar$ds$8da7f23f_0(Context context, Data data,
      com.google.apps.dots.proto.DotsShared$ClientIcon clientIcon, String text,
      View.OnClickListener onClickListener) {
    data.put(com.google.android.libraries.bind.data.BindAdapter.DK_VIEW_RES_ID, R.layout.action_chip);
    data.put(com.google.android.libraries.bind.data.BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    if (clientIcon != null) {
      com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon.forForcedCircularIcon(clientIcon)
          .fillInData(data, context.getResources());
    }
    data.put(DK_TEXT, text);
    data.put(DK_ON_CLICK_LISTENER, onClickListener);
  }

  public CardActionChip(Context context) {
    this(context, null);
  }

  public CardActionChip(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardActionChip(Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
  }
}
