package com.google.onegoogle.mobile.multiplatform.data;

/** What a {@link PlatformString} holds: literal text or a resource to resolve. */
public abstract class PlatformString$Content {}
