/*
 * Checks that the post-linking service keeps a flow result that arrives through onStartCommand
 * before any listener is bound. The result is then delivered once when a listener registers
 * through the binder that onBind returns. A token response with status 0 reaches the listener as
 * the value 3.
 */
package com.google.apps.dots.android.modules.gdi.impl;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.android.libraries.deepauth.CompletionStateImpl;
import com.google.android.libraries.deepauth.GDI$GdiConfigOptions;
import com.google.android.libraries.deepauth.GDI$TokenResponse;
import com.google.android.libraries.deepauth.accountcreation.FlowConfiguration$Builder;
import com.google.apps.dots.android.modules.gdi.GdiResultProvider;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The service that hands the linking flow's answer to the listener bound to it. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class PostGdiAuthServiceTest {
  @Test
  public void theFlowsAnswerReachesTheListenerThatRegistersLater() {
    // Robolectric builds and creates the service so onStartCommand and onBind can be called on it
    // directly.
    PostGdiAuthService service = Robolectric.buildService(PostGdiAuthService.class).create().get();
    CompletionStateImpl state = new CompletionStateImpl(
        new FlowConfiguration$Builder("client", "Example Service", new GDI$GdiConfigOptions(false)).build(),
        "reader@example.com", "GOOGLE_ASSISTANT");
    // The flow's result intent carries a token response (status 0).
    service.onStartCommand(new Intent().putExtra("TOKEN_RESPONSE", new GDI$TokenResponse(state)), 0, 1);

    // The listener registers only after the result has arrived. The list records each delivery, so
    // its size shows the stored result is handed on exactly once.
    List<Integer> results = new ArrayList<>();
    ((GdiResultProvider) service.onBind(new Intent())).registerListener(results::add);

    // Status 0 is handed on as 3.
    assertEquals(1, results.size());
    assertEquals(3, (int) results.get(0));
  }
}
