/*
 * Forwards audio state changes to an article web view by running a JavaScript call, and shows a
 * toast when playback fails. Audio data is sent only for items that belong to the helper's own
 * post; otherwise the page receives undefined.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.apps.dots.android.modules.model.PostUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$Item$Value$Audio;
import com.google.apps.dots.proto.DotsShared$Post;

import java.util.Locale;

import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

public class WebViewAudioStatusHelper extends AudioStatusHelper {
    public final ArticleWebView webView;
    public final DotsShared$Post post;

    public WebViewAudioStatusHelper(ArticleWebView webView, DotsShared$Post post) {
        this.webView = webView;
        this.post = post;
    }

    @Override
    protected void onAudioStateChanged(AudioItem audioItem, int audioStatus) {
        ObjectNode json = null;
        // The JSON is built only when both the item and the post exist and the item's postId
        // matches the post's. For an item from another post with status 3, the script becomes
        // dots.smart.updateCurrentAudio(undefined, 3);.
        if (!(audioItem == null || this.post == null || !this.post.postId_.equals(audioItem.postId))) {
            DotsShared$Item$Value$Audio audio = PostUtil.findValueFromMediaItem(this.post, audioItem).audio_;
            // A missing audio value falls back to the default instance, so reading originalUri_
            // below does not throw.
            if (audio == null) {
                audio = DotsShared$Item$Value$Audio.DEFAULT_INSTANCE;
            }
            json = toJson(audioItem, audio.originalUri_);
        }
        String val = "undefined";
        if (json != null) {
            val = json.toString();
        }
        // Locale.ENGLISH keeps the status digits ASCII whatever the device locale is.
        this.webView.executeStatements(String.format(Locale.ENGLISH, "dots.smart.updateCurrentAudio(%s, %d);", new Object[]{val, Integer.valueOf(audioStatus)}));
    }

    @Override
    protected void onAudioPlaybackError(AudioItem audioItem) {
        Toast.makeText(NSDepend.appContext(), R.string.audio_error, Toast.LENGTH_SHORT).show();
    }

    private ObjectNode toJson(AudioItem audioItem, String audioUri) {
        ObjectNode node = JsonNodeFactory.instance.objectNode();
        node.put("postId", audioItem.postId);
        node.put("fieldId", audioItem.fieldId);
        node.put("offset", audioItem.offset);
        node.put("audioUri", audioUri);
        return node;
    }
}
