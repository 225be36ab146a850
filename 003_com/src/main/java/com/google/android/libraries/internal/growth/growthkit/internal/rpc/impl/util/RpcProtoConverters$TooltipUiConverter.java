/*
 * Fills a Promotion$TooltipUi builder from a Tooltip message, one field per apply_ method. Most
 * methods convert the tooltip's FeatureEducation into an interim TooltipUi through
 * FEATURE_EDUCATION_TOOLTIP_UI_FUNCTION, using the default instance when the field is unset. They
 * then copy one field across only if that interim message marks it present, either by a bitField0_
 * bit or by the target oneof case. Each of these methods repeats the whole conversion for itself.
 * apply_isHtmlBodyText reads the Tooltip directly, and apply_stylingScheme appends without
 * checking presence.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action;
import com.google.identity.growth.proto.Promotion$TargetUiType;
import com.google.identity.growth.proto.Promotion$TooltipUi;
import com.google.identity.growth.proto.Promotion$TooltipUi$Builder;
import com.google.notifications.platform.common.FeatureEducation;
import com.google.notifications.platform.common.Tooltip;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.type.Color;

final class RpcProtoConverters$TooltipUiConverter extends AutoConverter_RpcProtoConverters_TooltipUiConverter {
    /**
     * Shared by every method that reads through the FeatureEducation. Its result is cast to
     * Promotion$TooltipUi, so it must return that type.
     */
    static final Function FEATURE_EDUCATION_TOOLTIP_UI_FUNCTION = new RpcProtoConverters$FeatureEducationToTooltipUiConverter();
    static final Converter PLACEMENT_CONVERTER = new RpcProtoConverters$PlacementConverter();

    public RpcProtoConverters$TooltipUiConverter() {
    }

    @Override
    public final void apply_action(Tooltip tooltip, Promotion$TooltipUi$Builder builder) {
        Function function = FEATURE_EDUCATION_TOOLTIP_UI_FUNCTION;
        FeatureEducation featureEducation = tooltip.featureEducation_;
        // An unset message field is null here. Falling back to the default instance lets the
        // conversion still run and yield an interim message whose presence bits decide what is
        // copied.
        if (featureEducation == null) {
            featureEducation = FeatureEducation.DEFAULT_INSTANCE;
        }
        Promotion$TooltipUi tooltipUi = (Promotion$TooltipUi) function.apply(featureEducation);
        if ((tooltipUi.bitField0_ & 32) != 0) {
            Promotion$GeneralPromptUi$Action action = tooltipUi.action_;
            // Follows the generated getter, which returns the default instance when the field
            // object is null.
            if (action == null) {
                action = Promotion$GeneralPromptUi$Action.DEFAULT_INSTANCE;
            }
            builder.copyOnWrite();
            Promotion$TooltipUi instance = (Promotion$TooltipUi) builder.instance;
            action.getClass();
            instance.action_ = action;
            instance.bitField0_ |= 32;
        }
    }

    @Override
    public final void apply_backgroundColor(Tooltip tooltip, Promotion$TooltipUi$Builder builder) {
        Function function = FEATURE_EDUCATION_TOOLTIP_UI_FUNCTION;
        FeatureEducation featureEducation = tooltip.featureEducation_;
        if (featureEducation == null) {
            featureEducation = FeatureEducation.DEFAULT_INSTANCE;
        }
        Promotion$TooltipUi tooltipUi = (Promotion$TooltipUi) function.apply(featureEducation);
        if ((tooltipUi.bitField0_ & 1) != 0) {
            Color color = tooltipUi.backgroundColor_;
            if (color == null) {
                color = Color.DEFAULT_INSTANCE;
            }
            builder.copyOnWrite();
            Promotion$TooltipUi instance = (Promotion$TooltipUi) builder.instance;
            color.getClass();
            instance.backgroundColor_ = color;
            instance.bitField0_ |= 1;
        }
    }

    @Override
    public final void apply_bodyText(Tooltip tooltip, Promotion$TooltipUi$Builder builder) {
        Function function = FEATURE_EDUCATION_TOOLTIP_UI_FUNCTION;
        FeatureEducation featureEducation = tooltip.featureEducation_;
        if (featureEducation == null) {
            featureEducation = FeatureEducation.DEFAULT_INSTANCE;
        }
        Promotion$TooltipUi tooltipUi = (Promotion$TooltipUi) function.apply(featureEducation);
        if ((tooltipUi.bitField0_ & 8) != 0) {
            String bodyText = tooltipUi.bodyText_;
            builder.copyOnWrite();
            Promotion$TooltipUi instance = (Promotion$TooltipUi) builder.instance;
            bodyText.getClass();
            instance.bitField0_ |= 8;
            instance.bodyText_ = bodyText;
        }
    }

    @Override
    public final void apply_elementName(Tooltip tooltip, Promotion$TooltipUi$Builder builder) {
        Function function = FEATURE_EDUCATION_TOOLTIP_UI_FUNCTION;
        FeatureEducation featureEducation = tooltip.featureEducation_;
        if (featureEducation == null) {
            featureEducation = FeatureEducation.DEFAULT_INSTANCE;
        }
        Promotion$TooltipUi tooltipUi = (Promotion$TooltipUi) function.apply(featureEducation);
        if (tooltipUi.targetCase_ == 1) {
            String target = (String) tooltipUi.target_;
            builder.copyOnWrite();
            Promotion$TooltipUi instance = (Promotion$TooltipUi) builder.instance;
            target.getClass();
            instance.targetCase_ = 1;
            instance.target_ = target;
        }
    }

    @Override
    public final void apply_elementTag(Tooltip tooltip, Promotion$TooltipUi$Builder builder) {
        Function function = FEATURE_EDUCATION_TOOLTIP_UI_FUNCTION;
        FeatureEducation featureEducation = tooltip.featureEducation_;
        if (featureEducation == null) {
            featureEducation = FeatureEducation.DEFAULT_INSTANCE;
        }
        Promotion$TooltipUi tooltipUi = (Promotion$TooltipUi) function.apply(featureEducation);
        if (tooltipUi.targetCase_ == 8) {
            String target = (String) tooltipUi.target_;
            builder.copyOnWrite();
            Promotion$TooltipUi instance = (Promotion$TooltipUi) builder.instance;
            target.getClass();
            instance.targetCase_ = 8;
            instance.target_ = target;
        }
    }

    @Override
    public final void apply_headlineText(Tooltip tooltip, Promotion$TooltipUi$Builder builder) {
        Function function = FEATURE_EDUCATION_TOOLTIP_UI_FUNCTION;
        FeatureEducation featureEducation = tooltip.featureEducation_;
        if (featureEducation == null) {
            featureEducation = FeatureEducation.DEFAULT_INSTANCE;
        }
        Promotion$TooltipUi tooltipUi = (Promotion$TooltipUi) function.apply(featureEducation);
        if ((tooltipUi.bitField0_ & 4) != 0) {
            String headlineText = tooltipUi.headlineText_;
            builder.copyOnWrite();
            Promotion$TooltipUi instance = (Promotion$TooltipUi) builder.instance;
            headlineText.getClass();
            instance.bitField0_ |= 4;
            instance.headlineText_ = headlineText;
        }
    }

    @Override
    public final void apply_isHtmlBodyText(Tooltip tooltip, Promotion$TooltipUi$Builder builder) {
        boolean isHtmlBodyText = tooltip.isHtmlBodyText_;
        builder.copyOnWrite();
        Promotion$TooltipUi instance = (Promotion$TooltipUi) builder.instance;
        Promotion$TooltipUi defaultTooltipUi = Promotion$TooltipUi.DEFAULT_INSTANCE;
        instance.bitField0_ |= 16;
        instance.isHtmlBodyText_ = isHtmlBodyText;
    }

    @Override
    public final void apply_stylingScheme(Tooltip tooltip, Promotion$TooltipUi$Builder builder) {
        Function function = FEATURE_EDUCATION_TOOLTIP_UI_FUNCTION;
        FeatureEducation featureEducation = tooltip.featureEducation_;
        if (featureEducation == null) {
            featureEducation = FeatureEducation.DEFAULT_INSTANCE;
        }
        Internal$ProtobufList stylingScheme = ((Promotion$TooltipUi) function.apply(featureEducation)).stylingScheme_;
        builder.copyOnWrite();
        Promotion$TooltipUi instance = (Promotion$TooltipUi) builder.instance;
        // The builder's list may be immutable, so it is made mutable before appending. Calling
        // this method twice appends the entries twice.
        instance.ensureStylingSchemeIsMutable();
        AbstractMessageLite.addAll(stylingScheme, instance.stylingScheme_);
    }

    @Override
    public final void apply_targetUi(Tooltip tooltip, Promotion$TooltipUi$Builder builder) {
        Function function = FEATURE_EDUCATION_TOOLTIP_UI_FUNCTION;
        FeatureEducation featureEducation = tooltip.featureEducation_;
        if (featureEducation == null) {
            featureEducation = FeatureEducation.DEFAULT_INSTANCE;
        }
        Promotion$TooltipUi tooltipUi = (Promotion$TooltipUi) function.apply(featureEducation);
        if ((tooltipUi.bitField0_ & 128) != 0) {
            int targetUiType = Promotion$TargetUiType.forNumber$ar$edu(tooltipUi.targetUi_);
            // A result of 0 becomes 1, which is then stored as 0. So a number the enum does not
            // recognize is written as 0 with bit 128 still set.
            if (targetUiType == 0) {
                targetUiType = 1;
            }
            builder.copyOnWrite();
            Promotion$TooltipUi instance = (Promotion$TooltipUi) builder.instance;
            // Stored as the zero-based enum number.
            instance.targetUi_ = targetUiType - 1;
            instance.bitField0_ |= 128;
        }
    }

    @Override
    public final void apply_textColor(Tooltip tooltip, Promotion$TooltipUi$Builder builder) {
        Function function = FEATURE_EDUCATION_TOOLTIP_UI_FUNCTION;
        FeatureEducation featureEducation = tooltip.featureEducation_;
        if (featureEducation == null) {
            featureEducation = FeatureEducation.DEFAULT_INSTANCE;
        }
        Promotion$TooltipUi tooltipUi = (Promotion$TooltipUi) function.apply(featureEducation);
        if ((tooltipUi.bitField0_ & 2) != 0) {
            Color color = tooltipUi.textColor_;
            if (color == null) {
                color = Color.DEFAULT_INSTANCE;
            }
            builder.copyOnWrite();
            Promotion$TooltipUi instance = (Promotion$TooltipUi) builder.instance;
            color.getClass();
            instance.textColor_ = color;
            instance.bitField0_ |= 2;
        }
    }

    @Override
    public final void apply_visualElementId(Tooltip tooltip, Promotion$TooltipUi$Builder builder) {
        Function function = FEATURE_EDUCATION_TOOLTIP_UI_FUNCTION;
        FeatureEducation featureEducation = tooltip.featureEducation_;
        if (featureEducation == null) {
            featureEducation = FeatureEducation.DEFAULT_INSTANCE;
        }
        Promotion$TooltipUi tooltipUi = (Promotion$TooltipUi) function.apply(featureEducation);
        if (tooltipUi.targetCase_ == 9) {
            Integer target = (Integer) tooltipUi.target_;
            // Unboxing serves as the null check here, and a null target throws before the builder
            // changes.
            target.intValue();
            builder.copyOnWrite();
            Promotion$TooltipUi instance = (Promotion$TooltipUi) builder.instance;
            instance.targetCase_ = 9;
            instance.target_ = target;
        }
    }
}
