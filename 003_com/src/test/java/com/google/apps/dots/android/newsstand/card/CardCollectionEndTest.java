/*
 * Inflates the collection-end card layout under the program's application and checks the root
 * view's class; NSInject's provider maps are cleared afterwards.
 */
package com.google.apps.dots.android.newsstand.card;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The card at the end of a collection, inflated from its layout. */
@RunWith(ProgramTestRunner.class)
public class CardCollectionEndTest {
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void collectionEndLayoutInflatesTheCard() {
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what the instanceof check needs.
    assertTrue(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.card_collection_end, parent, false) instanceof CardCollectionEnd);
  }
}
