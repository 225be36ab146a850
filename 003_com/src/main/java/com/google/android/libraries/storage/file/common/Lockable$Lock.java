package com.google.android.libraries.storage.file.common;

import java.io.Closeable;

/** A held file lock; closing it releases the lock. */
public interface Lockable$Lock extends Closeable {
}
