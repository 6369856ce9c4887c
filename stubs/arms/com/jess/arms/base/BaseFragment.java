/* Stand-in for MVPArms' BaseFragment and its FragmentDelegate (com.jess.arms.base), written from this app's calls. */
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's Fragments.
 * <ul>
 * <li>onAttach: {@link #mContext} is the host;</li>
 * <li>onCreate: {@link #setupFragmentComponent(AppComponent)} (injects {@link #mPresenter}) and
 * registration with the event bus when {@link #useEventBus()};</li>
 * <li>onCreateView: the view from {@link #initView}, bound with ButterKnife;</li>
 * <li>onActivityCreated: {@link #initData(Bundle)};</li>
 * <li>onDestroyView unbinds; onDestroy unregisters and destroys the presenter.</li>
 * </ul>
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {

    protected final String TAG = getClass().getSimpleName();

    @Inject
    @Nullable
    protected P mPresenter;

    protected Context mContext;

    private Unbinder mUnbinder;
    private boolean mRegisteredOnBus;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireContext()));
        if (useEventBus()) {
            EventBus.getDefault().register(this);
            mRegisteredOnBus = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRegisteredOnBus) {
            EventBus.getDefault().unregister(this);
            mRegisteredOnBus = false;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    /** Whether this Fragment receives event-bus events; true unless a subclass says otherwise. */
    public boolean useEventBus() {
        return true;
    }

    /** Builds the screen's Dagger component and injects this Fragment (a Fragment without one leaves it empty). */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    /** Makes the Fragment's view. */
    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState);

    /** Fills the Fragment; its views are bound and the presenter is there. */
    public abstract void initData(@Nullable Bundle savedInstanceState);
}
