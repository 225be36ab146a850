/*
 * Represents one audio item of a post as a playable track and loads the post lazily to derive
 * display data. All four asynchronous getters share one post future, created on first use from the
 * PostStore, so the token of that first call is the one that loads the post. Later calls reuse the
 * same future whatever their token. When the post arrives, a callback records the item's position
 * in the post; that index feeds the playlist id and is carried through parceling. The cached
 * futures are not parceled and are rebuilt on demand, and equality and hashing depend only on the
 * audio item.
 */
package com.google.apps.dots.android.modules.media.audio.model;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.PostUtil;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.proto.DotsShared$Item$Value$Audio;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public class PostAudioTrackModel implements AudioTrackModel {

  /**
   * Recreates a track through the Parcel constructor, which reads fields in the order that
   * writeToParcel writes them.
   */
  public static final Parcelable.Creator<PostAudioTrackModel> CREATOR =
      new Parcelable.Creator<PostAudioTrackModel>() {

        @Override
        public PostAudioTrackModel createFromParcel(Parcel in) {
          return new PostAudioTrackModel(in);
        }

        @Override
        public PostAudioTrackModel[] newArray(int size) {
          return new PostAudioTrackModel[size];
        }
      };
  public AudioItem audioItem;
  public Edition readingEdition;
  /**
   * Position of audioItem among the post's audio items. It stays 0 until the post-loading callback
   * sets it, and it is also 0 when the post is null or the item is not found.
   */
  public int indexInPost;
  /**
   * Created lazily by getPostFuture and shared by the four asynchronous getters. Each of the
   * futures below is likewise built once and then returned as it is on later calls.
   */
  private ListenableFuture<DotsShared$Post> postFuture;
  private ListenableFuture<String> title;
  private ListenableFuture<String> publisher;
  private ListenableFuture<String> audioUri;
  private ListenableFuture<String> iconAttachmentId;

  public PostAudioTrackModel(AudioItem audioItem, Edition readingEdition) {
    this.audioItem = audioItem;
    this.readingEdition = readingEdition;
  }

  /**
   * Reads indexInPost, then audioItem, then readingEdition, matching writeToParcel; changing one
   * order without the other corrupts restored tracks. All futures start out null again.
   */
  public PostAudioTrackModel(Parcel in) {
    indexInPost = in.readInt();
    audioItem =
        in.readParcelable(
            AudioItem.class.getClassLoader());
    readingEdition =
        in.readParcelable(
            Edition.class
                .getClassLoader());
  }

  /**
   * Synchronized so that concurrent first calls start a single PostStore lookup; the token of
   * whichever call arrives first is used for both the lookup and the index callback.
   */
  private synchronized ListenableFuture<DotsShared$Post> getPostFuture(AsyncToken token) {
    if (postFuture == null) {
      PostStore postStore = NSInject.get(PostStore.class);
      postFuture = postStore.get(token, audioItem.postId);
      // Records where this audio item sits among the post's audio items.
      Futures.addCallback(
          postFuture,
          new NullingCallback<DotsShared$Post>() {
            @Override
            public void onSuccess(DotsShared$Post post) {
              if (post == null) {
                indexInPost = 0;
                return;
              }
              List<AudioItem> audioItems =
                  PostUtil.getAudioItemsList(post);
              // Resetting to 0 before the scan means an item missing from the list maps to 0, and
              // the first equal item wins. For example, with items [A, B, C] and audioItem equal
              // to B, the index becomes 1.
              indexInPost = 0;
              for (int i = 0; i < audioItems.size(); i++) {
                if (audioItems.get(i).equals(audioItem)) {
                  indexInPost = i;
                  break;
                }
              }
            }
          },
          token);
    }
    return postFuture;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PostAudioTrackModel)) {
      return false;
    }
    PostAudioTrackModel other = (PostAudioTrackModel) o;
    return Objects.equal(other.audioItem, this.audioItem);
  }

  @Override
  public ArticleIdentifier getArticleIdentifier() {
    return PageIdentifier.forPostId(audioItem.postId);
  }

  @Override
  public String getAudioIdForPlaylist() {
    // Concatenates the post id and the index, so post id "p7" with index 2 gives "p72". The extra
    // 11 characters of capacity fit any int, and an id read before the post loads uses index 0.
    String postId = audioItem.postId;
    int indexInPost = this.indexInPost;
    return new StringBuilder(11 + String.valueOf(postId).length()).append(postId).append(indexInPost).toString();
  }

  @Override
  public AudioItem getAudioItem() {
    return audioItem;
  }

  @Override
  public synchronized ListenableFuture<String> getAudioUri(AsyncToken token) {
    if (audioUri == null) {
      audioUri =
          Async.transform(
              getPostFuture(token),
              new AsyncFunction<DotsShared$Post, String>() {
                @Override
                public ListenableFuture<String> apply(DotsShared$Post post) {
                  // A missing post has no audio to read, so this transform throws instead of
                  // returning a uri.
                  if (post == null) {
                    throw new IllegalStateException(
                        "no post was found so can't get an audio uri");
                  }
                  // Finds the post's item value that matches this audio item; a value without
                  // audio data falls back to the default audio message.
                  DotsShared$Item$Value$Audio audio_ =
                      PostUtil.findValueFromMediaItem(post, PostAudioTrackModel.this.audioItem).audio_;
                  DotsShared$Item$Value$Audio audio =
                      audio_ == null
                          ? DotsShared$Item$Value$Audio.DEFAULT_INSTANCE
                          : audio_;
                  return Futures.immediateFuture(audio.originalUri_);
                }
              });
    }
    return audioUri;
  }

  @Override
  public Intent getDetailsIntent(Activity callingActivity) {
    // Delegates to the injected factory and passes this track so the factory can work from its
    // post and item.
    return NSInject.get(AudioContentIntentFactory.class)
        .getIntentForTrack(callingActivity, this);
  }

  @Override
  public PendingIntent getDetailsPendingIntent() {
    return NSInject.get(AudioContentIntentFactory.class)
        .getPendingIntentForTrack(this);
  }

  @Override
  public synchronized ListenableFuture<String> getIconAttachmentId(AsyncToken token) {
    if (iconAttachmentId == null) {
      iconAttachmentId =
          Async.transform(
              getPostFuture(token),
              new AsyncFunction<DotsShared$Post, String>() {
                @Override
                public ListenableFuture<String> apply(DotsShared$Post post) {
                  // Takes the icon id from the post summary, or from the default summary when the
                  // post has none.
                  DotsShared$PostSummary postSummary =
                      post.summary_ == null
                          ? DotsShared$PostSummary.DEFAULT_INSTANCE
                          : post.summary_;
                  String iconAttachmentId = postSummary.getSourceIconId();
                  return Futures.immediateFuture(iconAttachmentId);
                }
              });
    }
    return iconAttachmentId;
  }

  @Override
  public Edition getReadingEdition() {
    return readingEdition;
  }

  @Override
  public synchronized ListenableFuture<String> getPublisher(AsyncToken token) {
    if (publisher == null) {
      publisher =
          Async.transform(
              getPostFuture(token),
              new AsyncFunction<DotsShared$Post, String>() {
                @Override
                public ListenableFuture<String> apply(DotsShared$Post post) {
                  // The publisher name is derived from the summary, which falls back to the
                  // default summary the same way.
                  DotsShared$PostSummary postSummary =
                      post.summary_ == null
                          ? DotsShared$PostSummary.DEFAULT_INSTANCE
                          : post.summary_;
                  String publisher = PostUtil.getSourceNameString(postSummary);
                  return Futures.immediateFuture(publisher);
                }
              });
    }
    return publisher;
  }

  @Override
  public synchronized ListenableFuture<String> getTitle(AsyncToken token) {
    if (title == null) {
      title =
          Async.transform(
              getPostFuture(token),
              new AsyncFunction<DotsShared$Post, String>() {
                @Override
                public ListenableFuture<String> apply(DotsShared$Post post) {
                  DotsShared$PostSummary postSummary =
                      post.summary_ == null
                          ? DotsShared$PostSummary.DEFAULT_INSTANCE
                          : post.summary_;
                  return Futures.immediateFuture(postSummary.title_);
                }
              });
    }
    return title;
  }

  @Override
  public int hashCode() {
    return audioItem.hashCode();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order must match the Parcel constructor: index, then audio item, then edition.
    dest.writeInt(indexInPost);
    dest.writeParcelable(audioItem, 0);
    dest.writeParcelable(readingEdition, 0);
  }
}
