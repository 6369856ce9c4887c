package com.example.citymanage.module.survey;

import static com.example.citymanage.module.survey.Sheets.answerList;
import static com.example.citymanage.module.survey.Sheets.answerScreen;
import static com.example.citymanage.module.survey.Sheets.option;
import static com.example.citymanage.module.survey.Sheets.question;
import static com.example.citymanage.module.survey.Sheets.sheet;
import static com.example.citymanage.module.survey.Sheets.signedIn;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 34: search the answer sheets, view one read-only, see a questionnaire's quota. */
@RunWith(RobolectricTestRunner.class)
public class SurveySearchTest {

    /**
     * row is an index among the rows laid out now, not an adapter position.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void aSheetFoundBySearchIsShownReadOnlyWithItsAnswers() {
        answerList("V-1", "V-2", "V-3");
        PaperAnswerActivity sheets = answerScreen(1);
        sheets.findViewById(R.id.survey_search).performClick();
        PaperAnswerSearchActivity search = next(PaperAnswerSearchActivity.class);
        ((EditText) search.findViewById(R.id.survey_search)).setText("V-3");
        RecyclerView found = search.findViewById(R.id.survey_paper_recycler);
        // The backend returns the same three rows whatever the filter, so the search itself is
        // checked through the query parameters.
        idleUntil(() -> found.getChildCount() == 3);
        assertEquals("V-3", backend().lastRequest("GET", "/api/qq/getAnswerList").getRequestUrl().queryParameter("id"));
        assertEquals("Q1", backend().lastRequest("GET", "/api/qq/getAnswerList").getRequestUrl().queryParameter("questionId"));
        // Row 2 is the sheet with status 2.
        assertEquals("已提交", text(found, 2, R.id.survey_paper_item_status));

        // The edit answer is registered only now. S1 is type 6 with two options that already hold
        // answers ("3" and "解放路").
        backend().answer("GET", "/api/qq/edit", sheet("V-3", 0,
                question("V-3", "S1", 6, 1, "家庭情况", 1, option("O1", "人数", "3", "1"), option("O2", "住址", "解放路", "2")),
                question("V-3", "S2", 1, 2, "您对市容满意吗", 1, option("O3", "满意", "", "2"), option("O4", "不满意", "true", "2"))));
        found.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.survey_dialog_view).performClick();
        SurveyViewActivity viewer = next(SurveyViewActivity.class);
        RecyclerView rows = viewer.findViewById(R.id.survey_recycler);
        // rows may still be null until the viewer's layout is in place.
        idleUntil(() -> rows != null && rows.getChildCount() == 2);
        // The type 6 question shows one input row per option, so rows 0 and 1 are O1 and O2.
        assertEquals("3", text(rows, 0, R.id.survey_edit_item_edit));
        assertEquals("解放路", text(rows, 1, R.id.survey_edit_item_edit));
        assertEquals("V-3", backend().lastRequest("GET", "/api/qq/edit").getRequestUrl().queryParameter("id"));
    }

    @Test
    public void theQuotaOfAQuestionnaireShowsDoneAndPlannedPerArea() {
        signedIn(0);
        backend().answer("GET", "/api/qq/getQuestionList", ok("[{\"date\":\"2026-12\",\"info\":["
                + "{\"id\":\"Q1\",\"name\":\"市民满意度\",\"count\":\"3\",\"date\":\"2026-12-01\"},"
                + "{\"id\":\"Q2\",\"name\":\"出行调查\",\"count\":\"0\",\"date\":\"2026-12-02\"}]}]"));
        // areaNum is the planned count and areaDoNum the done count, per area.
        backend().answer("GET", "/api/qq/getQuota", ok("[{\"type\":\"区域\",\"areaName\":\"上城区\",\"areaNum\":\"50\",\"areaDoNum\":\"12\"},"
                + "{\"type\":\"区域\",\"areaName\":\"西湖区\",\"areaNum\":\"40\",\"areaDoNum\":\"40\"}]"));
        PaperQuestionActivity questionnaires = launch(PaperQuestionActivity.class);
        RecyclerView list = questionnaires.findViewById(R.id.survey_paper_recycler);
        // Three rows: the month header, then Q1 and Q2.
        idleUntil(() -> list.getChildCount() == 3);
        // Row 2 is Q2; its button opens the quota of Q2, checked by title and by the id sent.
        list.getChildAt(2).findViewById(R.id.survey_paper_item_btn).performClick();

        QuotaActivity quota = next(QuotaActivity.class);
        RecyclerView rows = quota.findViewById(R.id.recyclerView);
        idleUntil(() -> rows.getChildCount() == 2);
        assertEquals("出行调查", ((TextView) quota.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Q2", backend().lastRequest("GET", "/api/qq/getQuota").getRequestUrl().queryParameter("id"));
        assertEquals("西湖区", text(rows, 1, R.id.survey_quota_areaName));
        // Row 0 is 上城区: 12 done of 50.
        assertEquals("12", text(rows, 0, R.id.survey_quota_areaDoNum));
        assertEquals("50", text(rows, 0, R.id.survey_quota_areaNum));
    }
}
