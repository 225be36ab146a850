/*
 * Wraps a non-empty list of cards into one carousel item, with an optional header before it and an
 * optional footer after it, each tagged with a row-specific id under the given layout key.
 * transformCards builds that list, tags it as a cluster for rowId, then hands it to the superclass
 * transform. An empty input passes an empty list onward.
 */
package com.google.apps.dots.android.newsstand.home.library.magazines;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.collection.layout.CollectionLayoutGroup;
import com.google.apps.dots.android.modules.collection.layout.CollectionListLayoutGrid;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.carousel.util.AutoBuilder_CardCarouselData_Builder;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselData$Companion;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselType;

import java.util.ArrayList;
import java.util.List;

/**
 * Group that transforms the user's magazine subscriptions into a carousel, with an optional
 * header and footer.
 */
public final class MyMagazinesCarouselGroup extends CollectionLayoutGroup {

  /**
   * Optional header and footer: null leaves them out, and they are modified in place with a layout
   * id on each transform.
   */
  private final Data header;
  private final Data footer;
  /**
   * Prefixes each item's id and names the cluster; for example, row "mags" gives "header_mags",
   * "carousel_mags" and "footer_mags".
   */
  private final String rowId;

  public MyMagazinesCarouselGroup(Context context, DataList dataList, Data header, Data footer,
      String rowId) {
    super(context, dataList);
    this.rowId = rowId;
    this.header = header;
    this.footer = footer;
  }

  @Override
  protected List transformCards(List inputData, int layout) {
    List results = new ArrayList();
    // With no input nothing is emitted, so the header and footer never appear around an empty
    // carousel.
    if (!inputData.isEmpty()) {
      if (header != null) {
        header.putInternal(layout, "header_" + rowId);
        results.add(header);
      }
      Data carouselData = new Data();
      carouselData.putInternal(layout, "carousel_" + rowId);
      AutoBuilder_CardCarouselData_Builder carouselBuilder =
          CardCarouselData$Companion.builder$ar$class_merging$117f8939_0$ar$ds();
      carouselBuilder.setCarouselType$ar$class_merging$ar$ds(CardCarouselType.EDITION_CAROUSEL);
      carouselBuilder.setLayout$ar$class_merging$ar$ds(CardCarousel.LAYOUT_FOR_CLUSTER);
      // Carousel items are keyed by app id, and the whole input list becomes the carousel's
      // contents.
      carouselBuilder.setPrimaryKey$ar$class_merging$ar$ds(ApplicationList.DK_APP_ID.key);
      carouselBuilder.setCarouselList$ar$class_merging$ar$ds(inputData);
      carouselBuilder.setAnalyticsScreenName$ar$class_merging$ar$ds("");
      CardCarousel.fillInData(context, carouselData, carouselBuilder.build());
      results.add(carouselData);
      if (footer != null) {
        footer.putInternal(layout, "footer_" + rowId);
        results.add(footer);
      }
      // Tags the collected items as a cluster identified by rowId before the superclass transform
      // runs.
      CollectionListLayoutGrid.fillInClusterData(rowId, results);
    }
    return super.transformCards(results, layout);
  }
}
