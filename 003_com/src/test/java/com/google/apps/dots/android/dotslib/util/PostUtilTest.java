package com.google.apps.dots.android.dotslib.util;

import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.protos.dots.DotsShared;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A post's external url is the href of its resolved-url item; a post without one has none.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class PostUtilTest {

  @Test
  public void aResolvedUrlItemWithoutValuesGivesNoExternalUrl() {
    DotsShared.Post post = DotsShared.Post.newBuilder()
        .addItem(DotsShared.Item.newBuilder()
            .setFieldId("external_postResolvedUrl").setType(DotsShared.Item.Type.URL))
        .buildPartial();

    assertNull(PostUtil.getExternalUrl(post));
  }
}
