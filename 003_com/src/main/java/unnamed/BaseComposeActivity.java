package unnamed;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider$Factory;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.compose.audioplayer.customization.AudioNewsCustomizationActivity;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The base of the revamp's compose screens, written as the Hilt bases are: when the screen's context is available its
 * fields are set from the activity component (for the audio news customization screen: the visual elements binder, the
 * preferences) and its view model factory is the Hilt-wrapped default one; BaseEditionActivity sets the edition
 * screen's.
 */
public abstract class BaseComposeActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected;

  protected BaseComposeActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        if (injected) {
          return;
        }
        injected = true;
        inject(((DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) generatedComponent()).singletonCImpl);
      }
    });
  }

  /** Sets the screen's fields from the singleton component (the audio news customization screen's here). */
  protected void inject(DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    AudioNewsCustomizationActivity activity = (AudioNewsCustomizationActivity) this;
    activity.viewVisualElements = (ViewVisualElements) singletonCImpl.viewVisualElementsProvider.get();
    activity.preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
    activity.viewModelFactory = getDefaultViewModelProviderFactory();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
