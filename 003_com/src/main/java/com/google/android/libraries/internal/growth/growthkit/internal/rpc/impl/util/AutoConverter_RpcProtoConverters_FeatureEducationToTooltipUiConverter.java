/*
 * Converts a notifications-platform FeatureEducation into a Promotion TooltipUi. The target oneof
 * is copied directly here, with source cases 6, 7 and 8 renumbered to output cases 1, 8 and 9.
 * Headline and body go to subclass hooks only when their presence bits are set, while the colour,
 * styling, action and target-UI hooks run for every input. The hooks run in a fixed order on one
 * builder, and build() is called once at the end.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$TooltipUi;
import com.google.identity.growth.proto.Promotion$TooltipUi$Builder;
import com.google.notifications.platform.common.FeatureEducation;
import com.google.notifications.platform.common.FeatureEducation$TargetCase;

abstract class AutoConverter_RpcProtoConverters_FeatureEducationToTooltipUiConverter implements Function
{
    public AutoConverter_RpcProtoConverters_FeatureEducationToTooltipUiConverter() {}

    @Override
    public final Object apply(final Object input) {
        final FeatureEducation fwd = (FeatureEducation)input;
        final Promotion$TooltipUi$Builder builder = (Promotion$TooltipUi$Builder)Promotion$TooltipUi.DEFAULT_INSTANCE.createBuilder();
        // Each target branch requires both the source case and the case lookup check to match; for
        // example, a string target "x" in source case 6 becomes output case 1 with value "x".
        if (fwd.targetCase_ == 6 && FeatureEducation$TargetCase.forNumber$ar$edu$df680237_0(6) == 7) {
            final String target_ = (String)fwd.target_;
            builder.copyOnWrite();
            final Promotion$TooltipUi instance = (Promotion$TooltipUi)builder.instance;
            target_.getClass();
            instance.targetCase_ = 1;
            instance.target_ = target_;
        }
        if (fwd.targetCase_ == 7 && FeatureEducation$TargetCase.forNumber$ar$edu$df680237_0(7) == 8) {
            final String target_2 = (String)fwd.target_;
            builder.copyOnWrite();
            final Promotion$TooltipUi instance2 = (Promotion$TooltipUi)builder.instance;
            target_2.getClass();
            instance2.targetCase_ = 8;
            instance2.target_ = target_2;
        }
        if (fwd.targetCase_ == 8 && FeatureEducation$TargetCase.forNumber$ar$edu$df680237_0(8) == 9) {
            final Integer target_3 = (Integer)fwd.target_;
            // Unboxing throws NullPointerException for a null Integer, keeping null out of the
            // output oneof.
            target_3.intValue();
            builder.copyOnWrite();
            final Promotion$TooltipUi instance3 = (Promotion$TooltipUi)builder.instance;
            instance3.targetCase_ = 9;
            instance3.target_ = target_3;
        }
        this.apply_backgroundColor(fwd, builder);
        this.apply_textColor(fwd, builder);
        // Source bit 0x1 gates the headline hook and bit 0x2 gates the body hook; without them
        // those hooks never run.
        if ((fwd.bitField0_ & 0x1) != 0x0) {
            this.apply_headlineText(fwd, builder);
        }
        if ((fwd.bitField0_ & 0x2) != 0x0) {
            this.apply_bodyText(fwd, builder);
        }
        this.apply_stylingScheme(fwd, builder);
        this.apply_action(fwd, builder);
        // Runs after the target oneof has already been filled from the source.
        this.apply_targetUi(fwd, builder);
        return (Promotion$TooltipUi)builder.build();
    }
    
    public abstract void apply_action(final FeatureEducation p0, final Promotion$TooltipUi$Builder p1);
    
    public abstract void apply_backgroundColor(final FeatureEducation p0, final Promotion$TooltipUi$Builder p1);
    
    public abstract void apply_bodyText(final FeatureEducation p0, final Promotion$TooltipUi$Builder p1);
    
    public abstract void apply_headlineText(final FeatureEducation p0, final Promotion$TooltipUi$Builder p1);
    
    public abstract void apply_stylingScheme(final FeatureEducation p0, final Promotion$TooltipUi$Builder p1);
    
    public abstract void apply_targetUi(final FeatureEducation p0, final Promotion$TooltipUi$Builder p1);
    
    public abstract void apply_textColor(final FeatureEducation p0, final Promotion$TooltipUi$Builder p1);
}
