/*
 * Abstract base that maps a Tooltip message onto a promotion TooltipUi message. apply creates one
 * builder and passes it, with the source, to a fixed sequence of per-field hooks that subclasses
 * implement, and each hook writes into that shared builder. Two fields are guarded by source
 * presence bits. The is-HTML-body hook runs only when bit 4 is set, and placement is converted
 * inline only when bit 2 is set. The message is built after the last hook, apply_targetUi,
 * returns.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$TooltipUi;
import com.google.identity.growth.proto.Promotion$TooltipUi$Builder;
import com.google.identity.growth.proto.Promotion$TooltipUi$Placement;
import com.google.notifications.platform.common.Tooltip;
import com.google.notifications.platform.common.Tooltip$Placement;

abstract class AutoConverter_RpcProtoConverters_TooltipUiConverter implements Function<Tooltip, Promotion$TooltipUi> {
  public abstract void apply_elementName(Tooltip object, Promotion$TooltipUi$Builder builder);

  public abstract void apply_elementTag(Tooltip object, Promotion$TooltipUi$Builder builder);

  public abstract void apply_visualElementId(Tooltip object, Promotion$TooltipUi$Builder builder);

  public abstract void apply_backgroundColor(Tooltip object, Promotion$TooltipUi$Builder builder);

  public abstract void apply_textColor(Tooltip object, Promotion$TooltipUi$Builder builder);

  public abstract void apply_headlineText(Tooltip object, Promotion$TooltipUi$Builder builder);

  public abstract void apply_bodyText(Tooltip object, Promotion$TooltipUi$Builder builder);

  // Base implementation always throws a NullPointerException.
  public void apply_isHtmlBodyText(Tooltip object, Promotion$TooltipUi$Builder builder) {
    throw null;
  }

  public abstract void apply_stylingScheme(Tooltip object, Promotion$TooltipUi$Builder builder);

  public abstract void apply_action(Tooltip object, Promotion$TooltipUi$Builder builder);

  public abstract void apply_targetUi(Tooltip object, Promotion$TooltipUi$Builder builder);

  public AutoConverter_RpcProtoConverters_TooltipUiConverter() {}

  @Override
  public final Promotion$TooltipUi apply(Tooltip object) {
    Promotion$TooltipUi$Builder builder = (Promotion$TooltipUi$Builder) Promotion$TooltipUi.DEFAULT_INSTANCE.createBuilder();
    // The hooks run in this fixed order on one builder, so if two hooks write the same field, the
    // later one's value is kept.
    apply_elementName(object, builder);
    apply_elementTag(object, builder);
    apply_visualElementId(object, builder);
    apply_backgroundColor(object, builder);
    apply_textColor(object, builder);
    apply_headlineText(object, builder);
    apply_bodyText(object, builder);
    // Because the hook is reached only under source bit 4, a tooltip without that bit converts
    // even when a subclass keeps the base hook.
    if ((object.bitField0_ & 4) != 0) {
      apply_isHtmlBodyText(object, builder);
    }
    apply_stylingScheme(object, builder);
    apply_action(object, builder);
    if ((object.bitField0_ & 2) != 0) {
      Converter<Tooltip$Placement,Promotion$TooltipUi$Placement> converter = RpcProtoConverters$TooltipUiConverter.PLACEMENT_CONVERTER;
      // forNumber returns null for a number the enum does not define, and that null becomes
      // PLACEMENT_UNSPECIFIED so the converter never receives null.
      Tooltip$Placement placement = Tooltip$Placement.forNumber(object.placement_);
      placement = (placement == null ? Tooltip$Placement.PLACEMENT_UNSPECIFIED : placement);
      // Runs PLACEMENT_CONVERTER's forward mapping; the result's numeric value is what gets
      // stored.
      Promotion$TooltipUi$Placement proto = converter.correctedDoForward(placement);
      builder.copyOnWrite();
      Promotion$TooltipUi instance = (Promotion$TooltipUi) builder.instance;
      // The target records placement presence in its own bit 0x40, not in the source's bit 2.
      instance.placement_ = proto.value;
      instance.bitField0_ |= 0x40;
    }
    apply_targetUi(object, builder);
    return (Promotion$TooltipUi) builder.build();
  }
}
