package com.google.apps.dots.android.modules.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.net.Uri;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.inject.NSInject$BindingBuilder;
import com.google.apps.dots.android.newsstand.provider.WebDataProvideletImpl;

import host.ProgramTestRunner;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The web data authority answers for this process's request token, through the web data providelet. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class WebDataContentProviderTest {
  private static final String BASE = "content://com.google.android.apps.magazines.dotslib.webdata/";
  private final Provider<WebDataProvidelet> providelet = () -> new WebDataProvideletImpl(null, null);

  @Before
  public void bindProvidelet() {
    NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(providelet, WebDataProvidelet.class, null);
  }

  @After
  public void unbind() {
    NSInject.providerMap.values().remove(providelet);
  }

  @Test
  public void servesOnlyThisProcessesToken() {
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    String token = WebDataContentProvider.REQUEST_TOKEN;

    assertEquals("application/octet-stream",
        resolver.getType(Uri.parse(BASE + token + "/internal/app/section/post")));
    assertEquals("application/octet-stream",
        resolver.getType(Uri.parse(BASE + token + "/external/app/section/post")));
    assertNull(resolver.getType(Uri.parse(BASE + token + "/other/app")));
    assertNull(resolver.getType(Uri.parse(BASE + "x" + token + "/internal/app")));
  }
}
