/* Stand-in for AMap's Circle: a circle kept by the stand-in AMap until removed. */
package com.amap.api.maps.model;

public final class Circle {
    private final CircleOptions options;
    private final Runnable onRemove;
    private boolean removed;

    /** Made by the stand-in AMap; onRemove lets the map drop the circle. */
    public Circle(CircleOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    public double getRadius() {
        return options.getRadius();
    }

    public int getFillColor() {
        return options.getFillColor();
    }

    public int getStrokeColor() {
        return options.getStrokeColor();
    }

    public float getStrokeWidth() {
        return options.getStrokeWidth();
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            onRemove.run();
        }
    }
}
