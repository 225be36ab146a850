/*
 * Binds a TextualCard model to the views of the og_textual_card layout. inflateView looks up every
 * child view once and records whether a subclass supplied custom content. onBindToViewHolder then
 * observes each of the card's LiveData fields with a setter that updates the matching views, and
 * onViewRecycled removes those same observers. The two chips, the action row and the card root
 * share state: chip visibility drives the action flow, its top margin and the root's bottom
 * padding. Each click wrapper logs a visual-element interaction before running the supplied
 * listener, and minimizable cards also copy the icon, title and trailing icon into the minimized
 * layout.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.logging.ve.Interaction$Builder;
import com.google.android.libraries.onegoogle.common.AttributeResolverHelper;
import com.google.android.libraries.onegoogle.common.ScreenReaderHelper;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.android.material.chip.Chip;
import com.google.common.base.Absent;
import com.google.common.base.Optional;

/**
 * Defines ViewHolder for binding {@link TextualCard}. This is the focal point of where content of
 * a card is set on a card. Each individual field setter takes {@link LiveData} via
 * {@link Observer} and calls on each method when the underlying object has changed.
 * TextualCard changes are detected and updates {@link TextualCardRootView}'s fields.
 */
public class TextualCardViewHolder extends DynamicCardViewHolder {
  // The visual elements or card click event and chip click event is precisely sent by
  // visualElements.logInteraction().

  // It is initialized in inflateView. So it is assumed to not be null in getter and
  // setter methods.
  public TextView titleView;
  public TextView subtitleView;
  public Chip primaryActionChip;
  private View actionsTopMargin;
  private View actionsFlow;
  private ViewGroup fullCardRoot;
  private ViewGroup minimizedCardRoot;
  public Chip secondaryActionChip;
  public ImageView cardIconImage;
  public ImageView minimizedCardIconImage;
  public TextView minimizedTitleView;
  public ImageView trailingImageView;
  public ImageView trailingTitleImageView;
  public ImageView minimizedTrailingTitleImageView;
  public TextView trailingTitleTextView;
  public TextView trailingCaptionTextView;
  /**
   * Filled by inflateCustomContentView; its visibility follows customContentVisibilityData only
   * when that method returned a view.
   */
  public ViewGroup customContentContainer;

  /**
   * Latest card-level listener. The wrapper on the root view reads this field at click time.
   */
  @Nullable
  public View.OnClickListener cardClickListener;
  /**
   * Chip-specific listener that takes priority over the card-level listener from
   * primaryActionOnClickListenerData. It is read each time that LiveData emits, so a change takes
   * effect at the next emission.
   */
  @Nullable
  public View.OnClickListener primaryChipClickListener;

  // Root view for textual card.
  public TextualCardRootView textualCardRootView;
  /**
   * Parent group given to inflateView; it carries the highlight-ID tag.
   */
  private ViewGroup root;
  // A boolean to indicate whether the custom content view is non-null.
  private boolean hasCustomContent;
  // A boolean to indicate whether the view holder is for a minimizable card.
  public boolean isMinimizableCard;
  /**
   * The secondary chip is shown only when both flags are true. Each flag is kept by its own
   * observer, because text and listener arrive separately.
   */
  public boolean hasSecondaryActionTexts;
  public boolean hasSecondaryActionClickListener;

  // The color of the icon to be tinted on textual cards.
  public final int iconColor;

  /**
   * Bottom padding of the full card root when no action chip is visible.
   */
  private final int cardVerticalSpacing;
  /**
   * Bottom padding used instead when at least one action chip is visible.
   */
  private final int textualCardVerticalSpacingWithActions;

  /**
   * Resolves the icon color and the two padding sizes once, from the theme and resources.
   */
  public TextualCardViewHolder(ViewGroup parent, Context context,
      OneGoogleVisualElements visualElements) {
    super(parent, context, visualElements);
    this.iconColor =
        AttributeResolverHelper.resolveAttributeToColorOrThrow(context, R.attr.ogIconColor);
    Resources resources = context.getResources();
    cardVerticalSpacing =
        resources.getDimensionPixelSize(R.dimen.account_menu_cards_vertical_spacing);
    textualCardVerticalSpacingWithActions =
        resources.getDimensionPixelSize(R.dimen.text_card_vertical_spacing_with_actions);
  }

  /**
   * Stops the chip from taking taps or focus by itself. It is used when no listener applies or
   * when a screen reader is active.
   */
  private final void makePrimaryActionChipUnclickable() {
    primaryActionChip.setClickable(false);
    primaryActionChip.setFocusable(false);
  }

  @Override
  protected final void inflateView(ViewGroup parentView, ViewGroup root) {
    this.root = root;
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.og_textual_card, parentView);
    this.textualCardRootView = view.findViewById(R.id.og_text_card_root);
    this.fullCardRoot = view.findViewById(R.id.og_full_text_card_root);
    this.minimizedCardRoot = view.findViewById(R.id.og_minimized_text_card_root);
    this.cardIconImage = view.findViewById(R.id.og_text_card_icon);
    this.minimizedCardIconImage = view.findViewById(R.id.og_minimized_text_card_icon);
    this.titleView = view.findViewById(R.id.og_text_card_title);
    this.minimizedTitleView = view.findViewById(R.id.og_minimized_text_card_title);
    this.subtitleView = view.findViewById(R.id.og_text_card_subtitle);
    this.primaryActionChip = view.findViewById(R.id.og_text_card_action);
    this.actionsTopMargin = view.findViewById(R.id.og_text_actions_top_margin);
    this.actionsFlow = view.findViewById(R.id.og_text_cards_flow);
    this.secondaryActionChip = view.findViewById(R.id.og_text_card_secondary_action);
    this.trailingImageView = view.findViewById(R.id.og_text_card_trail_image);
    this.trailingTitleImageView = view.findViewById(R.id.og_text_card_trail_title_image);
    this.minimizedTrailingTitleImageView =
        view.findViewById(R.id.og_minimized_text_card_trail_title_image);
    this.trailingTitleTextView = view.findViewById(R.id.og_text_card_trail_title_text);
    this.trailingCaptionTextView = view.findViewById(R.id.og_text_card_trail_caption_text);
    this.customContentContainer = view.findViewById(R.id.og_text_card_custom_content);
    // With a screen reader active the chip starts out unclickable. A chip-specific listener passed
    // to setPrimaryChipClickListener can still be installed later.
    if (ScreenReaderHelper.isScreenReaderActive(context)) {
      makePrimaryActionChipUnclickable();
    }
    // If cardModel is null here, both helpers store absent info and a null highlight tag;
    // onBindToViewHolder sets both again from the bound card.
    setCardVisualElementsInfo(textualCardRootView, (TextualCard) cardModel);
    updateHighlightId(root, (TextualCard) cardModel);

    // Inflate the view for the custom content container if it is non-null.
    View customContent = inflateCustomContentView(customContentContainer);
    // Fixed at inflation. It decides both whether bind observes customContentVisibilityData and
    // whether recycle removes that observer, which keeps the two in step.
    hasCustomContent = customContent != null;
  }

  /**
   * Returns null, meaning no custom content; an override inflates into the container and returns
   * the view.
   */
  protected View inflateCustomContentView(ViewGroup customContentContainer) {
    return null;
  }

  @Override
  protected void onBindToViewHolder(LifecycleOwner lifecycleOwner, DynamicCard cardModel) {
    // Routes the generic bind to the TextualCard overload; the cast throws ClassCastException for
    // any other card type.
    onBindToViewHolder(lifecycleOwner, (TextualCard) cardModel);
  }

  protected void onBindToViewHolder(LifecycleOwner lifecycleOwner, TextualCard cardModel) {
    super.onBindToViewHolder(lifecycleOwner, cardModel);

    // Set before any observer is registered, because the icon, title and trailing-title setters
    // read it to decide whether to update the minimized views.
    isMinimizableCard = cardModel instanceof MinimizableCard;

    updateHighlightId(root, cardModel);
    // Must come before bind below, which reads cardVisualElementsInfo to attach the chip IDs.
    setCardVisualElementsInfo(textualCardRootView, cardModel);

    textualCardRootView.bind(visualElements);

    // Each LiveData calls its setter while the lifecycle owner is active, including for a value it
    // already holds when observation starts.
    cardModel.cardIconData.observe(lifecycleOwner, this::setCardIconUri);
    cardModel.titleData.observe(lifecycleOwner, this::setTitle);
    cardModel.subtitleData.observe(lifecycleOwner, this::setSubtitle);
    cardModel.actionTextData.observe(lifecycleOwner, this::setActionText);
    cardModel.actionTextColorData.observe(lifecycleOwner, this::setActionTextColor);
    cardModel.primaryActionOnClickListenerData
        .observe(lifecycleOwner, this::setPrimaryActionChipClickListener);
    cardModel.secondaryActionTextData
        .observe(lifecycleOwner, this::setSecondaryActionText);
    cardModel.secondaryActionTextColorData
        .observe(lifecycleOwner, this::setSecondaryActionTextColor);
    cardModel.secondaryActionOnClickListenerData
        .observe(lifecycleOwner, this::setSecondaryActionChipClickListener);
    cardModel.trailingImageData.observe(lifecycleOwner, this::setTrailingImageView);
    // Both trailing text views are hidden first, so only the one chosen by caption style can end
    // up visible. Example: a caption-style title with text shows trailingCaptionTextView and
    // leaves trailingTitleTextView hidden; an absent title hides both text views and the trailing
    // icons.
    cardModel.trailingTitleData.observe(lifecycleOwner, trailingTitle -> {
      trailingTitleTextView.setVisibility(View.GONE);
      trailingCaptionTextView.setVisibility(View.GONE);
      boolean hasCaptionStyle =
          trailingTitle.transform(TextualCardTrailingTitle::hasCaptionStyle).or(false);
      TextView textView = hasCaptionStyle ? trailingCaptionTextView : trailingTitleTextView;

      if (!trailingTitle.isPresent()) {
        textView.setVisibility(View.GONE);
        trailingTitleImageView.setVisibility(View.GONE);
        minimizedTrailingTitleImageView.setVisibility(View.GONE);
        return;
      }

      TextViewData textViewData = trailingTitle.get().textViewData().orNull();
      if (textViewData != null) {
        updateTitleTextView$ar$ds(textView, textViewData);
        textView.setVisibility(View.VISIBLE);
      } else {
        textView.setVisibility(View.GONE);
      }

      // The icon is handled apart from the text, so a trailing title can show only an icon, only
      // text, or both.
      updateIconInTrailingTitleImageView(trailingTitleImageView, trailingTitle.get().icon(),
          iconColor);
      // Also set the icon in minimizedTrailingTitleImageView if the correspondent textual card is
      // minimizable card.
      if (isMinimizableCard) {
        updateIconInTrailingTitleImageView(minimizedTrailingTitleImageView,
            trailingTitle.get().icon(), iconColor);
      }
    });

    if (hasCustomContent) {
      cardModel.customContentVisibilityData.observe(lifecycleOwner, visible -> {
        // After toggling the container, the action flow, top margin and padding are recomputed.
        customContentContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        updateActionsFlowAndTopMarginVisibility();
      });
    }

    cardModel.onCardClickListenerData
        .observe(lifecycleOwner, listener -> setCardClickListener(listener.orNull()));

    // Non-minimizable cards always show the full layout. For minimizable cards the full and
    // minimized roots are not set here.
    if (isMinimizableCard) {
      ((MinimizableCard) cardModel).observeIsMinimized$ar$ds();
    } else {
      fullCardRoot.setVisibility(View.VISIBLE);
      minimizedCardRoot.setVisibility(View.GONE);
      minimizedTitleView.setVisibility(View.GONE);
    }

    // The model is told about the bind only after all observers are registered.
    cardModel.onBindToViewHolder();
  }

  @Override
  protected void onViewRecycled(LifecycleOwner lifecycleOwner) {
    // Chips are detached while the card's visual-element info is still on the root view, matching
    // what bind attached.
    textualCardRootView.unbind(visualElements);
    super.onViewRecycled(lifecycleOwner);
    TextualCard card = (TextualCard) cardModel;
    // Removes exactly the observers that onBindToViewHolder registered for this owner; any field
    // added there needs a removal here too.
    card.cardIconData.removeObservers(lifecycleOwner);
    card.titleData.removeObservers(lifecycleOwner);
    card.subtitleData.removeObservers(lifecycleOwner);
    card.actionTextData.removeObservers(lifecycleOwner);
    card.actionTextColorData.removeObservers(lifecycleOwner);
    card.primaryActionOnClickListenerData.removeObservers(lifecycleOwner);
    card.secondaryActionTextData.removeObservers(lifecycleOwner);
    card.secondaryActionTextColorData.removeObservers(lifecycleOwner);
    card.secondaryActionOnClickListenerData.removeObservers(lifecycleOwner);
    card.trailingImageData.removeObservers(lifecycleOwner);
    card.trailingTitleData.removeObservers(lifecycleOwner);
    card.onCardClickListenerData.removeObservers(lifecycleOwner);

    if (hasCustomContent) {
      card.customContentVisibilityData.removeObservers(lifecycleOwner);
    }

    if (card instanceof MinimizableCard) {
      ((MinimizableCard) card).removeObservers$ar$ds();
    }

    // The model's own recycle hook runs last, after its observers are gone.
    card.onViewRecycled();
  }

  /**
   * Sets the visual elements info of {@code model} on {@link TextualCardRootView}, or absent if
   * there is no model. The VE events of {@link TextualCard} are bound through this View.
   */
  private static final void setCardVisualElementsInfo(TextualCardRootView targetView,
      TextualCard model) {
    // A null target view is ignored. A null model stores absent info, which turns the root view's
    // bind and unbind into no-ops.
    if (targetView == null) {
      return;
    }

    targetView.cardVisualElementsInfo =
        (model == null) ? Absent.INSTANCE : Optional.of(model.visualElementsInfo);
  }

  /**
   * Updates highlight ID of {@link TextualCard}. It saves the value into highlightId field
   * of in {@code targetView} object's tag, keyed by {@link R.id.og_card_highlight_id_tag}.
   */
  private static final void updateHighlightId(ViewGroup targetView, TextualCard model) {
    if (targetView == null) {
      return;
    }

    // The tag becomes null when there is no model or its highlightId is absent, which clears any
    // earlier value.
    Integer highlightResId = (model == null) ? null : model.highlightId.orNull();
    targetView.setTag(R.id.og_card_highlight_id_tag, highlightResId);
  }

  public static void updateTitleTextView$ar$ds(TextView textView,
      TextViewData textViewData) {
    String contentDescription = textViewData.titleContentDescription().orNull();
    textView.setText(textViewData.title());
    // An absent content description clears any earlier one.
    textView.setContentDescription(contentDescription);
  }

  private void setCardIconUri(Optional<Drawable> cardIconUriLiveData) {
    // The icon view is made visible even when the drawable is absent; a null drawable leaves it
    // empty.
    cardIconImage.setVisibility(View.VISIBLE);
    cardIconImage.setImageDrawable(cardIconUriLiveData.orNull());
    if (isMinimizableCard) {
      minimizedCardIconImage.setVisibility(View.VISIBLE);
      minimizedCardIconImage.setImageDrawable(cardIconUriLiveData.orNull());
    }
  }

  private void setTitle(TextViewData textViewData) {
    updateTitleTextView$ar$ds(titleView, textViewData);
    if (isMinimizableCard) {
      updateTitleTextView$ar$ds(minimizedTitleView, textViewData);
    }
  }

  private void setSubtitle(TextViewData textViewData) {
    String contentDescription = textViewData.titleContentDescription().orNull();
    subtitleView.setText(textViewData.title());
    subtitleView.setContentDescription(contentDescription);
    // Like updateTitleTextView, but it also hides the view when the title is empty, so a blank
    // subtitle takes no space.
    subtitleView.setVisibility(textViewData.title().isEmpty() ? View.GONE : View.VISIBLE);
  }

  private void setActionText(String actionText) {
    primaryActionChip.setText(actionText);
    // An empty string hides the chip, which can collapse the whole action row below.
    primaryActionChip.setVisibility(actionText.isEmpty() ? View.GONE : View.VISIBLE);

    updateActionsFlowAndTopMarginVisibility();
  }

  /** Updates the actionFlow and action top margin's visibility based on the visibility of chip. */
  public final void updateActionsFlowAndTopMarginVisibility() {

    // The row is hidden only when both chips are GONE; INVISIBLE counts as shown. Example: primary
    // GONE with secondary VISIBLE keeps the row and uses textualCardVerticalSpacingWithActions as
    // bottom padding, while both GONE uses cardVerticalSpacing.
    int visibility =
        primaryActionChip.getVisibility() == View.GONE
                && secondaryActionChip.getVisibility() == View.GONE
            ? View.GONE
            : View.VISIBLE;
    actionsFlow.setVisibility(visibility);
    actionsTopMargin.setVisibility(visibility);
    // Only the bottom padding changes; the other three sides are kept.
    fullCardRoot.setPadding(
        fullCardRoot.getPaddingLeft(),
        fullCardRoot.getPaddingTop(),
        fullCardRoot.getPaddingRight(),
        visibility == View.VISIBLE ? textualCardVerticalSpacingWithActions : cardVerticalSpacing);
  }

  private void setPrimaryActionChipClickListener(
      @Nullable View.OnClickListener clickListenerForEnclosingCard) {
    // Runs on each primaryActionOnClickListenerData emission and pairs the stored chip-specific
    // listener with the emitted card-level one.
    this.setPrimaryChipClickListener(this.primaryChipClickListener, clickListenerForEnclosingCard);
  }

  public final void setPrimaryChipClickListener(
      @Nullable View.OnClickListener clickListenerForChip,
      @Nullable View.OnClickListener clickListenerForEnclosingCard) {
    // Priority order: the chip listener first, else nothing while a screen reader is active, else
    // the card listener. Example: with no chip listener and a screen reader on, the result is
    // null, so the chip is made unclickable.
    @Nullable
    View.OnClickListener onClickListener =
        (clickListenerForChip != null)
            ? clickListenerForChip
            : ScreenReaderHelper.isScreenReaderActive(context)
                ? null
                : clickListenerForEnclosingCard;
    if (onClickListener != null) {
      View.OnClickListener clickListener = onClickListener;
      primaryActionChip.setOnClickListener(
          view -> {
            // The interaction is logged against the chip before the listener runs, so the event is
            // recorded even if the listener throws.
            Interaction$Builder builder = new Interaction$Builder(5);
            visualElements.logInteraction(builder, primaryActionChip);
            clickListener.onClick(view);
          });
    } else {
      // Clears only clickable and focusable. A later non-null listener makes the chip clickable
      // again, because setOnClickListener sets that flag.
      makePrimaryActionChipUnclickable();
    }
  }

  private void setActionTextColor(Optional<ColorStateList> actionTextColor) {
    // Text and chip icon share the same color.
    primaryActionChip.setTextColor(getActionColor(actionTextColor));
    primaryActionChip.setChipIconTint(getActionColor(actionTextColor));
  }

  // Defaults to og_chip_assistive_text_color if actionTextColor is absent.
  public final ColorStateList getActionColor(Optional<ColorStateList> actionTextColor) {
    // An absent color falls back to og_chip_assistive_text_color, which is resolved through
    // AppCompatResources on each call.
    return actionTextColor.isPresent()
        ? actionTextColor.get()
        : AppCompatResources.getColorStateList(context, R.color.og_chip_assistive_text_color);
  }

  private void setSecondaryActionTextColor(Optional<ColorStateList> secondaryActionTextColor) {
    // Only the text color is set; the secondary chip's icon tint is not touched.
    secondaryActionChip.setTextColor(
        getActionColor(secondaryActionTextColor));
  }

  private void setSecondaryActionText(Optional<String> secondaryActionText) {
    if (secondaryActionText.isPresent()) {
      hasSecondaryActionTexts = true;
      secondaryActionChip.setText(secondaryActionText.get());
    } else {
      // Absent text keeps the previous chip text, but the cleared flag hides the chip.
      hasSecondaryActionTexts = false;
    }
    // Passes the listener flag kept by the other observer, because text and listener arrive
    // independently.
    updateSecondaryActionVisibility(hasSecondaryActionClickListener);
  }

  private void setSecondaryActionChipClickListener(
      @Nullable View.OnClickListener clickListener) {
    // Example: text arrives first with no listener yet, so the chip stays hidden. Once a non-null
    // listener arrives both flags hold and the chip shows.
    hasSecondaryActionClickListener = clickListener != null;
    updateSecondaryActionVisibility(hasSecondaryActionClickListener);
    if (hasSecondaryActionClickListener) {
      // Only a non-null listener is installed, wrapped so that the interaction is logged before
      // delegating.
      this.secondaryActionChip.setOnClickListener(
          new TextualCardSecondaryActionClickListener(this,
              Optional.fromNullable(clickListener)));
    }
  }

  public final void updateSecondaryActionVisibility(boolean shown) {
    // shown is the listener flag; the chip also needs text present.
    if (hasSecondaryActionTexts && shown) {
      secondaryActionChip.setVisibility(View.VISIBLE);
    } else {
      secondaryActionChip.setVisibility(View.GONE);
    }
    updateActionsFlowAndTopMarginVisibility();
  }

  private void setCardClickListener(@Nullable View.OnClickListener clickListener) {
    cardClickListener = clickListener;
    // A null listener clears the root view's listener. Otherwise the wrapper logs against the root
    // view, then calls the current cardClickListener.
    textualCardRootView.setOnClickListener(
        cardClickListener == null
            ? null
            : view -> {
              Interaction$Builder builder = new Interaction$Builder(5);
              visualElements.logInteraction(builder, textualCardRootView);
              cardClickListener.onClick(view);
            });
  }

  public final void updateIconInTrailingTitleImageView(
      ImageView trailingTitleImageView, Optional<TintAwareIcon> icon, int iconColor) {
    // Visibility is set first, so an absent icon hides the view and leaves its old drawable in
    // place.
    trailingTitleImageView.setVisibility(icon.isPresent() ? View.VISIBLE : View.GONE);
    if (!icon.isPresent()) {
      return;
    }
    trailingTitleImageView.setImageDrawable(icon.get().tintIfNeeded(this.context, iconColor));
    // The content description comes from the icon and is cleared when the icon has none.
    trailingTitleImageView.setContentDescription(
        (CharSequence) ((AutoValue_TintAwareIcon) icon.get()).iconContentDescription.orNull());
  }

  private void setTrailingImageView(Optional<Drawable> trailingImage) {
    // An absent image hides the view without clearing its drawable.
    trailingImageView.setVisibility(trailingImage.isPresent() ? View.VISIBLE : View.GONE);
    if (!trailingImage.isPresent()) {
      return;
    }
    trailingImageView.setImageDrawable(trailingImage.get());
  }
}
