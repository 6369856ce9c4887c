/*
 * The start command's host program (see README, "Start"): Robolectric is this app's host here. The test
 * Application starts the backend stand-in on 127.0.0.1 with the data folder -Dcitymanage.data; this boots the
 * app from the manifest's launcher activity, follows the activities it starts, prints the activity on
 * screen with its visible texts (and those of a dialog over it) and saves a PNG of the screen
 * (-Dcitymanage.screenshot, default target/screen.png). Run by Surefire: it is not a test.
 */
package standin.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = null;
        Intent next = launch;
        // Follow what each screen starts, a bounded number of times.
        for (int i = 0; i < 10 && next != null; i++) {
            ComponentName component = next.getComponent();
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(type, next).setup().get();
            settle();
            next = shadowOf(app).getNextStartedActivity();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && !dialog.isShowing()) {
            dialog = null;
        }
        System.out.println("On screen: " + shown.getClass().getName());
        List<String> texts = new ArrayList<>();
        collectTexts(shown.getWindow().getDecorView(), texts);
        System.out.println("Texts: " + texts);
        if (dialog != null) {
            List<String> dialogTexts = new ArrayList<>();
            collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("Dialog texts: " + dialogTexts);
        }
        File png = new File(System.getProperty("citymanage.screenshot", "target/screen.png"));
        save(shown.getWindow().getDecorView(), dialog == null ? null : dialog.getWindow().getDecorView(), png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** Lets the background requests finish and the main thread run what they post. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static void save(View screen, View dialog, File png) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            // The dialog's window over a dimmed screen, centred as the platform shows it.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.save();
            canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
