/*
 * Wraps the views of the dialog_picture_clip layout: a PictureClipView, three ImageViews and a
 * TextView, each held in a final public field. The inflate methods build the view tree and pass
 * its root to bind, which can also be called on a tree that already exists. bind finds every child
 * by id, stops at the first one that is absent, and otherwise builds the instance through the
 * private constructor.
 */
package com.example.miaow.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.miaow.picture.R;
import com.example.miaow.picture.editor.PictureClipView;

public final class DialogPictureClipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final PictureClipView clip;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final TextView reset;

  @NonNull
  public final ImageView rotate;

  /**
   * Private, so only bind creates instances and every field is a view it found.
   */
  private DialogPictureClipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
      @NonNull PictureClipView clip, @NonNull ImageView confirm, @NonNull TextView reset,
      @NonNull ImageView rotate) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clip = clip;
    this.confirm = confirm;
    this.reset = reset;
    this.rotate = rotate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureClipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off here; the parent only supplies layout parameters, and the root
    // is added by hand below when the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_picture_clip, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureClipBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "cancel";
      ImageView cancel = (ImageView) rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "clip";
      PictureClipView clip = (PictureClipView) rootView.findViewById(R.id.clip);
      if (clip == null) {
        break missingId;
      }

      missingId = "confirm";
      ImageView confirm = (ImageView) rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      missingId = "reset";
      TextView reset = (TextView) rootView.findViewById(R.id.reset);
      if (reset == null) {
        break missingId;
      }

      missingId = "rotate";
      ImageView rotate = (ImageView) rootView.findViewById(R.id.rotate);
      if (rotate == null) {
        break missingId;
      }

      return new DialogPictureClipBinding((RelativeLayout) rootView, cancel, clip, confirm, reset,
          rotate);
    }
    // Only the first missing view is named: if cancel and reset are both absent, the message ends
    // in cancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
