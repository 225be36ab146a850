package com.google.apps.dots.android.dotslib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.store.Transform;
import com.google.apps.dots.android.dotslib.util.WidgetUtil;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

/**
 * A cacheable attachment view that loads a bitmap of a given size for an attachment through a
 * shared cache, and releases it back to the cache when it is no longer needed.
 * <p>
 * By default the bitmap is only loaded while the view is attached to its window.
 * 
 * see AttachmentViewCacheManager
 */
public class CacheableAttachmentView extends DotsImageView implements AttachmentViewCache.ReadyListener {

  private enum ImageViewMode {
    NORMAL, ATTACHMENT
  }

  /**
   * Stays false until a constructor finishes, because the superclass constructor can call
   * onVisibilityChanged before cacheName is set.
   */
  private boolean isConstructed;
  private final AttachmentViewCacheManager.CacheName cacheName;
  private ImageViewMode mode = ImageViewMode.NORMAL;
  private String attachmentId;
  private Transform transform;
  private Runnable runWhenImageSet;
  private Runnable runWhenBitmapReleased;
  private AttachmentViewCache.CachedBitmap cachedBitmap;
  private boolean isAttached;
  private boolean loadEvenIfDetached; // Whether to load even when detached
  private boolean loadEvenIfNotVisible = true; // Whether to load even when not visible
  private boolean isVisible; // Whether any part of the view is visible

  public CacheableAttachmentView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // This code allows a CacheableAttachmentView to be initialized from an XML layout
    String cacheNameStr = DotsDepend.getStyledStringAttribute(attrs, defStyle, 0,
        R.styleable.CacheableAttachmentView, 1);
    // A layout must set the cache name attribute, or this throws IllegalStateException; a name
    // that is not a CacheName constant makes valueOf throw IllegalArgumentException.
    Preconditions.checkState(cacheNameStr != null);
    cacheName = AttachmentViewCacheManager.CacheName.valueOf(cacheNameStr);
    isConstructed = true;
  }

  public CacheableAttachmentView(Context context, AttachmentViewCacheManager.CacheName cacheName) {
    super(context);
    this.cacheName = cacheName;
    isConstructed = true;
  }

  public CacheableAttachmentView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public String getAttachmentId() {
    return attachmentId;
  }

  public void setRunWhenImageSet(Runnable runWhenImageSet) {
    this.runWhenImageSet = runWhenImageSet;
  }

  public void setRunWhenBitmapReleased(Runnable runWhenBitmapReleased) {
    this.runWhenBitmapReleased = runWhenBitmapReleased;
  }

  public void setAttachmentIdPx(String attachmentId, int widthPx, int heightPx, boolean performance) {
    setAttachmentIdPx(attachmentId,
        new Transform.Builder().dimensions(widthPx, heightPx).performance(performance).build());
  }

  public void setAttachmentIdPx(String attachmentId, Transform transform) {
    mode = ImageViewMode.ATTACHMENT;
    // Reloads only when the id or transform changes; repeating the same values keeps the current
    // bitmap. The mode still switches to ATTACHMENT either way.
    if (!Objects.equal(attachmentId, this.attachmentId) || !Objects.equal(transform, this.transform)) {
      this.attachmentId = attachmentId;
      this.transform = transform;
      releaseBitmap();
      loadOrReleaseAsNecessary();
    }
  }

  @Override
  public void onCachedBitmapReady(AttachmentViewCache.CachedBitmap cachedBitmap) {
    this.cachedBitmap = cachedBitmap;
    setImageBitmap(cachedBitmap.bitmap());
    if (runWhenImageSet != null) {
      runWhenImageSet.run();
    }
  }

  @Override
  public void onCachedBitmapMissing() {
    if (runWhenImageSet != null) {
      runWhenImageSet.run();
    }
  }

  /**
   * Both conditions must hold. With the defaults (not-visible loading on, detached loading off),
   * only attachment matters.
   */
  private boolean shouldLoad() {
    return (isVisible || loadEvenIfNotVisible) && (isAttached || loadEvenIfDetached);
  }

  /**
   * Set whether this view loads bitmaps even when detached.
   */
  public void setLoadEvenIfDetached(boolean load) {
    if (load != loadEvenIfDetached) {
      loadEvenIfDetached = load;
      loadOrReleaseAsNecessary();
    }
  }

  /**
   * Set whether this view loads bitmaps even when not visible.
   */
  public void setLoadEvenIfNotVisible(boolean load) {
    if (load != loadEvenIfNotVisible) {
      loadEvenIfNotVisible = load;
      // isVisible is refreshed only while visibility matters, so it may be stale at this point.
      if (!load) {
        // Visibility is now relevant, so obtain the initial state.
        isVisible = WidgetUtil.isVisible(this);
      }
      loadOrReleaseAsNecessary();
    }
  }

  /**
   * Acts only on a mismatch: loads when a bitmap is wanted and none is held, and releases when one
   * is held but not wanted.
   */
  private void loadOrReleaseAsNecessary() {
    boolean shouldLoad = shouldLoad();
    if (shouldLoad && cachedBitmap == null) {
      loadBitmap();
    } else if (!shouldLoad && cachedBitmap != null) {
      releaseBitmap();
    }
  }

  private void loadBitmap() {
    DotsDepend.util().checkMainThread();
    // In NORMAL mode nothing loads. Only setAttachmentIdPx switches to ATTACHMENT.
    if (mode == ImageViewMode.NORMAL) {
      return;
    }
    // Drop any previous image and bitmap before loading the new one.
    setImageDrawable(null);
    releaseBitmap();
    // We need to mark when the load is performed (vs. when the image is ready) to set the image
    // animation threshold.
    markLoadStart();
    // A null or empty id leaves the view cleared with no bitmap held.
    if (!Strings.isNullOrEmpty(attachmentId) && shouldLoad()) {
      cachedBitmap = AttachmentViewCacheManager.getBitmap(cacheName, attachmentId, transform, this);
    }
  }

  private void releaseBitmap() {
    // The release callback runs only when a bitmap was actually held.
    if (cachedBitmap != null) {
      AttachmentViewCacheManager.releaseBitmap(cacheName, cachedBitmap, this);
      cachedBitmap = null;
      if (runWhenBitmapReleased != null) {
        runWhenBitmapReleased.run();
      }
    }
  }

  /**
   * Returns true if this view has opaque content, i.e. a bitmap is held and it has no alpha.
   *
   * @return True if this view has no translucent pixels, false otherwise.
   */
  @Override
  public boolean isOpaque() {
    // Reports not opaque while no bitmap is held, so views underneath still draw.
    return cachedBitmap != null && !cachedBitmap.hasAlpha();
  }

  /* Invoked when this view is detached from a window. The bitmap is released unless this view
   * loads even when detached. */

  @Override
  protected void onDetachedFromWindow() {
    // The flag is updated before loadOrReleaseAsNecessary so shouldLoad sees the new state. A
    // temporary detach is treated like a full detach.
    isAttached = false;
    super.onDetachedFromWindow();
    loadOrReleaseAsNecessary();
  }

  /**
   * Called when a view runs temporary detach.
   */
  @Override
  public void onStartTemporaryDetach() {
    isAttached = false;
    super.onStartTemporaryDetach();
    loadOrReleaseAsNecessary();
  }

  /* Invoked when this view is attached to a window. */

  @Override
  protected void onAttachedToWindow() {
    // Reload the associated attachment.
    isAttached = true;
    super.onAttachedToWindow();
    loadOrReleaseAsNecessary();
  }

  /**
   * Called after a view has been re-attached by finish temporary detach.
   */
  @Override
  public void onFinishTemporaryDetach() {
    isAttached = true;
    super.onFinishTemporaryDetach();
    loadOrReleaseAsNecessary();
  }

  @Override
  protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    if (!loadEvenIfNotVisible) {
      isVisible = WidgetUtil.isVisible(this);
      loadOrReleaseAsNecessary();
    }
  }
  
  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    /*
     * We need to check isConstructed here as onVisibilityChanged may be called before
     * this class's constructor has finished.
     */
    super.onVisibilityChanged(changedView, visibility);
    // Visibility is tracked only while it affects loading.
    if (isConstructed && !loadEvenIfNotVisible) {
      isVisible = WidgetUtil.isVisible(this);
      loadOrReleaseAsNecessary();
    }
  }
}
