/*
 * Joins a fragment lifecycle as an observer and, once the fragment's view is created, finds and
 * keeps the recycler view inside it.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.newsstand.fragment.StatefulFragmentInterfaces$OnViewCreated;
import com.google.apps.dots.android.newsstand.fragment.StatefulFragmentInterfaces$UpdateViews;
import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;

final class CollectionScrollingMixin implements LifecycleObserver, StatefulFragmentInterfaces$OnViewCreated,
    StatefulFragmentInterfaces$UpdateViews<PlainEditionFragmentState> {

  /**
   * Null until onViewCreated runs, and replaced each time a new view is created.
   */
  private RecyclerView recyclerView;

  CollectionScrollingMixin(Lifecycle lifecycle) {
    // Registering in the constructor is what ties this object to the lifecycle; nothing else in
    // this class does so.
    lifecycle.addObserver(this);
  }

  @Override
  public void onViewCreated(View view) {
    // The cast assumes the view holds a RecyclerView under this id; findViewById returns null when
    // there is none, which leaves the field null.
    recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
  }

  @Override
  public void updateViews(PlainEditionFragmentState oldState, PlainEditionFragmentState newState) {
  }
}
