package com.example.citymanage.weight.filepicker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择文件: browses the device storage from its root; tapping a folder opens it, tapping a file
 * chooses or un-chooses it. "确定" returns the chosen files with RESULT_OK as a Parcelable list of
 * EssFile under "extra_result_selection" (read by CreateNoticeActivity, request 1000).
 */
@SuppressLint("NonConstantResourceId")
@Route(path = "/PAGE/select_file")
public class SelectFileActivity extends MySupportActivity {

    @BindView(R.id.select_file_path)
    TextView mPathTv;
    @BindView(R.id.select_file_recycler)
    RecyclerView recyclerView;

    private final List<EssFile> mList = new ArrayList<>();
    /**
     * Chosen files, kept across folders in the order they were chosen.
     */
    private final ArrayList<EssFile> mSelected = new ArrayList<>();
    private SelectFileAdapter mAdapter;
    private File mRoot;
    private File mCurrent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_file;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This is the start folder; back never climbs above it.
        mRoot = Environment.getExternalStorageDirectory();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new SelectFileAdapter(mList);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            EssFile item = mList.get(position);
            if (item.isDirectory()) {
                openFolder(item.getFile());
                return;
            }
            // The row's flag and mSelected are kept in step. mSelected holds the item object
            // itself.
            item.setChecked(!item.isChecked());
            if (item.isChecked()) {
                mSelected.add(item);
            } else {
                // Matched by path, not by object, because the entry may come from an earlier
                // listing of this folder.
                for (int i = 0; i < mSelected.size(); i++) {
                    if (mSelected.get(i).getmFilePath().equals(item.getmFilePath())) {
                        mSelected.remove(i);
                        break;
                    }
                }
            }
            adapter.notifyItemChanged(position);
        });
        openFolder(mRoot);
    }

    /**
     * Lists a folder: sub-folders first, then files, each by name; hidden entries are left out.
     */
    private void openFolder(File folder) {
        // mCurrent is set before listing, so back still works from a folder that cannot be read.
        mCurrent = folder;
        mPathTv.setText(folder.getAbsolutePath());
        mList.clear();
        // listFiles gives null for a folder that cannot be read. The list then stays empty, but
        // its path is still shown.
        File[] files = folder.listFiles();
        if (files != null) {
            List<EssFile> dirs = new ArrayList<>();
            List<EssFile> plain = new ArrayList<>();
            for (File f : files) {
                // Names starting with "." are treated as hidden.
                if (f.getName().startsWith(".")) continue;
                EssFile essFile = new EssFile(f);
                if (essFile.isDirectory()) {
                    dirs.add(essFile);
                } else {
                    // Each listing makes new EssFile objects, so files chosen earlier are marked
                    // again by path.
                    essFile.setChecked(isSelected(essFile));
                    plain.add(essFile);
                }
            }
            // Case is ignored, so "b.txt" sorts before "C.txt".
            Collections.sort(dirs, (a, b) -> a.getmFileName().compareToIgnoreCase(b.getmFileName()));
            Collections.sort(plain, (a, b) -> a.getmFileName().compareToIgnoreCase(b.getmFileName()));
            mList.addAll(dirs);
            mList.addAll(plain);
        }
        mAdapter.notifyDataSetChanged();
    }

    private boolean isSelected(EssFile file) {
        for (EssFile f : mSelected) {
            if (f.getmFilePath().equals(file.getmFilePath())) return true;
        }
        return false;
    }

    /**
     * True when the shown folder is below the start folder, so back goes up a level.
     */
    private boolean canGoUp() {
        // getParentFile is null at the file system root, which also stops the climb there.
        return mCurrent != null && mRoot != null && !mCurrent.equals(mRoot) && mCurrent.getParentFile() != null;
    }

    @OnClick({R.id.toolbar_left, R.id.select_file_sure})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                // Cancelling returns no files, even when some were chosen.
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
            case R.id.select_file_sure:
                Intent intent = new Intent();
                // With nothing chosen this still returns RESULT_OK, with an empty list.
                intent.putParcelableArrayListExtra("extra_result_selection", mSelected);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // At the start folder, back falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoUp()) {
            openFolder(mCurrent.getParentFile());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }
}
