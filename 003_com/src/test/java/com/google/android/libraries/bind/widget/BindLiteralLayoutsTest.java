package com.google.android.libraries.bind.widget;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.google.android.libraries.bind.card.CardGroupBuilder;
import com.google.android.libraries.bind.card.CardListPadding;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import host.ProgramTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The card list's padding rows name their layout by number (2131558459): public_e.xml keeps that
 * number, so a card list (CardGroupBuilder, NSCardGroupBuilder) inflates its padding rows. (The bind
 * loading view's number, 2131558464, is the home's compact tab bar: public_cw.xml.)
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class BindLiteralLayoutsTest {
  @Test
  public void paddingRowInflatesItsLayout() {
    Context context = RuntimeEnvironment.getApplication();
    CardGroupBuilder builder = new CardGroupBuilder();
    builder.append(new Data());
    Data topPadding = builder.finishUpdate().cardList().getData(0);
    int layout = topPadding.getAsInteger(BindAdapter.DK_VIEW_RES_ID);
    assertTrue(
        LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false)
            instanceof CardListPadding);
  }
}
