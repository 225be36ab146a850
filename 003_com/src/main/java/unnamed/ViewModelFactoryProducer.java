/*
 * Supplies the view model factory held by an edition or audio news customization activity when
 * invoked. The factory is read on each call rather than at construction, so the activity's field
 * need only be set before the first invoke; any activity that is not an EdititionActivity must be
 * an AudioNewsCustomizationActivity or the cast fails.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider$Factory;
import com.google.apps.dots.android.modules.revamp.compose.audioplayer.customization.AudioNewsCustomizationActivity;
import com.google.apps.dots.android.modules.revamp.compose.edition.EditionActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A revamp compose screen's view model factory (the audio news customization or edition screen's): the one its activity
 * was given.
 */
public final class ViewModelFactoryProducer implements Function0<ViewModelProvider$Factory> {
  private final BaseComposeActivity activity;

  public ViewModelFactoryProducer(BaseComposeActivity activity) {
    this.activity = activity;
  }

  @Override
  public ViewModelProvider$Factory invoke() {
    ViewModelProvider$Factory factory = activity instanceof EditionActivity
        ? ((EditionActivity) activity).viewModelFactory
        : ((AudioNewsCustomizationActivity) activity).viewModelFactory;
    // An unset factory throws Kotlin's uninitialized-property exception, as reading an unset
    // lateinit field would.
    if (factory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
    }
    return factory;
  }
}
