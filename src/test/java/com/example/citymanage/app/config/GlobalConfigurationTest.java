package com.example.citymanage.app.config;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.PersonInfoEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

/** The network set-up every job rests on: headers, Gson's null strings and the rectification server. */
@RunWith(RobolectricTestRunner.class)
public class GlobalConfigurationTest {

    /**
     * The service comes from the app component, so it goes through the app's real network set-up.
     */
    private static CommonService service() {
        return ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager().obtainRetrofitService(CommonService.class);
    }

    @Test
    public void requestsCarryTheAppHeadersAndNullStringsArriveEmpty() {
        // name is JSON null here, to show how null strings come through.
        backend().answer("GET", "/api/user/personal/info", ok("{\"name\":null,\"gender\":1,\"mobile\":\"13800138000\"}"));

        PersonInfoEntity info = service().userInfo("T-3").map(new HttpResultFunc<>()).blockingFirst();

        // A JSON null string comes back as an empty string, not null.
        assertEquals("", info.getName());
        RecordedRequest request = backend().lastRequest("GET", "/api/user/personal/info");
        // These header values come from the set-up and are not passed to the call.
        assertEquals("application/json;version=3.0;compress=false", request.getHeader("Accept"));
        assertEquals("lat=0&lng=0", request.getHeader("params"));
    }

    @Test
    public void rectificationCallsGoToTheRectificationServerWithoutTheRoutingHeader() {
        backend().answer("GET", "/score/bizfiles/file-list", ok("[]"));

        // The second number is sent as pointId.
        service().getFileList("T-3", 4, 5, 6).map(new HttpResultFunc<>()).blockingFirst();

        RecordedRequest request = backend().lastRequest("GET", "/score/bizfiles/file-list");
        assertEquals("5", request.getRequestUrl().queryParameter("pointId"));
        // No routing header is sent, and nothing reaches the /api path. The call goes straight to
        // the /score path.
        assertNull(request.getHeader("Domain-Name"));
        assertNull(backend().lastRequest("GET", "/api/bizfiles/file-list"));
    }
}
