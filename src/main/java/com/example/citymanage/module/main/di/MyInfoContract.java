/*
 * Declares what the avatar screen and its data source must offer: the model fetches an upload
 * token for a user and saves an avatar path, and the view refreshes its avatar.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.app.data.entity.AliGatherOss;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyInfoContract {
    interface View extends IView {
        void updateAvatar();
    }
    interface Model extends IModel {
        Observable<AliGatherOss> getAvatarToken(String uid);
        Observable<Boolean> updateAvatar(String token, String path);
    }
}
