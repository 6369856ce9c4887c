package com.example.citymanage.weight.filepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * A file chosen in the file picker. It travels back to the caller as a Parcelable in the
 * "extra_result_selection" list; the caller reads the full path with getmFilePath.
 */
public class EssFile implements Parcelable {

    private String mFilePath;
    private String mFileName;
    private boolean isDirectory;
    private boolean isChecked;

    /**
     * Name and folder flag are read from the file system once, here; a file that changes later
     * keeps the old values. isChecked starts false.
     */
    public EssFile(String path) {
        mFilePath = path;
        File file = new File(path);
        mFileName = file.getName();
        isDirectory = file.isDirectory();
    }

    public EssFile(File file) {
        this(file.getAbsolutePath());
    }

    /**
     * Fields are read in the order writeToParcel writes them: path, name, folder flag, checked
     * flag. Both sides must change together or the fields get mixed up.
     */
    protected EssFile(Parcel in) {
        mFilePath = in.readString();
        mFileName = in.readString();
        isDirectory = in.readByte() != 0;
        isChecked = in.readByte() != 0;
    }

    public static final Creator<EssFile> CREATOR = new Creator<EssFile>() {
        @Override
        public EssFile createFromParcel(Parcel in) {
            return new EssFile(in);
        }

        @Override
        public EssFile[] newArray(int size) {
            return new EssFile[size];
        }
    };

    public String getmFilePath() {
        return mFilePath;
    }

    public String getmFileName() {
        return mFileName;
    }

    /**
     * Returns a new File on every call.
     */
    public File getFile() {
        return new File(mFilePath);
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mFilePath);
        dest.writeString(mFileName);
        dest.writeByte((byte) (isDirectory ? 1 : 0));
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }
}
