package com.google.apps.dots.android.newsstand.garamond;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.garamond.PreviewGaramondEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import host.NewsContent;
import host.ProgramTestRunner;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The garamond preview, opened with the intent its intent builder makes, for a reader whose store
 * holds the preview's sections collection (as after an earlier sync: the servers are offline here).
 */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class PreviewGaramondActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensThePreview() throws Exception {
    // The program's screens open for a signed-in reader (whose account is on the device), who has
    // the server's client config.
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    Preferences preferences = NSInject.get(Preferences.class);
    preferences.global().setCurrentAccount(reader);
    preferences.setClientConfigData(
        reader, ProtoUtil.encodeBase64(DotsShared$ClientConfig.DEFAULT_INSTANCE), 0L);
    // The preview's sections collection (none yet), where a preview edition's section list reads it
    // (a preview edition has no app id, so any preview edition names the same collection).
    StoreRequest$Builder request = StoreRequest.builder();
    request.setId$ar$ds$a16d38d9_0(
        new PreviewGaramondEdition(DotsClient$EditionProto.DEFAULT_INSTANCE).sectionCollectionUri(reader));
    request.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
    long now = System.currentTimeMillis();
    AsyncToken token = NSAsyncScope.createToken$ar$ds(reader);
    NSDepend.nsStore()
        .writeFileToStore(token, request.build(), DotsSyncV3$Root.DEFAULT_INSTANCE.toByteArray(),
            new BlobMetadata(now, now, null, null, null, null))
        .get(60, TimeUnit.SECONDS);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent = new PreviewGaramondIntentBuilder(opener, "family-1").build();

    PreviewGaramondActivity activity =
        Robolectric.buildActivity(PreviewGaramondActivity.class, intent).setup().get();

    assertTrue(
        activity.getSupportFragmentManager().findFragmentById(R.id.preview_fragment) instanceof PreviewGaramondFragment);
  }

  @Test
  public void anIntentWithoutExtrasOpensThePreview() throws Exception {
    NewsContent.signIn("reader@example.com");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewGaramondActivity.class);

    PreviewGaramondActivity activity =
        Robolectric.buildActivity(PreviewGaramondActivity.class, intent).setup().get();

    assertTrue(
        activity.getSupportFragmentManager().findFragmentById(R.id.preview_fragment) instanceof PreviewGaramondFragment);
  }
}
