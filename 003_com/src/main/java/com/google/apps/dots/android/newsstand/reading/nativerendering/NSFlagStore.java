/*
 * A FlagStore subtype that adds no members, so it behaves exactly like its parent.
 */
package com.google.apps.dots.android.newsstand.reading.nativerendering;

import com.google.apps.dots.android.molecule.api.FlagStore;

public final class NSFlagStore extends FlagStore {
}
