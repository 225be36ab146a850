/*
 * Colors parts of a palette-style ad card from the image shown in one of its child views. The
 * constructor reads child-view ids from XML attributes, and onFinishInflate resolves them to
 * views. While the layout is attached, a listener on the source view receives each bitmap set on
 * it. The first bitmap's palette is generated asynchronously, and its dark vibrant color, or
 * defaultColor when there is none, is applied to one background target and up to three text
 * targets. prepareForRecycling restores the default color and lets the next bitmap recolor the
 * card.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.newsstanddev.R;
import com.google.apps.dots.android.newsstand.widget.ListenableCacheableAttachmentView;

/**
 * A LinearLayout which extracts a color swatch from a {@code ListenableCacheableAttachmentView},
 * and applies it as the background color or text color of sub-views.
 * 
 * Attributes:
 * <ul>
 * <li>{@code getColorFrom} - ID of sub-view from which to extract representative color.
 * <li>{@code setBackgroundOf} - ID of sub-view to which to apply representative color.
 * <li>{@code setTextColorOf} - ID of sub-view to which to apply representative color
 * <li>{@code setTextColorOf2} - ID of sub-view to which to apply representative color
 * <li>{@code setTextColorOf3} - ID of sub-view to which to apply representative color
 * </ul>
 */
public class PaletteAdCardLinearLayout extends AdCardLinearLayout {

  /**
   * Fallback color from the defaultColor attribute, 0 when unset; used both for resets and as the
   * palette fallback.
   */
  private int defaultColor;

  /**
   * Resource ids read from attributes; 0 means the attribute was absent, and the matching target
   * is then never looked up.
   */
  private int getColorFromId;
  private int setBackgroundColorOfId;
  private int setTextColorOfId;
  private int setTextColorOfId2;
  private int setTextColorOfId3;

  /**
   * Resolved in onFinishInflate; each stays null when its id is 0, the view is not found or it has
   * the wrong type, and setColor skips null targets.
   */
  protected ListenableCacheableAttachmentView colorSourceView;
  protected View backgroundTargetView;
  protected TextView textColorTargetView;
  protected TextView textColorTargetView2;
  protected TextView textColorTargetView3;

  /**
   * Non-null only while registered on colorSourceView; the null check in registerListener keeps it
   * from being added twice.
   */
  private ListenableCacheableAttachmentView.OnSetImageBitmapListener listener;
  /**
   * Set only after a palette finishes; while true, new bitmaps start no palette generation. It is
   * cleared on recycling.
   */
  private boolean colorLoaded;

  public PaletteAdCardLinearLayout(Context context) {
    this(context, null);
  }

  public PaletteAdCardLinearLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PaletteAdCardLinearLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PaletteAdCardLinearLayout,
        defStyle, 0);
    defaultColor = a.getColor(R.styleable.PaletteAdCardLinearLayout_defaultColor, 0);

    getColorFromId = a.getResourceId(R.styleable.PaletteAdCardLinearLayout_getColorFrom, 0);
    setBackgroundColorOfId = a
        .getResourceId(R.styleable.PaletteAdCardLinearLayout_setBackgroundOf, 0);
    setTextColorOfId = a.getResourceId(R.styleable.PaletteAdCardLinearLayout_setTextColorOf, 0);
    setTextColorOfId2 = a.getResourceId(R.styleable.PaletteAdCardLinearLayout_setTextColorOf2, 0);
    setTextColorOfId3 = a.getResourceId(R.styleable.PaletteAdCardLinearLayout_setTextColorOf3, 0);
    a.recycle();
    resetToDefaultColor();

    colorLoaded = false;
  }

  @Override
  protected String getReferrerString() {
    // The same referrer value that NativeAppAdUtil uses for creative type 2.
    return "NS_PALETTE";
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // The source must be a ListenableCacheableAttachmentView and the text targets must be
    // TextViews, while the background target may be any View.
    if (getColorFromId != 0) {
      View view = findViewById(getColorFromId);
      if (view instanceof ListenableCacheableAttachmentView) {
        colorSourceView = (ListenableCacheableAttachmentView) view;
      }
    }
    if (setBackgroundColorOfId != 0) {
      View view = findViewById(setBackgroundColorOfId);
      if (view != null) {
        backgroundTargetView = view;
      }
    }
    if (setTextColorOfId != 0) {
      View view = findViewById(setTextColorOfId);
      if (view instanceof TextView) {
        textColorTargetView = (TextView) view;
      }
    }
    if (setTextColorOfId2 != 0) {
      View view = findViewById(setTextColorOfId2);
      if (view instanceof TextView) {
        textColorTargetView2 = (TextView) view;
      }
    }
    if (setTextColorOfId3 != 0) {
      View view = findViewById(setTextColorOfId3);
      if (view instanceof TextView) {
        textColorTargetView3 = (TextView) view;
      }
    }
  }

  @Override
  public void prepareForRecycling() {
    super.prepareForRecycling();
    resetToDefaultColor();
    colorLoaded = false;
  }

  @Override
  protected void onAttachedToWindow() {
    // Attach and finish-temporary-detach register; detach and start-temporary-detach unregister.
    // Each pair is symmetric, and registerListener returns early when a listener already exists.
    registerListener();
    super.onAttachedToWindow();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    unregisterListener();
  }

  @Override
  public void onFinishTemporaryDetach() {
    registerListener();
    super.onFinishTemporaryDetach();
  }

  @Override
  public void onStartTemporaryDetach() {
    super.onStartTemporaryDetach();
    unregisterListener();
  }

  private void handleBitmap(Bitmap bitmap) {
    if (!colorLoaded) {
      // onGenerated runs later, so colorLoaded stays false until the palette is delivered.
      Palette.generateAsync(bitmap, new Palette.PaletteAsyncListener() {
        @Override
        public void onGenerated(Palette palette) {
          // getDarkVibrantColor returns the passed defaultColor when the palette has no dark
          // vibrant swatch.
          setColor(palette.getDarkVibrantColor(defaultColor));
          colorLoaded = true;
        }
      });
    }
  }

  private void resetToDefaultColor() {
    setColor(defaultColor);
  }

  /**
   * Applies one color to every resolved target, as background for the background view and as text
   * color for the text views.
   */
  private void setColor(int color) {
    if (backgroundTargetView != null) {
      backgroundTargetView.setBackgroundColor(color);
    }
    if (textColorTargetView != null) {
      textColorTargetView.setTextColor(color);
    }
    if (textColorTargetView2 != null) {
      textColorTargetView2.setTextColor(color);
    }
    if (textColorTargetView3 != null) {
      textColorTargetView3.setTextColor(color);
    }
  }

  private void registerListener() {
    if (listener == null && colorSourceView != null) {
      listener = new ListenableCacheableAttachmentView.OnSetImageBitmapListener() {
        @Override
        public void onSetImageBitmap(Bitmap bitmap) {
          handleBitmap(bitmap);
        }
      };
      colorSourceView.registerListener(listener);
    }
  }

  private void unregisterListener() {
    // Clearing the field lets the next attach or finish-temporary-detach create and register a new
    // listener.
    if (listener != null && colorSourceView != null) {
      colorSourceView.unregisterListener(listener);
      listener = null;
    }
  }

}
