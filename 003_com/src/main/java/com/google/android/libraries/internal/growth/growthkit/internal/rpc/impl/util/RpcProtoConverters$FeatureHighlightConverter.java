/*
 * Copies a FeatureHighlight notification message, with its nested FeatureEducation, ack button and
 * color schemes, into a Promotion$TapTargetUi builder, one destination field per method. Each
 * method reads the source and swaps in default instances for null sub-messages. It then calls
 * copyOnWrite on the target builder before it writes a field of builder.instance and sets that
 * field's bit in bitField0_. Color schemes pass through the shared COLOR_SCHEME_CONVERTER into
 * StylingScheme builders tagged LIGHT or DARK, and the ack button's user action passes through
 * ACTION_TYPE_CONVERTER. Three methods write the destination target oneof under different cases,
 * and the source oneof's case decides which one writes.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.identity.growth.proto.Promotion$ColorScheme;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action$ActionType;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action$Builder;
import com.google.identity.growth.proto.Promotion$StylingScheme;
import com.google.identity.growth.proto.Promotion$StylingScheme$Builder;
import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;
import com.google.identity.growth.proto.Promotion$TapTargetUi;
import com.google.identity.growth.proto.Promotion$TapTargetUi$Builder;
import com.google.notifications.platform.common.ButtonAction$UserAction;
import com.google.notifications.platform.common.ColorScheme;
import com.google.notifications.platform.common.FeatureEducation;
import com.google.notifications.platform.common.FeatureEducation$AckButton;
import com.google.notifications.platform.common.FeatureHighlight;
import com.google.notifications.platform.common.FeatureHighlight$PulseAnimationType;
import com.google.type.Color;
import com.google.type.LocalizedText;

/**
 * Converts a {@link FeatureHighlight} into the fields of a {@link Promotion$TapTargetUi}.
 *
 * <p>Each {@code apply_<field>} method fills one destination field; unset sub-messages of the
 * source are read as their default instances.
 */
final class RpcProtoConverters$FeatureHighlightConverter
    extends AutoConverter_RpcProtoConverters_FeatureHighlightConverter {
  /**
   * Turns a notifications ColorScheme into a Promotion$ColorScheme. Every styling scheme built
   * below, whether for the highlight, the highlighted element or the ack button, gets its palette
   * through this one shared instance.
   */
  static final Converter COLOR_SCHEME_CONVERTER = new RpcProtoConverters$ColorSchemeConverter();

  static final Converter PULSE_ANIMATION_TYPE_CONVERTER =
      new RpcProtoConverters$PulseAnimationTypeConverter();

  /**
   * Maps a ButtonAction$UserAction to the Promotion action type stored on the tap target's action.
   * apply_action hands it USER_ACTION_UNSPECIFIED when the logged number has no enum constant, so
   * it never receives null.
   */
  static final Converter ACTION_TYPE_CONVERTER = new RpcProtoConverters$ActionTypeConverter();

  public RpcProtoConverters$FeatureHighlightConverter() {}

  @Override
  public final void apply_bodyText(FeatureHighlight highlight, Promotion$TapTargetUi$Builder builder) {
    FeatureEducation featureEducation = highlight.featureEducation_;
    LocalizedText bodyText =
        (featureEducation == null ? FeatureEducation.DEFAULT_INSTANCE : featureEducation).bodyText_;
    String text = (bodyText == null ? LocalizedText.DEFAULT_INSTANCE : bodyText).text_;
    // copyOnWrite must come before each direct write to builder.instance, so that the change lands
    // on the builder's own mutable message and not on one an earlier build already returned.
    builder.copyOnWrite();
    Promotion$TapTargetUi ui = (Promotion$TapTargetUi) builder.instance;
    // The presence bit and the value are written together. With apply_headlineText also run,
    // bitField0_ would contain 0x100 | 0x200 = 0x300.
    ui.bitField0_ |= 0x200;
    ui.bodyText_ = text;
  }

  @Override
  public final void apply_backgroundColor(FeatureHighlight highlight, Promotion$TapTargetUi$Builder builder) {
    FeatureEducation featureEducation = highlight.featureEducation_;
    ColorScheme lightTheme =
        (featureEducation == null ? FeatureEducation.DEFAULT_INSTANCE : featureEducation).lightTheme_;
    Color backgroundColor = (lightTheme == null ? ColorScheme.DEFAULT_INSTANCE : lightTheme).background_;
    // A light theme that is set can still lack a background, so null is replaced by the default
    // Color and never stored.
    if (backgroundColor == null) {
      backgroundColor = Color.DEFAULT_INSTANCE;
    }

    builder.copyOnWrite();
    Promotion$TapTargetUi ui = (Promotion$TapTargetUi) builder.instance;
    ui.backgroundColor_ = backgroundColor;
    ui.bitField0_ |= 1;
  }

  @Override
  public final void apply_elementColor(FeatureHighlight highlight, Promotion$TapTargetUi$Builder builder) {
    ColorScheme elementLightTheme = highlight.highlightedElementLightTheme_;
    // Bit 1 marks an explicitly set primary color.
    if (((elementLightTheme == null ? ColorScheme.DEFAULT_INSTANCE : elementLightTheme).bitField0_ & 1) != 0) {
      ColorScheme lightTheme = highlight.highlightedElementLightTheme_;
      Color primaryColor = (lightTheme == null ? ColorScheme.DEFAULT_INSTANCE : lightTheme).primary_;
      if (primaryColor == null) {
        primaryColor = Color.DEFAULT_INSTANCE;
      }
      builder.copyOnWrite();
      Promotion$TapTargetUi ui = (Promotion$TapTargetUi) builder.instance;
      ui.elementColor_ = primaryColor;
      ui.bitField0_ |= 0x20;
    }
  }

  @Override
  public final void apply_elementName(FeatureHighlight highlight, Promotion$TapTargetUi$Builder builder) {
    FeatureEducation featureEducation = highlight.featureEducation_;
    if ((featureEducation == null ? FeatureEducation.DEFAULT_INSTANCE : featureEducation).targetCase_ == 6) {
      FeatureEducation education = highlight.featureEducation_;
      if (education == null) {
        education = FeatureEducation.DEFAULT_INSTANCE;
      }
      String elementName;
      if (education.targetCase_ == 6) {
        // The String cast relies on source case 6 carrying a string value.
        elementName = (String) education.target_;
      } else {
        elementName = "";
      }
      builder.copyOnWrite();
      Promotion$TapTargetUi ui = (Promotion$TapTargetUi) builder.instance;
      ui.targetCase_ = 1;
      ui.target_ = elementName;
    }
  }

  @Override
  public final void apply_elementTag(FeatureHighlight highlight, Promotion$TapTargetUi$Builder builder) {
    FeatureEducation featureEducation = highlight.featureEducation_;
    if ((featureEducation == null ? FeatureEducation.DEFAULT_INSTANCE : featureEducation).targetCase_ == 7) {
      FeatureEducation education = highlight.featureEducation_;
      if (education == null) {
        education = FeatureEducation.DEFAULT_INSTANCE;
      }
      String tag;
      if (education.targetCase_ == 7) {
        tag = (String) education.target_;
      } else {
        tag = "";
      }
      builder.copyOnWrite();
      Promotion$TapTargetUi ui = (Promotion$TapTargetUi) builder.instance;
      ui.targetCase_ = 10;
      ui.target_ = tag;
    }
  }

  @Override
  public final void apply_innerColor(FeatureHighlight highlight, Promotion$TapTargetUi$Builder builder) {
    FeatureHighlight$PulseAnimationType pulseType =
        FeatureHighlight$PulseAnimationType.forNumber(highlight.pulseAnimationType_);
    if ((pulseType == null ? FeatureHighlight$PulseAnimationType.PULSE_ANIMATION_TYPE_UNSPECIFIED : pulseType)
        .equals(FeatureHighlight$PulseAnimationType.PULSE_WITH_INNER_CIRCLE)) {
      ColorScheme elementLightTheme = highlight.highlightedElementLightTheme_;
      Color innerColor =
          (elementLightTheme == null ? ColorScheme.DEFAULT_INSTANCE : elementLightTheme).background_;
      if (innerColor == null) {
        innerColor = Color.DEFAULT_INSTANCE;
      }
      builder.copyOnWrite();
      Promotion$TapTargetUi ui = (Promotion$TapTargetUi) builder.instance;
      ui.innerColor_ = innerColor;
      ui.bitField0_ |= 2;
    }
  }

  @Override
  public final void apply_pulseColor(FeatureHighlight highlight, Promotion$TapTargetUi$Builder builder) {
    ColorScheme elementLightTheme = highlight.highlightedElementLightTheme_;
    // Bit 8 marks an explicitly set effect color.
    if (((elementLightTheme == null ? ColorScheme.DEFAULT_INSTANCE : elementLightTheme).bitField0_ & 8) != 0) {
      ColorScheme lightTheme = highlight.highlightedElementLightTheme_;
      Color pulseColor = (lightTheme == null ? ColorScheme.DEFAULT_INSTANCE : lightTheme).effect_;
      if (pulseColor == null) {
        pulseColor = Color.DEFAULT_INSTANCE;
      }
      builder.copyOnWrite();
      Promotion$TapTargetUi ui = (Promotion$TapTargetUi) builder.instance;
      ui.pulseColor_ = pulseColor;
      ui.bitField0_ |= 4;
    }
  }

  @Override
  public final void apply_scrimColor(FeatureHighlight highlight, Promotion$TapTargetUi$Builder builder) {
    FeatureEducation featureEducation = highlight.featureEducation_;
    ColorScheme lightTheme =
        (featureEducation == null ? FeatureEducation.DEFAULT_INSTANCE : featureEducation).lightTheme_;
    // Bit 0x10 marks an explicitly set scrim color.
    if (((lightTheme == null ? ColorScheme.DEFAULT_INSTANCE : lightTheme).bitField0_ & 0x10) != 0) {
      FeatureEducation education = highlight.featureEducation_;
      ColorScheme theme =
          (education == null ? FeatureEducation.DEFAULT_INSTANCE : education).lightTheme_;
      Color scrim = (theme == null ? ColorScheme.DEFAULT_INSTANCE : theme).scrim_;
      if (scrim == null) {
        scrim = Color.DEFAULT_INSTANCE;
      }
      builder.copyOnWrite();
      Promotion$TapTargetUi ui = (Promotion$TapTargetUi) builder.instance;
      ui.scrimColor_ = scrim;
      ui.bitField0_ |= 0x40;
    }
  }

  @Override
  public final void apply_stylingScheme(FeatureHighlight highlight, Promotion$TapTargetUi$Builder builder) {
    FeatureEducation featureEducation = highlight.featureEducation_;
    // Bit 4 marks a set light theme on the feature education.
    if (((featureEducation == null ? FeatureEducation.DEFAULT_INSTANCE : featureEducation).bitField0_ & 4) != 0) {
      Promotion$StylingScheme$Builder schemeBuilder =
          (Promotion$StylingScheme$Builder) Promotion$StylingScheme.DEFAULT_INSTANCE.createBuilder();
      FeatureEducation education = highlight.featureEducation_;
      ColorScheme lightTheme =
          (education == null ? FeatureEducation.DEFAULT_INSTANCE : education).lightTheme_;
      Promotion$ColorScheme colorScheme =
          (Promotion$ColorScheme) COLOR_SCHEME_CONVERTER.convert(
              lightTheme == null ? ColorScheme.DEFAULT_INSTANCE : lightTheme);
      schemeBuilder.copyOnWrite();
      Promotion$StylingScheme scheme = (Promotion$StylingScheme) schemeBuilder.instance;
      scheme.color_ = colorScheme;
      scheme.bitField0_ |= 2;
      schemeBuilder.copyOnWrite();
      scheme = (Promotion$StylingScheme) schemeBuilder.instance;
      // theme_ is an int field, so the enum's numeric value is stored and not the constant.
      scheme.theme_ = Promotion$StylingScheme$Theme.LIGHT.value;
      scheme.bitField0_ |= 1;
      // The filled scheme builder itself is handed over, after both of its fields are written.
      builder.addStylingScheme$ar$ds$dd469537_0(schemeBuilder);
    }

    FeatureEducation featureEducationDark = highlight.featureEducation_;
    // Bit 8 marks a set dark theme on the feature education.
    if (((featureEducationDark == null ? FeatureEducation.DEFAULT_INSTANCE : featureEducationDark).bitField0_ & 8) != 0) {
      Promotion$StylingScheme$Builder schemeBuilder =
          (Promotion$StylingScheme$Builder) Promotion$StylingScheme.DEFAULT_INSTANCE.createBuilder();
      FeatureEducation education = highlight.featureEducation_;
      ColorScheme darkTheme =
          (education == null ? FeatureEducation.DEFAULT_INSTANCE : education).darkTheme_;
      Promotion$ColorScheme colorScheme =
          (Promotion$ColorScheme) COLOR_SCHEME_CONVERTER.convert(
              darkTheme == null ? ColorScheme.DEFAULT_INSTANCE : darkTheme);
      schemeBuilder.copyOnWrite();
      Promotion$StylingScheme scheme = (Promotion$StylingScheme) schemeBuilder.instance;
      scheme.color_ = colorScheme;
      scheme.bitField0_ |= 2;
      schemeBuilder.copyOnWrite();
      scheme = (Promotion$StylingScheme) schemeBuilder.instance;
      scheme.theme_ = Promotion$StylingScheme$Theme.DARK.value;
      scheme.bitField0_ |= 1;
      builder.addStylingScheme$ar$ds$dd469537_0(schemeBuilder);
    }
  }

  @Override
  public final void apply_action(FeatureHighlight highlight, Promotion$TapTargetUi$Builder builder) {
    Promotion$GeneralPromptUi$Action$Builder actionBuilder =
        (Promotion$GeneralPromptUi$Action$Builder) Promotion$GeneralPromptUi$Action.DEFAULT_INSTANCE.createBuilder();

    FeatureEducation featureEducation = highlight.featureEducation_;
    FeatureEducation$AckButton ackButton =
        (featureEducation == null ? FeatureEducation.DEFAULT_INSTANCE : featureEducation).ackButton_;
    // userActionToLog_ is a raw enum number. forNumber returns null for numbers without a
    // constant, and that case is mapped to USER_ACTION_UNSPECIFIED before conversion.
    ButtonAction$UserAction userAction = ButtonAction$UserAction.forNumber(
        (ackButton == null ? FeatureEducation$AckButton.DEFAULT_INSTANCE : ackButton).userActionToLog_);
    Promotion$GeneralPromptUi$Action$ActionType actionType =
        (Promotion$GeneralPromptUi$Action$ActionType) ACTION_TYPE_CONVERTER.convert(
            userAction == null ? ButtonAction$UserAction.USER_ACTION_UNSPECIFIED : userAction);
    actionBuilder.copyOnWrite();
    Promotion$GeneralPromptUi$Action action = (Promotion$GeneralPromptUi$Action) actionBuilder.instance;
    // The converted type is stored by its number, since actionType_ is an int field.
    action.actionType_ = actionType.value;
    action.bitField0_ |= 1;

    FeatureEducation labelEducation = highlight.featureEducation_;
    FeatureEducation$AckButton labelButton =
        (labelEducation == null ? FeatureEducation.DEFAULT_INSTANCE : labelEducation).ackButton_;
    LocalizedText label =
        (labelButton == null ? FeatureEducation$AckButton.DEFAULT_INSTANCE : labelButton).label_;
    String buttonText = (label == null ? LocalizedText.DEFAULT_INSTANCE : label).text_;
    actionBuilder.copyOnWrite();
    action = (Promotion$GeneralPromptUi$Action) actionBuilder.instance;
    action.bitField0_ |= 2;
    action.buttonText_ = buttonText;

    // Touch feedback color comes from the effect color of the feature education's light theme, not
    // from the ack button's own themes. It is set without checking that theme's effect bit, so an
    // absent effect yields the default Color.
    FeatureEducation themeEducation = highlight.featureEducation_;
    ColorScheme lightTheme =
        (themeEducation == null ? FeatureEducation.DEFAULT_INSTANCE : themeEducation).lightTheme_;
    Color touchFeedbackColor = (lightTheme == null ? ColorScheme.DEFAULT_INSTANCE : lightTheme).effect_;
    if (touchFeedbackColor == null) {
      touchFeedbackColor = Color.DEFAULT_INSTANCE;
    }
    actionBuilder.copyOnWrite();
    action = (Promotion$GeneralPromptUi$Action) actionBuilder.instance;
    action.touchFeedbackColor_ = touchFeedbackColor;
    action.bitField0_ |= 8;

    // The ack button's light and dark palettes become separate StylingScheme entries on the
    // action, light before dark, built the same way as in apply_stylingScheme but added to the
    // action rather than to the tap target.
    FeatureEducation lightEducation = highlight.featureEducation_;
    FeatureEducation$AckButton lightButton =
        (lightEducation == null ? FeatureEducation.DEFAULT_INSTANCE : lightEducation).ackButton_;
    // Bit 4 marks a set light theme on the ack button.
    if (((lightButton == null ? FeatureEducation$AckButton.DEFAULT_INSTANCE : lightButton).bitField0_ & 4) != 0) {
      Promotion$StylingScheme$Builder schemeBuilder =
          (Promotion$StylingScheme$Builder) Promotion$StylingScheme.DEFAULT_INSTANCE.createBuilder();
      FeatureEducation education = highlight.featureEducation_;
      FeatureEducation$AckButton button =
          (education == null ? FeatureEducation.DEFAULT_INSTANCE : education).ackButton_;
      ColorScheme buttonLightTheme =
          (button == null ? FeatureEducation$AckButton.DEFAULT_INSTANCE : button).lightTheme_;
      Promotion$ColorScheme colorScheme =
          (Promotion$ColorScheme) COLOR_SCHEME_CONVERTER.convert(
              buttonLightTheme == null ? ColorScheme.DEFAULT_INSTANCE : buttonLightTheme);
      schemeBuilder.copyOnWrite();
      Promotion$StylingScheme scheme = (Promotion$StylingScheme) schemeBuilder.instance;
      scheme.color_ = colorScheme;
      scheme.bitField0_ |= 2;
      schemeBuilder.copyOnWrite();
      scheme = (Promotion$StylingScheme) schemeBuilder.instance;
      scheme.theme_ = Promotion$StylingScheme$Theme.LIGHT.value;
      scheme.bitField0_ |= 1;
      actionBuilder.addStylingScheme$ar$ds(schemeBuilder);
    }

    FeatureEducation darkEducation = highlight.featureEducation_;
    FeatureEducation$AckButton darkButton =
        (darkEducation == null ? FeatureEducation.DEFAULT_INSTANCE : darkEducation).ackButton_;
    // Bit 8 marks a set dark theme on the ack button.
    if (((darkButton == null ? FeatureEducation$AckButton.DEFAULT_INSTANCE : darkButton).bitField0_ & 8) != 0) {
      Promotion$StylingScheme$Builder schemeBuilder =
          (Promotion$StylingScheme$Builder) Promotion$StylingScheme.DEFAULT_INSTANCE.createBuilder();
      FeatureEducation education = highlight.featureEducation_;
      FeatureEducation$AckButton button =
          (education == null ? FeatureEducation.DEFAULT_INSTANCE : education).ackButton_;
      ColorScheme buttonDarkTheme =
          (button == null ? FeatureEducation$AckButton.DEFAULT_INSTANCE : button).darkTheme_;
      Promotion$ColorScheme colorScheme =
          (Promotion$ColorScheme) COLOR_SCHEME_CONVERTER.convert(
              buttonDarkTheme == null ? ColorScheme.DEFAULT_INSTANCE : buttonDarkTheme);
      schemeBuilder.copyOnWrite();
      Promotion$StylingScheme scheme = (Promotion$StylingScheme) schemeBuilder.instance;
      scheme.color_ = colorScheme;
      scheme.bitField0_ |= 2;
      schemeBuilder.copyOnWrite();
      scheme = (Promotion$StylingScheme) schemeBuilder.instance;
      scheme.theme_ = Promotion$StylingScheme$Theme.DARK.value;
      scheme.bitField0_ |= 1;
      actionBuilder.addStylingScheme$ar$ds(schemeBuilder);
    }

    // The destination is written last, after every action field and scheme is in place, because
    // build() captures the action builder's state at that moment, and later writes to
    // actionBuilder would not appear in ui.action_.
    builder.copyOnWrite();
    Promotion$TapTargetUi ui = (Promotion$TapTargetUi) builder.instance;
    ui.action_ = (Promotion$GeneralPromptUi$Action) actionBuilder.build();
    ui.bitField0_ |= 0x400;
  }

  @Override
  public final void apply_elementStylingScheme(FeatureHighlight highlight, Promotion$TapTargetUi$Builder builder) {
    // Bit 2 marks a set highlighted element light theme.
    if ((highlight.bitField0_ & 2) != 0) {
      Promotion$StylingScheme$Builder schemeBuilder =
          (Promotion$StylingScheme$Builder) Promotion$StylingScheme.DEFAULT_INSTANCE.createBuilder();
      ColorScheme elementLightTheme = highlight.highlightedElementLightTheme_;
      Promotion$ColorScheme colorScheme =
          (Promotion$ColorScheme) COLOR_SCHEME_CONVERTER.convert(
              elementLightTheme == null ? ColorScheme.DEFAULT_INSTANCE : elementLightTheme);
      schemeBuilder.copyOnWrite();
      Promotion$StylingScheme scheme = (Promotion$StylingScheme) schemeBuilder.instance;
      scheme.color_ = colorScheme;
      scheme.bitField0_ |= 2;
      schemeBuilder.copyOnWrite();
      scheme = (Promotion$StylingScheme) schemeBuilder.instance;
      scheme.theme_ = Promotion$StylingScheme$Theme.LIGHT.value;
      scheme.bitField0_ |= 1;
      builder.addElementStylingScheme$ar$ds(schemeBuilder);
    }

    // Bit 4 marks a set highlighted element dark theme.
    if ((highlight.bitField0_ & 4) != 0) {
      Promotion$StylingScheme$Builder schemeBuilder =
          (Promotion$StylingScheme$Builder) Promotion$StylingScheme.DEFAULT_INSTANCE.createBuilder();
      ColorScheme elementDarkTheme = highlight.highlightedElementDarkTheme_;
      Promotion$ColorScheme colorScheme =
          (Promotion$ColorScheme) COLOR_SCHEME_CONVERTER.convert(
              elementDarkTheme == null ? ColorScheme.DEFAULT_INSTANCE : elementDarkTheme);
      schemeBuilder.copyOnWrite();
      Promotion$StylingScheme scheme = (Promotion$StylingScheme) schemeBuilder.instance;
      scheme.color_ = colorScheme;
      scheme.bitField0_ |= 2;
      schemeBuilder.copyOnWrite();
      scheme = (Promotion$StylingScheme) schemeBuilder.instance;
      scheme.theme_ = Promotion$StylingScheme$Theme.DARK.value;
      scheme.bitField0_ |= 1;
      builder.addElementStylingScheme$ar$ds(schemeBuilder);
    }
  }

  @Override
  public final void apply_textColor(FeatureHighlight highlight, Promotion$TapTargetUi$Builder builder) {
    FeatureEducation featureEducation = highlight.featureEducation_;
    ColorScheme lightTheme =
        (featureEducation == null ? FeatureEducation.DEFAULT_INSTANCE : featureEducation).lightTheme_;
    // Bit 2 marks an explicitly set secondary color.
    if (((lightTheme == null ? ColorScheme.DEFAULT_INSTANCE : lightTheme).bitField0_ & 2) != 0) {
      FeatureEducation education = highlight.featureEducation_;
      ColorScheme theme =
          (education == null ? FeatureEducation.DEFAULT_INSTANCE : education).lightTheme_;
      Color textColor = (theme == null ? ColorScheme.DEFAULT_INSTANCE : theme).secondary_;
      if (textColor == null) {
        textColor = Color.DEFAULT_INSTANCE;
      }
      builder.copyOnWrite();
      Promotion$TapTargetUi ui = (Promotion$TapTargetUi) builder.instance;
      ui.textColor_ = textColor;
      ui.bitField0_ |= 0x10;
    }
  }

  @Override
  public final void apply_titleColor(FeatureHighlight highlight, Promotion$TapTargetUi$Builder builder) {
    FeatureEducation featureEducation = highlight.featureEducation_;
    ColorScheme lightTheme =
        (featureEducation == null ? FeatureEducation.DEFAULT_INSTANCE : featureEducation).lightTheme_;
    // Bit 1 marks an explicitly set primary color.
    if (((lightTheme == null ? ColorScheme.DEFAULT_INSTANCE : lightTheme).bitField0_ & 1) != 0) {
      FeatureEducation education = highlight.featureEducation_;
      ColorScheme theme =
          (education == null ? FeatureEducation.DEFAULT_INSTANCE : education).lightTheme_;
      Color titleColor = (theme == null ? ColorScheme.DEFAULT_INSTANCE : theme).primary_;
      if (titleColor == null) {
        titleColor = Color.DEFAULT_INSTANCE;
      }
      builder.copyOnWrite();
      Promotion$TapTargetUi ui = (Promotion$TapTargetUi) builder.instance;
      ui.titleColor_ = titleColor;
      ui.bitField0_ |= 8;
    }
  }

  @Override
  public final void apply_headlineText(FeatureHighlight highlight, Promotion$TapTargetUi$Builder builder) {
    FeatureEducation featureEducation = highlight.featureEducation_;
    LocalizedText headlineText =
        (featureEducation == null ? FeatureEducation.DEFAULT_INSTANCE : featureEducation).headlineText_;
    String text = (headlineText == null ? LocalizedText.DEFAULT_INSTANCE : headlineText).text_;
    builder.copyOnWrite();
    Promotion$TapTargetUi ui = (Promotion$TapTargetUi) builder.instance;
    ui.bitField0_ |= 0x100;
    ui.headlineText_ = text;
  }

  @Override
  public final void apply_visualElementId(FeatureHighlight highlight, Promotion$TapTargetUi$Builder builder) {
    FeatureEducation featureEducation = highlight.featureEducation_;
    if ((featureEducation == null ? FeatureEducation.DEFAULT_INSTANCE : featureEducation).targetCase_ == 8) {
      FeatureEducation education = highlight.featureEducation_;
      if (education == null) {
        education = FeatureEducation.DEFAULT_INSTANCE;
      }
      int visualElementId = education.targetCase_ == 8 ? ((Integer) education.target_).intValue() : 0;
      builder.copyOnWrite();
      Promotion$TapTargetUi ui = (Promotion$TapTargetUi) builder.instance;
      ui.targetCase_ = 11;
      ui.target_ = visualElementId;
    }
  }
}
