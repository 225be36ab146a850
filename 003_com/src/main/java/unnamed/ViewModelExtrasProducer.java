package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

/** A revamp compose screen's view model creation extras: its activity's defaults. */
public final class ViewModelExtrasProducer implements Function0<CreationExtras> {
  private final ComponentActivity activity;

  public ViewModelExtrasProducer(ComponentActivity activity) {
    this.activity = activity;
  }

  @Override
  public CreationExtras invoke() {
    return activity.getDefaultViewModelCreationExtras();
  }
}
