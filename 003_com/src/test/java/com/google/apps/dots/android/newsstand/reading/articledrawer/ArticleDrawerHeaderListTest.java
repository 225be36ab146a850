/*
 * Builds an action chip row with makeActionChip and inflates the layout id that the row stores
 * under BindAdapter.DK_VIEW_RES_ID. It then binds the row to the inflated view and checks that the
 * view shows the chip's text.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.google.android.libraries.bind.widget.BoundTextView;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.inject.NSInject;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The article drawer header's action chip rows, inflated from the layout their data names and bound. */
@RunWith(ProgramTestRunner.class)
public class ArticleDrawerHeaderListTest {
  /**
   * Clearing the injection provider maps keeps bindings made here from reaching the next test.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void actionChipRowShowsItsText() {
    Context context = RuntimeEnvironment.getApplication();
    Data chip = new Data();
    ArticleDrawerHeaderList.makeActionChip(chip, "Share", view -> {}, null);
    int layout = chip.getAsInteger(BindAdapter.DK_VIEW_RES_ID);
    BoundTextView view =
        (BoundTextView) LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    view.updateBoundData(chip);
    assertEquals("Share", view.getText().toString());
  }
}
