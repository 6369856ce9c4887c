package com.example.citymanage.app.event;

/**
 * Posted under the tag "TAG_time_tag" when a time has been picked; time is the text in
 * yyyy-MM-dd HH:mm:ss.
 */
public class TimeEvent {
    /**
     * Kept as text, not a Date; receivers parse it with yyyy-MM-dd HH:mm:ss.
     */
    private String time;

    public TimeEvent(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
