package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import java.util.Optional;

/**
 * Shares a link through the system's share sheet: the text is the message (when given) followed
 * by the source url (else the target), the subject is the title when given. The sheet is started
 * from the application context, as a new task.
 */
public final class SharingUtil {
  private static final Logd LOGD = Logd.get(SharingUtil.class);

  private SharingUtil() {
  }

  public static void share(String target, String eventName, Optional<String> title,
      Optional<String> sourceUrl, Optional<String> sourceMessage, EventInfo eventInfo,
      PlayNewsstand$SourceAnalytics sourceAnalytics) {
    LOGD.d("Sharing %s (%s)", target, eventName);
    String url = sourceUrl.orElse(target);
    String text = sourceMessage.isPresent() ? sourceMessage.get() + "\n" + url : url;
    Intent sendIntent = new Intent(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    sendIntent.putExtra(Intent.EXTRA_TEXT, text);
    if (title.isPresent()) {
      sendIntent.putExtra(Intent.EXTRA_SUBJECT, title.get());
    }
    Context context = NSDepend.appContext();
    Intent chooser = Intent.createChooser(sendIntent, null);
    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(chooser);
  }
}
