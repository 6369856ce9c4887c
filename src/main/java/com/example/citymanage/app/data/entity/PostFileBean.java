package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * A file reference sent with a case, reply or notice: the OSS key and name, and fileId for a
 * file that is already on the server.
 */
public class PostFileBean implements Serializable {
    private String fileId;
    private String key;
    private String name;
    private int type;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * This returns the text kept by setName, never the object that was passed in.
     */
    public String getName() {
        return name;
    }

    /**
     * Takes the name as an Object because the upload callbacks hand over the uploaded file names
     * as the values of a Map<String, Object>; it is kept as its text.
     */
    public void setName(Object name) {
        // A null name stays null instead of becoming the text "null".
        this.name = name == null ? null : name.toString();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
