package com.example.citymanage.weight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.citymanage.R;
import com.example.citymanage.app.event.TimeEvent;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.simple.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Bottom sheet for picking a date and time. Confirm posts a TimeEvent under the tag
 * "TAG_time_tag" with the time as yyyy-MM-dd HH:mm:ss; cancel closes without posting.
 */
public class TimePickDialog extends BottomSheetDialogFragment {

    @BindView(R.id.pt_time)
    PickTimeView ptTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created, or the style is not applied.
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.weight_dialog_time_pick, container, false);
        // Binds ptTime and both click handlers to this view; it must run before the view is used.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The seconds are always 00, because getDate sets them to 0.
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(ptTime.getDate());
                // Only subscribers registered under this exact tag receive the time.
                EventBus.getDefault().post(new TimeEvent(time), "TAG_time_tag");
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
