/*
 * Shows a question whose options share 100 points, with each answer stored as a decimal string.
 * initData and onChanged both sum the stored answers and set each option's maximum to 100 minus
 * what the other options hold. onChanged saves the moved value first. Then, if exactly one option
 * is still empty, it fills that option with the remainder and pins every maximum to its current
 * value. Child clicks open a RemarkDialog with the option's content and remarks.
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

import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportFragment;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.dao.QuestionDao;
import com.example.citymanage.module.survey.Option;
import com.example.citymanage.module.survey.Question;
import com.example.citymanage.module.survey.adapter.SeekBarAdapter;
import com.example.citymanage.module.survey.weight.RemarkDialog;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class SeekBarFragment extends MySupportFragment<IPresenter> implements SeekBarAdapter.OnSeekChangedListener{

    View rootView;
    TextView require;
    TextView questionTv;
    TextView remarkTv;
    RecyclerView recyclerView;

    private boolean minHeight;

    private Question mQuestion;
    private SeekBarAdapter mAdapter;
    private List<Option> mList = new ArrayList<>();
    private QuestionDao mDao;

    public static SeekBarFragment newInstance(Question question) {
        return newInstance(question,true);
    }

    public static SeekBarFragment newInstance(Question question,boolean minHeight) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_OBJECT",question);
        bundle.putBoolean("KEY_TYPE",minHeight);
        SeekBarFragment fragment = new SeekBarFragment();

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

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.clear();
        mList.addAll(mQuestion.getOptionList());

        // Every non-empty answer goes through parseInt, so a non-numeric answer throws
        // NumberFormatException here.
        int totalNum = 0;
        for (Option temp:mList){
            if (!TextUtils.isEmpty(temp.getAnswer())){
                int num = Integer.parseInt(temp.getAnswer());
                totalNum+=num;
            }
        }

        // For example, answers 30, 20 and empty give a total of 50 and maximums of 80, 70 and 50.
        for (Option option:mList){
            option.setMaxProgress(100-totalNum
                    +(TextUtils.isEmpty(option.getAnswer())?0:
                    Integer.parseInt(option.getAnswer())));
        }

        mAdapter = new SeekBarAdapter(mList,this);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) ->
                new RemarkDialog(getActivity(),mList.get(position).getContent(),
                        mList.get(position).getRemarks()).show());
    }

    /**
     * current is the option index and value is its new slider value.
     */
    @Override
    public void onChanged(int current, int value) {
        // The value is saved before the checks below, so it stays stored even when an early return
        // fires.
        mList.get(current).setAnswer(value+"");
        mQuestion.setOptionList(mList);
        mDao.update(mQuestion);

        int totalNum = 0;
        for (Option temp:mList){
            if (!TextUtils.isEmpty(temp.getAnswer())){
                int num = Integer.parseInt(temp.getAnswer());
                totalNum+=num;
            }
        }

        for (Option option:mList){
            option.setMaxProgress(100-totalNum
                    +(TextUtils.isEmpty(option.getAnswer())?0:
                    Integer.parseInt(option.getAnswer())));
        }

        // This sum leaves out the current option. Since that option's answer is now value,
        // totalNum1 + value equals totalNum from above.
        int totalNum1 = 0;
        for (int i=0;i<mList.size();i++){
            if (!TextUtils.isEmpty(mList.get(i).getAnswer())&&i!=current){
                int num = Integer.parseInt(mList.get(i).getAnswer());
                totalNum1+=num;
            }
        }

        // Over 100 means no remainder can be handed out, so the automatic fill is skipped.
        if (totalNum1+value>100){
            return;
        }

        // if exactly one option is still unanswered, it gets the remainder of 100
        int position = -1;

        // The loop returns at the second empty option, so the fill runs only when exactly one
        // option is empty. With none empty, position stays -1 and nothing happens.
        for (int i=0;i<mList.size();i++){

            if (TextUtils.isEmpty(mList.get(i).getAnswer())){

                if (position!=-1){
                    return;
                }
                position = i;
            }

        }

        if (position!=-1){
            // For example, with others at 40 and value 35, the empty option gets 25. The total
            // is then 100, so each slider's maximum becomes its own value.
            mList.get(position).setAnswer((100-totalNum1-value)+"");
            for (Option option:mList){
                option.setMaxProgress(Integer.parseInt(option.getAnswer()));
            }
            // Only the filled row is notified here.
            mAdapter.notifyItemChanged(position);
            mQuestion.setOptionList(mList);
            mDao.update(mQuestion);
        }
    }
}
