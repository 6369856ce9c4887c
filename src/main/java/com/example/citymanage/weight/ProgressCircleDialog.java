/*
 * Non-cancelable dialog with a progress bar and an optional title, all set up in the constructor.
 * show resets the bar to 0 out of 100 each time it opens, and setProgress then replaces both the
 * maximum and the current value.
 */
package com.example.citymanage.weight;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.example.citymanage.R;

public class ProgressCircleDialog extends AppCompatDialog {

    private BGAProgressBar mProgressBar;
    private TextView mTitle;

    public ProgressCircleDialog(Context context, String title) {
        super(context, R.style.AppDialogTheme);
        setContentView(R.layout.weight_dialog_progress_circle);
        mProgressBar = (BGAProgressBar) findViewById(R.id.pb_downloading_content);
        mTitle = (TextView) findViewById(R.id.tv_tips);
        // A null or empty title hides the title view entirely.
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        } else {
            mTitle.setVisibility(View.GONE);
        }
        setCancelable(false);
    }

    /**
     * Example: progress 512 with total 2048 sets max 2048 and progress 512, a quarter full; both
     * values are narrowed to int.
     */
    public void setProgress(long progress, long total) {
        mProgressBar.setMax((int) total);
        mProgressBar.setProgress((int) progress);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show, so a reused dialog starts empty; setProgress calls made before
        // show are overwritten here.
        mProgressBar.setMax(100);
        mProgressBar.setProgress(0);
    }
}
