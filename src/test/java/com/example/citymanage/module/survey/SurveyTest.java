package com.example.citymanage.module.survey;

import static com.example.citymanage.module.survey.Sheets.act;
import static com.example.citymanage.module.survey.Sheets.answerList;
import static com.example.citymanage.module.survey.Sheets.answerScreen;
import static com.example.citymanage.module.survey.Sheets.signedIn;
import static com.example.citymanage.module.survey.Sheets.option;
import static com.example.citymanage.module.survey.Sheets.question;
import static com.example.citymanage.module.survey.Sheets.sheet;
import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.fix;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 33: pick a questionnaire, start a sheet where one stands, answer it page by page, submit. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

    /**
     * Runs every task queued on the main looper, so views, fragments and dialogs posted by a click
     * exist before the next lookup.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each survey page is a fragment; lookups go through the top one because the shown page is
     * replaced as the user moves on.
     */
    private static View page(SurveyActivity survey) {
        return ((Fragment) survey.getTopFragment()).getView();
    }

    @Test
    public void aNewSheetStartsWhereTheUserStandsAndIsSubmittedPageByPage() {
        // One month group holding two questionnaires gives three rows: the header at index 0, then
        // Q1 and Q2.
        backend().answer("GET", "/api/qq/getQuestionList", ok("[{\"date\":\"2026-12\",\"info\":["
                + "{\"id\":\"Q1\",\"name\":\"市民满意度\",\"count\":\"3\",\"date\":\"2026-12-01\"},"
                + "{\"id\":\"Q2\",\"name\":\"出行调查\",\"count\":\"0\",\"date\":\"2026-12-02\"}]}]"));
        answerList("N-1", "N-2", "N-3");
        signedIn(0);
        fix(30.27, 120.15);
        // The reply is a bare JSON string; it becomes the id that the edit request and the saved
        // body carry.
        backend().answer("GET", "/api/qq/createAnswer", ok("\"N-7\""));
        backend().answer("GET", "/api/qq/edit", sheet("N-7", 0,
                question("N-7", "S1", 1, 1, "您对市容满意吗", 1,
                        option("O1", "满意", "", "2"), option("O2", "不满意", "", "2")),
                question("N-7", "S2", 3, 2, "您的年龄", 1,
                        option("O3", "30岁以下", "", "2"), option("O4", "30岁及以上", "", "2"))));

        PaperQuestionActivity questionnaires = launch(PaperQuestionActivity.class);
        RecyclerView list = questionnaires.findViewById(R.id.survey_paper_recycler);
        idleUntil(() -> list.getChildCount() == 3);
        // Index 1 is Q1, the first questionnaire under the month header, as the title and the
        // questionId below confirm.
        list.getChildAt(1).performClick();
        PaperAnswerActivity sheets = next(PaperAnswerActivity.class);
        assertEquals("市民满意度", ((TextView) sheets.findViewById(R.id.toolbar_title)).getText().toString());
        idleUntil(() -> ((RecyclerView) sheets.findViewById(R.id.survey_paper_recycler)).getChildCount() == 3);

        sheets.findViewById(R.id.survey_paper_new).performClick();
        SurveyActivity survey = next(SurveyActivity.class);
        HttpUrl create = backend().lastRequest("GET", "/api/qq/createAnswer").getRequestUrl();
        assertEquals("Q1", create.queryParameter("questionId"));
        assertEquals("30.27", create.queryParameter("lat"));
        assertEquals("120.15", create.queryParameter("lng"));

        TextView nextButton = survey.findViewById(R.id.survey_bottom_btn2);
        // The first page is a notice page, so the first click only opens question one.
        assertEquals("开始问卷", nextButton.getText().toString());
        nextButton.performClick();
        idle();
        RecyclerView choices = page(survey).findViewById(R.id.survey_recycler);
        idleUntil(() -> choices.getChildCount() == 2);
        // Picking the first option is what makes optionList[0] of subject one read "true" in the
        // saved body.
        choices.getChildAt(0).performClick();
        nextButton.performClick();
        idle();

        // With two questions the second is the last page, so the same button now submits.
        assertEquals("提交", nextButton.getText().toString());
        TextView spinner = page(survey).findViewById(R.id.survey_drop_down_spinner);
        spinner.performClick();
        idle();
        RecyclerView picks = ShadowDialog.getLatestDialog().findViewById(R.id.optionRecycler);
        idleUntil(() -> picks.getChildCount() == 2);
        // Index 1 is the second option, which the save body reports as optionList[1] of subject
        // two.
        picks.getChildAt(1).performClick();
        idle();
        assertEquals("30岁及以上", spinner.getText().toString());

        nextButton.performClick();
        idleUntil(() -> backend().lastRequest("POST", "/api/qq/save") != null);
        JsonObject body = JsonParser.parseString(backend().lastRequest("POST", "/api/qq/save").getBody().readUtf8())
                .getAsJsonObject();
        assertEquals("N-7", body.get("id").getAsString());
        assertEquals("7", body.get("appUserId").getAsString());
        JsonArray subjects = body.getAsJsonArray("subjectList");
        assertEquals("true", subjects.get(0).getAsJsonObject().getAsJsonArray("optionList").get(0)
                .getAsJsonObject().get("answer").getAsString());
        assertEquals("true", subjects.get(1).getAsJsonObject().getAsJsonArray("optionList").get(1)
                .getAsJsonObject().get("answer").getAsString());
    }

    @Test
    public void theStatusTabsFilterTheSheetList() {
        answerList("T-1", "T-2", "T-3");
        PaperAnswerActivity sheets = answerScreen(0);
        assertEquals("全部(3)", ((TextView) sheets.findViewById(R.id.title1_tv)).getText().toString());

        sheets.findViewById(R.id.title3_tv).performClick();
        // Each tab reloads the list with its own status filter: the third tab sends 1 and the
        // sixth sends 3.
        idleUntil(() -> "1".equals(backend().lastRequest("GET", "/api/qq/getAnswerList").getRequestUrl()
                .queryParameter("status")));
        assertEquals(View.VISIBLE, sheets.findViewById(R.id.title3_line_v).getVisibility());
        assertEquals(View.INVISIBLE, sheets.findViewById(R.id.title1_line_v).getVisibility());

        sheets.findViewById(R.id.title6_tv).performClick();
        idleUntil(() -> "3".equals(backend().lastRequest("GET", "/api/qq/getAnswerList").getRequestUrl()
                .queryParameter("status")));
        assertEquals(View.VISIBLE, sheets.findViewById(R.id.title6_line_v).getVisibility());
    }

    @Test
    public void noSheetIsStartedWithoutAFixOrWhenTheQuotaIsFull() {
        answerList("F-1", "F-2", "F-3");
        PaperAnswerActivity sheets = answerScreen(0);
        sheets.findViewById(R.id.survey_paper_new).performClick();
        // Without a location fix the create request is never sent.
        idleUntil(() -> "定位失败，没有可用的位置".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backend().lastRequest("GET", "/api/qq/createAnswer"));

        fix(30.27, 120.15);
        // A reply that is a message rather than an id is shown as a toast, and the sheet is
        // neither loaded nor opened.
        backend().answer("GET", "/api/qq/createAnswer", ok("\"区域配额已满\""));
        answerScreen(0).findViewById(R.id.survey_paper_new).performClick();
        idleUntil(() -> "区域配额已满".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backend().lastRequest("GET", "/api/qq/edit"));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** Opens the first sheet of the list for editing on the paged form, past its notice page. */
    private static SurveyActivity firstQuestion(String answerId, String... questions) {
        answerList(answerId, "P-8", "P-9");
        backend().answer("GET", "/api/qq/edit", sheet(answerId, 0, questions));
        // Opens the first row's sheet through its edit action. The click that follows passes the
        // notice page.
        act(answerScreen(0), 0, R.id.survey_dialog_edit);
        SurveyActivity survey = next(SurveyActivity.class);
        survey.findViewById(R.id.survey_bottom_btn2).performClick();
        idle();
        return survey;
    }

    @Test
    public void aRequiredQuestionLeftUnansweredKeepsThePage() {
        SurveyActivity survey = firstQuestion("P-1",
                question("P-1", "S1", 2, 1, "您常去的地方", 1, option("O1", "公园", "", "2"), option("O2", "商场", "", "2")),
                question("P-1", "S2", 1, 2, "您对市容满意吗", 1, option("O3", "满意", "", "2"), option("O4", "不满意", "", "2")));
        TextView nextButton = survey.findViewById(R.id.survey_bottom_btn2);
        // Question one is required and nothing is picked, so moving on is refused.
        nextButton.performClick();
        idle();
        assertEquals("尚未选择", ShadowToast.getTextOfLatestToast());
        assertEquals("下一题", nextButton.getText().toString());
        // The notice page plus two questions gives three pages, and question one is page 2.
        assertEquals("第2页/共3页", ((TextView) survey.findViewById(R.id.survey_bottom_text)).getText().toString());
    }

    @Test
    public void aOneLevelAreaPickedOnceShowsItsListWhenThePickerOpensAgain() {
        String district = "{\"id\":\"O1\",\"content\":\"区县\",\"answer\":\"\",\"dataType\":\"2\",\"areaList\":["
                + "{\"id\":\"A1\",\"pId\":\"0\",\"name\":\"西湖区\"},{\"id\":\"A2\",\"pId\":\"0\",\"name\":\"上城区\"}]}";
        SurveyActivity survey = firstQuestion("A-1",
                question("A-1", "S1", 3, 1, "您住在哪个区", 1, district).replace("\"sArea\":0", "\"sArea\":1"),
                question("A-1", "S2", 1, 2, "您对市容满意吗", 1, option("O3", "满意", "", "2"), option("O4", "不满意", "", "2")));
        TextView spinner = page(survey).findViewById(R.id.survey_drop_down_spinner);
        spinner.performClick();
        idle();
        RecyclerView areas = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        idleUntil(() -> areas.getChildCount() == 2);
        // The picked area is at index 1. The spinner then shows its name followed by a space.
        areas.getChildAt(1).performClick();
        idle();
        assertEquals("西湖区 ", spinner.getText().toString());

        // Reopening the picker shows the same one-level list again rather than a lower level, with
        // 上城区 first.
        spinner.performClick();
        idle();
        RecyclerView again = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        idleUntil(() -> again.getChildCount() == 2);
        assertEquals("上城区", ((TextView) again.getChildAt(0).findViewById(R.id.area_pick_name)).getText().toString());
    }

    @Test
    public void storedAnswersOfAMultiLineInputShowOnReopening() {
        SurveyActivity survey = firstQuestion("M-1",
                question("M-1", "S1", 6, 1, "家庭情况", 1, option("O1", "人数", "3", "1"), option("O2", "住址", "解放路", "2")),
                question("M-1", "S2", 1, 2, "您对市容满意吗", 1, option("O3", "满意", "", "2"), option("O4", "不满意", "", "2")));
        RecyclerView rows = page(survey).findViewById(R.id.survey_recycler);
        idleUntil(() -> rows.getChildCount() == 2);
        // The options' stored answers, "3" and "解放路", must come back as the input rows' text.
        assertEquals("3", ((TextView) rows.getChildAt(0).findViewById(R.id.survey_edit_item_edit)).getText().toString());
        assertEquals("解放路", ((TextView) rows.getChildAt(1).findViewById(R.id.survey_edit_item_edit)).getText().toString());
    }
}
