// Stand-in for the Material feature highlight library (a highlight drawn around a view of the app, with a header,
// body and dismiss action): the members the program calls.
package com.google.android.libraries.material.featurehighlight;

import android.os.Parcelable;

/** Finds the view a feature highlight points at; travels in the highlight fragment's arguments. */
public interface ViewFinder extends Parcelable {
}
