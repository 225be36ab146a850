package com.google.apps.dots.android.newsstand.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.inject.NSInject$BindingBuilder;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.util.disposable.Disposable;

import host.ProgramTestRunner;

import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A data fragment's row travels in its arguments: a fragment recreated from them reads the same row. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class DataFragmentTest {
  private static final Data.Key<String> DK_TITLE = Data.key(android.R.id.title);
  private Provider<Preferences> prefsProvider;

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

  /** Fragments run in the signed-in user's scope. */
  @Before
  public void bindPreferences() {
    PrefStoreWrapper prefStore = new PrefStoreWrapper(new MemoryPrefStore());
    GlobalPreferencesImpl global = new GlobalPreferencesImpl(prefStore, null);
    global.setCurrentAccount(new Account("reader@example.com", "com.google"));
    Preferences prefs = new PreferencesImpl(null, prefStore, null, global);
    prefsProvider = () -> prefs;
    NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(prefsProvider, Preferences.class, null);
  }

  @After
  public void unbind() {
    NSInject.providerMap.values().remove(prefsProvider);
  }

  @Test
  public void rowSurvivesTheArgumentsParcel() {
    Data row = new Data();
    row.put(DK_TITLE, "Alpha");
    row.put(BindAdapter.DK_VIEW_RES_ID, android.R.layout.simple_list_item_1);
    row.freeze();
    Bundle arguments = new DataFragment().setData(row).getArguments();

    Parcel parcel = Parcel.obtain();
    arguments.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Bundle restored = parcel.readBundle(Data.class.getClassLoader());
    parcel.recycle();
    DataFragment recreated = new DataFragment();
    recreated.setArguments(restored);

    Data copy = recreated.getData();
    assertNotSame(row, copy);
    assertEquals(2, copy.size());
    assertEquals("Alpha", copy.get(DK_TITLE));
    assertEquals(Integer.valueOf(android.R.layout.simple_list_item_1),
        copy.getAsInteger(BindAdapter.DK_VIEW_RES_ID));
    assertFalse(copy.isPlaceholder);
    // The copy read back is not frozen.
    copy.put(DK_TITLE, "Beta");
    assertEquals("Beta", copy.get(DK_TITLE));
  }
}
