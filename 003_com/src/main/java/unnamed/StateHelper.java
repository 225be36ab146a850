package unnamed;

import android.app.Activity;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.fragment.filter.FragmentFilterAdder;
import com.google.apps.dots.android.modules.model.Edition;

/**
 * One of the plain edition fragment's list filter adders. No file shows the filter it adds, so the
 * list passes through unchanged.
 */
public final class StateHelper implements FragmentFilterAdder {
  public final NSFragment fragment;
  public final Lifecycle lifecycle;

  public StateHelper(NSFragment fragment, Lifecycle lifecycle) {
    this.fragment = fragment;
    this.lifecycle = lifecycle;
  }

  @Override
  public DataList addDataListFilters(Edition edition, DataList dataList, Activity activity) {
    return dataList;
  }
}
