/*
 * Binds preview data to a frame layout, tints child views from the hero image's palette and drives
 * the data's header animations. Once data arrives and the view is laid out, it finds the image,
 * waits for its bitmap if needed, extracts a palette and passes it to each ColorExtractionAction
 * in the data. The same data carries AnimationWrapper objects, which are prepared after layout,
 * started or resumed by play and paused and reset by pause. Each wrapper and action caches its
 * target view and the wrapper caches its animator, so those objects keep state across calls.
 */
package com.google.apps.dots.android.newsstand.reading.immersive;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.apps.dots.android.molecule.internal.widget.ColorExtractor;
import com.google.apps.dots.android.molecule.widget.video.Pausable;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.util.ObjectUtil;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;

import java.util.Collections;
import java.util.List;
import android.support.v7.widget.RecyclerView$ViewHolder;

import android.support.v7.widget.RecyclerView$RecycledViewPool;
public class ArticlePreviewHeaderView extends BindingFrameLayout implements Pausable {
  /**
   * DK_IMAGE_ID is also used as the id of the image view found in registerImageListener, while
   * DK_ANIMATIONS and DK_COLOR_EXTRACTION_ACTIONS hold the lists this view acts on.
   */
  public static final int DK_TITLE = R.id.ArticlePreviewHeader_title;
  public static final int DK_IMAGE_ID = R.id.ArticlePreviewHeader_imageId;
  public static final int DK_IMAGE_HEIGHT_TO_WIDTH_RATIO = R.id.ArticlePreviewHeader_imageHeightWidthRatio;
  public static final int DK_IMAGE_WIDTH_HEIGHT_RATIO = R.id.ArticlePreviewHeader_imageWidthHeightRatio;
  public static final int DK_SOURCE_NAME = R.id.ArticlePreviewHeader_sourceName;
  public static final int DK_ABSTRACT = R.id.ArticlePreviewHeader_abstract;
  public static final int DK_VIDEO_SOURCE = R.id.ArticlePreviewHeader_videoSource;
  public static final int DK_ANIMATIONS = R.id.ArticlePreviewHeader_animations;
  public static final int DK_METADATA_BACKGROUND = R.id.ArticlePreviewHeader_metadataBackgroundDrawable;
  public static final int DK_COLOR_EXTRACTION_ACTIONS = R.id.ArticlePreviewHeader_colorExtractions;
  public static final int DK_SOURCE_WIDE_ICON_ID = R.id.ArticlePreviewHeader_sourceWideIconId;
  public static final int DK_SOURCE_WIDE_ICON_HEIGHT_MULTIPLIER = R.id.ArticlePreviewHeader_sourceWideIconHeightMultiplier;
  public static final int DK_SOURCE_WIDE_ICON_TRANSFORM = R.id.ArticlePreviewHeader_sourceWideIconTransform;

  private RecyclerView$RecycledViewPool recycledViewPool;
  private SparseArray<RecyclerView$ViewHolder> views;

  public ArticlePreviewHeaderView(Context context) {
    super(context);
  }

  /**
   * Binds the data first, which schedules image and animation work; the pool and holder map are
   * stored only after that.
   */
  public void setup(Data data, RecyclerView$RecycledViewPool viewPool, SparseArray<RecyclerView$ViewHolder> views) {
    onDataUpdated(data);
    recycledViewPool = viewPool;
    this.views = views;
  }

  public void destroy() {
    if (recycledViewPool != null && views != null) {

    }
  }

  @Override
  public void onDataUpdated(Data data) {
    super.onDataUpdated(data);
    // With null data nothing is scheduled. Otherwise each task runs now if the view is already
    // laid out, or is deferred to its own one-shot layout listener.
    if (data != null) {
      runWhenLaidOut(this::registerImageListener);
      runWhenLaidOut(this::setupAnimations);
    }
  }

  /**
   * Falls back to the hero image id when no view has DK_IMAGE_ID. Only a CacheableAttachmentView
   * starts color extraction; any other ImageView type is ignored.
   */
  private void registerImageListener() {
    ImageView imageView = findViewById(DK_IMAGE_ID);
    if (imageView == null) {
      imageView = findViewById(R.id.immersiveArticle_heroImage);
    }
    if (imageView instanceof CacheableAttachmentView) {
      CacheableAttachmentView cacheableAttachmentView = (CacheableAttachmentView) imageView;
      // A bitmap already set is used right away. Otherwise extraction waits until the
      // attachment view reports that an image was set.
      if (cacheableAttachmentView.getDrawable() instanceof BitmapDrawable) {
        onBitmapLoaded(((BitmapDrawable) cacheableAttachmentView.getDrawable()).getBitmap());
      } else {
        cacheableAttachmentView.setRunWhenImageSet(() -> {
          // The drawable is checked again because the image that was set may not be a
          // BitmapDrawable.
          if (cacheableAttachmentView.getDrawable() instanceof BitmapDrawable) {
            onBitmapLoaded(((BitmapDrawable) cacheableAttachmentView.getDrawable()).getBitmap());
          }
        });
      }
    }
  }

  private void onBitmapLoaded(Bitmap bitmap) {
    if (bitmap != null) {
      // Clears this layout's own background once a real bitmap exists.
      setBackgroundDrawable(null);
      // The action list is read before extraction starts, so the callback applies the list from
      // load time, in list order, even if the data changes meanwhile.
      final List<ColorExtractionAction> colorExtractionActions = getColorExtractionActions();
      if (!colorExtractionActions.isEmpty()) {
        ColorExtractor.extractColor(bitmap, (Palette, channel) -> {
          for (ColorExtractionAction colorExtractionAction : colorExtractionActions) {
            colorExtractionAction.applyColor(this, Palette);
          }
        });
      }
    }
  }

  /**
   * Creates the animator on first use. For an animator that is started and paused, it resumes
   * where it stopped. If it is idle, the target view is reset and the animator starts from the
   * beginning. If it is already running, it is left alone.
   */
  private void playAnimations() {
    for (AnimationWrapper animationWrapper : getAnimations()) {
      Animator animator = animationWrapper.getOrCreateAnimator(animationWrapper.getTargetView(this));
      if (animator.isPaused() && animator.isStarted()) {
        animator.resume();
      } else if (!animator.isRunning()) {
        animationWrapper.reset(animationWrapper.getTargetView(this));
        animator.start();
      }
    }
  }

  private void pauseAnimations() {
    for (AnimationWrapper animationWrapper : getAnimations()) {
      // Wrappers whose animator was never created are skipped.
      Animator animator = animationWrapper.getAnimator();
      if (animator != null) {
        animator.pause();
      }
    }
  }

  private void setupAnimations() {
    for (AnimationWrapper animationWrapper : getAnimations()) {
      // A wrapper whose animator has already started is not set up again, so rebinding does not
      // reset a view in mid-animation.
      if (animationWrapper.getAnimator() == null || !animationWrapper.getAnimator().isStarted()) {
        animationWrapper.setup(animationWrapper.getTargetView(this));
      }
    }
  }

  private void resetAnimations() {
    for (AnimationWrapper animationWrapper : getAnimations()) {
      if (animationWrapper.getAnimator() != null) {
        animationWrapper.reset(animationWrapper.getTargetView(this));
      }
    }
  }

  /**
   * Missing data or a missing key gives an empty list, so every animation loop does nothing.
   */
  private List<AnimationWrapper> getAnimations() {
    final Data data = getData();
    return data != null && data.containsKey(DK_ANIMATIONS) ?
        (List<AnimationWrapper>) data.get(DK_ANIMATIONS) : Collections.emptyList();
  }

  private List<ColorExtractionAction> getColorExtractionActions() {
    final Data data = getData();
    return data != null && data.containsKey(DK_COLOR_EXTRACTION_ACTIONS) ?
        (List<ColorExtractionAction>) data.get(DK_COLOR_EXTRACTION_ACTIONS) : Collections.emptyList();
  }

  @Override
  public boolean isPlaying() {
    return false;
  }

  @Override public void togglePlayback(VideoPlayer player, int playingAttachmentIndex) {
  }

  @Override public void pause(VideoPlayer player, int playingAttachmentIndex) {
    // The animator is paused before the view is reset. It stays started and paused, so a later
    // play resumes it rather than restarting it.
    pauseAnimations();
    resetAnimations();
  }

  @Override public void play(VideoPlayer player, int playingAttachmentIndex) {
    // Deferred because the animators may need the target views' laid-out sizes.
    runWhenLaidOut(this::playAnimations);
  }

  private void runWhenLaidOut(Runnable runnable) {
    if (ViewCompat.isLaidOut(this)) {
      runnable.run();
    } else {
      // The listener removes itself before it runs the task, so the task runs once, on the first
      // layout pass.
      getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          getViewTreeObserver().removeGlobalOnLayoutListener(this);
          runnable.run();
        }
      });
    }
  }

  /**
   * Subclasses supply the target view id and build the animator. The view and animator are cached
   * on first use, so one wrapper instance stays tied to the first view it finds.
   */
  public abstract static class AnimationWrapper<T extends View> {
    Animator animator;
    T view;

    public AnimationWrapper() {
    }

    public abstract int getTargetViewId();

    public final T getTargetView(View parentView) {
      // A null lookup is not cached, so the search is tried again on the next call.
      if (view == null) {
        view = parentView.findViewById(getTargetViewId());
      }
      return view;
    }

    /**
     * Creates and optionally sets things up.
     */
    protected abstract Animator createAnimator(T view);

    /**
     * Will reset the animation, but will not start it.
     */
    public void setup(T view) {
      // By default, setup is the same as reset. Subclasses can add preparation before the first
      // start.
      reset(view);
    }

    /**
     * Will reset everything related to this animation.
     */
    public void reset(T view) {
    }

    public Animator getAnimator() {
      return animator;
    }

    public final Animator getOrCreateAnimator(T view) {
      // The animator is built once. Later calls return the same instance even when they pass a
      // different view.
      if (animator == null) {
        animator = createAnimator(view);
      }
      return animator;
    }
  }

  /**
   * The picker turns a palette into one color int, and the action applies that color to a child
   * view found by id.
   */
  public static class ColorExtractionAction<T extends View> {
    private final int targetViewId;
    T view;
    final PalettePicker palettePicker;

    interface PalettePicker {
      int pickColor(Palette palette);
    }

    ColorExtractionAction(int targetViewId, PalettePicker palettePicker) {
      this.targetViewId = targetViewId;
      this.palettePicker = palettePicker;
    }

    T getTargetView(View parentView) {
      if (view == null){
        view = parentView.findViewById(targetViewId);
      }
      return view;
    }

    public void applyColor(View parentView, Palette palette) {
      T view = getTargetView(parentView);
      int result = palettePicker.pickColor(palette);
      // A TextView gets the color as its text color. Any other view has its existing background
      // tinted with SRC_ATOP, which keeps the drawable's shape, or gets a solid background color
      // if it has none.
      if (view instanceof TextView) {
        ((TextView) view).setTextColor(result);
      } else {
        final Drawable background = view.getBackground();
        if (background != null) {
          background.setColorFilter(result, PorterDuff.Mode.SRC_ATOP);
        } else {
          view.setBackgroundColor(result);
        }
      }
    }

    static int getBestDarkColor(Palette palette) {
      // Coalesces the dark vibrant and dark muted swatches and falls back to black when the result
      // is null.
      Palette.Swatch swatch = ObjectUtil
          .coalesce(palette.getDarkVibrantSwatch(), palette.getDarkMutedSwatch());
      return swatch == null ? Color.BLACK : swatch.getRgb();
    }

    static int getBestVibrantOrDarkColor(Palette palette) {
      // Adds the vibrant swatch ahead of the two dark ones and falls back to black when the result
      // is null.
      Palette.Swatch swatch = ObjectUtil
          .coalesce(palette.getVibrantSwatch(), palette.getDarkVibrantSwatch(), palette.getDarkMutedSwatch());
      return swatch == null ? Color.BLACK : swatch.getRgb();
    }

    static int getBestLightColor(Palette palette) {
      // Uses the light vibrant and light muted swatches and falls back to white, giving a light
      // counterpart to getBestDarkColor.
      Palette.Swatch swatch = ObjectUtil.coalesce(palette.getLightVibrantSwatch(), palette.getLightMutedSwatch());
      return swatch == null ? Color.WHITE : swatch.getRgb();
    }
  }
}
