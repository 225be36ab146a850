/*
 * Binds an attachment id and a FifeTransform to an image view and waits until layout has measured
 * the view. It then rewrites the transform to that size and requests the bitmap from the injected
 * AttachmentViewCache, which answers through onCachedBitmapReady or onCachedBitmapMissing.
 * shouldLoad decides whether a load may run, using shared state: the attached and temporary-detach
 * flags, on-screen visibility (unless ignoreVisibility is set), alwaysLoad, and a transform with a
 * positive size. Attach, detach, temporary-detach, visibility and layout callbacks all lead back
 * to refreshBitmap, which loads when allowed and nothing is held, and releases a held bitmap when
 * loading is not allowed.
 */
package com.google.apps.dots.android.modules.widgets.attachment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache$ReadyListener;
import com.google.apps.dots.android.modules.media.bitmap.impl.AttachmentViewCacheImpl$CachedBitmapImpl;
import com.google.apps.dots.android.modules.server.AutoValue_FifeTransform$Builder;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.server.FifeTransform$Builder;
import com.google.apps.dots.android.modules.store.DecodeOptions;
import com.google.apps.dots.android.modules.store.DecodeOptions$Builder;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.bound.NSImageView;
import com.google.common.base.Strings;

import j$.util.Objects;

import unnamed.ViewVisibility;

/**
 * Image view that loads an attachment bitmap, sized to the view's measured dimensions,
 * through the attachment view cache and releases it again when it should no longer be shown.
 */


public class CacheableAttachmentView extends NSImageView implements AttachmentViewCache$ReadyListener {

    /**
     * Set before the super call in onAttachedToWindow and cleared after it in
     * onDetachedFromWindow.
     */
    private boolean attached;
    private boolean temporarilyDetached;
    public Runnable runWhenImageSet;
    /** Whether the last attachment asked for could not be had (its bitmap is missing). */
    private boolean failed;
    private Drawable savedBackground;
    public boolean hideBackgroundWhenLoaded;
    // 1 until an attachment has been set, 2 afterwards
    private int loadState = 1;
    /**
     * Non-null from the moment a load is requested, because the handle returned by getBitmap is
     * stored here before any callback; refreshBitmap treats non-null as already loading or loaded.
     */
    public AttachmentViewCacheImpl$CachedBitmapImpl loadedBitmap;
    /**
     * Defaults to true, which makes shouldLoad ignore visibleOnScreen and makes both visibility
     * callbacks do nothing.
     */
    public boolean ignoreVisibility = true;
    public boolean alwaysLoad;

    private Integer attachmentIdKey;
    private Integer transformDataKey;
    private Integer sharedOptionsKey;
    private String attachmentId;

    private boolean useSharedOptions;
    /**
     * True until the first onMeasure; setAttachmentAndTransform sets it again so that
     * updateTransformIfNeeded waits for a fresh measure before resizing the transform.
     */
    private boolean needsMeasure = true;
    /**
     * onVisibilityChanged does nothing until a constructor has finished and set this.
     */
    private boolean constructed;
    private boolean visibleOnScreen;
    private FifeTransform transform;
    private boolean centerCrop;
    private int hideSiblingViewId;
    private boolean reloadOnDetach;
    private boolean skipInPlaceTransform;
    /** When the current load started (uptime ms). */
    private long loadStartTimeMillis;

    @Override
    public final boolean isOpaque() {
        // Opaque only while a bitmap without alpha is held; with nothing loaded, the view reports
        // itself as not opaque.
        return loadedBitmap != null && !loadedBitmap.hasAlpha;
    }

    protected final void setBackgroundInternal(Drawable background, boolean saveForLater) {
        super.setBackground(background);
        if (saveForLater) {
            // Only backgrounds set from outside are saved; restoreSavedBackground passes false, so
            // the saved one is not overwritten with null.
            savedBackground = background;
        }
    }

    private void restoreSavedBackground(Drawable newDrawable) {
        if (hideBackgroundWhenLoaded && savedBackground != null) {
            // While a drawable is shown the background is cleared, and the saved one comes back
            // when the drawable goes away. This needs hideBackgroundWhenLoaded and a saved background.
            setBackgroundInternal(newDrawable != null ? null : savedBackground, false);
        }
    }

    @Override
    public final void setBackground(Drawable background) {
        setBackgroundInternal(background, true);
    }

    private static final Logd logger = Logd.get(CacheableAttachmentView.class);

    private Integer boundUrlKey;
    private String boundUrl;

    public CacheableAttachmentView(Context context) {
        super(context);
        constructed = true;
    }

    public CacheableAttachmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CacheableAttachmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.CacheableAttachmentView,
            defStyleAttr, 0);

        centerCrop = typedArray.getBoolean(4, true);
        hideBackgroundWhenLoaded = typedArray.getBoolean(6, false);
        hideSiblingViewId = typedArray.getResourceId(7, 0);
        reloadOnDetach = typedArray.getBoolean(8, false);
        attachmentIdKey = BoundHelper.getInteger(typedArray, 0);
        transformDataKey = BoundHelper.getInteger(typedArray, 3);
        boundUrlKey = BoundHelper.getInteger(typedArray, 1);
        sharedOptionsKey = BoundHelper.getInteger(typedArray, 2);
        skipInPlaceTransform = typedArray.getBoolean(5, false);
        typedArray.recycle();
        constructed = true;
    }

    /**
     * Rebuilds the transform from the measured size, the bound URL and the center crop
     * setting when the current transform no longer matches them.
     */
    private void updateTransformIfNeeded() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Example: a 100x100 transform with the view measured at 300x200 is stale, while a 300x200
        // transform with the same crop hint is not; a null transform never counts as stale.
        boolean invalidate = transform != null && (!isValid(transform) || transform.width() != width
            || transform.height() != height || !Objects.equals(transform.deepCropHint(), boundUrl));
        // The ratio is 0 without a transform; for a zero-height transform the division gives
        // infinity or NaN, which never equals the new ratio, so such a transform always releases
        // before it reloads.
        float lastAspectRatio = transform != null ? (float) transform.width() / transform.height() :
            0;
        float aspectRatio = width / ((float) height);
        // needsMeasure keeps a newly set transform from being sized to an old measurement, and the
        // size checks keep a zero-size view from producing a transform that cannot load.
        if (!needsMeasure && attachmentId != null && invalidate && width > 0 && height > 0) {
            FifeTransform$Builder transformBuilder = transform.toBuilder();
            transformBuilder.setWidth$ar$ds$1237cfb6_0(width);
            transformBuilder.setHeight$ar$ds$dba2d015_0(height);
            ((AutoValue_FifeTransform$Builder) transformBuilder).deepCropHint = boundUrl;
            transformBuilder.setSmartCrop$ar$ds(centerCrop);
            transform = transformBuilder.build();
            logger.d("updateTransformIfNeeded - generated transform %s for attachmentId: %s",
                transform, attachmentId);

            // A changed aspect ratio releases the current bitmap before it is loaded again.
            if (lastAspectRatio != aspectRatio) {
                releaseBitmap();
            }
            // refreshBitmap starts a load only when no bitmap is held, so when the ratio is
            // unchanged (for example 100x50 to 200x100) the old bitmap stays and no new request is
            // made.
            refreshBitmap();
        }
    }

    /** A transform can be loaded once it has a size. */
    private static boolean isValid(FifeTransform transform) {
        return transform.width() > 0 && transform.height() > 0;
    }

    private boolean shouldLoad() {
        // With ignoreVisibility set, visibility never blocks loading; alwaysLoad lifts only the
        // attachment condition, not the visibility or transform checks.
        boolean loadableParent = visibleOnScreen || ignoreVisibility;
        boolean attachedAndDisplayed = attached && !temporarilyDetached;
        boolean validTransform = transform != null && isValid(transform);
        return loadableParent && (attachedAndDisplayed || alwaysLoad) && validTransform;
    }

    @Override
    public final void onCachedBitmapMissing$ar$class_merging(AttachmentViewCacheImpl$CachedBitmapImpl missingBitmap) {
        // runWhenImageSet runs on both outcomes, so callers can use isFailed to tell them apart.
        failed = true;
        if (runWhenImageSet != null) {
            runWhenImageSet.run();
        }
    }

    /** A received image fades in over the given time (0: shown at once). */
    public final void setFadeInDuration(int fadeInDurationMs) {
        this.fadeInDurationMs = fadeInDurationMs;
    }

    private int fadeInDurationMs;

    @Override
    public final void onCachedBitmapReady$ar$class_merging(AttachmentViewCacheImpl$CachedBitmapImpl receivedBitmap) {
        failed = false;
        logger.i("Received bitmap with attachmentId: %s, transform: %s", attachmentId, transform);
        loadedBitmap = receivedBitmap;
        // Replaces the handle stored at request time with the instance the cache delivered.
        setImageBitmap(loadedBitmap.bitmap);
        if (fadeInDurationMs > 0) {
            // Alpha is reset to 0 before the animation, so a reused view fades in from transparent
            // rather than from its current alpha.
            setAlpha(0f);
            animate().alpha(1f).setDuration(fadeInDurationMs);
        }
        if (runWhenImageSet != null) {
            runWhenImageSet.run();
        }
    }

    public final void refreshBitmap() {
        boolean shouldLoad = shouldLoad();
        if (shouldLoad) {
            // A loadState of 1 means no attachment has ever been set, so nothing loads before the
            // first setAttachmentAndTransform call; a held bitmap also blocks a new load.
            if (loadedBitmap == null && loadState != 1) {
                setImageDrawable(null);
                releaseBitmap();
                loadStartTimeMillis = SystemClock.uptimeMillis();
                String attachmentId = this.attachmentId;
                // shouldLoad is checked again; a null or empty id ends here with loadedBitmap
                // still null.
                if (!Strings.isNullOrEmpty(attachmentId) && shouldLoad()) {
                    logger.i("Loading bitmap with attachmentId: %s, transform: %s", attachmentId, transform);
                    AttachmentViewCache bitmapLoader = NSInject.get(AttachmentViewCache.class);
                    DecodeOptions options;
                    // useSharedOptions comes from the bound data's shared-options key, read in
                    // updateBoundData.
                    if (useSharedOptions) {
                        // The color-extraction options instance is built once and then reused
                        if (DecodeOptions.withColorExtraction == null) {
                            DecodeOptions$Builder optionsBuilder = DecodeOptions.newBuilder();
                            optionsBuilder.setEnableColorExtraction$ar$ds(true);
                            options = optionsBuilder.build();
                            DecodeOptions.withColorExtraction = options;
                        } else {
                            options = DecodeOptions.withColorExtraction;
                        }
                    } else {
                        options = DecodeOptions.defaultOptions();
                    }
                    // The view passes itself as the listener, and the returned handle is kept so
                    // that releaseBitmap can hand it back to the cache.
                    loadedBitmap = bitmapLoader.getBitmap$ar$class_merging(this.attachmentId, transform, options, this);
                }
            }
        } else if (loadedBitmap != null) {
            // When loading is not allowed (detached, off-screen or without a sized transform), a
            // held bitmap is given back to the cache.
            releaseBitmap();
        }

    }

    @Override
    public final void onImageReady() {
        restoreSavedBackground(getDrawable());
        // 0 means no sibling was configured through the styled attribute.
        if (hideSiblingViewId != 0) {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                View siblingView = parent.findViewById(hideSiblingViewId);
                if (siblingView == null) {
                    String message = String.format(
                        "Could not find view for hideSiblingViewWhenLoaded with id: %s",
                        getResources().getResourceName(hideSiblingViewId));
                    // A configured id that the parent cannot find throws an error instead of being
                    // ignored.
                    throw new IllegalStateException(message);
                }
                // INVISIBLE rather than GONE, so the sibling keeps its space and the layout does
                // not shift.
                siblingView.setVisibility(INVISIBLE);
            }
        }
    }

    protected void releaseBitmap() {
        if (loadedBitmap != null) {
            logger.d("Releasing bitmap with attachmentId: %s, transform: %s", attachmentId, transform);
            setImageDrawable(null);
            // Passing null brings the saved background back when hideBackgroundWhenLoaded is set.
            restoreSavedBackground(null);
            // The release passes the same listener that was passed to getBitmap.
            NSInject.get(AttachmentViewCache.class).releaseBitmap$ar$class_merging(loadedBitmap, this);
            loadedBitmap = null;
        }
    }

    /**
     * Sets the attachment to show, with a default transform.
     */
    public final boolean isFailed() {
        // True after the cache reports the bitmap missing and false again once a bitmap arrives;
        // setting a new attachment does not clear it.
        return failed;
    }

    public final void setAttachmentId(String attachmentId) {
        // Delegates with a default-built transform, which updateTransformIfNeeded can then resize
        // to the view's measured size.
        setAttachmentAndTransform(attachmentId, FifeTransform
            .builder().build());
    }

    /**
     * Sets the attachment to show, with the given transform.
     */
    public final void setAttachmentAndTransform(String attachmentId, FifeTransform newTransform) {
        AsyncUtil.checkMainThread();
        // Set before the equality check, so even a call that changes nothing lets later refreshes
        // load.
        loadState = 2;
        if (!Objects.equals(attachmentId, this.attachmentId) ||
                !Objects.equals(newTransform, transform)) {
            // Only a switch between two non-null ids counts as a change; going from null or to
            // null does not.
            boolean attachmentIdChanged = attachmentId != null && this.attachmentId != null &&
                !this.attachmentId.equals(attachmentId);
            releaseBitmap();
            this.attachmentId = attachmentId;
            transform = newTransform;
            // When the transform cannot be sized in place (not attached, temporarily detached,
            // in-place transforms skipped, or a changed id), a new measure and layout is
            // requested, and onLayout then calls updateTransformIfNeeded.
            if (!attached || temporarilyDetached || skipInPlaceTransform || attachmentIdChanged) {
                needsMeasure = true;
                requestLayout();
                if (attachmentIdChanged) {
                    // For a changed id, the method returns without refreshing; the next refresh
                    // comes from a later layout or lifecycle callback.
                    return;
                }
            } else {
                // While attached and not temporarily detached, the transform is resized right away
                // from the current measurement.
                updateTransformIfNeeded();
            }
            refreshBitmap();
        }
    }

    /**
     * Reads the attachment id, transform, shared options flag and bound URL from the bound data.
     */
    @Override
    public void updateBoundData(Data data) {
        String newId = null;
        FifeTransform newTransform = null;
        if (attachmentIdKey != null) {
            // Null data, as in a recycled view, gives a null id, and setting that id releases the
            // current bitmap.
            newId = (data == null) ? null : data.getAsString(attachmentIdKey, getContext());
            logger.i("Updating bound data, " + "old attachmentId: %s, new attachmentId: %s",
                attachmentId, newId);
            if (transformDataKey != null) {
                // The transform is read only when an id key exists; a null transform falls back to
                // setAttachmentId with a default-built one.
                newTransform = (FifeTransform) ((data == null) ? null :
                    data.get(transformDataKey.intValue(), getContext()));
                if (newTransform != null) {
                    logger.i("Updating bound data, " + "old transform: %s, new transform: %s",
                        transform, newTransform);
                }
            }
        }
        super.updateBoundData(data);
        // These are read before the attachment is set, so a load started below uses this item's
        // shared-options flag and URL.
        if (sharedOptionsKey != null) {
            // Missing data or a missing value reads as false.
            useSharedOptions = data != null && data.getAsBoolean(sharedOptionsKey.intValue(), false);
        }
        if (boundUrlKey != null) {
            boundUrl = data != null ? ((String) data.get(boundUrlKey.intValue(), getContext())) : null;
        }
        if (attachmentIdKey != null) {
            if (newTransform != null) {
                setAttachmentAndTransform(newId, newTransform);
            } else {
                if (data == null) {
                    logger.d("Recycled with attachmentId: %s, transform: %s", attachmentId, transform);
                }
                setAttachmentId(newId);
            }
        }
    }

    @Override
    protected final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (constructed && !ignoreVisibility) {
            // The on-screen state is recomputed only while ignoreVisibility is off, so after it is
            // turned off the last stored value holds until the next callback.
            visibleOnScreen = ViewVisibility.isOnScreen(this);
            refreshBitmap();
        }
    }

    @Override
    protected final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        if (!ignoreVisibility) {
            visibleOnScreen = ViewVisibility.isOnScreen(this);
            refreshBitmap();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cleared after measuring, which lets the following onLayout resize the transform.
        needsMeasure = false;
    }

    @Override
    protected final void onAttachedToWindow() {
        attached = true;
        super.onAttachedToWindow();
        logger.d("onAttachedToWindow with attachmentId: %s, transform: %s", attachmentId, transform);
        refreshBitmap();
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing both flags makes shouldLoad false unless alwaysLoad is set, so the
        // reloadOnDetach refresh below releases the bitmap in that case.
        attached = false;
        temporarilyDetached = false;
        logger.d("onDetachedFromWindow with attachmentId: %s, transform: %s",
            attachmentId, transform);
        if (reloadOnDetach) {
            refreshBitmap();
        }
    }

    @Override
    public final void onFinishTemporaryDetach() {
        temporarilyDetached = false;
        super.onFinishTemporaryDetach();
        logger.d("onFinishTemporaryDetach with attachmentId: %s, transform: %s", attachmentId, transform);
        refreshBitmap();
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        logger.d("onLayout with attachmentId: %s", attachmentId);
        super.onLayout(changed, left, top, right, bottom);
        // Runs after every layout, so a size change after the first layout also requests the
        // bitmap again at the new size.
        updateTransformIfNeeded();
    }

    @Override
    public final void onStartTemporaryDetach() {
        // Set before the super call so that the refresh below sees the view as detached and
        // releases its bitmap, unless alwaysLoad keeps it.
        temporarilyDetached = true;
        super.onStartTemporaryDetach();
        logger.d("onStartTemporaryDetach with attachmentId: %s, transform: %s",
            attachmentId, transform);
        refreshBitmap();
    }
}
