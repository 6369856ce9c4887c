/*
 * Wraps the views of the dialog_picture_text layout: an EditText, an ImageView under text_back, a
 * TextView under text_finish, a LinearLayout under text_color_bar, and seven RelativeLayouts under
 * ids such as text_red and text_white. inflate creates the tree and gives its root to bind, which
 * finds the eleven children by id one after another. bind then either builds the instance through
 * the private constructor or throws with the name of the first one missing. After that, the fields
 * and root stay fixed.
 */
package com.example.miaow.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.miaow.picture.R;

/**
 * Since only bind creates instances, any instance holds all eleven children it names.
 */
public final class DialogPictureTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView textBack;

  @NonNull
  public final RelativeLayout textBlack;

  @NonNull
  public final RelativeLayout textBlue;

  @NonNull
  public final LinearLayout textColorBar;

  @NonNull
  public final TextView textFinish;

  @NonNull
  public final RelativeLayout textGreen;

  @NonNull
  public final RelativeLayout textPurple;

  @NonNull
  public final RelativeLayout textRed;

  @NonNull
  public final RelativeLayout textWhite;

  @NonNull
  public final RelativeLayout textYellow;

  /**
   * Receives views already checked in bind and keeps them unchanged.
   */
  private DialogPictureTextBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull ImageView textBack, @NonNull RelativeLayout textBlack,
      @NonNull RelativeLayout textBlue, @NonNull LinearLayout textColorBar,
      @NonNull TextView textFinish, @NonNull RelativeLayout textGreen,
      @NonNull RelativeLayout textPurple, @NonNull RelativeLayout textRed,
      @NonNull RelativeLayout textWhite, @NonNull RelativeLayout textYellow) {
    this.rootView = rootView;
    this.editText = editText;
    this.textBack = textBack;
    this.textBlack = textBlack;
    this.textBlue = textBlue;
    this.textColorBar = textColorBar;
    this.textFinish = textFinish;
    this.textGreen = textGreen;
    this.textPurple = textPurple;
    this.textRed = textRed;
    this.textWhite = textWhite;
    this.textYellow = textYellow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate never attaches; attaching, when asked for, happens in the next
    // step instead.
    View root = inflater.inflate(R.layout.dialog_picture_text, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureTextBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // A failed lookup breaks out to the throw; the block's return runs only when none of the
    // eleven is null.
    missingId: {
      missingId = "editText";
      // The id is edit_text, while the recorded name is the field name editText, so messages use
      // camel case.
      EditText editText = (EditText) rootView.findViewById(R.id.edit_text);
      if (editText == null) {
        break missingId;
      }

      missingId = "textBack";
      ImageView textBack = (ImageView) rootView.findViewById(R.id.text_back);
      if (textBack == null) {
        break missingId;
      }

      missingId = "textBlack";
      RelativeLayout textBlack = (RelativeLayout) rootView.findViewById(R.id.text_black);
      if (textBlack == null) {
        break missingId;
      }

      missingId = "textBlue";
      RelativeLayout textBlue = (RelativeLayout) rootView.findViewById(R.id.text_blue);
      if (textBlue == null) {
        break missingId;
      }

      missingId = "textColorBar";
      LinearLayout textColorBar = (LinearLayout) rootView.findViewById(R.id.text_color_bar);
      if (textColorBar == null) {
        break missingId;
      }

      missingId = "textFinish";
      // If the view under text_finish is not a TextView or a subclass of one, this cast throws
      // ClassCastException before the null check.
      TextView textFinish = (TextView) rootView.findViewById(R.id.text_finish);
      if (textFinish == null) {
        break missingId;
      }

      missingId = "textGreen";
      RelativeLayout textGreen = (RelativeLayout) rootView.findViewById(R.id.text_green);
      if (textGreen == null) {
        break missingId;
      }

      missingId = "textPurple";
      RelativeLayout textPurple = (RelativeLayout) rootView.findViewById(R.id.text_purple);
      if (textPurple == null) {
        break missingId;
      }

      missingId = "textRed";
      RelativeLayout textRed = (RelativeLayout) rootView.findViewById(R.id.text_red);
      if (textRed == null) {
        break missingId;
      }

      missingId = "textWhite";
      RelativeLayout textWhite = (RelativeLayout) rootView.findViewById(R.id.text_white);
      if (textWhite == null) {
        break missingId;
      }

      missingId = "textYellow";
      RelativeLayout textYellow = (RelativeLayout) rootView.findViewById(R.id.text_yellow);
      if (textYellow == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a RelativeLayout throws ClassCastException
      // here.
      return new DialogPictureTextBinding((RelativeLayout) rootView, editText, textBack, textBlack,
          textBlue, textColorBar, textFinish, textGreen, textPurple, textRed, textWhite,
          textYellow);
    }
    // If textBack and textRed are both absent, textBack is checked first and the message ends in
    // textBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
