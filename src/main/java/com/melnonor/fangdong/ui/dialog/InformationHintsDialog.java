/*
 * Displays a centered message dialog with main text, a secondary hint text, and optional cancel
 * and confirm buttons. Taps on the main text, cancel or confirm are reported through three
 * separate listener interfaces. Callers must set texts and listeners on the instance before it is
 * shown, because initData copies them into the bound views only once, in onCreateView. ButterKnife
 * binds the views there, and the stored unbinder releases them in onDestroyView. onStart sizes the
 * window to 90% of the screen width.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.PopupWindowInterface;

public class InformationHintsDialog extends DialogFragment
{
    @BindView(R.id.dialog_layout_content_txt)
    TextView dialog_layout_content_txt;
    @BindView(R.id.dialog_layout_content_cancel)
    TextView dialog_layout_content_cancel;
    @BindView(R.id.dialog_layout_content_determine)
    TextView dialog_layout_content_determine;
    @BindView(R.id.dialog_layout_content_txt2)
    TextView dialog_layout_content_txt2;

    PopupWindowInterface popupWindowInterface;
    private OnCancelOnclickListener onCancelOnclickListener;
    private OnConfirmOnclickListener onConfirmOnclickListener;
    OnTextOnclickListener onTextOnclickListener;
    private String content;
    private String cancelStr;
    private String confirmStr;
    private String hintInformation;

    public static InformationHintsDialog getInstance()
    {
        return new InformationHintsDialog();
    }

    /**
     * A null str keeps any earlier cancel text. If no text was ever given, initData hides the
     * cancel button, so passing only a listener leaves it invisible.
     */
    public void setCancelOnclickListener(String str, OnCancelOnclickListener onCancelOnclickListener)
    {
        if (str != null)
        {
            this.cancelStr = str;
        }
        this.onCancelOnclickListener = onCancelOnclickListener;
    }

    /**
     * Same rule as the cancel setter: the confirm button appears only if a non-null text has been
     * set at some point.
     */
    public void setConfirmOnclickListener(String str, OnConfirmOnclickListener onConfirmOnclickListener)
    {
        if (str != null)
        {
            this.confirmStr = str;
        }
        this.onConfirmOnclickListener = onConfirmOnclickListener;
    }

    public void setPopupWindowInterface(PopupWindowInterface popupWindowInterface)
    {
        this.popupWindowInterface = popupWindowInterface;
    }

    public void setOnTextOnclickListener(OnTextOnclickListener onTextOnclickListener)
    {
        this.onTextOnclickListener = onTextOnclickListener;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setHintInformation(String hintInformation)
    {
        this.hintInformation = hintInformation;
    }

    /**
     * Clicks arrive here through the binding's debounced listeners. No branch dismisses the
     * dialog, so a listener that wants it closed must close it itself.
     */
    @OnClick({R.id.dialog_layout_content_txt,
            R.id.dialog_layout_content_cancel,
            R.id.dialog_layout_content_determine})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.dialog_layout_content_txt:
                // Each branch checks for null, so a tap with no registered listener does nothing.
                if (onTextOnclickListener != null)
                {
                    onTextOnclickListener.onTextClick();
                }
                break;
            case R.id.dialog_layout_content_cancel:
                if (onCancelOnclickListener != null)
                {
                    onCancelOnclickListener.onCancelClick();
                }
                break;
            case R.id.dialog_layout_content_determine:
                if (onConfirmOnclickListener != null)
                {
                    onConfirmOnclickListener.onConfirmClick();
                }
                break;
        }
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The unbinder comes from onCreateView. Unbinding clears the view fields, so nothing may
        // touch them after this.
        unbinder.unbind();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            // The width is 90% of the display width truncated to an int, so 1080 px gives 972 px;
            // the height follows the content.
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            if (dialog.getWindow() != null)
                dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.dialog_layout_information_hints, container);
        // Requested here, before the fragment hands this view to the dialog, because a window
        // feature must be requested before content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Binding must come before initData, which writes to the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData()
    {
        // A null content or hint leaves whatever text the layout defines.
        if (content != null)
            dialog_layout_content_txt.setText(content);
        if (cancelStr != null)
        {
            dialog_layout_content_cancel.setText(cancelStr);
            dialog_layout_content_cancel.setVisibility(View.VISIBLE);
        }
        else
        {
            dialog_layout_content_cancel.setVisibility(View.GONE);
        }
        if (confirmStr != null)
        {
            dialog_layout_content_determine.setText(confirmStr);
            dialog_layout_content_determine.setVisibility(View.VISIBLE);
        }
        else
        {
            dialog_layout_content_determine.setVisibility(View.GONE);
        }
        if (hintInformation != null)
            dialog_layout_content_txt2.setText(hintInformation);
    }

    public interface OnCancelOnclickListener
    {
        void onCancelClick();
    }

    public interface OnConfirmOnclickListener
    {
        void onConfirmClick();
    }

    public interface OnTextOnclickListener
    {
        void onTextClick();
    }
}
