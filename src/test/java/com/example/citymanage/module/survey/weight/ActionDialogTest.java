package com.example.citymanage.module.survey.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.example.citymanage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The answer-sheet action dialog offers edit, view and upload by the decimal digits of the role. */
@RunWith(RobolectricTestRunner.class)
public class ActionDialogTest {

    @Test
    public void digitsOfPowerPickTheActionsAndAClickReportsItsTypeAndId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        // Power 110 has the digits 1, 1 and 0, so edit and view are shown and upload is hidden, as
        // asserted below.
        ActionDialog dialog = new ActionDialog(activity, (type, id) -> clicks.add(type + ":" + id), "A7", 110);
        dialog.show();

        assertEquals(View.VISIBLE, dialog.findViewById(R.id.survey_dialog_edit).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.survey_dialog_view).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.survey_dialog_upload).getVisibility());

        // A click dismisses the dialog and reports the action's type and the id as "type:id"; view
        // is type 1.
        dialog.findViewById(R.id.survey_dialog_view).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("1:A7"), clicks);
    }
}
