package com.google.apps.dots.android.modules.revamp.compose.audioplayer;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.aacd;
import unnamed.abvp;
import unnamed.acjq;
import unnamed.acjr;
import unnamed.aclj;
import unnamed.acll;
import unnamed.aeig;
import unnamed.aeih;
import unnamed.aeiw;
import unnamed.aeja;
import unnamed.aejb;
import unnamed.aejd;
import unnamed.aejh;
import unnamed.aejr;
import unnamed.aene;
import unnamed.ahtq;
import unnamed.aioe;
import unnamed.amoc;
import unnamed.amwr;
import unnamed.amww;
import unnamed.anea;
import unnamed.anrz;
import unnamed.argx;
import unnamed.arig;
import unnamed.arim;
import unnamed.aroj;
import unnamed.arsk;
import unnamed.artd;
import unnamed.artf;
import unnamed.artg;
import unnamed.arty;
import unnamed.arvl;
import unnamed.arvm;
import unnamed.arwx;
import unnamed.kfw;
import unnamed.kfy;
import unnamed.khc;
import unnamed.khw;
import unnamed.khx;
import unnamed.khy;
import unnamed.khz;
import unnamed.kld;
import unnamed.klr;
import unnamed.kly;
import unnamed.kmf;
import unnamed.kmo;
import unnamed.knl;
import unnamed.kny;
import unnamed.kqt;
import unnamed.kru;
import unnamed.kts;
import unnamed.ktu;
import unnamed.kuc;
import unnamed.kvo;
import unnamed.kvp;
import unnamed.kwc;
import unnamed.kxf;
import unnamed.kxx;
import unnamed.laf;
import unnamed.lau;
import unnamed.lkc;
import unnamed.lkd;
import unnamed.lkm;
import unnamed.llc;
import unnamed.lmk;
import unnamed.lpr;
import unnamed.lpu;
import unnamed.mia;
import unnamed.mib;
import unnamed.mic;
import unnamed.miw;
import unnamed.mjc;
import unnamed.mqf;
import unnamed.mqk;
import unnamed.mqm;
import unnamed.mqo;
import unnamed.mrp;
import unnamed.mtb;
import unnamed.mvi;
import unnamed.nax;
import unnamed.nay;
import unnamed.naz;
import unnamed.nbj;
import unnamed.nbl;
import unnamed.syg;

/**
 * Foreground playback service that owns one player and at most one media session. The session
 * exists only when onCreate found the briefing in a playable state. Everything is torn down once,
 * by releasePlayer.
 */
public class AudioNewsPlaybackService extends aejh {
    public static final naz supportedActions;
    private static final nax speedAdjustmentAction = new nax("com.google.apps.dots.android.modules.revamp.compose.audioplayer.ACTION_SPEED_ADJUSTMENT", Bundle.EMPTY);
    /**
     * Also used in the back button's label, so changing it changes that text as well as the seek
     * distance.
     */
    public static final long seekBackIncrement = artf.c(15, artg.SECONDS);
    public static final long seekForwardIncrement = artf.c(30, artg.SECONDS);
    public aene notificationBitmapLoader;
    public ahtq audioCallbacks;
    public aeih audioCache;
    private final arvl scope;
    public ktu player;
    public mqo mediaSession;
    public acjq homeIntentBuilderBridgeFactory;
    public boolean released;
    private lkm mediaSourceFactory;
    private mic speedButtonThreeFourths;
    private mic speedButtonOne;
    private mic speedButtonOneAndOneFourth;
    public mic back15SecondsButton;
    public mic nextStoryButton;
    public mic restartButton;
    private mic speedButtonOneAndHalf;
    private mic speedButtonTwo;

    static {
        // Starts from a copy of the base action set, so adding to it leaves mqk.c.c unchanged.
        // Each custom action string here must match the string given to the matching button
        // builder in onCreate.
        Set set = new HashSet(mqk.c.c);
        nay.d(7, set);
        set.add(new nax("com.google.apps.dots.android.modules.revamp.compose.audioplayer.ACTION_BACK_15_SECONDS", Bundle.EMPTY));
        set.add(new nax("com.google.apps.dots.android.modules.revamp.compose.audioplayer.ACTION_SPEED_ADJUSTMENT", Bundle.EMPTY));
        set.add(new nax("com.google.apps.dots.android.modules.revamp.compose.audioplayer.ACTION_NEXT_STORY", Bundle.EMPTY));
        set.add(new nax("com.google.apps.dots.android.modules.revamp.compose.audioplayer.ACTION_RESTART", Bundle.EMPTY));
        set.add(new nax("com.google.apps.dots.android.modules.revamp.compose.audioplayer.ACTION_SET_AUDIO_BRIEFING", Bundle.EMPTY));
        supportedActions = new naz(set);
    }

    public AudioNewsPlaybackService() {
        syg dispatcher = abvp.a;
        dispatcher.getClass();
        this.scope = arvm.b(arwx.b(dispatcher));
    }

    /**
     * Runs at most once. released is set before any teardown, so a second call from onDestroy or
     * onTaskRemoved returns at once. After this, setStories ignores all input.
     */
    private final void releasePlayer() {
        if (this.released) {
            return;
        }
        this.released = true;
        // Cancels the coroutine started at the end of onCreate, so it stops observing state before
        // the player is torn down.
        arvm.d(this.scope, null);
        ktu currentPlayer = this.player;
        if (currentPlayer == null) {
            aroj.c("player");
            currentPlayer = null;
        }
        kmo.h("Release " + Integer.toHexString(System.identityHashCode(currentPlayer)) + " [AndroidXMedia3/1.12.0-beta01] ["
                + kny.a + "] [" + khx.a() + "]");
        kvp exoPlayer = (kvp) currentPlayer;
        exoPlayer.aI();
        exoPlayer.o.a(false);
        exoPlayer.p.b(false);
        exoPlayer.q.a(false);
        kvo deviceIdListener = exoPlayer.t;
        if (deviceIdListener != null && Build.VERSION.SDK_INT >= 34) {
            Context context = (Context) deviceIdListener.a.get();
            if (context != null) {
                context.unregisterDeviceIdChangeListener(deviceIdListener.b);
            }
        }
        knl listenerHolder = exoPlayer.s;
        listenerHolder.e.i();
        listenerHolder.a.ae(listenerHolder.b);
        kwc internalPlayer = exoPlayer.g;
        // Releases the playback thread only once and only while it is alive. The wait is capped at
        // 500 ms. On timeout an event is posted to listeners rather than blocking the service
        // thread longer.
        if (!internalPlayer.o && internalPlayer.g.getThread().isAlive()) {
            internalPlayer.o = true;
            kly releaseCondition = new kly(0);
            internalPlayer.f.e(7, releaseCondition).b();
            // Waits up to 500 ms for the playback thread to finish releasing.
            if (!releaseCondition.c(500L)) {
                exoPlayer.h.f(10, new kuc());
            }
        }
        exoPlayer.h.d();
        exoPlayer.f.i();
        lpr bandwidthMeter = exoPlayer.l;
        kxx analyticsCollector = exoPlayer.j;
        ((lpu) bandwidthMeter).g.a(analyticsCollector);
        exoPlayer.R = kvp.ax(exoPlayer.R, SystemClock.elapsedRealtime());
        exoPlayer.R = kvp.aw(exoPlayer.R, 1);
        kxf playbackInfo = exoPlayer.R;
        exoPlayer.R = playbackInfo.d(playbackInfo.c);
        kxf updatedInfo = exoPlayer.R;
        updatedInfo.s = updatedInfo.u;
        exoPlayer.R.t = 0L;
        lau collector = (lau) analyticsCollector;
        kmf collectorHandler = collector.f;
        collectorHandler.getClass();
        collectorHandler.h(new laf(collector));
        exoPlayer.az();
        Surface surface = exoPlayer.F;
        if (surface != null) {
            surface.release();
            exoPlayer.F = null;
        }
        exoPlayer.M = kld.a;
        exoPlayer.N = true;
        // The period check runs only for a non-empty timeline. The message carries the period uid,
        // the timeline class name and its size.
        if (!exoPlayer.R.b.p()) {
            kxf currentInfo = exoPlayer.R;
            boolean periodFound = currentInfo.b.a(currentInfo.c.a) != -1;
            Locale locale = Locale.US;
            kxf latestInfo = exoPlayer.R;
            Object periodUid = latestInfo.c.a;
            String timelineName = latestInfo.b.getClass().getName();
            Object[] formatArgs = new Object[3];
            formatArgs[1] = timelineName;
            Integer timelineSize = exoPlayer.R.b.c();
            formatArgs[0] = periodUid;
            formatArgs[2] = timelineSize;
            amoc.k(periodFound, String.format(locale, "periodUid %s not found in timeline %s with size %d", formatArgs));
        }
        mqo session = this.mediaSession;
        if (session != null) {
            releaseSession: {
                try {
                    // Removes the session's entry from the shared mqo.b map under its lock before
                    // anything else. This runs even if the session impl later turns out to be
                    // released already.
                    synchronized (mqo.a_2) {
                        mqo.b.remove(session.c.j);
                    }
                    mtb sessionImpl = session.c;
                    kmo.h("Release " + Integer.toHexString(System.identityHashCode(sessionImpl))
                            + " [AndroidXMedia3/1.12.0-beta01] [" + kny.a + "] [" + khx.a() + "]");
                    Object lock = sessionImpl.b;
                    synchronized (lock) {
                        // The session impl guards its own release with v. A repeat skips straight
                        // to clearing mediaSession.
                        if (sessionImpl.v) {
                            break releaseSession;
                        }
                        sessionImpl.v = true;
                    }
                    sessionImpl.e.a();
                    Handler handler = sessionImpl.m;
                    // Drops queued work so the release task posted next is not delayed by stale
                    // messages.
                    handler.removeCallbacksAndMessages(null);
                    AtomicBoolean releaseStarted = new AtomicBoolean(false);
                    try {
                        if (handler.getLooper().getThread().isAlive()) {
                            CountDownLatch latch = new CountDownLatch(1);
                            sessionImpl.x(new mrp(sessionImpl, releaseStarted, latch));
                            // Success means the posted release finished on the session thread
                            // within 1000 ms. A dead thread, a timeout or an exception all fall
                            // through to the fallback below.
                            if (latch.await(1000L, TimeUnit.MILLISECONDS)) {
                                break releaseSession;
                            }
                        }
                    } catch (Exception e) {
                        kmo.e("MediaSessionImpl", "Exception thrown while closing", e);
                    }
                    // The flag is shared with the posted task. Whichever side sets it first does
                    // the release, so the player-side teardown never runs twice even if the posted
                    // task starts late.
                    if (releaseStarted.compareAndSet(false, true)) {
                        try {
                            sessionImpl.i.G();
                            sessionImpl.h.aD();
                        } catch (RuntimeException e) {
                            kmo.e("MediaSessionImpl",
                                    "Exception thrown during emergency main thread release fallback", e);
                        }
                    }
                } catch (Exception e) {
                }
            }
            this.mediaSession = null;
        }
        // 1 is STOP_FOREGROUND_REMOVE, so the notification is removed along with the foreground
        // state.
        stopForeground(1);
    }

    private final String getSpeedLabel(aejr value) {
        String string = getApplicationContext()
                .getString(2131951670, getApplicationContext().getString(2131952663, value.a()));
        string.getClass();
        return string;
    }

    /**
     * Maps the aejr ordinal (0 to 4) to its button. This depends on the declaration order of aejr,
     * and any other ordinal throws. The buttons are built only in onCreate's playable branch.
     */
    public final mic getSpeedAdjustmentButton(aejr value) {
        mic button;
        int ordinal = value.ordinal();
        if (ordinal == 0) {
            button = this.speedButtonThreeFourths;
            if (button == null) {
                aroj.c("speedAdjustmentButtonThreeFourths");
                return null;
            }
        } else if (ordinal == 1) {
            button = this.speedButtonOne;
            if (button == null) {
                aroj.c("speedAdjustmentButtonOne");
                return null;
            }
        } else if (ordinal == 2) {
            button = this.speedButtonOneAndOneFourth;
            if (button == null) {
                aroj.c("speedAdjustmentButtonOneAndOneFourth");
                return null;
            }
        } else if (ordinal == 3) {
            button = this.speedButtonOneAndHalf;
            if (button == null) {
                aroj.c("speedAdjustmentButtonOneAndHalf");
                return null;
            }
        } else if (ordinal == 4) {
            button = this.speedButtonTwo;
            if (button == null) {
                aroj.c("speedAdjustmentButtonTwo");
                return null;
            }
        } else {
            throw new argx();
        }
        return button;
    }

    public final aene getNotificationBitmapLoader() {
        aene loader = this.notificationBitmapLoader;
        if (loader == null) {
            aroj.c("notificationPlayerBitmapLoader");
            return null;
        }
        return loader;
    }

    public final ahtq getAudioCallbacks() {
        ahtq callbacks = this.audioCallbacks;
        if (callbacks == null) {
            aroj.c("audioCallbacks");
            return null;
        }
        return callbacks;
    }

    /**
     * Ignored after release or for an empty list. Each story becomes one child of a single
     * concatenated source, tagged with its position i. So the player's playlist always holds
     * exactly one item.
     */
    public final void setStories(List stories, String briefingId, int index) {
        if (this.released || stories.isEmpty()) {
            return;
        }
        amwr sourcesBuilder = new amwr(4);
        int i = 0;
        for (Object obj : stories) {
            AudioStory audioStory = (AudioStory) obj;
            Uri uri = audioStory.uri;
            String cacheKey = aeig.a(uri);
            llc mediaSource;
            // A non-blank cache key routes the story through the cache-backed factory built in
            // onCreate, with the key set on the item. Stories without one get a fresh factory that
            // has no cache attached.
            if (cacheKey != null && !arsk.z(cacheKey)) {
                lkm factory = this.mediaSourceFactory;
                if (factory == null) {
                    aroj.c("mediaSourceFactory");
                    factory = null;
                }
                khc itemBuilder = new khc(khw.c(uri));
                itemBuilder.b(cacheKey);
                itemBuilder.b = cacheKey;
                mediaSource = factory.b(itemBuilder.a());
            } else {
                mediaSource = new lkm(this).b(khw.c(uri));
            }
            long j = audioStory.lengthMs;
            boolean z = true;
            // -9223372036854775807 is Media3's unset-time value. A progressive source whose story
            // has no known length fails the check below.
            if (mediaSource instanceof lmk && j == -9223372036854775807L) {
                z = false;
                j = -9223372036854775807L;
            }
            amoc.k(z, "Progressive media source must define an initial placeholder duration.");
            sourcesBuilder.h(new lkc(mediaSource, i, kny.y(j)));
            i++;
        }
        ktu currentPlayer = this.player;
        if (currentPlayer == null) {
            aroj.c("player");
            currentPlayer = null;
        }
        amoc.b(i > 0, "Must add at least one source to the concatenation.");
        lkd concatenatedSource = new lkd(khw.c(Uri.EMPTY), sourcesBuilder.g());
        kvp exoPlayer = (kvp) currentPlayer;
        exoPlayer.aI();
        List sources = Collections.singletonList(concatenatedSource);
        exoPlayer.aI();
        exoPlayer.aB(sources, true);
        ktu currentPlayer2 = this.player;
        if (currentPlayer2 == null) {
            aroj.c("player");
            currentPlayer2 = null;
        }
        currentPlayer2.ai(false);
        ktu currentPlayer3 = this.player;
        if (currentPlayer3 == null) {
            aroj.c("player");
            currentPlayer3 = null;
        }
        currentPlayer3.ad();
        // An index outside the list yields null. The metadata is then written with an empty title
        // and artwork, which selects the fallback bitmap in playStory.
        AudioStory audioStory2 = (AudioStory) arim.G(stories, index);
        playStory(briefingId, audioStory2 != null ? audioStory2.title : "", audioStory2 != null ? audioStory2.attachmentId : "");
    }

    /**
     * Rewrites the metadata of playlist item 0. Since setStories always loads one concatenated
     * item, that is the whole briefing. Does nothing if the player has no current item.
     */
    public final void playStory(String mediaId, String title, String artworkUri) {
        ktu currentPlayer = this.player;
        if (currentPlayer == null) {
            aroj.c("player");
            currentPlayer = null;
        }
        khw item = currentPlayer.d();
        if (item != null) {
            khy metadataBuilder = new khy(item.e);
            metadataBuilder.a = mediaId;
            metadataBuilder.b = title;
            // Blank artwork falls back to a bitmap URI from the loader: field b on API 33 and up,
            // a below.
            if (arsk.z(artworkUri)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    metadataBuilder.n = getNotificationBitmapLoader().b;
                } else {
                    metadataBuilder.n = getNotificationBitmapLoader().a;
                }
            } else {
                Uri parse = Uri.parse(artworkUri);
                parse.getClass();
                metadataBuilder.n = parse;
            }
            khc itemBuilder = new khc(item);
            itemBuilder.d = new khz(metadataBuilder);
            khw updatedItem = itemBuilder.a();
            ktu currentPlayer2 = this.player;
            if (currentPlayer2 == null) {
                aroj.c("player");
                currentPlayer2 = null;
            }
            currentPlayer2.h(0, updatedItem);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        float speed = ((aejd) getAudioCallbacks().b().e()).e.g;
        kts playerBuilder = new kts(this);
        // Every builder setter first checks s. Setting s just before construction makes the
        // builder single-use, so all options must be applied above this point.
        amoc.j(!playerBuilder.s);
        playerBuilder.l = true;
        kfw audioAttributes = new kfw(0, 0, 1, 2, 0, false, true);
        amoc.j(!playerBuilder.s);
        playerBuilder.j = audioAttributes;
        playerBuilder.k = true;
        long seekBack = seekBackIncrement;
        long e = artd.e(seekBack);
        // Seek increments must be positive. With 15 s and 30 s both checks pass.
        amoc.a(e > 0L);
        amoc.j(!playerBuilder.s);
        playerBuilder.o = e;
        long e2 = artd.e(seekForwardIncrement);
        amoc.a(e2 > 0L);
        amoc.j(!playerBuilder.s);
        playerBuilder.p = e2;
        amoc.j(!playerBuilder.s);
        playerBuilder.s = true;
        ktu newPlayer = new kvp(playerBuilder);
        newPlayer.t(speed);
        this.player = newPlayer;
        aejb state = ((aejd) getAudioCallbacks().b().e()).f;
        // START, INITIAL_LOADING_ERROR, STALE and STALE_REVAMP skip all session setup. In that
        // case the service calls h() and releases at once, leaving the buttons, source factory and
        // session unset.
        if (state != aejb.START && state != aejb.INITIAL_LOADING_ERROR && state != aejb.STALE && state != aejb.STALE_REVAMP) {
            mib threeFourthsBuilder = new mib(1045730);
            threeFourthsBuilder.b = getSpeedLabel(aejr.THREE_FOURTHS_TIMES);
            threeFourthsBuilder.f(speedAdjustmentAction);
            threeFourthsBuilder.h(6);
            threeFourthsBuilder.a = 2131231328;
            this.speedButtonThreeFourths = threeFourthsBuilder.a();
            mib oneBuilder = new mib(61389);
            oneBuilder.b = getSpeedLabel(aejr.ONE_TIMES);
            oneBuilder.f(speedAdjustmentAction);
            oneBuilder.h(6);
            oneBuilder.a = 2131231257;
            this.speedButtonOne = oneBuilder.a();
            mib oneAndOneFourthBuilder = new mib(62689);
            oneAndOneFourthBuilder.b = getSpeedLabel(aejr.ONE_AND_ONE_FOURTH_TIMES);
            oneAndOneFourthBuilder.f(speedAdjustmentAction);
            oneAndOneFourthBuilder.h(6);
            oneAndOneFourthBuilder.a = 2131231329;
            this.speedButtonOneAndOneFourth = oneAndOneFourthBuilder.a();
            mib oneAndHalfBuilder = new mib(62688);
            oneAndHalfBuilder.b = getSpeedLabel(aejr.ONE_AND_A_HALF_TIMES);
            oneAndHalfBuilder.f(speedAdjustmentAction);
            oneAndHalfBuilder.h(6);
            oneAndHalfBuilder.a = 2131231330;
            this.speedButtonOneAndHalf = oneAndHalfBuilder.a();
            mib twoBuilder = new mib(62699);
            twoBuilder.b = getSpeedLabel(aejr.TWO_TIMES);
            twoBuilder.f(speedAdjustmentAction);
            twoBuilder.h(6);
            twoBuilder.a = 2131231331;
            this.speedButtonTwo = twoBuilder.a();
            mib back15Builder = new mib(1040473);
            back15Builder.b = getApplicationContext().getString(2131952785, aioe.a(Long.valueOf(artd.f(seekBack))));
            back15Builder.f(new nax("com.google.apps.dots.android.modules.revamp.compose.audioplayer.ACTION_BACK_15_SECONDS", Bundle.EMPTY));
            back15Builder.h(2);
            this.back15SecondsButton = back15Builder.a();
            mib nextStoryBuilder = new mib(57412);
            nextStoryBuilder.b = getApplicationContext().getString(2131952787);
            nextStoryBuilder.f(new nax("com.google.apps.dots.android.modules.revamp.compose.audioplayer.ACTION_NEXT_STORY", Bundle.EMPTY));
            nextStoryBuilder.h(3);
            this.nextStoryButton = nextStoryBuilder.a();
            mib restartBuilder = new mib(57408);
            restartBuilder.b = getApplicationContext().getString(2131952749);
            restartBuilder.f(new nax("com.google.apps.dots.android.modules.revamp.compose.audioplayer.ACTION_RESTART", Bundle.EMPTY));
            restartBuilder.h(3);
            restartBuilder.a = 2131231320;
            this.restartButton = restartBuilder.a();
            mjc notificationProvider = new mjc(this, new miw());
            notificationProvider.c = 2131231233;
            kny.au(b, new mvi(this, notificationProvider));
            kru dataSourceFactory = new kru();
            aeih cache = this.audioCache;
            if (cache == null) {
                aroj.c("audioCache");
                cache = null;
            }
            dataSourceFactory.a = cache.a();
            dataSourceFactory.b = new kqt(this);
            dataSourceFactory.c = 2;
            lkm sourceFactory = new lkm(this);
            sourceFactory.b = dataSourceFactory;
            sourceFactory.a.a(dataSourceFactory);
            this.mediaSourceFactory = sourceFactory;
            ktu sessionPlayer = this.player;
            if (sessionPlayer == null) {
                aroj.c("player");
                sessionPlayer = null;
            }
            Context applicationContext = getApplicationContext();
            applicationContext.getClass();
            sessionPlayer.getClass();
            Bundle bundle = new Bundle();
            Bundle bundle2 = new Bundle();
            amww emptyButtons = anea.a;
            aclj intentOwner = new aclj(this);
            acll pendingIntentBuilder = new acll(intentOwner);
            int flags = pendingIntentBuilder.c;
            // 0x4000000 is PendingIntent.FLAG_IMMUTABLE, added to whatever flags the builder
            // already holds.
            pendingIntentBuilder.c = flags | 0x4000000;
            acjq bridgeFactory = this.homeIntentBuilderBridgeFactory;
            if (bridgeFactory == null) {
                aroj.c("homeIntentBuilderBridgeFactory");
                bridgeFactory = null;
            }
            acjr homeIntentBuilder = bridgeFactory.a(this);
            homeIntentBuilder.b(false, -1L);
            Intent homeIntent = homeIntentBuilder.a();
            PendingIntent sessionActivity = aacd.b(pendingIntentBuilder.a, pendingIntentBuilder.b, homeIntent, pendingIntentBuilder.c, 0);
            if (sessionActivity == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // From API 31 the session activity intent must target an activity, so this assertion
            // checks the home intent built above.
            if (Build.VERSION.SDK_INT >= 31) {
                amoc.a(sessionActivity.isActivity());
            }
            // The notification gets three custom buttons: back, next story, and the button for the
            // currently selected speed.
            mic[] buttons = new mic[3];
            mic back15 = this.back15SecondsButton;
            if (back15 == null) {
                aroj.c("back15SecondsButton");
                back15 = null;
            }
            buttons[0] = back15;
            mic nextStory = this.nextStoryButton;
            if (nextStory == null) {
                aroj.c("nextStoryButton");
                nextStory = null;
            }
            buttons[1] = nextStory;
            buttons[2] = getSpeedAdjustmentButton(((aejd) getAudioCallbacks().b().e()).e);
            amww customButtons = amww.n(arig.c(buttons));
            aeiw sessionCallback = new aeiw(this);
            aene notificationBitmapLoader = getNotificationBitmapLoader();
            notificationBitmapLoader.getClass();
            int intValue = (Integer) mtb.a.dc();
            // Below API 27 the bitmap size is raised to at least 320 dp in pixels. At a density of
            // 2.0 that is 640 px.
            if (Build.VERSION.SDK_INT < 27) {
                intValue = Math.max(intValue, (int) TypedValue.applyDimension(1, 320.0f, applicationContext.getResources().getDisplayMetrics()));
            }
            klr bitmapLoader = new nbl(notificationBitmapLoader, intValue);
            // On API 29 only, bitmaps are additionally capped. The cap is computed once and kept
            // in the static mqf.a for later sessions.
            if (Build.VERSION.SDK_INT == 29) {
                AtomicReference atomicReference = mqf.a;
                anrz maxBitmapSize = (anrz) atomicReference.get();
                if (maxBitmapSize == null) {
                    Display defaultDisplay = applicationContext.getSystemService(WindowManager.class).getDefaultDisplay();
                    Point point = new Point();
                    defaultDisplay.getSize(point);
                    Point point2 = new Point();
                    defaultDisplay.getRealSize(point2);
                    // Estimates the usable size in the other orientation by swapping the real size
                    // and subtracting the decor insets. For example, real 1080x2400 with usable
                    // 1080x2280 gives 2400x960. The cap is then (max(180, 380), max(400, 160)) =
                    // 380x400.
                    Point point3 = new Point(point2.y - (point2.x - point.x), point2.x - (point2.y - point.y));
                    maxBitmapSize = anrz.d(Math.max(point.x / 6, point.y / 6), Math.max(point3.x / 6, point3.y / 6));
                    atomicReference.set(maxBitmapSize);
                }
                bitmapLoader = new nbj(bitmapLoader, maxBitmapSize);
            }
            mia sessionBitmapLoader = new mia(bitmapLoader);
            this.mediaSession = new mqo(applicationContext, sessionPlayer, sessionActivity, emptyButtons, customButtons, emptyButtons, sessionCallback, bundle, bundle2, sessionBitmapLoader);
            AudioBriefing value = ((aejd) getAudioCallbacks().b().e()).a;
            // Restores a briefing that is already loaded: the stories, the selected index and the
            // saved position within item 0.
            if (value != null) {
                List list = value.stories;
                if (!list.isEmpty()) {
                    setStories(list, value.id, ((aejd) getAudioCallbacks().b().e()).b);
                    ktu currentPlayer = this.player;
                    if (currentPlayer == null) {
                        aroj.c("player");
                        currentPlayer = null;
                    }
                    long position = ((Number) getAudioCallbacks().c().e()).longValue();
                    ((kfy) currentPlayer).B(0, position, false);
                }
            }
            // Runs in scope, so releasePlayer's cancel stops it.
            arty.c(this.scope, null, 0, new aeja(this, null), 3);
            return;
        }
        h();
        releasePlayer();
    }

    @Override
    public final void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        h();
        releasePlayer();
        // h() runs again at the end only if no session's player reports A(). Note that
        // releasePlayer above has already cleared this service's own session.
        if (super.a(null).j) {
            List sessions = e();
            for (int i = 0; i < sessions.size(); i++) {
                if (((mqo) sessions.get(i)).e().A()) {
                    return;
                }
            }
        }
        h();
    }

    /**
     * Accepts controllers from this app's own package, or any controller whose d flag is set.
     */
    public final boolean isAllowedController(mqm controller) {
        String packageName = controller.a();
        return aroj.e(packageName, getApplication().getPackageName()) || controller.d;
    }

    @Override
    public final mqo c(mqm controller) {
        // Returns null for any other controller. It also returns null once the session has been
        // released or was never created.
        if (isAllowedController(controller)) {
            return this.mediaSession;
        }
        return null;
    }
}
