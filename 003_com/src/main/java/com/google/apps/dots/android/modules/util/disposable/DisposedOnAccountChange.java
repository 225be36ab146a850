package com.google.apps.dots.android.modules.util.disposable;

/** An account's object that is disposed when the account changes (with the account's other ones). */
public interface DisposedOnAccountChange extends Disposable {}
