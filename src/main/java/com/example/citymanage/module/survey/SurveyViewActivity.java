package com.example.citymanage.module.survey;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.SurveyEntity;
import com.example.citymanage.module.survey.fragment.CheckBoxChartFragment;
import com.example.citymanage.module.survey.fragment.CheckBoxFragment;
import com.example.citymanage.module.survey.fragment.DropDownChartFragment;
import com.example.citymanage.module.survey.fragment.DropDownFragment;
import com.example.citymanage.module.survey.fragment.EditChartFragment;
import com.example.citymanage.module.survey.fragment.EditFragment;
import com.example.citymanage.module.survey.fragment.EditListFragment;
import com.example.citymanage.module.survey.fragment.ImageFragment;
import com.example.citymanage.module.survey.fragment.NoticeFragment;
import com.example.citymanage.module.survey.fragment.NpsFragment;
import com.example.citymanage.module.survey.fragment.RadioChartFragment;
import com.example.citymanage.module.survey.fragment.RadioFragment;
import com.example.citymanage.module.survey.fragment.SeekBarFragment;
import com.example.citymanage.module.survey.fragment.SortFragment;
import com.example.citymanage.module.survey.weight.NoEventLinearLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 查看答卷
 * Read-only view of one answer sheet (KEY_OBJECT, the SurveyEntity with its questions and their
 * answers): the survey remark and then every question, one below the other, each on the same page
 * the survey uses for its type. They sit in a NoEventLinearLayout, so nothing can be changed; the
 * list only scrolls.
 */
@Route(path = "/PAGE/survey/view")
public class SurveyViewActivity extends MySupportActivity {

    /**
     * Ids of the question containers, one per page, so that restored pages find their container
     * again.
     */
    private static final int CONTAINER_ID = 0x00e50000;

    /**
     * Bound by SurveyViewActivity_ViewBinding.
     */
    TextView mTitleTV;
    /**
     * Its children are the per-page FrameLayouts added in initData, in page order.
     */
    NoEventLinearLayout mContainer;

    /**
     * Parsed from the JSON string in the "KEY_OBJECT" extra, and stays null if no serialization
     * service is registered.
     */
    @Autowired(name = "KEY_OBJECT")
    SurveyEntity surveyEntity;

    /**
     * Nothing is set up from the app component for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_survey_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without the parsed sheet there is nothing to show, so the screen closes before touching
        // any view.
        if (surveyEntity == null) {
            finish();
            return;
        }
        mTitleTV.setText(surveyEntity.getQuestionName());

        List<Question> subjectList = surveyEntity.getSubjectList();
        // One container per question plus one for the remark, e.g. 3 questions give 4 containers,
        // CONTAINER_ID to CONTAINER_ID + 3. A null list still gets the remark container.
        int count = subjectList == null ? 1 : subjectList.size() + 1;
        for (int i = 0; i < count; i++) {
            FrameLayout frameLayout = new FrameLayout(this);
            // Ids must come out the same on every creation, since restored pages are matched to
            // their containers by id.
            frameLayout.setId(CONTAINER_ID + i);
            mContainer.addView(frameLayout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // After a restart the fragment manager puts the pages back into the containers itself.
        if (savedInstanceState != null) {
            return;
        }
        // The containers were added above, before this transaction, so every add finds its view
        // id.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Position 0 is the survey remark, position i > 0 the question i-1.
        transaction.add(CONTAINER_ID, NoticeFragment.newInstance(surveyEntity.getQuestionRemark(), false));
        for (int i = 1; i < count; i++) {
            // subjectList is not null here: count is above 1 only when the list exists.
            Fragment fragment = questionFragment(subjectList.get(i - 1));
            // A type with no page leaves its container empty, so later questions keep their
            // positions.
            if (fragment != null) {
                transaction.add(CONTAINER_ID + i, fragment);
            }
        }
        transaction.commit();
    }

    /**
     * The page for a question, as SurveyActivity picks it from the question type; null for a type
     * the survey has no page for.
     */
    private Fragment questionFragment(Question question) {
        // A null entry in the question list throws here. Type 4 is the only page that also gets
        // the sheet's photo.
        switch (question.getSTypeId()) {
            case 1:
                return RadioFragment.newInstance(question, false);
            case 2:
                return CheckBoxFragment.newInstance(question, false);
            case 3:
                return DropDownFragment.newInstance(question, false);
            case 4:
                return ImageFragment.newInstance(question, surveyEntity.getPhoto(), false);
            case 5:
                return EditFragment.newInstance(question, false);
            case 6:
                return EditListFragment.newInstance(question, false);
            case 7:
                return EditChartFragment.newInstance(question, false);
            case 8:
                return RadioChartFragment.newInstance(question, false);
            case 9:
                return CheckBoxChartFragment.newInstance(question, false);
            case 10:
                return DropDownChartFragment.newInstance(question, false);
            case 11:
                return NpsFragment.newInstance(question, false);
            case 12:
                return SortFragment.newInstance(question, false);
            case 13:
                return SeekBarFragment.newInstance(question, false);
            default:
                return null;
        }
    }

    /**
     * Called by the view binding for the toolbar back button; any other id is ignored.
     */
    public void doClick(View view) {
        if (view.getId() == R.id.toolbar_left) {
            finish();
        }
    }
}
