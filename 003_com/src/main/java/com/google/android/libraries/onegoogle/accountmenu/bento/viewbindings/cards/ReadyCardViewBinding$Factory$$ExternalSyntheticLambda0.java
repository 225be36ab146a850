package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.magazines.R;
import com.google.common.base.Supplier;

/**
 * The ready card's icon as a plain image, made on first use (ReadyCardViewBinding.Factory's icon
 * supplier): each get adds a new ImageView filling the image container and returns its binding.
 */
public final class ReadyCardViewBinding$Factory$$ExternalSyntheticLambda0 implements Supplier {
  public final FrameLayout layout;

  public ReadyCardViewBinding$Factory$$ExternalSyntheticLambda0(FrameLayout layout) {
    this.layout = layout;
  }

  @Override
  public final Object get() {
    ImageView imageView = new ImageView(layout.getContext());
    imageView.setContentDescription(null);
    imageView.setId(R.id.og_bento_card_icon);
    layout.addView(
        imageView,
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return new ImageViewBinding(imageView);
  }
}
