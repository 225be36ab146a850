/*
 * Binds a textual card that has only a title to its view holder. It then sets the secondary
 * action's click listener before that action's text, and checks two things: the secondary chip
 * stays hidden while it has a listener but no text, and it shows once both are present.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.common.base.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** A textual card's chips follow the card's texts and listeners as they change. */
@RunWith(host.ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class TextualCardViewHolderTest {
  @Test
  public void secondaryChipShowsWhenItsTextArrivesAfterItsListener() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
    // The overlay gives the holder's views the popover theme's attributes; binding below still
    // receives the activity itself.
    ContextThemeWrapper context = new ContextThemeWrapper(activity, R.style.ThemeOverlay_OneGoogle_PopoverDialog);
    TextualCardViewHolder holder =
        new TextualCardViewHolder(new FrameLayout(context), context, OneGoogleVisualElements.NO_OP);
    // Only the title is set, written straight into the builder's field, so every other initial
    // value is whatever the builder holds by default.
    TextualCardInitialData$Builder builder = TextualCardInitialData.builder();
    ((AutoValue_TextualCardInitialData$Builder) builder).titleData =
        new AutoValue_TextViewData("Storage", Optional.absent());
    TextualCard card = new TextualCard(builder.build());
    holder.onBindToViewHolder(activity, card);

    card.secondaryActionOnClickListenerData.setValue(view -> {});
    assertEquals(View.GONE, holder.secondaryActionChip.getVisibility());
    // Setting the text after the listener is the order under check; the chip has to react to this
    // later value, not only to what it saw at bind time.
    card.secondaryActionTextData.setValue(Optional.of("Not now"));

    assertEquals(View.VISIBLE, holder.secondaryActionChip.getVisibility());
  }
}
