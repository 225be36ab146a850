package com.google.apps.dots.android.molecule.internal.data;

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
import com.google.protobuf.GeneratedMessageLite;

import host.ProgramTestRunner;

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
    Globals.typefaceCache = null;
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void aHeaderImageWithoutAttachmentIsDropped() {
    Context context = RuntimeEnvironment.getApplication();
    Globals.typefaceCache = new TypefaceCache(null, null, null);
    DotsPostRendering$PostInfo postInfo =
        (DotsPostRendering$PostInfo) DotsPostRendering$PostInfo.DEFAULT_INSTANCE.newMutableInstance();
    postInfo.postId_ = "post1";
    DotsPostRendering$Info info =
        (DotsPostRendering$Info) DotsPostRendering$Info.DEFAULT_INSTANCE.newMutableInstance();
    info.postInfo_ = postInfo;
    DotsPostRenderingStyle$Style style =
        (DotsPostRenderingStyle$Style) DotsPostRenderingStyle$Style.DEFAULT_INSTANCE.newMutableInstance();
    style.styleSets_ = GeneratedMessageLite.mutableCopy(style.styleSets_);
    DotsPostRenderingStyle$StyleSet styleSet = (DotsPostRenderingStyle$StyleSet)
        DotsPostRenderingStyle$StyleSet.DEFAULT_INSTANCE.newMutableInstance();
    styleSet.articleBackground_ = GeneratedMessageLite.mutableCopy(styleSet.articleBackground_);
    DotsPostRenderingStyle$Background background = (DotsPostRenderingStyle$Background)
        DotsPostRenderingStyle$Background.DEFAULT_INSTANCE.newMutableInstance();
    background.contentCase_ = 1;
    background.content_ = "#FFFFFF";
    styleSet.articleBackground_.add(background);
    style.styleSets_.add(styleSet);
    DotsPostRendering$Article article =
        (DotsPostRendering$Article) DotsPostRendering$Article.DEFAULT_INSTANCE.newMutableInstance();
    article.info_ = info;
    article.style_ = style;
    DotsPostRendering$BodyContent image =
        (DotsPostRendering$BodyContent) DotsPostRendering$BodyContent.DEFAULT_INSTANCE.newMutableInstance();
    image.bodyContentCase_ = 5;
    image.bodyContent_ = DotsPostRendering$ImageContent.DEFAULT_INSTANCE;

    BodyContentCreator creator = new BodyContentCreator(context, article, new TypefaceResolver());
    creator.styleDecorations.add(
        new ArticleContentBuilder$FullscreenHeaderStyleDecoration(new DeviceInfo(context.getResources())));
    assertNull(creator.createData(0, image));
  }
}
