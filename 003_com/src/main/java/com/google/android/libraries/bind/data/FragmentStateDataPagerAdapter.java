/*
 * Keeps fragment instance state for each page by row key, so a page whose fragment was destroyed
 * can start again from its saved state. saveFragmentState records a state in savedStates,
 * restoreFragmentState hands it to a new fragment, and cleanUpInvalidData drops entries whose key
 * no longer has a position in the list. getStateBundle flattens both live fragments and
 * savedStates into one Bundle, and restoreState reads that same layout back, so the key prefixes
 * used by the two methods must stay in step.
 */
package com.google.android.libraries.bind.data;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.google.android.libraries.bind.util.Util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Special {@link FragmentDataPagerAdapter} for {@link Fragment} implementations that implement
 * {@link Fragment#onSaveInstanceState}
 */
public abstract class FragmentStateDataPagerAdapter extends FragmentDataPagerAdapter {
    /* Map of saved fragment states, keyed by fragment key */
    protected final Map<Object, FragmentStateDataPagerAdapter$FragmentAdapterState> savedStates =
            new HashMap<>();

    protected FragmentStateDataPagerAdapter(FragmentManager supportFragmentManager,
                                            boolean fragmentsUseOptionsMenu) {
        super(supportFragmentManager, fragmentsUseOptionsMenu);
    }

    /**
     * Prevents {@link #savedStates} from growing without bounds.
     */
    @Override
    protected final void cleanUpInvalidData() {
        if (list == null || list.isEmpty()) {
            savedStates.clear();
        } else {
            // Cleanup removed fragments (avoid concurrent mod. exception)
            Set<Object> keys = new HashSet<>(savedStates.keySet());
            for (Object key : keys) {
                if (list.findPositionForId(key) == -1) {
                    savedStates.remove(key);
                }
            }
        }
    }

    @Override
    protected final Bundle getStateBundle() {
        Bundle bundle = null;
        // Index i pairs each pager key entry with its fragment entry. It advances for every map
        // key, including keys with null fragments, so saved indices can have gaps, for example 0
        // and 2.
        int i = 0;
        for (Object key : fragments.keySet()) {
            Fragment f = (Fragment) fragments.get(key);
            if (f != null) {
                // The bundle is created lazily, so getStateBundle returns null when there are no
                // fragments and no saved states.
                if (bundle == null) {
                    bundle = new Bundle(getClass().getClassLoader());
                }
                // For index 2 this writes FragmentDataPagerAdapter_p2 with the row key and
                // FragmentDataPagerAdapter_f2 with the fragment reference. restoreState splits the
                // number off the f key to find the matching p key.
                String pagerKey = "FragmentDataPagerAdapter_p" + i;
                String fragmentKey = "FragmentDataPagerAdapter_f" + i;

                // save key mapping w/ pager state
                bundle.putParcelable(pagerKey, new FragmentAdapterKey(key));
                // save the fragment
                fragmentManager.putFragment(bundle, fragmentKey, f);
            }
            i++;
        }

        // Store the saved states as a parcelable array.
        if (!savedStates.isEmpty()) {
            if (bundle == null) {
                bundle = new Bundle(getClass().getClassLoader());
            }

            // Flatten the saved states
            FragmentStateDataPagerAdapter$FragmentAdapterState[] states =
                    new FragmentStateDataPagerAdapter$FragmentAdapterState[savedStates.keySet().size()];
            // The array is sized from the key count, which equals the value count, so toArray
            // fills it in place.
            savedStates.values().toArray(states);
            bundle.putParcelableArray("FragmentStateDataPagerAdapter_stateKey", states);
        }
        return bundle;
    }

    @Override
    protected final void restoreFragmentState(Fragment f, Object key) {
        // A key with no entry, or an entry holding a null state, leaves the fragment untouched.
        FragmentStateDataPagerAdapter$FragmentAdapterState fragmentState = savedStates.get(key);
        Fragment.SavedState s = fragmentState == null ? null : fragmentState.state;

        if (s != null) {
            ClassLoader loader = getClass().getClassLoader();
            // The inner bundle gets this class's loader before the state is applied, so that app
            // Parcelables inside it can be unmarshalled when the fragment reads it.
            Bundle stateInternalBundle = getSavedStateInternalState(s);
            stateInternalBundle.setClassLoader(loader);
            f.setInitialSavedState(s);
        }
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Restore fragments stuff
        if (state != null) {
            // Setup Bundle
            ClassLoader selfClassLoader = getClass().getClassLoader();
            Bundle bundle = (Bundle) state;
            // The loader is set before keySet or any read, so app Parcelables such as
            // FragmentAdapterKey can be unmarshalled.
            bundle.setClassLoader(selfClassLoader);

            for (String key : bundle.keySet()) {
                if (key.startsWith("FragmentDataPagerAdapter_f")) {
                    // Retrieve the key name
                    String fragmentKeyName = key.substring("FragmentDataPagerAdapter_f".length());
                    // Parses the trailing index, so FragmentDataPagerAdapter_f3 gives 3 and pager
                    // key FragmentDataPagerAdapter_p3. A non-numeric suffix throws
                    // NumberFormatException.
                    int keyIndex = Integer.parseInt(fragmentKeyName);
                    String pagerKey = "FragmentDataPagerAdapter_p" + keyIndex;
                    // Restore the fragment
                    Fragment f = fragmentManager.getFragment(bundle, key);
                    if (f != null) {
                        // Restored fragments start with their options menu hidden.
                        f.setMenuVisibility(false);
                        FragmentAdapterKey fragmentAdapterKey = bundle.getParcelable(pagerKey);
                        // The live fragment is registered under the row key it was saved with, not
                        // under the bundle index.
                        fragments.put(fragmentAdapterKey.key, f);
                    }

                    Util.checkPrecondition(f != null, String.format("Bad fragment at key %s", key));
                }
            }
        }

        // Re-save fragment states.
        if (state != null) {
            Bundle bundle = (Bundle) state;
            Parcelable[] parcelableArrayExtra =
                    bundle.getParcelableArray("FragmentStateDataPagerAdapter_stateKey");
            // savedStates is replaced, not merged, so states held before the restore are dropped
            // even when the bundle has no state array.
            savedStates.clear();
            if (parcelableArrayExtra != null) {
                for (int i = 0; i < parcelableArrayExtra.length; ++i) {
                    FragmentStateDataPagerAdapter$FragmentAdapterState adapterState =
                            (FragmentStateDataPagerAdapter$FragmentAdapterState) parcelableArrayExtra[i];
                    // Each state is stored under its own key field, so when keys are duplicated in
                    // the array the last one wins.
                    savedStates.put(adapterState.key, adapterState);
                }
            }
        }
    }

    @Override
    protected final void saveFragmentState(Fragment f, Object key) {
        FragmentStateDataPagerAdapter$FragmentAdapterState fragmentState =
                new FragmentStateDataPagerAdapter$FragmentAdapterState(key,
                        (Fragment.SavedState) fragmentManager.saveFragmentInstanceState(f));
        // Any earlier state for the same key is overwritten by this newer snapshot.
        savedStates.put(key, fragmentState);
    }
}
