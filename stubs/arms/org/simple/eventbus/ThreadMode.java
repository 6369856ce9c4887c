/* Stand-in for AndroidEventBus' ThreadMode (org.simple.eventbus), written from this app's calls. */
package org.simple.eventbus;

/** The thread a {@link Subscriber} method is called on. */
public enum ThreadMode {
    /** The main (UI) thread: at once when posted from it, else through its Handler. */
    MAIN,
    /** The thread that posts. */
    POST,
    /** A background thread. */
    ASYNC
}
