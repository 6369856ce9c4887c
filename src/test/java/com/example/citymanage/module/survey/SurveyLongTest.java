package com.example.citymanage.module.survey;

import static com.example.citymanage.module.survey.Sheets.act;
import static com.example.citymanage.module.survey.Sheets.answerList;
import static com.example.citymanage.module.survey.Sheets.answerScreen;
import static com.example.citymanage.module.survey.Sheets.option;
import static com.example.citymanage.module.survey.Sheets.question;
import static com.example.citymanage.module.survey.Sheets.sheet;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.field;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static com.example.citymanage.testing.AppTests.presenter;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.module.survey.di.SurveyLongPresenter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Job 33, the long form: every question on one page, a photo question uploaded on submit. */
@RunWith(RobolectricTestRunner.class)
public class SurveyLongTest {

    /**
     * Compared byte for byte with the stored object after upload.
     */
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};

    @Before
    public void aPictureOnTheDevice() throws Exception {
        // The gallery test picks this file. The deletion test checks that it still exists
        // afterwards.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.write(new File(pictures, "shop.jpg").toPath(), JPEG);
        // The bucket and zipPath form the uploaded URL asserted below, host then survey/ then the
        // file name.
        backend().answer("GET", "/api/qq/getToken", ok("{\"zipPath\":\"survey/\",\"ossToken\":{\"bucket\":"
                + "\"pro-imgbucket\",\"keyId\":\"K\",\"keySecret\":\"S\",\"token\":\"T\"}}"));
        backend().answer("POST", "/api/qq/save", ok("null"));
    }

    /** Opens the first sheet of the list for editing: a photo question, then a one-line input. */
    private static SurveyLongActivity open(String answerId, int inputRequired) {
        answerList(answerId, "L-8", "L-9");
        backend().answer("GET", "/api/qq/edit", sheet(answerId, 1,
                question(answerId, "S1", 4, 1, "门店照片", 1),
                question(answerId, "S2", 5, 2, "备注", inputRequired, option("O1", "备注", "", "2"))));
        // Edit on row 0 opens the long form for the first sheet.
        act(answerScreen(0), 0, R.id.survey_dialog_edit);
        return next(SurveyLongActivity.class);
    }

    /** Takes a photo in the photo question, as the camera hands it back. */
    private static void takePhoto(SurveyLongActivity survey) {
        RecyclerView photos = survey.findViewById(R.id.gj_detail_recycler);
        // A photo taken before the OSS client exists would not be uploaded on submit.
        idleUntil(() -> photos.getChildCount() == 1
                && field(presenter(survey), SurveyLongPresenter.class, "ossService") != null);
        photos.getChildAt(0).findViewById(R.id.pick_layout).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(survey).getNextStartedActivityForResult();
        ActivityController<PictureSelectorActivity> picker =
                Robolectric.buildActivity(PictureSelectorActivity.class, camera.intent).setup();
        Activity shot = picker.get();
        // Passes the picker's own result code and intent back to the form.
        picker.pause().stop().destroy(); // finished: the system destroys it
        shadowOf(survey).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        // The photo plus the add tile.
        idleUntil(() -> photos.getChildCount() == 2);
    }

    @Test
    public void aPhotoTakenOnTheLongFormIsUploadedAndTheSheetSubmittedOnTheFirstTap() {
        SurveyLongActivity survey = open("L-1", 0);
        takePhoto(survey);

        // A single tap must both upload the photo and post the sheet.
        survey.findViewById(R.id.survey_long_submit).performClick();
        idleUntil(() -> backend().lastRequest("POST", "/api/qq/save") != null);

        JsonObject body = JsonParser.parseString(backend().lastRequest("POST", "/api/qq/save").getBody().readUtf8())
                .getAsJsonObject();
        assertEquals("L-1", body.get("id").getAsString());
        assertEquals("7", body.get("appUserId").getAsString());
        assertEquals(2, body.get("status").getAsInt());
        String url = body.getAsJsonArray("subjectList").get(0).getAsJsonObject().get("fileUrl").getAsString();
        assertTrue(url, url.startsWith("http://pro-imgbucket.oss-cn-hangzhou.aliyuncs.com/survey/CAMERA_"));
        // The object key is the URL's path after the host.
        assertArrayEquals(JPEG, backend().object("pro-imgbucket", url.substring(url.indexOf("survey/"))));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.survey_dialog_text) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("提交成功", ((TextView) done.findViewById(R.id.survey_dialog_text)).getText().toString());
    }

    @Test
    public void aRequiredQuestionStillEmptyAfterThePhotoUploadIsNamedAndNothingIsSent() {
        SurveyLongActivity survey = open("L-4", 1);
        survey.findViewById(R.id.survey_long_submit).performClick();
        // With no photo, question 1 is named.
        idleUntil(() -> "1题为必答题".equals(ShadowToast.getTextOfLatestToast()));

        takePhoto(survey);
        survey.findViewById(R.id.survey_long_submit).performClick();
        // With the photo taken, the empty required input is named next, and the save is never
        // posted.
        idleUntil(() -> "2题为必答题".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backend().lastRequest("POST", "/api/qq/save"));
    }

    @Test
    public void deletingAGalleryPickFromThePhotoQuestionKeepsTheUsersFile() {
        answerList("L-6", "L-8", "L-9");
        backend().answer("GET", "/api/qq/edit", sheet("L-6", 1, question("L-6", "S1", 4, 1, "门店照片", 0))
                .replace("\"photo\":0", "\"photo\":1"));
        act(answerScreen(0), 0, R.id.survey_dialog_edit);
        SurveyLongActivity survey = next(SurveyLongActivity.class);
        RecyclerView photos = survey.findViewById(R.id.gj_detail_recycler);
        idleUntil(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).findViewById(R.id.pick_layout).performClick();
        ShadowActivity.IntentForResult request = shadowOf(survey).getNextStartedActivityForResult();
        Activity gallery = Robolectric.buildActivity(PictureSelectorActivity.class, request.intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) root.getChildAt(1)).performItemClick(null, 1, 1); // row 0 is the camera
        root.getChildAt(0).performClick();
        shadowOf(survey).receiveResult(request.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        idleUntil(() -> photos.getChildCount() == 2);

        // Row 0 is the picked photo, and removing it from the form must leave the file on the
        // device.
        photos.getChildAt(0).findViewById(R.id.del_iv).performClick();
        idleUntil(() -> photos.getChildCount() == 1);
        File picked = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "shop.jpg");
        assertTrue(picked.getPath(), picked.exists());
    }
}
