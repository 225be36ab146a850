/*
 * Models one audio item of a post as a playable track, exposing its title, publisher, icon and
 * stream URI as futures for a player. The post and the owning edition's summary are each fetched
 * at most once per instance and shared. The title and audio URI derive from the post, and the
 * artist and image derive from the edition summary. Loading the post also sets the item's index
 * within the post, which the playlist lookup depends on. Only the index, the item and both
 * editions survive parceling; the cached futures are rebuilt on demand.
 */
package com.google.apps.dots.android.newsstand.audio;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.media.AttachmentUtil;
import com.google.apps.dots.android.modules.media.audio.AudioTrackModel;
import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.PostUtil;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.server.Transform;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.media.MediaItemsSource;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.android.newsstand.share.ShareUrisUtil;
import com.google.apps.dots.android.modules.share.TargetInfo;
import com.google.common.base.Objects;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import com.google.apps.dots.proto.DotsShared$Post;

import com.google.apps.dots.android.modules.share.TargetInfo$Referrer;
/**
 * A concrete implementation of an audio track for an audio item of a post, with the edition that
 * owns the post and the edition it is read in.
 */
public class PostAudioTrackModel implements AudioTrackModel {

  /**
   * Rebuilds a track through the parcel constructor, which reads the fields in the order
   * writeToParcel writes them.
   */
  public static final Parcelable.Creator<PostAudioTrackModel> CREATOR = new Parcelable.Creator() {
    @Override
    public Object createFromParcel(Parcel p) {
      return new PostAudioTrackModel(p);
    }

    @Override
    public Object[] newArray(int size) {
      return new PostAudioTrackModel[size];
    }
  };

  /**
   * Position of audioItem among the post's audio items, used to build the playlist id; it is 0
   * until the post loads, unless it was restored from a parcel.
   */
  public int indexInPost;
  public AudioItem audioItem;

  private Edition owningEdition;
  private Edition readingEdition; // Edition the user is reading
  /**
   * Lazily created caches, each assigned only while null inside a method synchronized on this
   * instance, so every getter hands back the same future on repeated calls.
   */
  private ListenableFuture<DotsShared$Post> postFuture;
  private ListenableFuture<EditionSummary> editionFuture;
  private ListenableFuture<String> title;
  private ListenableFuture<String> publisher;
  private ListenableFuture<Bitmap> favicon;
  private ListenableFuture<String> audioUri;

  public PostAudioTrackModel(AudioItem audioItem, Edition owningEdition, Edition readingEdition) {
    this.audioItem = audioItem;
    this.owningEdition = owningEdition;
    this.readingEdition = readingEdition;
  }

  /**
   * Reads the four fields in exactly the order writeToParcel writes them, so changing one side
   * without the other misreads the parcel; the futures stay null and reload lazily.
   */
  PostAudioTrackModel(Parcel in) {
    indexInPost = in.readInt();
    audioItem = in.readParcelable(AudioItem.class.getClassLoader());
    owningEdition = in.readParcelable(Edition.class.getClassLoader());
    readingEdition = in.readParcelable(Edition.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(indexInPost);
    dest.writeParcelable(audioItem, 0);
    dest.writeParcelable(owningEdition, 0);
    dest.writeParcelable(readingEdition, 0);
  }

  @Override
  public int getPlaylistPosition(DataList playlist) {
    // The id combines the post id with indexInPost, so the result reflects the item's true
    // position only after getPostFuture's callback has run; for a post whose audio items are [A,
    // B] with audioItem equal to B, the id uses index 1.
    return playlist.findPositionForId(MediaItemsSource.audioId(audioItem.postId, indexInPost));
  }

  @Override
  public AudioItem getAudioItem() {
    return audioItem;
  }

  @Override
  public String getPostIdOrUrl() {
    return audioItem.postId;
  }

  @Override
  public PendingIntent getDetailsPendingIntent() {
    Context context = NSDepend.appContext();
    TargetInfo$Referrer referrer = TargetInfo$Referrer.AUDIO_NOTIFICATION;
    Preconditions.checkArgument(referrer != TargetInfo$Referrer.UNKNOWN_REFERRER);
    // Opens the reading edition's external URI for the post. Setting the package keeps resolution
    // inside this app, and CLEAR_TOP closes activities above an existing instance of the target.
    Intent notificationIntent = new Intent(Intent.ACTION_VIEW,
        ShareUrisUtil.getExternalReadingUri(readingEdition, audioItem.postId));
    notificationIntent.setPackage(context.getPackageName());
    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    notificationIntent.putExtra("newsstand:referrer", referrer.toString());
    // FLAG_CANCEL_CURRENT with request code 0 cancels any earlier matching pending intent, so the
    // new one carries the current extras.
    return PendingIntent.getActivity(context, 0, notificationIntent,
        PendingIntent.FLAG_CANCEL_CURRENT);
  }

  @Override
  public Intent getDetailsIntent(Activity activity) {
    // Builds the in-app reading intent for this post within the reading edition.
    return new ArticleReadingIntentBuilder(activity, readingEdition,
        PageIdentifier.forPostId(audioItem.postId)).build();
  }

  @Override
  public Edition getReadingEdition() {
    return readingEdition;
  }

  @Override
  public synchronized ListenableFuture<String> getTitle(AsyncToken token) {
    // Created once and reused; the mapping reads the summary title from the shared post future.
    if (title == null) {
      title = Async.transform(getPostFuture(token), new AsyncFunction() {
        @Override
        public ListenableFuture apply(Object post) throws Exception {
          return Async.immediateFuture(((DotsShared$Post) post).getSummary().getTitle());
        }
      });
    }
    return title;
  }

  @Override
  public ListenableFuture<String> getAlbum() {
    return Async.immediateFuture(null);
  }

  @Override
  public synchronized ListenableFuture<String> getArtist(final AsyncToken token) {
    // The artist is the owning edition's summary title resolved with the app context; a null
    // summary completes with a null artist.
    if (publisher == null) {
      publisher = Async.transform(getEditionFuture(token), new AsyncFunction() {
        @Override
        public ListenableFuture apply(Object edition) throws Exception {
          EditionSummary summary = (EditionSummary) edition;
          if (summary == null) {
            return Async.immediateFuture(null);
          }
          return Async.immediateFuture(summary.title(NSDepend.appContext()));
        }
      });
    }
    return publisher;
  }

  @Override
  public synchronized ListenableFuture<Bitmap> getImage(final AsyncToken token, final int size) {
    // Cached from the first call, so the size given then fixes the square transform for every
    // later call, whatever size those calls pass.
    if (favicon == null) {
      favicon = Async.transform(getEditionFuture(token), new AsyncFunction() {
        @Override
        public ListenableFuture apply(Object edition) throws Exception {
          EditionSummary summary = (EditionSummary) edition;
          final String attachmentId;
          if (summary != null) {
            attachmentId = AttachmentUtil.getIconAttachmentId(summary.appSummary);
          } else {
            attachmentId = null;
          }
          // With no icon attachment, whether from a missing summary or an empty id, the future
          // completes with a null bitmap and no store lookup happens.
          if (!Platform.stringIsNullOrEmpty(attachmentId)) {
            Transform transform = new Transform.Builder().square(size).build();
            return NSDepend.attachmentStore().getBitmapAttachment(token, attachmentId, transform);
          }
          return Async.immediateFuture(null);
        }
      });
    }
    return favicon;
  }

  @Override
  public synchronized ListenableFuture<String> getAudioUri(AsyncToken token) {
    if (audioUri == null) {
      audioUri = Async.transform(getPostFuture(token), new AsyncFunction() {
        @Override
        public ListenableFuture apply(Object post) throws Exception {
          DotsShared$Post trackPost = (DotsShared$Post) post;
          // A missing post fails the returned future instead of completing it with null, because
          // there is no media value to read a URI from.
          if (trackPost == null) {
            throw new IllegalStateException("no post was found so can't get an audio uri");
          }
          // Finds this item's value in the post's media and takes its original audio URI.
          return Async.immediateFuture(
              PostUtil.findValueFromMediaItem(trackPost, audioItem).getAudio().getOriginalUri());
        }
      });
    }
    return audioUri;
  }

  @Override
  public boolean equals(Object o) {
    // Equality and hashCode use audioItem only, so tracks for the same item read in different
    // editions are equal.
    return (this == o) || (o instanceof PostAudioTrackModel
        && Objects.equal(((PostAudioTrackModel) o).audioItem, audioItem));
  }

  @Override
  public int hashCode() {
    return audioItem.hashCode();
  }

  private synchronized ListenableFuture<DotsShared$Post> getPostFuture(AsyncToken token) {
    if (postFuture == null) {
      // Fetches the post once per instance; the callback registered below recomputes indexInPost
      // when the post arrives.
      postFuture = NSDepend.postStore().get(token, audioItem.postId);
      Async.addCallback(postFuture, new NullingCallback() {
        @Override
        public void onSuccess(Object post) {
          // Resetting to 0 first means that a null post, or an item not found among the post's
          // audio items, leaves the index at 0; otherwise the first equal item's position is kept.
          indexInPost = 0;
          if (post == null) return;
          List<AudioItem> audioItems = PostUtil.getAudioItemsList((DotsShared$Post) post);
          for (int i = 0; i < audioItems.size(); i++) {
            if (audioItems.get(i).equals(audioItem)) {
              indexInPost = i;
              break;
            }
          }
        }
      }, token);
    }
    return postFuture;
  }

  @Override
  public synchronized ListenableFuture<EditionSummary> getEditionFuture(AsyncToken token) {
    if (editionFuture == null) {
      // Uses the owning edition, not the reading edition, so the artist and image describe the
      // post's source.
      editionFuture = owningEdition.editionSummaryFuture(token);
    }
    return editionFuture;
  }
}
