package com.example.citymanage.testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.TestBaseApplication;
import com.jess.arms.utils.DataHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/** What the job tests share: the backend stand-in, the log-in state as the app keeps it, the main looper. */
public final class AppTests {

    private AppTests() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static BackendServer backend() {
        return TestBaseApplication.backend();
    }

    /** A whole answer of the server: its envelope with this code, text and result (JSON). */
    public static String envelope(String code, String desc, String resultJson) {
        return "{\"respCode\":\"" + code + "\",\"respDesc\":\"" + desc + "\",\"result\":" + resultJson + "}";
    }

    public static String ok(String resultJson) {
        return envelope("0000", "成功", resultJson);
    }

    /** The answers the home screen asks for besides the home data, for a user without tracking. */
    public static void homeAnswers() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        backend().answer("GET", "/api/user/personal/info",
                ok("{\"name\":\"张明\",\"gender\":1,\"mobile\":\"13800138000\",\"portrait\":\"\"}"));
        backend().answer("GET", "/api/user/new_power", ok("{\"supervise_trace\":0}"));
        backend().answer("GET", "/api/biz/translate", ok("{\"showNumber\":0}"));
    }

    /** The user has agreed to the terms, as the log-in screen records it. */
    public static void agreed() {
        DataHelper.setIntergerSF(app(), "SP_Agreement", 1);
    }

    /** Logged in, as the log-in screen leaves it. */
    public static void loggedIn(String token) {
        agreed();
        DataHelper.setStringSF(app(), "SP_Id", "7");
        DataHelper.setStringSF(app(), "SP_Mobile", "13800138000");
        DataHelper.setStringSF(app(), "SP_Token", token);
    }

    /** Runs the main looper until the condition holds, while background requests finish (15 s at most). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks the view and runs the main looper, where ButterKnife's click debouncer re-enables itself. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A field the app keeps to itself (declared in type), for waiting until a screen is ready. */
    public static Object field(Object owner, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The presenter Dagger gave the screen (MVPArms keeps it to itself). */
    public static Object presenter(Activity screen) {
        return field(screen, BaseActivity.class, "mPresenter");
    }

    /** Starts the activity as the system would. */
    public static <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(app(), type)).setup().get();
    }

    /** Waits for the next activity the app starts, checks its class and launches it with its intent. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        assertTrue("started " + started[0].getComponent().getClassName(),
                started[0].getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The device's GPS is on and has this fix, as the location stand-in reads it. */
    public static void fix(double lat, double lng) {
        LocationManager manager = app().getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    /** An app of this package is installed, with a launcher screen as the package manager lists it. */
    public static void installed(String packageName) {
        ComponentName launcher = new ComponentName(packageName, packageName + ".Launcher");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    /** The first view under root that is of this type or shows this text. */
    public static View find(View root, Class<?> type, String text) {
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
