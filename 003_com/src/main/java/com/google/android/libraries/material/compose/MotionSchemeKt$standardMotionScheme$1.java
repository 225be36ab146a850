/*
 * Supplies a MotionScheme whose six animation specs are all springs built from
 * StandardMotionTokens. There are three tiers, default, fast and slow, and each has an effects
 * variant and a spatial variant. Each method pairs the damping and stiffness tokens named after it
 * and passes null and 4 as the remaining arguments of spring$default$ar$ds. Nothing is held in
 * fields, so every call builds its spec again.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MotionScheme;

import com.google.android.libraries.material.compose.tools.tokens.library.md.first_party.StandardMotionTokens;

public final class MotionSchemeKt$standardMotionScheme$1 implements MotionScheme {
  @Override // androidx.compose.material3.MotionScheme
  public final FiniteAnimationSpec defaultEffectsSpec() {
    float defaultEffectsDamping = StandardMotionTokens.SpringDefaultEffectsDamping;
    return AnimationSpecKt.spring$default$ar$ds(StandardMotionTokens.SpringDefaultEffectsDamping, StandardMotionTokens.SpringDefaultEffectsStiffness, null, 4);
  }

  @Override // androidx.compose.material3.MotionScheme
  public final FiniteAnimationSpec defaultSpatialSpec() {
    float defaultEffectsDamping = StandardMotionTokens.SpringDefaultEffectsDamping;
    return AnimationSpecKt.spring$default$ar$ds(StandardMotionTokens.SpringDefaultSpatialDamping, StandardMotionTokens.SpringDefaultSpatialStiffness, null, 4);
  }

  @Override // androidx.compose.material3.MotionScheme
  public final FiniteAnimationSpec fastEffectsSpec() {
    float defaultEffectsDamping = StandardMotionTokens.SpringDefaultEffectsDamping;
    return AnimationSpecKt.spring$default$ar$ds(StandardMotionTokens.SpringFastEffectsDamping, StandardMotionTokens.SpringFastEffectsStiffness, null, 4);
  }

  @Override // androidx.compose.material3.MotionScheme
  public final FiniteAnimationSpec fastSpatialSpec() {
    float defaultEffectsDamping = StandardMotionTokens.SpringDefaultEffectsDamping;
    return AnimationSpecKt.spring$default$ar$ds(StandardMotionTokens.SpringFastSpatialDamping, StandardMotionTokens.SpringFastSpatialStiffness, null, 4);
  }

  @Override // androidx.compose.material3.MotionScheme
  public final FiniteAnimationSpec slowEffectsSpec() {
    float defaultEffectsDamping = StandardMotionTokens.SpringDefaultEffectsDamping;
    return AnimationSpecKt.spring$default$ar$ds(StandardMotionTokens.SpringSlowEffectsDamping, StandardMotionTokens.SpringSlowEffectsStiffness, null, 4);
  }

  @Override // androidx.compose.material3.MotionScheme
  public final FiniteAnimationSpec slowSpatialSpec() {
    float defaultEffectsDamping = StandardMotionTokens.SpringDefaultEffectsDamping;
    return AnimationSpecKt.spring$default$ar$ds(StandardMotionTokens.SpringSlowSpatialDamping, StandardMotionTokens.SpringSlowSpatialStiffness, null, 4);
  }
}
