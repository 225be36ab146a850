// Stand-in for media3's AnalyticsCollector: collects a player's events for analytics listeners.
package androidx.media3.exoplayer.analytics;

public interface AnalyticsCollector {}
