/*
 * Shows one survey question as a grid of attached pictures and keeps the question's file URL field
 * in step with that grid. The URL field holds picture paths joined by "##". initData splits it
 * into LocalMedia entries and appends one path-less entry typed "Type/CameraGallery", which stands
 * for the add button and is kept last. Child clicks open the picker (gallery or camera, depending
 * on photo), preview the pictures, or delete one, and new picks come back through
 * onActivityResult. After each change, saveDb rebuilds the "##" string from the entries that have
 * a path and updates the question through QuestionDao.
 */
package com.example.citymanage.module.survey.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportFragment;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.dao.QuestionDao;
import com.example.citymanage.module.survey.Question;
import com.example.citymanage.module.survey.adapter.ImageAdapter;
import com.example.citymanage.weight.camera.FileUtil;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ImageFragment extends MySupportFragment<IPresenter> implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.survey_require)
    TextView require;
    @BindView(R.id.survey_question)
    TextView questionTv;
    @BindView(R.id.survey_question_remark)
    TextView remarkTv;
    @BindView(R.id.root)
    View rootView;
    @BindView(R.id.gj_detail_recycler)
    RecyclerView mRecyclerView;
    private ImageAdapter mAdapter;
    /**
     * Entries with a path are pictures. The entry without a path is the trailing add entry, which
     * saveDb and the preview both skip because its path is empty.
     */
    private List<LocalMedia> mList=new ArrayList<>();
    private Question mQuestion;
    private QuestionDao mDao;
    private boolean minHeight;
    /**
     * Read from "KEY_ATTACH". A value of 1 opens the gallery and keeps the original files on
     * delete; any other value opens the camera and also deletes the original file.
     */
    private int photo;

    public static ImageFragment newInstance(Question question, int photo){
        return newInstance(question, photo, true);
    }
    public static ImageFragment newInstance(Question question, int photo, boolean minHeight){
        Bundle bundle =new Bundle();
        bundle.putSerializable("KEY_OBJECT", question);
        bundle.putInt("KEY_ATTACH", photo);
        bundle.putBoolean("KEY_TYPE", minHeight);
        ImageFragment fragment =new ImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_survey_image, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        photo =getArguments().getInt("KEY_ATTACH");
        minHeight =getArguments().getBoolean("KEY_TYPE", true);
        mQuestion = (Question) getArguments().getSerializable("KEY_OBJECT");
        mDao = DaoManager.getInstance().getDaoSession().getQuestionDao();
        if (!minHeight) {
            rootView.setMinimumHeight(ArmsUtils.dip2px(getActivity(), 0));
        }
        remarkTv.setText(mQuestion.getSPreRemarks());
        //必填项
        require.setVisibility(mQuestion.getSRequired().intValue() == 1 ? View.VISIBLE : View.GONE);
        //问题
        questionTv.setText(mQuestion.getNum()+"."+mQuestion.getTitle());
        mList.clear();
        // An empty or null URL field gives no pictures, only the add entry. A value without "##"
        // is taken as one path, while "a##b" becomes two entries, a and b.
        if (!TextUtils.isEmpty(mQuestion.getFileUrl())) {
            if (mQuestion.getFileUrl().contains("##")) {
                for (String url : mQuestion.getFileUrl().split("##")) {
                    LocalMedia media =new LocalMedia();
                    media.setPath(url);
                    mList.add(media);
                }
            }else {
                LocalMedia media =new LocalMedia();
                media.setPath(mQuestion.getFileUrl());
                mList.add(media);
            }
        }
        // 末尾的添加图片按钮
        LocalMedia media =new LocalMedia();
        media.setPictureType("Type/CameraGallery");
        mList.add(media);
        // Four cells per grid row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAdapter =new ImageAdapter(mList);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.pick_layout:
                // Both branches use request code 188, which onActivityResult checks, and allow up
                // to 9 picks at a time.
                if (photo==1) {
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9)
                            .previewImage(true)
                            .forResult(188);
                }else {
                    PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(9)
                            .previewImage(true)
                            .forResult(188);
                }
                break;
            case R.id.tp_iv:
                // Only entries with a path are previewed. Because the add entry is always last, a
                // tapped picture's position is the same index in this filtered list.
                List<LocalMedia> list =new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    if (!TextUtils.isEmpty(mList.get(i).getPath())){
                        list.add(mList.get(i));
                    }
                }
                PictureSelector.create(getActivity())
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, list);
                break;
            case R.id.del_iv:
                // The compressed copy is deleted in both modes; the original file is deleted only
                // in camera mode.
                FileUtil.delete(mList.get(position).getCompressPath());
                if (photo != 1) {
                    FileUtil.delete(mList.get(position).getPath());
                }
                mList.remove(position);
                // If the 9-entry cap had dropped the add entry, deleting a picture brings it back
                // at the end.
                if (!"Type/CameraGallery".equals(mList.get(mList.size()-1).getPictureType())){
                    LocalMedia media =new LocalMedia();
                    media.setPictureType("Type/CameraGallery");
                    mList.add(media);
                }
                mAdapter.notifyDataSetChanged();
                saveDb();
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode==188) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (list.size() > 0 ) {
                    // New picks are inserted before the trailing add entry, then the list is cut
                    // from the end down to 9 entries. On overflow the add entry goes first, then
                    // the newest picks. For example, 7 pictures plus the add entry plus 3 picks
                    // make 11 entries, which trim to 9 pictures with no add entry.
                    mList.addAll(mList.size()-1, list);
                    while (mList.size()>9) {
                        mList.remove(mList.size()-1);
                    }
                    mAdapter.notifyDataSetChanged();
                    saveDb();
                }
            }
        }
    }

    /**
     * Joins paths with "##" and drops the final separator, so paths a and b give "a##b##" and then
     * "a##b". With no pictures the field becomes the empty string, which initData reads back as no
     * pictures.
     */
    private void saveDb() {
        StringBuilder stringBuffer =new StringBuilder();
        for (LocalMedia media: mList) {
            if (!TextUtils.isEmpty(media.getPath())) {
                stringBuffer.append(media.getPath());
                stringBuffer.append("##");
            }
        }
        String intro = stringBuffer.toString();
        if (intro.contains("##")) {
            intro = intro.substring(0, intro.length() - 2);
        }
        mQuestion.setFileUrl(intro);
        mDao.update(mQuestion);
    }

}
