/*
 * Base view holder for account-menu cards. The constructor inflates og_dynamic_card, finds the
 * card root, content root and loading views, and lets the subclass inflate its content. It then
 * paints the loading placeholders in the hairline color. onBindToViewHolder stores the model,
 * gives the root view the model's id, binds it, and subscribes to the model's LiveData under the
 * caller's lifecycle owner. Observation of impression metadata is deferred through a posted
 * runnable. onViewRecycled unbinds the view and removes those subscriptions, so the two calls must
 * alternate.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.logging.ve.Interaction$Builder;
import com.google.android.libraries.onegoogle.common.AutoValue_OneGoogleColorResolver;
import com.google.android.libraries.onegoogle.common.OneGoogleColorResolver;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.android.libraries.onegoogle.logger.ve.VeViewBinder;
import com.google.common.base.Optional;

/** An abstract ViewHolder class for dynamic cards. */
abstract class DynamicCardViewHolder extends RecyclerView.ViewHolder {

  public final Context context;
  public final OneGoogleVisualElements visualElements;

  public final DynamicCardRootView cardView;
  public final ViewGroup cardContentRootView;
  public final View loadingCardView;

  public DynamicCard cardModel;

  public DynamicCardViewHolder(
      ViewGroup parent, Context viewContext, OneGoogleVisualElements visualElements) {
    super(
        LayoutInflater.from(viewContext)
            .inflate(R.layout.og_dynamic_card, parent, /* attachToRoot= */ false));

    this.context = viewContext;
    this.visualElements = visualElements;

    cardView = itemView.findViewById(R.id.og_card);
    cardView.setLayoutParams(new ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT));
    cardContentRootView = cardView.findViewById(R.id.og_card_content_root);
    loadingCardView = cardView.findViewById(R.id.og_loading_card_view);

    // cardModel is still null during construction, so this sets the id to absent. The real id is
    // set in onBindToViewHolder.
    setVisualElementsCardId(cardView, cardModel);
    // The subclass fills the content root before the loading placeholders are set up.
    inflateView(cardContentRootView, cardView);

    ((ImageView) loadingCardView.findViewById(R.id.og_loading_card_icon_placeholder))
        .setImageDrawable(buildLoadingContentDrawable(new OvalShape()));
    ((ImageView) loadingCardView.findViewById(R.id.og_loading_card_title_placeholder))
        .setImageDrawable(buildLoadingContentDrawable(new RoundRectShape(null, null, null)));
    ((ImageView) loadingCardView.findViewById(R.id.og_loading_card_progress_placeholder))
        .setImageDrawable(buildLoadingContentDrawable(new RoundRectShape(null, null, null)));
    ((ImageView) loadingCardView.findViewById(R.id.og_loading_card_progress_desc_placeholder))
        .setImageDrawable(buildLoadingContentDrawable(new RoundRectShape(null, null, null)));
    // Gives the loading view as a whole one accessibility label while placeholders are shown.
    loadingCardView.setContentDescription(
        loadingCardView.getResources().getString(R.string.og_card_loading_label_a11y));
  }

  /** Must be called before this {@link DynamicCardViewHolder} is bound to a card. */
  protected abstract void inflateView(ViewGroup contentRootView, ViewGroup outerCardWrapper);

  protected void onBindToViewHolder(LifecycleOwner lifecycleOwner, DynamicCard model) {
    this.cardModel = model;
    // This must run before bind, so that the root view registers under this model's id.
    setVisualElementsCardId(cardView, this.cardModel);
    cardView.bind(visualElements);

    model.registerObserversForAdditionalDataSources(lifecycleOwner);

    // Bind a view controller for cards that supports a click action
    model.onCardClickListenerData.observe(
        lifecycleOwner,
        (optional) -> {
          // Each new listener value replaces the view's click listener.
          cardView.setOnClickListener(
              (view) -> {
                // Logged on every click, before the model's listener and even when none is
                // present.
                visualElements.logInteraction(new Interaction$Builder(5), cardView);

                if (optional.isPresent()) {
                  optional.get().onClick(view);
                }
              });
        });

    // Bind a view controller for cards that supports dynamic content description changes
    DynamicCardContentDescriptionObserver
        cardA11yDescriptionObserver = new DynamicCardContentDescriptionObserver(this);
    model.contentDescriptionData.observe(lifecycleOwner, cardA11yDescriptionObserver);

    // Bind a view controller for cards that support displaying a loading state
    DynamicCardLoadingObserver loadingObserver = new DynamicCardLoadingObserver(this);
    model.isCardLoadingData.observe(lifecycleOwner, loadingObserver);

    // Observe the impression metadata from a runnable posted to the card view, and rebind
    // the card's visual elements whenever the metadata changes.
    cardView.post(
        () -> {
          // Observation starts only when the posted runnable runs, after the rest of this bind has
          // finished, and only if the holder is still bound to this model.
          if (!cardView.isViewBound || cardModel != model) {
            return;
          }
          // LiveData delivers the current value once the owner is started, so the first delivery
          // is compared with lastMetadataBound like any later one.
          model.impressionMetadata.observe(
              lifecycleOwner,
              (optional) -> {
                // Example: lastMetadataBound is absent. An absent emission is skipped. A present
                // value M rebinds with M, and a repeated M is then skipped.
                if (cardView.isViewBound
                    && cardView.visualElementsCardId.isPresent()
                    && !cardView.lastMetadataBound.equals(optional)) {
                  cardView.lastMetadataBound = optional;

                  // Unbind existing views
                  for (VeViewBinder binder : cardView.findChildViewBinders()) {
                    // Children are unbound before the root and bound again after it, so they
                    // attach under the root's new binding.
                    binder.unbind(visualElements);
                  }
                  // unbind clears isViewBound. bind sets it again, but bindViewWithMetadata does
                  // not, hence the reset below.
                  cardView.unbind(visualElements);

                  // Bind cardView with latest metadata
                  if (!optional.isPresent()) {
                    cardView.bind(visualElements);
                  } else {
                    visualElements.bindViewWithMetadata(
                        cardView, cardView.visualElementsCardId.get(), optional.get());
                  }

                  for (VeViewBinder binder : cardView.findChildViewBinders()) {
                    binder.bind(visualElements);
                  }

                  cardView.isViewBound = true;
                }
              });
        });
  }

  /**
   * Requires a prior onBindToViewHolder, because cardModel is dereferenced. Visibility observers
   * are left in place. After this unbind, a posted metadata runnable that has not yet run sees
   * isViewBound false and returns.
   */
  protected void onViewRecycled(LifecycleOwner lifecycleOwner) {
    cardView.unbind(visualElements);
    cardModel.unregisterObserversForAdditionalDataSources();

    cardModel.onCardClickListenerData.removeObservers(lifecycleOwner);
    cardModel.contentDescriptionData.removeObservers(lifecycleOwner);
    cardModel.isCardLoadingData.removeObservers(lifecycleOwner);
    cardModel.impressionMetadata.removeObservers(lifecycleOwner);
  }

  private PaintDrawable buildLoadingContentDrawable(@Nullable Shape shape) {
    // A new resolver is created for each placeholder, four times per holder.
    AutoValue_OneGoogleColorResolver colorResolver =
        (AutoValue_OneGoogleColorResolver) OneGoogleColorResolver.create(context);
    Integer hairlineColor =
        colorResolver.colorsMap.get(OneGoogleColorResolver.MaterialColorsAttributes.COLOR_HAIRLINE);
    // The map's Integer is unboxed here, so a missing hairline color throws NullPointerException.
    PaintDrawable paintDrawable = new PaintDrawable(hairlineColor);
    paintDrawable.setShape(shape);
    // MATCH_PARENT is -1, which Drawable reads as no intrinsic size, so each ImageView sizes the
    // drawable by its own bounds.
    paintDrawable.setIntrinsicWidth(MATCH_PARENT);
    paintDrawable.setIntrinsicHeight(MATCH_PARENT);

    return paintDrawable;
  }

  /**
   * A null root view is ignored. A null model clears the id to absent.
   */
  private static void setVisualElementsCardId(
      @Nullable DynamicCardRootView outerCard, @Nullable DynamicCard model) {
    if (outerCard != null) {
      outerCard.visualElementsCardId =
          model != null ? Optional.of(model.visualElementsCardId) : Optional.absent();
    }
  }
}
