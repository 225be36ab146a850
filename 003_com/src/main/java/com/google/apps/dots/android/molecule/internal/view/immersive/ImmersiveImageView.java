/*
 * An image view that carries a fixed storyboard id and builds its animation from a given
 * storyboard through AnimationWrapperUtil. This lets storyboard code animate it like any other
 * Animatable view, such as the drawable backgrounds that ImmersiveBlockStyleHelper creates.
 */
package com.google.apps.dots.android.molecule.internal.view.immersive;

import android.content.Context;
import android.widget.ImageView;

import com.google.apps.dots.android.molecule.internal.animation.Animatable;
import com.google.apps.dots.android.molecule.internal.animation.AnimationWrapper;
import com.google.apps.dots.android.molecule.internal.animation.AnimationWrapperUtil;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$Storyboard;

public class ImmersiveImageView extends ImageView implements Animatable {

    private final String storyboardId;

    public ImmersiveImageView(Context context, String storyboardId) {
        super(context);
        this.storyboardId = storyboardId;
    }

    @Override
    public final AnimationWrapper getAnimator(DotsImmersiveRenderingContent$Storyboard storyboard) {
      return AnimationWrapperUtil.createAnimator(storyboard, this);
    }

    @Override
    public final String getStoryboardId() {
        return storyboardId;
    }
}
