package unnamed;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.compose.edition.EditionActivity;
import com.google.apps.dots.android.modules.revamp.dogfoodfeedback.DefaultDogfoodFeedbackReporterFactory_Impl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import dagger.internal.InstanceFactory;

/**
 * The base of the edition screen, written as the Hilt bases are: its fields come from the singleton component (the
 * account manager, day-night util, feedback reporter factory, visual elements, preferences, connectivity), the app-wide
 * audio state, and its view model factory is the Hilt-wrapped default one.
 */
public abstract class BaseEditionActivity extends BaseComposeActivity {
  @Override
  protected void inject(DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    EditionActivity activity = (EditionActivity) this;
    activity.accountManagerDelegate = (AccountManagerDelegate) singletonCImpl.getAccountManagerDelegateProvider.get();
    activity.daynightUtil = (DaynightUtil) singletonCImpl.daynightUtilProvider.get();
    activity.dogfoodFeedbackReporterFactory = (DefaultDogfoodFeedbackReporterFactory_Impl) ((InstanceFactory) singletonCImpl.defaultDogfoodFeedbackReporterFactoryProvider).instance;
    activity.globalAudioState = GlobalAudioState.getInstance();
    activity.viewVisualElements = (ViewVisualElements) singletonCImpl.viewVisualElementsProvider.get();
    activity.preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
    activity.veFactory = (VisualElements) singletonCImpl.visualElementsProvider.get();
    activity.viewModelFactory = getDefaultViewModelProviderFactory();
    activity.networkMonitor = (NSConnectivityManager) singletonCImpl.nSConnectivityManagerProvider.get();
  }
}
