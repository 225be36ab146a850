/*
 * Builds a minimal article with a post id and a one-entry article background, plus a body item
 * holding an empty ImageContent. It checks that BodyContentCreator.createData returns null for
 * that item, even after a fullscreen-header style decoration has been added to the creator.
 * Globals.typefaceCache and the NSInject provider maps are static and shared, so tearDown resets
 * all three.
 */
package com.google.apps.dots.android.molecule.internal.data;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.molecule.internal.Globals;
import com.google.apps.dots.android.molecule.internal.font.TypefaceCache;
import com.google.apps.dots.android.molecule.internal.font.TypefaceResolver;
import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.apps.dots.proto.DotsPostRendering$BodyContent;
import com.google.apps.dots.proto.DotsPostRendering$ImageContent;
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

/** A header block that is dropped is skipped, even while the header's style decoration is set. */
// Under the program's application, whose bindings the article's colours read.
@RunWith(ProgramTestRunner.class)
public class BodyContentCreatorTest {

  @After
  public void tearDown() {
    // Reset so that neither the typeface cache installed here nor any NSInject binding made during
    // the test carries into later tests.
    Globals.typefaceCache = null;
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void aHeaderImageWithoutAttachmentIsDropped() {
    Context context = RuntimeEnvironment.getApplication();
    // A TypefaceCache built from nulls is installed so that code reading Globals.typefaceCache
    // finds an instance.
    Globals.typefaceCache = new TypefaceCache(null, null, null);
    DotsPostRendering$Article article = with(DotsPostRendering$Article.DEFAULT_INSTANCE,
        "info_", with(DotsPostRendering$Info.DEFAULT_INSTANCE, "postInfo_",
            with(DotsPostRendering$PostInfo.DEFAULT_INSTANCE, "postId_", "post1")),
        "style_", with(DotsPostRenderingStyle$Style.DEFAULT_INSTANCE, "styleSets_", Arrays.asList(
            with(DotsPostRenderingStyle$StyleSet.DEFAULT_INSTANCE, "articleBackground_", Arrays.asList(
                with(DotsPostRenderingStyle$Background.DEFAULT_INSTANCE, 1, "#FFFFFF"))))));
    DotsPostRendering$BodyContent image = with(DotsPostRendering$BodyContent.DEFAULT_INSTANCE,
        5, DotsPostRendering$ImageContent.DEFAULT_INSTANCE);

    BodyContentCreator creator = new BodyContentCreator(context, article, new TypefaceResolver());
    // The decoration is added straight to styleDecorations, so it is in place when createData
    // runs.
    creator.styleDecorations.add(
        new ArticleContentBuilder$FullscreenHeaderStyleDecoration(new DeviceInfo(context.getResources())));
    // Index 0 is the first body item. An image with no attachment yields no row, so the result is
    // null.
    assertNull(creator.createData(0, image));
  }
}
