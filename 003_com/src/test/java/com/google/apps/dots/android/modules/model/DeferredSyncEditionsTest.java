/*
 * Exercises the account preferences' deferred-sync edition set against an in-memory preference
 * store, and the string form an edition is stored in. Editions are made from protos through the
 * static Edition.editionFactory, which each test sets first. They are compared with ProtoEdition's
 * byte-wise equality, so a set read back can equal the set written.
 */
package com.google.apps.dots.android.modules.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;

import host.ProgramTestRunner;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Editions queued for a later sync are kept in the preference store as proto strings. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class DeferredSyncEditionsTest {

  /**
   * Builds an edition whose proto carries only the given type number.
   */
  private static Edition edition(int type) {
    DotsClient$EditionProto$Builder builder =
        DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite gives the builder its own instance, so the direct field writes below do not
    // touch the shared default instance.
    builder.copyOnWrite();
    DotsClient$EditionProto proto = builder.instance;
    proto.type_ = type;
    // Marks the field as set in the presence bits so it is part of the serialized proto.
    proto.bitField0_ |= 1;
    return Edition.fromProto(builder.build());
  }

  @Test
  public void deferredEditionsSurviveTheStoreUnderTheirKey() {
    Edition.editionFactory = EditionSummaryTest.ProtoEdition::new;
    Map<String, String> stored = new HashMap<>();
    // Map-backed store: reads and writes go straight to the map, and listener registration returns
    // a no-op disposable.
    PrefStore store = new PrefStore() {
      @Override public String getString(String key) { return stored.get(key); }
      @Override public void putString(String key, String value) { stored.put(key, value); }
      @Override public Disposable registerListener(PreferenceListener listener) { return () -> {}; }
    };
    // No current account: the bare key is used.
    AccountPreferencesImpl preferences =
        new AccountPreferencesImpl(() -> null, new PrefStoreWrapper(store), null, null);

    // Two editions with distinct types, so the set holds two entries and the stored value has to
    // carry both.
    Set<Edition> editions = new HashSet<>();
    editions.add(edition(3));
    editions.add(edition(7));
    preferences.setDeferredSyncEditions$ar$ds(editions);

    assertTrue(stored.containsKey("deferredSync"));
    assertEquals(editions, preferences.getDeferredSyncEditions());
  }

  @Test
  public void aStoredStringThatIsNoEditionIsSkipped() {
    Edition.editionFactory = EditionSummaryTest.ProtoEdition::new;
    Edition made = edition(3);
    assertEquals(made, Edition.fromProtoString(made.toProtoString()));
    // "__8" decodes to the bytes 0xFF 0xFF, which start no valid proto field.
    assertNull(Edition.fromProtoString("__8"));
  }
}
