/*
 * Shows a single notice message from the fragment arguments, with no question or storage behind
 * it. newInstance stores the text under "KEY_ATTACH" and the height flag under "KEY_TYPE".
 * initData reads both back, sets the text and, when the flag is false, lowers the root view's
 * minimum height to zero.
 */
package com.example.citymanage.module.survey.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

public class NoticeFragment extends MySupportFragment<IPresenter> {

    @BindView(R.id.survey_notice)
    TextView noticeTv;
    @BindView(R.id.root)
    View rootView;
    private boolean minHeight;

    public static NoticeFragment newInstance(String message){
        // The one-argument form keeps the layout's own minimum height.
        return newInstance(message, true);
    }
    public static NoticeFragment newInstance(String message, boolean minHeight){
        Bundle bundle =new Bundle();
        bundle.putString("KEY_ATTACH", message);
        bundle.putBoolean("KEY_TYPE", minHeight);
        NoticeFragment fragment =new NoticeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_survey_notice, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        minHeight =getArguments().getBoolean("KEY_TYPE", true);
        String msg =getArguments().getString("KEY_ATTACH");
        noticeTv.setText(msg);
        if (!minHeight) {
            rootView.setMinimumHeight(ArmsUtils.dip2px(getActivity(), 0));
        }
    }
}
