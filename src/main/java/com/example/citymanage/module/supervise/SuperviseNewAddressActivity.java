/*
 * Collects a place name and a detail address for a location the caller has already resolved, and
 * returns them as the activity result. The caller passes the resolved name in "KEY_NAME"; without
 * it the screen shows a message and closes. On submit both fields must be filled. The result then
 * carries "title" and "snippet" with RESULT_OK.
 */
package com.example.citymanage.module.supervise;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class SuperviseNewAddressActivity extends MySupportActivity {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String name = getIntent().getStringExtra("KEY_NAME");
        // A missing or empty name ends the screen before any listener is attached.
        if (TextUtils.isEmpty(name)) {
            ArmsUtils.makeText(activity, "尚未获取到定位或定位解析失败，请重试");
            finish();
            return;
        }
        findViewById(R.id.toolbar_left).setOnClickListener((v) -> {
            finish();
        });
        TextView tv = findViewById(R.id.new_address_city);
        tv.setText(name);
        findViewById(R.id.new_address_submit).setOnClickListener(v -> {
            String title = ((TextView) findViewById(R.id.new_address_name)).getText().toString();
            String address = ((TextView) findViewById(R.id.new_address_detail)).getText().toString();
            if (TextUtils.isEmpty(title)) {
                ArmsUtils.makeText(activity, "位置名称尚未填写");
                return;
            }
            if (TextUtils.isEmpty(address)) {
                ArmsUtils.makeText(activity, "详细地址尚未填写");
                return;
            }
            // The launching intent is reused, so its own extras, KEY_NAME included, go back along
            // with the result.
            Intent intent = getIntent();
            intent.putExtra("title", title);
            // Plain joining with no separator: a name "A" and a detail "B" give the snippet "AB".
            intent.putExtra("snippet", name + address);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_new_address;
    }
}
