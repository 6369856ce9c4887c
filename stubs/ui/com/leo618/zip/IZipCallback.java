/* Stand-in for leo618 zip's IZipCallback, written from this app's calls. */
package com.leo618.zip;

/** Progress of a zip or unzip, reported on the main thread. */
public interface IZipCallback {
    void onStart();

    void onProgress(int percentDone);

    void onFinish(boolean success);
}
