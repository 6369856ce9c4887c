package com.example.citymanage.app.event;

/**
 * Posted under the tag "TAG_track_tag" to turn background location tracking on (open true) or
 * off (open false); MainActivity receives it.
 */
public class TrackEvent {
    /**
     * Starts false, so an event posted without setOpen turns tracking off.
     */
    private boolean open;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
