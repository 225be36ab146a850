package com.google.apps.dots.android.modules.media.audio;

import android.app.Service;

/** Base class for AudioPlayerService. */
public abstract class BaseAudioPlayerService extends Service {}
