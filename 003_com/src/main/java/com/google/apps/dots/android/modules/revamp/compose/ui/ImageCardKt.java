/*
 * Compose pieces for an image card. ConstrainedImage turns the enclosing box's maximum width and
 * height into pixels and builds the card's image model at that size. It caches the model in the
 * composer's slot table and shows a NewsImage sized to those bounds inside a visual element.
 * GradientOverlay fills the parent box with a vertical gradient that shades the image toward the
 * theme's carousel gradient color. Both functions use the Compose restart-group pattern: they work
 * out dirty flags, skip when nothing changed and skipping is allowed, and register a block that
 * reruns them on recomposition.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxChildDataElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment$Companion;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush$Companion;
import androidx.compose.ui.graphics.Color;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.revamp.attachment.AttachmentImageModel;
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;
import com.google.apps.dots.android.modules.revamp.compose.ui.images.NewsImageKt;
import com.google.apps.dots.android.modules.revamp.compose.ui.images.PreloadCardKt;
import com.google.apps.dots.android.modules.revamp.compose.ui.images.UtilsKt;
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElementsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ImageCardKt {
  /* Content of the visual element: the image sized to the constraints of the enclosing box. */
  static final class ConstrainedImageContent implements Function3 {
    final AttachmentImageModel imageModel;
    final BoxWithConstraintsScopeImpl scope;

    ConstrainedImageContent(AttachmentImageModel attachmentImageModel, BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl) {
      this.imageModel = attachmentImageModel;
      this.scope = boxWithConstraintsScopeImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
      Modifier modifier = (Modifier) obj;
      Composer composer = (Composer) obj2;
      int intValue = ((Number) obj3).intValue();
      modifier.getClass();
      // When the caller passed no change information for the modifier (bits 1–2 clear), the
      // composer is asked directly. The answer is recorded as 4 if the modifier changed and 2 if
      // it did not.
      if ((intValue & 6) == 0) {
        intValue |= true != composer.changed(modifier) ? 2 : 4;
      }
      // The image is redrawn unless the flags report the modifier unchanged, carry no
      // forced-recompose bit, and the composer allows skipping.
      if ((intValue & 19) != 18 || !composer.getSkipping()) {
        // Height is set before width, both taken from the box's maximum constraints, so the image
        // fills exactly the space the box offers.
        NewsImageKt.NewsImage(this.imageModel, SizeKt.width_3ABfNKs(SizeKt.height_3ABfNKs(modifier, this.scope.getMaxHeight_D9Ej5fM()), this.scope.getMaxWidth_D9Ej5fM()), null, null, null, composer, 0, 28);
      } else {
        composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  }

  /**
   * Shows the card's image at the size of the surrounding constraints, tagged as a visual element.
   */
  public static final void ConstrainedImage(BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl, RegularCard regularCard, Composer composer, int changedFlags) {
    regularCard.getClass();
    Composer startRestartGroup = composer.startRestartGroup(783772238);
    int dirty = changedFlags;
    // Parameter change state is packed two bits per parameter: the box scope uses bits 1–2 (mask
    // 6) and the card uses bits 4–5 (mask 48). Bit 6 (64) switches the card's check from changed
    // to changedInstance.
    if ((changedFlags & 6) == 0) {
      dirty |= true != startRestartGroup.changed(boxWithConstraintsScopeImpl) ? 2 : 4;
    }
    if ((changedFlags & 48) == 0) {
      dirty |= true != ((changedFlags & 64) == 0 ? startRestartGroup.changed(regularCard) : startRestartGroup.changedInstance(regularCard)) ? 16 : 32;
    }
    // Mask 19 covers the forced-recompose bit 0 and the "unchanged" bits 1 and 4. A dirty value
    // whose masked bits equal 18 means both inputs are unchanged, so the body is skipped when the
    // composer permits it.
    if ((dirty & 19) != 18 || !startRestartGroup.getSkipping()) {
      int widthPx = (int) UtilsKt.dpToPx_8Feqmps$ar$ds(boxWithConstraintsScopeImpl.getMaxWidth_D9Ej5fM(), startRestartGroup);
      int heightPx = (int) UtilsKt.dpToPx_8Feqmps$ar$ds(boxWithConstraintsScopeImpl.getMaxHeight_D9Ej5fM(), startRestartGroup);
      startRestartGroup.startReplaceGroup(5004770);
      // The cached model is rebuilt only for the card. This happens when bits 4–5 already say it
      // changed (value 32), or when instance checking is on and the composer reports a change.
      boolean invalid = ((dirty & 112) == 32) || ((dirty & 64) != 0 && startRestartGroup.changed(regularCard));
      ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
      Object nextSlotForCache = composerImpl.nextSlotForCache();
      // Empty marks the first composition, when the slot has no value yet. A model is therefore
      // built once and then reused until the card is invalidated.
      if (invalid || nextSlotForCache == Composer$Companion.Empty) {
        nextSlotForCache = PreloadCardKt.imageModelForCard(regularCard, widthPx, heightPx);
        composerImpl.updateCachedValue(nextSlotForCache);
      }
      AttachmentImageModel attachmentImageModel = (AttachmentImageModel) nextSlotForCache;
      composerImpl.endGroup();
      // The image is wrapped in a remembered composable lambda, which keeps the same content
      // object across recompositions of this group.
      VisualElementsKt.VisualElement(VisualElementData.simpleVe(131347), null, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(1199543976, new ConstrainedImageContent(attachmentImageModel, boxWithConstraintsScopeImpl), startRestartGroup), startRestartGroup, 384, 2);
    } else {
      startRestartGroup.skipToGroupEnd();
    }
    // A null scope means no recompose block is needed. Otherwise the block re-enters with bit 0
    // set in the flags, which forces the body to run.
    RecomposeScopeImpl recomposeScope = startRestartGroup.endRestartGroup$ar$class_merging();
    if (recomposeScope != null) {
      recomposeScope.block = new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
          Composer composer2 = (Composer) obj;
          ((Integer) obj2).intValue();
          ImageCardKt.ConstrainedImage(boxWithConstraintsScopeImpl, regularCard, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      };
    }
  }

  public static final void GradientOverlay(BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl, Composer composer, int changedFlags) {
    int dirty;
    Composer startRestartGroup = composer.startRestartGroup(544858765);
    if ((changedFlags & 6) == 0) {
      dirty = changedFlags | (true != startRestartGroup.changed(boxWithConstraintsScopeImpl) ? 2 : 4);
    } else {
      dirty = changedFlags;
    }
    // With a single parameter, mask 3 equal to 2 means the scope is unchanged and no recompose is
    // forced.
    if ((dirty & 3) == 2 && startRestartGroup.getSkipping()) {
      startRestartGroup.skipToGroupEnd();
    } else {
      // Center alignment combined with true makes the box match its parent's size, so the gradient
      // covers the whole card.
      BoxChildDataElement boxChildDataElement = new BoxChildDataElement(Alignment$Companion.Center, true);
      Color color = new Color(Color.Transparent);
      Color color2 = new Color(NewsTheme.getColors$ar$ds$fe314534_0(startRestartGroup).imageCarouselGradient);
      List listOf = CollectionsKt.listOf(color, color2);
      // The vertical gradient runs from transparent at the top to the theme color at the bottom.
      // Parameter mask 14 leaves the start, end and tile mode at their defaults.
      BoxKt.Box(BackgroundKt.background$default$ar$ds(boxChildDataElement, Brush$Companion.verticalGradient_8A_3gB4$default$ar$ds(listOf, 0.0F, 0.0F, 14)), startRestartGroup, 0);
    }
    RecomposeScopeImpl recomposeScope = startRestartGroup.endRestartGroup$ar$class_merging();
    if (recomposeScope != null) {
      recomposeScope.block = new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
          Composer composer2 = (Composer) obj;
          ((Integer) obj2).intValue();
          ImageCardKt.GradientOverlay(boxWithConstraintsScopeImpl, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      };
    }
  }
}
