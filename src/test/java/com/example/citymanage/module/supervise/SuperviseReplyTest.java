package com.example.citymanage.module.supervise;

import static com.example.citymanage.module.supervise.SuperviseDetailTest.detail;
import static com.example.citymanage.module.supervise.SuperviseDetailTest.open;
import static com.example.citymanage.module.supervise.SuperviseTests.BUCKET;
import static com.example.citymanage.module.supervise.SuperviseTests.assertToast;
import static com.example.citymanage.module.supervise.SuperviseTests.bodyOf;
import static com.example.citymanage.module.supervise.SuperviseTests.click;
import static com.example.citymanage.module.supervise.SuperviseTests.grantPhotoPermissions;
import static com.example.citymanage.module.supervise.SuperviseTests.photo;
import static com.example.citymanage.module.supervise.SuperviseTests.pickFromGallery;
import static com.example.citymanage.module.supervise.SuperviseTests.powers;
import static com.example.citymanage.module.supervise.SuperviseTests.uploadToken;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.module.supervise.di.SuperviseReplyPresenter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 19: a receiver replies to a case with a photo answering one of its photos. */
@RunWith(RobolectricTestRunner.class)
public class SuperviseReplyTest {

    /**
     * Case 21, with reply photos uploading under supervise/21/reply/.
     */
    @Before
    public void server() {
        loggedIn("T-19");
        powers();
        grantPhotoPermissions();
        uploadToken("supervise/21/reply/");
        backend().answer("GET", "/api/biz/supervise/detail", ok(detail(21, 0, 0)));
        backend().answer("POST", "/api/biz/supervise/replay", ok("null"));
    }

    @Test
    public void aReplyWithAPhotoForTheFirstPictureIsUploadedAndSent() throws Exception {
        byte[] bytes = photo("fixed.jpg");
        SuperviseDetailActivity detail = open(2, 21);
        click(detail, R.id.tv_replay);
        SuperviseReplyActivity reply = next(SuperviseReplyActivity.class);
        assertEquals("小区门口垃圾堆积", ((TextView) reply.findViewById(R.id.supervise_content_tv)).getText().toString());
        RecyclerView rows = reply.findViewById(R.id.supervise_recycler);
        // One row per picture of the case.
        assertEquals(2, rows.getAdapter().getItemCount());
        // Waits before any photo is picked, so its upload has tokens.
        SuperviseTests.waitForUploadTokens(reply, SuperviseReplyPresenter.class);

        // An empty reply is refused on the device and nothing is posted.
        click(reply, R.id.supervise_reply);
        assertEquals("回复内容必填", ShadowToast.getTextOfLatestToast());
        assertNull(backend().lastRequest("POST", "/api/biz/supervise/replay"));

        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        // The second media slot of row 0 takes the reply photo for the first picture.
        first.findViewById(R.id.supervise_item_media_2).performClick();
        pickFromGallery(reply);
        ((EditText) reply.findViewById(R.id.supervise_content)).setText("已清理完毕");
        click(reply, R.id.supervise_reply);

        JsonObject body = JsonParser.parseString(bodyOf("POST", "/api/biz/supervise/replay")).getAsJsonObject();
        assertEquals(21, body.get("superviseId").getAsInt());
        assertEquals("已清理完毕", body.get("content").getAsString());
        JsonArray files = body.getAsJsonArray("files");
        // Only the answered picture is sent, not both.
        assertEquals(1, files.size());
        JsonObject file = files.get(0).getAsJsonObject();
        // The key is supervise/21/reply/ plus fixed.jpg.
        assertEquals("supervise/21/reply/fixed.jpg", file.get("key").getAsString());
        // f1 ties the reply photo to the first picture's file id.
        assertEquals("f1", file.get("fileId").getAsString());
        assertEquals(1, file.get("type").getAsInt());
        assertArrayEquals(bytes, backend().object(BUCKET, "supervise/21/reply/fixed.jpg"));
        assertToast("回复成功");
        idleUntil(reply::isFinishing);
    }
}
