/*
 * Static helpers that read a storyboard's animation case and look up a background's storyboard by
 * id in a list.
 */
package com.google.apps.dots.android.molecule.internal.view.immersive;

import android.view.View;

import com.google.apps.dots.android.molecule.internal.data.ContentUtil;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$Storyboard;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Background;

import java.util.List;

public final class StoryboardUtil {
  protected static void initializeView(View view, DotsImmersiveRenderingContent$Storyboard storyboard) {
    if (storyboard == null) {
      return;
    }

    // Animation case 2 starts the view fully transparent; every other case leaves alpha untouched.
    if (storyboard.animationCase_ == 2) {
      view.setAlpha(0);
    }
  }

  protected static boolean requiresFullCoverImage(DotsImmersiveRenderingContent$Storyboard storyboard) {
    if (storyboard != null) {
      // Only animation cases 3 and 4 need a full cover image; a null storyboard returns false.
      return storyboard.animationCase_ == 4
          || storyboard.animationCase_ == 3;
    }
    return false;
  }

  protected static DotsImmersiveRenderingContent$Storyboard getBackgroundStoryboard(List<DotsImmersiveRenderingContent$Storyboard> storyboards,
      DotsPostRenderingStyle$Background background) {
    // Bit 0x100 marks a set storyboard id.
    if ((background.bitField0_ & 0x100) != 0) {
      // Returns whatever ContentUtil.findById gives for that id; without the bit, no search runs
      // and the result is null.
      return (DotsImmersiveRenderingContent$Storyboard) ContentUtil.findById(storyboards, StoryboardIdFunction.INSTANCE, background.storyboardId_);
    }
    return null;
  }
}
