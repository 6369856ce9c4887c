package com.example.citymanage.module.survey;

import static com.example.citymanage.module.survey.Sheets.answerList;
import static com.example.citymanage.module.survey.Sheets.option;
import static com.example.citymanage.module.survey.Sheets.question;
import static com.example.citymanage.module.survey.Sheets.sheet;
import static com.example.citymanage.module.survey.Sheets.signedIn;
import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.field;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 35: the recording made while answering a sheet is uploaded, one sheet or all of them. */
@RunWith(RobolectricTestRunner.class)
public class SurveyUploadTest {

    @Before
    public void servers() {
        // Shared by every test and registered before signedIn, so each screen finds its answers
        // from the start.
        backend().answer("GET", "/api/qq/getQuestionList", ok("[{\"date\":\"2026-12\",\"info\":["
                + "{\"id\":\"Q1\",\"name\":\"市民满意度\",\"count\":\"3\",\"date\":\"2026-12-01\"},"
                + "{\"id\":\"Q2\",\"name\":\"出行调查\",\"count\":\"0\",\"date\":\"2026-12-02\"}]}]"));
        // The upload URL and object key are built from this bucket, survey-audio, and prefix,
        // audio/.
        backend().answer("GET", "/api/qq/getToken", ok("{\"zipPath\":\"audio/\",\"ossToken\":{\"bucket\":"
                + "\"survey-audio\",\"keyId\":\"K\",\"keySecret\":\"S\",\"token\":\"T\"}}"));
        backend().answer("POST", "/api/qq/save", ok("null"));
        backend().answer("GET", "/api/qq/uploadSound", ok("null"));
        signedIn(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next started intent and builds that activity with setup. The one-element array
     * carries the intent out of the lambda.
     */
    private static <T extends Activity> ActivityController<T> started(Class<T> type) {
        Intent[] intent = new Intent[1];
        idleUntil(() -> (intent[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(type, intent[0]).setup();
    }

    /** From the questionnaire list: answers the first sheet of Q1 (recorded while open, 4 s) and submits it. */
    private static PaperQuestionActivity recordAndSubmit(String answerId) {
        answerList(answerId, "R-8", "R-9");
        // Recording is turned on by rewriting the sheet's only "sound":0.
        backend().answer("GET", "/api/qq/edit", sheet(answerId, 0,
                question(answerId, "S1", 1, 1, "您对市容满意吗", 1, option("O1", "满意", "", "2"), option("O2", "不满意", "", "2")))
                .replace("\"sound\":0", "\"sound\":1"));
        PaperQuestionActivity questionnaires = launch(PaperQuestionActivity.class);
        RecyclerView list = questionnaires.findViewById(R.id.survey_paper_recycler);
        idleUntil(() -> list.getChildCount() == 3);
        // Row 0 is the month header, so row 1 is Q1.
        list.getChildAt(1).performClick();
        PaperAnswerActivity sheets = next(PaperAnswerActivity.class);
        RecyclerView rows = sheets.findViewById(R.id.survey_paper_recycler);
        idleUntil(() -> rows.getChildCount() == 3);
        rows.getChildAt(0).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.survey_dialog_edit).performClick();

        ActivityController<SurveyActivity> survey = started(SurveyActivity.class);
        // The sheet stays open for 4 s of looper time; the upload later reports duration 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        TextView nextButton = survey.get().findViewById(R.id.survey_bottom_btn2);
        nextButton.performClick();
        idle();
        RecyclerView choices = ((Fragment) survey.get().getTopFragment()).getView()
                .findViewById(R.id.survey_recycler);
        idleUntil(() -> choices.getChildCount() == 2);
        choices.getChildAt(0).performClick();
        nextButton.performClick();
        // Submit shows a dialog, and its lLayout_bg must be tapped before the sheet is left.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_bg) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_bg).performClick();
        survey.pause();
        // Idling between pause and stop lets what pause posted run while the activity is still
        // alive.
        idle();
        survey.stop().destroy();
        return questionnaires;
    }

    @Test
    public void theRecordingOfASubmittedSheetIsUploadedFromItsUploadPage() {
        // accessDuration "4" matches the 4 s recorded.
        backend().answer("GET", "/api/qq/getUploadInfo", ok("{\"questionName\":\"市民满意度\",\"userName\":\"张明\","
                + "\"beginTime\":\"2026-12-14 09:00\",\"accessDuration\":\"4\",\"addr\":\"上城区\",\"uploadTime\":\"\",\"status\":2}"));
        recordAndSubmit("R-1");

        PaperAnswerUploadActivity upload = next(PaperAnswerUploadActivity.class);
        TextView button = upload.findViewById(R.id.survey_upload_btn);
        // Ready once the screen has made its OSS client from the token's answer.
        idleUntil(() -> "上传录音".equals(button.getText().toString()) && button.getVisibility() == View.VISIBLE
                && field(upload, PaperAnswerUploadActivity.class, "ossService") != null);
        button.performClick();
        idleUntil(() -> "上传成功！".equals(ShadowToast.getTextOfLatestToast()));

        HttpUrl sent = backend().lastRequest("GET", "/api/qq/uploadSound").getRequestUrl();
        assertEquals("R-1", sent.queryParameter("id"));
        assertEquals("4", sent.queryParameter("duration"));
        String url = sent.queryParameter("url");
        // The URL is the backend's file host, the token's prefix and an .mp3 name.
        assertTrue(url, url.startsWith("http://files.oss.example/audio/") && url.endsWith(".mp3"));
        byte[] stored = backend().object("survey-audio", url.substring("http://files.oss.example/".length()));
        // The fileSize sent must equal the byte length of the stored recording.
        assertEquals(sent.queryParameter("fileSize"), String.valueOf(stored.length));
    }

    @Test
    public void uploadAllSendsTheRecordingOfEveryListedSheet() {
        backend().answer("GET", "/api/qq/gotoUpload", ok("[{\"questionName\":\"市民满意度\",\"son\":\"1\",\"mother\":\"3\","
                + "\"answerIds\":\"R-2\"},{\"questionName\":\"出行调查\",\"son\":\"0\",\"mother\":\"0\",\"answerIds\":\"\"}]"));
        PaperQuestionActivity questionnaires = recordAndSubmit("R-2");
        shadowOf(app()).getNextStartedActivity(); // the upload page the submit opened: left at once

        // The upload page was discarded above, so next() returns the upload-all screen.
        questionnaires.findViewById(R.id.survey_paper_upload).performClick();
        UploadAllActivity all = next(UploadAllActivity.class);
        RecyclerView list = all.findViewById(R.id.survey_paper_recycler);
        idleUntil(() -> list.getChildCount() == 2);
        // "1/3" is son over mother from gotoUpload.
        assertEquals("1/3", ((TextView) list.getChildAt(0).findViewById(R.id.survey_upload_item_right)).getText().toString());
        all.findViewById(R.id.survey_paper_upload_all).performClick();
        idleUntil(() -> "上传完成".equals(ShadowToast.getTextOfLatestToast()));

        HttpUrl sent = backend().lastRequest("GET", "/api/qq/uploadSound").getRequestUrl();
        assertEquals("R-2", sent.queryParameter("id"));
        // Upload-all reports a URL on a different host than the single upload page does.
        assertTrue(sent.queryParameter("url").startsWith("http://media-store.example/audio/"));
    }

    @Test
    public void nothingIsUploadedWithoutAChoiceOrARecordingOnThisDevice() {
        backend().answer("GET", "/api/qq/gotoUpload", ok("[{\"questionName\":\"市民满意度\",\"son\":\"1\",\"mother\":\"3\","
                + "\"answerIds\":\"X-1\"},{\"questionName\":\"出行调查\",\"son\":\"1\",\"mother\":\"2\",\"answerIds\":\"X-2\"}]"));
        UploadAllActivity all = launch(UploadAllActivity.class);
        RecyclerView list = all.findViewById(R.id.survey_paper_recycler);
        idleUntil(() -> list.getChildCount() == 2);

        // With no row checked, a dialog asks for one and nothing is sent.
        all.findViewById(R.id.survey_paper_upload).performClick();
        idle();
        assertEquals("请勾选需要上传的问卷",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.survey_dialog_text)).getText().toString());

        // Row 1 checks X-2. The token is still requested with its id, but with no recording on
        // this device only a toast follows and uploadSound is never called.
        list.getChildAt(1).performClick();
        all.findViewById(R.id.survey_paper_upload).performClick();
        idleUntil(() -> "没有找到录音文件1！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("X-2", backend().lastRequest("GET", "/api/qq/getToken").getRequestUrl().queryParameter("id"));
        assertNull(backend().lastRequest("GET", "/api/qq/uploadSound"));
    }
}
