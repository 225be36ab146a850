/*
 * Maps a FeatureEducation message onto a TooltipUi builder, with each apply_ method handling one
 * target field. Each method checks a presence bit on the source and uses default instances in
 * place of null sub-messages. It then calls copyOnWrite on the builder and writes the target field
 * together with its presence bit. Light and dark color schemes go through the shared
 * COLOR_SCHEME_CONVERTER, and the acknowledgement button becomes a GeneralPromptUi action whose
 * type goes through ACTION_TYPE_CONVERTER. The two color methods prefer the light theme and clear
 * their field when neither theme is set, while the other methods leave the builder unchanged when
 * their source bit is clear.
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
import com.google.identity.growth.proto.Promotion$TooltipUi;
import com.google.identity.growth.proto.Promotion$TooltipUi$Builder;
import com.google.notifications.platform.common.ButtonAction$UserAction;
import com.google.notifications.platform.common.ColorScheme;
import com.google.notifications.platform.common.FeatureEducation;
import com.google.notifications.platform.common.FeatureEducation$AckButton;
import com.google.notifications.platform.common.FeatureEducation$TargetUiType;
import com.google.type.Color;
import com.google.type.LocalizedText;

final class RpcProtoConverters$FeatureEducationToTooltipUiConverter extends AutoConverter_RpcProtoConverters_FeatureEducationToTooltipUiConverter {
    /**
     * Created once for the class and reused by apply_action and apply_stylingScheme for both light
     * and dark color schemes.
     */
    static final Converter COLOR_SCHEME_CONVERTER = new RpcProtoConverters$ColorSchemeConverter();
    /**
     * Maps the acknowledgement button's logged user action to the prompt action type, and is used
     * only by apply_action.
     */
    static final Converter ACTION_TYPE_CONVERTER = new RpcProtoConverters$ActionTypeConverter();

    public RpcProtoConverters$FeatureEducationToTooltipUiConverter() {
    }

    /**
     * Builds a GeneralPromptUi action from the acknowledgement button and stores it as the
     * tooltip's action under presence bit 32, leaving the builder unchanged when source bit 16 is
     * clear. Every read of ackButton_ uses the default AckButton when the field is null, so a set
     * bit with a null button still yields a default-valued action.
     */
    @Override
    public final void apply_action(FeatureEducation featureEducation, Promotion$TooltipUi$Builder builder) {
        if ((featureEducation.bitField0_ & 16) != 0) {
            Promotion$GeneralPromptUi$Action$Builder actionBuilder = (Promotion$GeneralPromptUi$Action$Builder) Promotion$GeneralPromptUi$Action.DEFAULT_INSTANCE.createBuilder();
            // forNumber yields null for a number with no matching constant, and the next line then
            // passes USER_ACTION_UNSPECIFIED, so the converter never receives null.
            ButtonAction$UserAction userAction = ButtonAction$UserAction.forNumber((featureEducation.ackButton_ == null ? FeatureEducation$AckButton.DEFAULT_INSTANCE : featureEducation.ackButton_).userActionToLog_);
            Promotion$GeneralPromptUi$Action$ActionType actionType = (Promotion$GeneralPromptUi$Action$ActionType) ACTION_TYPE_CONVERTER.correctedDoForward(userAction == null ? ButtonAction$UserAction.USER_ACTION_UNSPECIFIED : userAction);
            actionBuilder.copyOnWrite();
            Promotion$GeneralPromptUi$Action promptAction = (Promotion$GeneralPromptUi$Action) actionBuilder.instance;
            // The action type is stored by its numeric value, and bit 1 marks it as present.
            promptAction.actionType_ = actionType.value;
            promptAction.bitField0_ |= 1;
            // A missing label falls back to the default LocalizedText, whose text is then copied
            // as the button text under presence bit 2.
            LocalizedText label = (featureEducation.ackButton_ == null ? FeatureEducation$AckButton.DEFAULT_INSTANCE : featureEducation.ackButton_).label_;
            if (label == null) {
                label = LocalizedText.DEFAULT_INSTANCE;
            }
            String buttonText = label.text_;
            actionBuilder.copyOnWrite();
            Promotion$GeneralPromptUi$Action promptAction2 = (Promotion$GeneralPromptUi$Action) actionBuilder.instance;
            // getClass() throws NullPointerException on null text before the field is written.
            buttonText.getClass();
            promptAction2.bitField0_ |= 2;
            promptAction2.buttonText_ = buttonText;
            // Button bit 4 guards the light theme and bit 8 guards the dark theme. Each present
            // theme becomes a StylingScheme holding its converted colors (bit 2) and its theme tag
            // (bit 1). When both bits are set, the light scheme is added before the dark one.
            if (((featureEducation.ackButton_ == null ? FeatureEducation$AckButton.DEFAULT_INSTANCE : featureEducation.ackButton_).bitField0_ & 4) != 0) {
                Promotion$StylingScheme$Builder lightSchemeBuilder = (Promotion$StylingScheme$Builder) Promotion$StylingScheme.DEFAULT_INSTANCE.createBuilder();
                ColorScheme lightTheme = (featureEducation.ackButton_ == null ? FeatureEducation$AckButton.DEFAULT_INSTANCE : featureEducation.ackButton_).lightTheme_;
                // A null theme is replaced by the default ColorScheme, so the converter always
                // receives a message.
                Promotion$ColorScheme lightColors = (Promotion$ColorScheme) COLOR_SCHEME_CONVERTER.correctedDoForward(lightTheme == null ? ColorScheme.DEFAULT_INSTANCE : lightTheme);
                lightSchemeBuilder.copyOnWrite();
                Promotion$StylingScheme lightScheme = (Promotion$StylingScheme) lightSchemeBuilder.instance;
                lightColors.getClass();
                lightScheme.color_ = lightColors;
                lightScheme.bitField0_ |= 2;
                Promotion$StylingScheme$Theme theme = Promotion$StylingScheme$Theme.LIGHT;
                lightSchemeBuilder.copyOnWrite();
                Promotion$StylingScheme lightScheme2 = (Promotion$StylingScheme) lightSchemeBuilder.instance;
                lightScheme2.theme_ = theme.value;
                lightScheme2.bitField0_ |= 1;
                actionBuilder.addStylingScheme$ar$ds(lightSchemeBuilder);
            }
            // Follows the same steps as the light branch, but reads darkTheme_ and tags the scheme
            // DARK.
            if (((featureEducation.ackButton_ == null ? FeatureEducation$AckButton.DEFAULT_INSTANCE : featureEducation.ackButton_).bitField0_ & 8) != 0) {
                Promotion$StylingScheme$Builder darkSchemeBuilder = (Promotion$StylingScheme$Builder) Promotion$StylingScheme.DEFAULT_INSTANCE.createBuilder();
                ColorScheme darkTheme = (featureEducation.ackButton_ == null ? FeatureEducation$AckButton.DEFAULT_INSTANCE : featureEducation.ackButton_).darkTheme_;
                Promotion$ColorScheme darkColors = (Promotion$ColorScheme) COLOR_SCHEME_CONVERTER.correctedDoForward(darkTheme == null ? ColorScheme.DEFAULT_INSTANCE : darkTheme);
                darkSchemeBuilder.copyOnWrite();
                Promotion$StylingScheme darkScheme = (Promotion$StylingScheme) darkSchemeBuilder.instance;
                darkColors.getClass();
                darkScheme.color_ = darkColors;
                darkScheme.bitField0_ |= 2;
                Promotion$StylingScheme$Theme theme2 = Promotion$StylingScheme$Theme.DARK;
                darkSchemeBuilder.copyOnWrite();
                Promotion$StylingScheme darkScheme2 = (Promotion$StylingScheme) darkSchemeBuilder.instance;
                darkScheme2.theme_ = theme2.value;
                darkScheme2.bitField0_ |= 1;
                actionBuilder.addStylingScheme$ar$ds(darkSchemeBuilder);
            }
            builder.copyOnWrite();
            Promotion$TooltipUi tooltipUi = (Promotion$TooltipUi) builder.instance;
            // The action is built only after both styling schemes are added, so they are part of
            // the message stored on the tooltip.
            Promotion$GeneralPromptUi$Action builtAction = (Promotion$GeneralPromptUi$Action) actionBuilder.build();
            Promotion$TooltipUi defaultTooltipUi = Promotion$TooltipUi.DEFAULT_INSTANCE;
            builtAction.getClass();
            tooltipUi.action_ = builtAction;
            tooltipUi.bitField0_ |= 32;
        }
    }

    /**
     * Copies the background color from the light theme when source bit 4 is set, or otherwise from
     * the dark theme when bit 8 is set, so light wins when both are present. With neither bit set,
     * the tooltip's background color is cleared rather than left alone, so every call writes the
     * field one way or the other.
     */
    @Override
    public final void apply_backgroundColor(FeatureEducation featureEducation, Promotion$TooltipUi$Builder builder) {
        int bitField = featureEducation.bitField0_;
        if ((bitField & 4) != 0) {
            // A null theme or null background falls back to a default instance, so a set bit
            // always stores a Color and never leaves the field unset.
            Color color = (featureEducation.lightTheme_ == null ? ColorScheme.DEFAULT_INSTANCE : featureEducation.lightTheme_).background_;
            if (color == null) {
                color = Color.DEFAULT_INSTANCE;
            }
            builder.copyOnWrite();
            Promotion$TooltipUi tooltipUi = (Promotion$TooltipUi) builder.instance;
            Promotion$TooltipUi defaultTooltipUi = Promotion$TooltipUi.DEFAULT_INSTANCE;
            color.getClass();
            tooltipUi.backgroundColor_ = color;
            tooltipUi.bitField0_ |= 1;
        } else if ((bitField & 8) != 0) {
            Color color2 = (featureEducation.darkTheme_ == null ? ColorScheme.DEFAULT_INSTANCE : featureEducation.darkTheme_).background_;
            if (color2 == null) {
                color2 = Color.DEFAULT_INSTANCE;
            }
            builder.copyOnWrite();
            Promotion$TooltipUi tooltipUi2 = (Promotion$TooltipUi) builder.instance;
            Promotion$TooltipUi defaultTooltipUi2 = Promotion$TooltipUi.DEFAULT_INSTANCE;
            color2.getClass();
            tooltipUi2.backgroundColor_ = color2;
            tooltipUi2.bitField0_ |= 1;
        } else {
            builder.copyOnWrite();
            Promotion$TooltipUi tooltipUi3 = (Promotion$TooltipUi) builder.instance;
            Promotion$TooltipUi defaultTooltipUi3 = Promotion$TooltipUi.DEFAULT_INSTANCE;
            // Setting the field to null and masking with -2 (every bit except bit 1) removes both
            // the value and its presence flag.
            tooltipUi3.backgroundColor_ = null;
            tooltipUi3.bitField0_ &= -2;
        }
    }

    /**
     * Copies the body text when source bit 2 is set, using the default LocalizedText if bodyText_
     * is null, and sets tooltip presence bit 8; otherwise the builder is unchanged.
     */
    @Override
    public final void apply_bodyText(FeatureEducation featureEducation, Promotion$TooltipUi$Builder builder) {
        if ((featureEducation.bitField0_ & 2) != 0) {
            String bodyText = (featureEducation.bodyText_ == null ? LocalizedText.DEFAULT_INSTANCE : featureEducation.bodyText_).text_;
            builder.copyOnWrite();
            Promotion$TooltipUi tooltipUi = (Promotion$TooltipUi) builder.instance;
            Promotion$TooltipUi defaultTooltipUi = Promotion$TooltipUi.DEFAULT_INSTANCE;
            bodyText.getClass();
            tooltipUi.bitField0_ |= 8;
            tooltipUi.bodyText_ = bodyText;
        }
    }

    /**
     * Follows the pattern of apply_bodyText for the headline, with source bit 1 and tooltip
     * presence bit 4.
     */
    @Override
    public final void apply_headlineText(FeatureEducation featureEducation, Promotion$TooltipUi$Builder builder) {
        if ((featureEducation.bitField0_ & 1) != 0) {
            String headlineText = (featureEducation.headlineText_ == null ? LocalizedText.DEFAULT_INSTANCE : featureEducation.headlineText_).text_;
            builder.copyOnWrite();
            Promotion$TooltipUi tooltipUi = (Promotion$TooltipUi) builder.instance;
            Promotion$TooltipUi defaultTooltipUi = Promotion$TooltipUi.DEFAULT_INSTANCE;
            headlineText.getClass();
            tooltipUi.bitField0_ |= 4;
            tooltipUi.headlineText_ = headlineText;
        }
    }

    /**
     * Adds a LIGHT styling scheme when source bit 4 is set and a DARK one when bit 8 is set, each
     * holding colors from COLOR_SCHEME_CONVERTER. With both bits set the light scheme is added
     * first, and with neither nothing is added. Unlike the color methods, this method uses every
     * theme that is present instead of choosing one.
     */
    @Override
    public final void apply_stylingScheme(FeatureEducation featureEducation, Promotion$TooltipUi$Builder builder) {
        if ((featureEducation.bitField0_ & 4) != 0) {
            Promotion$StylingScheme$Builder lightSchemeBuilder = (Promotion$StylingScheme$Builder) Promotion$StylingScheme.DEFAULT_INSTANCE.createBuilder();
            // A null light theme is converted as the default ColorScheme, so a set bit always
            // yields a scheme.
            Promotion$ColorScheme lightColors = (Promotion$ColorScheme) COLOR_SCHEME_CONVERTER.correctedDoForward(featureEducation.lightTheme_ == null ? ColorScheme.DEFAULT_INSTANCE : featureEducation.lightTheme_);
            lightSchemeBuilder.copyOnWrite();
            Promotion$StylingScheme lightScheme = (Promotion$StylingScheme) lightSchemeBuilder.instance;
            lightColors.getClass();
            lightScheme.color_ = lightColors;
            lightScheme.bitField0_ |= 2;
            Promotion$StylingScheme$Theme theme = Promotion$StylingScheme$Theme.LIGHT;
            lightSchemeBuilder.copyOnWrite();
            Promotion$StylingScheme lightScheme2 = (Promotion$StylingScheme) lightSchemeBuilder.instance;
            lightScheme2.theme_ = theme.value;
            lightScheme2.bitField0_ |= 1;
            builder.addStylingScheme$ar$ds$a5e14673_0(lightSchemeBuilder);
        }
        if ((featureEducation.bitField0_ & 8) != 0) {
            Promotion$StylingScheme$Builder darkSchemeBuilder = (Promotion$StylingScheme$Builder) Promotion$StylingScheme.DEFAULT_INSTANCE.createBuilder();
            Promotion$ColorScheme darkColors = (Promotion$ColorScheme) COLOR_SCHEME_CONVERTER.correctedDoForward(featureEducation.darkTheme_ == null ? ColorScheme.DEFAULT_INSTANCE : featureEducation.darkTheme_);
            darkSchemeBuilder.copyOnWrite();
            Promotion$StylingScheme darkScheme = (Promotion$StylingScheme) darkSchemeBuilder.instance;
            darkColors.getClass();
            darkScheme.color_ = darkColors;
            darkScheme.bitField0_ |= 2;
            Promotion$StylingScheme$Theme theme2 = Promotion$StylingScheme$Theme.DARK;
            darkSchemeBuilder.copyOnWrite();
            Promotion$StylingScheme darkScheme2 = (Promotion$StylingScheme) darkSchemeBuilder.instance;
            darkScheme2.theme_ = theme2.value;
            darkScheme2.bitField0_ |= 1;
            builder.addStylingScheme$ar$ds$a5e14673_0(darkSchemeBuilder);
        }
    }

    /**
     * Writes the tooltip's target UI from the source's target UI type when source bit 32 is set,
     * with presence bit 128; otherwise the builder is unchanged.
     */
    @Override
    public final void apply_targetUi(FeatureEducation featureEducation, Promotion$TooltipUi$Builder builder) {
        if ((featureEducation.bitField0_ & 32) != 0) {
            int targetUiType = FeatureEducation$TargetUiType.forNumber$ar$edu$40e53b90_0(featureEducation.targetUiType_);
            // An unknown target UI type is treated as the first one.
            if (targetUiType == 0) {
                targetUiType = 1;
            }
            // The type number becomes a 0-based index that folds into three outcomes: index 0
            // gives 1, index 1 gives 2, and any larger index gives 3. For example, type 2 gives
            // index 1 and targetUi 2, so 1 is stored below, while types 3 and above all store 2.
            int typeIndex = targetUiType - 1;
            int targetUi = 1;
            if (typeIndex != 0) {
                if (typeIndex == 1) {
                    targetUi = 2;
                } else {
                    targetUi = 3;
                }
            }
            builder.copyOnWrite();
            Promotion$TooltipUi tooltipUi = (Promotion$TooltipUi) builder.instance;
            Promotion$TooltipUi defaultTooltipUi = Promotion$TooltipUi.DEFAULT_INSTANCE;
            // The value is stored 0-based, so it is always 0, 1 or 2.
            tooltipUi.targetUi_ = targetUi - 1;
            tooltipUi.bitField0_ |= 128;
        }
    }

    /**
     * Mirrors apply_backgroundColor but takes each theme's primary color: the light theme first,
     * then the dark one, and with neither set the text color is cleared.
     */
    @Override
    public final void apply_textColor(FeatureEducation featureEducation, Promotion$TooltipUi$Builder builder) {
        int bitField = featureEducation.bitField0_;
        if ((bitField & 4) != 0) {
            Color color = (featureEducation.lightTheme_ == null ? ColorScheme.DEFAULT_INSTANCE : featureEducation.lightTheme_).primary_;
            if (color == null) {
                color = Color.DEFAULT_INSTANCE;
            }
            builder.copyOnWrite();
            Promotion$TooltipUi tooltipUi = (Promotion$TooltipUi) builder.instance;
            Promotion$TooltipUi defaultTooltipUi = Promotion$TooltipUi.DEFAULT_INSTANCE;
            color.getClass();
            tooltipUi.textColor_ = color;
            tooltipUi.bitField0_ |= 2;
        } else if ((bitField & 8) != 0) {
            Color color2 = (featureEducation.darkTheme_ == null ? ColorScheme.DEFAULT_INSTANCE : featureEducation.darkTheme_).primary_;
            if (color2 == null) {
                color2 = Color.DEFAULT_INSTANCE;
            }
            builder.copyOnWrite();
            Promotion$TooltipUi tooltipUi2 = (Promotion$TooltipUi) builder.instance;
            Promotion$TooltipUi defaultTooltipUi2 = Promotion$TooltipUi.DEFAULT_INSTANCE;
            color2.getClass();
            tooltipUi2.textColor_ = color2;
            tooltipUi2.bitField0_ |= 2;
        } else {
            builder.copyOnWrite();
            Promotion$TooltipUi tooltipUi3 = (Promotion$TooltipUi) builder.instance;
            Promotion$TooltipUi defaultTooltipUi3 = Promotion$TooltipUi.DEFAULT_INSTANCE;
            tooltipUi3.textColor_ = null;
            // Masking with -3 clears only bit 2, the text color presence flag, and leaves the
            // other flags as they were.
            tooltipUi3.bitField0_ &= -3;
        }
    }
}
