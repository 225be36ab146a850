/*
 * Turns a promo's general prompt description into either an AppCompatDialog or a Material
 * BottomSheetDialog, filling in text, buttons, colors and an optional remote image, then sizing
 * the result to the window. Both build and handleConfigChange go through getGeneralPromptUi and
 * createContentView, then handleLayout, which waits for the activity's content view to have a
 * height before calling handleDialogLayoutAndDimensions. That last step caps the pane's height and
 * width, may turn a too-wide row of buttons into a column, and may move the title and body, or the
 * large image and content, into a scroll view when they don't fit. The buttonsSpacing field is
 * written by createContentView and read during layout, so content creation must come before
 * layout.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat$Api21Impl;
import androidx.core.widget.NestedScrollView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.DialogBuilder;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromoDialog;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.AutoValue_ContextColorExtractor_PaletteColors;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.ContextColorExtractor;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.ContextColorExtractor$PaletteColors;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.ThemeUtil;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.ThemeUtil$ThemeNotFoundException;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.dialogs.MaxDimensionsLinearLayout;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.dialogs.RoundedCornersImageView;
import com.google.android.libraries.notifications.platform.internal.util.platform.SdkUtils;
import com.google.android.libraries.notifications.platform.internal.util.ui.UiUtils;
import com.google.android.libraries.notifications.platform.media.AutoValue_GnpMedia$Builder;
import com.google.android.libraries.notifications.platform.media.GnpMedia;
import com.google.android.libraries.notifications.platform.media.impl.glide.GlideMediaManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.color.DynamicColors;
import com.google.identity.growth.proto.Promotion$ColorScheme;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action$ActionStyle;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$ActionAlignment;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$ActionLayout;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$GraphicElement;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Style;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$TextSize;
import com.google.identity.growth.proto.Promotion$ImageScheme;
import com.google.identity.growth.proto.Promotion$PermissionPromptUi;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$PromoUi$DynamicColorSettings;
import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;
import com.google.protobuf.Internal$ProtobufList;
import com.google.type.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance can serve many dialogs; its only mutable state is buttonsSpacing, which each
 * createContentView call overwrites.
 */
public final class GMDialogBuilder implements DialogBuilder {
    /**
     * Used for the dialog background drawable, window elevation, icon padding and image size
     * lookups; activity resources are used for the other dimensions.
     */
    private final Context applicationContext;
    /**
     * Pixel gap between buttons, read from resources in createContentView and reused when
     * handleDialogLayoutAndDimensions restacks the buttons; it stays 0 until a content view has
     * been created.
     */
    private int buttonsSpacing;
    /**
     * Loads the prompt image into the dialog's ImageView through its fetcher and request manager.
     */
    private final GlideMediaManager gnpMediaManager;

    public GMDialogBuilder(Context applicationContext, GlideMediaManager gnpMediaManager) {
        this.applicationContext = applicationContext;
        this.gnpMediaManager = gnpMediaManager;
    }

    /**
     * Returns the tallest the content pane may be: windowHeight minus the space reserved around
     * the dialog. A bottom sheet reserves its top margin plus the bottom navigation bar and cutout
     * inset; any other dialog reserves the dialog margin twice, once above and once below.
     * Example: a 2000 px window with a dialog margin that resolves to 24 px gives 2000 - (24 + 24)
     * = 1952.
     */
    public static final int calculateDialogMaxHeight$ar$ds(Activity activity, boolean isBottomSheet, int windowHeight) {
        int reservedHeight;
        if (isBottomSheet) {
            int topMargin = activity.getResources().getDimensionPixelOffset(R.dimen.growthkit_bottom_sheet_top_margin);
            // Leave room for the navigation bar and display cutout at the bottom of the screen.
            int bottomInset;
            // From Android R on, the inset comes from the current window metrics and ignores
            // visibility, so a hidden navigation bar still reserves its height.
            if (SdkUtils.isAtLeastR()) {
                bottomInset = activity.getWindowManager().getCurrentWindowMetrics().getWindowInsets()
                        .getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout()).bottom;
            } else {
                // Before R, the stable bottom inset of the content view's root insets is used,
                // with zero when there is no content view or it reports no root insets.
                View rootView = activity.findViewById(android.R.id.content);
                if (rootView != null) {
                    WindowInsets rootWindowInsets = rootView.getRootWindowInsets();
                    if (rootWindowInsets != null) {
                        bottomInset = rootWindowInsets.getStableInsetBottom();
                    } else {
                        bottomInset = 0;
                    }
                } else {
                    bottomInset = 0;
                }
            }
            reservedHeight = topMargin + bottomInset;
        } else {
            int dialogMargin = activity.getResources().getDimensionPixelOffset(R.dimen.growthkit_dialog_margin);
            reservedHeight = dialogMargin + dialogMargin;
        }
        return windowHeight - reservedHeight;
    }

    /**
     * Width in pixels for layout: the configuration's screenWidthDp converted with the activity's
     * display metrics, or defaultWidth when configuration is null, as on the first build, where
     * the content view's measured width is passed in.
     */
    public static int getWindowWidth(Activity activity, Configuration configuration, int defaultWidth) {
        if (configuration != null) {
            return UiUtils.dpToPx(activity.getResources().getDisplayMetrics(), configuration.screenWidthDp);
        }
        return defaultWidth;
    }

    /**
     * Height counterpart of getWindowWidth: screenHeightDp converted to pixels, or defaultHeight
     * when no configuration is given.
     */
    public static int getWindowHeight(Activity activity, Configuration configuration, int defaultHeight) {
        if (configuration != null) {
            return UiUtils.dpToPx(activity.getResources().getDisplayMetrics(), configuration.screenHeightDp);
        }
        return defaultHeight;
    }

    /**
     * Makes part of a container scrollable by moving views into a vertical column inside an
     * inflated NestedScrollView and inserting that scroll view as the container's first child.
     * With isLargeImage the container is the whole dialog pane: the image and the content move
     * into the scroll column, and the button pane is pulled out of the content and appended below
     * it, so the buttons stay visible while the rest scrolls. Otherwise the container is the
     * content view and only the title and body scroll, while its remaining children, such as the
     * button pane, stay after the scroll view.
     */
    private static void wrapContentInScrollView(ViewGroup contentContainerView, boolean isLargeImage) {
        NestedScrollView scrollView = (NestedScrollView) LayoutInflater.from(contentContainerView.getContext()).inflate(R.layout.gm_dialog_scrollview, contentContainerView, false);
        scrollView.setScrollbarFadingEnabled(true);
        LinearLayout linearLayout = new LinearLayout(contentContainerView.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        if (isLargeImage) {
            View imageView = contentContainerView.findViewById(R.id.gm_dialog_image);
            ViewGroup contentView = (ViewGroup) contentContainerView.findViewById(R.id.gm_dialog_content);
            View buttonPane = contentContainerView.findViewById(R.id.gm_dialog_button_pane);
            // The content's side and bottom padding move to the button pane, which now ends the
            // dialog, and the content drops its bottom padding so no gap remains between the
            // scrolled content and the buttons.
            buttonPane.setPadding(contentView.getPaddingLeft(), 0, contentView.getPaddingRight(), contentView.getPaddingBottom());
            // Each view is detached before being added elsewhere, because addView throws
            // IllegalStateException for a view that still has a parent.
            contentView.removeView(buttonPane);
            contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), 0);
            contentContainerView.removeView(imageView);
            contentContainerView.removeView(contentView);
            linearLayout.addView(imageView);
            linearLayout.addView(contentView);
            contentContainerView.addView(buttonPane);
        } else {
            View titleView = contentContainerView.findViewById(R.id.gm_dialog_title);
            View bodyView = contentContainerView.findViewById(R.id.gm_dialog_body);
            contentContainerView.removeView(titleView);
            contentContainerView.removeView(bodyView);
            linearLayout.addView(titleView);
            linearLayout.addView(bodyView);
        }
        // The inner column is full width and as tall as its content.
        scrollView.addView(linearLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Index 0 puts the scroll view above whatever stays in the container, and height 0 with
        // weight 1 lets it take only the space left over by the other children, so it shrinks and
        // scrolls instead of pushing them out.
        contentContainerView.addView(scrollView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
    }

    /**
     * Sets gravity through the view's LinearLayout.LayoutParams; the cast throws
     * ClassCastException unless the view sits in a LinearLayout. setLayoutParams is called again
     * so that the change triggers a new layout pass.
     */
    private static void setViewGravity(View contentContainerView, int gravity) {
        LinearLayout.LayoutParams gravityLayoutParams = (LinearLayout.LayoutParams) contentContainerView.getLayoutParams();
        gravityLayoutParams.gravity = gravity;
        contentContainerView.setLayoutParams(gravityLayoutParams);
    }

    /**
     * Resets each button's margins to suit the pane's orientation. In a row, every button but the
     * last gets an end margin of buttonsSpacing; in a column, every button but the last gets a
     * bottom margin. Start and top margins are cleared in both cases. Example with three buttons
     * and spacing 8: a row gets end margins 8, 8, 0 and a column gets bottom margins 8, 8, 0.
     * Every child must carry MarginLayoutParams.
     */
    private static void setButtonsSpacing(boolean useVerticalSpacing, LinearLayout buttonPane, int buttonsSpacing) {
        for (int i = 0; i < buttonPane.getChildCount(); i++) {
            View view = buttonPane.getChildAt(i);
            boolean isLast = i == buttonPane.getChildCount() + -1;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.setMarginEnd(!useVerticalSpacing && !isLast ? buttonsSpacing : 0);
            layoutParams.setMarginStart(0);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = !useVerticalSpacing || isLast ? 0 : buttonsSpacing;
        }
    }

    /**
     * Column form of setButtonsSpacing.
     */
    private static void setButtonsVerticalSpacing(LinearLayout buttonPane, int buttonsSpacing) {
        setButtonsSpacing(true, buttonPane, buttonsSpacing);
    }

    /**
     * Shared layout entry for build and handleConfigChange. The content view's current width and
     * height serve as defaults, and getWindowWidth and getWindowHeight replace them with the
     * configured screen size when a configuration is given.
     */
    private final void handleLayout(Activity activity, Dialog dialog, Configuration configuration, Promotion$GeneralPromptUi generalPromptUi, View contentView) {
        View rootView = activity.findViewById(android.R.id.content);
        int height = rootView.getHeight();
        int width = rootView.getWidth();
        if (height == 0) {
            // The activity is not laid out yet; retry once it has been measured.
            rootView.post(new GMDialogBuilder$$ExternalSyntheticLambda0(this, dialog, generalPromptUi, activity, contentView, configuration, rootView));
            return;
        }
        handleDialogLayoutAndDimensions(dialog, generalPromptUi, activity, contentView, getWindowWidth(activity, configuration, width), getWindowHeight(activity, configuration, height));
    }

    /**
     * Sizes the dialog and decides where scrolling goes, in this order: cap the pane's height,
     * compute the dialog width and apply it to the window for a plain dialog or to the pane's
     * maxWidth for a bottom sheet, turn the buttons into a column if a row is wider than the width
     * inside the side padding, then measure the content and choose what scrolls. The content view
     * must come from createContentView, which builds the button pane and sets buttonsSpacing.
     */
    public final void handleDialogLayoutAndDimensions(Dialog dialog, Promotion$GeneralPromptUi generalPromptUi, Activity activity, View contentView, int windowWidth, int windowHeight) {
        boolean hasLargeImage = hasLargeImage(generalPromptUi);
        MaxDimensionsLinearLayout contentPane = (MaxDimensionsLinearLayout) contentView.findViewById(R.id.gm_dialog_container);
        boolean isBottomSheet = dialog instanceof BottomSheetDialog;
        int maxHeight = calculateDialogMaxHeight$ar$ds(activity, isBottomSheet, windowHeight);
        contentPane.maxHeight = maxHeight;
        contentPane.requestLayout();
        float windowWidthFloat = windowWidth;
        int dialogWidth = 0;
        if (isBottomSheet) {
            float density = activity.getResources().getDisplayMetrics().density;
            // A bottom sheet spans the window up to 640 dp, with the dp value truncated to an int
            // before the cap. Example: a 2400 px window at density 3.0 is 800 dp, which is capped
            // to 640, giving 640 × 3.0 = 1920 px.
            dialogWidth = (int) (Math.min((int) (windowWidthFloat / density), 640) * density);
        } else {
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            float windowWidthDp = windowWidthFloat / displayMetrics.density;
            // Width buckets: 0 = compact (< 600dp), 1 = medium (< 840dp), 2 = expanded.
            int dialogWidthBucket;
            // Example: a 2100 px window at density 3.0 is 700 dp, so it falls in bucket 1 and gets
            // the medium width resource.
            if (windowWidthDp < 600.0f) {
                dialogWidthBucket = 0;
            } else if (windowWidthDp < 840.0f) {
                dialogWidthBucket = 1;
            } else {
                dialogWidthBucket = 2;
            }
            int dialogWidth2 = dialogWidthBucket != 1 ? dialogWidthBucket != 2 ? activity.getResources().getDimensionPixelOffset(R.dimen.growthkit_dialog_width_compact) : activity.getResources().getDimensionPixelOffset(R.dimen.growthkit_dialog_width_expanded) : activity.getResources().getDimensionPixelOffset(R.dimen.growthkit_dialog_width_medium);
            int dimensionPixelOffset = activity.getResources().getDimensionPixelOffset(R.dimen.growthkit_dialog_margin);
            // The bucket width shrinks if needed to keep the dialog margin on both sides; for
            // example, a 1000 px window with a 24 px margin allows at most 952 px.
            dialogWidth = Math.min(dialogWidth2, windowWidth - (dimensionPixelOffset + dimensionPixelOffset));
        }
        if (!isBottomSheet) {
            // For a plain dialog the width goes on the window, copying the current attributes so
            // that only the width and height change; the height wraps the content.
            if (dialog.getWindow() != null) {
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = dialogWidth;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(layoutParams);
            }
        } else {
            // For a bottom sheet the width limit goes on the content pane instead, and the
            // FrameLayout from wrapInFrameLayoutAndCenter centers it.
            contentPane.maxWidth = dialogWidth;
            contentPane.requestLayout();
        }
        int dimensionPixelOffset2 = activity.getResources().getDimensionPixelOffset(R.dimen.growthkit_dialog_content_side_padding);
        // Width left for the text and buttons once the side padding is removed on both sides.
        int contentWidth = dialogWidth - (dimensionPixelOffset2 + dimensionPixelOffset2);
        ViewGroup contentView2 = (ViewGroup) contentView.findViewById(R.id.gm_dialog_content);
        LinearLayout buttonPane = (LinearLayout) contentView2.findViewById(R.id.gm_dialog_button_pane);
        // Only horizontal panes with two or more buttons are checked. UNSPECIFIED gives the
        // buttons' natural width. If that is wider than contentWidth, the pane is stacked.
        if (buttonPane.getChildCount() > 1 && buttonPane.getOrientation() == LinearLayout.HORIZONTAL) {
            buttonPane.measure(View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.UNSPECIFIED));
            if (buttonPane.getMeasuredWidth() > contentWidth) {
                // Buttons don't fit side by side: stack them vertically in reverse order.
                buttonPane.setOrientation(LinearLayout.VERTICAL);
                View[] horizontalChildren = new View[buttonPane.getChildCount()];
                for (int i = 0; i < horizontalChildren.length; i++) {
                    // Removing index 0 each time collects the children in their current order.
                    horizontalChildren[i] = buttonPane.getChildAt(0);
                    buttonPane.removeViewAt(0);
                }
                // Re-adding each child at index 0 reverses the order: the row [B, A] becomes the
                // column [A, B]. Because createContentView fills a row in reverse, the first
                // action ends up on top.
                for (int i2 = 0; i2 < horizontalChildren.length; i2++) {
                    buttonPane.addView(horizontalChildren[i2], 0);
                }
                // The new column takes the same spacing stored by createContentView and is
                // centered horizontally.
                setButtonsVerticalSpacing(buttonPane, this.buttonsSpacing);
                setViewGravity(buttonPane, Gravity.CENTER_HORIZONTAL);
            }
        }
        // The width is capped at contentWidth and the height is unbounded, so contentHeight is the
        // full natural height.
        contentView2.measure(View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.UNSPECIFIED));
        // The natural height of the title, body and button pane together at the content width.
        int contentHeight = contentView2.getMeasuredHeight();
        // With a large image, the image gets whatever height the content leaves, and scrolling is
        // used only when that is less than the minimum image height.
        if (hasLargeImage) {
            LinearLayout buttonPane2 = (LinearLayout) contentView2.findViewById(R.id.gm_dialog_button_pane);
            buttonPane2.measure(View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.UNSPECIFIED));
            int buttonPaneHeight = buttonPane2.getMeasuredHeight();
            ImageView imageView = (ImageView) contentView.findViewById(R.id.gm_dialog_image);
            int availableHeight = maxHeight - contentHeight;
            int minimumImageHeight = imageView.getContext().getResources().getDimensionPixelOffset(R.dimen.growthkit_dialog_large_image_min_height);
            // If at least the minimum image height is left, the image is capped at the leftover
            // height and nothing scrolls.
            if (availableHeight >= minimumImageHeight) {
                imageView.setMaxHeight(availableHeight);
                return;
            }
            // Example: maxHeight 1800, contentHeight 1500 and a 400 px minimum leave only 300 px.
            // With a 150 px button pane, the image cap becomes max(400, (1800 - 150) × 0.5) = 825,
            // and the image and content scroll above the buttons.
            imageView.setMaxHeight(Math.max(minimumImageHeight, (int) ((maxHeight - buttonPaneHeight) * 0.5)));
            wrapContentInScrollView(contentPane, true);
            return;
        }
        // For graphic value 2, createContentView inflated gm3_dialog_with_icon, and the content
        // gets extra top padding here. contentHeight was measured before this padding was added,
        // so the padding and the content's top margin are added to it separately when testing for
        // overflow.
        int iconPaddingHeight = 0;
        if ((generalPromptUi.bitField0_ & 256) != 0 && Promotion$GeneralPromptUi$GraphicElement.forNumber$ar$edu$67471a8e_0(generalPromptUi.promptGraphic_) == 2) {
            iconPaddingHeight = applicationContext.getResources().getDimensionPixelOffset(R.dimen.growthkit_gm3_dialog_icon_padding);
            contentView2.setPadding(contentView2.getPaddingLeft(), contentView2.getPaddingTop() + iconPaddingHeight, contentView2.getPaddingRight(), contentView2.getPaddingBottom());
            iconPaddingHeight += ((ViewGroup.MarginLayoutParams) contentView2.getLayoutParams()).topMargin;
        }
        if (iconPaddingHeight + contentHeight > maxHeight) {
            // In this case only the title and body scroll, and the button pane stays below the
            // scroll view.
            wrapContentInScrollView(contentView2, false);
        }
    }

    /**
     * Centers the content horizontally, so a content pane narrower than the sheet
     * because of its maxWidth sits in the middle.
     */
    private static FrameLayout wrapInFrameLayoutAndCenter(View view) {
        FrameLayout frameLayout = new FrameLayout(view.getContext());
        frameLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        return frameLayout;
    }

    /**
     * True only when bit 256 of bitField0_ is set and the prompt graphic value is 3. The result
     * picks the large-image handling in both createContentView and
     * handleDialogLayoutAndDimensions.
     */
    private static final boolean hasLargeImage(Promotion$GeneralPromptUi generalPromptUi) {
        if ((generalPromptUi.bitField0_ & 256) != 0 && Promotion$GeneralPromptUi$GraphicElement.forNumber$ar$edu$67471a8e_0(generalPromptUi.promptGraphic_) == 3) {
            return true;
        }
        return false;
    }

    /**
     * Builds the dialog for one promo. Returns null when createContentView returns null because a
     * theme lookup failed, or when the style is neither 5 nor 7; an unset style of 0 is treated as
     * 1, so it also gives null. getGeneralPromptUi throws IllegalArgumentException for an
     * unsupported template, and that exception is not caught here. The returned PromoDialog
     * carries the buttons in action order.
     */
    @Override // com.google.android.libraries.internal.growth.growthkit.internal.ui.DialogBuilder
    public final PromoDialog build(Activity activity, Promotion$PromoUi promoUi, Promotion$StylingScheme$Theme promotionTheme, Runnable onShowCallback) {
        List<Button> dialogButtons = new ArrayList<>();
        Promotion$GeneralPromptUi generalPromptUi = getGeneralPromptUi(promoUi);
        View contentView = createContentView(activity, promoUi, promotionTheme, generalPromptUi, dialogButtons);
        if (contentView == null) {
            return null;
        }
        int style = Promotion$GeneralPromptUi$Style.forNumber$ar$edu$317ad392_0(generalPromptUi.style_);
        if (style == 0) {
            style = 1;
        }
        AppCompatDialog dialog;
        // The switch is on style - 1, so case 4 is style 5 and case 6 is style 7.
        switch (style - 1) {
            case 4:
                // The plain dialog's window gets the full background drawable and elevation from
                // applicationContext. Touches outside the dialog don't cancel it, and
                // onShowCallback is run through a show listener.
                dialog = new AppCompatDialog(activity, R.style.Theme_GrowthKit_Dialog);
                dialog.getWindow().setBackgroundDrawable(this.applicationContext.getDrawable(R.drawable.gm_dialog_full_background));
                View decorView = dialog.getWindow().getDecorView();
                float elevation = this.applicationContext.getResources().getDimension(R.dimen.growthkit_dialog_elevation);
                ViewCompat$Api21Impl.setElevation(decorView, elevation);
                dialog.setContentView(contentView);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnShowListener(new GMDialogBuilder$$ExternalSyntheticLambda1(onShowCallback));
                break;
            case 6:
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.Theme_GrowthKit_BottomSheetDialog);
                // The content is wrapped in a FrameLayout so that the width-capped pane is
                // centered in the sheet. The sheet's show listener also receives the sheet and the
                // activity.
                bottomSheetDialog.setContentView(wrapInFrameLayoutAndCenter(contentView));
                bottomSheetDialog.setOnShowListener(new GMDialogBuilder$$ExternalSyntheticLambda2(bottomSheetDialog, activity, onShowCallback));
                dialog = bottomSheetDialog;
                break;
            default:
                return null;
        }
        // A null configuration means the sizes come from the activity's content view, and layout
        // is posted for later if that view has no height yet.
        handleLayout(activity, dialog, null, generalPromptUi, contentView);
        return new PromoDialog(dialog, dialogButtons);
    }

    /**
     * Rebuilds the content of an existing dialog after a configuration change. The dialog is kept,
     * and a freshly inflated content view with new buttons replaces the old one. Returns null when
     * activity or dialog is null or when a theme lookup fails. The given configuration's screen
     * size, instead of the content view's measured size, drives the layout. A bottom sheet gets
     * the centering wrapper again so it matches build.
     */
    @Override // com.google.android.libraries.internal.growth.growthkit.internal.ui.DialogBuilder
    public final PromoDialog handleConfigChange(Activity activity, Dialog dialog, Promotion$PromoUi promoUi, Promotion$StylingScheme$Theme promotionTheme, Configuration configuration) {
        if (activity == null || dialog == null) {
            return null;
        }
        List<Button> dialogButtons = new ArrayList<>();
        Promotion$GeneralPromptUi generalPromptUi = getGeneralPromptUi(promoUi);
        View contentView = createContentView(activity, promoUi, promotionTheme, generalPromptUi, dialogButtons);
        if (contentView == null) {
            return null;
        }
        if (dialog instanceof BottomSheetDialog) {
            dialog.setContentView(wrapInFrameLayoutAndCenter(contentView));
        } else {
            dialog.setContentView(contentView);
        }
        handleLayout(activity, dialog, configuration, generalPromptUi, contentView);
        return new PromoDialog(dialog, dialogButtons);
    }

    /**
     * Inflates and fills the content view; as side effects, it sets buttonsSpacing and appends one
     * button per action to dialogButtons. Any ThemeNotFoundException from
     * ThemeUtil.findStyleOrThrow makes it return null, and because the image load comes after the
     * try block, no load starts in that case.
     */
    private final View createContentView(Activity activity, Promotion$PromoUi promoUi, Promotion$StylingScheme$Theme promotionTheme, Promotion$GeneralPromptUi generalPromptUi, List<Button> dialogButtons) {
        View contentView;
        String imageUrl;
        try {
            int dynamicColorSettings = Promotion$PromoUi$DynamicColorSettings.forNumber$ar$edu$b97f03bd_0(promoUi.dynamicColorSettings_);
            if (dynamicColorSettings == 0) {
                dynamicColorSettings = 1;
            }
            LayoutInflater inflater = LayoutInflater.from(activity);
            int promptGraphic = Promotion$GeneralPromptUi$GraphicElement.forNumber$ar$edu$67471a8e_0(generalPromptUi.promptGraphic_);
            if (promptGraphic == 0) {
                promptGraphic = 1;
            }
            // Graphic value 2 inflates gm3_dialog_with_icon; every other value, including an unset
            // one, inflates gm_dialog_with_image. With a null parent, the root's layout attributes
            // take effect only once the view is placed in the dialog.
            contentView = inflater.inflate(promptGraphic - 1 != 1 ? R.layout.gm_dialog_with_image : R.layout.gm3_dialog_with_icon, null);
            TextView titleView = (TextView) contentView.findViewById(R.id.gm_dialog_title);
            TextView bodyView = (TextView) contentView.findViewById(R.id.gm_dialog_body);
            LinearLayout buttonPane = (LinearLayout) contentView.findViewById(R.id.gm_dialog_button_pane);
            titleView.setText(generalPromptUi.headlineText_);
            bodyView.setText(generalPromptUi.bodyText_);
            // The headline size is applied only when bit 8 is set. TextSize ordinal 1 selects
            // Subhead1, and anything else, including an unrecognized number mapped to
            // TEXT_SIZE_UNKNOWN, selects Headline6.
            if ((generalPromptUi.bitField0_ & 8) != 0) {
                Promotion$GeneralPromptUi$TextSize headlineSize = Promotion$GeneralPromptUi$TextSize.forNumber(generalPromptUi.headlineSize_);
                if ((headlineSize == null ? Promotion$GeneralPromptUi$TextSize.TEXT_SIZE_UNKNOWN : headlineSize).ordinal() != 1) {
                    titleView.setTextAppearance(R.style.Style_GrowthKit_Headline6);
                } else {
                    titleView.setTextAppearance(R.style.Style_GrowthKit_Subhead1);
                }
            }
            if (hasLargeImage(generalPromptUi)) {
                // Round only the top corners of the large image.
                float cornerRadius = activity.getResources().getDimension(R.dimen.growthkit_dialog_corner_radius);
                ((RoundedCornersImageView) contentView.findViewById(R.id.gm_dialog_image)).setCornerRadii(cornerRadius, cornerRadius, 0.0f, 0.0f);
            }
            // The graphic is read again without the 0-to-1 mapping, so both an unset value and
            // value 1 left-align the title.
            int titleGraphic = Promotion$GeneralPromptUi$GraphicElement.forNumber$ar$edu$67471a8e_0(generalPromptUi.promptGraphic_);
            if (titleGraphic == 0 || titleGraphic == 1) {
                setViewGravity(titleView, Gravity.START);
            }
            // Dynamic colors are used only for setting value 3, and only when DynamicColors
            // reports them as available; an unset value of 0 was turned into 1 above and so does
            // not enable them.
            boolean useDynamicColors = dynamicColorSettings == 3 && DynamicColors.isDynamicColorAvailable();
            ContextColorExtractor$PaletteColors paletteColors = ContextColorExtractor.extractColorsIfEnabled$ar$objectUnboxing(activity, promotionTheme, useDynamicColors);
            Promotion$GeneralPromptUi$ActionLayout actionLayout = Promotion$GeneralPromptUi$ActionLayout.forNumber(generalPromptUi.actionLayout_);
            if (actionLayout == null) {
                actionLayout = Promotion$GeneralPromptUi$ActionLayout.UNKNOWN_LAYOUT;
            }
            // Each action's button is colored by one of three paths. With no theme, it keeps the
            // layout's own colors. With dynamic colors and a palette, it takes the palette's
            // primary and onPrimary colors. Otherwise it takes colors from the action's styling
            // scheme in the theme. Action style 2 selects the highlighted layout in the first two
            // paths; in the third, a background color in the scheme does.
            for (Promotion$GeneralPromptUi$Action action : generalPromptUi.userAction_) {
                Button button;
                if (promotionTheme == Promotion$StylingScheme$Theme.UNSPECIFIED) {
                    int actionStyle = Promotion$GeneralPromptUi$Action$ActionStyle.forNumber$ar$edu$500dfe33_0(action.style_);
                    if (actionStyle != 2) {
                        button = (Button) inflater.inflate(R.layout.gm_dialog_button, buttonPane, false);
                    } else {
                        button = (Button) inflater.inflate(R.layout.gm_dialog_highlighted_button, buttonPane, false);
                    }
                } else if (useDynamicColors && paletteColors != null) {
                    int actionStyle = Promotion$GeneralPromptUi$Action$ActionStyle.forNumber$ar$edu$500dfe33_0(action.style_);
                    if (actionStyle != 2) {
                        button = (Button) inflater.inflate(R.layout.gm_dialog_button, buttonPane, false);
                        button.setTextColor(((AutoValue_ContextColorExtractor_PaletteColors) paletteColors).primaryColor);
                    } else {
                        button = (Button) inflater.inflate(R.layout.gm_dialog_highlighted_button, buttonPane, false);
                        ColorStateList backgroundTint = ColorStateList.valueOf(((AutoValue_ContextColorExtractor_PaletteColors) paletteColors).primaryColor);
                        ViewCompat$Api21Impl.setBackgroundTintList(button, backgroundTint);
                        button.setTextColor(((AutoValue_ContextColorExtractor_PaletteColors) paletteColors).onPrimaryColor);
                    }
                } else {
                    // findStyleOrThrow may throw ThemeNotFoundException, which the catch below
                    // turns into a null content view.
                    Promotion$ColorScheme colorScheme = ThemeUtil.findStyleOrThrow(promotionTheme, action.stylingScheme_).color_;
                    if (colorScheme == null) {
                        colorScheme = Promotion$ColorScheme.DEFAULT_INSTANCE;
                    }
                    if ((colorScheme.bitField0_ & 4) != 0) {
                        // A background color is set: use the highlighted button tinted with it.
                        button = (Button) inflater.inflate(R.layout.gm_dialog_highlighted_button, buttonPane, false);
                        Color background = colorScheme.background_;
                        if (background == null) {
                            background = Color.DEFAULT_INSTANCE;
                        }
                        ColorStateList backgroundTint = ColorStateList.valueOf(UiUtils.protoColorToArgbInt(background));
                        ViewCompat$Api21Impl.setBackgroundTintList(button, backgroundTint);
                    } else {
                        button = (Button) inflater.inflate(R.layout.gm_dialog_button, buttonPane, false);
                    }
                    // The text color comes from the scheme's primary color in both branches, and a
                    // missing color becomes Color.DEFAULT_INSTANCE.
                    Color primary = colorScheme.primary_;
                    if (primary == null) {
                        primary = Color.DEFAULT_INSTANCE;
                    }
                    button.setTextColor(UiUtils.protoColorToArgbInt(primary));
                }
                button.setText(action.buttonText_);
                // The action proto is stored as a tag so it can be read back from the button
                // later.
                button.setTag(R.id.growthkit_view_dialog_action_tag, action);
                // dialogButtons keeps the actions' order whatever order the pane shows them in.
                dialogButtons.add(button);
                // A VERTICAL layout appends the buttons in action order; any other layout inserts
                // each one at index 0, so a row shows them reversed. For example, actions A and B
                // become [B, A], which puts the first action at the end side.
                if (actionLayout == Promotion$GeneralPromptUi$ActionLayout.VERTICAL) {
                    buttonPane.addView(button);
                } else {
                    buttonPane.addView(button, 0);
                }
            }
            // Stored on the instance so that handleDialogLayoutAndDimensions can reuse it when it
            // turns a row into a column.
            buttonsSpacing = activity.getResources().getDimensionPixelOffset(R.dimen.growthkit_button_spacing);
            Promotion$GeneralPromptUi$ActionLayout paneLayout = Promotion$GeneralPromptUi$ActionLayout.forNumber(generalPromptUi.actionLayout_);
            // ActionLayout ordinal 1 gives a column; any other value, including an unknown number,
            // gives a row.
            if ((paneLayout == null ? Promotion$GeneralPromptUi$ActionLayout.UNKNOWN_LAYOUT : paneLayout).ordinal() != 1) {
                buttonPane.setOrientation(LinearLayout.HORIZONTAL);
                setButtonsSpacing(false, buttonPane, buttonsSpacing);
            } else {
                buttonPane.setOrientation(LinearLayout.VERTICAL);
                setButtonsVerticalSpacing(buttonPane, buttonsSpacing);
            }
            Promotion$GeneralPromptUi$ActionAlignment actionAlignment = Promotion$GeneralPromptUi$ActionAlignment.forNumber(generalPromptUi.actionAlignment_);
            // ActionAlignment ordinal 2 centers the button pane; every other value, including an
            // unknown number, aligns it to the end.
            setViewGravity(buttonPane, (actionAlignment == null ? Promotion$GeneralPromptUi$ActionAlignment.UNKNOWN_ALIGNMENT : actionAlignment).ordinal() != 2 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
            // backgroundViews collects the views whose backgrounds are tinted below. Style 5 adds
            // the full background, style 7 adds the top background plus bottom-sheet elevation,
            // and other styles add nothing, so no tint is applied for them.
            List<View> backgroundViews = new ArrayList<>();
            int style = Promotion$GeneralPromptUi$Style.forNumber$ar$edu$317ad392_0(generalPromptUi.style_);
            if (style == 0) {
                style = 1;
            }
            if (style - 1 != 4) {
                if (style - 1 == 6) {
                    contentView.setBackgroundResource(R.drawable.gm_dialog_top_background);
                    backgroundViews.add(contentView);
                    float elevation = activity.getResources().getDimension(R.dimen.growthkit_bottom_sheet_elevation);
                    ViewCompat$Api21Impl.setElevation(contentView, elevation);
                }
            } else {
                contentView.setBackgroundResource(R.drawable.gm_dialog_full_background);
                backgroundViews.add(contentView);
            }
            // With no theme, the title, body and backgrounds keep the layout's colors.
            if (promotionTheme != Promotion$StylingScheme$Theme.UNSPECIFIED) {
                if (useDynamicColors && paletteColors != null) {
                    titleView.setTextColor(((AutoValue_ContextColorExtractor_PaletteColors) paletteColors).onSurfaceColor);
                    bodyView.setTextColor(((AutoValue_ContextColorExtractor_PaletteColors) paletteColors).onSurfaceVariantColor);
                    for (View backgroundView : backgroundViews) {
                        backgroundView.getBackground().setTint(((AutoValue_ContextColorExtractor_PaletteColors) paletteColors).surfaceColor3);
                    }
                } else {
                    // This uses the prompt's own styling scheme: primary colors the title,
                    // secondary colors the body, and background tints each collected background. A
                    // failed lookup makes the whole method return null.
                    Promotion$ColorScheme colorScheme = ThemeUtil.findStyleOrThrow(promotionTheme, generalPromptUi.stylingScheme_).color_;
                    if (colorScheme == null) {
                        colorScheme = Promotion$ColorScheme.DEFAULT_INSTANCE;
                    }
                    Color primary = colorScheme.primary_;
                    titleView.setTextColor(UiUtils.protoColorToArgbInt(primary == null ? Color.DEFAULT_INSTANCE : primary));
                    Color secondary = colorScheme.secondary_;
                    bodyView.setTextColor(UiUtils.protoColorToArgbInt(secondary == null ? Color.DEFAULT_INSTANCE : secondary));
                    Color background = colorScheme.background_;
                    int backgroundColor = UiUtils.protoColorToArgbInt(background == null ? Color.DEFAULT_INSTANCE : background);
                    for (View backgroundView : backgroundViews) {
                        backgroundView.getBackground().setTint(backgroundColor);
                    }
                }
            }
            // An empty URL means no image. With no theme, the URL comes from the prompt when
            // imageCase_ is 5; otherwise it comes from the theme's image scheme when its
            // sourceCase_ is 1. Every other case leaves it empty.
            imageUrl = "";
            if (promotionTheme == Promotion$StylingScheme$Theme.UNSPECIFIED) {
                if (generalPromptUi.imageCase_ == 5) {
                    imageUrl = (String) generalPromptUi.image_;
                }
            } else {
                Promotion$ImageScheme imageScheme = ThemeUtil.findStyleOrThrow(promotionTheme, generalPromptUi.stylingScheme_).image_;
                if (imageScheme == null) {
                    imageScheme = Promotion$ImageScheme.DEFAULT_INSTANCE;
                }
                if (imageScheme.sourceCase_ == 1) {
                    imageUrl = (String) imageScheme.source_;
                }
            }
        } catch (ThemeUtil$ThemeNotFoundException e) {
            return null;
        }
        // TextUtils.isEmpty treats null and "" alike, so either one skips the load.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageView imageView = (ImageView) contentView.findViewById(R.id.gm_dialog_image);
            Context applicationContext = this.applicationContext;
            int imageWidth = Util.getImageWidth(generalPromptUi, applicationContext);
            int imageHeight = Util.getImageHeight(generalPromptUi, applicationContext);
            GlideMediaManager mediaManager = gnpMediaManager;
            // The media request carries the URL and the width and height from Util for this
            // prompt, with no account name and both boolean options off.
            AutoValue_GnpMedia$Builder mediaBuilder = GnpMedia.builder$ar$class_merging$15dcae98_0();
            mediaBuilder.accountName = null;
            mediaBuilder.setUrl$ar$class_merging$924d76c4_0$ar$ds(imageUrl);
            mediaBuilder.setWidth$ar$class_merging$ar$ds(imageWidth);
            mediaBuilder.setHeight$ar$class_merging$ar$ds(imageHeight);
            mediaBuilder.setShouldAuthenticateFifeUrls$ar$class_merging$ar$ds(false);
            mediaBuilder.setShouldApplyFifeOptions$ar$class_merging$ar$ds(false);
            GnpMedia media = mediaBuilder.build();
            mediaManager.glideMediaFetcher.loadMediaToView$ar$class_merging(mediaManager.mediaRequestManager$ar$class_merging, imageView, media);
        }
        return contentView;
    }

    /**
     * Extracts the general prompt from the promo. Template case 2 holds it directly. Case 6 holds
     * a permission prompt whose warmup prompt is used, or the default instance when that is unset.
     * Any other case throws IllegalArgumentException, which neither build nor handleConfigChange
     * catches.
     */
    private static final Promotion$GeneralPromptUi getGeneralPromptUi(Promotion$PromoUi promoUi) {
        int uiTemplateCase = promoUi.uiTemplateCase_;
        if (uiTemplateCase == 2) {
            return (Promotion$GeneralPromptUi) promoUi.uiTemplate_;
        }
        if (uiTemplateCase != 6) {
            throw new IllegalArgumentException("PromoUi can't be built using a DialogBuilder.");
        }
        Promotion$GeneralPromptUi warmupPromptUi = ((Promotion$PermissionPromptUi) promoUi.uiTemplate_).warmupPromptUi_;
        return warmupPromptUi == null ? Promotion$GeneralPromptUi.DEFAULT_INSTANCE : warmupPromptUi;
    }
}
