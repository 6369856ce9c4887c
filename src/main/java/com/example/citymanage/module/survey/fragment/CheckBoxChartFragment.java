/*
 * Shows one survey question as a grid of checkboxes and saves every toggle to the local database.
 * Column titles come from the first option's xContent and row titles from each option's content.
 * Each cell is the matching "##"-separated part of that option's answer. newInstance puts the
 * question and a height flag into the arguments, and initData reads them back. initData also
 * relies on the view fields, which the binding class sets beforehand. Cell toggles arrive through
 * onChanged. That method rewrites the option's answer string and updates the whole question
 * through QuestionDao.
 */
package com.example.citymanage.module.survey.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportFragment;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.dao.QuestionDao;
import com.example.citymanage.module.survey.Option;
import com.example.citymanage.module.survey.Question;
import com.example.citymanage.module.survey.adapter.CheckBoxChartAdapter;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.kelin.scrollablepanel.library.ScrollablePanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CheckBoxChartFragment extends MySupportFragment<IPresenter> implements CheckBoxChartAdapter.checkBoxUpdateListener {
    View rootView;
    TextView require;
    TextView questionTv;
    TextView remarkTv;
    ScrollablePanel mTable;
    private QuestionDao mDao;
    /**
     * When false, the root view's minimum height is set to 0 dp.
     */
    private boolean minHeight;
    private Question mQuestion;
    private CheckBoxChartAdapter mAdapter;


    /**
     * Defaults to keeping the layout's minimum height.
     */
    public static CheckBoxChartFragment newInstance(Question object) {
        return CheckBoxChartFragment.newInstance(object, true);
    }

    public static CheckBoxChartFragment newInstance(Question object, boolean isMinHeight) {
        Bundle args = new Bundle();
        args.putSerializable("KEY_OBJECT", object);
        args.putBoolean("KEY_TYPE", isMinHeight);
        CheckBoxChartFragment fragment = new CheckBoxChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_survey_chart, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to true if the argument is absent.
        minHeight = getArguments().getBoolean("KEY_TYPE", true);
        mQuestion = ((Question) getArguments().getSerializable("KEY_OBJECT"));
        mDao = DaoManager.getInstance().getDaoSession().getQuestionDao();

        if (!minHeight) {
            rootView.setMinimumHeight(ArmsUtils.dip2px(getActivity(), 0));
        }

        remarkTv.setText(mQuestion.getSPreRemarks());
        // The required marker shows only when SRequired is exactly 1.
        require.setVisibility(mQuestion.getSRequired() == 1 ? View.VISIBLE : View.GONE);
        questionTv.setText(mQuestion.getNum() + "." + mQuestion.getTitle());

        mAdapter = new CheckBoxChartAdapter(this);
        generateData(mAdapter);
        mTable.setPanelAdapter(mAdapter);
    }

    /**
     * Column count comes only from option 0's xContent, so the option list must not be empty. For
     * example, xContent "A##B##C" gives three columns, and every row then gets exactly three
     * cells. An empty answer gives three blank cells.
     */
    private void generateData(CheckBoxChartAdapter adapter) {
        //x轴标题
        List<String> xStringList = Arrays.asList(mQuestion.getOptionList().get(0).getxContent().split("##"));
        adapter.setColumnTitleList(xStringList);

        //y轴标题
        List<String> yStringList = new ArrayList<>();

        //表格主内容
        List<List<String>> contentList = new ArrayList<>();
        for (int j = 0; j < mQuestion.getOptionList().size(); j++) {
            yStringList.add(mQuestion.getOptionList().get(j).getContent());
            List<String> rowContent = new ArrayList<>();

            String answer = mQuestion.getOptionList().get(j).getAnswer();
            if (TextUtils.isEmpty(answer)) {
                for (int i = 0; i < xStringList.size(); i++) {
                    rowContent.add("");
                }
            } else {
                // A stored answer is split into cells by column index, e.g. "true##false##true"
                // gives three cells; columns past the last part get a blank cell.
                String[] strings = answer.split("##");
                for (int i = 0; i < xStringList.size(); i++) {
                    rowContent.add(i < strings.length ? strings[i] : "");
                }
            }

            contentList.add(rowContent);
        }
        adapter.setRowTitleList(yStringList);
        adapter.setContentList(contentList);
    }

    /**
     * x is the row (option index) and y is the column. Calls made while the fragment is not really
     * visible are ignored. The cell flips to "false" if it was "true"; anything else, including a
     * blank cell, becomes "true".
     */
    @Override
    public void onChanged(int x, int y) {
        if (!isRealVisible()) {
            return;
        }
        List<String> xList = mAdapter.getContentList().get(x);
        xList.set(y, "true".equals(xList.get(y)) ? "false" : "true");
        mTable.notifyDataSetChanged();
        //判断是否有选中的
        boolean isSelected = false;
        for (int i = 0; i < xList.size(); i++) {
            if ("true".equals(xList.get(i))) {
                isSelected = true;
                break;
            }
        }
        if (isSelected) {
            // Blank cells are written as "false". For example, the row ["true", "", "false"]
            // becomes "true##false##false##", and the trailing "##" is then cut. At least one cell
            // exists here, so the cut cannot go below zero.
            StringBuilder ss = new StringBuilder();
            for (String s : xList) {
                String k = s;
                if (TextUtils.isEmpty(k)) {
                    k = "false";
                }
                ss.append(k);
                ss.append("##");
            }
            String s = ss.toString();
            s = s.substring(0, s.length() - 2);

            mQuestion.getOptionList().get(x).setAnswer(s);
        } else {
            mQuestion.getOptionList().get(x).setAnswer("");

        }

        // Persists the whole question, including every option's answer, not only the changed row.
        mDao.update(mQuestion);

    }
}
