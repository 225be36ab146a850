package com.google.apps.dots.android.newsstand.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary$Builder;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$Builder;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import host.ProgramTestRunner;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A news edition's screen, opened with the intent the edition intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class HeaderEditionActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensTheNewsEdition() throws Exception {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    Preferences preferences = NSInject.get(Preferences.class);
    preferences.global().setCurrentAccount(reader);
    // The edition asks the store for its summaries, which needs a client config.
    preferences.setClientConfigData(
        reader, ProtoUtil.encodeBase64(DotsShared$ClientConfig.DEFAULT_INSTANCE), 0L);
    // A reader who synced before has the edition's app summary and its family's summary in the
    // store (the servers are offline here).
    AsyncToken token = NSAsyncScope.createToken$ar$ds(reader);
    DotsShared$ApplicationSummary appSummary =
        DotsShared$ApplicationSummary.DEFAULT_INSTANCE.createBuilder()
                .setAppId("app")
                .setAppFamilyId("family")
                .setTitle("News")
                .build();
    DotsShared$AppFamilySummary familySummary =
        DotsShared$AppFamilySummary.DEFAULT_INSTANCE.createBuilder()
                .setAppFamilyId("family")
                .build();
    synced(token, "app", ProtoEnum$LinkType.APPLICATION_SUMMARY, appSummary.toByteArray());
    synced(
        token, "family", ProtoEnum$LinkType.APPLICATION_FAMILY_SUMMARY, familySummary.toByteArray());
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    // The edition intent builder opens a news edition so.
    Intent intent = new EditionIntentBuilderImpl(opener).setEdition(new NewsEdition("app")).build();

    HeaderEditionActivity activity =
        Robolectric.buildActivity(HeaderEditionActivity.class, intent).setup().get();

    // The header edition fragment shows its section pager.
    assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.header_edition_fragment));
    assertNotNull(activity.findViewById(R.id.view_pager));
  }

  /** Writes the blob into the program's store, as the sync that fetched it did. */
  private static void synced(AsyncToken token, String id, ProtoEnum$LinkType type, byte[] blob)
      throws Exception {
    StoreRequest$Builder request = StoreRequest.builder();
    request.setId$ar$ds$a16d38d9_0(id);
    request.setLinkType$ar$ds(type);
    long now = System.currentTimeMillis();
    NSInject.get(NSStore.class)
        .writeFileToStore(
            token, request.build(), blob, new BlobMetadata(now, now, null, null, null, null))
        .get(60, TimeUnit.SECONDS);
  }
}
