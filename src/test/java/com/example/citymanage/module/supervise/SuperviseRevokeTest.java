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

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.module.supervise.di.SuperviseRevokePresenter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 20: a receiver withdraws a reply, adds the photo it lacked and sends it again. */
@RunWith(RobolectricTestRunner.class)
public class SuperviseRevokeTest {

    @Before
    public void server() {
        loggedIn("T-20");
        powers();
        grantPhotoPermissions();
        uploadToken("supervise/21/reply/");
        // A case already replied to, so the detail offers 撤回 instead of a reply.
        backend().answer("GET", "/api/biz/supervise/detail", ok(detail(21, 1, 1)));
        // The earlier reply: f1 already has a reply photo, while f2's rFileUrl is empty and is the
        // one to add.
        backend().answer("POST", "/api/biz/supervise/replay-page", ok("{\"content\":\"小区门口垃圾堆积\",\"replayContent\":\"已安排清理\","
                + "\"fileList\":[{\"fileId\":\"f1\",\"fileType\":1,\"fileUrl\":\"http://oss.example.com/supervise/21/a.jpg\","
                + "\"rFileUrl\":\"http://oss.example.com/supervise/21/reply/old.jpg\"},"
                + "{\"fileId\":\"f2\",\"fileType\":1,\"fileUrl\":\"http://oss.example.com/supervise/21/b.jpg\",\"rFileUrl\":\"\"}]}"));
        backend().answer("POST", "/api/biz/supervise/replay", ok("null"));
    }

    @Test
    public void aWithdrawnReplyKeepsItsPhotoGetsTheMissingOneAndIsSentAgain() throws Exception {
        byte[] bytes = photo("again.jpg");
        SuperviseDetailActivity detail = open(2, 21);
        assertEquals("撤回", ((TextView) detail.findViewById(R.id.tv_replay_text)).getText().toString());
        click(detail, R.id.tv_replay);
        // Withdrawing first loads the earlier reply for case 21.
        assertEquals(21, JsonParser.parseString(bodyOf("POST", "/api/biz/supervise/replay-page")).getAsJsonObject()
                .get("superviseId").getAsInt());
        SuperviseRevokeActivity revoke = next(SuperviseRevokeActivity.class);
        // The earlier reply text is filled in and is sent again unchanged.
        assertEquals("已安排清理", ((TextView) revoke.findViewById(R.id.supervise_content)).getText().toString());
        SuperviseTests.waitForUploadTokens(revoke, SuperviseRevokePresenter.class);

        RecyclerView rows = revoke.findViewById(R.id.supervise_recycler);
        // Row 1 is f2, the picture without a reply photo.
        idleUntil(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.supervise_item_media_2).performClick();
        pickFromGallery(revoke);
        // Sends without editing the text.
        click(revoke, R.id.supervise_reply);

        JsonObject body = JsonParser.parseString(bodyOf("POST", "/api/biz/supervise/replay")).getAsJsonObject();
        assertEquals(21, body.get("superviseId").getAsInt());
        assertEquals("已安排清理", body.get("content").getAsString());
        JsonArray files = body.getAsJsonArray("files");
        // Both pictures are sent: the kept photo and the new one, in row order.
        assertEquals(2, files.size());
        assertEquals("f1", files.get(0).getAsJsonObject().get("fileId").getAsString());
        assertEquals("supervise/21/reply/old.jpg", files.get(0).getAsJsonObject().get("key").getAsString());
        assertEquals("f2", files.get(1).getAsJsonObject().get("fileId").getAsString());
        // The new photo uploads under the token folder as supervise/21/reply/again.jpg.
        assertEquals("supervise/21/reply/again.jpg", files.get(1).getAsJsonObject().get("key").getAsString());
        assertArrayEquals(bytes, backend().object(BUCKET, "supervise/21/reply/again.jpg"));
        assertToast("回复成功");
        idleUntil(revoke::isFinishing);
    }
}
