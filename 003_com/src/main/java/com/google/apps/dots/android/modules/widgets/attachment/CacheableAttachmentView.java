package com.google.apps.dots.android.modules.widgets.attachment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.dots.android.modules.widgets.bound.NSImageView;

import j$.util.Objects;

import unnamed.AbstractTransformBuilder;
import unnamed.AttachmentLoadListener;
import unnamed.AttachmentTransform;
import unnamed.AttachmentTransformBuilder;
import unnamed.Assertions;
import unnamed.BindingData;
import unnamed.BitmapLoader;
import unnamed.CacheableAttachmentViewAttrs;
import unnamed.EntryPointLookup;
import unnamed.LoadedBitmap;
import unnamed.Logger;
import unnamed.ResourceNamer;
import unnamed.SharedOptions;
import unnamed.SharedOptionsBuilder;
import unnamed.StringUtils;
import unnamed.ViewBinder;
import unnamed.ViewVisibility;

/**
 * Image view that loads an attachment bitmap, sized to the view's measured dimensions,
 * through a bitmap loader and releases it again when it should no longer be shown.
 */


public class CacheableAttachmentView extends NSImageView implements AttachmentLoadListener {

    private boolean attached;
    private boolean temporarilyDetached;
    public Runnable loadedCallback;
    private Drawable savedBackground;
    public boolean restoreBackground;
    // 1 until an attachment has been set, 2 afterwards
    private int loadState = 1;
    public LoadedBitmap loadedBitmap;
    public boolean ignoreVisibility = true;
    public boolean alwaysLoad;

    private Integer attachmentIdKey;
    private Integer transformDataKey;
    private Integer sharedOptionsKey;
    private String attachmentId;

    private boolean useSharedOptions;
    private boolean needsMeasure = true;
    private boolean constructed;
    private boolean visibleOnScreen;
    private AttachmentTransform transform;
    private boolean centerCrop;
    private int hideSiblingViewId;
    private boolean reloadOnDetach;
    private boolean skipInPlaceTransform;

    @Override
    public final boolean isOpaque() {
        // Opaque only while a bitmap without alpha is loaded, so the view reports nothing behind
        // it needing to be drawn.
        return loadedBitmap != null && !loadedBitmap.hasAlpha;
    }

    protected final void setBackgroundInternal(Drawable background, boolean saveForLater) {
        super.setBackground(background);
        if (saveForLater) {
            savedBackground = background;
        }
    }

    private void restoreSavedBackground(Drawable newDrawable) {
        if (restoreBackground && savedBackground != null) {
            // While a drawable is shown the background is cleared, and the saved one comes back
            // when the drawable goes away. This needs restoreBackground and a saved background.
            setBackgroundInternal(newDrawable != null ? null : savedBackground, false);
        }
    }

    @Override
    public final void setBackground(Drawable background) {
        setBackgroundInternal(background, true);
    }

    private static final Logger logger = Logger.forClass(CacheableAttachmentView.class);

    private Integer boundUrlKey;
    private String boundUrl;

    public CacheableAttachmentView(Context context) {
        super(context);
        // Set last because onVisibilityChanged checks it and does nothing before construction has
        // finished.
        constructed = true;
    }

    public CacheableAttachmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CacheableAttachmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, CacheableAttachmentViewAttrs.ATTRS,
            defStyleAttr, 0);

        // Attribute indices as read here: 4 center crop, 6 restore background, 7 sibling to hide,
        // 8 reload on detach, 5 skip in-place transform, and 0 to 3 binding keys.
        centerCrop = typedArray.getBoolean(4, true);
        restoreBackground = typedArray.getBoolean(6, false);
        hideSiblingViewId = typedArray.getResourceId(7, 0);
        reloadOnDetach = typedArray.getBoolean(8, false);
        attachmentIdKey = ViewBinder.readKey(typedArray, 0);
        transformDataKey = ViewBinder.readKey(typedArray, 3);
        boundUrlKey = ViewBinder.readKey(typedArray, 1);
        sharedOptionsKey = ViewBinder.readKey(typedArray, 2);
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
        // A transform is rebuilt only when one exists and no longer matches: it is invalid, the
        // measured size changed, or the bound URL changed.
        boolean invalidate = transform != null && (!transform.isValid() || transform.getWidth() != width
            || transform.getHeight() != height || !Objects.equals(transform.getUrl(), boundUrl));
        float lastAspectRatio = transform != null ? (float) transform.getWidth() / transform.getHeight() :
            0;
        // A zero height yields infinity or NaN, but the width and height checks below keep such a
        // ratio from being used.
        float aspectRatio = width / ((float) height);
        if (!needsMeasure && attachmentId != null && invalidate && width > 0 && height > 0) {
            AttachmentTransformBuilder transformBuilder = transform.toBuilder();
            transformBuilder.setWidth(width);
            transformBuilder.setHeight(height);
            ((AbstractTransformBuilder) transformBuilder).url = boundUrl;
            transformBuilder.setCenterCrop(centerCrop);
            transform = transformBuilder.build();
            logger.debug("updateTransformIfNeeded - generated transform %s for attachmentId: %s",
                transform, attachmentId);

            // A changed aspect ratio releases the current bitmap before it is loaded again.
            if (lastAspectRatio != aspectRatio) {
                // Example: 400x300 resized to 800x600 keeps a ratio of 1.33, so the bitmap is
                // kept, and refreshBitmap does not reload it while a bitmap is held.
                releaseBitmap();
            }
            refreshBitmap();
        }
    }

    private boolean shouldLoad() {
        boolean loadableParent = visibleOnScreen || ignoreVisibility;
        boolean attachedAndDisplayed = attached && !temporarilyDetached;
        boolean validTransform = transform != null && transform.isValid();
        // Loading needs all three: on screen or visibility ignored; attached and not temporarily
        // detached, unless alwaysLoad; and a valid transform.
        return loadableParent && (attachedAndDisplayed || alwaysLoad) && validTransform;
    }

    @Override
    public final void onLoadFinished() {
        if (loadedCallback != null) {
            loadedCallback.run();
        }
    }

    @Override
    public final void onBitmapReceived(LoadedBitmap receivedBitmap) {
        logger.info("Received bitmap with attachmentId: %s, transform: %s", attachmentId, transform);
        loadedBitmap = receivedBitmap;
        setImageBitmap(loadedBitmap.bitmap);
        if (loadedCallback != null) {
            loadedCallback.run();
        }
    }

    public final void refreshBitmap() {
        boolean shouldLoad = shouldLoad();
        if (shouldLoad) {
            // A load starts only when no bitmap is held and an attachment has been set; loadState
            // 1 blocks loading before the first set call.
            if (loadedBitmap == null && loadState != 1) {
                setImageDrawable(null);
                releaseBitmap();
                loadStartTimeMillis = SystemClock.uptimeMillis();
                String attachmentId = this.attachmentId;
                // A null or empty id leaves the image cleared without starting a load.
                if (!StringUtils.isEmpty(attachmentId) && shouldLoad()) {
                    logger.info("Loading bitmap with attachmentId: %s, transform: %s", attachmentId, transform);
                    BitmapLoader bitmapLoader = (BitmapLoader) EntryPointLookup.getEntryPoint(BitmapLoader.class);
                    SharedOptions options;
                    if (useSharedOptions) {
                        // The shared options instance is built once and then reused
                        if (SharedOptions.sharedInstance == null) {
                            SharedOptionsBuilder optionsBuilder = SharedOptions.newBuilder();
                            optionsBuilder.setShared(true);
                            options = optionsBuilder.build();
                            SharedOptions.sharedInstance = options;
                        } else {
                            options = SharedOptions.sharedInstance;
                        }
                    } else {
                        options = SharedOptions.create();
                    }
                    loadedBitmap = bitmapLoader.loadBitmap(this.attachmentId, transform, options, this);
                }
            }
        } else if (loadedBitmap != null) {
            releaseBitmap();
        }

    }

    @Override
    public final void onImageReady() {
        restoreSavedBackground(getDrawable());
        // Hides the sibling only when the view has a parent; a set sibling id with no matching
        // view in the parent throws IllegalStateException.
        if (hideSiblingViewId != 0) {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                View siblingView = parent.findViewById(hideSiblingViewId);
                if (siblingView == null) {
                    String message = String.format(
                        "Could not find view for hideSiblingViewWhenLoaded with id: %s",
                        ((ResourceNamer) EntryPointLookup.getEntryPoint(ResourceNamer.class))
                            .getResourceName(hideSiblingViewId));
                    throw new IllegalStateException(message);
                }
                siblingView.setVisibility(INVISIBLE);
            }
        }
    }

    protected void releaseBitmap() {
        if (loadedBitmap != null) {
            logger.debug("Releasing bitmap with attachmentId: %s, transform: %s", attachmentId, transform);
            setImageDrawable(null);
            restoreSavedBackground(null);
            ((BitmapLoader) EntryPointLookup.getEntryPoint(BitmapLoader.class)).release(loadedBitmap, this);
            // Cleared after release, so a second call does nothing.
            loadedBitmap = null;
        }
    }

    /**
     * Sets the attachment to show, with a default transform.
     */
    public final void setAttachmentId(String attachmentId) {
        setAttachmentAndTransform(attachmentId, AttachmentTransform
            .builder().build());
    }

    /**
     * Sets the attachment to show, with the given transform.
     */
    public final void setAttachmentAndTransform(String attachmentId, AttachmentTransform newTransform) {
        Assertions.assertOnMainThread();
        // Marked as set even when nothing below changes, which lets refreshBitmap load from now
        // on.
        loadState = 2;
        if (!Objects.equals(attachmentId, this.attachmentId) ||
                !Objects.equals(newTransform, transform)) {
            // True only when both the old and new ids are non-null and differ; a change from or to
            // null does not count.
            boolean attachmentIdChanged = attachmentId != null && this.attachmentId != null &&
                !this.attachmentId.equals(attachmentId);
            releaseBitmap();
            this.attachmentId = attachmentId;
            transform = newTransform;
            // In these cases the transform waits for a new measure and layout, where onLayout
            // rebuilds it. For a changed id, loading also waits for that layout.
            if (!attached || temporarilyDetached || skipInPlaceTransform || attachmentIdChanged) {
                needsMeasure = true;
                requestLayout();
                if (attachmentIdChanged) {
                    return;
                }
            } else {
                updateTransformIfNeeded();
            }
            refreshBitmap();
        }
    }

    /**
     * Reads the attachment id, transform, shared options flag and bound URL from the bound data.
     */
    @Override
    public void bind(BindingData data) {
        String newId = null;
        AttachmentTransform newTransform = null;
        if (attachmentIdKey != null) {
            // Null data gives a null id, so a recycled view releases its bitmap through
            // setAttachmentId.
            newId = (data == null) ? null : data.getString(attachmentIdKey, null);
            logger.info("Updating bound data, " + "old attachmentId: %s, new attachmentId: %s",
                attachmentId, newId);
            if (transformDataKey != null) {
                newTransform = (AttachmentTransform) ((data == null) ? null :
                    data.getValue(transformDataKey.intValue(), null));
                if (newTransform != null) {
                    logger.info("Updating bound data, " + "old transform: %s, new transform: %s",
                        transform, newTransform);
                }
            }
        }
        // New values are read before the superclass binds, and are applied after it.
        super.bind(data);
        if (attachmentIdKey != null) {
            if (newTransform != null) {
                setAttachmentAndTransform(newId, newTransform);
            } else {
                if (data == null) {
                    logger.debug("Recycled with attachmentId: %s, transform: %s", attachmentId, transform);
                }
                setAttachmentId(newId);
            }
        }
        // These are read after the attachment is set, so a load started above still uses the
        // previous shared-options flag and URL.
        if (sharedOptionsKey != null) {
            useSharedOptions = data != null && data.getBoolean(sharedOptionsKey.intValue(), false, null);
        }
        if (boundUrlKey != null) {
            boundUrl = data != null ? ((String) data.getValue(boundUrlKey.intValue(), null)) : null;
        }
    }

    @Override
    protected final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Calls made before construction has finished are ignored.
        if (constructed && !ignoreVisibility) {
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
        // Cleared so the next onLayout may rebuild the transform from the new size.
        needsMeasure = false;
    }

    @Override
    protected final void onAttachedToWindow() {
        // Set before refreshBitmap runs so shouldLoad sees the view as attached.
        attached = true;
        super.onAttachedToWindow();
        logger.debug("onAttachedToWindow with attachmentId: %s, transform: %s", attachmentId, transform);
        refreshBitmap();
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both flags are cleared, so with reloadOnDetach the refresh releases the bitmap unless
        // alwaysLoad is set.
        attached = false;
        temporarilyDetached = false;
        logger.debug("onDetachedFromWindow with attachmentId: %s, transform: %s",
            attachmentId, transform);
        if (reloadOnDetach) {
            refreshBitmap();
        }
    }

    @Override
    public final void onFinishTemporaryDetach() {
        temporarilyDetached = false;
        super.onFinishTemporaryDetach();
        logger.debug("onFinishTemporaryDetach with attachmentId: %s, transform: %s", attachmentId, transform);
        refreshBitmap();
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        logger.debug("onLayout with attachmentId: %s", attachmentId);
        super.onLayout(changed, left, top, right, bottom);
        // Runs after the superclass layout so the measured size used for the transform is current.
        updateTransformIfNeeded();
    }

    @Override
    public final void onStartTemporaryDetach() {
        // While temporarily detached, shouldLoad is false unless alwaysLoad, so the refresh
        // releases the bitmap.
        temporarilyDetached = true;
        super.onStartTemporaryDetach();
        logger.debug("onStartTemporaryDetach with attachmentId: %s, transform: %s",
            attachmentId, transform);
        refreshBitmap();
    }
}
