package com.google.android.libraries.onegoogle.accountmenu.bento;

/** Interface to the fragment that launches intents for this connector */
public interface IntentLauncherContext {
}
