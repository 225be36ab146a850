/*
 * Pushes a Card's data into an existing CardViewBinding. setupVisualElementsAndClickListeners
 * wires the card's visual element id, tap and impression metadata onto the card view.
 * updatePostBind reports the impression, binds the ready state, swaps the ready container in for
 * the loading one, and rebuilds the ripple background in the card's color.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import android.view.View;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.bento.common.ColorResolver;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.ViewBindingUpdater;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.VisualElementHelper;
import com.google.onegoogle.mobile.multiplatform.data.cards.Card;
import com.google.onegoogle.mobile.multiplatform.data.cards.ReadyState;
import com.google.onegoogle.mobile.multiplatform.protos.Tap;

import dagger.Lazy;

import kotlin.jvm.functions.Function0;

public final class CardViewBinding$Updater extends ViewBindingUpdater {
  /**
   * Held as a Lazy, so the ColorResolver is first obtained when updatePostBind resolves a
   * background color.
   */
  private final Lazy colorResolver;
  private final ReadyCardViewBinding.Updater readyCardViewBindingUpdater;
  private final VisualElementHelper visualElementHelper;

  public CardViewBinding$Updater(ReadyCardViewBinding.Updater readyCardViewBindingUpdater, Lazy lazy, VisualElementHelper visualElementHelper) {
    lazy.getClass();
    this.readyCardViewBindingUpdater = readyCardViewBindingUpdater;
    this.colorResolver = lazy;
    this.visualElementHelper = visualElementHelper;
  }

  /**
   * Binding on cardView makes the whole card the tap target rather than any child view.
   */
  @Override
  public final void setupVisualElementsAndClickListeners(Object obj, Object obj2) {
    CardViewBinding cardViewBinding = (CardViewBinding) obj;
    Card card = (Card) obj2;
    card.getClass();
    this.visualElementHelper.bindAndSetupTap(cardViewBinding.cardView, card.veId, card.tap, card.veImpressionMetadata);
  }

  @Override
  public final void updatePostBind(Object obj, Object obj2) {
    CardViewBinding cardViewBinding = (CardViewBinding) obj;
    Card card = (Card) obj2;
    card.getClass();
    // onImpression is optional; when present it runs on every updatePostBind call, so binding the
    // same card again invokes it again.
    Function0 function0 = card.onImpression;
    if (function0 != null) {
      function0.invoke();
    }
    ReadyCardViewBinding.Updater readyCardViewBinding$Updater = this.readyCardViewBindingUpdater;
    ReadyCardViewBinding readyCardViewBinding = cardViewBinding.readyCardViewBinding;
    ReadyState readyState = card.cardState$ar$class_merging;
    Tap tap = card.tap;
    // The tap is bundled with the ready state so the ready-card updater receives both in one
    // value.
    readyCardViewBinding$Updater.update(readyCardViewBinding, new ReadyStateWithTap(readyState, tap));
    cardViewBinding.readyCardContainer.setVisibility(View.VISIBLE);
    // GONE rather than INVISIBLE removes the loading container from layout, so it takes no space
    // next to the ready content.
    cardViewBinding.loadingCardContainer.setVisibility(View.GONE);
    CardFrameLayout cardFrameLayout = cardViewBinding.cardView;
    int resolve = ((ColorResolver) this.colorResolver.get()).resolve(card.backgroundColor);
    ColorDrawable colorDrawable = new ColorDrawable(resolve);
    // mutate() gives this card its own drawable state, so replacing a layer does not alter other
    // drawables loaded from the same resource; a null drawable makes getClass() throw.
    Drawable drawable = cardFrameLayout.getContext().getDrawable(R.drawable.og_bento_ripple);
    LayerDrawable mutate = (LayerDrawable) (drawable != null ? drawable.mutate() : null);
    mutate.getClass();
    // Only the layer with id ripple_background_color is replaced by the resolved color; the
    // drawable's other layers stay as loaded.
    mutate.setDrawableByLayerId(R.id.ripple_background_color, colorDrawable);
    cardFrameLayout.setBackground(mutate);
  }
}
