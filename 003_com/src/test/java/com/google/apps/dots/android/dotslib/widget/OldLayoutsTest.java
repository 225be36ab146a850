package com.google.apps.dots.android.dotslib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.apps.dots.android.dotslib.DotsDependTestAccess;
import com.google.apps.dots.android.dotslib.R;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The layouts written for the old classes inflate into the views they look up. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class OldLayoutsTest {

  @Test
  public void anEditionRowInflatesWithItsCachedIcon() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    DotsDependTestAccess.setAppContext(activity.getApplicationContext());
    View row = LayoutInflater.from(activity).inflate(R.layout.add_more_edition_row, null);
    // The cache name comes from the layout attribute that the styleable's index 1 reads.
    assertTrue(row.findViewById(R.id.thumbnail) instanceof CacheableAttachmentView);
    assertEquals(View.GONE, row.findViewById(R.id.subscribed).getVisibility());
  }
}
