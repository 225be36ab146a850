/*
 * Plays one video in a full-screen activity, either a YouTube embed or a streaming MediaView, and
 * offers share and save actions for the post it belongs to. onCreate resolves videoItem from one
 * of three intent sources: a bare YouTube service id, a parcelled VideoItem, or a post loaded by
 * id whose item values are searched for a matching video. Once videoItem exists, setupPlayer
 * builds the right player and tagViewWithA2Context attaches analytics context to baseLayout. For
 * the post-loading path both run later in the store callback. The menu callbacks read postSummary,
 * shareHelper and bookmarkHelper, which onCreate creates after player setup.
 */
package com.google.apps.dots.android.newsstand.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.MediaView;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.model.VideoItem;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.RegularArticleIdentifier;
import com.google.apps.dots.android.modules.reading.ReadStateRecorder;
import com.google.apps.dots.android.modules.share.ShareUtil;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedVideoSource;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedVideoView;
import com.google.apps.dots.android.newsstand.edition.BookmarkMenuHelper;
import com.google.apps.dots.android.newsstand.saved.SavedPostUtil;
import com.google.apps.dots.android.newsstand.share.ShareMenuHelper;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$Item;
import com.google.apps.dots.proto.DotsShared$Item$Type;
import com.google.apps.dots.proto.DotsShared$Item$Value;
import com.google.apps.dots.proto.DotsShared$Item$Value$Builder;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$Item$Value$StreamingVideo;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video$Builder;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.common.base.Function;
import com.google.common.base.Platform;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import java.util.List;

import javax.inject.Inject;

public class VideoActivity extends Hilt_VideoActivity {

    /**
     * Frame that hosts any MediaView, anchors save/unsave feedback and carries the analytics tag,
     * so onCreate must set it before setupPlayer runs.
     */
    private FrameLayout baseLayout;
    /**
     * Read once in onCreate; setupPlayer uses it only for streaming video, calling start at its
     * end.
     */
    private boolean autoStart;
    /**
     * Checked in the MediaView's onCompleted override to finish the activity when playback ends.
     */
    public boolean closeOnCompletion;
    /**
     * Created only by the streaming branch of setupPlayer, so onPause and onResume check the
     * 0x1000 bit before touching it.
     */
    public MediaView mediaView;
    /**
     * Stays null when video_container has no such child; setupPlayer then skips embed setup but
     * still marks the post read.
     */
    public YouTubeEmbedVideoView ytEmbedVideoView;
    /**
     * Null until resolved; stays null if the loaded post holds no matching video, in which case no
     * player is built.
     */
    public VideoItem videoItem;
    /**
     * Written in onPause with the streaming position; nothing in the code shown reads it back.
     */
    public int streamingProgress = 0;


    @Inject public ReadStateRecorder readStateRecorder;

    public ShareMenuHelper shareHelper;
    private BookmarkMenuHelper bookmarkHelper;

    /**
     * Set only in the post-loading path; while it is null onPrepareOptionsMenu leaves the save and
     * unsave items as inflated.
     */
    public DotsShared$PostSummary postSummary;

    @Override
    public final Bundle getHelpFeedbackInfo() {
        // Always throws, so help-feedback info must never be requested from this activity.
        throw new UnsupportedOperationException();
    }

    @Override
    protected final int getActionBarDisplayOptions() {
        return ActionBar.DISPLAY_HOME_AS_UP;
    }

    /**
     * Silently does nothing unless both the post id and the "readingEdition" extra are present;
     * setupPlayer calls it only for YouTube videos.
     */
    public final void markPostAsRead(String postId) {
        if (postId == null) {
            return;
        }

        Edition edition = (Edition) getIntent().getExtras().get("readingEdition");
        if (edition == null) {
            return;
        }

        // The account comes from the activity's async scope; the trailing argument is passed as
        // null.
        readStateRecorder.markPostAsRead$ar$ds(
                stopAsyncScope().account(), edition, postId, null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for request code 0 closes the activity; the superclass still receives every
        // result.
        if (requestCode == 0) {
            finish();
            requestCode = 0;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.video_activity);
        // The layout must provide video_player as a FrameLayout and video_container as a
        // ViewGroup, or these casts and lookups fail.
        baseLayout = (FrameLayout) rootView.findViewById(R.id.video_player);

        // Find the YouTubeEmbedVideoView
        ViewGroup container = (ViewGroup) rootView.findViewById(R.id.video_container);
        // Only direct children are scanned and the first embed view found wins; a nested embed
        // view would not be found.
        for (int i = 0; i < container.getChildCount(); i++) {
            View v = container.getChildAt(i);
            if (v instanceof YouTubeEmbedVideoView) {
                ytEmbedVideoView = (YouTubeEmbedVideoView) v;
                break;
            }
        }

        // getExtras() must be non-null here and below; an intent without extras makes onCreate
        // throw.
        autoStart = getIntent().getExtras().getBoolean("autoStart", false /* defaultValue */);
        closeOnCompletion = getIntent().getExtras().getBoolean("closeOnCompletion", false /* defaultValue */);

        // A standalone YouTube video, given only by its service id.
        String standaloneServiceId = getIntent().getExtras().getString("standaloneServiceId");
        // A standalone service id takes precedence over both the parcelled item and the post id.
        if (standaloneServiceId != null) {
            DotsShared$Item$Value$Video$Builder video =
                    (DotsShared$Item$Value$Video$Builder) DotsShared$Item$Value$Video.DEFAULT_INSTANCE.createBuilder();
            video.copyOnWrite();
            DotsShared$Item$Value$Video videoProto = (DotsShared$Item$Value$Video) video.instance;
            // Bit 2 marks the service id as set.
            videoProto.bitField0_ |= 2;
            videoProto.serviceId_ = standaloneServiceId;
            DotsShared$Item$Value$Builder videoValue =
                    (DotsShared$Item$Value$Builder) DotsShared$Item$Value.DEFAULT_INSTANCE.createBuilder();
            videoValue.copyOnWrite();
            DotsShared$Item$Value valueProto = (DotsShared$Item$Value) videoValue.instance;
            // Bit 0x200 marks the YouTube video as set (setupPlayer reads it so).
            valueProto.video_ = (DotsShared$Item$Value$Video) video.build();
            valueProto.bitField0_ |= 0x200;
            // The item gets a null post id and null field id, so markPostAsRead and
            // tagViewWithA2Context both return early for standalone videos.
            videoItem = new VideoItem(null, 0, null, (DotsShared$Item$Value) videoValue.build());
        } else {
            // With neither a standalone id nor a parcelled item, the post is loaded and searched
            // asynchronously.
            videoItem = getIntent().getExtras().getParcelable("videoItem");
            if (videoItem == null) {
                final String postId = getIntent().getExtras().getString("postId");
                final String videoId = getIntent().getExtras().getString("videoId");
                // The callback is registered against this scope token.
                AsyncToken token = stopAsyncScope().token();
                Futures.addCallback(NSInject.get(PostStore.class).get(stopAsyncScope().token(), postId),
                        new NullingCallback<DotsShared$Post>() {

                            @Override
                            public void onSuccess(DotsShared$Post post) {
                                // A missing post shows an error toast and leaves the player, menu
                                // and share parameters untouched.
                                if (post == null) {
                                    Toast.makeText(VideoActivity.this,
                                            getResources().getString(R.string.video_error), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // A post without a summary gets the default summary, so
                                // postSummary is non-null from here on.
                                postSummary = post.summary_ == null ? DotsShared$PostSummary.DEFAULT_INSTANCE : post.summary_;
                                // Refreshes the menu so save/unsave visibility reflects the newly
                                // known post.
                                supportInvalidateOptionsMenu();

                                // Take the first video value of the post; if we had a videoId then make sure
                                // what we got matches.
                                VideoItem foundItem = null;
                                // The labelled break leaves both loops at the first matching
                                // value.
                                findVideo:
                                for (DotsShared$Item item : (List<DotsShared$Item>) post.item_) {
                                    int type = DotsShared$Item$Type.forNumber$ar$edu$828e5094_0(item.type_);
                                    // Only items whose type number is 9 or 12 are searched; all
                                    // others are skipped.
                                    if (type != 9 && type != 12) {
                                        continue;
                                    }
                                    // Counts every value of the current item, matching or not, and
                                    // restarts at zero for each item.
                                    int index = 0;
                                    for (DotsShared$Item$Value value : (List<DotsShared$Item$Value>) item.value_) {
                                        boolean matches;
                                        // A null videoId accepts the first video value; otherwise
                                        // YouTube values compare their service id and streaming
                                        // values their original uri. Example: values [streaming A,
                                        // YouTube B] with videoId equal to B's service id give
                                        // VideoItem(postId, 1, fieldId, B).
                                        if ((value.bitField0_ & 0x200) != 0) {
                                            // Youtube video
                                            matches = videoId == null
                                                    || youTubeVideo(value).serviceId_.equals(videoId);
                                        } else if ((value.bitField0_ & 0x1000) != 0) {
                                            // Streaming video
                                            matches = videoId == null
                                                    || streamingVideo(value).originalUri_.equals(videoId);
                                        } else {
                                            // Values carrying neither video flag never match,
                                            // though they still advance the index.
                                            matches = false;
                                        }
                                        if (matches) {
                                            foundItem = new VideoItem(post.postId_, index, item.fieldId_, value);
                                            break findVideo;
                                        }
                                        index++;
                                    }
                                }
                                // Null when nothing matched; share parameters are still set below.
                                videoItem = foundItem;

                                if (videoItem != null) {
                                    setupPlayer();
                                    tagViewWithA2Context();
                                }

                                shareHelper.setShareParams(ShareUtil.getShareParamsForPost(postSummary, null, null));
                                supportInvalidateOptionsMenu();
                            }
                        }, token);
            }
        }

        // Covers the standalone and parcelled paths; for a loaded post videoItem is still null
        // here and setup happens in the callback.
        if (videoItem != null) {
            setupPlayer();
            tagViewWithA2Context();
        }

        // These helpers are created after player setup; onPrepareOptionsMenu and onDestroy
        // dereference them.
        bookmarkHelper = new BookmarkMenuHelper(this);
        shareHelper = new ShareMenuHelper(this);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_activity_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();

        // Detaches the saved-list observer held by bookmarkHelper so the list stops notifying it
        // once the activity is destroyed.
        bookmarkHelper.savedList.unregisterDataObserver(bookmarkHelper.savedObserver);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up button in the action bar simply closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        
        if (item.getItemId() == R.id.menu_save) {
            // Saving needs the account, baseLayout as the feedback anchor and postSummary; the
            // boolean picks the save or unsave analytics path.
            SavedPostUtil.save(this, baseLayout, stopAsyncScope().account(),
                               postSummary, SavedPostUtil.getBookmarkMenuExtendedPath(true));
            return true;
        }

        if (item.getItemId() == R.id.menu_unsave) {
            SavedPostUtil.unsave(this, baseLayout, stopAsyncScope().account(),
                                 postSummary, SavedPostUtil.getBookmarkMenuExtendedPath(false));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected final void onPause() {
        // 0x1000: the value holds a streaming video.
        if (videoItem != null && (videoItem.value.bitField0_ & 0x1000) != 0) {
            streamingProgress = mediaView.getCurrentPosition();
        }
        super.onPause();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // The owning edition may be absent; share options are prepared either way.
        Edition edition = (Edition) getIntent().getExtras().get("owningEdition");
        shareHelper.onPrepareOptionsMenuForEdition(menu, edition, false);

        if (postSummary == null) {
            return super.onPrepareOptionsMenu(menu);
        }
        ArticleIdentifier articleId = ArticleIdentifier.forPostId(postSummary.getPostId());
        if (edition != null) {
            String postId = ((RegularArticleIdentifier) articleId).getValue();
            DataList savedList = bookmarkHelper.savedList;
            boolean supportsBookmarking = edition.supportsBookmarking();
            // Saved means the edition supports bookmarking and the post id is in the saved list
            // (-1 means absent). Example: supported but absent shows save and hides unsave;
            // unsupported hides both.
            boolean isSaved = supportsBookmarking && savedList.findPositionForId(postId) != -1;

            MenuItem saveItem = menu.findItem(R.id.menu_save);
            // Null checks keep this working if the inflated menu lacks either item.
            if (saveItem != null) {
                saveItem.setVisible(supportsBookmarking && !isSaved);
            }
            MenuItem unsaveItem = menu.findItem(R.id.menu_unsave);
            if (unsaveItem != null) {
                unsaveItem.setVisible(isSaved);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }



    @Override
    public final void onResume() {
        super.onResume();
        // Restarts streaming playback on every resume; since onResume follows onCreate, a
        // synchronously set-up streaming video starts here even when autoStart is false.
        if (videoItem != null && (videoItem.value.bitField0_ & 0x1000) != 0) {
            mediaView.start();
        }
    }

    public final void setupPlayer() {
        // When both video flags are set, the YouTube branch wins.
        if ((videoItem.value.bitField0_ & 0x200) != 0) {
            // Youtube video
            if (ytEmbedVideoView != null) {
                // Playback starts now if the embed view is attached to a window, else waits until
                // it is. The listener stays registered, so every later attach sets the source
                // (which starts it) again.
                ytEmbedVideoView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewDetachedFromWindow(View view) {
                    }

                    @Override
                    public void onViewAttachedToWindow(View view) {
                        ytEmbedVideoView.setVideoSource(
                                new YouTubeEmbedVideoSource(youTubeVideo(videoItem.value).serviceId_));
                    }
                });
                // An already attached view gets its source immediately, because the listener fires
                // only on future attaches.
                if (ytEmbedVideoView.isAttachedToWindow()) {
                    ytEmbedVideoView.setVideoSource(
                            new YouTubeEmbedVideoSource(youTubeVideo(videoItem.value).serviceId_));
                }
            }

            // Marks the post read even when no embed view was found; the streaming branch never
            // marks it read.
            markPostAsRead(videoItem.postId);
        } else if ((videoItem.value.bitField0_ & 0x1000) != 0) {
            // Normal video
            MediaView.Options opts = new MediaView.Options();
            opts.fullScreenControls = false;

            // The anonymous subclass only adds finish-on-completion behaviour, gated by
            // closeOnCompletion.
            mediaView = new MediaView(this, stopAsyncScope().token(), opts) {
                @Override
                protected void onCompleted() {
                    if (closeOnCompletion) {
                        finish();
                    }
                }
            };

            // The MediaView fills baseLayout and is centred within it.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            mediaView.setLayoutParams(params);
            baseLayout.addView(mediaView, params);

            // A non-empty attachment id means the video may be served from the store; otherwise
            // the original uri is played directly.
            final String attachmentId = streamingVideo(videoItem.value).attachmentId_;
            if (!Platform.stringIsNullOrEmpty(attachmentId)) {
                AsyncToken token = stopAsyncScope().token();
                // Resolves the attachment to a store uri synchronously, before knowing whether the
                // store can supply it.
                final Uri originalUri = NSInject.get(NSStore.class).resolve(token.account,
                        attachmentId, ProtoEnum$LinkType.ATTACHMENT, null).uri;

                StoreRequest$Builder builder = StoreRequest.builder();
                builder.setId(attachmentId);
                builder.setLinkType(ProtoEnum$LinkType.ATTACHMENT);
                StoreRequest request = builder.build();

                // The store response is reduced to whether it is non-null. A stored attachment
                // plays from the resolved uri, while a null or false result falls back to the
                // streaming video's original uri.
                Futures.addCallback(
                        Async.transform(NSInject.get(NSStore.class).submit(token, request),
                                (Function<StoreResponse, Boolean>) storeResponse -> storeResponse != null),
                        new NullingCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean stored) {
                                if (stored == null || !stored) {
                                    mediaView.setVideoUri(Uri.parse(streamingVideo(videoItem.value).originalUri_));
                                } else {
                                    mediaView.setVideoUri(originalUri);
                                }
                            }

                        }, token);
            } else {
                mediaView.setVideoUri(Uri.parse(streamingVideo(videoItem.value).originalUri_));
            }

            // For attachments this runs before the asynchronous callback has assigned the uri.
            if (autoStart) {
                mediaView.start();
            }
        }
    }

    /** The value's YouTube video; the default instance when it holds none. */
    private static DotsShared$Item$Value$Video youTubeVideo(DotsShared$Item$Value value) {
        return value.video_ == null ? DotsShared$Item$Value$Video.DEFAULT_INSTANCE : value.video_;
    }

    /** The value's streaming video; the default instance when it holds none. */
    private static DotsShared$Item$Value$StreamingVideo streamingVideo(DotsShared$Item$Value value) {
        return value.streamingVideo_ == null
                ? DotsShared$Item$Value$StreamingVideo.DEFAULT_INSTANCE
                : value.streamingVideo_;
    }

    public final void tagViewWithA2Context() {
        // Throws NullPointerException if called before videoItem is resolved.
        Preconditions.checkNotNull(videoItem);
        // Items without post or field ids, such as standalone videos, get no analytics tag.
        if (videoItem.postId == null || videoItem.fieldId == null) {
          return;
        }
        A2ContextFactory a2ContextFactory = NSInject.get(A2ContextFactory.class);
        A2Elements a2Elements = NSInject.get(A2Elements.class);
        A2Path path = a2Elements.create(DotsConstants$ElementType.VIDEO);
        PlayNewsstand$Element$Builder target = path.target();
        PlayNewsstand$ContentId$Builder contentId = A2Elements.contentId(path.target());
        // copyOnWrite gives the builder its own instance so its fields can be written directly
        // below.
        contentId.copyOnWrite();
        PlayNewsstand$ContentId id = contentId.instance;
        // Bit 8 marks the post id as set, bit 0x80 the item id.
        id.bitField0_ |= 8;
        id.postId_ = videoItem.postId;
        id.bitField0_ |= 0x80;
        id.itemId_ = videoItem.fieldId;
        target.copyOnWrite();
        PlayNewsstand$Element element = target.instance;
        // Bit 4 marks the content id as set.
        element.contentId_ = contentId.build();
        element.bitField0_ |= 4;
        // The context built from the path is stored under tagA2Context on baseLayout, where other
        // code can look it up from the view.
        baseLayout.setTag(R.id.tagA2Context, a2ContextFactory.fromPath(path));
    }
}
