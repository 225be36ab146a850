package com.google.ads.interactivemedia.v3.api;

/** A normal click listener. For use with {@link CompanionAdSlot#addClickListener}. */
public interface CompanionAdSlot$ClickListener {
  /**
   * Called when the companion ad is clicked.
   */
  public void onCompanionAdClick();
}
