package com.example.citymanage.module.main;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.citymanage.R;
import com.example.citymanage.weight.AgreementDialog;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the first start leads to the log-in screen and its agreement gate. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void firstStartAsksForTheAgreementAndAgreeingIsRemembered() {
        // A fresh run has no stored agreement, so the splash leads to log-in with the dialog
        // shown.
        launch(SplashActivity.class);
        LoginActivity login = next(LoginActivity.class);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog);
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.txt_agreement)).getText().toString().contains("《用户隐私政策》"));
        assertFalse(((CheckBox) login.findViewById(R.id.login_check)).isChecked());

        dialog.findViewById(R.id.yes).performClick();

        assertFalse(dialog.isShowing());
        // Agreeing stores 1 under SP_Agreement.
        assertEquals(1, DataHelper.getIntergerSF(app(), "SP_Agreement"));
    }

    @Test
    public void backOnTheAgreementClosesTheLogInScreen() {
        // 0 is stored explicitly so the dialog shows when the log-in screen is launched directly.
        DataHelper.setIntergerSF(app(), "SP_Agreement", 0);
        LoginActivity login = launch(LoginActivity.class);

        // Cancelling the dialog is how a back press is represented here.
        ShadowDialog.getLatestDialog().cancel();

        idleUntil(login::isFinishing);
        // Leaving by back must not record agreement.
        assertEquals(0, DataHelper.getIntergerSF(app(), "SP_Agreement"));
    }
}
