/*
 * Shows one survey question as a grid and lets the user mark at most one cell per row. Rows come
 * from the question's options, and column titles come from the first option's xContent split on
 * "##". initData reads the Question from the arguments, fills the header views, builds the grid
 * through generateData and gives the adapter to the panel. When the adapter reports a tapped cell
 * through onChanged, the row list from getContentList is edited in place. The option's answer is
 * then joined with "##" or cleared, and the whole Question is written through the DAO.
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
import com.example.citymanage.module.survey.adapter.RadioChartAdapter;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.kelin.scrollablepanel.library.ScrollablePanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RadioChartFragment extends MySupportFragment<IPresenter> implements RadioChartAdapter.RadioUpdateListener{

    View rootView;
    TextView require;
    TextView questionTv;
    TextView remarkTv;
    ScrollablePanel mTable;

    /**
     * False only when the caller asked for no minimum height; initData then sets the root view's
     * minimum height to 0.
     */
    private boolean minHeight;

    private Question mQuestion;
    private RadioChartAdapter mAdapter;
    private QuestionDao mDao;

    public static RadioChartFragment newInstance(Question question) {
        return newInstance(question,true);
    }

    /**
     * The question and the flag travel in the arguments under "KEY_OBJECT" and "KEY_TYPE".
     * initData reads them back with getArguments, which returns null on an instance that was never
     * given arguments.
     */
    public static RadioChartFragment newInstance(Question question,boolean minHeight) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_OBJECT",question);
        bundle.putBoolean("KEY_TYPE",minHeight);
        RadioChartFragment fragment = new RadioChartFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_survey_chart, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The default of true matches the one-argument newInstance.
        minHeight = getArguments().getBoolean("KEY_TYPE",true);
        mQuestion = (Question) getArguments().getSerializable("KEY_OBJECT");
        mDao = DaoManager.getInstance().getDaoSession().getQuestionDao();

        // dip2px of 0 is 0, so this removes whatever minimum height the layout gave the root.
        if (!minHeight){
            rootView.setMinimumHeight(ArmsUtils.dip2px(getActivity(),0));
        }

        remarkTv.setText(mQuestion.getSPreRemarks());

        // The required marker shows only for the value 1; any other value hides it.
        require.setVisibility(mQuestion.getSRequired()==1?View.VISIBLE:View.GONE);

        // For example, number 3 and title "Rating" show "3.Rating".
        questionTv.setText(mQuestion.getNum()+"."+mQuestion.getTitle());

        mAdapter = new RadioChartAdapter(this);
        generateData(mAdapter);

        mTable.setPanelAdapter(mAdapter);

    }

    /**
     * Every row is padded or cut to the column count taken from the first option, so an empty
     * option list makes get(0) throw. Row i is option i, which lets onChanged map a row index
     * straight back to an option.
     */
    private void generateData(RadioChartAdapter adapter){

        String table[]=mQuestion.getOptionList().get(0).getxContent().split("##");

        adapter.setColumnTitleList(Arrays.asList(table));

        List<String> rightTitleArray = new ArrayList<>();
        List<List<String>> contentArray = new ArrayList<>();

        for (int i = 0 ;i<mQuestion.getOptionList().size();i++){

            // Row titles follow option-list order, so the row index passed to onChanged is also
            // the option index.
            rightTitleArray.add(mQuestion.getOptionList().get(i).getContent());
            List<String> list = new ArrayList<>();

            // A null or empty answer gives a row of blank cells, one for each column.
            if (TextUtils.isEmpty(mQuestion.getOptionList().get(i).getAnswer())){
                for (int j=0;j<table.length;j++){
                    list.add("");
                }
            }else {
                // Columns past the last "##" part get a blank cell. For example, with columns
                // "A##B##C" the answer "false##true##false" fills one row.
                String content[] = mQuestion.getOptionList().get(i).getAnswer().split("##");

                for (int j = 0;j<table.length;j++){
                    list.add(j<content.length?content[j]:"");
                }

            }
            contentArray.add(list);
        }

        adapter.setRowTitleList(rightTitleArray);
        adapter.setContentList(contentArray);

    }

    /**
     * Ignored while the fragment is not really visible. The tapped cell flips between "true" and
     * "false", and every other cell in the row is forced to "false". For example, in the row
     * "false##true##false", tapping column 1 leaves all cells "false" and clears the answer, while
     * tapping column 2 stores "false##false##true".
     */
    @Override
    public void onChanged(int row, int column) {
        if (!isRealVisible()){
            return;
        }
        List<String> list = mAdapter.getContentList().get(row);
        boolean hasTrue = false;

        for (int i=0;i<list.size();i++){

            if (i!=column){
                list.set(i,"false");
            }else {
                String temp = list.get(i);
                if ("true".equals(temp)){
                    hasTrue = true;
                }
                temp = "true".equals(temp)?"false":"true";
                list.set(i,temp);
            }
        }

        mTable.notifyDataSetChanged();

        // A cell that was already true ends as an all-"false" row, which is stored as an empty
        // answer, the same form generateData treats as unanswered.
        if (hasTrue){
            mQuestion.getOptionList().get(row).setAnswer("");
        }else {
            StringBuilder builder = new StringBuilder();
            for (String s:list){
                builder.append(s).append("##");
            }
            String content = builder.toString();
            // This drops the trailing "##": for example, the list [false, true] builds
            // "false##true##" and stores "false##true".
            mQuestion.getOptionList().get(row).setAnswer(content.substring(0,content.length()-2));
        }

        // The whole question is written on every toggle, not only the changed option.
        mDao.update(mQuestion);

    }
}
