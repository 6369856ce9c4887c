/*
 * Fetches the image on the activity's current pager page into Glide's download cache on its own
 * thread. It then posts the file's absolute path to the activity's handler with what set to 1.
 * submit().get() blocks until the file is ready. On failure the exception is dropped and no
 * message is sent.
 */
package com.example.citymanage.module.video;

import android.os.Message;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.concurrent.ExecutionException;

class ImageDownloadThread extends Thread {

    final PictureActivity activity;

    ImageDownloadThread(PictureActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        super.run();

        try {
            String path = activity.images.get(activity.viewPager.getCurrentItem()).getFileUrl();
            File file = Glide.with(activity).downloadOnly().load(path).submit().get();

            Message message = Message.obtain();
            message.what = 1;
            message.obj =file.getAbsolutePath();
            activity.mHandler.sendMessage(message);

        } catch (ExecutionException | InterruptedException e) {
        }
    }
}
