/*
 * Reports audio playback state to the JavaScript running in an article's web view and shows a
 * short toast when playback fails. For each state change it builds a JSON payload describing the
 * audio item, but only when the item belongs to this helper's post. It then runs a script that
 * hands that payload, or undefined, together with the numeric player state to the page.
 */
package com.google.apps.dots.android.modules.media.audio;

import android.content.Context;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.apps.dots.android.modules.model.PostUtil;
import com.google.apps.dots.android.modules.widgets.webview.ArticleWebViewShim;
import com.google.apps.dots.proto.DotsShared$Item$Value;
import com.google.apps.dots.proto.DotsShared$Item$Value$Audio;
import com.google.apps.dots.proto.DotsShared$Post;

import java.util.Locale;

import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

/**
 * {@code AudioStatusHelper} specific to {@code WebView} and its associated JavaScript interactions.
 */
public final class WebViewAudioStatusHelper extends AudioStatusHelper {
  private final ArticleWebViewShim webView;
  private final DotsShared$Post post;
  
  public WebViewAudioStatusHelper(ArticleWebViewShim webView, DotsShared$Post post) {
    this.webView = webView;
    this.post = post;
  }
  
  @Override
  protected final void onAudioPlaybackError() {
    // Uses the injected Context rather than the web view's, so the toast does not depend on the
    // article view.
    Context context = NSInject.get(Context.class);
    Toast.makeText(context, R.string.audio_error, Toast.LENGTH_SHORT).show();
  }  
  
  @Override
  protected final void onAudioStateChanged(AudioItem audioItem, int mediaPlayerState) {
    ObjectNode payload = null;
    // Items from another post, or a missing post or item, send undefined to the page instead of a
    // payload.
    if (audioItem != null && post != null && post.postId_.equals(audioItem.postId)) {
      DotsShared$Item$Value audioValue = PostUtil.findValueFromMediaItem(
          post, audioItem);
      DotsShared$Item$Value$Audio audio = audioValue.audio_;
      // Falls back to the default instance so reading originalUri_ still works when the value has
      // no audio message.
      if (audio == null) {
        audio = DotsShared$Item$Value$Audio.getDefaultInstance();
      }
      String audioUri = audio.originalUri_;
      payload = JsonNodeFactory.instance.objectNode();
      payload.put("postId", audioItem.postId);
      payload.put("fieldId", audioItem.fieldId);
      payload.put("offset", audioItem.offset);
      payload.put("audioUri", audioUri);
    }
    // Locale.ENGLISH keeps %d in ASCII digits; the payload's string form is JSON text, so with no
    // match and state 3 the script is dots.smart.updateCurrentAudio(undefined, 3);
    String script = String.format(Locale.ENGLISH,
        "dots.smart.updateCurrentAudio(%s, %d);",
        payload == null ? "undefined" : payload,
        mediaPlayerState);
    webView.executeStatements(script);
  }
}
