package com.google.apps.dots.android.newsstand.garamond;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.garamond.GaramondCatalogEdition;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.navigation.GaramondCatalogIntentBuilder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.protobuf.MessageLite;
import host.NewsContent;
import host.ProgramTestRunner;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The garamond catalog, opened with the intent its intent builder makes, for a reader whose store
 * holds the catalog app's summaries and sections (as after an earlier sync: the servers are offline
 * here).
 */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class GaramondCatalogActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  /** Writes a message to the reader's store under the id and type the program's stores ask for. */
  private static void store(Account reader, String id, ProtoEnum$LinkType type, MessageLite message)
      throws Exception {
    StoreRequest$Builder request = StoreRequest.builder();
    request.setId$ar$ds$a16d38d9_0(id);
    request.setLinkType$ar$ds(type);
    long now = System.currentTimeMillis();
    AsyncToken token = NSAsyncScope.createToken$ar$ds(reader);
    NSDepend.nsStore()
        .writeFileToStore(token, request.build(), message.toByteArray(),
            new BlobMetadata(now, now, null, null, null, null))
        .get(60, TimeUnit.SECONDS);
  }

  @Test
  public void theBuildersIntentOpensTheCatalog() throws Exception {
    // The program's screens open for a signed-in reader (whose account is on the device), who has
    // the server's client config.
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    Preferences preferences = NSInject.get(Preferences.class);
    preferences.global().setCurrentAccount(reader);
    preferences.setClientConfigData(
        reader, ProtoUtil.encodeBase64(DotsShared$ClientConfig.DEFAULT_INSTANCE), 0L);
    // The catalog app's summary and its family's, as a sync left them in the store.
    store(reader, "app-1", ProtoEnum$LinkType.APPLICATION_SUMMARY,
        DotsShared$ApplicationSummary.newBuilder()
            .setAppId("app-1").setAppFamilyId("family-1").setTitle("Showcase").build());
    store(reader, "family-1", ProtoEnum$LinkType.APPLICATION_FAMILY_SUMMARY,
        DotsShared$AppFamilySummary.newBuilder().setAppFamilyId("family-1").build());
    // The catalog's sections collection (none yet), where the catalog edition's section list reads it.
    store(reader, new GaramondCatalogEdition("app-1").sectionCollectionUri(reader),
        ProtoEnum$LinkType.COLLECTION_ROOT, DotsSyncV3$Root.DEFAULT_INSTANCE);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent = new GaramondCatalogIntentBuilder(opener, "app-1").build();

    GaramondCatalogActivity activity =
        Robolectric.buildActivity(GaramondCatalogActivity.class, intent).setup().get();

    assertTrue(
        activity.getSupportFragmentManager().findFragmentById(R.id.catalog_fragment) instanceof GaramondCatalogFragment);
  }

  @Test
  public void theOpenCatalogTakesAnIntentWithoutExtras() throws Exception {
    Account reader = NewsContent.signIn("reader@example.com");
    NewsContent.syncedConfig(reader);
    store(reader, "app-1", ProtoEnum$LinkType.APPLICATION_SUMMARY,
        DotsShared$ApplicationSummary.newBuilder()
            .setAppId("app-1").setAppFamilyId("family-1").setTitle("Showcase").build());
    store(reader, "family-1", ProtoEnum$LinkType.APPLICATION_FAMILY_SUMMARY,
        DotsShared$AppFamilySummary.newBuilder().setAppFamilyId("family-1").build());
    store(reader, new GaramondCatalogEdition("app-1").sectionCollectionUri(reader),
        ProtoEnum$LinkType.COLLECTION_ROOT, DotsSyncV3$Root.DEFAULT_INSTANCE);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityController<GaramondCatalogActivity> catalog = Robolectric.buildActivity(
        GaramondCatalogActivity.class, new GaramondCatalogIntentBuilder(opener, "app-1").build()).setup();

    // The open catalog is reused with an intent that carries no extras.
    catalog.newIntent(new Intent(RuntimeEnvironment.getApplication(), GaramondCatalogActivity.class));

    assertTrue(catalog.get().getSupportFragmentManager().findFragmentById(R.id.catalog_fragment)
        instanceof GaramondCatalogFragment);
  }
}
