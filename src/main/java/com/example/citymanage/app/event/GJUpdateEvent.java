package com.example.citymanage.app.event;

/**
 * Posted under the tag "TAG_gj_tag3" when the solution text of an answer is edited; index is the
 * answer's index, so the detail page knows its question has changed and saves it.
 */
public class GJUpdateEvent {
    /**
     * The answer's position in the list, not its id; it is fixed at construction.
     */
    private int index;

    public GJUpdateEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
