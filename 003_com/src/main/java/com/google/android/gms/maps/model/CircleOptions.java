/*
 * Collects a circle's settings through chained setters, each returning this same object, and reads
 * them back through getters; nothing is checked, so a null centre or a negative radius is kept as
 * given.
 */
package com.google.android.gms.maps.model;

/** How a circle is drawn on a map: centre, radius in metres, stroke and fill. */
public final class CircleOptions {
    private LatLng center;
    private double radius;
    private float strokeWidth = 10.0f;
    /**
     * Opaque black in ARGB: alpha 0xff, with red, green and blue all 0.
     */
    private int strokeColor = 0xff000000;
    /**
     * Defaults to 0, which in ARGB is fully transparent.
     */
    private int fillColor;
    private float zIndex;
    /**
     * Circles start visible, while clickable starts false.
     */
    private boolean visible = true;
    private boolean clickable;

    public CircleOptions center(LatLng center) { this.center = center; return this; }
    public CircleOptions radius(double radius) { this.radius = radius; return this; }
    public CircleOptions strokeWidth(float width) { this.strokeWidth = width; return this; }
    public CircleOptions strokeColor(int color) { this.strokeColor = color; return this; }
    public CircleOptions fillColor(int color) { this.fillColor = color; return this; }
    public CircleOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }
    public CircleOptions visible(boolean visible) { this.visible = visible; return this; }
    public CircleOptions clickable(boolean clickable) { this.clickable = clickable; return this; }

    public LatLng getCenter() { return center; }
    public double getRadius() { return radius; }
    public float getStrokeWidth() { return strokeWidth; }
    public int getStrokeColor() { return strokeColor; }
    public int getFillColor() { return fillColor; }
    public float getZIndex() { return zIndex; }
    public boolean isVisible() { return visible; }
    public boolean isClickable() { return clickable; }
}
