/*
 * Renders a block group as a RelativeLayout that wraps a vertical recycler view, whose adapter is
 * fed by an ImmersiveContentDataList. When the group names a block style, the constructor finds it
 * in the post's style set, keeps its storyboard id and initializes the storyboard. It then applies
 * the style's margins and has ImmersiveBlockStyleHelper set padding and background.
 * getPaddingTarget names the recycler view as the padding target, and getAnimator builds
 * animations from a storyboard for this view.
 */
package com.google.apps.dots.android.molecule.internal.view.immersive;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.MarginLayoutParamsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.molecule.util.ViewUtil;
import com.google.apps.dots.android.molecule.internal.animation.Animatable;
import com.google.apps.dots.android.molecule.internal.animation.AnimationWrapper;
import com.google.apps.dots.android.molecule.internal.animation.AnimationWrapperUtil;
import com.google.apps.dots.android.molecule.internal.data.ArticleRecyclerViewAdapter;
import com.google.apps.dots.android.molecule.internal.data.ContentUtil;
import com.google.apps.dots.android.molecule.internal.data.ImmersiveContentDataList;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$Storyboard;
import com.google.apps.dots.proto.DotsPostRendering$BlockGroup;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Spacing;
import com.google.apps.dots.proto.DotsPostRenderingStyle$BlockStyle;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Style;
import com.google.apps.dots.proto.DotsPostRenderingStyle$StyleSet;

public final class ImmersiveBlockGroupView extends RelativeLayout implements
    Animatable, ImmersiveBlockStyleHelper$IndirectPadding {
  /**
   * Application context, used for the style set lookup and handed to the block style helper.
   */
  private final Context context;
  public final ImmersiveContentDataList immersiveContentDataList;
  /**
   * Stays null unless a block style was found; getStoryboardId returns it as is.
   */
  private String storyboardId;
  public final ImmersiveRecyclerView recyclerView;

  public ImmersiveBlockGroupView(
      Context context,
      DotsPostRendering$BlockGroup blockGroup,
      DotsPostRenderingStyle$Style postStyle,
      String accountName) {
    super(context);
    // super already received the original context, so getContext() still returns it; only the
    // stored field and the resource lookups switch to the application context.
    context = context.getApplicationContext();
    this.context = context;
    this.immersiveContentDataList = new ImmersiveContentDataList(getContext(), accountName,
        blockGroup, postStyle);
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    DotsPostRenderingStyle$StyleSet styleSet = ContentUtil.getStyleSet(accountName,
        context.getResources(), postStyle);
    this.recyclerView = new ImmersiveRecyclerView(getContext());
    // This id is the anchor for the ALIGN_TOP and ALIGN_BOTTOM rules in ImmersiveBackgroundHelper.
    this.recyclerView.setId(R.id.molecule__immersive_recycler_view);
    this.recyclerView.setVerticalScrollBarEnabled(false);
    ImmersiveRecyclerView immersiveRecyclerView = this.recyclerView;
    immersiveRecyclerView.setLayoutManager(
        new LinearLayoutManager(getContext()) {

          // The list never scrolls vertically by itself, so it does not take vertical scroll
          // gestures.
          @Override
          public final boolean canScrollVertically() {
            return false;
          }
        });
    this.recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    RecyclerViewAdapter recyclerViewAdapter = new ArticleRecyclerViewAdapter();
    recyclerViewAdapter.setSupportsLoadingView();
    ImmersiveContentDataList immersiveContentDataList =
        this.immersiveContentDataList;
    // The adapter reads its items from the same data list that the public field exposes.
    recyclerViewAdapter.setDataList$ar$ds(immersiveContentDataList);
    this.recyclerView.setAdapter(recyclerViewAdapter);
    addView(this.recyclerView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // Mask 1 is the presence bit for blockStyleId_; without it no style, storyboard, margins,
    // padding or background are applied.
    if ((blockGroup.bitField0_ & 1) != 0) {
      // Block styles are matched by comparing each one's id_, read through BlockStyleIdFunction,
      // with the group's blockStyleId_.
      DotsPostRenderingStyle$BlockStyle blockStyle = (DotsPostRenderingStyle$BlockStyle) ContentUtil.findById(styleSet.blockStyles_, BlockStyleIdFunction.$instance,
          blockGroup.blockStyleId_);
      // When no style is found, all styling is skipped and storyboardId stays null.
      if (blockStyle != null) {
        this.storyboardId = blockStyle.storyboardId_;
        // The storyboard is looked up by the style's storyboard id in the same style set.
        StoryboardUtil.initializeView(this,
            (DotsImmersiveRenderingContent$Storyboard) ContentUtil.findById(styleSet.storyboards_, StoryboardIdFunction.$instance,
                this.storyboardId));
        ImmersiveBlockStyleHelper immersiveBlockStyleHelper =
            new ImmersiveBlockStyleHelper(this, this.context, styleSet, blockStyle);
        // Mask 2 gates the margins; when it is unset, the layout params from the top of the
        // constructor stay.
        if ((immersiveBlockStyleHelper.blockStyle.bitField0_ & 2) != 0) {
          Resources resources = immersiveBlockStyleHelper.context.getResources();
          DotsPostRenderingStyle$BlockStyle startStyle = immersiveBlockStyleHelper.blockStyle;
          // An absent spacing or an absent side falls back to the default proto instance, so no
          // side dereferences null.
          DotsPostRenderingDimensions$Spacing margin2 =
              startStyle.margin_ == null ? DotsPostRenderingDimensions$Spacing.DEFAULT_INSTANCE :
                  startStyle.margin_;
          int dimensionPxInt = ViewUtil.getDimensionPxInt(resources,
              margin2.start_ == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE :
                  margin2.start_);
          DotsPostRenderingStyle$BlockStyle endStyle = immersiveBlockStyleHelper.blockStyle;
          DotsPostRenderingDimensions$Spacing margin3 =
              endStyle.margin_ == null ? DotsPostRenderingDimensions$Spacing.DEFAULT_INSTANCE :
                  endStyle.margin_;
          int dimensionPxInt2 = ViewUtil.getDimensionPxInt(resources, margin3.end_ == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE :
              margin3.end_);
          DotsPostRenderingStyle$BlockStyle topStyle = immersiveBlockStyleHelper.blockStyle;
          DotsPostRenderingDimensions$Spacing margin4 =
              topStyle.margin_ == null ? DotsPostRenderingDimensions$Spacing.DEFAULT_INSTANCE :
                  topStyle.margin_;
          int dimensionPxInt3 = ViewUtil.getDimensionPxInt(resources,
              margin4.top_ == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE :
              margin4.top_);
          DotsPostRenderingStyle$BlockStyle bottomStyle = immersiveBlockStyleHelper.blockStyle;
          DotsPostRenderingDimensions$Spacing margin5 =
              bottomStyle.margin_ == null ? DotsPostRenderingDimensions$Spacing.DEFAULT_INSTANCE :
                  bottomStyle.margin_;
          int dimensionPxInt4 = ViewUtil.getDimensionPxInt(resources,
              margin5.bottom_ == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE :
              margin5.bottom_);
          LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          // setMargins takes left, top, right, bottom, so start fills left and end fills right;
          // the start and end calls after it let the sides swap in right-to-left layouts. Example:
          // start 16 px and end 8 px give left 16 in left-to-right and right 16 in right-to-left.
          layoutParams.setMargins(dimensionPxInt, dimensionPxInt3, dimensionPxInt2, dimensionPxInt4);
          MarginLayoutParamsCompat.setMarginStart(layoutParams, dimensionPxInt);
          MarginLayoutParamsCompat.setMarginEnd(layoutParams, dimensionPxInt2);
          immersiveBlockStyleHelper.view.setLayoutParams(layoutParams);
        }
        // Padding and background are set after the margins and after the storyboard
        // initialization.
        immersiveBlockStyleHelper.setUpPadding();
        immersiveBlockStyleHelper.setUpBackground();
      }
    }
  }

  @Override
  public final AnimationWrapper getAnimator(DotsImmersiveRenderingContent$Storyboard storyboard) {
    return AnimationWrapperUtil.createAnimator(storyboard, this);
  }

  @Override
  public final View getPaddingTarget() {
    return this.recyclerView;
  }

  @Override
  public final String getStoryboardId() {
    return this.storyboardId;
  }
}
