/*
 * Keeps the instance state of destroyed pages by item key: destroyItem stores it through
 * saveFragmentState, and instantiateItem hands it back through restoreFragmentState when a
 * fragment for that key is created again. Each data set change drops stored states whose keys left
 * the list. getStateBundle and restoreState carry both the live fragments and the stored states
 * through one Bundle, pairing each fragment with its key by a shared index suffix.
 */
package com.google.apps.dots.android.modules.widgets.bound.fragmentdatapager;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.Fragment$SavedState;
import android.support.v4.app.FragmentManager;

import com.google.android.libraries.bind.data.FragmentAdapterKey;
import com.google.android.libraries.bind.util.Util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * FragmentDataPagerAdapter that also saves the state of destroyed fragments whose items are still in the list,
 * and restores it when those fragments are created again.
 */
public abstract class FragmentStateDataPagerAdapter extends FragmentDataPagerAdapter {

  /**
   * Entry i is stored as this prefix plus i, next to the fragment under the other prefix with the
   * same i.
   */
  private static final String FRAG_PREFIX_OBJECT = "FragmentDataPagerAdapter_p";
  private static final String FRAG_PREFIX_FRAG = "FragmentDataPagerAdapter_f";
  private static final String FRAG_STATE_KEY = "FragmentStateDataPagerAdapter_stateKey";

  protected final Map savedStates = new HashMap();

  protected FragmentStateDataPagerAdapter(FragmentManager fm, boolean pagerNotifyOnDestroy) {
    super(fm, pagerNotifyOnDestroy);
  }

  protected final void cleanUpInvalidData() {
    // Moving on to a new list, don't keep any previous fragment state.
    if (list == null || list.isEmpty()) {
      // A missing or empty list clears every stored state.
      savedStates.clear();
      return;
    }

    // Any fragments that now have invalid data should be removed.
    Set<Object> keys = new HashSet<>(savedStates.keySet());
    for (Object key : keys) {
      if (list.findPositionForId(key) == -1) {
        savedStates.remove(key);
      }
    }
  }

  protected final Bundle getStateBundle() {
    // Stays null, and null is returned, when there are no fragments and no stored states.
    Bundle state = null;
    int i = 0;
    for (Object object : fragments.keySet()) {
      Fragment fragment = (Fragment) fragments.get(object);
      if (fragment != null) {
        if (state == null) {
          state = new Bundle(getClass().getClassLoader());
        }
        String keyP = FRAG_PREFIX_OBJECT + Integer.toString(i);
        String keyF = FRAG_PREFIX_FRAG + Integer.toString(i);
        state.putParcelable(keyP, new FragmentAdapterKey(object));
        fragmentManager.putFragment(state, keyF, fragment);
      }
      // The index moves on for every map entry, even one with a null fragment: with keys A and B
      // and a fragment only for B, the bundle holds just the entries with suffix 1.
      i++;
    }

    if (!savedStates.isEmpty()) {
      if (state == null) {
        state = new Bundle(getClass().getClassLoader());
      }

      FragmentStateDataPagerAdapter$FragmentAdapterState[] fragSavedStates =
          new FragmentStateDataPagerAdapter$FragmentAdapterState[savedStates.keySet().size()];
      savedStates.values().toArray(fragSavedStates);
      // The array holds one entry per stored state, and each entry keeps its own key for
      // restoreState.
      state.putParcelableArray(FRAG_STATE_KEY, fragSavedStates);
    }

    return state;
  }

  protected final void restoreFragmentState(Fragment fragment, Object key) {
    FragmentStateDataPagerAdapter$FragmentAdapterState wrapper =
        (FragmentStateDataPagerAdapter$FragmentAdapterState) savedStates.get(key);
    Fragment$SavedState savedState = (wrapper == null) ? null : wrapper.state;
    if (savedState != null) {
      // Setting the class loader on the state's inner bundle lets parcelable classes of this app
      // be read from it.
      getSavedStateInternalState(savedState).setClassLoader(getClass().getClassLoader());
      fragment.setInitialSavedState(savedState);
    }
  }

  public void restoreState(Parcelable state, ClassLoader loader) {
    if (state != null) {
      Bundle bundle = (Bundle) state;
      bundle.setClassLoader(getClass().getClassLoader());
      for (String key : bundle.keySet()) {
        if (key.startsWith(FRAG_PREFIX_FRAG)) {
          // The fragment entry's suffix finds its paired key entry; for example, the fragment
          // under suffix 3 takes its key from the object entry with suffix 3.
          int index = Integer.parseInt(key.substring(FRAG_PREFIX_FRAG.length()));
          String objKey = FRAG_PREFIX_OBJECT + Integer.toString(index);
          Fragment f = fragmentManager.getFragment(bundle, key);
          if (f != null) {
            f.setMenuVisibility(false);
            FragmentAdapterKey fragmentAdapterKeyWrapper = (FragmentAdapterKey) bundle.getParcelable(objKey);
            fragments.put(fragmentAdapterKeyWrapper.key, f);
          }
          Util.checkPrecondition(f != null, String.format("Bad fragment at key %s", key));
        }
      }
    }
    if (state != null) {
      Parcelable[] states = ((Bundle) state).getParcelableArray(FRAG_STATE_KEY);
      // Stored states are replaced as a whole, so a bundle with no state array leaves the map
      // empty.
      savedStates.clear();
      if (states != null) {
        for (int i = 0; i < states.length; i++) {
          FragmentStateDataPagerAdapter$FragmentAdapterState fas =
              (FragmentStateDataPagerAdapter$FragmentAdapterState) states[i];
          savedStates.put(fas.key, fas);
        }
      }
    }
  }

  protected final void saveFragmentState(Fragment fragment, Object key) {
    FragmentManager fm = fragmentManager;
    FragmentStateDataPagerAdapter$FragmentAdapterState currentState =
        new FragmentStateDataPagerAdapter$FragmentAdapterState(key, fm.saveFragmentInstanceState(fragment));
    savedStates.put(key, currentState);
  }
}
