package unnamed;

import androidx.lifecycle.ViewModelProvider$Factory;
import com.google.apps.dots.android.modules.revamp.compose.audioplayer.customization.AudioNewsCustomizationActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** The audio news customization screen's view model factory: the one its activity was given. */
public final class ViewModelFactoryProducer implements Function0<ViewModelProvider$Factory> {
  private final AudioNewsCustomizationActivity activity;

  public ViewModelFactoryProducer(AudioNewsCustomizationActivity activity) {
    this.activity = activity;
  }

  @Override
  public ViewModelProvider$Factory invoke() {
    ViewModelProvider$Factory factory = activity.viewModelFactory;
    if (factory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
    }
    return factory;
  }
}
