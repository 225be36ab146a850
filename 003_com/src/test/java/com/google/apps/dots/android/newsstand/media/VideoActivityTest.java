package com.google.apps.dots.android.newsstand.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.navigation.VideoIntentBuilder;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$Post$Builder;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary$Builder;
import host.ProgramTestRunner;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The video player, opened with the intent its intent builder makes, for a reader whose store holds
 * the video's post (as after an earlier sync and read: the servers are offline here).
 */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class VideoActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensThePlayer() throws Exception {
    // The program's screens open for a signed-in reader (whose account is on the device), who has
    // the server's client config.
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    Preferences preferences = NSInject.get(Preferences.class);
    preferences.global().setCurrentAccount(reader);
    preferences.setClientConfigData(
        reader, ProtoUtil.encodeBase64(DotsShared$ClientConfig.DEFAULT_INSTANCE), 0L);
    // The video's post, as a sync left it in the store and an earlier read in the post store.
    DotsShared$PostSummary$Builder summary = new DotsShared$PostSummary$Builder();
    summary.copyOnWrite();
    DotsShared$PostSummary summaryProto = (DotsShared$PostSummary) summary.instance;
    // The required post, section and app ids, with their has-bits.
    summaryProto.postId_ = "post-1";
    summaryProto.sectionId_ = "section-1";
    summaryProto.appId_ = "app-1";
    summaryProto.bitField0_ |= 0x1 | 0x4 | 0x10;
    DotsShared$Post$Builder post = new DotsShared$Post$Builder();
    post.copyOnWrite();
    DotsShared$Post postProto = (DotsShared$Post) post.instance;
    // The required post and app ids and the summary, with their has-bits.
    postProto.postId_ = "post-1";
    postProto.appId_ = "app-1";
    postProto.summary_ = (DotsShared$PostSummary) summary.build();
    postProto.bitField0_ |= 0x1 | 0x4 | 0x2000;
    StoreRequest$Builder request = StoreRequest.builder();
    request.setId$ar$ds$a16d38d9_0("post-1");
    request.setLinkType$ar$ds(ProtoEnum$LinkType.POST);
    long now = System.currentTimeMillis();
    AsyncToken token = NSAsyncScope.createToken$ar$ds(reader);
    NSDepend.nsStore()
        .writeFileToStore(token, request.build(), ((DotsShared$Post) post.build()).toByteArray(),
            new BlobMetadata(now, now, null, null, null, null))
        .get(60, TimeUnit.SECONDS);
    NSInject.get(PostStore.class).get(token, "post-1").get(60, TimeUnit.SECONDS);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    VideoIntentBuilder builder = new VideoIntentBuilder(opener);
    builder.postId = "post-1";
    builder.videoId = "video-1";
    Intent intent = builder.build();

    VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();

    assertEquals("post-1", activity.postSummary.getPostId());
  }
}
