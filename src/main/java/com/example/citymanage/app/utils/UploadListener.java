/*
 * Callback receiving an image map and URL list after uploading completes.
 */
package com.example.citymanage.app.utils;

import java.util.List;
import java.util.Map;

public interface UploadListener {

    void onUploadComplete(Map<String, String> imageMap,List<String> imageUrl);
}
