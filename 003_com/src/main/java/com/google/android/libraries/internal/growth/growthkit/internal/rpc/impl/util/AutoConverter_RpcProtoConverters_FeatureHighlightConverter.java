/*
 * Turns a FeatureHighlight message into a Promotion$TapTargetUi. apply creates one empty builder
 * and hands it, with the source, to fifteen abstract apply_ hooks in a fixed order. It then copies
 * the pulse animation type, element scale and recolor flag inline before building. The builder is
 * the only shared state: every hook and inline step writes into it, so a later step wins if two
 * write the same field.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$TapTargetUi;
import com.google.identity.growth.proto.Promotion$TapTargetUi$Builder;
import com.google.identity.growth.proto.Promotion$TapTargetUi$PulseAnimationType;
import com.google.notifications.platform.common.FeatureHighlight;
import com.google.notifications.platform.common.FeatureHighlight$PulseAnimationType;

abstract class AutoConverter_RpcProtoConverters_FeatureHighlightConverter implements Function {

  @Override
  public final Object apply(Object input) {
    FeatureHighlight unapplied = (FeatureHighlight) input;
    Promotion$TapTargetUi$Builder builder =
        (Promotion$TapTargetUi$Builder) Promotion$TapTargetUi.DEFAULT_INSTANCE.createBuilder();
    // The hooks run before the inline fields below. A hook that sets pulse animation type, element
    // scale or recolor flag is overwritten whenever the source carries the matching presence bit.
    apply_elementName(unapplied, builder);
    apply_elementTag(unapplied, builder);
    apply_visualElementId(unapplied, builder);
    apply_backgroundColor(unapplied, builder);
    apply_innerColor(unapplied, builder);
    apply_pulseColor(unapplied, builder);
    apply_titleColor(unapplied, builder);
    apply_textColor(unapplied, builder);
    apply_elementColor(unapplied, builder);
    apply_scrimColor(unapplied, builder);
    apply_stylingScheme(unapplied, builder);
    apply_elementStylingScheme(unapplied, builder);
    apply_headlineText(unapplied, builder);
    apply_bodyText(unapplied, builder);
    apply_action(unapplied, builder);
    // Pulse animation type is copied only when source bit 8 is set. A stored number with no known
    // constant, where forNumber returns null, becomes PULSE_ANIMATION_TYPE_UNSPECIFIED before
    // PULSE_ANIMATION_TYPE_CONVERTER maps it to the target enum.
    if ((unapplied.bitField0_ & 8) != 0) {
      Converter converter = RpcProtoConverters$FeatureHighlightConverter.PULSE_ANIMATION_TYPE_CONVERTER;
      FeatureHighlight$PulseAnimationType forNumber =
          FeatureHighlight$PulseAnimationType.forNumber(unapplied.pulseAnimationType_);
      FeatureHighlight$PulseAnimationType instance =
          forNumber == null
              ? FeatureHighlight$PulseAnimationType.PULSE_ANIMATION_TYPE_UNSPECIFIED
              : forNumber;
      Promotion$TapTargetUi$PulseAnimationType converted =
          (Promotion$TapTargetUi$PulseAnimationType) converter.correctedDoForward(instance);
      // A builder made from DEFAULT_INSTANCE may hold an immutable instance. copyOnWriteInternal
      // gives the builder its own mutable copy before a direct field write, and the same guard
      // precedes each write below.
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      Promotion$TapTargetUi instance2 = (Promotion$TapTargetUi) builder.instance;
      // The target stores the enum by its number, converted.value, and marks its presence with bit
      // 32768.
      instance2.pulseAnimationType_ = converted.value;
      instance2.bitField0_ |= 32768;
    }
    // Element scale is copied as a raw float under source bit 32, and target bit 65536 records its
    // presence.
    if ((unapplied.bitField0_ & 32) != 0) {
      float elementScale = unapplied.elementScale_;
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      Promotion$TapTargetUi instance3 = (Promotion$TapTargetUi) builder.instance;
      instance3.bitField0_ |= 65536;
      instance3.elementScale_ = elementScale;
    }
    // The recolor flag follows the same rule with source bit 64 and target bit 131072. A false
    // value is still marked present when the source bit is set.
    if ((unapplied.bitField0_ & 64) != 0) {
      boolean recolorHighlightedElement = unapplied.recolorHighlightedElement_;
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      Promotion$TapTargetUi instance4 = (Promotion$TapTargetUi) builder.instance;
      instance4.bitField0_ |= 131072;
      instance4.recolorHighlightedElement_ = recolorHighlightedElement;
    }
    return (Promotion$TapTargetUi) builder.build();
  }

  public AutoConverter_RpcProtoConverters_FeatureHighlightConverter() {}

  /**
   * Each hook receives the source and the shared builder. Because it returns void, it can affect
   * the result only by writing into the builder before apply calls build.
   */
  public abstract void apply_elementName(
      FeatureHighlight unapplied, Promotion$TapTargetUi$Builder builder);

  public abstract void apply_elementTag(
      FeatureHighlight unapplied, Promotion$TapTargetUi$Builder builder);

  public abstract void apply_visualElementId(
      FeatureHighlight unapplied, Promotion$TapTargetUi$Builder builder);

  public abstract void apply_backgroundColor(
      FeatureHighlight unapplied, Promotion$TapTargetUi$Builder builder);

  public abstract void apply_innerColor(
      FeatureHighlight unapplied, Promotion$TapTargetUi$Builder builder);

  public abstract void apply_pulseColor(
      FeatureHighlight unapplied, Promotion$TapTargetUi$Builder builder);

  public abstract void apply_titleColor(
      FeatureHighlight unapplied, Promotion$TapTargetUi$Builder builder);

  public abstract void apply_textColor(
      FeatureHighlight unapplied, Promotion$TapTargetUi$Builder builder);

  public abstract void apply_elementColor(
      FeatureHighlight unapplied, Promotion$TapTargetUi$Builder builder);

  public abstract void apply_scrimColor(
      FeatureHighlight unapplied, Promotion$TapTargetUi$Builder builder);

  public abstract void apply_stylingScheme(
      FeatureHighlight unapplied, Promotion$TapTargetUi$Builder builder);

  public abstract void apply_elementStylingScheme(
      FeatureHighlight unapplied, Promotion$TapTargetUi$Builder builder);

  public abstract void apply_headlineText(
      FeatureHighlight unapplied, Promotion$TapTargetUi$Builder builder);

  public abstract void apply_bodyText(
      FeatureHighlight unapplied, Promotion$TapTargetUi$Builder builder);

  public abstract void apply_action(
      FeatureHighlight unapplied, Promotion$TapTargetUi$Builder builder);
}
