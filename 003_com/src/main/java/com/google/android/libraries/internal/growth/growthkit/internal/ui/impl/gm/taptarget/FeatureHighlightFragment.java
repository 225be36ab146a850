/*
 * Turns a growth promotion's tap-target UI into a material feature highlight, hosted as a child
 * fragment. Members are injected in onAttach. onStart then reads the PromoContext and theme number
 * from the arguments and builds a FeatureHighlightController, whose callback
 * getFeatureHighlightCallback exposes. Unless a highlight is already showing, onStart fills a
 * FeatureHighlight$Builder, taking colors from the tap target itself, from the dynamic palette, or
 * from the styling schemes of the selected theme. The builder's values go into an fh_-keyed
 * argument Bundle for the library's FeatureHighlightFragment, which replaces any highlight already
 * on screen. The showing flag survives recreation, and a missing theme removes this fragment and
 * reports a failed render.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.ColorUtils;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.internal.growth.growthkit.inject.FragmentInjector;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListenerFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.RenderResult;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.AutoValue_ContextColorExtractor_PaletteColors;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.BaseModule_Companion_ProvidePromotionDisplayEventsListenerFutureAdapterFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.ContextColorExtractor;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.ContextColorExtractor$PaletteColors;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.ThemeUtil;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.ThemeUtil$ThemeNotFoundException;
import com.google.android.libraries.material.featurehighlight.FeatureHighlight$Builder;
import com.google.android.libraries.material.featurehighlight.FeatureHighlightCallback;
import com.google.android.libraries.material.featurehighlight.FeatureHighlightCallbackProvider;
import com.google.android.libraries.material.featurehighlight.FeatureHighlightStyle;
import com.google.android.libraries.material.featurehighlight.FeatureHighlightView;
import com.google.android.libraries.material.featurehighlight.PulseAnimationType;
import com.google.android.libraries.material.featurehighlight.ViewFinder;
import com.google.android.libraries.notifications.platform.inject.Gnp;
import com.google.android.libraries.notifications.platform.internal.util.ui.UiUtils;
import com.google.android.material.color.DynamicColors;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.identity.growth.proto.Promotion$ColorScheme;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action$ActionType;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$PromoUi$DynamicColorSettings;
import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;
import com.google.identity.growth.proto.Promotion$TapTargetUi;
import com.google.identity.growth.proto.Promotion$TapTargetUi$PulseAnimationType;
import com.google.type.Color;

import java.util.Objects;

import javax.inject.Provider;

/** Fragment that shows a promotion's tap target as a feature highlight. */
public final class FeatureHighlightFragment extends Fragment
    implements FeatureHighlightCallbackProvider {

  /**
   * Logger for the injection failure in onAttach.
   */
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");
  /**
   * Supplies the display-events listener provider that onStart passes into each new
   * FeatureHighlightController.
   */
  public FeatureHighlightControllerFactory controllerFactory;
  /**
   * Creates, from the tap-target UI, the view finder that the builder and the library fragment use
   * to locate the highlighted element.
   */
  public FeatureHighlightViewFinderFactory featureHighlightViewFinderFactory;
  /**
   * Receives the FAILED_THEME_NOT_FOUND render result when a styling scheme lookup throws in
   * onStart.
   */
  public PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener$ar$class_merging;

  /**
   * Set to true once onSaveInstanceState has run.
   */
  public boolean savedState;
  /**
   * True after onStart has finished building the highlight. It is saved under the "showing" key so
   * that a recreated fragment does not add the highlight again.
   */
  private boolean showing;
  /**
   * Replaced on every onStart, so it is null only before the first start.
   */
  public FeatureHighlightController controller = null;

  /**
   * Lets the library highlight reach its callback through this fragment. Returns null until
   * onStart has created the controller.
   */
  @Override
  public FeatureHighlightCallback getFeatureHighlightCallback$ar$ds() {
    return controller != null ? controller.callback : null;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Looks up this class's injector provider from Gnp and injects the public fields. Any
    // exception is only logged as a warning, so attaching still completes, with the fields left as
    // they were.
    try {
      ((FragmentInjector)
              ((Provider)
                      Gnp.get(context)
                          .internalFragmentInjectors()
                          .get(FeatureHighlightFragment.class))
                  .get())
          .inject(this);
    } catch (Exception e) {
      logger
          .atWarning()
          .withCause(e)
          .withInjectedLogSite(
              "com/google/android/libraries/internal/growth/growthkit/internal/ui/impl/gm/taptarget/FeatureHighlightFragment",
              "onAttach",
              114,
              "FeatureHighlightFragment.java")
          .log("Failed to inject members.");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A fresh start has no saved state, so showing starts false. After recreation it takes the
    // value written by onSaveInstanceState.
    showing = (savedInstanceState != null) && savedInstanceState.getBoolean("showing");
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Inflates the host layout with the supplied container as its root.
    return inflater.inflate(R.layout.gm_feature_highlight_fragment, container);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Persists whether the highlight was already handed off; onCreate reads it back.
    outState.putBoolean("showing", showing);
    savedState = true;
  }

  @Override
  public void onStart() {
    super.onStart();
    // The arguments must carry a "promo_context" parcelable and may carry a "theme" number. If
    // there are no arguments at all, the next line throws.
    Bundle arguments = getArguments();

    // The Bundle needs a class loader that knows PromoContext before getParcelable can unmarshal
    // it.
    arguments.setClassLoader(PromoContext.class.getClassLoader());

    PromoContext promoContext = arguments.getParcelable("promo_context");
    // A missing "theme" key falls back to UNSPECIFIED's number, which selects the tap target's own
    // colors below.
    Promotion$StylingScheme$Theme selectedTheme =
        Promotion$StylingScheme$Theme.forNumber(
            arguments.getInt("theme", Promotion$StylingScheme$Theme.UNSPECIFIED.value));

    // The controller is built before the showing check. After recreation, the highlight already on
    // screen can therefore still reach a live callback through getFeatureHighlightCallback.
    // requireNonNull throws if the arguments lacked a promo context.
    controller =
        new FeatureHighlightController(
            Objects.requireNonNull(promoContext),
            ((BaseModule_Companion_ProvidePromotionDisplayEventsListenerFutureAdapterFactory)
                    controllerFactory.promotionDisplayEventsListenerProvider)
                .get());
    // The controller holds this fragment and its own callback. getFeatureHighlightCallback hands
    // that callback out.
    controller.featureHighlightFragment = this;
    controller.callback = new FeatureHighlightController$1(controller);

    if (showing) {
      // No need to recreate the fragment.
      return;
    }

    // An unset ui_ is read as the default PromoUi. That instance has no tap-target template, so
    // the tap target falls back to its default instance as well.
    Promotion$PromoUi promoUi = promoContext.getPromotion().ui_;
    if (promoUi == null) {
      promoUi = Promotion$PromoUi.DEFAULT_INSTANCE;
    }
    // Template case 3 holds the tap target UI.
    Promotion$TapTargetUi tapTargetUi =
        promoUi.uiTemplateCase_ == 3
            ? (Promotion$TapTargetUi) promoUi.uiTemplate_
            : Promotion$TapTargetUi.DEFAULT_INSTANCE;

    // Dynamic color setting 3 turns dynamic colors on.
    boolean useDynamicColors =
        Promotion$PromoUi$DynamicColorSettings.forNumber$ar$edu$b97f03bd_0(
                    promoUi.dynamicColorSettings_)
                == 3
            && DynamicColors.isDynamicColorAvailable();
    Context context = getContext();
    // The palette is read below only when useDynamicColors is true and a theme is selected, and
    // those branches also check it for null.
    ContextColorExtractor$PaletteColors paletteColors =
        ContextColorExtractor.extractColorsIfEnabled$ar$objectUnboxing(
            context, selectedTheme, useDynamicColors);

    try {
      // From here until the transaction, findStyleOrThrow can throw ThemeNotFoundException, which
      // is caught at the end of onStart.
      FeatureHighlightViewFinder viewFinder =
          featureHighlightViewFinderFactory.create(tapTargetUi);

      FeatureHighlight$Builder builder = new FeatureHighlight$Builder(viewFinder);
      // These settings are the same for every tap target: the material style, the growthkit theme
      // overlay and a shadow behind the target.
      builder.featureHighlightStyle = FeatureHighlightStyle.GoogleMaterial;
      builder.themeOverlay = R.style.growthkit_feature_highlight;
      builder.targetShadowEnabled = true;

      // Headline and body text are copied as they are. The colors applied next depend on which of
      // three branches the selected theme and dynamic-color setting choose.
      builder.headerText = tapTargetUi.headlineText_;
      builder.bodyText = tapTargetUi.bodyText_;

      if (selectedTheme == Promotion$StylingScheme$Theme.UNSPECIFIED) {
        // Without a theme, use the colors set directly on the tap target.

        if ((tapTargetUi.bitField0_ & 0x00000001) != 0) {
          // Each tap-target color is applied only when its bit in bitField0_ is set; otherwise the
          // builder keeps its own value. If a bit is set but the message is null,
          // Color.DEFAULT_INSTANCE is used instead.
          Color backgroundColor = tapTargetUi.backgroundColor_;
          builder.outerColor =
              UiUtils.protoColorToArgbInt(
                  backgroundColor == null ? Color.DEFAULT_INSTANCE : backgroundColor);
        }
        if ((tapTargetUi.bitField0_ & 0x00000002) != 0) {
          Color innerColor = tapTargetUi.innerColor_;
          if ((tapTargetUi.bitField0_ & 0x00000004) != 0) {
            Color pulseColor = tapTargetUi.pulseColor_;
            // When both the inner and the pulse color are present, the builder gets an inner and
            // outer pulse pair. With only the inner color, just pulseInnerColor is set and
            // pulseOuterColor keeps the builder's value.
            builder.setPulseColor$ar$ds(
                UiUtils.protoColorToArgbInt(
                    innerColor == null ? Color.DEFAULT_INSTANCE : innerColor),
                UiUtils.protoColorToArgbInt(
                    pulseColor == null ? Color.DEFAULT_INSTANCE : pulseColor));
          } else {
            builder.pulseInnerColor =
                UiUtils.protoColorToArgbInt(
                    innerColor == null ? Color.DEFAULT_INSTANCE : innerColor);
          }
        }
        if ((tapTargetUi.bitField0_ & 0x00000020) != 0) {
          Color elementColor = tapTargetUi.elementColor_;
          builder.targetViewTintColor =
              UiUtils.protoColorToArgbInt(
                  elementColor == null ? Color.DEFAULT_INSTANCE : elementColor);
        }
        if ((tapTargetUi.bitField0_ & 0x00000010) != 0) {
          Color textColor = tapTargetUi.textColor_;
          builder.setBodyTextColor$ar$ds(
              UiUtils.protoColorToArgbInt(textColor == null ? Color.DEFAULT_INSTANCE : textColor));
        }
        if ((tapTargetUi.bitField0_ & 0x00000008) != 0) {
          Color titleColor = tapTargetUi.titleColor_;
          builder.setHeaderTextColor$ar$ds(
              UiUtils.protoColorToArgbInt(
                  titleColor == null ? Color.DEFAULT_INSTANCE : titleColor));
        }
        if ((tapTargetUi.bitField0_ & 0x00000040) != 0) {
          Color scrimColor = tapTargetUi.scrimColor_;
          builder.scrimColor =
              UiUtils.protoColorToArgbInt(
                  scrimColor == null ? Color.DEFAULT_INSTANCE : scrimColor);
        }
      } else {
        // In the dynamic palette branch, both pulse colors come from colorOnColor over
        // surfaceColor3 and primaryColor. They differ only in the last argument: 25 for the inner
        // color and 18 for the outer.
        if (useDynamicColors && paletteColors != null) {
          AutoValue_ContextColorExtractor_PaletteColors palette =
              (AutoValue_ContextColorExtractor_PaletteColors) paletteColors;
          int surfaceColor3 = palette.surfaceColor3;
          int primaryColor = palette.primaryColor;
          int innerPulseColor = UiUtils.colorOnColor(surfaceColor3, primaryColor, 25);
          int outerPulseColor = UiUtils.colorOnColor(surfaceColor3, primaryColor, 18);

          builder.setHeaderTextColor$ar$ds(primaryColor);
          builder.setBodyTextColor$ar$ds(palette.onSurfaceVariantColor);
          builder.outerColor = surfaceColor3;
          builder.scrimColor =
              ColorUtils.setAlphaComponent(
                  context.getColor(R.color.feature_highlight_dynamic_scrim),
                  0x66); // 40% Opacity
          builder.setPulseColor$ar$ds(innerPulseColor, outerPulseColor);

          // The highlighted element is tinted with the primary color only when the tap target asks
          // for recoloring.
          if (tapTargetUi.recolorHighlightedElement_) {
            builder.targetViewTintColor = primaryColor;
          }
        } else {
          // In the theme branch, findStyleOrThrow resolves the tap target's styling scheme for
          // selectedTheme and can throw ThemeNotFoundException. An unset color_ becomes the
          // default scheme.
          Promotion$ColorScheme colorScheme =
              ThemeUtil.findStyleOrThrow(selectedTheme, tapTargetUi.stylingScheme_).color_;
          if (colorScheme == null) {
            colorScheme = Promotion$ColorScheme.DEFAULT_INSTANCE;
          }

          // Primary, secondary and background always set the header text, body text and outer
          // circle. Only the scrim color waits for its bit.
          Color primary = colorScheme.primary_;
          builder.setHeaderTextColor$ar$ds(
              UiUtils.protoColorToArgbInt(primary == null ? Color.DEFAULT_INSTANCE : primary));
          Color secondary = colorScheme.secondary_;
          builder.setBodyTextColor$ar$ds(
              UiUtils.protoColorToArgbInt(secondary == null ? Color.DEFAULT_INSTANCE : secondary));
          Color background = colorScheme.background_;
          builder.outerColor =
              UiUtils.protoColorToArgbInt(background == null ? Color.DEFAULT_INSTANCE : background);
          if ((colorScheme.bitField0_ & 0x00000010) != 0) {
            Color scrim = colorScheme.scrim_;
            builder.scrimColor =
                UiUtils.protoColorToArgbInt(scrim == null ? Color.DEFAULT_INSTANCE : scrim);
          }

          // A second lookup, on the element styling scheme, colors the pulse and the target tint.
          // This lookup can throw the same exception.
          Promotion$ColorScheme elementColorScheme =
              ThemeUtil.findStyleOrThrow(selectedTheme, tapTargetUi.elementStylingScheme_)
                  .color_;
          if (elementColorScheme == null) {
            elementColorScheme = Promotion$ColorScheme.DEFAULT_INSTANCE;
          }

          Color elementEffect = elementColorScheme.effect_;
          // When the element background bit is set, background and effect become the inner and
          // outer pulse colors. Otherwise effect alone becomes the inner pulse color.
          if ((elementColorScheme.bitField0_ & 0x00000004) != 0) {
            Color elementBackground = elementColorScheme.background_;
            builder.setPulseColor$ar$ds(
                UiUtils.protoColorToArgbInt(
                    elementBackground == null ? Color.DEFAULT_INSTANCE : elementBackground),
                UiUtils.protoColorToArgbInt(
                    elementEffect == null ? Color.DEFAULT_INSTANCE : elementEffect));
          } else {
            builder.pulseInnerColor =
                UiUtils.protoColorToArgbInt(
                    elementEffect == null ? Color.DEFAULT_INSTANCE : elementEffect);
          }

          // The element's primary color tints the target only when its bit is set.
          if ((elementColorScheme.bitField0_ & 0x00000001) != 0) {
            Color elementPrimary = elementColorScheme.primary_;
            builder.targetViewTintColor =
                UiUtils.protoColorToArgbInt(
                    elementPrimary == null ? Color.DEFAULT_INSTANCE : elementPrimary);
          }
        }
      }

      // The pulse type and scale apply whichever color branch ran. The proto enum is mapped by
      // ordinal: ordinal 1 gives PULSE, and any other ordinal gives PULSE_WITH_INNER_CIRCLE. An
      // unknown number also gives PULSE_WITH_INNER_CIRCLE, because the null from forNumber is
      // replaced by that value.
      if ((tapTargetUi.bitField0_ & 0x00001000) != 0) {
        Promotion$TapTargetUi$PulseAnimationType type =
            Promotion$TapTargetUi$PulseAnimationType.forNumber(tapTargetUi.pulseAnimationType_);
        builder.pulseAnimationType =
            (type == null ? Promotion$TapTargetUi$PulseAnimationType.PULSE_WITH_INNER_CIRCLE : type)
                        .ordinal()
                    == 1
                ? PulseAnimationType.PULSE
                : PulseAnimationType.PULSE_WITH_INNER_CIRCLE;
      }
      if ((tapTargetUi.bitField0_ & 0x00002000) != 0) {
        // elementScale_ is passed through unchanged. Without its bit, the builder's own
        // targetScale stays.
        builder.targetScale = tapTargetUi.elementScale_;
      }

      // A dismiss button is configured only when an action is present and its type is
      // ACTION_DISMISS or ACTION_ACKNOWLEDGE. An unknown type number becomes ACTION_UNKNOWN and,
      // like every other type, adds no button.
      if ((tapTargetUi.bitField0_ & 0x00000400) != 0) {
        Promotion$GeneralPromptUi$Action action = tapTargetUi.action_;
        if (action == null) {
          action = Promotion$GeneralPromptUi$Action.DEFAULT_INSTANCE;
        }

        Promotion$GeneralPromptUi$Action$ActionType actionType =
            Promotion$GeneralPromptUi$Action$ActionType.forNumber(action.actionType_);
        if (actionType == null) {
          actionType = Promotion$GeneralPromptUi$Action$ActionType.ACTION_UNKNOWN;
        }
        boolean isDismissAction =
            Promotion$GeneralPromptUi$Action$ActionType.ACTION_DISMISS.equals(actionType)
                || Promotion$GeneralPromptUi$Action$ActionType.ACTION_ACKNOWLEDGE.equals(
                    actionType);
        if (isDismissAction) {
          // The button text comes straight from the action. The alignments 1 and 0 are written
          // into the arguments unchanged.
          builder.dismissActionText = action.buttonText_;
          builder.dismissActionTextAlignment = 1;
          builder.dismissActionButtonAlignment = 0;

          // The dismiss colors follow the same three-way choice as the highlight colors above.
          if (selectedTheme == Promotion$StylingScheme$Theme.UNSPECIFIED) {
            // Without a theme, no dismiss color is set unless the action has its own text color or
            // the tap target has a text color. The action's color wins. For example, with only the
            // tap target's text color set, the button text matches the body text. The ripple color
            // needs its own action bit.
            if ((action.bitField0_ & 0x00000004) != 0
                || (tapTargetUi.bitField0_ & 0x00000010) != 0) {
              if ((action.bitField0_ & 0x00000004) != 0) {
                Color actionTextColor = action.textColor_;
                builder.setDismissActionTextColor$ar$ds(
                    UiUtils.protoColorToArgbInt(
                        actionTextColor == null ? Color.DEFAULT_INSTANCE : actionTextColor));
              } else {
                Color textColor = tapTargetUi.textColor_;
                builder.setDismissActionTextColor$ar$ds(
                    UiUtils.protoColorToArgbInt(
                        textColor == null ? Color.DEFAULT_INSTANCE : textColor));
              }
              if ((action.bitField0_ & 0x00000008) != 0) {
                Color touchFeedbackColor = action.touchFeedbackColor_;
                builder.setDismissActionRippleColor$ar$ds(
                    UiUtils.protoColorToArgbInt(
                        touchFeedbackColor == null ? Color.DEFAULT_INSTANCE : touchFeedbackColor));
              }
            }
          } else {
            // In the palette branch, the button gets primary-colored text, an outline-colored
            // stroke and a surfaceColor4 background. Its ripple comes from colorOnColor over
            // surfaceColor3 and surfaceColor4 with 25.
            if (useDynamicColors && paletteColors != null) {
              AutoValue_ContextColorExtractor_PaletteColors palette =
                  (AutoValue_ContextColorExtractor_PaletteColors) paletteColors;
              int surfaceColor3 = palette.surfaceColor3;
              int surfaceColor4 = palette.surfaceColor4;
              builder.setDismissActionTextColor$ar$ds(palette.primaryColor);
              builder.setDismissActionRippleColor$ar$ds(
                  UiUtils.colorOnColor(surfaceColor3, surfaceColor4, 25));
              builder.setDismissActionStrokeColor$ar$ds(palette.outlineColor);
              builder.setDismissActionButtonBackgroundColor$ar$ds(surfaceColor4);
            } else {
              // The action's own styling scheme is looked up for the theme, so a missing match
              // here also ends in the catch below. Primary and effect always set the text and
              // ripple colors; outline and background are applied only when their bits are set.
              Promotion$ColorScheme colorScheme =
                  ThemeUtil.findStyleOrThrow(selectedTheme, action.stylingScheme_).color_;
              if (colorScheme == null) {
                colorScheme = Promotion$ColorScheme.DEFAULT_INSTANCE;
              }

              Color primary = colorScheme.primary_;
              builder.setDismissActionTextColor$ar$ds(
                  UiUtils.protoColorToArgbInt(primary == null ? Color.DEFAULT_INSTANCE : primary));
              Color effect = colorScheme.effect_;
              builder.setDismissActionRippleColor$ar$ds(
                  UiUtils.protoColorToArgbInt(effect == null ? Color.DEFAULT_INSTANCE : effect));

              if ((colorScheme.bitField0_ & 0x00000020) != 0) {
                Color outline = colorScheme.outline_;
                builder.setDismissActionStrokeColor$ar$ds(
                    UiUtils.protoColorToArgbInt(
                        outline == null ? Color.DEFAULT_INSTANCE : outline));
              }

              if ((colorScheme.bitField0_ & 0x00000004) != 0) {
                Color background = colorScheme.background_;
                builder.setDismissActionButtonBackgroundColor$ar$ds(
                    UiUtils.protoColorToArgbInt(
                        background == null ? Color.DEFAULT_INSTANCE : background));
              }
            }
          }
        }
      }

      // Copies every builder field into a local. The locals are then written into the argument
      // Bundle under the fh_ keys that the library's FeatureHighlightFragment reads.
      ViewFinder targetViewFinder = builder.targetViewFinder;
      int targetViewTintColor = builder.targetViewTintColor;
      CharSequence headerText = builder.headerText;
      ColorStateList headerTextColor = builder.headerTextColor;
      CharSequence bodyText = builder.bodyText;
      ColorStateList bodyTextColor = builder.bodyTextColor;
      CharSequence dismissActionText = builder.dismissActionText;
      ColorStateList dismissActionTextColor = builder.dismissActionTextColor;
      ColorStateList dismissActionRippleColor = builder.dismissActionRippleColor;
      ColorStateList dismissActionStrokeColor = builder.dismissActionStrokeColor;
      int dismissActionTextAlignment = builder.dismissActionTextAlignment;
      int dismissActionButtonAlignment = builder.dismissActionButtonAlignment;
      ColorStateList dismissActionButtonBackgroundColor =
          builder.dismissActionButtonBackgroundColor;
      int outerColor = builder.outerColor;
      int pulseInnerColor = builder.pulseInnerColor;
      int pulseOuterColor = builder.pulseOuterColor;
      int scrimColor = builder.scrimColor;
      float targetScale = builder.targetScale;
      boolean targetShadowEnabled = builder.targetShadowEnabled;
      PulseAnimationType pulseAnimationType = builder.pulseAnimationType;
      FeatureHighlightStyle featureHighlightStyle = builder.featureHighlightStyle;
      int themeOverlay = builder.themeOverlay;

      // The highlight is added only while this fragment is attached and not being removed, because
      // it goes into this fragment's child fragment manager. showing is still set below in either
      // case.
      if (this.isAdded() && !this.isRemoving()) {
        Bundle args = new Bundle();

        // ViewFinder
        args.putParcelable("fh_view_finder", targetViewFinder);

        // Target view tint color
        args.putInt("fh_target_view_tint_color", targetViewTintColor);

        // Confining view id
        args.putInt("fh_confining_view_id", android.R.id.content);

        // Header text
        args.putCharSequence("fh_header_text", headerText);
        // The zero values for text sizes, appearances and alignments, here and below, are fixed
        // for every promotion and written exactly as given.
        args.putInt("fh_header_text_size_res", 0);
        args.putInt("fh_header_text_appearance", 0);
        args.putParcelable("fh_header_text_color", headerTextColor);
        args.putInt("fh_header_text_alignment", 0);

        // Body text
        args.putCharSequence("fh_body_text", bodyText);
        args.putInt("fh_body_text_size_res", 0);
        args.putInt("fh_body_text_appearance", 0);
        args.putParcelable("fh_body_text_color", bodyTextColor);
        args.putInt("fh_body_text_alignment", 0);

        // Dismiss text
        args.putCharSequence("fh_dismiss_action_text", dismissActionText);
        args.putInt("fh_dismiss_action_text_appearance", 0);
        args.putParcelable("fh_dismiss_action_text_color", dismissActionTextColor);
        args.putParcelable("fh_dismiss_action_ripple_color", dismissActionRippleColor);
        args.putParcelable("fh_dismiss_action_stroke_color", dismissActionStrokeColor);
        args.putInt("fh_dismiss_action_text_alignment", dismissActionTextAlignment);
        args.putInt("fh_dismiss_action_button_alignment", dismissActionButtonAlignment);
        args.putParcelable(
            "fh_dismiss_action_button_background_color", dismissActionButtonBackgroundColor);

        // Colors
        args.putInt("fh_outer_color", outerColor);
        args.putInt("fh_pulse_inner_color", pulseInnerColor);
        args.putInt("fh_pulse_outer_color", pulseOuterColor);
        args.putInt("fh_scrim_color", scrimColor);
        args.putInt("fh_target_text_color", 0);

        // Images
        args.putInt("fh_target_drawable", 0);
        args.putInt("fh_target_drawable_color", 0);
        args.putBoolean("fh_target_shadow_enabled", targetShadowEnabled);
        args.putFloat("fh_target_scale", targetScale);

        // Tasks & callback
        args.putString("fh_callback_id", null);
        args.putString("fh_task_tag", null);

        // Text offsets
        args.putInt("fh_vertical_offset_res", 0);
        args.putInt("fh_horizontal_offset_res", 0);
        args.putInt("fh_center_threshold_res", 0);

        // Task & display timing
        args.putBoolean("fh_task_complete_on_tap", true);
        // The duration of -1, tap-to-complete and both dismiss gestures are fixed for every
        // promotion.
        args.putLong("fh_duration", -1L);
        args.putBoolean("fh_pin_to_closest_vertical_edge", false);
        args.putBoolean("fh_swipe_to_dismiss_enabled", true);
        args.putBoolean("fh_tap_to_dismiss_enabled", true);

        args.putInt("fh_text_vertical_gravity_hint", 0);
        // Content descriptions
        args.putCharSequence("fh_content_description", null);

        args.putSerializable("fh_pulse_animation_type", pulseAnimationType);
        args.putSerializable("fh_feature_highlight_style", featureHighlightStyle);

        args.putInt("fh_theme_overlay", themeOverlay);

        com.google.android.libraries.material.featurehighlight.FeatureHighlightFragment fragment =
            new com.google.android.libraries.material.featurehighlight.FeatureHighlightFragment();

        fragment.setArguments(args);

        FragmentActivity targetFragmentActivity = getActivity();
        FragmentManager targetFragmentManager = getChildFragmentManager();

        if (!fragment.isAdded()) {
          // showState 1 is set on the new library fragment before any transaction adds it.
          fragment.showState = 1;

          FragmentTransaction transaction = targetFragmentManager.beginTransaction();

          // Fails fast when there is no activity.
          targetFragmentActivity.getClass();

          // Any highlight already on screen is found through the activity's featurehighlight_view,
          // whose tag holds the library fragment that owns it.
          View existingFeatureHighlightView =
              targetFragmentActivity.findViewById(R.id.featurehighlight_view);
          Fragment existingFragment = null;
          FragmentManager fragmentManager = null;
          if (existingFeatureHighlightView instanceof FeatureHighlightView) {
            existingFragment =
                (com.google.android.libraries.material.featurehighlight.FeatureHighlightFragment)
                    existingFeatureHighlightView.getTag(R.id.featurehighlight_view_tag_fragment);
          }

          if (existingFragment != null) {
            fragmentManager = existingFragment.getFragmentManager();
          }
          if (existingFragment != null && fragmentManager != null) {
            // If the existing highlight lives in the same child manager, its removal rides in the
            // same transaction as the add. Otherwise it is removed and flushed on its own manager
            // with executePendingTransactions, so it is already gone before the new one is
            // committed.
            if (fragmentManager == targetFragmentManager) {
              transaction.remove(existingFragment);
            } else {
              // Remove the existing highlight from its own manager first.
              FragmentTransaction fragmentManagerTransaction = fragmentManager.beginTransaction();
              fragmentManagerTransaction.remove(existingFragment);
              fragmentManagerTransaction.commit();
              fragmentManager.executePendingTransactions();
            }
          }
          // The library fragment is added without a container, tagged with its class name, to this
          // fragment's child manager.
          transaction.add(fragment, "com.google.android.libraries.material.featurehighlight.FeatureHighlightFragment");

          // commitAllowingStateLoss does not throw when the host's state has already been saved.
          transaction.commitAllowingStateLoss();
        }
      }

      // Marks the highlight as handed off, so a recreated fragment skips this whole build in
      // onStart.
      showing = true;
    } catch (ThemeUtil$ThemeNotFoundException e) {
      // A missing theme or styling scheme abandons the promotion. This fragment is removed, and
      // the listener gets FAILED_THEME_NOT_FOUND for the same promo context.
      removeFragment();
      promotionDisplayEventsListener$ar$class_merging.onPromotionRenderingCompleteFuture(
          promoContext, RenderResult.FAILED_THEME_NOT_FOUND);
    }
  }

  /**
   * Removes this fragment through its own fragment manager. It does nothing while the activity is
   * gone or finishing, or while this fragment is not added or is already being removed.
   */
  public final void removeFragment() {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }

    if (!isAdded() || isRemoving()) {
      return;
    }

    FragmentManager fragmentManager = getFragmentManager();
    if (fragmentManager != null) {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.remove(this);
      // State loss is allowed so that removal does not throw when the host's state has already
      // been saved.
      transaction.commitAllowingStateLoss();
    }
  }
}
