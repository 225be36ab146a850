/*
 * Collects the shared audio state for as long as the service's scope runs, as a suspend lambda
 * whose label tracks progress. Its first run records the briefing and index already loaded, then
 * suspends in collect. Each state goes to onState, which sets the speed and custom buttons,
 * reloads the stories for a new briefing, or seeks when only the index changes. A state flow's
 * collect does not finish normally, so reaching the end throws.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.CommandButton;

import com.google.apps.dots.android.modules.revamp.compose.audioplayer.AudioBriefing;
import com.google.apps.dots.android.modules.revamp.compose.audioplayer.AudioNewsPlaybackService;
import com.google.apps.dots.android.modules.revamp.compose.audioplayer.AudioStory;
import com.google.common.collect.ImmutableList;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The playback service's follower of the shared audio state, run in the service's scope: each
 * state sets the player's speed and the session's buttons (back, next story or restart on the last
 * story, the speed), loads a new briefing's stories and moves to the story the state names.
 */
public final class AudioStateCollector extends SuspendLambda
    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  private final AudioNewsPlaybackService service;
  private int label;
  private AudioBriefing loadedBriefing;
  /**
   * This is the story index last applied to the player; each new state is compared against it, so
   * an unchanged index causes no seek.
   */
  private int storyIndex;

  public AudioStateCollector(AudioNewsPlaybackService service, Continuation<? super AudioStateCollector> completion) {
    super(2, (Continuation) completion);
    this.service = service;
  }

  @Override
  public Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation) new AudioStateCollector(service, (Continuation) completion);
  }

  @Override
  public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    return ((AudioStateCollector) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    if (label == 0) {
      label = 1;
      AudioPlayerState current = service.getAudioCallbacks().getState().getValue();
      // onCreate loaded the current briefing already.
      loadedBriefing = current.briefing;
      storyIndex = current.storyIndex;
      Object collected =
          service.getAudioCallbacks().getState().collect((value, continuation) -> {
            onState(value);
            return Unit.INSTANCE;
          }, this);
      // When collect suspends, the marker is returned so the caller waits. Any other return means
      // the collection ended, and control falls through to the exception.
      if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return collected;
      }
    }
    throw new IllegalStateException("The audio state ended");
  }

  private void onState(AudioPlayerState state) {
    // States that arrive after release, or before the session exists, are dropped.
    if (service.released || service.mediaSession == null) {
      return;
    }
    ExoPlayer player = service.player;
    player.setPlaybackSpeed(state.speed.speed);
    AudioBriefing briefing = state.briefing;
    // With no briefing or at the last index the story button is Restart, otherwise it is Next
    // story. With 3 stories, index 2 shows Restart.
    boolean lastStory = briefing == null || state.storyIndex >= briefing.stories.size() - 1;
    CommandButton storyButton = lastStory ? service.restartButton : service.nextStoryButton;
    service.mediaSession.setCustomLayout(
        ImmutableList.of(service.back15SecondsButton, storyButton, service.getSpeedAdjustmentButton(state.speed)));
    if (briefing == null) {
      return;
    }
    if (!briefing.equals(loadedBriefing)) {
      loadedBriefing = briefing;
      storyIndex = state.storyIndex;
      service.setStories(briefing.stories, briefing.id, state.storyIndex);
    } else if (state.storyIndex != storyIndex && state.storyIndex < briefing.stories.size()) {
      storyIndex = state.storyIndex;
      List<AudioStory> stories = briefing.stories;
      long startMs = 0;
      // The start is the sum of the earlier stories' lengths, with negative lengths counted as 0.
      // For example, lengths of 60,000 and 90,000 ms put story 2 at 150,000 ms into the first
      // media item.
      for (int i = 0; i < storyIndex; i++) {
        startMs += Math.max(0, stories.get(i).lengthMs);
      }
      player.seekTo(0, startMs);
      AudioStory story = stories.get(storyIndex);
      service.playStory(briefing.id, story.title, story.attachmentId);
    }
  }
}
