/*
 * Binds nine views of PaperAnswerUploadActivity's layout to its fields and clears them again. The
 * one-argument constructor searches the activity's whole window, while the two-argument one
 * searches any given root view. unbind nulls every bound field and may run only once per binding.
 */
package com.example.citymanage.module.survey;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class PaperAnswerUploadActivity_ViewBinding implements Unbinder {
  private PaperAnswerUploadActivity target;

  public PaperAnswerUploadActivity_ViewBinding(PaperAnswerUploadActivity target) {
    // The decor view is the window's root, so every view id in the content can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public PaperAnswerUploadActivity_ViewBinding(PaperAnswerUploadActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the stated type; the third
    // argument names the field in the error raised when the view is missing or of another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.survey_title, "field 'title'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.survey_upload_info_create_time, "field 'createTime'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.survey_upload_info_user_name, "field 'userName'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.survey_upload_info_duration, "field 'duration'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.survey_upload_info_status, "field 'status'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.survey_upload_info_address, "field 'address'", TextView.class);
    target.uploadTimeLayout = Utils.findRequiredViewAsType(source, R.id.survey_upload_time_layout, "field 'uploadTimeLayout'", LinearLayout.class);
    target.uploadTime = Utils.findRequiredViewAsType(source, R.id.survey_upload_time, "field 'uploadTime'", TextView.class);
    target.uploadBtn = Utils.findRequiredViewAsType(source, R.id.survey_upload_btn, "field 'uploadBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    PaperAnswerUploadActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the binding no longer holds the activity, even while the
    // fields below are being nulled.
    this.target = null;

    target.title = null;
    target.createTime = null;
    target.userName = null;
    target.duration = null;
    target.status = null;
    target.address = null;
    target.uploadTimeLayout = null;
    target.uploadTime = null;
    target.uploadBtn = null;
  }
}
