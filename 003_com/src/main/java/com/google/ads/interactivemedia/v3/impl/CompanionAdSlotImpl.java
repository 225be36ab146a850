package com.google.ads.interactivemedia.v3.impl;

import android.view.View;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot$ClickListener;

import java.util.ArrayList;
import java.util.List;

/** Implementation of {@link CompanionAdSlot}. */
public class CompanionAdSlotImpl implements CompanionAdSlot {

  private final List<CompanionAdSlot$ClickListener> clickListeners = new ArrayList<>(1);
  private ViewGroup container;
  private int height;
  private double displayScale;
  private int width;
  private String sessionId;

  public CompanionAdSlotImpl() {}

  @Override
  public void addClickListener(CompanionAdSlot$ClickListener listener) {
    clickListeners.add(listener);
  }

  /** Returns a list of currently registered click listeners. */
  public List<CompanionAdSlot$ClickListener> getClickListeners() {
    // This returns the live list, not a copy, so callers see later add and remove calls.
    return clickListeners;
  }

  /** Returns the container. */
  @Override
  public ViewGroup getContainer() {
    return container;
  }

  /** Returns the declared height of the companion in pixels. */
  public int getDeclaredHeightPixels() {
    // -2 is passed through unscaled. Other sizes are dips times displayScale, truncated: 250 *
    // 1.33 = 332.5 gives 332. displayScale is 0 until setDisplayScale is called, so the result is
    // then 0.
    return (height == -2) ? -2 : (int) (height * displayScale);
  }

  /** Returns the declared width of the companion in pixels. */
  public int getDeclaredWidthPixels() {
    return (width == -2) ? -2 : (int) (width * displayScale);
  }

  /** Returns the logical height of the companion in dips. */
  @Override
  public int getHeight() {
    return height;
  }

  /** Returns the height of the companion in pixels. */
  public int getMeasuredHeightPixels() {
    if (container == null) {
      return 0;
    }
    ViewGroup.LayoutParams params = container.getLayoutParams();
    // A WRAP_CONTENT container's own height does not give the slot size, so the declared size is
    // used instead. Otherwise this is the laid-out height, which is 0 before layout.
    if (params != null && params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
      return getDeclaredHeightPixels();
    }
    return container.getHeight();
  }

  /** Returns the width of the companion in pixels. */
  public int getMeasuredWidthPixels() {
    if (container == null) {
      return 0;
    }
    ViewGroup.LayoutParams params = container.getLayoutParams();
    if (params != null && params.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
      return getDeclaredWidthPixels();
    }
    return container.getWidth();
  }

  /** Returns the logical width of the companion in dips. */
  @Override
  public int getWidth() {
    return width;
  }

  /** Returns true if the ad has been filled in the container. */
  @Override
  public boolean isFilled() {
    if (container == null) {
      return false;
    }
    // The slot counts as filled only when a view tagged with sessionId is found in the container.
    View view = container.findViewWithTag(sessionId);
    return view != null;
  }

  @Override
  public void removeClickListener(CompanionAdSlot$ClickListener listener) {
    // This removes only the first matching entry; addClickListener accepts duplicates.
    clickListeners.remove(listener);
  }

  @Override
  public void setContainer(ViewGroup container) {
    this.container = container;
  }

  @Override
  public void setSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public void setDisplayScale(double scale) {
    this.displayScale = scale;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }
}
