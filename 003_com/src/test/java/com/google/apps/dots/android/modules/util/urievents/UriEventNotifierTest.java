package com.google.apps.dots.android.modules.util.urievents;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Events on a uri reach the observers registered for it or for a uri above it. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class UriEventNotifierTest {

  @Test
  public void observersHearEventsAtOrBelowTheirUriUntilUnregistered() {
    UriEventNotifier notifier = new UriEventNotifier();
    List<Uri> heard = new ArrayList<>();
    UriEventNotifier$UriEventObserver observer = (uri, event) -> heard.add(uri);
    Uri edition = Uri.parse("content://store/editions/e1");
    notifier.registerObserver(edition, observer);

    Uri article = Uri.parse("content://store/editions/e1/articles/a7");
    notifier.notify(article, Collections.emptyMap());
    notifier.notify(Uri.parse("content://store/editions/e2"), Collections.emptyMap());
    // The scheme is part of the key: another scheme with the same path is another uri.
    notifier.notify(Uri.parse("http://store/editions/e1"), Collections.emptyMap());
    assertEquals(Collections.singletonList(article), heard);

    notifier.unregisterObserver(edition, observer);
    notifier.notify(edition, (Map) Collections.emptyMap());
    assertEquals(1, heard.size());
  }
}
