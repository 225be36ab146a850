/*
 * Asks the application's Hilt-generated singleton component for a view model component. It takes
 * the provider for InterestPickerViewModelImpl from that component's Hilt view model map and
 * builds the model through it. It then checks that the model's first UI state has no selected
 * items. The reader is signed in before the component is used.
 */
package com.google.apps.dots.android.modules.revamp.compose.interestpicker.model.impl;

import static org.junit.Assert.assertTrue;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewModelCImpl;
import com.google.apps.dots.android.newsstand.NSApplication;
import dagger.internal.Provider;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The interest picker's view model, as the program's view model component builds it. */
@RunWith(ProgramTestRunner.class)
public class InterestPickerViewModelImplTest {

  @Test
  public void thePickerStartsWithNothingSelected() {
    NewsContent.signIn("reader@example.com");
    NSApplication application = (NSApplication) RuntimeEnvironment.getApplication();
    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl component =
        (DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl) application.generatedComponent();
    // The map is keyed by view model class; if the entry were missing, the cast would give null
    // and provider.get() would fail.
    Provider provider = (Provider) new DaggerNSApplication_HiltComponents_SingletonC$ViewModelCImpl(component)
        .getHiltViewModelMap().get(InterestPickerViewModelImpl.class);

    InterestPickerViewModelImpl model = (InterestPickerViewModelImpl) provider.get();

    assertTrue(model.uiState.getValue().getSelectedItems().isEmpty());
  }
}
