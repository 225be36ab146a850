package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

/**
 * Represents a container where companion ads are displayed.
 */
public interface CompanionAdSlot {

  /** Special size to show that fluid size should be used. */
  public static final int FLUID_SIZE = -2;

  /**
   * Add a click listener for clicks on this slot.
   */
  public void addClickListener(CompanionAdSlot$ClickListener clickListener);

  /**
   * Returns the container where the slot is.
   */
  public ViewGroup getContainer();

  /** Returns the height of the slot. */
  public int getHeight();

  /** Returns the width of the slot. */
  public int getWidth();

  /**
   * Returns whether this slot is filled.
   */
  public boolean isFilled();

  /**
   * Remove a click listener for clicks on this slot. See {@link #addClickListener}.
   */
  public void removeClickListener(CompanionAdSlot$ClickListener clickListener);

  /**
   * Sets the container for the slot.
   */
  public void setContainer(ViewGroup container);

  /** Sets the width and height of the slot. */
  public void setSize(int width, int height);
}
