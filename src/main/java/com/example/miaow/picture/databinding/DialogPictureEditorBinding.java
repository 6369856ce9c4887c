/*
 * Wraps the views of the dialog_picture_editor layout: a PictureEditorView, image and text views,
 * two LinearLayouts, and RelativeLayouts found under ids such as red, green and mosaic_undo.
 * inflate builds the tree and passes its root to bind, which looks up each of the nineteen child
 * ids in turn. bind stops at the first one that is absent; otherwise it hands all of them to the
 * private constructor. The result exposes each child as a final public field, and the root through
 * getRoot.
 */
package com.example.miaow.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.miaow.picture.R;
import com.example.miaow.picture.editor.PictureEditorView;

/**
 * Instances only come from bind, so holding one means every listed child was present when it was
 * built.
 */
public final class DialogPictureEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout black;

  @NonNull
  public final RelativeLayout blue;

  /**
   * Looked up under R.id.color_bar; two-word names use snake case as ids and camel case as fields,
   * so a failure message would say colorBar.
   */
  @NonNull
  public final LinearLayout colorBar;

  @NonNull
  public final RelativeLayout colorUndo;

  @NonNull
  public final TextView complete;

  @NonNull
  public final ImageView graffiti;

  @NonNull
  public final RelativeLayout green;

  @NonNull
  public final ImageView mosaic;

  @NonNull
  public final RelativeLayout mosaicUndo;

  @NonNull
  public final PictureEditorView picEditor;

  @NonNull
  public final RelativeLayout purple;

  @NonNull
  public final RelativeLayout red;

  @NonNull
  public final ImageView screenshot;

  @NonNull
  public final ImageView sticker;

  @NonNull
  public final ImageView text;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final RelativeLayout white;

  @NonNull
  public final RelativeLayout yellow;

  /**
   * Stores the references without checking them; all the null checks happen in bind before this is
   * reached.
   */
  private DialogPictureEditorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout black, @NonNull RelativeLayout blue,
      @NonNull LinearLayout colorBar, @NonNull RelativeLayout colorUndo,
      @NonNull TextView complete, @NonNull ImageView graffiti, @NonNull RelativeLayout green,
      @NonNull ImageView mosaic, @NonNull RelativeLayout mosaicUndo,
      @NonNull PictureEditorView picEditor, @NonNull RelativeLayout purple,
      @NonNull RelativeLayout red, @NonNull ImageView screenshot, @NonNull ImageView sticker,
      @NonNull ImageView text, @NonNull LinearLayout toolBar, @NonNull RelativeLayout white,
      @NonNull RelativeLayout yellow) {
    this.rootView = rootView;
    this.back = back;
    this.black = black;
    this.blue = blue;
    this.colorBar = colorBar;
    this.colorUndo = colorUndo;
    this.complete = complete;
    this.graffiti = graffiti;
    this.green = green;
    this.mosaic = mosaic;
    this.mosaicUndo = mosaicUndo;
    this.picEditor = picEditor;
    this.purple = purple;
    this.red = red;
    this.screenshot = screenshot;
    this.sticker = sticker;
    this.text = text;
    this.toolBar = toolBar;
    this.white = white;
    this.yellow = yellow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here even when the caller asked for attaching; the parent
    // only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.dialog_picture_editor, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureEditorBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // Every break leaves this block and falls through to the throw below; the return at its end is
    // reached only when all nineteen lookups succeed.
    missingId: {
      missingId = "back";
      ImageView back = (ImageView) rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "black";
      RelativeLayout black = (RelativeLayout) rootView.findViewById(R.id.black);
      if (black == null) {
        break missingId;
      }

      missingId = "blue";
      RelativeLayout blue = (RelativeLayout) rootView.findViewById(R.id.blue);
      if (blue == null) {
        break missingId;
      }

      missingId = "colorBar";
      LinearLayout colorBar = (LinearLayout) rootView.findViewById(R.id.color_bar);
      if (colorBar == null) {
        break missingId;
      }

      missingId = "colorUndo";
      RelativeLayout colorUndo = (RelativeLayout) rootView.findViewById(R.id.color_undo);
      if (colorUndo == null) {
        break missingId;
      }

      missingId = "complete";
      TextView complete = (TextView) rootView.findViewById(R.id.complete);
      if (complete == null) {
        break missingId;
      }

      missingId = "graffiti";
      ImageView graffiti = (ImageView) rootView.findViewById(R.id.graffiti);
      if (graffiti == null) {
        break missingId;
      }

      missingId = "green";
      RelativeLayout green = (RelativeLayout) rootView.findViewById(R.id.green);
      if (green == null) {
        break missingId;
      }

      missingId = "mosaic";
      ImageView mosaic = (ImageView) rootView.findViewById(R.id.mosaic);
      if (mosaic == null) {
        break missingId;
      }

      missingId = "mosaicUndo";
      RelativeLayout mosaicUndo = (RelativeLayout) rootView.findViewById(R.id.mosaic_undo);
      if (mosaicUndo == null) {
        break missingId;
      }

      missingId = "picEditor";
      // findViewById searches the root and its descendants; if the view under pic_editor is not a
      // PictureEditorView, the cast throws ClassCastException instead of reaching the null check.
      PictureEditorView picEditor = (PictureEditorView) rootView.findViewById(R.id.pic_editor);
      if (picEditor == null) {
        break missingId;
      }

      missingId = "purple";
      RelativeLayout purple = (RelativeLayout) rootView.findViewById(R.id.purple);
      if (purple == null) {
        break missingId;
      }

      missingId = "red";
      RelativeLayout red = (RelativeLayout) rootView.findViewById(R.id.red);
      if (red == null) {
        break missingId;
      }

      missingId = "screenshot";
      ImageView screenshot = (ImageView) rootView.findViewById(R.id.screenshot);
      if (screenshot == null) {
        break missingId;
      }

      missingId = "sticker";
      ImageView sticker = (ImageView) rootView.findViewById(R.id.sticker);
      if (sticker == null) {
        break missingId;
      }

      missingId = "text";
      ImageView text = (ImageView) rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "toolBar";
      LinearLayout toolBar = (LinearLayout) rootView.findViewById(R.id.tool_bar);
      if (toolBar == null) {
        break missingId;
      }

      missingId = "white";
      RelativeLayout white = (RelativeLayout) rootView.findViewById(R.id.white);
      if (white == null) {
        break missingId;
      }

      // This is the last check; getting past it means none of the locals below is null.
      missingId = "yellow";
      RelativeLayout yellow = (RelativeLayout) rootView.findViewById(R.id.yellow);
      if (yellow == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when bind is handed a root that is not a
      // RelativeLayout, even after every child was found.
      return new DialogPictureEditorBinding((RelativeLayout) rootView, back, black, blue, colorBar,
          colorUndo, complete, graffiti, green, mosaic, mosaicUndo, picEditor, purple, red,
          screenshot, sticker, text, toolBar, white, yellow);
    }
    // Only one name is ever reported: if both back and yellow are absent, back is checked first,
    // so the message ends in back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
