/*
 * Shows one survey question whose options are answered as free text or as dates, and writes those
 * answers back into the stored question. initData reads the question from the fragment arguments,
 * fills the header views and hands the question's options to EditAdapter. mList is the one list
 * that the adapter, the keyboard listener and the date picker all share. Typed text is copied from
 * the adapter's position-to-text map into mList when the keyboard closes, and a picked date goes
 * into the option last tapped. Both paths put mList back on the question and update it through
 * QuestionDao.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportFragment;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.dao.QuestionDao;
import com.example.citymanage.app.utils.TimeUtils;
import com.example.citymanage.module.survey.Option;
import com.example.citymanage.module.survey.Question;
import com.example.citymanage.module.survey.adapter.EditAdapter;
import com.example.citymanage.module.survey.weight.KeyboardLayout;
import com.example.citymanage.module.survey.weight.RemarkDialog;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.jaaksi.pickerview.picker.TimePicker;

public class EditListFragment extends MySupportFragment<IPresenter> implements BaseQuickAdapter.OnItemChildClickListener, KeyboardLayout.KeyboardLayoutListener, TimePicker.OnTimeSelectListener {

    @BindView(R.id.survey_require)
    TextView require;
    @BindView(R.id.survey_question)
    TextView questionTv;
    @BindView(R.id.survey_question_remark)
    TextView remarkTv;
    @BindView(R.id.root)
    View rootView;
    @BindView(R.id.keyboardLayout)
    KeyboardLayout keyboardLayout;
    @BindView(R.id.survey_recycler)
    RecyclerView recyclerView;
    private EditAdapter mAdapter;
    /**
     * Filled from the question's option list in initData. The adapter, the keyboard callback and
     * the date callback all index into this same list, so its order must match the adapter rows.
     */
    private List<Option> mList =new ArrayList<>();
    private Question mQuestion;
    private QuestionDao mDao;
    /**
     * When false, initData drops the root view's minimum height to zero. It is read from
     * "KEY_TYPE", with true as the default.
     */
    private boolean minHeight;
    private TimePicker mTimePicker;
    /**
     * Set only by an edit tap on an option of data type "3", just before the picker is shown.
     * onTimeSelect reads it to find which row gets the date.
     */
    private Option selectedOption;

    public static EditListFragment newInstance(Question question){
        return newInstance(question, true);
    }
    /**
     * A minHeight of true keeps the layout's own minimum height; the one-argument factory always
     * passes true.
     */
    public static EditListFragment newInstance(Question question, boolean minHeight){
        Bundle bundle =new Bundle();
        bundle.putSerializable("KEY_OBJECT", question);
        bundle.putBoolean("KEY_TYPE", minHeight);
        EditListFragment fragment =new EditListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_survey_recycler, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // These keys are the ones newInstance writes.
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
        keyboardLayout.setKeyboardListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Clearing first keeps a repeated initData call from appending the options twice.
        mList.clear();
        mList.addAll(mQuestion.getOptionList());
        mAdapter =new EditAdapter(mList);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemChildClickListener(this);
        //时间选择器
        initTimePicker();
    }

    /**
     * Builds the date picker once and reuses it for every date option. The 7 and the two range
     * bounds are passed to the library as given. The interceptor runs on each picker view it
     * receives: every view shows three rows, and views tagged 1 or 2 wrap around circularly.
     */
    private void initTimePicker() {
        mTimePicker =new TimePicker.Builder(getActivity(), 7, this)
                .setRangDate(631123200000L, 2556028800000L)
                .setInterceptor(pickerView -> {
                    pickerView.setVisibleItemCount(3);
                    int type = (int) pickerView.getTag();
                    if (type == 1) {
                        pickerView.setIsCirculation(true);
                    } else if (type == 2) {
                        pickerView.setIsCirculation(true);
                    }
                }).create();
    }

    /**
     * Nothing is saved while the keyboard is up, and on hiding only runs when isRealVisible()
     * holds. Each map key is an adapter position used directly as an index into mList, and its
     * value replaces that option's answer.
     */
    @Override
    public void onKeyboardStateChanged(boolean shown, int keyboardHeight) {
        // 键盘收起时保存输入内容
        if (!shown) {
            if (isRealVisible()) {
                for (Map.Entry<Integer, String> entry : mAdapter.getMap().entrySet()) {
                    mList.get(entry.getKey()).setAnswer(entry.getValue());
                }
                // The list is put back on the question before update so that the DAO stores the
                // edited answers.
                mQuestion.setOptionList(mList);
                mDao.update(mQuestion);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.survey_edit_item_mark:
                // Shows the option's content and remarks in a dialog; nothing is written back.
                RemarkDialog remarkDialog= new RemarkDialog(getActivity(), mList.get(position).getContent(), mList.get(position).getRemarks());
                remarkDialog.show();
                break;
            case R.id.survey_edit_item_edit:
                // Only options whose data type is "3" open the date picker. Edit taps on any other
                // data type do nothing here.
                if (mList.get(position).getDataType().equals("3")){
                    selectedOption =mList.get(position);
                    // With no answer yet, the picker starts at the current time. Otherwise the
                    // stored answer is parsed with the same "yyyy-MM-dd" pattern that onTimeSelect
                    // writes.
                    if (TextUtils.isEmpty(selectedOption.getAnswer())) {
                        mTimePicker.setSelectedDate(System.currentTimeMillis());
                    }else {
                        mTimePicker.setSelectedDate(TimeUtils.string2Date(selectedOption.getAnswer(), "yyyy-MM-dd").getTime());
                    }
                    mTimePicker.show();
                }
                break;
        }
    }

    /**
     * Finds the row by comparing option ids with selectedOption rather than keeping the tapped
     * position. It stores the date as "yyyy-MM-dd", persists the question and redraws only that
     * row, stopping at the first match.
     */
    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId().equals(selectedOption.getId())) {
                mList.get(i).setAnswer(TimeUtils.date2String(date, "yyyy-MM-dd"));
                mQuestion.setOptionList(mList);
                mDao.update(mQuestion);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }
}
