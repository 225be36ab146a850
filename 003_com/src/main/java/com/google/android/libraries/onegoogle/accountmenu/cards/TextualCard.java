/*
 * Builds on DynamicCard by keeping each visible part in its own MutableLiveData, so the Bento
 * converter and other observers pick up edits made after the card shows. The constructor takes
 * only the icon, the title and the logging ids from the initial data; every other part starts
 * empty, absent, null or false. Title, subtitle and trailing title are changed through
 * LiveDataHelper setters. Grouping type and highlight id are plain fields that are read rather
 * than observed.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.lifecycle.MutableLiveData;
import com.google.android.libraries.onegoogle.common.LiveDataHelper;
import com.google.common.base.Optional;

/**
 * A card of text: icon, title and subtitle, up to two action chips, a trailing title or image. Each
 * part is LiveData the card's view holder observes, so a card may change after it shows.
 */
public class TextualCard extends DynamicCard {
  public final MutableLiveData<Optional<Drawable>> cardIconData;
  public final MutableLiveData<TextViewData> titleData;
  /**
   * Starts as an empty title with no description, which the Bento converter treats as no subtitle
   * at all.
   */
  public final MutableLiveData<TextViewData> subtitleData =
      new MutableLiveData<>(new AutoValue_TextViewData("", Optional.absent()));
  public final MutableLiveData<String> actionTextData = new MutableLiveData<>("");
  public final MutableLiveData<Optional<ColorStateList>> actionTextColorData = new MutableLiveData<>(Optional.absent());
  public final MutableLiveData<View.OnClickListener> primaryActionOnClickListenerData = new MutableLiveData<>(null);
  public final MutableLiveData<Optional<String>> secondaryActionTextData = new MutableLiveData<>(Optional.absent());
  public final MutableLiveData<Optional<ColorStateList>> secondaryActionTextColorData =
      new MutableLiveData<>(Optional.absent());
  public final MutableLiveData<View.OnClickListener> secondaryActionOnClickListenerData = new MutableLiveData<>(null);
  public final MutableLiveData<Optional<Drawable>> trailingImageData = new MutableLiveData<>(Optional.absent());
  public final MutableLiveData<Optional<TextualCardTrailingTitle>> trailingTitleData =
      new MutableLiveData<>(Optional.absent());
  /**
   * Custom content starts hidden.
   */
  public final MutableLiveData<Boolean> customContentVisibilityData = new MutableLiveData<>(false);
  public final TextualCard$CardVisualElementsInfo visualElementsInfo;
  public Optional<Integer> highlightId = Optional.absent();
  /**
   * A plain field, not LiveData: a change fires no observer and reaches the adapter only when it
   * next computes dividers.
   */
  public TextualCard$CardGroupingType cardGroupingType = TextualCard$CardGroupingType.DEFAULT_CARD;

  public TextualCard(TextualCardInitialData initialData) {
    // The cell id from the initial data is also the visual elements id handed to DynamicCard.
    super(initialData.visualElementsInfo().cardCellId());
    // A null icon is stored as an absent Optional, not as a null value.
    this.cardIconData = new MutableLiveData<>(Optional.fromNullable(initialData.cardIcon()));
    this.titleData = new MutableLiveData<>(initialData.titleData());
    this.visualElementsInfo = initialData.visualElementsInfo();
  }

  public final void setCardGroupingType(TextualCard$CardGroupingType cardGroupingType) {
    this.cardGroupingType = cardGroupingType;
  }

  public final void setTitle(TextViewData title) {
    LiveDataHelper.setOrPostValue(titleData, title);
  }

  public final void setSubtitle(TextViewData subtitle) {
    LiveDataHelper.setOrPostValue(subtitleData, subtitle);
  }

  public final void setTrailingTitle(Optional<TextualCardTrailingTitle> trailingTitle) {
    LiveDataHelper.setOrPostValue(trailingTitleData, trailingTitle);
  }

  /** Called when the card is bound to a view. */
  protected void onBindToViewHolder() {}

  /** Called when the card's view is recycled. */
  protected void onViewRecycled() {}
}
