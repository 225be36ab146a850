/*
 * Builds a small magazine reading list of Data rows and runs MagazinePostReadingFilter over it,
 * with lite mode off and then on. Each row holds a post id and a post summary whose alt formats
 * name other posts by id. Every test calls onPreFilter first, then asks load$ar$ds about single
 * rows and transform about the whole list. Where nothing changes, transform must hand back the
 * very same list instance.
 */
package com.google.apps.dots.android.newsstand.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.proto.DotsShared$Item$Value$AltFormat;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A magazine's reading list, when its posts point at each other (a page post and the text posts
 * it holds): outside lite mode the text posts that point back at a page drop out; in lite mode
 * each page post gives way to its text parts, in the order of their page index.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class MagazinePostReadingFilterTest {
  /**
   * POST goes into each alt format's type_ field, while TEXT and REPLICA go into its format_
   * field; POST and REPLICA share the value 2 and differ only in which field holds them.
   */
  private static final int POST = 2;
  private static final int TEXT = 1;
  private static final int REPLICA = 2;

  /**
   * Queues.impl is static, so it is created from the Robolectric application only while still
   * null; a value set earlier in the process is kept.
   */
  @Before
  public void setUp() {
    if (Queues.impl == null) {
      Queues.impl = new Queues(RuntimeEnvironment.getApplication());
    }
  }

  /**
   * Fields are written straight into the builder's instance rather than through setters, and that
   * instance is what is returned.
   */
  private static DotsShared$Item$Value$AltFormat alt(int format, String objectId, int index) {
    GeneratedMessageLite$Builder builder =
        DotsShared$Item$Value$AltFormat.DEFAULT_INSTANCE.createBuilder();
    DotsShared$Item$Value$AltFormat altFormat = (DotsShared$Item$Value$AltFormat) builder.instance;
    altFormat.type_ = POST;
    altFormat.format_ = format;
    altFormat.objectId_ = objectId;
    altFormat.index_ = index;
    return altFormat;
  }

  private static Data post(String postId, DotsShared$Item$Value$AltFormat... altFormats) {
    GeneratedMessageLite$Builder builder =
        DotsShared$PostSummary.DEFAULT_INSTANCE.createBuilder();
    DotsShared$PostSummary summary = (DotsShared$PostSummary) builder.instance;
    // The default instance's repeated field is an immutable shared list, so it is swapped for a
    // mutable copy before the alt formats are added.
    summary.altFormat_ = GeneratedMessageLite.mutableCopy(summary.altFormat_);
    summary.altFormat_.addAll(Arrays.asList(altFormats));
    Data data = new Data();
    data.put(ArticleFragmentKeys.DK_POST_ID, postId);
    data.put(ArticleFragmentKeys.DK_POST_SUMMARY, summary);
    return data;
  }

  /**
   * Post ids are collected in row order, so the assertions check order as well as membership.
   */
  private static List<String> ids(List<Data> rows) {
    List<String> ids = new ArrayList<>();
    for (Data row : rows) {
      ids.add(row.getAsString(ArticleFragmentKeys.DK_POST_ID));
    }
    return ids;
  }

  // Page W holds text parts A (index 0) and B (index 1); page X holds only C (index 1); page Y only
  // D (index 0). Each text part points back at its page.
  private static List<Data> magazine() {
    return Arrays.asList(
        post("W", alt(TEXT, "A", 0), alt(TEXT, "B", 1)),
        post("A", alt(REPLICA, "W", 0)),
        post("B", alt(REPLICA, "W", 0)),
        post("X", alt(TEXT, "C", 1)),
        post("C", alt(REPLICA, "X", 0)),
        post("Y", alt(TEXT, "D", 0)),
        post("D", alt(REPLICA, "Y", 0)));
  }

  /**
   * Lite mode off: A, B, C and D each point back at a page that is in the list, so load$ar$ds
   * rejects them and keeps W, X and Y. Because transform changes nothing here, it returns the
   * input list itself.
   */
  @Test
  public void outsideLiteModeTextPartsOfAPageDropOut() {
    List<Data> rows = magazine();
    MagazinePostReadingFilter filter =
        new MagazinePostReadingFilter(new DataList(ArticleFragmentKeys.DK_POST_ID, rows), false);
    filter.onPreFilter(null);
    List<String> kept = new ArrayList<>();
    for (Data row : rows) {
      if (filter.load$ar$ds(row)) {
        kept.add(row.getAsString(ArticleFragmentKeys.DK_POST_ID));
      }
    }
    assertEquals(Arrays.asList("W", "X", "Y"), kept);
    assertSame(rows, filter.transform(rows, null));
  }

  /**
   * Lite mode on: the text part A still passes load$ar$ds. transform turns the seven rows into
   * six, A, B, X, C, D, Y: W is gone, A and B lead the list, and D now comes before Y.
   */
  @Test
  public void inLiteModePagesGiveWayToTheirTextParts() {
    List<Data> rows = magazine();
    MagazinePostReadingFilter filter =
        new MagazinePostReadingFilter(new DataList(ArticleFragmentKeys.DK_POST_ID, rows), true);
    filter.onPreFilter(null);
    assertTrue(filter.load$ar$ds(rows.get(1)));
    assertEquals(Arrays.asList("A", "B", "X", "C", "D", "Y"), ids(filter.transform(rows, null)));
  }

  /**
   * Both rows point at ids that are not in the list, so A still loads and transform returns the
   * same list instance rather than a copy.
   */
  @Test
  public void postsPointingOutsideTheListAreLeftAsTheyAre() {
    List<Data> rows = Arrays.asList(
        post("A", alt(REPLICA, "elsewhere", 0)), post("B", alt(TEXT, "other", 1)));
    MagazinePostReadingFilter filter =
        new MagazinePostReadingFilter(new DataList(ArticleFragmentKeys.DK_POST_ID, rows), true);
    filter.onPreFilter(null);
    assertTrue(filter.load$ar$ds(rows.get(0)));
    assertSame(rows, filter.transform(rows, null));
  }
}
