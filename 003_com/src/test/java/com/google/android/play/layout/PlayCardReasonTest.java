/*
 * Builds a card reason row by hand, with a GONE avatar and a text-only reason, then measures it at
 * an exact width of 400 and an unspecified height. It checks the widths, the text size and the
 * height that result. The children get the ids R.id.li_thumbnail_reason and R.id.li_reason and are
 * added before onFinishInflate. That call is made directly because the views are built in code,
 * not inflated.
 */
package com.google.android.play.layout;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.play.R;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The card reason row on its separator layout: a text-only reason takes the row's width at the regular size. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class PlayCardReasonTest {
  @Test
  public void aTextOnlyReasonFillsTheRow() {
    Application context = RuntimeEnvironment.getApplication();
    Resources resources = context.getResources();
    PlayCardReason row = new PlayCardReason(context);
    ImageView avatar = new ImageView(context);
    avatar.setId(R.id.li_thumbnail_reason);
    avatar.setVisibility(View.GONE);
    TextView reason = new TextView(context);
    reason.setId(R.id.li_reason);
    reason.setText("Because you follow this topic");
    row.addView(avatar, new RelativeLayout.LayoutParams(10, 10));
    row.addView(reason);
    row.onFinishInflate();

    row.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

    assertEquals(400, row.getMeasuredWidth());
    assertEquals(400, reason.getMeasuredWidth());
    // getTextSize returns a float while the dimension is a whole pixel count, so the two are
    // compared within 0.5.
    assertEquals(resources.getDimensionPixelSize(R.dimen.play_reason_regular_size), reason.getTextSize(), 0.5f);
    int avatarSize = resources.getDimensionPixelSize(R.dimen.play_card_reason_avatar_size);
    // The expected row height is the larger of the avatar size dimension and the text's measured
    // height, even though the avatar is GONE.
    assertEquals(Math.max(avatarSize, reason.getMeasuredHeight()), row.getMeasuredHeight());
  }
}
