/*
 * Marker type that adds no members to VisualElementProvider, so implementers can be told apart by
 * their type alone.
 */
package com.google.android.libraries.social.analytics.binder.extensions;

import com.google.android.libraries.social.analytics.visualelement.VisualElementProvider;

public interface FragmentDeferredVisualElementProvider extends VisualElementProvider {}
