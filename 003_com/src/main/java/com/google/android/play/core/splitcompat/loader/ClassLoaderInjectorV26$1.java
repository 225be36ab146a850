package com.google.android.play.core.splitcompat.loader;

/** Stand-in for a Play Core helper that makes class-path elements for split files (none here). */
final class ClassLoaderInjectorV26$1 {
}
