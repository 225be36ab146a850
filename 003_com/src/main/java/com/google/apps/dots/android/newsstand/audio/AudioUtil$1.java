package com.google.apps.dots.android.newsstand.audio;

import android.app.Activity;

import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.PostUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/**
 * Plays the first audio item of a fetched post, read in the reading edition and owned by the
 * original edition. A post without audio, or a failed fetch, plays nothing.
 */
public final class AudioUtil$1 implements FutureCallback<DotsShared$Post> {
    private static final Logd LOGD = Logd.get(AudioUtil.class);

    private final Activity activity;
    private final Edition readingEdition;
    private final Edition originalEdition;

    public AudioUtil$1(Activity activity, Edition readingEdition, Edition originalEdition) {
        this.activity = activity;
        this.readingEdition = readingEdition;
        this.originalEdition = originalEdition;
    }

    @Override
    public final void onSuccess(DotsShared$Post post) {
        List<AudioItem> audioItems = PostUtil.getAudioItemsList(post);
        if (!audioItems.isEmpty()) {
            AudioUtil.startAudio(activity, audioItems.get(0), readingEdition, originalEdition);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        LOGD.w(throwable, "Unable to load the post's audio");
    }
}
