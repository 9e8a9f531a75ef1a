/*
 * Base fragment in which each subclass supplies only a layout id; it also adds toast and
 * navigation shortcuts.
 */
package com.prirerio.rfgtsdf.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bridenia.utils.ToastUtils;

/**
 * onCreateView inflates getLayoutId(); subclasses bind their views to the returned view.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself; container only
        // supplies layout params.
        return inflater.inflate(getLayoutId(), container, false);
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void openActivity(Class<?> cls) {
        // Call this only while the fragment is attached, because getActivity returns null
        // otherwise.
        startActivity(new Intent(getActivity(), cls));
    }
}
