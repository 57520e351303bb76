/*
 * Base fragment that ties HTTP requests to its lifecycle through a per-instance key returned by
 * getHttpTaskKey, and hides the soft keyboard in onDestroy.
 */
package com.melnonor.fangdong.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.HttpTaskHandler;

import com.melnonor.fangdong.util.KeyBoardUtils;

public abstract class BaseFragment extends Fragment implements HttpCycleContext {
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + hashCode();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onStop() {
        // Tasks are dropped on every stop, not only on destroy, so requests still pending when
        // another screen covers the fragment are removed too.
        HttpTaskHandler.getInstance().removeTask(HTTP_TASK_KEY);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        KeyBoardUtils.hideInputForce(getActivity());
        super.onDestroy();
    }

    @Override
    public String getHttpTaskKey() {
        return HTTP_TASK_KEY;
    }
}
