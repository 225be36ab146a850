/*
 * Runs the reading list's transform on a carousel row whose item list is empty, followed by one
 * article row, and checks that only the article comes out, as the same instance.
 */
package com.google.apps.dots.android.newsstand.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The reading list flattens a card list into its articles. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CollectionReadingListHelperTest {

  @Test
  public void aCarouselWithNoItemsIsSkipped() {
    // Both rows use the card list visitor's default primary key, the same key the transform is
    // built with.
    int key = BaseCardListVisitor.DEFAULT_PRIMARY_KEY;
    Data emptyCarousel = new Data();
    emptyCarousel.put(key, "carousel");
    emptyCarousel.put(CardCarousel.DK_CAROUSEL_LIST, new ArrayList<Data>());
    Data article = new Data();
    article.put(key, "post1");
    // Only the article row carries a rendering type; the carousel row has its item list and
    // nothing else.
    article.put(ArticleFragmentKeys.DK_RENDERING_TYPE, 1);

    // transform gets a mutable ArrayList and null as its second argument; the result must hold the
    // article alone.
    List result = new CollectionReadingListHelper$1(Queues.BIND_IMMEDIATE, key)
        .transform(new ArrayList<>(List.of(emptyCarousel, article)), null);

    assertEquals(1, result.size());
    assertSame(article, result.get(0));
  }
}
