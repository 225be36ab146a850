/*
 * Builds and shows a tooltip promotion for the fragment reached through the owner. It reads the
 * promo context and theme from the fragment's arguments and finds the target view, and it stops
 * early if that view is not completely visible. Colours come from one of three sources: raw proto
 * colours when the theme is unspecified, a dynamic palette, or a styling scheme looked up for the
 * theme. The resulting model feeds a TooltipManager that inflates a layout matching the texts
 * present, wires the click, dismiss and position listeners, and then reports success once. If no
 * style exists for the theme, it reports that failure and removes the fragment.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewCompat$Api21Impl;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.RenderResult;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.AutoValue_ContextColorExtractor_PaletteColors;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.ContextColorExtractor;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.ContextColorExtractor$PaletteColors;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.ThemeUtil;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.ThemeUtil$ThemeNotFoundException;
import com.google.android.libraries.notifications.platform.internal.util.ui.UiUtils;
import com.google.android.material.color.DynamicColors;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.identity.growth.proto.Promotion$ColorScheme;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$PromoUi$DynamicColorSettings;
import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;
import com.google.identity.growth.proto.Promotion$TooltipUi;
import com.google.identity.growth.proto.Promotion$TooltipUi$Placement;
import com.google.type.Color;

import googledata.experiments.mobile.gnp_android.features.InAppRendering;

/**
 * Work queued by the owner; every read and write goes to the owner's enclosing fragment, so run()
 * must happen after that fragment has its arguments, context and collaborators.
 */
public final class TooltipRenderRunnable implements Runnable {
    /**
     * Reached through its this$0 field to get the TooltipFragment whose promoContext, theme,
     * tooltipManager, impressionReported and showing fields run() sets.
     */
    public final TooltipFragment$1 owner;

    public TooltipRenderRunnable(TooltipFragment$1 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TooltipFragment fragment = owner.this$0;
        Bundle arguments = fragment.getArguments();
        // The bundle needs this class loader before getParcelable, or it cannot create the
        // PromoContext parcelable stored under "promo_context".
        arguments.setClassLoader(PromoContext.class.getClassLoader());
        fragment.promoContext = (PromoContext) arguments.getParcelable("promo_context");
        // A missing "theme" key falls back to the number of UNSPECIFIED, which selects the
        // raw-proto colour branch further down.
        fragment.theme = Promotion$StylingScheme$Theme.forNumber(arguments.getInt("theme", Promotion$StylingScheme$Theme.UNSPECIFIED.value));
        Promotion$PromoUi promoUi = fragment.promoContext.getPromotion().ui_;
        // Unset proto message fields read as null here, so each one is swapped for its
        // DEFAULT_INSTANCE before fields are read; the same pattern repeats below.
        if (promoUi == null) {
            promoUi = Promotion$PromoUi.DEFAULT_INSTANCE;
        }
        Promotion$TooltipUi tooltipUi;
        // Case 5 of the ui template holds the tooltip
        if (promoUi.uiTemplateCase_ == 5) {
            tooltipUi = (Promotion$TooltipUi) promoUi.uiTemplate_;
        } else {
            // Any other template leaves an empty default tooltip UI, so headline, body and colours
            // all read as defaults.
            tooltipUi = Promotion$TooltipUi.DEFAULT_INSTANCE;
        }
        View targetView = fragment.tooltipViewFinder.findView(fragment.getActivity(), tooltipUi);
        // A missing or partly hidden target ends the run: the listener gets
        // FAILED_VIEW_MOSTLY_HIDDEN, the fragment is removed, and showing stays unchanged.
        if (!TooltipManager.isValidAndCompletelyVisible(targetView)) {
            fragment.promotionDisplayEventsListener.onPromotionRenderingCompleteFuture(fragment.promoContext, RenderResult.FAILED_VIEW_MOSTLY_HIDDEN);
            fragment.removeFragment();
            return;
        }
        // True only when the promo asks for setting number 3 and the device supports dynamic
        // colours; it picks the palette branch for both body and action colours.
        boolean useDynamicColors = Promotion$PromoUi$DynamicColorSettings.forNumber(promoUi.dynamicColorSettings_) == 3 && DynamicColors.isDynamicColorAvailable();
        Context context = fragment.getContext();
        int colorSetting = Promotion$PromoUi$DynamicColorSettings.forNumber(promoUi.dynamicColorSettings_);
        // Zero is treated as 1. This does not change the flag passed on the next line, which is
        // true only for 3, so the flag always equals useDynamicColors; for example, 0 becomes 1
        // and gives false.
        if (colorSetting == 0) {
            colorSetting = 1;
        }
        // May be null; both palette branches below check for that and fall through to the
        // styling-scheme lookup when it is.
        ContextColorExtractor$PaletteColors extractColorsIfEnabled = ContextColorExtractor.extractColorsIfEnabled(context, fragment.theme, colorSetting == 3 && DynamicColors.isDynamicColorAvailable());
        // The try covers the two ThemeUtil.findStyleOrThrow calls, whose ThemeNotFoundException
        // turns into a FAILED_THEME_NOT_FOUND report at the catch.
        try {
            AutoValue_TooltipModel$Builder builder = new AutoValue_TooltipModel$Builder();
            // The model builder requires a target and rejects null with a NullPointerException
            // naming the property.
            if (targetView == null) {
                throw new NullPointerException("Null targetView");
            }
            builder.targetView = targetView;
            builder.titleText = tooltipUi.headlineText_;
            builder.detailText = tooltipUi.bodyText_;
            // Alignment is always 2; zero would count as unset in the required-property check.
            builder.alignment = 2;
            // Unknown placement numbers give null and are mapped to UNKNOWN before the ordinal
            // test.
            Promotion$TooltipUi$Placement tooltipPlacement = Promotion$TooltipUi$Placement.forNumber(tooltipUi.placement_);
            if (tooltipPlacement == null) {
                tooltipPlacement = Promotion$TooltipUi$Placement.UNKNOWN;
            }
            // Only the enum constant with ordinal 1 maps to placement 1; every other value,
            // UNKNOWN included, maps to 2.
            builder.placement = tooltipPlacement.ordinal() != 1 ? 2 : 1;
            builder.maxWidthPercentage = 0.95f;
            // Records that maxWidthPercentage was set; the check at the end of the builder treats
            // 0 as missing.
            builder.maxWidthPercentageSetFlag = 1;
            // Value 2 later turns on dismissal when the user touches outside the tooltip.
            builder.tapDismissalType = 2;
            // With no theme, only the colours whose presence bits are set are applied: bit 1 for
            // background and bit 2 for text. The title colour stays unset, so the title falls back
            // to the text colour when rendered.
            if (fragment.theme == Promotion$StylingScheme$Theme.UNSPECIFIED) {
                if ((tooltipUi.bitField0_ & 1) != 0) {
                    Color color = tooltipUi.backgroundColor_;
                    if (color == null) {
                        color = Color.DEFAULT_INSTANCE;
                    }
                    builder.setBackgroundColor(UiUtils.protoColorToArgbInt(color));
                }
                if ((tooltipUi.bitField0_ & 2) != 0) {
                    Color textColor = tooltipUi.textColor_;
                    if (textColor == null) {
                        textColor = Color.DEFAULT_INSTANCE;
                    }
                    builder.setTextColor(UiUtils.protoColorToArgbInt(textColor));
                }
            } else if (useDynamicColors && extractColorsIfEnabled != null) {
                // In palette mode the title, body and action text all use onPrimary over a primary
                // background.
                Integer onPrimaryColor = ((AutoValue_ContextColorExtractor_PaletteColors) extractColorsIfEnabled).onPrimaryColor;
                builder.setTitleColor(onPrimaryColor);
                builder.setTextColor(onPrimaryColor);
                builder.setBackgroundColor(((AutoValue_ContextColorExtractor_PaletteColors) extractColorsIfEnabled).primaryColor);
            } else {
                // Finds the style entry for the current theme in the tooltip's styling scheme;
                // primary is used for the title, secondary for the body and background for the
                // container.
                Promotion$ColorScheme colorScheme = ThemeUtil.findStyleOrThrow(fragment.theme, tooltipUi.stylingScheme_).color_;
                if (colorScheme == null) {
                    colorScheme = Promotion$ColorScheme.DEFAULT_INSTANCE;
                }
                Color primary = colorScheme.primary_;
                if (primary == null) {
                    primary = Color.DEFAULT_INSTANCE;
                }
                builder.setTitleColor(UiUtils.protoColorToArgbInt(primary));
                Color secondary = colorScheme.secondary_;
                if (secondary == null) {
                    secondary = Color.DEFAULT_INSTANCE;
                }
                builder.setTextColor(UiUtils.protoColorToArgbInt(secondary));
                Color background = colorScheme.background_;
                if (background == null) {
                    background = Color.DEFAULT_INSTANCE;
                }
                builder.setBackgroundColor(UiUtils.protoColorToArgbInt(background));
            }
            // Bit 0x20 marks that an action is present; only then do the action colour, button
            // text and listener get set, so tooltips without it have no action button.
            if ((tooltipUi.bitField0_ & 0x20) != 0) {
                if (fragment.theme == Promotion$StylingScheme$Theme.UNSPECIFIED) {
                    Promotion$GeneralPromptUi$Action action = tooltipUi.action_;
                    if (action == null) {
                        action = Promotion$GeneralPromptUi$Action.DEFAULT_INSTANCE;
                    }
                    // Bit 4 of the action marks an explicit text colour. Without it the button
                    // keeps the colour from its layout.
                    if ((action.bitField0_ & 4) != 0) {
                        Promotion$GeneralPromptUi$Action textAction = tooltipUi.action_;
                        if (textAction == null) {
                            textAction = Promotion$GeneralPromptUi$Action.DEFAULT_INSTANCE;
                        }
                        Color actionTextColor = textAction.textColor_;
                        if (actionTextColor == null) {
                            actionTextColor = Color.DEFAULT_INSTANCE;
                        }
                        builder.setActionTextColor(UiUtils.protoColorToArgbInt(actionTextColor));
                    }
                } else if (useDynamicColors && extractColorsIfEnabled != null) {
                    builder.setActionTextColor(((AutoValue_ContextColorExtractor_PaletteColors) extractColorsIfEnabled).onPrimaryColor);
                } else {
                    Promotion$GeneralPromptUi$Action styledAction = tooltipUi.action_;
                    if (styledAction == null) {
                        styledAction = Promotion$GeneralPromptUi$Action.DEFAULT_INSTANCE;
                    }
                    // Uses the action's own styling scheme, not the tooltip's, so the action can
                    // be styled apart from the body; a missing theme here also ends in the catch.
                    Promotion$ColorScheme actionColorScheme = ThemeUtil.findStyleOrThrow(fragment.theme, styledAction.stylingScheme_).color_;
                    if (actionColorScheme == null) {
                        actionColorScheme = Promotion$ColorScheme.DEFAULT_INSTANCE;
                    }
                    Color actionPrimary = actionColorScheme.primary_;
                    if (actionPrimary == null) {
                        actionPrimary = Color.DEFAULT_INSTANCE;
                    }
                    builder.setActionTextColor(UiUtils.protoColorToArgbInt(actionPrimary));
                }
                Promotion$GeneralPromptUi$Action buttonAction = tooltipUi.action_;
                if (buttonAction == null) {
                    buttonAction = Promotion$GeneralPromptUi$Action.DEFAULT_INSTANCE;
                }
                builder.actionText = buttonAction.buttonText_;
                // Listener given both the fragment and the tooltip UI, so the click handler can
                // read the action it belongs to.
                builder.actionListener = new TooltipFragment$$ExternalSyntheticLambda0(fragment, tooltipUi);
            }
            // These three fragment callbacks are set for every tooltip, with or without an action.
            builder.dismissListener = new TooltipFragment$$ExternalSyntheticLambda1(fragment);
            builder.userClickedListener = new TooltipFragment$$ExternalSyntheticLambda2(fragment);
            builder.targetViewClickListener = new TooltipFragment$$ExternalSyntheticLambda3(fragment);
            // The required-property check of the model builder. With the values set above, every
            // test passes here: the target is non-null, dismissal is 2, placement is 1 or 2,
            // alignment is 2, and the width flag is 1.
            if (builder.maxWidthPercentageSetFlag == 1 && builder.targetView != null && builder.tapDismissalType != 0 && builder.placement != 0 && builder.alignment != 0) {
                View modelTargetView = builder.targetView;
                int tapDismissalType = builder.tapDismissalType;
                int placement = builder.placement;
                int alignment = builder.alignment;
                Optional backgroundColor = builder.backgroundColor;
                CharSequence titleText = builder.titleText;
                View.OnClickListener targetViewClickListener = builder.targetViewClickListener;
                CharSequence detailText = builder.detailText;
                // Set to 1 only when an action button gets text and a click handler; it later
                // decides whether the whole tooltip is clickable.
                int actionButtonShown = 0;
                Optional textColor = builder.textColor;
                Optional titleColor = builder.titleColor;
                CharSequence actionText = builder.actionText;
                Optional actionTextColor = builder.actionTextColor;
                // The model is immutable from here on, and the manager reads it by casting back to
                // the AutoValue type.
                AutoValue_TooltipModel tooltipModel = new AutoValue_TooltipModel(modelTargetView, backgroundColor, titleText, targetViewClickListener, detailText, textColor, titleColor, actionText, actionTextColor, builder.actionListener, builder.dismissListener, builder.userClickedListener, tapDismissalType, placement, alignment, builder.maxWidthPercentage);
                fragment.tooltipManager = new TooltipManager(tooltipModel);
                TooltipManager tooltipManager = fragment.tooltipManager;
                View anchorView = ((AutoValue_TooltipModel) tooltipManager.model).targetView;
                // The root view is kept so the position tracker can watch the whole view tree, not
                // just the target.
                tooltipManager.viewTreeRoot = anchorView.getRootView();
                // Inflating through this wrapper makes the layouts resolve their attributes from
                // the tooltip theme, not the host activity theme.
                ContextThemeWrapper themedContext = new ContextThemeWrapper(((AutoValue_TooltipModel) tooltipManager.model).targetView.getContext(), R.style.Theme_GrowthKit_Tooltip);
                View contentView;
                // Picks a layout from which of title, detail and action are non-empty. For
                // example, a title and detail with no action give the title_body layout.
                // Combinations not listed (title with action but no detail, action only, or
                // nothing) fall to the full title_body_button layout.
                if (!TextUtils.isEmpty(((AutoValue_TooltipModel) tooltipManager.model).titleText) && !TextUtils.isEmpty(((AutoValue_TooltipModel) tooltipManager.model).detailText) && !TextUtils.isEmpty(((AutoValue_TooltipModel) tooltipManager.model).actionText)) {
                    contentView = View.inflate(themedContext, R.layout.gm3_tooltip_title_body_button_content_view, null);
                } else if (!TextUtils.isEmpty(((AutoValue_TooltipModel) tooltipManager.model).titleText) && !TextUtils.isEmpty(((AutoValue_TooltipModel) tooltipManager.model).detailText) && TextUtils.isEmpty(((AutoValue_TooltipModel) tooltipManager.model).actionText)) {
                    contentView = View.inflate(themedContext, R.layout.gm3_tooltip_title_body_content_view, null);
                } else if (!TextUtils.isEmpty(((AutoValue_TooltipModel) tooltipManager.model).titleText) && TextUtils.isEmpty(((AutoValue_TooltipModel) tooltipManager.model).detailText) && TextUtils.isEmpty(((AutoValue_TooltipModel) tooltipManager.model).actionText)) {
                    contentView = View.inflate(themedContext, R.layout.gm3_tooltip_title_content_view, null);
                } else if (TextUtils.isEmpty(((AutoValue_TooltipModel) tooltipManager.model).titleText) && !TextUtils.isEmpty(((AutoValue_TooltipModel) tooltipManager.model).detailText) && TextUtils.isEmpty(((AutoValue_TooltipModel) tooltipManager.model).actionText)) {
                    contentView = View.inflate(themedContext, R.layout.gm3_tooltip_body_content_view, null);
                } else if (TextUtils.isEmpty(((AutoValue_TooltipModel) tooltipManager.model).titleText) && !TextUtils.isEmpty(((AutoValue_TooltipModel) tooltipManager.model).detailText) && !TextUtils.isEmpty(((AutoValue_TooltipModel) tooltipManager.model).actionText)) {
                    contentView = View.inflate(themedContext, R.layout.gm3_tooltip_body_button_content_view, null);
                } else {
                    contentView = View.inflate(themedContext, R.layout.gm3_tooltip_title_body_button_content_view, null);
                }
                if (!TextUtils.isEmpty(((AutoValue_TooltipModel) tooltipManager.model).titleText)) {
                    TextView titleView = (TextView) contentView.findViewById(R.id.gm_tooltip_title);
                    // The text colour is applied first and the title colour then overrides it when
                    // present, so the title uses the body colour only when no title colour was
                    // set.
                    if (((AutoValue_TooltipModel) tooltipManager.model).textColor.isPresent()) {
                        titleView.setTextColor(((Integer) ((AutoValue_TooltipModel) tooltipManager.model).textColor.get()).intValue());
                    }
                    if (((AutoValue_TooltipModel) tooltipManager.model).titleColor.isPresent()) {
                        titleView.setTextColor(((Integer) ((AutoValue_TooltipModel) tooltipManager.model).titleColor.get()).intValue());
                    }
                    // Behind this feature flag, the title gets 12dp side and 6dp top/bottom
                    // margins, turned into pixels for the target's display; at density 2.0 that is
                    // about 24px and 12px.
                    if (InAppRendering.setTooltipStyleForGmm()) {
                        ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                        DisplayMetrics displayMetrics = anchorView.getContext().getResources().getDisplayMetrics();
                        int horizontalMargin = UiUtils.dpToPx(displayMetrics, 12);
                        int verticalMargin = UiUtils.dpToPx(displayMetrics, 6);
                        ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                        titleView.setLayoutParams(layoutParams);
                    }
                    // Sets the title text and shows or hides the view to match.
                    UiUtils.setTextAndToggleVisibility(titleView, ((AutoValue_TooltipModel) tooltipManager.model).titleText);
                }
                if (!TextUtils.isEmpty(((AutoValue_TooltipModel) tooltipManager.model).detailText)) {
                    // The detail view uses only the text colour; the title colour never reaches
                    // it.
                    TextView detailView = (TextView) contentView.findViewById(R.id.gm_tooltip_detail);
                    if (((AutoValue_TooltipModel) tooltipManager.model).textColor.isPresent()) {
                        detailView.setTextColor(((Integer) ((AutoValue_TooltipModel) tooltipManager.model).textColor.get()).intValue());
                    }
                    if (InAppRendering.setTooltipStyleForGmm()) {
                        ViewGroup.LayoutParams detailLayoutParams = detailView.getLayoutParams();
                        DisplayMetrics detailDisplayMetrics = anchorView.getContext().getResources().getDisplayMetrics();
                        int detailHorizontalMargin = UiUtils.dpToPx(detailDisplayMetrics, 12);
                        int detailVerticalMargin = UiUtils.dpToPx(detailDisplayMetrics, 6);
                        ((ViewGroup.MarginLayoutParams) detailLayoutParams).setMargins(detailHorizontalMargin, detailVerticalMargin, detailHorizontalMargin, detailVerticalMargin);
                        detailView.setLayoutParams(detailLayoutParams);
                    }
                    UiUtils.setTextAndToggleVisibility(detailView, ((AutoValue_TooltipModel) tooltipManager.model).detailText);
                }
                // The Tooltip must exist before the next steps, because the background colour,
                // button handler and listeners below all go through tooltipManager.tooltip.
                tooltipManager.tooltip = new Tooltip(contentView, anchorView, ((AutoValue_TooltipModel) tooltipManager.model).placement, ((AutoValue_TooltipModel) tooltipManager.model).alignment);
                if (((AutoValue_TooltipModel) tooltipManager.model).backgroundColor.isPresent()) {
                    int containerColor = (Integer) ((AutoValue_TooltipModel) tooltipManager.model).backgroundColor.get();
                    // Applied only when a background colour was set; otherwise the container keeps
                    // its themed default.
                    tooltipManager.tooltip.tooltipView.setContainerBackgroundColor(containerColor);
                }
                if (!TextUtils.isEmpty(((AutoValue_TooltipModel) tooltipManager.model).actionText)) {
                    TextView actionButton = (TextView) contentView.findViewById(R.id.gm_tooltip_action_button);
                    Tooltip tooltip = tooltipManager.tooltip;
                    CharSequence buttonText = ((AutoValue_TooltipModel) tooltipManager.model).actionText;
                    Optional buttonTextColor = ((AutoValue_TooltipModel) tooltipManager.model).actionTextColor;
                    View.OnClickListener buttonListener = ((AutoValue_TooltipModel) tooltipManager.model).actionListener;
                    if (TextUtils.isEmpty(buttonText)) {
                        actionButton.setVisibility(View.GONE);
                    } else {
                        actionButton.setText(buttonText);
                        if (buttonTextColor.isPresent()) {
                            actionButton.setTextColor(((Integer) buttonTextColor.get()).intValue());
                        }
                        // The button's click handler captures the model's action listener, the
                        // button and the tooltip, so the tooltip is in reach when the button is
                        // clicked.
                        actionButton.setOnClickListener(new TooltipManager$$ExternalSyntheticLambda3(buttonListener, actionButton, tooltip));
                        // Darkened tint while the button has focus
                        ColorStateList focusTint = new ColorStateList(new int[][]{new int[]{android.R.attr.state_focused}}, new int[]{android.graphics.Color.argb(51, 0, 0, 0)});
                        int[] accessibilityActionIds = ViewCompat.ACCESSIBILITY_ACTIONS_RESOURCE_IDS;
                        // Tints the button with black at alpha 51 of 255, about 20%, while it has
                        // focus, so keyboard focus on the button is visible.
                        ViewCompat$Api21Impl.setBackgroundTintList(actionButton, focusTint);
                        actionButtonShown = 1;
                    }
                }
                Tooltip shownTooltip = tooltipManager.tooltip;
                TooltipModel shownModel = tooltipManager.model;
                // True here, because tapDismissalType was always set to 2 above.
                boolean dismissWhenTouchedOutside = ((AutoValue_TooltipModel) shownModel).tapDismissalType == 2;
                Tooltip$TooltipView tooltipView = shownTooltip.tooltipView;
                tooltipView.dismissWhenTouchedOutside = dismissWhenTouchedOutside;
                tooltipView.suggestedMaxWidthPercentage = ((AutoValue_TooltipModel) shownModel).maxWidthPercentage;
                // A layout pass is requested only if the view is already on screen, so the new
                // width limit takes effect at once; otherwise the first layout picks it up.
                if (tooltipView.isShown()) {
                    tooltipView.requestLayout();
                }
                // Without an action button the whole tooltip is clickable
                if (actionButtonShown == 0) {
                    tooltipManager.tooltip.tooltipView.setOnClickListener(new TooltipManager$$ExternalSyntheticLambda0(tooltipManager));
                }
                Tooltip dismissTooltip = tooltipManager.tooltip;
                TooltipManager$$ExternalSyntheticLambda1 dismissListener = new TooltipManager$$ExternalSyntheticLambda1(tooltipManager);
                // The dismiss listener is attached only when the tooltip view already has a popup
                // window; if it has none, this step does nothing.
                PopupWindow popupWindow = dismissTooltip.tooltipView.popupWindow;
                if (popupWindow != null) {
                    popupWindow.setOnDismissListener(dismissListener);
                }
                Tooltip clickTooltip = tooltipManager.tooltip;
                TooltipManager$$ExternalSyntheticLambda2 userClickedListener = new TooltipManager$$ExternalSyntheticLambda2(tooltipManager);
                Tooltip$TooltipView clickTooltipView = clickTooltip.tooltipView;
                clickTooltipView.userClickedListener = userClickedListener;
                // The target-view click listener comes from the fragment through the model, so
                // taps on the highlighted view still reach the fragment.
                clickTooltipView.targetViewOnClickListener = ((AutoValue_TooltipModel) tooltipManager.model).targetViewClickListener;
                tooltipManager.targetViewTracker = new ViewPositionTracker(tooltipManager.viewTreeRoot);
                ViewPositionTracker viewPositionTracker = tooltipManager.targetViewTracker;
                // The manager is registered for both callbacks before setTrackingView, so it gets
                // position and tracking changes for the anchor from the start.
                viewPositionTracker.onViewPositionChangedListener = tooltipManager;
                viewPositionTracker.onTrackingViewChangedListener = tooltipManager;
                viewPositionTracker.setTrackingView(anchorView);
                // Behind this flag, the target view gets an accessibility delegate with the
                // headline, or the body if the headline is empty. If both are empty, no delegate
                // is installed.
                if (InAppRendering.enablePromotionsWithAccessibility()) {
                    Optional directDescription;
                    if (!tooltipUi.headlineText_.isEmpty()) {
                        directDescription = Optional.of(tooltipUi.headlineText_);
                    } else if (!tooltipUi.bodyText_.isEmpty()) {
                        directDescription = Optional.of(tooltipUi.bodyText_);
                    } else {
                        directDescription = Absent.INSTANCE;
                    }
                    if (directDescription.isPresent()) {
                        ViewCompat.setAccessibilityDelegate(targetView, new TooltipFragment$2(fragment, directDescription));
                    }
                }
                // SUCCESS is reported only the first time; impressionReported stops a later run on
                // the same fragment from reporting a second impression.
                if (!fragment.impressionReported) {
                    fragment.promotionDisplayEventsListener.onPromotionRenderingCompleteFuture(fragment.promoContext, RenderResult.SUCCESS);
                    fragment.impressionReported = true;
                }
                // Set only on this success path; both failure paths leave it unchanged.
                fragment.showing = true;
                return;
            }
            // Lists each missing property after a space, so a null target with placement 0 gives
            // "Missing required properties: targetView placement".
            StringBuilder sb = new StringBuilder();
            if (builder.targetView == null) {
                sb.append(" targetView");
            }
            if (builder.tapDismissalType == 0) {
                sb.append(" tapDismissalType");
            }
            if (builder.placement == 0) {
                sb.append(" placement");
            }
            if (builder.alignment == 0) {
                sb.append(" alignment");
            }
            if (builder.maxWidthPercentageSetFlag == 0) {
                sb.append(" maxWidthPercentage");
            }
            String missing = String.valueOf(sb.toString());
            throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
        } catch (ThemeUtil$ThemeNotFoundException e) {
            fragment.promotionDisplayEventsListener.onPromotionRenderingCompleteFuture(fragment.promoContext, RenderResult.FAILED_THEME_NOT_FOUND);
            fragment.removeFragment();
        }
    }
}
