/*
 * Composes an ongoing-stories carousel, holding one section of one card, into a ComposeView,
 * inside the composition locals and NewsTheme that the composable reads. The section's card list
 * overrides size() to raise a flag, so the test can tell whether composing the section read its
 * cards. Both callback interfaces are dynamic proxies that return null for every call, and a bare
 * LifecycleRegistry serves as the lifecycle owner.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.compose.runtime.CompositionLocalProviding;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.PlatformComposablesKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import coil.ImageLoader;
import com.google.apps.dots.android.modules.revamp.carddata.Blockable;
import com.google.apps.dots.android.modules.revamp.carddata.ClusterHeader;
import com.google.apps.dots.android.modules.revamp.carddata.DividerStyles;
import com.google.apps.dots.android.modules.revamp.carddata.OngoingStoriesCarousel;
import com.google.apps.dots.android.modules.revamp.carddata.PublisherBrand;
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard;
import com.google.apps.dots.android.modules.revamp.carddata.RegularCardType;
import com.google.apps.dots.android.modules.revamp.compose.theme.DefaultNewsColors;
import com.google.apps.dots.android.modules.revamp.compose.theme.DefaultUiSettings;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsShapesKt;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsThemeKt;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTypographyKt;
import com.google.apps.dots.android.modules.revamp.compose.theme.UISettingsKt;
import com.google.apps.dots.android.modules.revamp.compose.ve.GnewsVisualElementLoggingKt;
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.LocalProvidablesKt;
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks;
import com.google.apps.dots.android.modules.revamp.timestamptextmaker.TimestampTextMakerImpl;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.time.TimeSource;
import host.ProgramTestRunner;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An ongoing-stories carousel, composed as a feed composes it. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class OngoingStoriesTest {

  @Test
  public void aSectionLaysOutItsCards() {
    // A one-element array, because the anonymous list class can write into it, while a captured
    // local boolean could not be assigned there.
    boolean[] cardsRead = {false};
    // Only size() is overridden, so the flag is set whenever anything asks the list how many cards
    // it holds.
    List<RegularCard> cards = new ArrayList<RegularCard>() {
      @Override
      public int size() {
        cardsRead[0] = true;
        return super.size();
      }
    };
    // One card, so the section has something to lay out; the arguments follow the RegularCard
    // constructor's order, with most fields null, empty or false.
    cards.add(new RegularCard(List.of(), null, List.of(), "Bridge reopens", null, "https://example.com/a",
        DotsShared$WebPageSummary.DEFAULT_INSTANCE, null, null, null, null, new DividerStyles(),
        new DividerStyles(), null, false, null, new PublisherBrand("Riverside Gazette", null),
        RegularCardType.DEFAULT, false, false, null));
    // The outer header titles the carousel and the inner one titles its only section; the section
    // takes the flagged list itself, so any read of its cards goes through the overridden size().
    OngoingStoriesCarousel carousel = new OngoingStoriesCarousel(List.of(), null, List.of(), new DividerStyles(),
        new ClusterHeader(null, null, null, null, "Ongoing stories"),
        List.of(new OngoingStoriesCarousel.OngoingStorySection(
            new ClusterHeader(null, null, null, null, "The bridge"), cards, List.of())));
    MiscCallbacks misc = (MiscCallbacks) Proxy.newProxyInstance(
        MiscCallbacks.class.getClassLoader(), new Class<?>[] {MiscCallbacks.class}, (p, m, a) -> null);
    BottomSheetCallbacks sheets = (BottomSheetCallbacks) Proxy.newProxyInstance(
        BottomSheetCallbacks.class.getClassLoader(), new Class<?>[] {BottomSheetCallbacks.class},
        (p, m, a) -> null);

    // A LifecycleRegistry created for this owner starts in INITIALIZED and is never moved on, so
    // nothing in the composition sees the lifecycle start.
    LifecycleOwner owner = new LifecycleOwner() {
      final Lifecycle lifecycle = new LifecycleRegistry(this);

      @Override
      public Lifecycle getLifecycle() {
        return lifecycle;
      }
    };

    // Each content lambda returns Unit.INSTANCE because the Kotlin function types called from Java
    // require a return value.
    new ComposeView(RuntimeEnvironment.getApplication()).setContent(() -> {
      // The locals bound for the content below are: null for visual element logging, a new
      // DenylistState, false for topic blockability and for related carousels, default UI
      // settings, the lifecycle owner above, a bare ImageLoader and a timestamp maker on the
      // system clock.
      CompositionLocalProviding.provide(
          new ProvidedValue<?>[] {
            GnewsVisualElementLoggingKt.getLocalVisualElementLogging().provides(null),
            LocalProvidablesKt.LocalDenylistState.provides(new Blockable.DenylistState()),
            LocalProvidablesKt.LocalTopicBlockability.provides(false),
            LocalProvidablesKt.LocalRelatedCarouselAllowed.provides(false),
            UISettingsKt.getLocalUISettings().provides(new DefaultUiSettings(false)),
            PlatformComposablesKt.getLocalLifecycleOwner().provides(owner),
            LocalProvidablesKt.LocalImageLoader.provides(new ImageLoader() {}),
            LocalProvidablesKt.LocalTimestampTextMaker.provides(new TimestampTextMakerImpl(TimeSource.system())),
          },
          () -> {
            // NewsTheme takes false as its first argument, the default shapes and typography, and
            // the light and dark color sets, then composes the carousel inside it.
            NewsThemeKt.NewsTheme(false, NewsShapesKt.getDefaultNewsShapes(),
                NewsTypographyKt.getDefaultNewsTypography(), DefaultNewsColors.Light, DefaultNewsColors.Dark,
                () -> {
                  OngoingStoriesKt.OngoingStoriesCarouselComposable(carousel, misc, sheets);
                  return Unit.INSTANCE;
                });
            return Unit.INSTANCE;
          });
      return Unit.INSTANCE;
    });

    // The section lays out its cards, with a divider between each two of them.
    assertTrue(cardsRead[0]);
  }
}
