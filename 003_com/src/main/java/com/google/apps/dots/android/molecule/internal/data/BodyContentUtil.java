/*
 * Copies the block style whose id matches a body block's style id from a StyleSet into that
 * block's Data, keyed by Block and MoleculeTextView data keys; when no style matches, it only logs
 * a warning.
 */
package com.google.apps.dots.android.molecule.internal.data;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.molecule.internal.view.Block;
import com.google.apps.dots.android.molecule.internal.view.MoleculeTextView;
import com.google.apps.dots.proto.client.nano.DotsPostRenderingStyle;

import java.util.Arrays;

/**
 * Util for adding extra Map entries to the Data values for body blocks
 */
class BodyContentUtil {
  private static final Logd LOGD = Logd.get(BodyContentUtil.class);

  /**
   * Only optional fields that are present get written, so keys already in value stay unless the
   * style sets them; the two alignment keys are written whenever a style is found.
   */
  static void fillInBlockStyles(Data value, DotsPostRenderingStyle.StyleSet styleSet,
      String bodyBlockStyleId) {
    DotsPostRenderingStyle.BlockStyle blockStyle =
        (DotsPostRenderingStyle.BlockStyle) ContentUtil.findById(Arrays.asList(styleSet.blockStyles),
            item -> ((DotsPostRenderingStyle.BlockStyle) item).getId(), bodyBlockStyleId);
    if (blockStyle != null) {
      // Color.parseColor throws IllegalArgumentException for a color string it cannot parse, and
      // since background comes first, a bad color means none of the later keys are written.
      if (blockStyle.background != null && blockStyle.background.length > 0) {
        // If the styles have more than one background.
        // Currently we take the first background to use.
        String bgColor = blockStyle.background[0].getColor();
        value.put(Block.DK_BACKGROUND, new ColorDrawable(Color.parseColor(bgColor)));
      }
      if (blockStyle.margin != null) {
        value.put(Block.DK_MARGIN, blockStyle.margin);
      }
      if (blockStyle.padding != null) {
        value.put(Block.DK_PADDING, blockStyle.padding);
      }
      if (blockStyle.maxWidth != null) {
        value.put(Block.DK_MAX_WIDTH, blockStyle.maxWidth);
      }
      if (blockStyle.hasVisibility()) {
        value.put(Block.DK_VISIBILITY, blockStyle.getVisibility());
      }
      if (blockStyle.hasLineHeightMultiplier()) {
        value.put(Block.DK_LINE_HEIGHT_MULTIPLIER, blockStyle.getLineHeightMultiplier());
      }
      // The alignments come from plain getters with no has-check, so the proto's default value is
      // stored when the style leaves them unset.
      value.put(Block.DK_ALIGNMENT, blockStyle.getBlockAlignment());
      value.put(MoleculeTextView.DK_TEXT_ALIGNMENT, blockStyle.getTextAlignment());
    } else {
      LOGD.w("No style for Block Style ID %s", bodyBlockStyleId);
    }
  }
}
