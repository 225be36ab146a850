package unnamed;

import android.support.v7.widget.RecyclerView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the preferences' state flow for the list it was made for. What the list does with each
 * value is shown by no file: nothing is done here.
 */
public class CompactListsCollector implements FlowCollector<Object> {
  public final RecyclerView list;

  public CompactListsCollector(RecyclerView list) {
    this.list = list;
  }

  @Override
  public Object emit(Object value, Continuation<? super Unit> continuation) {
    return Unit.INSTANCE;
  }
}
