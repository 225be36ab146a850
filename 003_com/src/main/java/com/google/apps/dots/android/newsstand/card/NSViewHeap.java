/*
 * Supplies the view heap with a custom recycling pool: NSViewHeap's createViewPool returns an
 * NSViewPool. The pool caps ad and sponsored-article layouts at zero recycled views, and it treats
 * article and source card layouts as large-scrap types. Their scrap size scales with the device
 * memory class.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;

import com.google.android.libraries.bind.view.BindViewPool;
import com.google.android.libraries.bind.view.ViewHeap;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.util.logd.Logd;

public class NSViewHeap extends ViewHeap {

  private static final Logd LOGD = Logd.get(NSViewHeap.class);

  public static class NSViewPool extends BindViewPool {
    /**
     * Returned by largeScrapViewTypes(); these layouts get the larger scrap allowance computed in
     * largeScrapSize().
     */
    private static final int[] LARGE_SCRAP_VIEW_TYPES = new int[] {
        R.layout.card_article_item,
        R.layout.card_article_item_content,
        R.layout.card_article_item_no_image,
        R.layout.card_article_item_no_image_content,
        R.layout.card_article_item_compact,
        R.layout.card_article_item_compact_cluster,
        R.layout.card_source_item,
        R.layout.card_source_item_chip,
        R.layout.card_source_list_item,
        R.layout.card_source_list_item_cluster
    };

    // Layouts that are never recycled.
    private static final int[] BLACKLISTED_VIEW_RES_IDS = new int[] {
        R.layout.card_native_app_install_ad,
        R.layout.card_native_content_ad,
        R.layout.card_sponsored_article__no_button_sponsored_badge_under_image,
        R.layout.card_sponsored_article__no_button_sponsored_badge,
        R.layout.card_sponsored_article__no_button_sponsored_text_ad_badge,
        R.layout.card_sponsored_article__no_button_ad_badge,
        R.layout.card_sponsored_article__button_sponsored_badge_under_image,
        R.layout.card_sponsored_article__button_sponsored_badge,
        R.layout.card_sponsored_article__button_sponsored_text_badge,
        R.layout.card_sponsored_article__button_ad_badge,
        R.layout.card_native_content_video_ad,
        R.layout.card_native_app_install_video_ad};

    /**
     * setupBlacklist runs after super() so its zero limits are applied on top of whatever defaults
     * the base pool sets up.
     */
    public NSViewPool() {
      super();
      setupBlacklist();
    }

    private void setupBlacklist() {
      for (int resId : BLACKLISTED_VIEW_RES_IDS) {
        // A limit of 0 means no scrapped instance of these ad layouts is kept for reuse.
        setMaxRecycledViews(resId, 0);
      }
    }

    @Override
    protected int[] largeScrapViewTypes() {
      return LARGE_SCRAP_VIEW_TYPES;
    }

    @Override
    protected int largeScrapSize() {
      // The size comes from scaleForMemoryClass with 7 and 3, so it depends on the device instead
      // of being a fixed count.
      return NSDepend.util().scaleForMemoryClass(7, 3);
    }
  }

  public NSViewHeap(Context context) {
    super(context);
  }

  /**
   * The base heap gets its pool from this factory, which is how the custom limits take effect.
   */
  @Override
  protected BindViewPool createViewPool() {
    return new NSViewPool();
  }
}
