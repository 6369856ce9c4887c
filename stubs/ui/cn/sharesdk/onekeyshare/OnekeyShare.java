/* Stand-in for ShareSDK's OnekeyShare, written from this app's calls (the share platforms). */
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.mob.MobSDK;

/**
 * One share: title, text and image file. show() hands it to the device's share chooser as an
 * ACTION_SEND intent (subject = title, text, and the image path in the "imagePath" extra), which
 * is where the run can see what was shared. Nothing is shared before the policy is granted.
 */
public class OnekeyShare {

    public static final String EXTRA_IMAGE_PATH = "imagePath";

    private String mTitle;
    private String mText;
    private String mImagePath;

    /** Share through the platforms' web pages rather than their apps; no effect here. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setImagePath(String imagePath) {
        mImagePath = imagePath;
    }

    public void show(Context context) {
        if (!MobSDK.isPolicyGranted()) {
            Log.w("OnekeyShare", "privacy policy not granted, nothing shared");
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(mImagePath != null ? "image/*" : "text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, mTitle)
                .putExtra(Intent.EXTRA_TEXT, mText)
                .putExtra(EXTRA_IMAGE_PATH, mImagePath);
        Intent chooser = Intent.createChooser(send, mTitle);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
