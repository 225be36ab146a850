/*
 * Converts a notifications-platform CustomPrompt message into a growth Promotion GeneralPromptUi
 * by filling a caller-supplied GeneralPromptUi builder. Each apply_ override reads one part of the
 * prompt (headline, body, HTML flag, graphic, style, layout, alignment, button order, styling
 * schemes, user actions). Absent submessages are replaced by their DEFAULT_INSTANCE, and
 * unrecognized enum numbers fall back to the UNSPECIFIED constant. Values then pass through the
 * static converters and are written into the builder's instance after copyOnWrite, with the
 * matching presence bit set. The overrides share only the builder argument and the static
 * converter fields, so each can run on its own.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$AndroidIntentTarget;
import com.google.identity.growth.proto.Promotion$ColorScheme;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action$ActionType;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action$Builder;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$ActionAlignment;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$ActionLayout;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Builder;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$ButtonsOrder;
import com.google.identity.growth.proto.Promotion$ImageScheme;
import com.google.identity.growth.proto.Promotion$ImageScheme$Builder;
import com.google.identity.growth.proto.Promotion$StylingScheme;
import com.google.identity.growth.proto.Promotion$StylingScheme$Builder;
import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;
import com.google.notifications.platform.common.ButtonAction$UserAction;
import com.google.notifications.platform.common.ColorScheme;
import com.google.notifications.platform.common.CustomPrompt;
import com.google.notifications.platform.common.CustomPrompt$Buttons;
import com.google.notifications.platform.common.CustomPrompt$Buttons$AckButton;
import com.google.notifications.platform.common.CustomPrompt$Buttons$ActionButton;
import com.google.notifications.platform.common.CustomPrompt$Buttons$ActionButton$ButtonsLayout;
import com.google.notifications.platform.common.CustomPrompt$Buttons$ActionButton$ButtonsOrder;
import com.google.notifications.platform.common.CustomPrompt$Buttons$Alignment;
import com.google.notifications.platform.common.CustomPrompt$GraphicElement;
import com.google.notifications.platform.common.CustomPrompt$UiType;
import com.google.notifications.platform.sdk.AndroidIntentTarget;
import com.google.notifications.platform.sdk.CustomAction;
import com.google.type.LocalizedText;

/**
 * Holds the concrete field mappings behind the
 * AutoConverter_RpcProtoConverters_CustomPromptConverter base. Every override takes the source
 * CustomPrompt and the target builder, changes only the builder and returns nothing. Each one
 * chooses defaults itself instead of relying on null checks elsewhere, so a prompt with no
 * buttons, texts or themes still converts without throwing.
 */
final class RpcProtoConverters$CustomPromptConverter extends AutoConverter_RpcProtoConverters_CustomPromptConverter {
    /**
     * Created once when the class loads and shared by every instance. It is the only path from a
     * platform ColorScheme to a Promotion ColorScheme and is used six times: light and dark for
     * the prompt in apply_stylingScheme, and light and dark for each button in apply_userAction.
     */
    static final Converter COLOR_SCHEME_CONVERTER = new RpcProtoConverters$ColorSchemeConverter();
    static final Converter BUTTONS_LAYOUT_CONVERTER = new RpcProtoConverters$ButtonsLayoutConverter();
    /**
     * Declared as a Function rather than a Converter, so apply_buttonsOrder calls apply() on it
     * instead of correctedDoForward. It is used only there. apply_userAction reads the same
     * buttonsOrder_ field but compares the enum itself and never calls this function.
     */
    static final Function BUTTONS_ORDER_CONVERTER = new RpcProtoConverters$CustomPromptConverter$ButtonsOrderConverter();
    static final Converter ALIGNMENT_CONVERTER = new RpcProtoConverters$AlignmentConverter();
    static final Converter FONT_SIZE_CONVERTER = new RpcProtoConverters$FontSizeConverter();
    /**
     * Used only when an action button's target oneof holds case 3. The converted target is stored
     * under the Promotion Action's target case 8.
     */
    static final Converter ANDROID_INTENT_TARGET_CONVERTER = new RpcProtoConverters$AndroidIntentTargetConverter();
    /**
     * Also a Function, used only for target case 14. Its result is kept as an Object and stored
     * directly in the action's target_ slot.
     */
    static final Function CUSTOM_ACTION_FUNCTION = new RpcProtoConverters$CustomActionConverter();
    /**
     * Maps the user action a button logs into the Promotion action type. Both the ack button and
     * the action button go through it, each after an unknown number has been replaced by
     * USER_ACTION_UNSPECIFIED.
     */
    static final Converter ACTION_TYPE_CONVERTER = new RpcProtoConverters$ActionTypeConverter();

    public RpcProtoConverters$CustomPromptConverter() {}

    @Override
    public final void apply_actionAlignment(CustomPrompt customPrompt, Promotion$GeneralPromptUi$Builder builder) {
        // buttons_ is read a second time inside the ternary so a prompt without buttons reads the
        // default Buttons message. forNumber returns null for a number the enum does not know, and
        // the next line turns that null into ALIGNMENT_UNSPECIFIED before conversion.
        CustomPrompt$Buttons$Alignment alignment = CustomPrompt$Buttons$Alignment.forNumber((customPrompt.buttons_ == null ? CustomPrompt$Buttons.DEFAULT_INSTANCE : customPrompt.buttons_).buttonsAlignment_);
        Promotion$GeneralPromptUi$ActionAlignment actionAlignment = (Promotion$GeneralPromptUi$ActionAlignment) ALIGNMENT_CONVERTER.correctedDoForward(alignment == null ? CustomPrompt$Buttons$Alignment.ALIGNMENT_UNSPECIFIED : alignment);
        // copyOnWrite must come before any direct write to builder.instance. It makes the builder
        // hold its own mutable message, so a message already returned by build() is not changed
        // afterwards. Every write in this class follows this same call.
        builder.copyOnWrite();
        Promotion$GeneralPromptUi promotion$GeneralPromptUi = (Promotion$GeneralPromptUi) builder.instance;
        Promotion$GeneralPromptUi ui = Promotion$GeneralPromptUi.DEFAULT_INSTANCE;
        promotion$GeneralPromptUi.actionAlignment_ = actionAlignment.value;
        // The alignment's numeric value is stored, and presence bit 32 is set even when the value
        // is the unspecified one. The field therefore always counts as set after this call.
        promotion$GeneralPromptUi.bitField0_ |= 32;
    }

    @Override
    public final void apply_actionLayout(CustomPrompt customPrompt, Promotion$GeneralPromptUi$Builder builder) {
        // Two levels of defaulting: a missing buttons_ gives the default Buttons, and a missing
        // actionButton_ on it gives the default ActionButton. Either way preferredLayout_ is read
        // from a non-null message, so a prompt with no buttons yields BUTTONS_LAYOUT_UNSPECIFIED.
        CustomPrompt$Buttons$ActionButton$ButtonsLayout layout = CustomPrompt$Buttons$ActionButton$ButtonsLayout.forNumber(((customPrompt.buttons_ == null ? CustomPrompt$Buttons.DEFAULT_INSTANCE : customPrompt.buttons_).actionButton_ == null ? CustomPrompt$Buttons$ActionButton.DEFAULT_INSTANCE : (customPrompt.buttons_ == null ? CustomPrompt$Buttons.DEFAULT_INSTANCE : customPrompt.buttons_).actionButton_).preferredLayout_);
        Promotion$GeneralPromptUi$ActionLayout actionLayout = (Promotion$GeneralPromptUi$ActionLayout) BUTTONS_LAYOUT_CONVERTER.correctedDoForward(layout == null ? CustomPrompt$Buttons$ActionButton$ButtonsLayout.BUTTONS_LAYOUT_UNSPECIFIED : layout);
        builder.copyOnWrite();
        Promotion$GeneralPromptUi promotion$GeneralPromptUi = (Promotion$GeneralPromptUi) builder.instance;
        Promotion$GeneralPromptUi ui = Promotion$GeneralPromptUi.DEFAULT_INSTANCE;
        promotion$GeneralPromptUi.actionLayout_ = actionLayout.value;
        promotion$GeneralPromptUi.bitField0_ |= 16;
    }

    @Override
    public final void apply_bodyText(CustomPrompt customPrompt, Promotion$GeneralPromptUi$Builder builder) {
        // A missing headline or body LocalizedText is replaced by its default instance, so text_
        // is read from a real message. Only the plain text is copied; any other LocalizedText
        // content is dropped.
        LocalizedText localizedText = customPrompt.bodyText_;
        if (localizedText == null) localizedText = LocalizedText.DEFAULT_INSTANCE;
        String text = localizedText.text_;
        builder.copyOnWrite();
        Promotion$GeneralPromptUi promotion$GeneralPromptUi = (Promotion$GeneralPromptUi) builder.instance;
        Promotion$GeneralPromptUi ui = Promotion$GeneralPromptUi.DEFAULT_INSTANCE;
        // getClass() is a null check: a null text throws NullPointerException here, before the
        // presence bit or the field is written, so a failure leaves the builder unchanged.
        text.getClass();
        promotion$GeneralPromptUi.bitField0_ |= 2;
        promotion$GeneralPromptUi.bodyText_ = text;
    }

    @Override
    public final void apply_buttonsOrder(CustomPrompt customPrompt, Promotion$GeneralPromptUi$Builder builder) {
        CustomPrompt$Buttons$ActionButton$ButtonsOrder order = CustomPrompt$Buttons$ActionButton$ButtonsOrder.forNumber(((customPrompt.buttons_ == null ? CustomPrompt$Buttons.DEFAULT_INSTANCE : customPrompt.buttons_).actionButton_ == null ? CustomPrompt$Buttons$ActionButton.DEFAULT_INSTANCE : (customPrompt.buttons_ == null ? CustomPrompt$Buttons.DEFAULT_INSTANCE : customPrompt.buttons_).actionButton_).buttonsOrder_);
        Promotion$GeneralPromptUi$ButtonsOrder buttonsOrder = (Promotion$GeneralPromptUi$ButtonsOrder) BUTTONS_ORDER_CONVERTER.apply(order == null ? CustomPrompt$Buttons$ActionButton$ButtonsOrder.BUTTONS_ORDER_UNSPECIFIED : order);
        builder.copyOnWrite();
        Promotion$GeneralPromptUi promotion$GeneralPromptUi = (Promotion$GeneralPromptUi) builder.instance;
        Promotion$GeneralPromptUi ui = Promotion$GeneralPromptUi.DEFAULT_INSTANCE;
        promotion$GeneralPromptUi.buttonsOrder_ = buttonsOrder.value;
        promotion$GeneralPromptUi.bitField0_ |= 1024;
    }

    @Override
    public final void apply_headlineText(CustomPrompt customPrompt, Promotion$GeneralPromptUi$Builder builder) {
        LocalizedText localizedText = customPrompt.headlineText_;
        if (localizedText == null) localizedText = LocalizedText.DEFAULT_INSTANCE;
        String text = localizedText.text_;
        builder.copyOnWrite();
        Promotion$GeneralPromptUi promotion$GeneralPromptUi = (Promotion$GeneralPromptUi) builder.instance;
        Promotion$GeneralPromptUi ui = Promotion$GeneralPromptUi.DEFAULT_INSTANCE;
        // Same null guard as for the body text, and it runs ahead of setting presence bit 1 and
        // headlineText_.
        text.getClass();
        promotion$GeneralPromptUi.bitField0_ |= 1;
        promotion$GeneralPromptUi.headlineText_ = text;
    }

    @Override
    public final void apply_isHtmlBodyText(CustomPrompt customPrompt, Promotion$GeneralPromptUi$Builder builder) {
        // The boolean is copied unchanged. Presence bit 4 is set even when the value is false, so
        // false is written explicitly rather than left unset.
        boolean isHtmlBodyText = customPrompt.isHtmlBodyText_;
        builder.copyOnWrite();
        Promotion$GeneralPromptUi promotion$GeneralPromptUi = (Promotion$GeneralPromptUi) builder.instance;
        Promotion$GeneralPromptUi ui = Promotion$GeneralPromptUi.DEFAULT_INSTANCE;
        promotion$GeneralPromptUi.bitField0_ |= 4;
        promotion$GeneralPromptUi.isHtmlBodyText_ = isHtmlBodyText;
    }

    @Override
    public final void apply_promptGraphic(CustomPrompt customPrompt, Promotion$GeneralPromptUi$Builder builder) {
        // Reads the prompt's graphic-element oneof. Case 8 writes promptGraphic_ 1, case 9 writes
        // 2, and any other case, including no graphic, writes 0. Bit 256 is set on all three
        // paths, so the field is always present after this call.
        if (customPrompt.graphicElementCase_ == 8) {
            builder.copyOnWrite();
            Promotion$GeneralPromptUi promotion$GeneralPromptUi = (Promotion$GeneralPromptUi) builder.instance;
            Promotion$GeneralPromptUi ui = Promotion$GeneralPromptUi.DEFAULT_INSTANCE;
            promotion$GeneralPromptUi.promptGraphic_ = 1;
            promotion$GeneralPromptUi.bitField0_ |= 256;
        } else if (customPrompt.graphicElementCase_ == 9) {
            builder.copyOnWrite();
            Promotion$GeneralPromptUi promotion$GeneralPromptUi2 = (Promotion$GeneralPromptUi) builder.instance;
            Promotion$GeneralPromptUi ui2 = Promotion$GeneralPromptUi.DEFAULT_INSTANCE;
            promotion$GeneralPromptUi2.promptGraphic_ = 2;
            promotion$GeneralPromptUi2.bitField0_ |= 256;
        } else {
            builder.copyOnWrite();
            Promotion$GeneralPromptUi promotion$GeneralPromptUi3 = (Promotion$GeneralPromptUi) builder.instance;
            Promotion$GeneralPromptUi ui3 = Promotion$GeneralPromptUi.DEFAULT_INSTANCE;
            promotion$GeneralPromptUi3.promptGraphic_ = 0;
            promotion$GeneralPromptUi3.bitField0_ |= 256;
        }
    }

    @Override
    public final void apply_style(CustomPrompt customPrompt, Promotion$GeneralPromptUi$Builder builder) {
        // The UiType number picks the Promotion style: case 3 writes style_ 4, case 2 writes 6,
        // and every other result writes 0. Each branch returns right after setting presence bit
        // 512.
        switch (CustomPrompt$UiType.forNumber$ar$edu$bc644736_0(customPrompt.uiType_)) {
            case 3:
                builder.copyOnWrite();
                Promotion$GeneralPromptUi promotion$GeneralPromptUi = (Promotion$GeneralPromptUi) builder.instance;
                Promotion$GeneralPromptUi ui = Promotion$GeneralPromptUi.DEFAULT_INSTANCE;
                promotion$GeneralPromptUi.style_ = 4;
                promotion$GeneralPromptUi.bitField0_ |= 512;
                return;
            case 2:
                builder.copyOnWrite();
                Promotion$GeneralPromptUi promotion$GeneralPromptUi2 = (Promotion$GeneralPromptUi) builder.instance;
                Promotion$GeneralPromptUi ui2 = Promotion$GeneralPromptUi.DEFAULT_INSTANCE;
                promotion$GeneralPromptUi2.style_ = 6;
                promotion$GeneralPromptUi2.bitField0_ |= 512;
                return;
            default:
                builder.copyOnWrite();
                Promotion$GeneralPromptUi promotion$GeneralPromptUi3 = (Promotion$GeneralPromptUi) builder.instance;
                Promotion$GeneralPromptUi ui3 = Promotion$GeneralPromptUi.DEFAULT_INSTANCE;
                promotion$GeneralPromptUi3.style_ = 0;
                promotion$GeneralPromptUi3.bitField0_ |= 512;
                return;
        }
    }

    @Override
    public final void apply_stylingScheme(CustomPrompt customPrompt, Promotion$GeneralPromptUi$Builder builder) {
        // Presence bit 32 of the prompt gates the light scheme. When it is clear, no light
        // StylingScheme is built, even though lightTheme_ could be read as a default.
        if ((customPrompt.bitField0_ & 32) != 0) {
            Promotion$StylingScheme$Builder createBuilder = (Promotion$StylingScheme$Builder) Promotion$StylingScheme.DEFAULT_INSTANCE.createBuilder();
            // A set bit with a null lightTheme_ still converts the default ColorScheme, so color_
            // is always filled inside this branch.
            Promotion$ColorScheme promotion$ColorScheme = (Promotion$ColorScheme) COLOR_SCHEME_CONVERTER.correctedDoForward(customPrompt.lightTheme_ == null ? ColorScheme.DEFAULT_INSTANCE : customPrompt.lightTheme_);
            createBuilder.copyOnWrite();
            Promotion$StylingScheme promotion$StylingScheme = (Promotion$StylingScheme) createBuilder.instance;
            promotion$ColorScheme.getClass();
            promotion$StylingScheme.color_ = promotion$ColorScheme;
            promotion$StylingScheme.bitField0_ |= 2;
            // Theme LIGHT is written together with presence bit 1, so a later reader can tell this
            // scheme from the dark one added below.
            Promotion$StylingScheme$Theme theme = Promotion$StylingScheme$Theme.LIGHT;
            createBuilder.copyOnWrite();
            Promotion$StylingScheme promotion$StylingScheme3 = (Promotion$StylingScheme) createBuilder.instance;
            promotion$StylingScheme3.theme_ = theme.value;
            promotion$StylingScheme3.bitField0_ |= 1;
            // An image is attached only when the graphic oneof holds case 9 or case 8, and both
            // cases use the light URL. Since graphicElementCase_ has a single value, at most one
            // of the two image blocks runs for each scheme.
            if (customPrompt.graphicElementCase_ == 9) {
                Promotion$ImageScheme$Builder createBuilder2 = (Promotion$ImageScheme$Builder) Promotion$ImageScheme.DEFAULT_INSTANCE.createBuilder();
                // The case test is repeated inside the ternary. It always passes here, so the cast
                // to GraphicElement is applied only when graphicElement_ holds that case.
                String lightThemeUrl = (customPrompt.graphicElementCase_ == 9 ? (CustomPrompt$GraphicElement) customPrompt.graphicElement_ : CustomPrompt$GraphicElement.DEFAULT_INSTANCE).lightThemeUrl_;
                createBuilder2.copyOnWrite();
                Promotion$ImageScheme promotion$ImageScheme = (Promotion$ImageScheme) createBuilder2.instance;
                // A null URL throws here, before sourceCase_ 1 and source_ are set on the image
                // builder.
                lightThemeUrl.getClass();
                promotion$ImageScheme.sourceCase_ = 1;
                promotion$ImageScheme.source_ = lightThemeUrl;
                createBuilder.copyOnWrite();
                Promotion$StylingScheme promotion$StylingScheme4 = (Promotion$StylingScheme) createBuilder.instance;
                // The image builder is built first and the finished ImageScheme is stored in
                // image_, with presence bit 4 marking it as set.
                Promotion$ImageScheme promotion$ImageScheme3 = (Promotion$ImageScheme) createBuilder2.build();
                promotion$ImageScheme3.getClass();
                promotion$StylingScheme4.image_ = promotion$ImageScheme3;
                promotion$StylingScheme4.bitField0_ |= 4;
            }
            // Same steps as the case 9 block, for case 8. For example, with bit 32 set and case 8
            // the light scheme holds the converted color, theme LIGHT and an image whose source is
            // that element's lightThemeUrl_.
            if (customPrompt.graphicElementCase_ == 8) {
                Promotion$ImageScheme$Builder createBuilder3 = (Promotion$ImageScheme$Builder) Promotion$ImageScheme.DEFAULT_INSTANCE.createBuilder();
                String lightThemeUrl2 = (customPrompt.graphicElementCase_ == 8 ? (CustomPrompt$GraphicElement) customPrompt.graphicElement_ : CustomPrompt$GraphicElement.DEFAULT_INSTANCE).lightThemeUrl_;
                createBuilder3.copyOnWrite();
                Promotion$ImageScheme promotion$ImageScheme4 = (Promotion$ImageScheme) createBuilder3.instance;
                lightThemeUrl2.getClass();
                promotion$ImageScheme4.sourceCase_ = 1;
                promotion$ImageScheme4.source_ = lightThemeUrl2;
                createBuilder.copyOnWrite();
                Promotion$StylingScheme promotion$StylingScheme5 = (Promotion$StylingScheme) createBuilder.instance;
                Promotion$ImageScheme promotion$ImageScheme6 = (Promotion$ImageScheme) createBuilder3.build();
                promotion$ImageScheme6.getClass();
                promotion$StylingScheme5.image_ = promotion$ImageScheme6;
                promotion$StylingScheme5.bitField0_ |= 4;
            }
            // The scheme is added only after color, theme and image are all set. Because this runs
            // before the dark branch, a prompt with both themes yields the light scheme first and
            // the dark one second.
            builder.addStylingScheme$ar$ds$38c36200_0(createBuilder);
        }
        // Presence bit 64 gates the dark scheme. It mirrors the light branch but reads darkTheme_
        // and the graphic element's darkThemeUrl_. With neither bit 32 nor 64 set, the method adds
        // no styling scheme at all.
        if ((customPrompt.bitField0_ & 64) != 0) {
            Promotion$StylingScheme$Builder createBuilder4 = (Promotion$StylingScheme$Builder) Promotion$StylingScheme.DEFAULT_INSTANCE.createBuilder();
            Promotion$ColorScheme promotion$ColorScheme2 = (Promotion$ColorScheme) COLOR_SCHEME_CONVERTER.correctedDoForward(customPrompt.darkTheme_ == null ? ColorScheme.DEFAULT_INSTANCE : customPrompt.darkTheme_);
            createBuilder4.copyOnWrite();
            Promotion$StylingScheme promotion$StylingScheme6 = (Promotion$StylingScheme) createBuilder4.instance;
            promotion$ColorScheme2.getClass();
            promotion$StylingScheme6.color_ = promotion$ColorScheme2;
            promotion$StylingScheme6.bitField0_ |= 2;
            Promotion$StylingScheme$Theme theme2 = Promotion$StylingScheme$Theme.DARK;
            createBuilder4.copyOnWrite();
            Promotion$StylingScheme promotion$StylingScheme8 = (Promotion$StylingScheme) createBuilder4.instance;
            promotion$StylingScheme8.theme_ = theme2.value;
            promotion$StylingScheme8.bitField0_ |= 1;
            // As in the light branch, at most one of the two image blocks runs. Case 9 and case 8
            // both take darkThemeUrl_ from the same GraphicElement type.
            if (customPrompt.graphicElementCase_ == 9) {
                Promotion$ImageScheme$Builder createBuilder5 = (Promotion$ImageScheme$Builder) Promotion$ImageScheme.DEFAULT_INSTANCE.createBuilder();
                String darkThemeUrl = (customPrompt.graphicElementCase_ == 9 ? (CustomPrompt$GraphicElement) customPrompt.graphicElement_ : CustomPrompt$GraphicElement.DEFAULT_INSTANCE).darkThemeUrl_;
                createBuilder5.copyOnWrite();
                Promotion$ImageScheme promotion$ImageScheme7 = (Promotion$ImageScheme) createBuilder5.instance;
                darkThemeUrl.getClass();
                promotion$ImageScheme7.sourceCase_ = 1;
                promotion$ImageScheme7.source_ = darkThemeUrl;
                createBuilder4.copyOnWrite();
                Promotion$StylingScheme promotion$StylingScheme9 = (Promotion$StylingScheme) createBuilder4.instance;
                Promotion$ImageScheme promotion$ImageScheme9 = (Promotion$ImageScheme) createBuilder5.build();
                promotion$ImageScheme9.getClass();
                promotion$StylingScheme9.image_ = promotion$ImageScheme9;
                promotion$StylingScheme9.bitField0_ |= 4;
            }
            if (customPrompt.graphicElementCase_ == 8) {
                Promotion$ImageScheme$Builder createBuilder6 = (Promotion$ImageScheme$Builder) Promotion$ImageScheme.DEFAULT_INSTANCE.createBuilder();
                String darkThemeUrl2 = (customPrompt.graphicElementCase_ == 8 ? (CustomPrompt$GraphicElement) customPrompt.graphicElement_ : CustomPrompt$GraphicElement.DEFAULT_INSTANCE).darkThemeUrl_;
                createBuilder6.copyOnWrite();
                Promotion$ImageScheme promotion$ImageScheme10 = (Promotion$ImageScheme) createBuilder6.instance;
                darkThemeUrl2.getClass();
                promotion$ImageScheme10.sourceCase_ = 1;
                promotion$ImageScheme10.source_ = darkThemeUrl2;
                createBuilder4.copyOnWrite();
                Promotion$StylingScheme promotion$StylingScheme10 = (Promotion$StylingScheme) createBuilder4.instance;
                Promotion$ImageScheme promotion$ImageScheme12 = (Promotion$ImageScheme) createBuilder6.build();
                promotion$ImageScheme12.getClass();
                promotion$StylingScheme10.image_ = promotion$ImageScheme12;
                promotion$StylingScheme10.bitField0_ |= 4;
            }
            // Added after the light scheme, so when both are present the dark scheme ends up
            // second.
            builder.addStylingScheme$ar$ds$38c36200_0(createBuilder4);
        }
    }

    @Override
    public final void apply_userAction(CustomPrompt customPrompt, Promotion$GeneralPromptUi$Builder builder) {
        // The ack button is always converted, even without buttons_ or ackButton_. In that case a
        // default-instance ack becomes an action with the unspecified action type, empty label
        // text and style 0.
        CustomPrompt$Buttons$AckButton ackButton = (customPrompt.buttons_ == null ? CustomPrompt$Buttons.DEFAULT_INSTANCE : customPrompt.buttons_).ackButton_;
        if (ackButton == null) {
            ackButton = CustomPrompt$Buttons$AckButton.DEFAULT_INSTANCE;
        }
        Promotion$GeneralPromptUi$Action$Builder createBuilder = (Promotion$GeneralPromptUi$Action$Builder) Promotion$GeneralPromptUi$Action.DEFAULT_INSTANCE.createBuilder();
        // An unknown userActionToLog_ number makes forNumber return null, which is replaced by
        // USER_ACTION_UNSPECIFIED before ACTION_TYPE_CONVERTER runs.
        ButtonAction$UserAction userAction = ButtonAction$UserAction.forNumber(ackButton.userActionToLog_);
        Promotion$GeneralPromptUi$Action$ActionType actionType = (Promotion$GeneralPromptUi$Action$ActionType) ACTION_TYPE_CONVERTER.correctedDoForward(userAction == null ? ButtonAction$UserAction.USER_ACTION_UNSPECIFIED : userAction);
        createBuilder.copyOnWrite();
        Promotion$GeneralPromptUi$Action action = (Promotion$GeneralPromptUi$Action) createBuilder.instance;
        action.actionType_ = actionType.value;
        action.bitField0_ |= 1;
        LocalizedText localizedText = ackButton.label_;
        if (localizedText == null) localizedText = LocalizedText.DEFAULT_INSTANCE;
        String label = localizedText.text_;
        createBuilder.copyOnWrite();
        Promotion$GeneralPromptUi$Action action3 = (Promotion$GeneralPromptUi$Action) createBuilder.instance;
        // A null label throws here, before presence bit 2 and buttonText_ are written.
        label.getClass();
        action3.bitField0_ |= 2;
        action3.buttonText_ = label;
        boolean highlighted = ackButton.highlighted_;
        // Maps highlighted to 1 or 2, and the stored value is that minus one. A highlighted button
        // gets style_ 1 (2 - 1) and a plain one gets style_ 0 (1 - 1), with presence bit 16 set
        // either way.
        int style = true != highlighted ? 1 : 2;
        createBuilder.copyOnWrite();
        Promotion$GeneralPromptUi$Action action4 = (Promotion$GeneralPromptUi$Action) createBuilder.instance;
        action4.style_ = style - 1;
        action4.bitField0_ |= 16;
        // On the ack button, bits 4 and 8 gate the light and dark color schemes. Theme is written
        // before color here, the reverse of apply_stylingScheme, but each scheme ends up with both
        // fields set.
        if ((ackButton.bitField0_ & 4) != 0) {
            Promotion$StylingScheme$Builder createBuilder2 = (Promotion$StylingScheme$Builder) Promotion$StylingScheme.DEFAULT_INSTANCE.createBuilder();
            Promotion$StylingScheme$Theme theme = Promotion$StylingScheme$Theme.LIGHT;
            createBuilder2.copyOnWrite();
            Promotion$StylingScheme promotion$StylingScheme = (Promotion$StylingScheme) createBuilder2.instance;
            promotion$StylingScheme.theme_ = theme.value;
            promotion$StylingScheme.bitField0_ |= 1;
            Promotion$ColorScheme promotion$ColorScheme = (Promotion$ColorScheme) COLOR_SCHEME_CONVERTER.correctedDoForward(ackButton.lightTheme_ == null ? ColorScheme.DEFAULT_INSTANCE : ackButton.lightTheme_);
            createBuilder2.copyOnWrite();
            Promotion$StylingScheme promotion$StylingScheme2 = (Promotion$StylingScheme) createBuilder2.instance;
            promotion$ColorScheme.getClass();
            promotion$StylingScheme2.color_ = promotion$ColorScheme;
            promotion$StylingScheme2.bitField0_ |= 2;
            // The finished styling scheme builder goes onto the action's own scheme list, not onto
            // the prompt-level list filled by apply_stylingScheme.
            createBuilder.addStylingScheme$ar$ds(createBuilder2);
        }
        // The dark scheme is added after the light one, so an ack button with both themes has its
        // light scheme first.
        if ((ackButton.bitField0_ & 8) != 0) {
            Promotion$StylingScheme$Builder createBuilder3 = (Promotion$StylingScheme$Builder) Promotion$StylingScheme.DEFAULT_INSTANCE.createBuilder();
            Promotion$StylingScheme$Theme theme2 = Promotion$StylingScheme$Theme.DARK;
            createBuilder3.copyOnWrite();
            Promotion$StylingScheme promotion$StylingScheme4 = (Promotion$StylingScheme) createBuilder3.instance;
            promotion$StylingScheme4.theme_ = theme2.value;
            promotion$StylingScheme4.bitField0_ |= 1;
            Promotion$ColorScheme promotion$ColorScheme2 = (Promotion$ColorScheme) COLOR_SCHEME_CONVERTER.correctedDoForward(ackButton.darkTheme_ == null ? ColorScheme.DEFAULT_INSTANCE : ackButton.darkTheme_);
            createBuilder3.copyOnWrite();
            Promotion$StylingScheme promotion$StylingScheme5 = (Promotion$StylingScheme) createBuilder3.instance;
            promotion$ColorScheme2.getClass();
            promotion$StylingScheme5.color_ = promotion$ColorScheme2;
            promotion$StylingScheme5.bitField0_ |= 2;
            createBuilder.addStylingScheme$ar$ds(createBuilder3);
        }
        // The ack action is added before the action button is even looked at. This order is what
        // lets the action button later be appended after it or inserted in front of it.
        builder.addUserAction$ar$ds$3b4ebf4a_0((Promotion$GeneralPromptUi$Action) createBuilder.build());
        CustomPrompt$Buttons customPrompt$Buttons = customPrompt.buttons_ == null ? CustomPrompt$Buttons.DEFAULT_INSTANCE : customPrompt.buttons_;
        // Bit 2 of Buttons gates the whole action-button path. When it is clear, the ack action is
        // the only entry this method adds.
        if ((customPrompt$Buttons.bitField0_ & 2) != 0) {
            CustomPrompt$Buttons$ActionButton actionButton = (customPrompt.buttons_ == null ? CustomPrompt$Buttons.DEFAULT_INSTANCE : customPrompt.buttons_).actionButton_;
            if (actionButton == null) {
                actionButton = CustomPrompt$Buttons$ActionButton.DEFAULT_INSTANCE;
            }
            Promotion$GeneralPromptUi$Action$Builder createBuilder4 = (Promotion$GeneralPromptUi$Action$Builder) Promotion$GeneralPromptUi$Action.DEFAULT_INSTANCE.createBuilder();
            // Action type, label text and highlight style are converted the same way as for the
            // ack button, including the unspecified fallback and the 0/1 style mapping.
            ButtonAction$UserAction userAction2 = ButtonAction$UserAction.forNumber(actionButton.userActionToLog_);
            Promotion$GeneralPromptUi$Action$ActionType actionType2 = (Promotion$GeneralPromptUi$Action$ActionType) ACTION_TYPE_CONVERTER.correctedDoForward(userAction2 == null ? ButtonAction$UserAction.USER_ACTION_UNSPECIFIED : userAction2);
            createBuilder4.copyOnWrite();
            Promotion$GeneralPromptUi$Action action5 = (Promotion$GeneralPromptUi$Action) createBuilder4.instance;
            action5.actionType_ = actionType2.value;
            action5.bitField0_ |= 1;
            LocalizedText localizedText2 = actionButton.label_;
            if (localizedText2 == null) localizedText2 = LocalizedText.DEFAULT_INSTANCE;
            String label2 = localizedText2.text_;
            createBuilder4.copyOnWrite();
            Promotion$GeneralPromptUi$Action action7 = (Promotion$GeneralPromptUi$Action) createBuilder4.instance;
            label2.getClass();
            action7.bitField0_ |= 2;
            action7.buttonText_ = label2;
            boolean highlighted2 = actionButton.highlighted_;
            int style2 = true != highlighted2 ? 1 : 2;
            createBuilder4.copyOnWrite();
            Promotion$GeneralPromptUi$Action action8 = (Promotion$GeneralPromptUi$Action) createBuilder4.instance;
            action8.style_ = style2 - 1;
            action8.bitField0_ |= 16;
            // On ActionButton the light and dark themes sit behind bits 8 and 16, not the 4 and 8
            // used on AckButton, because the two are separate message types.
            if ((actionButton.bitField0_ & 8) != 0) {
                Promotion$StylingScheme$Builder createBuilder5 = (Promotion$StylingScheme$Builder) Promotion$StylingScheme.DEFAULT_INSTANCE.createBuilder();
                Promotion$StylingScheme$Theme theme3 = Promotion$StylingScheme$Theme.LIGHT;
                createBuilder5.copyOnWrite();
                Promotion$StylingScheme promotion$StylingScheme7 = (Promotion$StylingScheme) createBuilder5.instance;
                promotion$StylingScheme7.theme_ = theme3.value;
                promotion$StylingScheme7.bitField0_ |= 1;
                Promotion$ColorScheme promotion$ColorScheme3 = (Promotion$ColorScheme) COLOR_SCHEME_CONVERTER.correctedDoForward(actionButton.lightTheme_ == null ? ColorScheme.DEFAULT_INSTANCE : actionButton.lightTheme_);
                createBuilder5.copyOnWrite();
                Promotion$StylingScheme promotion$StylingScheme8 = (Promotion$StylingScheme) createBuilder5.instance;
                promotion$ColorScheme3.getClass();
                promotion$StylingScheme8.color_ = promotion$ColorScheme3;
                promotion$StylingScheme8.bitField0_ |= 2;
                createBuilder4.addStylingScheme$ar$ds(createBuilder5);
            }
            if ((actionButton.bitField0_ & 16) != 0) {
                Promotion$StylingScheme$Builder createBuilder6 = (Promotion$StylingScheme$Builder) Promotion$StylingScheme.DEFAULT_INSTANCE.createBuilder();
                Promotion$StylingScheme$Theme theme4 = Promotion$StylingScheme$Theme.DARK;
                createBuilder6.copyOnWrite();
                Promotion$StylingScheme promotion$StylingScheme10 = (Promotion$StylingScheme) createBuilder6.instance;
                promotion$StylingScheme10.theme_ = theme4.value;
                promotion$StylingScheme10.bitField0_ |= 1;
                Promotion$ColorScheme promotion$ColorScheme4 = (Promotion$ColorScheme) COLOR_SCHEME_CONVERTER.correctedDoForward(actionButton.darkTheme_ == null ? ColorScheme.DEFAULT_INSTANCE : actionButton.darkTheme_);
                createBuilder6.copyOnWrite();
                Promotion$StylingScheme promotion$StylingScheme11 = (Promotion$StylingScheme) createBuilder6.instance;
                promotion$ColorScheme4.getClass();
                promotion$StylingScheme11.color_ = promotion$ColorScheme4;
                promotion$StylingScheme11.bitField0_ |= 2;
                createBuilder4.addStylingScheme$ar$ds(createBuilder6);
            }
            // Only target case 3 (an AndroidIntentTarget) goes through
            // ANDROID_INTENT_TARGET_CONVERTER, and the result is stored under target case 8 of the
            // Promotion action. target_ is cast only after this case check.
            if (actionButton.targetCase_ == 3) {
                Promotion$AndroidIntentTarget promotion$AndroidIntentTarget = (Promotion$AndroidIntentTarget) ANDROID_INTENT_TARGET_CONVERTER.correctedDoForward((AndroidIntentTarget) actionButton.target_);
                createBuilder4.copyOnWrite();
                Promotion$GeneralPromptUi$Action action9 = (Promotion$GeneralPromptUi$Action) createBuilder4.instance;
                promotion$AndroidIntentTarget.getClass();
                action9.target_ = promotion$AndroidIntentTarget;
                action9.targetCase_ = 8;
            }
            // Case 14 (a CustomAction) keeps the same case number on the Promotion side. The two
            // checks read one targetCase_, so at most one runs, and with any other case the action
            // is left without a target.
            if (actionButton.targetCase_ == 14) {
                Object customAction = CUSTOM_ACTION_FUNCTION.apply((CustomAction) actionButton.target_);
                createBuilder4.copyOnWrite();
                Promotion$GeneralPromptUi$Action action10 = (Promotion$GeneralPromptUi$Action) createBuilder4.instance;
                customAction.getClass();
                action10.target_ = customAction;
                action10.targetCase_ = 14;
            }
            // The action is built before the placement decision, so both branches below insert the
            // same finished message.
            Promotion$GeneralPromptUi$Action build = (Promotion$GeneralPromptUi$Action) createBuilder4.build();
            // buttonsOrder_ is read again from the action button. An unknown number is treated
            // like BUTTONS_ORDER_UNSPECIFIED, so it gets the same placement as a missing order.
            CustomPrompt$Buttons$ActionButton$ButtonsOrder buttonsOrder = CustomPrompt$Buttons$ActionButton$ButtonsOrder.forNumber(actionButton.buttonsOrder_);
            if (buttonsOrder == null) {
                buttonsOrder = CustomPrompt$Buttons$ActionButton$ButtonsOrder.BUTTONS_ORDER_UNSPECIFIED;
            }
            // The action button goes first unless another order is set explicitly.
            if (buttonsOrder != CustomPrompt$Buttons$ActionButton$ButtonsOrder.ACTION_BUTTON_PRIMARY && buttonsOrder != CustomPrompt$Buttons$ActionButton$ButtonsOrder.BUTTONS_ORDER_UNSPECIFIED) {
                // Appended after the ack action added above. For example, an order other than
                // ACTION_BUTTON_PRIMARY or unspecified gives the list [ack, action].
                builder.addUserAction$ar$ds$3b4ebf4a_0(build);
            } else {
                // There is no builder call for inserting at a position, so the list on the
                // instance is edited directly. copyOnWrite and ensureUserActionIsMutable make sure
                // the list may be changed before add runs.
                builder.copyOnWrite();
                Promotion$GeneralPromptUi promotion$GeneralPromptUi = (Promotion$GeneralPromptUi) builder.instance;
                Promotion$GeneralPromptUi ui = Promotion$GeneralPromptUi.DEFAULT_INSTANCE;
                build.getClass();
                promotion$GeneralPromptUi.ensureUserActionIsMutable();
                // Index 0 places the action ahead of the ack action and of any actions already in
                // the list. With an unspecified order the result is [action, ack].
                promotion$GeneralPromptUi.userAction_.add(0, build);
            }
        }
    }
}
