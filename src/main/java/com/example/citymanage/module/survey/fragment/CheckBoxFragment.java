/*
 * Shows a multiple-choice question as a list of options. Tapping a row toggles its answer between
 * "true" and "false", saves the question and posts a SurveyEvent carrying the question id. Options
 * of type 1 can carry free text after "##" in their answer, for example "true##near gate".
 * extraString keeps that text; initData seeds it from the saved answers and afterTextChanged
 * updates it. The fragment is passed into CheckBoxAdapter and is itself a TextWatcher. Tapping a
 * child view in a row opens a RemarkDialog with that option's content and remarks.
 */
package com.example.citymanage.module.survey.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.example.citymanage.app.event.SurveyEvent;
import com.example.citymanage.module.survey.Option;
import com.example.citymanage.module.survey.Question;
import com.example.citymanage.module.survey.adapter.CheckBoxAdapter;
import com.example.citymanage.module.survey.weight.RemarkDialog;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class CheckBoxFragment extends MySupportFragment<IPresenter> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, TextWatcher {
    View rootView;
    TextView require;
    TextView questionTv;
    TextView remarkTv;
    RecyclerView recyclerView;

    private QuestionDao mDao;
    private boolean minHeight;
    /**
     * Text after the first "##" of a type-1 option's answer; it is reattached when such an option
     * is checked again.
     */
    private String extraString;
    /**
     * Holds the same Option objects as the question's list, so changing an option here also
     * changes the one the question holds.
     */
    private List<Option> mList = new ArrayList<>();
    private Question mQuestion;
    private CheckBoxAdapter mAdapter;


    public static CheckBoxFragment newInstance(Question object) {
        return CheckBoxFragment.newInstance(object, true);
    }

    public static CheckBoxFragment newInstance(Question object, boolean isMinHeight) {
        Bundle args = new Bundle();
        args.putSerializable("KEY_OBJECT", object);
        args.putBoolean("KEY_TYPE", isMinHeight);
        CheckBoxFragment fragment = new CheckBoxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_survey_recycler, container, false);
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
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Clearing first keeps a repeated initData from duplicating rows.
        mList.clear();
        mList.addAll(mQuestion.getOptionList());
        mAdapter = new CheckBoxAdapter(mList, this);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);

        // Takes the text from the first type-1 option whose answer contains "##". This assumes
        // type-1 answers are non-null. Splitting with -1 keeps an empty tail, so "true##" gives ""
        // and "true##near gate" gives "near gate".
        for (Option k : mList) {
            if (k.getType() == 1 && k.getAnswer().contains("##")) {
                extraString = k.getAnswer().split("##", -1)[1];
                break;
            }
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mList, which is the list the adapter displays.
        new RemarkDialog(getActivity(), mList.get(position).getContent(), mList.get(position).getRemarks()).show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An empty answer or "false" counts as unchecked. Any other value, including "true##text",
        // counts as checked; unchecking it stores plain "false" and drops the text. Checking a
        // type-1 option when extraString is set stores, for example, "true##near gate".
        String flag = mList.get(position).getAnswer();
        if (TextUtils.isEmpty(flag) || flag.equals("false")) {
            mList.get(position).setAnswer("true");
            if (mList.get(position).getType() == 1 && !TextUtils.isEmpty(extraString))
                mList.get(position).setAnswer(mList.get(position).getAnswer() + "##" + extraString);
        } else {
            mList.get(position).setAnswer("false");
        }
        // Saves, redraws only the tapped row, then notifies EventBus listeners with the question
        // id.
        mQuestion.setOptionList(mList);
        mDao.update(mQuestion);
        mAdapter.refreshNotifyItemChanged(position);
        EventBus.getDefault().post(new SurveyEvent(mQuestion.getId()));
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the first type-1 option whose answer starts with "true" takes the text; unchecked
        // options are left alone. Empty text stores plain "true", and text "x" stores "true##x".
        extraString = s.toString();
        for (Option k : mList) {
            if (k.getType() == 1 && k.getAnswer().startsWith("true")) {
                if (TextUtils.isEmpty(extraString))
                    k.setAnswer("true");
                else
                    k.setAnswer("true##" + extraString);
                break;
            }
        }
        // The question is saved on every text change, even when no option was rewritten.
        mQuestion.setOptionList(mList);
        mDao.update(mQuestion);
    }
}
