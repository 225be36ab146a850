/*
 * Collects what the video view needs from a VideoContent: a URI built from the attachment ID, the
 * video size, and an optional thumbnail.
 */
package com.google.apps.dots.android.molecule.internal.data;

import android.net.Uri;

import com.google.apps.dots.android.molecule.internal.http.ResourceUriUtil;
import com.google.apps.dots.proto.client.DotsPostRendering.Image;
import com.google.apps.dots.proto.client.DotsPostRendering.VideoContent;

class MoleculeVideo {
    CharSequence attribution;
    CharSequence caption;
    String thumbnailAttachmentId;
    int thumbnailHeight;
    int thumbnailWidth;
    int videoHeight;
    Uri videoUri;
    int videoWidth;

    /**
     * The private constructor means instances come only from the from method.
     */
    private MoleculeVideo() {
    }

    /**
     * There are three outcomes. A YouTube ID gives null. No YouTube ID and no attachment ID throws
     * IllegalArgumentException. Otherwise the method returns a filled-in video.
     */
    public static MoleculeVideo from(VideoContent articleVideoContent) {
        MoleculeVideo video = new MoleculeVideo();
        if (articleVideoContent.video == null || !articleVideoContent.video.hasYoutubeId()) {
            if (articleVideoContent.video == null || articleVideoContent.video.attachment == null || !articleVideoContent.video.attachment.hasAttachmentId()) {
                throw new IllegalArgumentException("Found VideoContent, but missing a video or YT ID");
            }
            video.videoHeight = articleVideoContent.video.getHeight();
            video.videoWidth = articleVideoContent.video.getWidth();
            // The URI is derived from the attachment ID by ResourceUriUtil.
            video.videoUri = ResourceUriUtil.getAttachmentUri(articleVideoContent.video.attachment.getAttachmentId());
            Image thumbnail = articleVideoContent.video.thumbnail;
            // The thumbnail is optional. Without one, the thumbnail ID stays null and its sizes
            // stay 0.
            if (thumbnail != null && ArticleContentUtil.hasAttachmentId(thumbnail)) {
                video.thumbnailAttachmentId = thumbnail.attachment.getAttachmentId();
                video.thumbnailHeight = thumbnail.getHeight();
                video.thumbnailWidth = thumbnail.getWidth();
            }
        } else {
            // YouTube videos are not turned into a MoleculeVideo.
            return null;
        }
        return video;
    }
}
