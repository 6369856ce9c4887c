package com.example.citymanage.module.rectification;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.envelope;
import static com.example.citymanage.testing.AppTests.field;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static com.example.citymanage.testing.AppTests.presenter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.module.rectification.di.RectificationDetailPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Collections;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;

/** Job 38: rectification on the second server (citymanage.score): criteria per point, evidence photo, submit. */
@RunWith(RobolectricTestRunner.class)
public class RectificationTest {

    @Before
    public void server() {
        loggedIn("T-38");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Two points become two tabs; the first, id 11, is the one whose criteria are used below.
        backend().answer("GET", "/score/point/point-list", ok("["
                + "{\"id\":11,\"typeId\":3,\"name\":\"一号路\"},{\"id\":12,\"typeId\":4,\"name\":\"二号桥\"}]"));
        // Expanding 道路 adds its two items; status 2 shows as 已提交.
        backend().answer("GET", "/score/cri/cri-list", ok("[{\"name\":\"道路\",\"chooseCamera\":1,\"criTwoList\":["
                + "{\"id\":201,\"typeId\":3,\"name\":\"路面破损\",\"status\":0},"
                + "{\"id\":202,\"typeId\":3,\"name\":\"井盖缺失\",\"status\":2}]}]"));
        backend().answer("GET", "/score/bizfiles/file-list", ok("["
                + "{\"id\":901,\"content\":\"路面坑洞\",\"leftFileUrl\":\"http://uploads.example/l1.jpg\",\"rightFileUrl\":\"\",\"status\":\"11\"},"
                + "{\"id\":902,\"content\":\"护栏倒伏\",\"leftFileUrl\":\"http://uploads.example/l2.jpg\","
                + "\"rightFileUrl\":\"http://uploads.example/r2.jpg\",\"status\":\"12\"}]"));
        // Uploads go to bucket city-rect under rect/, hence the key rect/evidence.jpg.
        backend().answer("GET", "/score/bizfiles/getToken", ok("{\"filePath\":\"rect/\",\"ossToken\":"
                + "{\"bucket\":\"city-rect\",\"keyId\":\"K\",\"keySecret\":\"S\",\"token\":\"T\"}}"));
    }

    /** The rectification screen, the first point's criteria expanded, its first item opened. */
    private static RectificationDetailActivity detail() {
        RectificationActivity main = launch(RectificationActivity.class);
        LinearLayout tabs = main.findViewById(R.id.rectification_tab_ll);
        idleUntil(() -> tabs.getChildCount() == 2);
        assertEquals("二号桥", ((TextView) tabs.getChildAt(1)).getText().toString());
        RecyclerView criteria = main.findViewById(R.id.rectification_recycler);
        idleUntil(() -> criteria.getChildCount() > 0 && criteria.getChildAt(0).findViewById(R.id.tv_index_title) != null);
        assertEquals("道路", ((TextView) criteria.getChildAt(0).findViewById(R.id.tv_index_title)).getText().toString());

        criteria.getChildAt(0).performClick();
        // Three rows are the heading plus its two items; row 1 is 路面破损, id 201, type 3.
        idleUntil(() -> criteria.getAdapter().getItemCount() == 3 && criteria.getChildCount() > 0);
        assertEquals("已提交", ((TextView) criteria.getChildAt(2).findViewById(R.id.tv_status)).getText().toString());
        // Opening 路面破损 must ask file-list for type 3, point 11 and item 201.
        criteria.getChildAt(1).performClick();
        RectificationDetailActivity detail = next(RectificationDetailActivity.class);
        RecyclerView problems = detail.findViewById(R.id.rectification_recycler);
        // Ready once the presenter keeps the upload token's answer.
        idleUntil(() -> problems.getAdapter().getItemCount() == 2 && problems.getChildCount() > 0
                && field(presenter(detail), RectificationDetailPresenter.class, "mAliGatherOss") != null);
        assertEquals("路面破损", ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString());
        HttpUrl asked = backend().lastRequest("GET", "/score/bizfiles/file-list").getRequestUrl();
        assertEquals("3", asked.queryParameter("typeId"));
        assertEquals("11", asked.queryParameter("pointId"));
        assertEquals("201", asked.queryParameter("subId"));
        return detail;
    }

    /** Takes the evidence photo of the first problem as the camera returns it. */
    private static void takePhoto(RectificationDetailActivity detail) throws IOException {
        RecyclerView problems = detail.findViewById(R.id.rectification_recycler);
        // The first problem, 901, has no right-hand photo; the camera is opened from that slot.
        problems.getChildAt(0).findViewById(R.id.iv_right).performClick();
        Intent camera = shadowOf(detail).getNextStartedActivityForResult().intent;
        File shot = new File(app().getFilesDir(), "evidence.jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        LocalMedia media = new LocalMedia();
        media.setPath(shot.getPath());
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(media)));
    }

    @Test
    public void theEvidencePhotoReachesOssAndIsBoundThenTheItemIsSubmitted() throws IOException {
        RectificationDetailActivity detail = detail();
        // The login token goes out as a query parameter on file-list.
        assertEquals("T-38", backend().lastRequest("GET", "/score/bizfiles/file-list").getRequestUrl().queryParameter("token"));

        // Binding succeeds here; the refusal test answers with an error envelope instead.
        backend().answer("GET", "/score/bizfiles/file-change", ok("\"ok\""));
        takePhoto(detail);
        idleUntil(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(backend().object("city-rect", "rect/evidence.jpg"));
        HttpUrl bound = backend().lastRequest("GET", "/score/bizfiles/file-change").getRequestUrl();
        // The photo is bound to the problem it was taken for, with its stored key and URL.
        assertEquals("901", bound.queryParameter("bizFileId"));
        assertEquals("rect/evidence.jpg", bound.queryParameter("fileKey"));
        assertEquals("http://uploads.example/rect/evidence.jpg", bound.queryParameter("fileUrl"));
        // Submitting waits until every dialog has closed, so the click is not made while the
        // upload's dialog is still up.
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        backend().answer("GET", "/score/bizfiles/submit", ok("\"ok\""));
        detail.findViewById(R.id.rectification_submit).performClick();
        idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && detail.isFinishing());
        assertEquals("201", backend().lastRequest("GET", "/score/bizfiles/submit").getRequestUrl().queryParameter("subId"));
    }

    @Test
    public void aPhotoTheServerDoesNotBindOrASubmitItRefusesSaysSo() throws IOException {
        RectificationDetailActivity detail = detail();

        // Unlike the notice screen, the toast is the app's own retry text, not the server's
        // message, for binding and for submit alike.
        backend().answer("GET", "/score/bizfiles/file-change", envelope("1002", "文件不存在", "null"));
        takePhoto(detail);
        idleUntil(() -> "图片上传失败，请重试".equals(ShadowToast.getTextOfLatestToast()));

        backend().answer("GET", "/score/bizfiles/submit", envelope("1003", "尚有问题未整改", "null"));
        detail.findViewById(R.id.rectification_submit).performClick();
        idleUntil(() -> "提交失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // A refused submit must leave the screen open.
        assertTrue(!detail.isFinishing());
    }
}
