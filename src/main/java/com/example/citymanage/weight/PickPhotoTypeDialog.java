/*
 * Bottom sheet offering camera, gallery or cancel, which hands the choice to
 * PickPhotoChooseListener as an int code. onCreate inflates the layout, binds the fields with
 * ButterKnife, stretches the sheet to the screen width, pins it to the bottom and hides the
 * gallery row when showGallery is false. onClick maps the tapped view to a code, and each of the
 * three buttons dismisses the sheet.
 */
package com.example.citymanage.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.citymanage.R;

public class PickPhotoTypeDialog extends Dialog {
    public interface PickPhotoChooseListener {
        /**
         * type is 0 for the camera and 1 for the gallery; cancel sends nothing.
         */
        void choose(int type);
    }

    private PickPhotoChooseListener listener;
    private boolean showGallery;
    @BindView(R.id.pick_from_gallery)
    TextView llGallery;

    public PickPhotoTypeDialog(Context context, boolean showGallery, PickPhotoChooseListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.listener = listener;
        this.showGallery = showGallery;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.widget_dialog_photo_pick, null);
        setContentView(contentView);
        // Must run after setContentView and before llGallery is used in the last step, or
        // llGallery would still be null there.
        ButterKnife.bind(this, contentView);
        setCanceledOnTouchOutside(false);
        // The cast expects the content root's layout params to be margin params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Sets the content width to the display width in pixels, e.g. 1080 on a screen 1080 pixels
        // wide.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(params);
        // The window spans the full width and wraps its height, and bottom gravity anchors it to
        // the screen's lower edge.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        llGallery.setVisibility(showGallery ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.pick_from_gallery, R.id.pick_from_camera, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pick_from_camera:
                if (listener != null) {
                    listener.choose(0);
                }
                dismiss();
                break;
            case R.id.pick_from_gallery:
                if (listener != null) {
                    listener.choose(1);
                }
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
            // Any other view id is ignored and the sheet stays open.
            default:
                break;
        }
    }
}
