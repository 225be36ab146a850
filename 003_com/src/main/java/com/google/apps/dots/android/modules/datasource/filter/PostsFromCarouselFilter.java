package com.google.apps.dots.android.modules.datasource.filter;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;

import java.util.ArrayList;
import java.util.List;

/**
 * Extracts the posts from the first card carousel in the list.
 */
public final class PostsFromCarouselFilter extends BaseListLevelOnlyFilter {
  public PostsFromCarouselFilter(Queue postProcessingQueue) {
    super(postProcessingQueue);
  }

  /**
   * Only the first item holding DK_CAROUSEL_LIST is used, and later carousels are ignored. Empty
   * input, or input with no carousel, returns the input list itself.
   */
  @Override
  public List<Data> transform(List<Data> input, RefreshTask refreshTask) {
    List<Data> newList;
    Data cardCarouselData = null;
    // Find the Data representing a CardCarousel
    for (Data data : input) {
      if (data.containsKey(CardCarousel.DK_CAROUSEL_LIST)) {
        cardCarouselData = data;
        break;
      }
    }
    // Fill in the newList with just the posts in the cardCarouselList
    if (cardCarouselData != null) {
      newList = new ArrayList<Data>();
      // The value under DK_CAROUSEL_LIST must be a List of Data; anything else fails here with a
      // ClassCastException.
      for (Data postData : cardCarouselData.get(CardCarousel.DK_CAROUSEL_LIST)) {
        // Filter out anything in the list that doesn't have a Rendering type (e.g. SectionHeader).
        if (postData.containsKey(ArticleFragmentKeys.DK_RENDERING_TYPE)) {
          newList.add(postData);
        }
      }
    } else {
      // If there was no carousel, return the input unchanged
      newList = input;
    }
    // A carousel whose items all lack a rendering type yields an empty list.
    return newList;
  }
}
