/*
 * Writes FragmentAdapterKey values of three key types, plus a FragmentAdapterState, into a Bundle,
 * marshals it through a Parcel and reads it back. Each key must come back equal both by its key
 * field and by equals. A second part writes the bytes 1, 0 and 2 and expects
 * ParcelUtil.readBooleanFromParcel to read true, then false, then throw ParcelFormatException.
 */
package com.google.android.libraries.bind.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFormatException;
import com.google.android.libraries.bind.util.ParcelUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A pager's saved state names each page by its row key: keys of any kind (string, serializable,
 * parcelable) come back equal after the state bundle is written out and read back, as after the
 * process is killed; a corrupt boolean marker is refused rather than misread.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class FragmentAdapterKeyTest {

  /**
   * Rewinding to position 0 makes readBundle start at the bundle's first byte; the class loader
   * lets it find the key classes, and the parcel is recycled once read.
   */
  private static Bundle marshalled(Bundle bundle) {
    Parcel parcel = Parcel.obtain();
    bundle.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Bundle read = parcel.readBundle(FragmentAdapterKey.class.getClassLoader());
    parcel.recycle();
    return read;
  }

  @Test
  public void keysOfEveryKind_surviveTheSavedStateBundle() {
    // A String, a boxed Long and a Uri cover string, serializable and parcelable keys.
    Object[] keys = {"article/CAAqBwgK", 42L, Uri.parse("content://news/edition/7")};
    Bundle state = new Bundle();
    for (int i = 0; i < keys.length; i++) {
      state.putParcelable("FragmentDataPagerAdapter_p" + i, new FragmentAdapterKey(keys[i]));
    }
    state.putParcelableArray("FragmentStateDataPagerAdapter_stateKey",
        new FragmentStateDataPagerAdapter$FragmentAdapterState[] {
          new FragmentStateDataPagerAdapter$FragmentAdapterState("article/CAAqBwgK", null)});

    Bundle read = marshalled(state);
    // A read Bundle unpacks its contents on first access, so setting the loader here covers the
    // getParcelable calls below.
    read.setClassLoader(FragmentAdapterKey.class.getClassLoader());
    for (int i = 0; i < keys.length; i++) {
      FragmentAdapterKey key = read.getParcelable("FragmentDataPagerAdapter_p" + i);
      assertEquals(keys[i], key.key);
      // Wrapper equality follows key equality, so a restored key matches a freshly made one.
      assertEquals(new FragmentAdapterKey(keys[i]), key);
    }
    FragmentStateDataPagerAdapter$FragmentAdapterState pageState =
        (FragmentStateDataPagerAdapter$FragmentAdapterState)
            read.getParcelableArray("FragmentStateDataPagerAdapter_stateKey")[0];
    assertEquals("article/CAAqBwgK", pageState.key);
    // A page state written as null reads back as null.
    assertNull(pageState.state);

    Parcel parcel = Parcel.obtain();
    parcel.writeByte((byte) 1);
    parcel.writeByte((byte) 0);
    parcel.writeByte((byte) 2);
    parcel.setDataPosition(0);
    // The bytes are read in write order: 1 is true, 0 is false, and 2 must be rejected.
    assertTrue(ParcelUtil.readBooleanFromParcel(parcel));
    assertFalse(ParcelUtil.readBooleanFromParcel(parcel));
    try {
      ParcelUtil.readBooleanFromParcel(parcel);
      fail("a corrupt marker was read as a boolean");
    } catch (ParcelFormatException expected) {
    } finally {
      parcel.recycle();
    }
  }
}
