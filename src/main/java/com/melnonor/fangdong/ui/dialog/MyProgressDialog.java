/*
 * Builds a centered, themed progress dialog from progress_my_layout with a message text. The
 * message is set at creation through create, or changed later through setMessage.
 */
package com.melnonor.fangdong.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.melnonor.fangdong.R;

public class MyProgressDialog extends Dialog {

    private TextView textMessage;
    private SpinKitView spinKitView;

    public MyProgressDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Used by create to apply the Custom_Progress style.
     */
    protected MyProgressDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }


    public void setMessage(String message){
        // Looks up the text view on each call, so a content layout containing progress_message
        // must already be set, as create does.
        TextView message2=(TextView) findViewById((R.id.progress_message));
        message2.setText(message);
        message2.invalidate();
    }

    public static MyProgressDialog create(Context context, CharSequence message,boolean cancelable, DialogInterface.OnCancelListener cancelListener){
        MyProgressDialog dialog=new MyProgressDialog(context, R.style.Custom_Progress);
        dialog.setTitle("");
        dialog.setContentView(R.layout.progress_my_layout);

        TextView message2=(TextView) dialog.findViewById((R.id.progress_message));
        message2.setText(message);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        // Adjusts the window's attributes in place so the dialog sits in the middle of the screen.
        dialog.getWindow().getAttributes().gravity= Gravity.CENTER;

        return  dialog;
    }

}
