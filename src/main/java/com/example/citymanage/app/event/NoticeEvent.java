package com.example.citymanage.app.event;

/**
 * Carries the two counts shown in the titles of the two tabs: left is the first tab (sent
 * notices, or notices), right the second (received notices, or supervise cases).
 */
public class NoticeEvent {
    /**
     * Both counts start at 0 until set; the same event serves both pairs of tabs.
     */
    private int left;
    private int right;

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }
}
