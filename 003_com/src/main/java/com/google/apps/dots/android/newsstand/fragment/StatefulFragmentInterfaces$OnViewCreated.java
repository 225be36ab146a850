/*
 * A callback that receives a view once that view has been created.
 */
package com.google.apps.dots.android.newsstand.fragment;

import android.view.View;

public interface StatefulFragmentInterfaces$OnViewCreated {
    public void onViewCreated(View view);
}
