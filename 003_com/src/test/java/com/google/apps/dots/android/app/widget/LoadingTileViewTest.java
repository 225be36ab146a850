/*
 * Checks that a click listener set on a LoadingTileView still fires once a loaded tile is given to
 * it and the view from tileToAdd is placed in a TabloidView that was never attached.
 */
package com.google.apps.dots.android.app.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A placeholder tile hands its click listener on to the tile that replaces it. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class LoadingTileViewTest {

  @Test
  public void aTileLoadedBeforeAttachmentKeepsThePlaceholdersClickListener() {
    Context context = RuntimeEnvironment.getApplication();
    LoadingTileView placeholder = new LoadingTileView(context);
    // A one-element array lets the lambda change the count; one click must count exactly once.
    int[] clicks = new int[1];
    placeholder.setOnClickListener(v -> clicks[0]++);
    // The loaded tile is set while the placeholder has no parent, the case the test name covers.
    placeholder.setLoadedTile(new TileViewBase(context));

    TabloidView tabloid = new TabloidView(context);
    tabloid.addTile(placeholder.tileToAdd(), 0);
    tabloid.getChildAt(0).performClick();
    assertEquals(1, clicks[0]);
  }
}
