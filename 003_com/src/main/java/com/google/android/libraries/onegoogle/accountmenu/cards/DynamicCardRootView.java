/*
 * A card root layout that attaches itself to visual-element logging. bind registers the view under
 * visualElementsCardId only when an id is present, but always sets isViewBound. unbind clears the
 * flag first and then detaches. The view holder sets the id and reads lastMetadataBound and
 * isViewBound to decide when to rebind. findChildViewBinders returns at most one binder: the
 * og_text_card_root child, if present.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.logging.ve.ClientVisualElement$Metadata;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.android.libraries.onegoogle.logger.ve.VeViewBinder;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

class DynamicCardRootView extends ConstraintLayout implements VeViewBinder {

  // Visual element id for this card.
  public Optional<Integer> visualElementsCardId = Optional.absent();

  /**
   * Starts absent, so a first absent impression metadata value compares equal and causes no
   * rebind.
   */
  public Optional<ClientVisualElement$Metadata> lastMetadataBound = Optional.absent();

  /**
   * The view holder checks this before observing metadata and restores it after rebinding with
   * metadata.
   */
  public boolean isViewBound;

  public DynamicCardRootView(Context context) {
    this(context, null);
  }

  public DynamicCardRootView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DynamicCardRootView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public final void bind(OneGoogleVisualElements visualElements) {
    if (visualElementsCardId.isPresent()) {
      visualElements.bindView(this, visualElementsCardId.get());
    }
    // Set even without an id, so the flag records that bind ran, not that a visual element was
    // attached.
    isViewBound = true;
  }

  @Override
  public final void unbind(OneGoogleVisualElements visualElements) {
    isViewBound = false;
    if (visualElementsCardId.isPresent()) {
      visualElements.detach(this);
    }
  }

  public final ImmutableList<VeViewBinder> findChildViewBinders() {
    ImmutableList.Builder<VeViewBinder> veBinders = new ImmutableList.Builder<>();

    // A view with this id that does not implement VeViewBinder throws ClassCastException here.
    VeViewBinder cardContentRoot = (VeViewBinder) findViewById(R.id.og_text_card_root);
    if (cardContentRoot != null) {
      veBinders.add(cardContentRoot);
    }

    return veBinders.build();
  }
}
