/*
 * Ranks options in tap order. Each tap on an unranked option gives it the rank after currentNum,
 * and initData resumes from the highest rank already stored. Tapping an option that already has a
 * rank restarts the ranking, with that option at 1 and every other answer cleared. The question is
 * written through the DAO only when the counter reaches the number of options; the restart itself
 * is not written.
 */
package com.example.citymanage.module.survey.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportFragment;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.dao.QuestionDao;
import com.example.citymanage.module.survey.Option;
import com.example.citymanage.module.survey.Question;
import com.example.citymanage.module.survey.adapter.SortAdapter;
import com.example.citymanage.module.survey.weight.RemarkDialog;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class SortFragment extends MySupportFragment<IPresenter> implements BaseQuickAdapter.OnItemChildClickListener
        , BaseQuickAdapter.OnItemClickListener{

    View rootView;
    TextView require;
    TextView questionTv;
    TextView remarkTv;
    RecyclerView recyclerView;

    private boolean minHeight;

    private Question mQuestion;
    private SortAdapter mAdapter;
    private List<Option> mList = new ArrayList<>();
    private QuestionDao mDao;
    /**
     * This is the last rank handed out; the next unranked tap gets currentNum + 1.
     */
    private int currentNum = 0;

    public static SortFragment newInstance(Question question) {
        return newInstance(question,true);
    }

    public static SortFragment newInstance(Question question,boolean minHeight) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_OBJECT",question);
        bundle.putBoolean("KEY_TYPE",minHeight);
        SortFragment fragment = new SortFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_survey_recycler, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        minHeight = getArguments().getBoolean("KEY_TYPE",true);
        mQuestion = (Question) getArguments().getSerializable("KEY_OBJECT");
        mDao = DaoManager.getInstance().getDaoSession().getQuestionDao();

        if (!minHeight){
            rootView.setMinimumHeight(ArmsUtils.dip2px(getActivity(),0));
        }

        remarkTv.setText(mQuestion.getSPreRemarks());

        require.setVisibility(mQuestion.getSRequired()==1?View.VISIBLE:View.GONE);

        questionTv.setText(mQuestion.getNum()+"."+mQuestion.getTitle());

        for (Option option:mQuestion.getOptionList()){

            if (TextUtils.isEmpty(option.getAnswer())){
                continue;
            }

            // For example, the answers "2", "" and "1" leave currentNum at 2, so the next tap
            // stores "3". A non-numeric answer throws here.
            currentNum = Math.max(currentNum,Integer.parseInt(option.getAnswer()));
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.clear();
        mList.addAll(mQuestion.getOptionList());
        mAdapter = new SortAdapter(mList);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        new RemarkDialog(getActivity(),mList.get(position).getContent(),mList.get(position).getRemarks()).show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // clicking an already ranked option restarts the ranking with it as number 1
        if (!TextUtils.isEmpty(mList.get(position).getAnswer())){
            for (int i=0;i<mList.size();i++){
                mList.get(i).setAnswer(i==position?"1":"");
            }
            // The counter restarts at 1, so the next unranked tap gets 2.
            currentNum = 1;
            adapter.notifyDataSetChanged();
            return;
        }

        currentNum++;

        // mList shares its Option objects with the question, so this rank is already in the
        // question's list before any save.
        mList.get(position).setAnswer(currentNum+"");
        adapter.refreshNotifyItemChanged(position);
        // For example, with 4 options, the fourth rank makes currentNum equal 4 and triggers the
        // update. Earlier taps change only the in-memory options.
        if (currentNum==mList.size()){
            mQuestion.setOptionList(mList);
            mDao.update(mQuestion);
            mAdapter.refreshNotifyItemChanged(position);
        }

    }
}
