package com.google.android.libraries.stitch.lifecycle;

/**
 * The lifecycle of a fragment: besides the shared events it keeps the attached, activity-created,
 * view-created and not-visible states until the fragment leaves them.
 */
public class FragmentLifecycle extends Lifecycle {
    public Lifecycle$LifecycleEvent onAttach;
    public Lifecycle$LifecycleEvent onActivityCreated;
    public Lifecycle$LifecycleEvent onPreCreateView;
    public Lifecycle$LifecycleEvent onViewCreated;
    public Lifecycle$LifecycleEvent onSetUserVisible;

    public final void dispatchOnSetUserVisibleHint(LifecycleObserver observer, boolean isVisibleToUser) {
        if (observer instanceof FragmentInterfaces$OnSetUserVisibleHint) {
            ((FragmentInterfaces$OnSetUserVisibleHint) observer).onSetUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onDestroy() {
        if (onActivityCreated != null) {
            removeLifecycleEvent(onActivityCreated);
            onActivityCreated = null;
        }
        if (onPreCreateView != null) {
            removeLifecycleEvent(onPreCreateView);
            onPreCreateView = null;
        }
        super.onDestroy();
    }
}
