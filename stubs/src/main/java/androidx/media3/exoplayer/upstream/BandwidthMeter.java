// Stand-in for media3's BandwidthMeter: estimates the network's bandwidth.
package androidx.media3.exoplayer.upstream;

public interface BandwidthMeter {}
