/*
 * Shows a single-choice question as a list. Picking an option sets its answer to "true" and every
 * other answer to "", then saves the question, refreshes the list and posts a SurveyEvent with the
 * question id. An option of type 1 can carry extra text after "##" in its answer, as in
 * "true##text". initData restores that text into extraString, afterTextChanged updates it, and
 * onItemClick reattaches it when a type-1 option is picked. The fragment is handed to
 * RadioAdapter, and child clicks open a RemarkDialog with the option's content and remarks.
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
import com.example.citymanage.module.survey.adapter.RadioAdapter;
import com.example.citymanage.module.survey.weight.RemarkDialog;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class RadioFragment extends MySupportFragment<IPresenter> implements BaseQuickAdapter.OnItemChildClickListener
        , BaseQuickAdapter.OnItemClickListener,TextWatcher {

    View rootView;
    TextView require;
    TextView questionTv;
    TextView remarkTv;
    RecyclerView recyclerView;

    private boolean minHeight;

    private Question mQuestion;
    private RadioAdapter mAdapter;
    /**
     * addAll copies references, so these are the question's own Option objects; setAnswer on them
     * changes the question before setOptionList stores this list.
     */
    private List<Option> mList = new ArrayList<>();
    private QuestionDao mDao;
    /**
     * The text is kept while another option is chosen, so it comes back if a type-1 option is
     * picked again later.
     */
    private String extraString;

    public static RadioFragment newInstance(Question question) {
        return newInstance(question,true);
    }

    public static RadioFragment newInstance(Question question,boolean minHeight) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_OBJECT",question);
        bundle.putBoolean("KEY_TYPE",minHeight);
        RadioFragment fragment = new RadioFragment();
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
        mAdapter = new RadioAdapter(mList,this);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);

        // restore the extra text stored after "##" in the answer of the free-text option
        for (Option option:mList){
            if (option.getType() == 1){
                if (option.getAnswer().contains("##")){
                    // The limit of -1 keeps empty trailing parts, so "true##" splits into ["true",
                    // ""] and index 1 is "" instead of out of range.
                    extraString = option.getAnswer().split("##", -1)[1];
                    break;
                }
            }
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The dialog shows the tapped option's content and remarks.
        new RemarkDialog(getActivity(),mList.get(position).getContent(),mList.get(position).getRemarks()).show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // For example, with three options, tapping position 1 leaves the answers "", "true", "".
        for (int i=0;i<mList.size();i++){
            mList.get(i).setAnswer(i==position?"true":"");
        }


        // For example, picking a type-1 option while extraString is "note" stores "true##note".
        if (mList.get(position).getType() == 1&&!TextUtils.isEmpty(extraString)){
            mList.get(position).setAnswer(mList.get(position).getAnswer()+"##"+extraString);
        }

        mQuestion.setOptionList(mList);
        mDao.update(mQuestion);
        mAdapter.notifyDataSetChanged();

        // The event carries only the question id; the answer itself has already been written by
        // the update above.
        EventBus.getDefault().post(new SurveyEvent(mQuestion.getId()));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Only the first type-1 option whose answer starts with "true" is rewritten, with plain "true"
     * stored when the text is empty. If no type-1 option is selected, only extraString changes,
     * but the question is still written.
     */
    @Override
    public void afterTextChanged(Editable editable) {

        extraString = editable.toString();


        for (Option option:mList){
            if (option.getType() == 1){
                if (option.getAnswer().startsWith("true")){
                    if (TextUtils.isEmpty(extraString)){
                        option.setAnswer("true");
                    }else {
                        option.setAnswer("true##"+extraString);
                    }

                    break;
                }
            }
        }


        mQuestion.setOptionList(mList);
        // This runs on every text change, so each keystroke causes a DAO update.
        mDao.update(mQuestion);
    }
}
