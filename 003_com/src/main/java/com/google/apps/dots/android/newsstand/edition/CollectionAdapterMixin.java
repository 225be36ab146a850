/*
 * Keeps a CollectionDataAdapter's placeholder views in line with a fragment's view lifecycle, its
 * edition state and network connectivity. onViewCreated installs fresh empty, loading and error
 * providers and registers a connectivity listener, which onDestroyView removes again. updateViews
 * runs when the state changes; for a new edition it restarts the edition scope, refreshes the
 * error view, and writes the edition's empty message and loading layout into the providers.
 * updateViews writes into providers created by onViewCreated, so it needs onViewCreated to have
 * run first.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataView;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDestroyView;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.data.CollectionDataAdapter;
import com.google.apps.dots.android.modules.data.CollectionDataAdapter$2;
import com.google.apps.dots.android.newsstand.data.NSBaseErrorViewProvider;
import com.google.apps.dots.android.newsstand.data.NSEmptyViewProvider;
import com.google.apps.dots.android.newsstand.data.NSLoadingViewProvider;
import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$OnViewCreated;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$UpdateViews;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;
import com.google.common.base.Objects;

/** Sets up the empty, loading and error views of a collection fragment's adapter. */
public final class CollectionAdapterMixin
    implements LifecycleObserver,
        StatefulFragmentInterfaces$OnViewCreated,
        FragmentInterfaces$OnDestroyView,
        StatefulFragmentInterfaces$UpdateViews {

  private final NSPrimaryFragment fragment;
  /**
   * Created with the mixin and kept across view recreation; only its providers are replaced in
   * each onViewCreated.
   */
  public final CollectionDataAdapter adapter = new CollectionDataAdapter();
  /**
   * Child of the fragment's lifetime scope, restarted whenever the edition changes.
   */
  private final AsyncScope editionScope;

  private NSEmptyViewProvider emptyViewProvider;
  private NSLoadingViewProvider loadingViewProvider;
  /**
   * Held so the exact instance added in onViewCreated can be removed in onDestroyView.
   */
  private Runnable connectivityListener;

  public CollectionAdapterMixin(NSPrimaryFragment fragment, Lifecycle lifecycle) {
    this.fragment = fragment;
    this.editionScope = fragment.lifetimeScope.inherit();
    // Registering with the lifecycle is what delivers the view and state callbacks below.
    lifecycle.addObserver$ar$ds(this);
  }

  public CollectionEdition edition() {
    // Before the fragment has any state there is no edition, so callers must handle null.
    if (fragment.state() == null) {
      return null;
    }

    // Assumes the fragment state is a PlainEditionFragmentState; any other type throws
    // ClassCastException.
    return ((PlainEditionFragmentState) fragment.state()).edition;
  }

  @Override
  public void onDestroyView() {
    NSInject.get(NSConnectivityManager.class).removeConnectivityListener(connectivityListener);
  }

  @Override
  public void onViewCreated(View root) {
    // Each connectivity change refreshes the adapter's error view.
    connectivityListener = this::updateErrorView;
    NSInject.get(NSConnectivityManager.class).addConnectivityListener$ar$ds(connectivityListener);

    emptyViewProvider = new NSEmptyViewProvider();
    // The standard empty card is the default until updateViews sets an edition-specific message.
    emptyViewProvider.emptyMessageData =
        NSInject.get(ActionMessageFillerUtil.class)
            .makeStandardEmptyCardData$ar$ds$7ee14cd2_0(NSDepend.appContext());
    adapter.emptyViewProvider = emptyViewProvider;
    loadingViewProvider = new NSLoadingViewProvider();
    adapter.loadingViewProvider = loadingViewProvider;

    adapter.errorViewProvider =
        new NSBaseErrorViewProvider() {
          @Override
          public int getViewResourceId() {
            // Uses the layout named in the error data unless it is an ActionMessage layout; for
            // example LAYOUT_SHORT or a missing id both map to ActionMessage.LAYOUT.
            Integer viewResId = getErrorMessageData().get(BindAdapter.DK_VIEW_RES_ID);
            if (viewResId != null) {
              int viewResIdUnboxed = viewResId;
              if (viewResIdUnboxed != ActionMessage.LAYOUT
                  && viewResIdUnboxed != ActionMessage.LAYOUT_SHORT) {
                return viewResId;
              }
            }
            return ActionMessage.LAYOUT;
          }

          @Override
          public Data getErrorMessageData() {
            edition();
            // The error content is chosen from the adapter's most recent refresh exception.
            return NSInject.get(ActionMessageFillerUtil.class)
                .getSpecificErrorConfiguration$ar$ds$9fd6d366_0(
                    NSDepend.appContext(),
                    adapter.lastRefreshException(),
                    new CollectionDataAdapter$2(adapter));
          }

          @Override
          protected void onBindView(View view, int references) {
            // If view is an action message to display an error, do not bind it as a DataView would.
            // Rather, call super to allow the ActionMessage to be set up without a Data bundle.
            // Otherwise treat it as a typical DataView.
            if (view instanceof ActionMessage) {
              super.onBindView(view, references);
              return;
            }

            // Views that are neither ActionMessage nor DataView are left unbound.
            if (view instanceof DataView) {
              ((DataView) view).onDataUpdated(getErrorMessageData());
            }
          }
        };
  }

  void updateErrorView() {
    adapter.refreshErrorView$ar$ds();
  }

  @Override
  public void updateViews(Object oldState, Object newState) {
    PlainEditionFragmentState oldEditionState = (PlainEditionFragmentState) oldState;
    PlainEditionFragmentState newEditionState = (PlainEditionFragmentState) newState;
    // Returns early only when both states exist and hold equal editions, so the first state after
    // none always resets the views.
    if (newEditionState != null
        && oldEditionState != null
        && Objects.equal(oldEditionState.edition, newEditionState.edition)) {
      return;
    }

    // Restarting the scope ends work started for the previous edition before the new one is set
    // up.
    editionScope.restart$ar$ds();
    updateErrorView();

    CollectionEdition edition = edition();
    if (edition != null) {
      Context context = NSDepend.appContext();
      // An edition without its own empty data falls back to the standard empty card.
      Data emptyMessageData = edition.getEmptyViewData(context);
      if (emptyMessageData == null) {
        emptyMessageData =
            NSInject.get(ActionMessageFillerUtil.class)
                .makeStandardEmptyCardData$ar$ds$7ee14cd2_0(context);
      }
      emptyViewProvider.emptyMessageData = emptyMessageData;
    }

    edition = edition();
    Context context = NSDepend.appContext();
    // A layout id of 0 means no custom loading layout, and the progress bar layout is used, as it
    // also is when there is no edition.
    if (edition != null && edition.loadingLayoutResId(context) != 0) {
      loadingViewProvider.viewResId = edition.loadingLayoutResId(context);
    } else {
      loadingViewProvider.viewResId = R.layout.loading_view_progressbar;
    }
  }
}
