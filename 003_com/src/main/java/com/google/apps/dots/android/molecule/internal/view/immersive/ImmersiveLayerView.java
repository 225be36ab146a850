/*
 * Builds one layer: a FrameLayout holding a vertical LinearLayout column, which receives one
 * ImmersiveBlockGroupView per non-empty block group. The constructor resolves the template's style
 * set and applies the layer style's vertical content alignment to the column. If a block style is
 * found, it records that style's storyboard id, initializes the storyboard on this view, adds the
 * background at index 0 and pads the column through getPaddingTarget. Because the column is added
 * first, the background ends up behind it.
 */
package com.google.apps.dots.android.molecule.internal.view.immersive;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.apps.dots.android.molecule.internal.animation.Animatable;
import com.google.apps.dots.android.molecule.internal.animation.AnimationWrapper;
import com.google.apps.dots.android.molecule.internal.animation.AnimationWrapperUtil;
import com.google.apps.dots.android.molecule.internal.data.ContentUtil;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$Storyboard;
import com.google.apps.dots.proto.DotsPostRendering$BlockGroup;
import com.google.apps.dots.proto.DotsPostRendering$Layer;
import com.google.apps.dots.proto.DotsPostRenderingStyle$BlockStyle;
import com.google.apps.dots.proto.DotsPostRenderingStyle$LayerStyle;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Style;
import com.google.apps.dots.proto.DotsPostRenderingStyle$StyleSet;
import com.google.apps.dots.proto.DotsPostRenderingStyle$VerticalAlignment;
import com.google.common.base.Function;

public final class ImmersiveLayerView extends FrameLayout implements Animatable, ImmersiveBlockStyleHelper$IndirectPadding {
    private final Context context;
    public final LinearLayout linearLayout;
    /**
     * Stays null unless a matching block style is found. Its value is what getStoryboardId
     * returns.
     */
    private String storyboardId;

    public ImmersiveLayerView(Context context, DotsPostRendering$Layer layer, DotsPostRenderingStyle$Style styles, String templateId) {
        super(context, null, 0);
        // The application context is kept for the block style helper, while the child views are
        // created with getContext().
        this.context = context.getApplicationContext();
        linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The content column fills the layer.
        addView(linearLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        DotsPostRenderingStyle$StyleSet styleSet = ContentUtil.getStyleSet(templateId, getResources(), styles);
        // This has-bit marks layerStyleId_ as set. Alignment is applied only when a matching layer
        // style exists and has its content alignment bit set.
        if ((layer.bitField0_ & 4) != 0) {
            DotsPostRenderingStyle$LayerStyle layerStyle = (DotsPostRenderingStyle$LayerStyle) ContentUtil.findById(styleSet.layerStyles_, (Function<DotsPostRenderingStyle$LayerStyle, String>) style -> style.id_, layer.layerStyleId_);
            if (!(layerStyle == null || (layerStyle.bitField0_ & 2) == 0)) {
                // An unset content alignment (0) is treated as 2. A value of 3 centers the content
                // and 4 bottom-aligns it. Other values keep LinearLayout's default top
                // gravity.
                int alignment = DotsPostRenderingStyle$VerticalAlignment.forNumber$ar$edu$6ef17518_0(layerStyle.contentAlignment_);
                if (alignment == 0) {
                    alignment = 2;
                }
                switch (alignment - 3) {
                    case 0:
                        linearLayout.setGravity(Gravity.CENTER);
                        break;
                    case 1:
                        linearLayout.setGravity(Gravity.BOTTOM);
                        break;
                }
            }
        }
        // Block style setup runs before the block groups are added, but the background's index-0
        // insertion keeps it behind the column either way.
        if ((layer.bitField0_ & 2) != 0) {
            DotsPostRenderingStyle$BlockStyle blockStyle = (DotsPostRenderingStyle$BlockStyle) ContentUtil.findById(styleSet.blockStyles_, (Function<DotsPostRenderingStyle$BlockStyle, String>) style -> style.id_, layer.blockStyleId_);
            if (blockStyle != null) {
                // The field is assigned first because the storyboard lookup on the next line uses
                // it as the id.
                this.storyboardId = blockStyle.storyboardId_;
                StoryboardUtil.initializeView(this, (DotsImmersiveRenderingContent$Storyboard) ContentUtil.findById(styleSet.storyboards_, (Function<DotsImmersiveRenderingContent$Storyboard, String>) storyboard -> storyboard.id_, storyboardId));
                ImmersiveBlockStyleHelper blockStyleHelper = new ImmersiveBlockStyleHelper(this, this.context, styleSet, blockStyle);
                // The background is added before padding is applied. The padding lands on
                // linearLayout through getPaddingTarget, so the background layer is not inset.
                blockStyleHelper.setUpBackground();
                blockStyleHelper.setUpPadding();
            }
        }
        for (DotsPostRendering$BlockGroup blockGroup : layer.blockGroups_) {
            // Empty block groups are skipped and add no view to the column.
            if (blockGroup.contents_.size() > 0) {
                linearLayout.addView(new ImmersiveBlockGroupView(getContext(), blockGroup, styles, templateId));
            }
        }
    }

    /**
     * Builds the animator for this whole layer view, so the background and the column move
     * together.
     */
    public final AnimationWrapper getAnimator(DotsImmersiveRenderingContent$Storyboard contentStoryboard) {
        return AnimationWrapperUtil.createAnimator(contentStoryboard, this);
    }

    @Override
    public final View getPaddingTarget() {
        return linearLayout;
    }

    @Override
    public final String getStoryboardId() {
        return storyboardId;
    }
}
