/*
 * Shows the account's blacklisted publishers and channels in a recycler view backed by the
 * combined blacklist data list. onViewCreated finds the recycler view, builds a
 * CollectionDataAdapter with empty and error message providers, and hands it the data list last.
 * onDestroyView later detaches that adapter. The fragment state carries nothing, so updateViews
 * has no work to do.
 */
package com.google.apps.dots.android.newsstand.preference.blacklist;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.data.CollectionDataAdapter;
import com.google.apps.dots.android.newsstand.data.NSBaseErrorViewProvider;
import com.google.apps.dots.android.newsstand.data.NSEmptyViewProvider;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;

/**
 * Represents the management screen for all blacklisted publishers and channels.
 */
public class BlacklistEditorFragment extends NSPrimaryFragment<BlacklistEditorFragment.State> {
  private static final Logd LOGD = Logd.get("BlacklistEditorFragment");

  static {
    CardSpacer$SpacerType spacerType = CardSpacer$SpacerType.DEFAULT;
  }

  /**
   * Public and read again by the anonymous error provider through
   * BlacklistEditorFragment.this.adapter, so it must be assigned before any error message is
   * built.
   */
  public CollectionDataAdapter adapter;
  /**
   * Assigned in onViewCreated; onDestroyView dereferences it, so it relies on onViewCreated having
   * run first.
   */
  private NSRecyclerView recyclerView;

  public BlacklistEditorFragment() {
    // The layout must hold a view with id recycler_view, which onViewCreated casts to
    // NSRecyclerView.
    super(null, "BlacklistEditorFragment_state", R.layout.blacklist_editor_fragment);
  }

  @Override
  protected final A2Context a2Context(A2Path parentPath) {
    // The path is built from the element type alone; parentPath is ignored, so this context does
    // not nest under the caller's path.
    A2Path path = A2Elements.create(DotsConstants$ElementType.BLACKLIST_EDITOR_COLLECTION);
    return NSDepend.a2ContextFactory().fromPath(path);
  }

  @Override
  protected final boolean getHasOptionsMenu() {
    return false;
  }

  @Override
  public final void onDestroyView() {
    // Detached before the superclass tears the view down, so the recycler view stops holding the
    // adapter and its data list.
    recyclerView.setAdapter(null);
    super.onDestroyView();
  }

  @Override
  public final void updateViews(State oldState, State newState) {
    // The state carries no data, so there is nothing to update.
  }

  @Override
  protected final Logd logd() {
    return LOGD;
  }

  @Override
  public final void onViewCreated(View view) {
    recyclerView = (NSRecyclerView) view.findViewById(R.id.recycler_view);
    adapter = new CollectionDataAdapter();
    NSEmptyViewProvider emptyView = new NSEmptyViewProvider();
    // The empty card's text comes from the blacklist_editor_empty_message string resource, built
    // against the current activity.
    emptyView.emptyMessageData = NSInject.get(ActionMessageFillerUtil.class)
        .makeStandardEmptyCardData$ar$ds$2222da8c_0(getLifecycleActivity(), 0, R.string.blacklist_editor_empty_message);
    adapter.emptyViewProvider = emptyView;
    adapter.errorViewProvider = new NSBaseErrorViewProvider() {
        @Override
        public final Data getErrorMessageData() {
            // Built each time the error card is asked for, so it reflects the adapter's most
            // recent refresh exception, and its retry action refreshes that same adapter.
            Data messageData = NSInject.get(ActionMessageFillerUtil.class).getSpecificErrorConfiguration(NSDepend.appContext(), null, BlacklistEditorFragment.this.adapter.lastRefreshException(), CollectionDataAdapter.getRetryRunnable(BlacklistEditorFragment.this.adapter));
            return messageData;
        }
    };
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(new JankBustinOnScrollListener());
    // Set only after both view providers are attached, so the first load can already show the
    // empty or error card.
    adapter.setDataList$ar$ds(NSDepend.dataSources(account()).combinedBlacklistList());
  }

  /**
   * Stores state required to display the blacklist editor fragment.
   */
  public static class State implements Parcelable {
    /**
     * State has no fields, so createFromParcel reads nothing and returns a fresh State, matching
     * writeToParcel.
     */
    public static final Parcelable.Creator<State> CREATOR = new Creator() {
      public final Object createFromParcel(Parcel in) {
        return new State();
      }

      public final Object[] newArray(int size) {
        return new State[size];
      }
    };

    public State() {
    }

    public final int describeContents() {
      return 0;
    }

    /**
     * Writes nothing; any field added to State must be written here and read back in CREATOR in
     * the same order.
     */
    public final void writeToParcel(Parcel dest, int flags) {
    }
  }
}
