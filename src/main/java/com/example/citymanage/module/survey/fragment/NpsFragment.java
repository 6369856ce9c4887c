/*
 * Shows one survey question as a row of score cells and records the chosen score on the question's
 * first option. initData builds the row from that option's item count, and a tap on cell n gives
 * the score n+1. Depending on the option's items type, the score either widens the progress view
 * or marks the cells. Each tap then stores the score as a string on the first option and updates
 * the question through QuestionDao.
 */
package com.example.citymanage.module.survey.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportFragment;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.dao.QuestionDao;
import com.example.citymanage.module.survey.Option;
import com.example.citymanage.module.survey.Question;
import com.example.citymanage.module.survey.adapter.NpsAdapter;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class NpsFragment extends MySupportFragment<IPresenter> {

    @BindView(R.id.survey_require)
    TextView require;
    @BindView(R.id.survey_question)
    TextView questionTv;
    @BindView(R.id.survey_question_remark)
    TextView remarkTv;
    @BindView(R.id.survey_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.survey_score_progress)
    View progress;
    @BindView(R.id.root)
    View rootView;
    private NpsAdapter mAdapter;
    private List<Option> mList =new ArrayList<>();
    private Question mQuestion;
    private QuestionDao mDao;
    private boolean minHeight;

    public static NpsFragment newInstance(Question question){
        return newInstance(question, true);
    }
    public static NpsFragment newInstance(Question question, boolean minHeight){
        Bundle bundle =new Bundle();
        bundle.putSerializable("KEY_OBJECT", question);
        bundle.putBoolean("KEY_TYPE", minHeight);
        NpsFragment fragment =new NpsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_survey_score, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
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
        // Only the first option is read. mList holds that same option object once per item, one
        // cell each, and the grid span equals the item count so all cells sit in one row.
        Option option = (Option) mQuestion.getOptionList().get(0);
        for (int i = 0; i < option.getItemsNum(); i++) {
            mList.add(option);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), option.getItemsNum()));
        mAdapter =new NpsAdapter(mList);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions start at 0, so the first cell scores 1 and the last cell scores the item
            // count.
            int current =position+1;
            //type 0进度条； 1评分表
            if (option.getItemsType()==0) {
                updateUI(current);
            }else {
                // Every entry gets the score as its answer so that the redrawn grid can show the
                // choice.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setAnswer(""+current);
                }
                mAdapter.notifyDataSetChanged();
            }
            updateDb(current);
        });
    }

    /**
     * Sets the progress width in proportion to the score. The maximum is the screen width less
     * 30dp, multiplied by current and then divided by the item count; multiplying first stops
     * integer division from rounding small fractions to zero. For a maximum of 990 px, 10 items
     * and a score of 4, the width is 396 px.
     */
    private void updateUI(int current) {
        int max = ArmsUtils.getScreenWidth(mContext)-ArmsUtils.dip2px(mContext, 30);
        ViewGroup.LayoutParams params = progress.getLayoutParams();
        params.width= (max*current)/((Option) mQuestion.getOptionList().get(0)).getItemsNum();
        progress.setLayoutParams(params);
    }

    /**
     * Writes the score onto the option inside the question's own list, the same object the grid
     * cells refer to, and then persists the question.
     */
    private void updateDb(int current) {
        ((Option) mQuestion.getOptionList().get(0)).setAnswer(""+current);
        mDao.update(mQuestion);
    }
}
