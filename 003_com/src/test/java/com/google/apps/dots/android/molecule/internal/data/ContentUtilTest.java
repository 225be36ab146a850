/*
 * Checks ContentUtil's night-mode colour handling. invertColor turns a dark or light colour into
 * its complement and leaves a mid tone alone. invertColorSpans applies that to
 * InvertibleColorSpans, and a span already flipped is not flipped back by a second pass.
 * getBackgroundColor falls back to white for a night article whose background sets no colour. The
 * night case binds a DaynightUtil in NSInject.providerMap, which the @After clears.
 */
package com.google.apps.dots.android.molecule.internal.data;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;

import com.google.apps.dots.android.modules.inject.Key;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.molecule.internal.markup.InvertibleColorSpan;
import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.apps.dots.proto.DotsPostRendering$Info;
import com.google.apps.dots.proto.DotsPostRendering$PostInfo;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Background;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Style;
import com.google.apps.dots.proto.DotsPostRenderingStyle$StyleSet;

import host.ProgramTestRunner;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * In night mode an article's text colours flip only when very dark or very light, mid tones stay,
 * a span once flipped is not flipped back, and a background with no colour falls back to white.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ContentUtilTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
  }

  @Test
  public void onlyVeryDarkOrVeryLightColoursFlip() {
    // Each channel is subtracted from 255, so 0x10, 0x20 and 0x30 become 0xEF, 0xDF and 0xCF.
    assertEquals("#EFDFCF", ContentUtil.invertColor("#102030"));
    // A colour without a leading # is accepted, and the result here has one: FFFFFF flips to
    // #000000.
    assertEquals("#000000", ContentUtil.invertColor("FFFFFF"));
    // The alpha byte is dropped, so #80102030 gives the same six-digit result as #102030.
    assertEquals("#EFDFCF", ContentUtil.invertColor("#80102030"));
    // Mid grey is returned unchanged.
    assertEquals("#808080", ContentUtil.invertColor("#808080"));
  }

  @Test
  public void spansFlipOnce() {
    SpannableString text = new SpannableString("dark and mid");
    InvertibleColorSpan dark = new InvertibleColorSpan("#102030");
    InvertibleColorSpan mid = new InvertibleColorSpan("#808080");
    text.setSpan(dark, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    text.setSpan(mid, 9, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    ContentUtil.invertColorSpans(text);
    assertEquals("#EFDFCF", dark.hexColorString);
    assertEquals("#808080", mid.hexColorString);

    // A second pass leaves the flipped span at #EFDFCF instead of turning it back into #102030.
    ContentUtil.invertColorSpans(text);
    assertEquals("#EFDFCF", dark.hexColorString);
  }

  @Test
  public void aNightArticleWithoutBackgroundColourIsWhite() {
    DaynightUtil night = new DaynightUtil();
    night.uiMode = 1;
    // Bound under its class key with no qualifier, so a lookup of DaynightUtil during
    // getBackgroundColor gets this instance.
    NSInject.providerMap.put(new Key(DaynightUtil.class, null), (javax.inject.Provider) () -> night);
    DotsPostRendering$Article article = with(DotsPostRendering$Article.DEFAULT_INSTANCE,
        "info_", with(DotsPostRendering$Info.DEFAULT_INSTANCE, "postInfo_",
            with(DotsPostRendering$PostInfo.DEFAULT_INSTANCE, "postId_", "nightPost")),
        "style_", with(DotsPostRenderingStyle$Style.DEFAULT_INSTANCE, "styleSets_", Arrays.asList(
            with(DotsPostRenderingStyle$StyleSet.DEFAULT_INSTANCE, "articleBackground_",
                Arrays.asList(DotsPostRenderingStyle$Background.DEFAULT_INSTANCE)))));

    // The only background entry is the default instance with no colour set, and the result is
    // Color.WHITE.
    assertEquals(Color.WHITE, ContentUtil.getBackgroundColor(
        RuntimeEnvironment.getApplication().getResources(), article));
  }
}
