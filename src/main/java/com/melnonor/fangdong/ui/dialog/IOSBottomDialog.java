/*
 * Shows a bottom sheet with one or two selectable text rows and a cancel button, built through the
 * nested Builder. The Builder collects the context, listener and row texts, and create passes them
 * to the constructor, which inflates the layout into the picker's content container and wires the
 * rows. Tapping a row reports iosBottomFirst or iosBottomSecond to the OnBottomDialogListener and
 * then dismisses. Cancel only dismisses and sends no callback.
 */
package com.melnonor.fangdong.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;
import com.melnonor.fangdong.R;

public class IOSBottomDialog extends BasePickerView
{
    /**
     * Result codes passed to onBottomDialogListener: 0 for the first row and 1 for the second.
     */
    public static final int iosBottomFirst = 0;
    public static final int iosBottomSecond = 1;

    private TextView textFirst;
    private TextView textSecond;
    private TextView btnCancel;
    private View divider;
    private OnBottomDialogListener dialogListener;

    public IOSBottomDialog(Builder builder)
    {
        super(builder.context);
        this.dialogListener = builder.dialogListener;
        initView(builder);
    }

    private void initView(Builder builder)
    {
        // The base picker's setup calls run before the inflate, which adds the layout to the
        // inherited contentContainer.
        initViews();
        init();
        LayoutInflater.from(builder.context).inflate(R.layout.dialog_layout_ios_bottom, contentContainer);
        textFirst = (TextView) findViewById(R.id.ios_bottom_dialog_text_first);
        textSecond = (TextView) findViewById(R.id.ios_bottom_dialog_text_second);
        btnCancel = (TextView) findViewById(R.id.ios_bottom_dialog_btn_cancel);
        divider = findViewById(R.id.ios_bottom_dialog_divider);


        textFirst.setText(builder.strFirst);
        textFirst.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialogListener.onBottomDialogListener(iosBottomFirst);
                dismiss();
            }
        });

        // A null second text switches to single-row mode. For example, setStrFirst("Delete") alone
        // gives one row with the alternate click background and hides both the second row and its
        // divider.
        if (builder.strSecond != null)
        {
            textSecond.setText(builder.strSecond);
            textSecond.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dialogListener.onBottomDialogListener(iosBottomSecond);
                    dismiss();
                }
            });
        }
        else
        {
            textFirst.setBackgroundResource(R.drawable.ios_bottom_dialog_item_click_select);
            textSecond.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        btnCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        // Touching outside the sheet also dismisses it, and the listener is not called.
        setOutSideCancelable(true);
    }

    /**
     * Changes only the shown text after creation; the click handlers and the single-row layout
     * chosen at build time stay as they were.
     */
    public void setTextFirst(String strFisrt)
    {
        textFirst.setText(strFisrt);
    }

    public void setTextSecond(String strSecond)
    {
        textSecond.setText(strSecond);
    }

    public static class Builder
    {
        private Context context;
        private OnBottomDialogListener dialogListener;
        private String strFirst;
        private String strSecond;

        public Builder(Context context, OnBottomDialogListener dialogListener)
        {
            this.context = context;
            this.dialogListener = dialogListener;
        }

        public Builder setStrFirst(String strFirst)
        {
            this.strFirst = strFirst;
            return this;
        }

        public Builder setStrSecond(String strSecond)
        {
            this.strSecond = strSecond;
            return this;
        }

        /**
         * Each call builds a new dialog from the Builder's current values.
         */
        public IOSBottomDialog create()
        {
            return new IOSBottomDialog(this);
        }
    }

    public interface OnBottomDialogListener
    {
        void onBottomDialogListener(int result);
    }

}
