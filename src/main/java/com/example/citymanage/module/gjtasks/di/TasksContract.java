/*
 * MVP contract for the tasks screen: the view adds nothing beyond IView, and the model offers a
 * single call that returns the task list as an Observable for a given token.
 */
package com.example.citymanage.module.gjtasks.di;

import com.example.citymanage.app.data.entity.TaskEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TasksContract {
    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<List<TaskEntity>> getTaskCount(String token);
    }
}
