package com.example.citymanage.module.survey;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.ok;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The answer sheets of the survey tests: the server's answers and the way to a sheet, as the app goes. */
final class Sheets {

    private Sheets() {
    }

    /** A question of the sheet as the server sends it (sShow 0: always shown). */
    static String question(String answerId, String id, int type, int order, String title, int required,
                           String... options) {
        // The JSON is concatenated with no escaping, so ids, titles and options must not contain
        // quotes or backslashes. The order is written twice: once as the string num and once as
        // the number order.
        return "{\"id\":\"" + id + "\",\"answerId\":\"" + answerId + "\",\"questionId\":\"Q1\",\"sTypeId\":" + type
                + ",\"num\":\"" + order + "\",\"title\":\"" + title + "\",\"sShow\":0,\"sArea\":0,\"sRequired\":"
                + required + ",\"order\":" + order + ",\"optionList\":[" + String.join(",", options) + "]}";
    }

    static String option(String id, String content, String answer, String dataType) {
        // remarks and lastContent are always empty. An answer of "" leaves the option unanswered;
        // the saved sheets in these tests mark a chosen option with "true".
        return "{\"id\":\"" + id + "\",\"content\":\"" + content + "\",\"answer\":\"" + answer
                + "\",\"dataType\":\"" + dataType + "\",\"remarks\":\"\",\"lastContent\":\"\"}";
    }

    /** The sheet (qq/edit) with these questions; paging 1 is the long form. */
    static String sheet(String answerId, int paging, String... questions) {
        // The literal "sound":0 appears only once in the sheet. SurveyUploadTest replaces exactly
        // that text to turn recording on, so its spelling must not change.
        return ok("{\"id\":\"" + answerId + "\",\"questionId\":\"Q1\",\"questionName\":\"市民满意度\","
                + "\"questionRemark\":\"请如实作答\",\"paging\":" + paging + ",\"lastButton\":1,\"photo\":0,"
                + "\"sound\":0,\"subjectList\":[" + String.join(",", questions) + "]}");
    }

    /** Answer sheets of questionnaire Q1: the first two are in progress (status 0), the third submitted. */
    static void answerList(String... ids) {
        // Exactly three ids are read. Fewer throws ArrayIndexOutOfBoundsException, and extras are
        // ignored. allNum 3 is commitNum 1 plus doingNum 2, and the answer screens wait for three
        // rows.
        backend().answer("GET", "/api/qq/getAnswerList", ok("{\"allNum\":3,\"commitNum\":1,\"doingNum\":2,"
                + "\"uploadNum\":0,\"quotaNum\":0,\"noGoodNum\":0,\"info\":["
                + "{\"id\":\"" + ids[0] + "\",\"createDate\":1765000000000,\"status\":0,\"sound\":0},"
                + "{\"id\":\"" + ids[1] + "\",\"createDate\":1765000100000,\"status\":0,\"sound\":0},"
                + "{\"id\":\"" + ids[2] + "\",\"createDate\":1765000200000,\"status\":2,\"sound\":1}]}"));
    }

    /** Logged in (database open, as the splash screen leaves it) with the powers the home screen stored. */
    static void signedIn(int questionnaireView) {
        loggedIn("T-5");
        // The screens are started directly, not through the splash screen, so the database has to
        // be opened here.
        DaoManager.getInstance().init(app());
        PowerEntity power = new PowerEntity();
        power.setQuestionnaire_view(questionnaireView);
        SPUtils.putObject(app(), power);
        // Every permission the survey screens use is granted up front, so no screen stops at a
        // permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WAKE_LOCK, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Signed in, the sheet list of questionnaire Q1 open as the questionnaire list opens it. */
    static PaperAnswerActivity answerScreen(int questionnaireView) {
        signedIn(questionnaireView);
        Intent intent = new Intent(app(), PaperAnswerActivity.class)
                .putExtra("KEY_ID", "Q1").putExtra("KEY_ATTACH", "市民满意度");
        PaperAnswerActivity screen = Robolectric.buildActivity(PaperAnswerActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.survey_paper_recycler);
        // The screen counts as ready only once all three rows are bound, so answerList must be
        // registered before this call.
        idleUntil(() -> list.getChildCount() == 3);
        return screen;
    }

    /** Taps the row and the dialog's action (R.id.survey_dialog_edit / _view / _upload). */
    static void act(PaperAnswerActivity screen, int row, int action) {
        RecyclerView list = screen.findViewById(R.id.survey_paper_recycler);
        list.getChildAt(row).performClick();
        // Idling lets the row's dialog show before getLatestDialog reads it. Otherwise the
        // previous dialog, or null, would be returned.
        shadowOf(Looper.getMainLooper()).idle();
        View button = ShadowDialog.getLatestDialog().findViewById(action);
        button.performClick();
        // This runs what the action posted, such as starting the next activity that next() then
        // picks up.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
