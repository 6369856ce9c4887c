/*
 * Shows one survey question as a grid of drop-down cells and saves the selections to the local
 * database. Columns come from the first option's xContent, and rows come from each option's
 * content. Each row's choices are that option's zContent split on "##", with a blank " " entry
 * added at index 0. Each cell is a DropDown holding the selected index and the row's choice list.
 * Any change reported through onChanged rebuilds every row's answer text from the selected choices
 * and saves the question.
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
import com.example.citymanage.module.survey.DropDown;
import com.example.citymanage.module.survey.Option;
import com.example.citymanage.module.survey.Question;
import com.example.citymanage.module.survey.adapter.DropDownChartAdapter;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.kelin.scrollablepanel.library.ScrollablePanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DropDownChartFragment extends MySupportFragment<IPresenter> implements DropDownChartAdapter.DropDownUpdateListener {
    View rootView;
    TextView require;
    TextView questionTv;
    TextView remarkTv;
    ScrollablePanel mTable;
    private QuestionDao mDao;
    private boolean minHeight;
    private Question mQuestion;
    private DropDownChartAdapter mAdapter;


    public static DropDownChartFragment newInstance(Question object) {
        return DropDownChartFragment.newInstance(object, true);
    }

    public static DropDownChartFragment newInstance(Question object, boolean isMinHeight) {
        Bundle args = new Bundle();
        args.putSerializable("KEY_OBJECT", object);
        args.putBoolean("KEY_TYPE", isMinHeight);
        DropDownChartFragment fragment = new DropDownChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_survey_chart, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        minHeight = getArguments().getBoolean("KEY_TYPE", true);
        mQuestion = ((Question) getArguments().getSerializable("KEY_OBJECT"));
        mDao = DaoManager.getInstance().getDaoSession().getQuestionDao();

        if (!minHeight) {
            rootView.setMinimumHeight(ArmsUtils.dip2px(getActivity(), 0));
        }

        remarkTv.setText(mQuestion.getSPreRemarks());
        require.setVisibility(mQuestion.getSRequired() == 1 ? View.VISIBLE : View.GONE);
        questionTv.setText(mQuestion.getNum() + "." + mQuestion.getTitle());

        mAdapter = new DropDownChartAdapter(this);
        generateData(mAdapter);
        mTable.setPanelAdapter(mAdapter);
    }

    /**
     * Column titles come only from option 0, so the option list must be non-empty.
     */
    private void generateData(DropDownChartAdapter adapter) {
        //x轴标题
        List<String> xStringList = Arrays.asList(mQuestion.getOptionList().get(0).getxContent().split("##"));
        adapter.setColumnTitleList(xStringList);

        //y轴标题
        List<String> yStringList = new ArrayList<>();

        //表格主内容
        List<List<DropDown>> contentList = new ArrayList<>();
        for (int j = 0; j < mQuestion.getOptionList().size(); j++) {
            yStringList.add(mQuestion.getOptionList().get(j).getContent());
            List<DropDown> rowContent = new ArrayList<>();

            String ddString = mQuestion.getOptionList().get(j).getzContent();
            List<String> ddStringList = new ArrayList<>();
            // Index 0 is the blank choice. For example, zContent "Good##Bad" gives [" ", "Good",
            // "Bad"]. All cells in a row share this same list instance.
            ddStringList.add(" ");
            ddStringList.addAll(Arrays.asList(ddString.split("##")));

            String answer = mQuestion.getOptionList().get(j).getAnswer();
            DropDown dropDown;
            for (int i = 0; i < xStringList.size(); i++) {
                // An empty answer is shown as all blank; a missing saved part or one not in the
                // choice list is shown as blank.
                if (!TextUtils.isEmpty(answer)) {
                    String[] strings = answer.split("##");
                    // With answer "Bad##Good" and three columns, the cells get indexes 2, 1 and 0.
                    // The third cell has no saved part, so it gets 0.
                    int index = i < strings.length ? ddStringList.indexOf(strings[i]) : 0;
                    dropDown = new DropDown(index < 0 ? 0 : index, ddStringList);
                } else {
                    dropDown = new DropDown(0, ddStringList);
                }
                rowContent.add(dropDown);
            }
            contentList.add(rowContent);
        }
        adapter.setRowTitleList(yStringList);
        adapter.setContentList(contentList);
    }

    /**
     * Rebuilds answers for all rows, not just the changed cell. The update sits inside the loop,
     * so n rows cause n database updates.
     */
    @Override
    public void onChanged() {
        if (!isRealVisible()) {
            return;
        }
        List<List<DropDown>> contentList = mAdapter.getContentList();
        for (int i = 0; i < contentList.size(); i++) {
            String result = rowAnswer(contentList.get(i));
            // rowAnswer ends with "##" whenever the row has cells, and that tail is cut here.
            // Blank cells are written as " ". For example, [" ", "Bad"] is stored as " ##Bad", and
            // on reload indexOf finds " " at index 0 again.
            mQuestion.getOptionList().get(i).setAnswer(TextUtils.isEmpty(result) ? "" : result.substring(0, result.length() - 2));
            mDao.update(mQuestion);
        }
    }

    /**
     * Each cell's answer is an index into its choice list, and the text at that index is appended.
     * A row showing "Good" and "Bad" gives "Good##Bad##".
     */
    private String rowAnswer(List<DropDown> rowContent) {
        StringBuilder result = new StringBuilder();
        for (DropDown dd : rowContent) {
            result.append((String) dd.getOptionList().get(dd.getAnswer()));
            result.append("##");
        }
        return result.toString();
    }
}
