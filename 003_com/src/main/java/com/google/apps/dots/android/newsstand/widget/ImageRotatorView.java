package com.google.apps.dots.android.newsstand.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the images of a list of rows (attachment ids under {@link #DK_IMAGE_ID}) one after another:
 * while it refreshes, every few seconds the next image fades in over the current one, and each
 * image slowly zooms while it is shown (a Ken Burns effect, see {@link #getKenBurns()}). Frozen, it
 * keeps the current image still. Two rotators can be synchronized to show the same image at the
 * same time (an edition header's tinted and untinted copies).
 */
public class ImageRotatorView extends FrameLayout {

  public static final Data$Key<String> DK_IMAGE_ID = Data.key(R.id.ImageRotatorView_imageId);

  /** How long each image is shown before the next one fades in. */
  private static final long ROTATE_INTERVAL_MS = 6000;
  private static final long CROSS_FADE_MS = 1000;

  /**
   * The zoom of the shown image: from the minimum to the maximum scale factor over the time the
   * image is shown, both raised by the offset (equal factors and no offset: no zoom).
   */
  public static final class KenBurns {
    private float minScaleFactor = 1f;
    private float maxScaleFactor = 1.1f;
    private float scaleFactorOffset;

    public void setMinScaleFactor(float minScaleFactor) {
      this.minScaleFactor = minScaleFactor;
    }

    public void setMaxScaleFactor(float maxScaleFactor) {
      this.maxScaleFactor = maxScaleFactor;
    }

    public void setScaleFactorOffset(float scaleFactorOffset) {
      this.scaleFactorOffset = scaleFactorOffset;
    }

    float startScale() {
      return minScaleFactor + scaleFactorOffset;
    }

    float endScale() {
      return maxScaleFactor + scaleFactorOffset;
    }
  }

  private final KenBurns kenBurns = new KenBurns();
  private CacheableAttachmentView frontView;
  private CacheableAttachmentView backView;
  private DataList imageIdList;
  private int position;
  private boolean refreshing;
  private boolean frozen;
  /** Rotators that show what this one shows, advanced by it (see synchronizeImageRotators). */
  private final List<ImageRotatorView> followers = new ArrayList<>();
  private ImageRotatorView leader;

  private final Runnable advanceRunnable = new Runnable() {
    @Override
    public void run() {
      if (canRotate()) {
        showPosition(position + 1, true);
        scheduleAdvance();
      }
    }
  };

  public ImageRotatorView(Context context) {
    this(context, null);
  }

  public ImageRotatorView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ImageRotatorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    backView = makeImageView(context);
    frontView = makeImageView(context);
    addView(backView);
    addView(frontView);
  }

  private static CacheableAttachmentView makeImageView(Context context) {
    CacheableAttachmentView view = new CacheableAttachmentView(context);
    view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    return view;
  }

  public KenBurns getKenBurns() {
    return kenBurns;
  }

  /** Shows the list's first image; a refreshing rotator rotates on from there. */
  public void setImageIdList(DataList imageIdList) {
    for (ImageRotatorView follower : followers) {
      follower.imageIdList = imageIdList;
    }
    this.imageIdList = imageIdList;
    showPosition(0, false);
    scheduleAdvance();
  }

  public boolean hasImageIdList() {
    return imageIdList != null && !imageIdList.isEmpty();
  }

  /** Shown behind the images, and alone while there is no image. */
  public void setPlaceholder(Drawable placeholder) {
    setBackground(placeholder);
  }

  public void setColorFilter(ColorFilter colorFilter) {
    frontView.setColorFilter(colorFilter);
    backView.setColorFilter(colorFilter);
  }

  public void startRefresh() {
    refreshing = true;
    scheduleAdvance();
    startZoom(frontView);
  }

  public void stopRefresh() {
    refreshing = false;
    removeCallbacks(advanceRunnable);
    frontView.animate().cancel();
  }

  public boolean isRefreshing() {
    return refreshing;
  }

  /** A frozen rotator keeps its current image, still, until it is unfrozen. */
  public void setFrozen(boolean frozen) {
    if (this.frozen == frozen) {
      return;
    }
    this.frozen = frozen;
    if (frozen) {
      removeCallbacks(advanceRunnable);
      frontView.animate().cancel();
    } else if (refreshing) {
      scheduleAdvance();
      startZoom(frontView);
    }
  }

  /**
   * Gives both rotators the list and makes the second show what the first shows: the first one's
   * rotation advances the second, whose own refresh then only zooms.
   */
  public static void synchronizeImageRotators(
      DataList imageIdList, ImageRotatorView leader, ImageRotatorView follower) {
    if (follower.leader != leader) {
      if (follower.leader != null) {
        follower.leader.followers.remove(follower);
      }
      follower.leader = leader;
      leader.followers.add(follower);
    }
    leader.setImageIdList(imageIdList);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (refreshing) {
      scheduleAdvance();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    removeCallbacks(advanceRunnable);
    super.onDetachedFromWindow();
  }

  private boolean canRotate() {
    return refreshing && !frozen && leader == null && imageIdList != null
        && imageIdList.getCount() > 1;
  }

  private void scheduleAdvance() {
    removeCallbacks(advanceRunnable);
    if (canRotate()) {
      postDelayed(advanceRunnable, ROTATE_INTERVAL_MS);
    }
  }

  private void showPosition(int newPosition, boolean crossFade) {
    int count = imageIdList == null ? 0 : imageIdList.getCount();
    if (count == 0) {
      position = 0;
      frontView.setAttachmentId(null);
      backView.setAttachmentId(null);
      return;
    }
    position = newPosition % count;
    String imageId = imageIdList.getData(position).get(DK_IMAGE_ID);
    if (crossFade) {
      // The next image loads behind the current one and fades in over it; then the two swap.
      final CacheableAttachmentView incoming = backView;
      incoming.setAttachmentId(imageId);
      incoming.setAlpha(0f);
      incoming.bringToFront();
      backView = frontView;
      frontView = incoming;
      ObjectAnimator.ofFloat(incoming, View.ALPHA, 0f, 1f).setDuration(CROSS_FADE_MS).start();
    } else {
      frontView.setAttachmentId(imageId);
      frontView.setAlpha(1f);
      backView.setAttachmentId(null);
    }
    if (refreshing && !frozen) {
      startZoom(frontView);
    }
    for (ImageRotatorView follower : followers) {
      follower.showPosition(position, crossFade);
    }
  }

  private void startZoom(View view) {
    float start = kenBurns.startScale();
    float end = kenBurns.endScale();
    view.animate().cancel();
    view.setScaleX(start);
    view.setScaleY(start);
    if (start != end && !frozen) {
      view.animate().scaleX(end).scaleY(end).setDuration(ROTATE_INTERVAL_MS + CROSS_FADE_MS)
          .start();
    }
  }
}
