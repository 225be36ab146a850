package com.google.apps.dots.android.modules.store;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.apps.dots.android.modules.store.cache.AppFamilySummaryStore;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary$Builder;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A summary that a live card list's manifest carries is served without asking the store. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ManifestSummariesTest {

  @Test
  public void aManifestSummaryIsServedByItsIdAndClass() throws Exception {
    ManifestBlobResolver resolver = new ManifestBlobResolver(null);
    ManifestBlobResolver$ResourceBundle bundle = new ManifestBlobResolver$ResourceBundle(resolver);
    synchronized (resolver.lock) {
      resolver.resourceBundles.put(bundle, true);
    }
    DotsShared$AppFamilySummary$Builder builder =
        DotsShared$AppFamilySummary.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    builder.instance.appFamilyId_ = "family-1";
    DotsShared$AppFamilySummary family = builder.build();
    bundle.registerObject("family-1", family);

    // No store, cache or connectivity is needed: the manifest answers.
    AppFamilySummaryStore store = new AppFamilySummaryStore(null, null, null, resolver, null);
    assertSame(family, store.get(null, "family-1").get());
    // The same id names another object for another class.
    assertNull(resolver.resolve("family-1", DotsShared$ApplicationSummary.class));
  }
}
