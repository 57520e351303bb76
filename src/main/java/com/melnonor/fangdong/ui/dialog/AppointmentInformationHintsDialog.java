/*
 * Shows a fixed notice as a titleless dialog over a transparent window. onStart sizes it to 90% of
 * the screen width and lets its height wrap the content. Its one button or a touch outside closes
 * it. ButterKnife wires the button in onCreateView, and the binding is released in onDestroyView.
 */
package com.melnonor.fangdong.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melnonor.fangdong.R;

/**
 * Fixed notice that a viewing appointment was submitted. Its one button closes it.
 */
public class AppointmentInformationHintsDialog extends DialogFragment {
    /**
     * Set in onCreateView and used without a null check in onDestroyView, so the view must have
     * been created before it is destroyed.
     */
    Unbinder unbinder;

    public static AppointmentInformationHintsDialog getInstance() {
        return new AppointmentInformationHintsDialog();
    }

    @OnClick({R.id.dialog_layout_appointment_information_hints_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_layout_appointment_information_hints_determine:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            // Width is truncated to an int. For example, a 1080 px wide screen gives (int) (1080 *
            // 0.9) = 972 px.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_layout_appointment_information_hints, container);
        // Must run before the dialog window gets its content, which DialogFragment sets from the
        // view returned here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        if (getDialog().getWindow() != null) {
            // Removes the default window background, so only the layout's own background is drawn.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
}
