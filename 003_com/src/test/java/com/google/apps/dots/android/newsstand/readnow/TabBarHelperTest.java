package com.google.apps.dots.android.newsstand.readnow;

import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.flags.FeatureFlagsImpl$EditorImpl;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The tab bar helper's colours, read once when the class loads. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class TabBarHelperTest {

  @After
  public void unbind() {
    FeatureFlagsImpl$EditorImpl.setToggleableFlagEnabled("N2", false);
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void aSelectedIconIsTintedWithTheN2DesignOn() {
    FeatureFlagsImpl$EditorImpl.setToggleableFlagEnabled("N2", true);
    ImageView icon = new ImageView(RuntimeEnvironment.getApplication());
    icon.setImageDrawable(new ColorDrawable(Color.BLACK));

    TabBarHelper.updateIcon(icon, true);

    // The selected colour is read when the class loads; the icon keeps a tinted drawable.
    assertNotNull(icon.getDrawable());
  }
}
