/*
 * Builds a card's view holder from layouts. It inflates the outer card and fills its ready
 * container with the ready-card layout. It gathers that layout's child views into a
 * ReadyCardViewBinding, then fills the loading container with the loading layout and hands its
 * three placeholder images to the loading factory. The result pairs both containers so an updater
 * can switch between them. Each lookup is null-checked through getClass(), so a layout missing an
 * expected id fails here with a NullPointerException rather than later during binding.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.apps.magazines.R;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds only the two helper factories used by inflateAndCreate and keeps no per-card state, so one
 * instance can build any number of cards.
 */
public final class CardViewBinding$Factory {
  private final LoadingCardViewBindingFactory loadingCardViewBindingFactory;
  private final ReadyCardViewBinding.Factory readyCardViewBindingFactory;

  public CardViewBinding$Factory(
      ReadyCardViewBinding.Factory readyCardViewBindingFactory,
      LoadingCardViewBindingFactory loadingCardViewBindingFactory) {
    this.readyCardViewBindingFactory = readyCardViewBindingFactory;
    this.loadingCardViewBindingFactory = loadingCardViewBindingFactory;
  }

  /**
   * The given parent supplies the context and layout params for inflation; a new binding with
   * freshly inflated views is returned on every call.
   */
  public final CardViewBinding inflateAndCreate(ViewGroup viewGroup) {
    // attachToRoot is false, so the parent only supplies layout params and adding the view to it
    // is left to the caller, as RecyclerView does for its view holders.
    View inflate =
        LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.og_bento_card, viewGroup, false);
    inflate.getClass();
    // The cast assumes the root of og_bento_card is a CardFrameLayout; any other root type throws
    // ClassCastException here.
    CardFrameLayout cardFrameLayout = (CardFrameLayout) inflate;
    ConstraintLayout constraintLayout =
        (ConstraintLayout) cardFrameLayout.findViewById(R.id.og_bento_ready_card_container);
    constraintLayout.getClass();
    // The two-argument inflate attaches the ready-card children directly to this container, which
    // is why every lookup below searches constraintLayout.
    LayoutInflater.from(constraintLayout.getContext())
        .inflate(R.layout.og_bento_ready_card, constraintLayout);
    FrameLayout frameLayout =
        (FrameLayout) constraintLayout.findViewById(R.id.og_bento_card_trailing_content);
    LinearLayout linearLayout =
        (LinearLayout) constraintLayout.findViewById(R.id.og_bento_card_progress_content);
    FrameLayout frameLayout3 =
        (FrameLayout) constraintLayout.findViewById(R.id.og_bento_card_primary_button);
    FrameLayout frameLayout4 =
        (FrameLayout) constraintLayout.findViewById(R.id.og_bento_card_secondary_button);
    FrameLayout frameLayout5 =
        (FrameLayout) constraintLayout.findViewById(R.id.og_bento_card_image_container);
    // Cloning after the ready layout has been inflated captures the constraints of its children;
    // cloning before that line would snapshot an empty container.
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(constraintLayout);
    // Suppliers.memoize runs the wrapped lambda only on the first get() and returns the cached
    // result afterwards, so work tied to the image container waits until the binding asks for it.
    Supplier memoize =
        Suppliers.memoize(new ReadyCardViewBinding$Factory$$ExternalSyntheticLambda0(frameLayout5));
    Suppliers.memoize(new ReadyCardViewBinding$Factory$$ExternalSyntheticLambda1(frameLayout5));
    View findViewById = constraintLayout.findViewById(R.id.og_bento_card_title);
    findViewById.getClass();
    TextViewBinding textViewBinding = new TextViewBinding((TextView) findViewById);
    View findViewById2 = constraintLayout.findViewById(R.id.og_bento_card_subtitle);
    findViewById2.getClass();
    TextViewBinding textViewBinding2 = new TextViewBinding((TextView) findViewById2);
    View findViewById3 = constraintLayout.findViewById(R.id.og_bento_card_top_content);
    findViewById3.getClass();
    ConstraintLayout constraintLayout2 = (ConstraintLayout) findViewById3;
    frameLayout.getClass();
    ReadyCardViewBinding.Factory readyCardViewBinding$Factory = this.readyCardViewBindingFactory;
    // This supplier also captures the ready-card factory along with the trailing content
    // container, so that work can use the factory when it is first requested.
    Supplier memoize2 =
        Suppliers.memoize(
            new ReadyCardViewBinding$Factory$$ExternalSyntheticLambda2(
                readyCardViewBinding$Factory, frameLayout));
    View findViewById4 = constraintLayout.findViewById(R.id.og_bento_card_main_content);
    findViewById4.getClass();
    View findViewById5 = constraintLayout.findViewById(R.id.og_bento_card_paragraph);
    findViewById5.getClass();
    TextViewBinding textViewBinding3 = new TextViewBinding((TextView) findViewById5);
    // The progress and button suppliers follow the same memoized pattern, each wrapping its own
    // container, and each container is also passed to the binding next to its supplier.
    Supplier memoize3 =
        Suppliers.memoize(new ReadyCardViewBinding$Factory$$ExternalSyntheticLambda3(linearLayout));
    linearLayout.getClass();
    Supplier memoize4 =
        Suppliers.memoize(new ReadyCardViewBinding$Factory$$ExternalSyntheticLambda4(frameLayout3));
    frameLayout3.getClass();
    Supplier memoize5 =
        Suppliers.memoize(new ReadyCardViewBinding$Factory$$ExternalSyntheticLambda5(frameLayout4));
    frameLayout4.getClass();
    View findViewById6 = constraintLayout.findViewById(R.id.og_bento_card_buttons_flow);
    findViewById6.getClass();
    frameLayout5.getClass();
    // Argument order must match the ReadyCardViewBinding constructor exactly, since several
    // arguments share a type and a swapped pair would still compile.
    ReadyCardViewBinding readyCardViewBinding =
        new ReadyCardViewBinding(
            constraintLayout,
            constraintSet,
            memoize,
            textViewBinding,
            textViewBinding2,
            constraintLayout2,
            frameLayout,
            memoize2,
            findViewById4,
            textViewBinding3,
            memoize3,
            linearLayout,
            memoize4,
            frameLayout3,
            memoize5,
            frameLayout4,
            findViewById6,
            frameLayout5);
    // Gives the card view the ready card's top content container, read back from the binding just
    // built.
    cardFrameLayout.responsiveContent = readyCardViewBinding.getCardTopContentContainer();
    // The loading container is filled the same way, but only its three placeholders are looked up,
    // each cast to ImageView and passed to the loading factory's setLoadingImage.
    ConstraintLayout constraintLayout3 =
        (ConstraintLayout)
            cardFrameLayout.findViewById(R.id.og_bento_loading_card_container);
    constraintLayout3.getClass();
    LayoutInflater from = LayoutInflater.from(constraintLayout3.getContext());
    LoadingCardViewBindingFactory loadingCardViewBindingFactory = this.loadingCardViewBindingFactory;
    from.inflate(R.layout.og_bento_loading_card, constraintLayout3);
    View findViewById7 = constraintLayout3.findViewById(R.id.og_bento_card_icon_placeholder);
    findViewById7.getClass();
    loadingCardViewBindingFactory.setLoadingImage((ImageView) findViewById7);
    View findViewById8 = constraintLayout3.findViewById(R.id.og_bento_card_title_placeholder);
    findViewById8.getClass();
    loadingCardViewBindingFactory.setLoadingImage((ImageView) findViewById8);
    View findViewById9 = constraintLayout3.findViewById(R.id.og_bento_card_subtitle_placeholder);
    findViewById9.getClass();
    loadingCardViewBindingFactory.setLoadingImage((ImageView) findViewById9);
    // Both containers are kept on the binding so the updater can show one and hide the other.
    return new CardViewBinding(cardFrameLayout, readyCardViewBinding, constraintLayout, constraintLayout3);
  }
}
