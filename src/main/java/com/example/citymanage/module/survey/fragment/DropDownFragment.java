/*
 * Shows one survey question as a tap-to-open selector and stores the chosen answer in the
 * question's options, writing the whole question back through QuestionDao after each confirmed
 * choice. The Question arrives serialized in the arguments. initData reads it, fills the header
 * views and restores any saved answer onto the spinner text. Area questions (getSArea() == 1) keep
 * one Area per option in selectedId and save each area's name as that option's answer. Other
 * questions mark the single chosen option with the answer "true" and clear the rest. initData
 * writes to the view fields directly, so they need to be bound first.
 */
package com.example.citymanage.module.survey.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportFragment;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.dao.QuestionDao;
import com.example.citymanage.module.survey.Area;
import com.example.citymanage.module.survey.Option;
import com.example.citymanage.module.survey.Question;
import com.example.citymanage.weight.AreaPickDialog;
import com.example.citymanage.weight.OptionDialog;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：下拉框
 */
public class DropDownFragment extends MySupportFragment<IPresenter> {
    /**
     * Bound from the layout by DropDownFragment_ViewBinding and set back to null by its unbind().
     */
    View rootView;
    TextView require;
    TextView questionTv;
    TextView remarkTv;
    TextView spinner;

    /**
     * False clears the root view's minimum height. It defaults to true when the argument is
     * absent.
     */
    private boolean minHeight;
    private Question mQuestion;
    private QuestionDao mDao;
    /**
     * Area picks in option order: entry i is saved as the answer of option i. It is cleared and
     * refilled when an area pick is confirmed, and cleared when the option dialog is cancelled.
     */
    private List<Area> selectedId = new ArrayList<>();

    public static DropDownFragment newInstance(Question question) {
        return newInstance(question, true);
    }

    /**
     * Both values travel in the arguments Bundle so that initData can read them back.
     */
    public static DropDownFragment newInstance(Question question, boolean minHeight) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_OBJECT", question);
        bundle.putBoolean("KEY_TYPE", minHeight);
        DropDownFragment fragment = new DropDownFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_drop_down, container, false);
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

        // Restores area answers by matching each option's answer by name against that option's own
        // area list, keeping the first match. Restoring stops at the first option with an empty
        // answer: the answers "X", "", "Y" restore only the area named X. An answer that matches
        // no area adds nothing.
        if (mQuestion.getSArea() == 1) {
            for (Option option : mQuestion.getOptionList()) {
                if (TextUtils.isEmpty(option.getAnswer())) {
                    break;
                }
                for (Area area : option.getAreaList()) {
                    if (area.getName().equals(option.getAnswer())) {
                        selectedId.add(area);
                        break;
                    }
                }
            }
            updateText();
        } else {
            // For a non-area question, the first option whose answer is the string "true" supplies
            // the shown text. With no such option, the spinner keeps its layout text.
            for (Option option : mQuestion.getOptionList()) {
                if ("true".equals(option.getAnswer())) {
                    spinner.setText(option.getContent());
                    break;
                }
            }
        }

        spinner.setOnClickListener(v -> {
            // The dialog works on a copy, so its edits reach selectedId only through the confirm
            // callback.
            List<Area> mList = new ArrayList<>();
            for (Area option : selectedId) {
                mList.add(option);
            }

            if (mQuestion.getSArea() == 1) {
                AreaPickDialog dialog = new AreaPickDialog(getActivity(), mQuestion.getTitle(), mQuestion.getOptionList(), mList, selected -> {
                    selectedId.clear();
                    selectedId.addAll(selected);
                    // Writes area i's name to option i, then saves the whole question in one
                    // update.
                    for (int i = 0; i < mQuestion.getOptionList().size(); i++) {
                        mQuestion.getOptionList().get(i).setAnswer(selectedId.get(i).getName());
                    }
                    mDao.update(mQuestion);
                    updateText();
                    return null;
                });
                dialog.show();

                // After show(), the dialog window is stretched to the display width and pinned to
                // the bottom of the screen.
                Display d = getActivity().getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
                p.width = d.getWidth();
                Window dialogWindow = dialog.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setAttributes(p);

            } else {
                showDialog();
            }
        });
    }

    /**
     * Option picker for non-area questions. Unlike the area dialog, it receives selectedId itself
     * rather than a copy.
     */
    private void showDialog() {
        OptionDialog dialog = new OptionDialog(getActivity(), mQuestion.getOptionList(), mQuestion.getSArea() == 1,
                selectedId);
        dialog.setYesOnclickListener(new OptionDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick1(Option mSelectedOption) {
                // The picked option, matched by id, gets "true" and every other option is reset to
                // an empty answer.
                for (Option option : mQuestion.getOptionList()) {
                    option.setAnswer(option.getId() == mSelectedOption.getId() ? "true" : "");
                }
                mDao.update(mQuestion);
                spinner.setText(mSelectedOption.getContent());
            }

            @Override
            public void onYesOnclick2(Area mSelectedOption) {
                // Areas are picked one at a time. Each confirm appends one area and reopens the
                // dialog until there is one area per option; then all names are saved at once.
                // With three options it takes three confirms, and the third one writes the
                // answers.
                selectedId.add(mSelectedOption);
                if (selectedId.size() == mQuestion.getOptionList().size()) {
                    for (int i = 0; i < mQuestion.getOptionList().size(); i++) {
                        mQuestion.getOptionList().get(i).setAnswer(selectedId.get(i).getName());
                    }
                    mDao.update(mQuestion);
                    updateText();
                } else {
                    showDialog();
                }
            }
        });
        // Cancelling at any step discards the areas picked so far.
        dialog.setOnCancelListener(dialog1 -> selectedId.clear());
        dialog.show();
    }

    /**
     * Joins the selected area names, each followed by a space, giving for example "A B ". With
     * nothing selected, the spinner text becomes empty.
     */
    private void updateText() {
        StringBuilder str = new StringBuilder();
        for (Area area : selectedId) {
            str.append(area.getName()).append(" ");
        }
        spinner.setText(str);
    }
}
