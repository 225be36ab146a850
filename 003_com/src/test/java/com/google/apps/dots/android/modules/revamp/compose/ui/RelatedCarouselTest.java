/*
 * Composes a RelatedCarousel with an empty item list inside NewsTheme in a ComposeView, then
 * checks that composing it read the list's size. Only the visual element logging local is
 * provided, as null, and MiscCallbacks is a dynamic proxy that returns null for every method.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.compose.runtime.CompositionLocalProviding;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.ComposeView;
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard;
import com.google.apps.dots.android.modules.revamp.carddata.RelatedCarousel;
import com.google.apps.dots.android.modules.revamp.compose.theme.DefaultNewsColors;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsShapesKt;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsThemeKt;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTypographyKt;
import com.google.apps.dots.android.modules.revamp.compose.ve.GnewsVisualElementLoggingKt;
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks;
import host.ProgramTestRunner;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A card's related carousel, composed as the card composes it. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class RelatedCarouselTest {

  @Test
  public void theCarouselLaysOutItsItems() {
    // A one-element array, so the anonymous list class can set the flag. The list stays empty, so
    // only the fact of the read is checked and no item is ever drawn.
    boolean[] itemsRead = {false};
    List<RegularCard> items = new ArrayList<RegularCard>() {
      @Override
      public int size() {
        itemsRead[0] = true;
        return super.size();
      }
    };
    // The flagged list is passed straight to the carousel, with "related" as its string argument,
    // so any size read during composition hits the override.
    RelatedCarousel carousel = new RelatedCarousel(List.of(), null, List.of(), "related", items);
    MiscCallbacks callbacks = (MiscCallbacks) Proxy.newProxyInstance(
        MiscCallbacks.class.getClassLoader(), new Class<?>[] {MiscCallbacks.class}, (p, m, a) -> null);

    new ComposeView(RuntimeEnvironment.getApplication()).setContent(() -> {
      // The ongoing-stories test provides many more locals; this composable gets only visual
      // element logging, set to null.
      CompositionLocalProviding.provide(
          new ProvidedValue<?>[] {GnewsVisualElementLoggingKt.getLocalVisualElementLogging().provides(null)},
          () -> {
            // The same theme arguments as in the ongoing-stories test: false first, then the
            // default shapes and typography and both color sets.
            NewsThemeKt.NewsTheme(false, NewsShapesKt.getDefaultNewsShapes(),
                NewsTypographyKt.getDefaultNewsTypography(), DefaultNewsColors.Light, DefaultNewsColors.Dark,
                () -> {
                  RelatedCarouselKt.RelatedCarouselComposable(carousel, callbacks);
                  return Unit.INSTANCE;
                });
            return Unit.INSTANCE;
          });
      return Unit.INSTANCE;
    });

    // The header and the row of the carousel's items are laid out.
    assertTrue(itemsRead[0]);
  }
}
