/*
 * Runs AttributionFilter.transform over a one-row list for editions built from hand-made
 * application summaries, then reads the header row it puts in front. The helpers write protobuf
 * fields straight into builder instances, and set a tab layout only when the given type is 0 or
 * more. An optional section icon goes to the filter as its override. The checks cover which icon's
 * attribution text becomes the header title, that empty text adds no row, and that links in the
 * text turn into clickable spans with their markup gone.
 */
package com.google.apps.dots.android.newsstand.edition;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$Builder;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientIcon$Builder;
import com.google.apps.dots.proto.DotsShared$TabLayoutDetails;
import com.google.apps.dots.proto.DotsShared$TabLayoutDetails$Builder;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import host.ProgramTestRunner;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * An edition's attribution goes above its list as a header: the section's icon for a tab layout of
 * the second kind, otherwise the app's icon; an icon without attribution text adds nothing.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class AttributionFilterTest {
  /**
   * Key under which the filter stores the header's primary key value; any int works as long as
   * filter and headerText use the same one.
   */
  private static final int PRIMARY_KEY = 1;

  /** An edition whose summary is already loaded. */
  private static final class LoadedEdition extends Edition {
    /**
     * Built once in the constructor, so editionSummaryFuture and buildSummary both hand back this
     * same instance with nothing to load.
     */
    private final EditionSummary summary;

    LoadedEdition(DotsShared$ApplicationSummary app) {
      super(DotsClient$EditionProto.DEFAULT_INSTANCE);
      summary = new EditionSummary(this, app, null);
    }

    @Override public ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
      return Futures.immediateFuture(summary);
    }
    @Override public String getEditionId() { return "e"; }
    @Override protected String loadTitle(AsyncToken params) { return null; }
    @Override protected String loadSubtitle(AsyncToken params) { return null; }
    @Override public boolean isAvailable() { return true; }
    @Override public boolean isReadOnly() { return false; }
    @Override public boolean isCurrent() { return true; }
    @Override public ListenableFuture fetchImage(AsyncToken params) { return null; }
    @Override protected EditionSummary buildSummary(AsyncToken params) { return summary; }
    @Override public boolean isPrimary() { return false; }
  }

  /**
   * copyOnWrite must run before the field write so the change lands in the builder's own copy, not
   * in the shared default instance.
   */
  private static DotsShared$ClientIcon icon(String html) {
    DotsShared$ClientIcon$Builder builder =
        DotsShared$ClientIcon.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    builder.instance.attributionHtml_ = html;
    return builder.build();
  }

  /**
   * A negative tabLayoutType leaves the tab layout details unset, while 0 or more sets them with
   * that type. The client icon is set in every case, even when its text is empty.
   */
  private static DotsShared$ApplicationSummary app(String iconHtml, int tabLayoutType) {
    DotsShared$ApplicationSummary$Builder builder =
        DotsShared$ApplicationSummary.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsShared$ApplicationSummary app = builder.instance;
    app.clientIcon_ = icon(iconHtml);
    app.bitField0_ |= 0x80;
    if (tabLayoutType >= 0) {
      DotsShared$TabLayoutDetails$Builder details = (DotsShared$TabLayoutDetails$Builder)
          DotsShared$TabLayoutDetails.DEFAULT_INSTANCE.createBuilder();
      details.copyOnWrite();
      ((DotsShared$TabLayoutDetails) details.instance).type_ = tabLayoutType;
      app.tabLayoutDetails_ = (DotsShared$TabLayoutDetails) details.build();
      app.bitField0_ |= 0x200000;
    }
    return builder.build();
  }

  /**
   * The list starts with one empty row, so an added header makes it two rows and leaves the
   * original row second.
   */
  private static List<Data> filter(DotsShared$ApplicationSummary app, DotsShared$ClientIcon override) {
    List<Data> rows = new ArrayList<>();
    rows.add(new Data());
    return new AttributionFilter(PRIMARY_KEY, new LoadedEdition(app), null, override)
        .transform(rows, null);
  }

  /**
   * Requires exactly one added row, at the front, marked with the filter's fixed primary-key
   * value, and returns its title as plain text. The empty-attribution case can't use this and
   * checks the list size instead.
   */
  private static String headerText(List<Data> rows) {
    assertEquals(2, rows.size());
    assertEquals("ATTRIBUTION_PK_VALUE", rows.get(0).get(PRIMARY_KEY));
    return rows.get(0).get(ShelfHeader.DK_TITLE).toString();
  }

  @Test
  public void theHeaderTakesTheSectionIconOnlyForTheSecondTabLayout() {
    DotsShared$ClientIcon section = icon("Section photo");
    // Tab layout type 1 (the second kind): the section's icon, not the app's.
    assertEquals("Section photo", headerText(filter(app("App photo", 1), section)));
    // Another tab layout, or none: the app's icon.
    assertEquals("App photo", headerText(filter(app("App photo", 0), section)));
    // With no tab layout and a null override, only the app's icon is there to use.
    assertEquals("App photo", headerText(filter(app("App photo", -1), null)));
    // No attribution text: no header.
    assertEquals(1, filter(app("", -1), null).size());
  }

  @Test
  public void theAttributionsLinksBecomeTappableSpans() {
    // The attribution text holds an HTML link, so the title comes back as a Spanned rather than
    // plain text.
    List<Data> rows = filter(app("By <a href=\"https://example.com/p\">Ann</a>", -1), null);
    Spanned title = (Spanned) rows.get(0).get(ShelfHeader.DK_TITLE);
    assertEquals("By Ann", title.toString());
    // No URLSpan is left, yet one ClickableSpan is, so the link must carry a clickable span of
    // some other class.
    assertEquals(0, title.getSpans(0, title.length(), URLSpan.class).length);
    ClickableSpan[] links = title.getSpans(0, title.length(), ClickableSpan.class);
    assertEquals(1, links.length);
    // The span covers only the link text: in "By Ann" it runs from index 3 to 6, the three letters
    // after "By ".
    assertEquals(3, title.getSpanStart(links[0]));
    assertEquals(6, title.getSpanEnd(links[0]));
  }
}
