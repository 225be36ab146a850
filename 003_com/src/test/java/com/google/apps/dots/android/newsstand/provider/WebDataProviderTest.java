package com.google.apps.dots.android.newsstand.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.inject.NSInject$BindingBuilder;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.provider.WebDataContentProvider;
import com.google.apps.dots.android.modules.provider.WebDataProvidelet;
import com.google.apps.dots.android.modules.store.BlobFile;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.common.util.concurrent.Futures;

import host.ProgramTestRunner;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A web data URI is served from the attachment its section id and hashed path name in the store. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class WebDataProviderTest {
  private final List<Provider<?>> bound = new ArrayList<>();

  /** The preferences' strings, kept in memory. */
  private static final class MemoryPrefStore implements PrefStore {
    private final Map<String, String> values = new HashMap<>();

    @Override
    public String getString(String key) {
      return values.get(key);
    }

    @Override
    public void putString(String key, String value) {
      values.put(key, value);
    }

    @Override
    public Disposable registerListener(PreferenceListener preferenceListener) {
      throw new UnsupportedOperationException();
    }
  }

  @After
  public void unbind() {
    NSInject.providerMap.values().removeAll(bound);
  }

  private <T> void bind(Class<T> type, T value) {
    Provider<T> provider = () -> value;
    bound.add(provider);
    NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(provider, type, null);
  }

  @Test
  public void externalUriOpensTheSectionsHashedAttachment() throws Exception {
    File file = File.createTempFile("attachment", ".bin");
    AssetFileDescriptor attachment = new AssetFileDescriptor(
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, file.length());
    BlobFile blobFile = (BlobFile) Proxy.newProxyInstance(BlobFile.class.getClassLoader(),
        new Class<?>[] {BlobFile.class}, (proxy, method, args) -> attachment);
    StoreResponse response = (StoreResponse) Proxy.newProxyInstance(
        StoreResponse.class.getClassLoader(), new Class<?>[] {StoreResponse.class},
        (proxy, method, args) -> Futures.immediateFuture(blobFile));
    List<StoreRequest> requests = new ArrayList<>();
    NSStore store = (NSStore) Proxy.newProxyInstance(NSStore.class.getClassLoader(),
        new Class<?>[] {NSStore.class}, (proxy, method, args) -> {
          requests.add((StoreRequest) args[1]);
          return Futures.immediateFuture(response);
        });
    PrefStoreWrapper prefStore = new PrefStoreWrapper(new MemoryPrefStore());
    bind(Preferences.class,
        new PreferencesImpl(null, prefStore, null, new GlobalPreferencesImpl(prefStore, null)));
    bind(WebDataProvidelet.class, new WebDataProvideletImpl(store, null));
    WebDataContentProvider provider = new WebDataContentProvider();

    String base = "content://test.webdata/" + WebDataContentProvider.REQUEST_TOKEN;
    AssetFileDescriptor opened = provider.openAssetFile(
        Uri.parse(base + "/external/app1/section1/example.com/images/a.png?noPumpFd=true"), "r");
    assertSame(attachment, opened);
    assertEquals(1, requests.size());
    assertEquals("section1-" + md5Hex("example.com/images/a.png"), requests.get(0).id());
    assertEquals(ProtoEnum$LinkType.ATTACHMENT, requests.get(0).linkType());

    // A post field URI short of its segments is not served.
    assertNotFound(provider, base + "/internal/app1/section1/post1");
    assertEquals(1, requests.size());
    file.delete();
  }

  private static void assertNotFound(WebDataContentProvider provider, String uri) {
    try {
      provider.openAssetFile(Uri.parse(uri), "r");
      fail(uri);
    } catch (FileNotFoundException expected) {
      // Not served.
    }
  }

  private static String md5Hex(String text) throws Exception {
    byte[] digest =
        MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
    return String.format("%032x", new BigInteger(1, digest));
  }
}
