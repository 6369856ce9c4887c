/* Stand-in for MVPArms' GlideArms (com.jess.arms.http.imageloader.glide), written from this app's calls. */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Entry to Glide ({@code GlideArms.with(ctx).load(url).placeholder(..).into(view)}). */
public final class GlideArms {

    private GlideArms() {
    }

    /**
     * Returns Glide's plain RequestManager; MVPArms' GlideArms returns GlideRequests.
     */
    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }
}
