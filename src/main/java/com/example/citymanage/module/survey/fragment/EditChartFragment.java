/*
 * Shows a survey question as an editable table. Its rows are the question's options, and its
 * columns come from the first option's "##"-separated header text. generateData turns each
 * option's saved answer into a row of cells for EditChartAdapter, which the ScrollablePanel
 * displays. When the soft keyboard hides while the fragment is visible, onKeyboardStateChanged
 * reads the cells back from the adapter, joins each row with "##" into its option's answer and
 * saves the question through QuestionDao.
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
import com.example.citymanage.module.survey.adapter.EditChartAdapter;
import com.example.citymanage.module.survey.weight.KeyboardLayout;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.kelin.scrollablepanel.library.ScrollablePanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类说明：编辑图表
 */
public class EditChartFragment extends MySupportFragment<IPresenter> implements KeyboardLayout.KeyboardLayoutListener {
    View rootView;
    TextView require;
    TextView questionTv;
    TextView remarkTv;
    KeyboardLayout keyboardLayout;
    ScrollablePanel mTable;

    private boolean minHeight;
    private Question mQuestion;
    private QuestionDao mDao;
    private EditChartAdapter mAdapter;

    public static EditChartFragment newInstance(Question question) {
        return newInstance(question, true);
    }

    public static EditChartFragment newInstance(Question question, boolean minHeight) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_OBJECT", question);
        bundle.putBoolean("KEY_TYPE", minHeight);
        EditChartFragment fragment = new EditChartFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_chart, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        minHeight = getArguments().getBoolean("KEY_TYPE", true);
        mQuestion = (Question) getArguments().getSerializable("KEY_OBJECT");
        mDao = DaoManager.getInstance().getDaoSession().getQuestionDao();
        if (!minHeight) {
            rootView.setMinimumHeight(ArmsUtils.dip2px(getActivity(), 0));
        }
        remarkTv.setText(mQuestion.getSPreRemarks());
        require.setVisibility(mQuestion.getSRequired() == 1 ? View.VISIBLE : View.GONE);
        questionTv.setText(mQuestion.getNum() + "." + mQuestion.getTitle());

        // Registers for keyboard show and hide events; hiding is the point where table edits are
        // saved.
        keyboardLayout.setKeyboardListener(this);

        // The adapter is filled before it is attached to the panel.
        mAdapter = new EditChartAdapter();
        generateData(mAdapter);
        mTable.setPanelAdapter(mAdapter);
    }

    private void generateData(EditChartAdapter mAdapter) {
        // The first option's xContent gives the column titles and the column count for every row.
        // For example, "A##B##C" gives three columns.
        String[] column = mQuestion.getOptionList().get(0).getxContent().split("##");
        mAdapter.setColumnTitleList(Arrays.asList(column));

        List<String> mTableRowTitleList = new ArrayList<>();
        List<List<String>> mTableCellList = new ArrayList<>();
        // Row i is built from option i, which keeps row and option indexes aligned for saving.
        for (int i = 0; i < mQuestion.getOptionList().size(); i++) {
            mTableRowTitleList.add(mQuestion.getOptionList().get(i).getContent());
            List<String> cells = new ArrayList<>();
            String answer = mQuestion.getOptionList().get(i).getAnswer();
            if (TextUtils.isEmpty(answer)) {
                // With no answer yet, the row is a single space per column.
                for (int j = 0; j < column.length; j++) {
                    cells.add(" ");
                }
            } else {
                // With three columns, the answer "1##2" becomes the cells "1", "2", " ".
                String[] strings = answer.split("##");
                for (int j = 0; j < column.length; j++) {
                    // A column with no saved "##" part gets a single space; extra parts are
                    // ignored.
                    cells.add(j < strings.length ? strings[j] : " ");
                }
            }
            mTableCellList.add(cells);
        }
        mAdapter.setRowTitleList(mTableRowTitleList);
        mAdapter.setContentList(mTableCellList);
    }

    @Override
    public void onKeyboardStateChanged(boolean show, int height) {
        if (!show) {
            if (isRealVisible()) {
                // The content list holds one row per option in option order, as generateData built
                // it, so row i is written back to option i.
                List<List<String>> data = mAdapter.getContentList();
                for (int i = 0; i < data.size(); i++) {
                    StringBuilder str = new StringBuilder();
                    for (String s : data.get(i)) {
                        // Empty cells are stored as a single space, so no stored part is empty.
                        if (TextUtils.isEmpty(s)) {
                            s = " ";
                        }
                        str.append(s).append("##");
                    }
                    String result = str.toString();
                    // Drops the trailing "##". The cells "1" and "" give "1## ##", which is stored
                    // as "1## ".
                    mQuestion.getOptionList().get(i).setAnswer(result.substring(0, result.length() - 2));
                    // The whole question is saved once per row, inside the loop.
                    mDao.update(mQuestion);
                }
            }
        }
    }
}
