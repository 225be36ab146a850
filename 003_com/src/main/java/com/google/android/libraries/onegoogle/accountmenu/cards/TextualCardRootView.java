/*
 * Root FrameLayout of a textual card that finds its two action chips once inflation finishes and
 * wraps each chip in a width helper. It passes the measured card width to both helpers whenever
 * that width changes. A holder stores the card's visual-element info in cardVisualElementsInfo.
 * bind and unbind then attach or detach both chips under the IDs in that info, and do nothing
 * while it is absent.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.common.TextViewWidthHelper;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.android.libraries.onegoogle.logger.ve.VeViewBinder;
import com.google.android.material.chip.Chip;
import com.google.common.base.Absent;
import com.google.common.base.Optional;

/**
 * Root view of a textual card that binds its action chips to {@link OneGoogleVisualElements}.
 * Inflated by {@link TextualCardViewHolder}.
 */
class TextualCardRootView extends FrameLayout implements VeViewBinder {

  private Chip actionChip;
  private Chip secondaryActionChip;
  /**
   * Last width handed to the helpers. It starts at 0, so the first measure with a non-zero width
   * always updates them.
   */
  private int cardWidth;
  public TextViewWidthHelper textViewWidthHelper;
  public TextViewWidthHelper secondaryTextViewWidthHelper;

  /**
   * Set by the holder before bind or unbind runs; while it is absent neither chip is attached or
   * detached.
   */
  public Optional cardVisualElementsInfo = Absent.INSTANCE;

  public TextualCardRootView(Context context) {
    this(context, null);
  }

  public TextualCardRootView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TextualCardRootView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final void bind(OneGoogleVisualElements ves) {
    if (cardVisualElementsInfo.isPresent()) {
      ves.bindView(actionChip,
          ((AutoValue_TextualCard_CardVisualElementsInfo) cardVisualElementsInfo.get())
              .cardMainActionId);
      ves.bindView(secondaryActionChip,
          ((AutoValue_TextualCard_CardVisualElementsInfo) cardVisualElementsInfo.get())
              .cardSecondaryActionId);
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // The chips exist only after the layout's children are inflated, so the chip fields and
    // helpers stay null until then. onMeasure uses the helpers, so inflation must finish before
    // the first measure.
    actionChip = (Chip) findViewById(R.id.og_text_card_action);
    secondaryActionChip = (Chip) findViewById(R.id.og_text_card_secondary_action);
    textViewWidthHelper = new TextViewWidthHelper(actionChip);
    secondaryTextViewWidthHelper = new TextViewWidthHelper(secondaryActionChip);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    final int newCardWidth = MeasureSpec.getSize(widthMeasureSpec);
    // Only a change of width reaches the helpers. Example: measuring at 1080 and then at 1080
    // again updates them once, and a later 720 updates them again.
    if (newCardWidth != cardWidth) {
      cardWidth = newCardWidth;
      textViewWidthHelper.setTextForParentWidth(cardWidth);
      secondaryTextViewWidthHelper.setTextForParentWidth(cardWidth);
    }
    // The helpers are updated before the superclass measures the children, so any change they make
    // counts in this same pass.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public final void unbind(OneGoogleVisualElements ves) {
    // Mirrors bind: with no info present nothing was attached, so nothing is detached.
    if (cardVisualElementsInfo.isPresent()) {
      ves.detach(actionChip);
      ves.detach(secondaryActionChip);
    }
  }
}
