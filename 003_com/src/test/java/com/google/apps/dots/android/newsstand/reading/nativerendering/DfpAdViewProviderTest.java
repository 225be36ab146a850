/*
 * Uses reflection to rebuild the state DfpAdViewProvider keeps for a loaded ad. That state is a
 * cache record whose future holds the ad view wrapped in its analytics layout, cached under an ad
 * id, plus a map from a post id to that ad id. Calling onDestroy with the post id must then empty
 * the ad view.
 */
package com.google.apps.dots.android.newsstand.reading.nativerendering;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.common.cache.Cache;
import com.google.common.util.concurrent.SettableFuture;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$AdInfo;

import host.ProgramTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Releasing a destroyed post's loaded ads. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class DfpAdViewProviderTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @SuppressWarnings("unchecked")
  @Test
  public void destroyingAPostDestroysTheAdViewItsLoadedAdWraps() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    AdManagerAdView adView = new AdManagerAdView(context);
    // The ad view is given one child so that a child count of 0 after onDestroy shows it was
    // destroyed.
    adView.addView(new View(context));
    // A loaded banner, as onAdLoaded caches it: the ad view in its analytics layout.
    Constructor<?> layout = inner("AnalyticsReportingFrameLayout").getDeclaredConstructor(Context.class,
        AdManagerAdView.class, String.class, String.class, String.class, PlayNewsstand$AdInfo.class);
    layout.setAccessible(true);
    Constructor<?> record = inner("CacheRecord").getDeclaredConstructor();
    record.setAccessible(true);
    Object cacheRecord = record.newInstance();
    ((SettableFuture<Object>) cacheRecord.getClass().getField("future").get(cacheRecord)).set(
        layout.newInstance(context, adView, "banner", "/1/unit", "post", PlayNewsstand$AdInfo.newBuilder().build()));
    // The private fields are filled directly: adViewFutures maps "ad" to the record, and
    // postIdToAdId links "post" to "ad".
    DfpAdViewProvider provider = new DfpAdViewProvider();
    ((Cache<String, Object>) field(provider, "adViewFutures")).put("ad", cacheRecord);
    ((Map<String, Set<String>>) field(provider, "postIdToAdId")).put("post", new HashSet<>(Set.of("ad")));

    provider.onDestroy("post");

    // A destroyed ad view lets go of what it shows.
    assertEquals(0, adView.getChildCount());
  }

  /**
   * Nested classes are loaded by their binary name, the outer name, a dollar sign, then the inner
   * name.
   */
  private static Class<?> inner(String name) throws ClassNotFoundException {
    return Class.forName(DfpAdViewProvider.class.getName() + "$" + name);
  }

  /**
   * getDeclaredField finds only fields declared on the owner's own class, not inherited ones.
   */
  private static Object field(Object owner, String name) throws ReflectiveOperationException {
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }
}
