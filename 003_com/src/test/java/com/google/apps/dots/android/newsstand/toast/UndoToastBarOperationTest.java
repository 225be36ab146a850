/*
 * Builds an undo operation that counts its clicks and a plain snackbar operation, then compares
 * their labels and action icon ids. The undo one reports the undo drawable, while the plain one
 * reports 0.
 */
package com.google.apps.dots.android.newsstand.toast;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;
import host.ProgramTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** An undo action of a snackbar shows the undo icon beside its label; a plain action shows none. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class UndoToastBarOperationTest {
  @Test
  public void undoActionsShowTheUndoIcon() {
    // A one-element array lets the anonymous class change the count, since a captured local must
    // be effectively final.
    int[] clicks = {0};
    SnackbarOperation undo = new UndoToastBarOperation(null, null, "Undo") {
      @Override
      public void onClick(View view) {
        clicks[0]++;
      }
    };
    undo.onClick(null);
    assertEquals(1, clicks[0]);
    assertEquals("Undo", undo.operationLabel);
    assertEquals(R.drawable.ic_toast_undo, undo.getActionIconResourceId());
    // A plain SnackbarOperation answers 0, meaning no icon, where the undo subclass answers its
    // drawable.
    assertEquals(0, new SnackbarOperation(null, null, "Settings") {
      @Override
      public void onClick(View view) {}
    }.getActionIconResourceId());
  }
}
