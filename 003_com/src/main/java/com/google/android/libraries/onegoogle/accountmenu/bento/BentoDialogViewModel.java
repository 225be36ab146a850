/*
 * Holds the account menu dialog state in a ViewModel, so it outlives the fragment. A single
 * mutable flow of AccountMenuState starts at Initial and is also exposed read-only, next to a flow
 * of UserInput. clearFragmentScopedDate cancels the stored collection job and resets the state.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento;

import androidx.lifecycle.ViewModel;

import com.google.onegoogle.mobile.multiplatform.data.AccountMenuState;
import com.google.onegoogle.mobile.multiplatform.data.UserInput;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BentoDialogViewModel extends ViewModel {
  public Job jobCollectFragmentScopedData;
  public PersistentObjects persistentObjects;
  public final StateFlow accountMenuStateFlow;
  public final MutableStateFlow mutableAccountMenuStateFlow;
  public final MutableStateFlow userInputStateFlow;

  public BentoDialogViewModel() {
    MutableStateFlow MutableStateFlow = StateFlowKt.MutableStateFlow(AccountMenuState.Initial.INSTANCE);
    this.mutableAccountMenuStateFlow = MutableStateFlow;
    // This is the same object as the mutable flow, typed as StateFlow, so readers observe every
    // value written through mutableAccountMenuStateFlow.
    this.accountMenuStateFlow = MutableStateFlow;
    this.userInputStateFlow = StateFlowKt.MutableStateFlow(new UserInput(null));
  }

  public final void clearFragmentScopedDate() {
    Job job = this.jobCollectFragmentScopedData;
    // The job is null when no collection was started. Resetting to Initial after cancelling keeps
    // observers from holding state produced by the cancelled job.
    if (job != null) {
      job.cancel(null);
    }
    this.mutableAccountMenuStateFlow.setValue(AccountMenuState.Initial.INSTANCE);
  }

  @Override
  public final void onCleared() {
  }
}
