/*
 * Converts color schemes in both directions between the notifications-platform common form and the
 * promotion proto form using Guava's Converter: doForward goes from common to promotion and
 * doBackward the other way. Both sides hold the same six com.google.type.Color message fields, so
 * no delegate converter is involved. Each method starts from the target's default-instance
 * builder. For every presence bit set in bitField0_, it assigns the source Color to the matching
 * field. Bits map identically on both sides: 1 primary, 2 secondary, 4 background, 8 effect, 16
 * scrim, 32 outline.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.identity.growth.proto.Promotion$ColorScheme;
import com.google.identity.growth.proto.Promotion$ColorScheme$Builder;
import com.google.notifications.platform.common.ColorScheme;
import com.google.notifications.platform.common.ColorScheme$Builder;
import com.google.type.Color;

class AutoConverter_RpcProtoConverters_ColorSchemeConverter extends Converter<ColorScheme, Promotion$ColorScheme> {
  @Override
  protected final ColorScheme doBackward(Promotion$ColorScheme protoModel) {
    ColorScheme$Builder result =
        (ColorScheme$Builder) ColorScheme.DEFAULT_INSTANCE.createBuilder();
    if ((protoModel.bitField0_ & 1) != 0) {
      Color color = protoModel.primary_;
      // When a presence bit is set but the message reference is null, the field is read as the
      // default Color, so the target gets an explicit default color rather than a null.
      if (color == null) {
        color = Color.DEFAULT_INSTANCE;
      }
      // The builder's instance is copied first if it is not mutable, so this write cannot reach a
      // message that build has frozen.
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (color == null) {
        throw null;
      }
      ((ColorScheme) result.instance).primary_ = color;
      ((ColorScheme) result.instance).bitField0_ |= 1;
    }
    // secondary follows the same rule as primary: its bit gates the copy and a null reference
    // becomes the default Color.
    if ((protoModel.bitField0_ & 2) != 0) {
      Color color = protoModel.secondary_;
      if (color == null) {
        color = Color.DEFAULT_INSTANCE;
      }
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (color == null) {
        throw null;
      }
      ((ColorScheme) result.instance).secondary_ = color;
      ((ColorScheme) result.instance).bitField0_ |= 2;
    }
    // background uses bit 4 on both source and target.
    if ((protoModel.bitField0_ & 4) != 0) {
      Color color = protoModel.background_;
      if (color == null) {
        color = Color.DEFAULT_INSTANCE;
      }
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (color == null) {
        throw null;
      }
      ((ColorScheme) result.instance).background_ = color;
      ((ColorScheme) result.instance).bitField0_ |= 4;
    }
    // effect uses bit 8 on both sides.
    if ((protoModel.bitField0_ & 8) != 0) {
      Color color = protoModel.effect_;
      if (color == null) {
        color = Color.DEFAULT_INSTANCE;
      }
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (color == null) {
        throw null;
      }
      ((ColorScheme) result.instance).effect_ = color;
      ((ColorScheme) result.instance).bitField0_ |= 8;
    }
    // scrim uses bit 16, with the same default-Color substitution for a null reference.
    if ((protoModel.bitField0_ & 16) != 0) {
      Color color = protoModel.scrim_;
      if (color == null) {
        color = Color.DEFAULT_INSTANCE;
      }
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (color == null) {
        throw null;
      }
      ((ColorScheme) result.instance).scrim_ = color;
      ((ColorScheme) result.instance).bitField0_ |= 16;
    }
    // outline is the last field, under bit 32.
    if ((protoModel.bitField0_ & 32) != 0) {
      Color color = protoModel.outline_;
      if (color == null) {
        color = Color.DEFAULT_INSTANCE;
      }
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (color == null) {
        throw null;
      }
      ((ColorScheme) result.instance).outline_ = color;
      ((ColorScheme) result.instance).bitField0_ |= 32;
    }
    // Fields whose bits were clear in the source keep the default instance's values in the built
    // scheme.
    return (ColorScheme)result.build();
  }

  @Override
  protected final Promotion$ColorScheme doForward(ColorScheme plainModel) {
    Promotion$ColorScheme$Builder result =
        (Promotion$ColorScheme$Builder) Promotion$ColorScheme.DEFAULT_INSTANCE.createBuilder();
    // Here too, bit 1 alone decides whether primary is copied. A clear bit leaves the promotion
    // field unset even if the source object holds a color.
    if ((plainModel.bitField0_ & 1) != 0) {
      Color color = plainModel.primary_;
      // A null reference under a set bit becomes the default Color, as in doBackward.
      if (color == null) {
        color = Color.DEFAULT_INSTANCE;
      }
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (color == null) {
        throw null;
      }
      ((Promotion$ColorScheme) result.instance).primary_ = color;
      ((Promotion$ColorScheme) result.instance).bitField0_ |= 1;
    }
    if ((plainModel.bitField0_ & 2) != 0) {
      Color color = plainModel.secondary_;
      if (color == null) {
        color = Color.DEFAULT_INSTANCE;
      }
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (color == null) {
        throw null;
      }
      ((Promotion$ColorScheme) result.instance).secondary_ = color;
      ((Promotion$ColorScheme) result.instance).bitField0_ |= 2;
    }
    if ((plainModel.bitField0_ & 4) != 0) {
      Color color = plainModel.background_;
      if (color == null) {
        color = Color.DEFAULT_INSTANCE;
      }
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (color == null) {
        throw null;
      }
      ((Promotion$ColorScheme) result.instance).background_ = color;
      ((Promotion$ColorScheme) result.instance).bitField0_ |= 4;
    }
    if ((plainModel.bitField0_ & 8) != 0) {
      Color color = plainModel.effect_;
      if (color == null) {
        color = Color.DEFAULT_INSTANCE;
      }
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (color == null) {
        throw null;
      }
      ((Promotion$ColorScheme) result.instance).effect_ = color;
      ((Promotion$ColorScheme) result.instance).bitField0_ |= 8;
    }
    if ((plainModel.bitField0_ & 16) != 0) {
      Color color = plainModel.scrim_;
      if (color == null) {
        color = Color.DEFAULT_INSTANCE;
      }
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (color == null) {
        throw null;
      }
      ((Promotion$ColorScheme) result.instance).scrim_ = color;
      ((Promotion$ColorScheme) result.instance).bitField0_ |= 16;
    }
    // outline is the final field. build then freezes the instance, so no further writes should go
    // through this builder.
    if ((plainModel.bitField0_ & 32) != 0) {
      Color color = plainModel.outline_;
      if (color == null) {
        color = Color.DEFAULT_INSTANCE;
      }
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (color == null) {
        throw null;
      }
      ((Promotion$ColorScheme) result.instance).outline_ = color;
      ((Promotion$ColorScheme) result.instance).bitField0_ |= 32;
    }
    return (Promotion$ColorScheme)result.build();
  }

  public AutoConverter_RpcProtoConverters_ColorSchemeConverter() {}
}
