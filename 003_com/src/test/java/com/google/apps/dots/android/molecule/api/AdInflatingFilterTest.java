/*
 * Checks how AdInflatingFilter treats ad placeholder rows. Non-ad rows pass through as the same
 * instances. An ad placeholder is kept only while the filter's isVisible flag is set and the ad
 * provider supplies a view. A kept placeholder becomes a row bound to the ad container layout, and
 * binding that row to an inflated AdViewContainer shows the provider's view. The provider comes
 * from the static Globals.adViewProvider when transform runs, so swapping it between calls on the
 * same filter changes the result.
 */
package com.google.apps.dots.android.molecule.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.molecule.internal.Globals;
import com.google.apps.dots.android.molecule.internal.ads.EmptyAdViewProvider;
import com.google.apps.dots.android.molecule.internal.widget.AdViewContainer;
import com.google.apps.dots.proto.DotsPostRendering$ConditionalAd;
import com.google.apps.dots.proto.DotsPostRendering$ConditionalAd$Builder;
import com.google.apps.dots.proto.DotsPostRendering$PostInfo;

import host.ProgramTestRunner;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An article's ad placeholders: filled and shown in the ad container while visible, else dropped. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class AdInflatingFilterTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final View adView = new View(context);

  @After
  public void tearDown() {
    // Globals.adViewProvider is static, so leaving the test provider installed would leak into any
    // later test that runs in the same process.
    Globals.adViewProvider = null;
  }

  private static Data textItem() {
    Data data = new Data();
    data.put(R.id.BlockStyle_margin, "text");
    return data;
  }

  /**
   * Carries the two keys that the filter recognises as an ad request; the filled row must no
   * longer carry either of them. The post id "post1" is the only one for which providerOf returns
   * a view.
   */
  private static Data adPlaceholder() {
    Data data = new Data();
    data.put(R.id.AdViewProvider_conditionalAd, DotsPostRendering$ConditionalAd.DEFAULT_INSTANCE);
    data.put(R.id.AdViewProvider_postId, "post1");
    return data;
  }

  /**
   * Provider that returns the given view for post "post1" and null for any other post. It returns
   * a null rule evaluator and does nothing on destroy.
   */
  private AdViewProvider providerOf(View view) {
    return new AdViewProvider() {
      @Override
      public AdViewProvider$AdRuleEvaluator getAdRuleEvaluator() {
        return null;
      }

      @Override
      public void onDestroy(String postId) {}

      @Override
      protected View getAdView(DotsPostRendering$ConditionalAd$Builder ad, String postId,
          DotsPostRendering$PostInfo postInfo, String appId, boolean displayAdLabel) {
        return "post1".equals(postId) ? view : null;
      }
    };
  }

  @Test
  public void visibleAdIsFilledIntoTheContainerAndHiddenOrUnprovidedAdsAreDropped() {
    Globals.adViewProvider = providerOf(adView);
    AdInflatingFilter filter = new AdInflatingFilter();
    Data text = textItem();
    List<Data> items = Arrays.asList(text, adPlaceholder());

    // isVisible starts false, so the placeholder is dropped and only the text row comes back, even
    // though the provider would supply a view.
    assertEquals(Arrays.asList(text), filter.transform(items, null));

    filter.isVisible = true;
    List<Data> shown = filter.transform(items, null);
    assertEquals(2, shown.size());
    // Non-ad rows come back as the very instance passed in, not a copy.
    assertSame(text, shown.get(0));
    Data ad = shown.get(1);
    assertFalse(ad.containsKey(R.id.AdViewProvider_conditionalAd));
    assertFalse(ad.containsKey(R.id.AdViewProvider_postId));
    // The filled row names the ad container layout under BindAdapter's view-resource key, so an
    // adapter inflates AdViewContainer for it.
    assertEquals((Object) R.layout.molecule__article_ad_view_container, ad.get(BindAdapter.DK_VIEW_RES_ID));

    AdViewContainer container = (AdViewContainer) LayoutInflater.from(context)
        .inflate(R.layout.molecule__article_ad_view_container, null);
    // Binding the row is the step that places the provider's view into the container. Afterwards
    // that view must be the container's only child.
    container.onDataUpdated(ad);
    assertEquals(1, container.getChildCount());
    assertSame(adView, container.getChildAt(0));

    // With EmptyAdViewProvider installed, the still-visible filter returns only the text row. A
    // placeholder that gets no view is dropped rather than kept as an empty slot.
    Globals.adViewProvider = new EmptyAdViewProvider();
    assertEquals(Arrays.asList(text), filter.transform(items, null));
  }
}
