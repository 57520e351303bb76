/*
 * Presents a stay invitation by filling five text views from a GetMemberInfo.Inviting, with refuse
 * and agree buttons that call back through two listener interfaces. Callers pass the invitation
 * with setContent and register listeners before showing. onCreateView binds the views, then fills
 * them or dismisses if no invitation is present. onStart sizes the window to 87% of the screen
 * width, and onDestroyView releases the bindings.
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
import com.melnonor.fangdong.model.GetMemberInfo;

public class InvitationToStayDialog extends DialogFragment
{
    public static InvitationToStayDialog getInstance()
    {
        return new InvitationToStayDialog();
    }

    public static interface OnRefuseClickListener
    {
        void onRefuseClick();
    }

    public static interface OnAgreeClickListener
    {
        void onAgreeClick();
    }

    OnRefuseClickListener onRefuseClickListener;
    OnAgreeClickListener onAgreeClickListener;
    /**
     * Set only through setContent and read in onCreateView, so it must be supplied before the
     * dialog is shown.
     */
    GetMemberInfo.Inviting inviting;

    public void setOnRefuseClickListener(OnRefuseClickListener onRefuseClickListener)
    {
        this.onRefuseClickListener = onRefuseClickListener;
    }

    public void setOnAgreeClickListener(OnAgreeClickListener onAgreeClickListener)
    {
        this.onAgreeClickListener = onAgreeClickListener;
    }

    public void setContent(GetMemberInfo.Inviting inviting)
    {
        this.inviting = inviting;
    }

    @BindView(R.id.dialog_invitation_to_stay_name)
    TextView dialog_invitation_to_stay_name;
    @BindView(R.id.dialog_invitation_to_stay_time)
    TextView dialog_invitation_to_stay_time;
    @BindView(R.id.dialog_invitation_to_stay_rent)
    TextView dialog_invitation_to_stay_rent;
    @BindView(R.id.dialog_invitation_to_stay_water)
    TextView dialog_invitation_to_stay_water;
    @BindView(R.id.dialog_invitation_to_stay_electric)
    TextView dialog_invitation_to_stay_electric;

    /**
     * Neither branch dismisses the dialog; closing it after a choice is left to the listener.
     */
    @OnClick({R.id.dialog_invitation_to_stay_refuse,
            R.id.dialog_invitation_to_stay_agree})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.dialog_invitation_to_stay_refuse:
                if (onRefuseClickListener != null)
                    onRefuseClickListener.onRefuseClick();
                break;
            case R.id.dialog_invitation_to_stay_agree:
                if (onAgreeClickListener != null)
                    onAgreeClickListener.onAgreeClick();
                break;
        }
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The unbinder was created in onCreateView, which binds before it either dismisses or
        // fills, so it is set whenever a view was created.
        unbinder.unbind();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            DisplayMetrics dm = new DisplayMetrics();
            // The width is 87% of the display width, truncated: 1080 px gives 939.6, stored as
            // 939. The height wraps the content.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            if (dialog.getWindow() != null)
                dialog.getWindow().setLayout((int) (dm.widthPixels * 0.87), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.dialog_invitation_to_stay, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Binding comes before the null check so that onDestroyView has an unbinder to release
        // even in the dismiss path.
        unbinder = ButterKnife.bind(this, view);
        // Recreated with its screen, as after a rotation, the dialog has lost its content and its
        // listener, so it closes.
        if (inviting == null)
        {
            dismiss();
        }
        else
        {
            initData();
        }
        return view;
    }

    private void initData()
    {
        // Builds the title from the property name, a space, the room number and the 房 suffix:
        // property "A" with number 302 shows "A 302房".
        dialog_invitation_to_stay_name.setText(inviting.getProperty_name() + " " + inviting.getNumber() + "房");
        dialog_invitation_to_stay_time.setText(inviting.getCheck_in_date());
        // Values are concatenated as given with unit suffixes. For example, rent 1500 gives
        // "1500元/月" and a last water reading of 12 gives "12 m³". If a getter returns null, Java
        // concatenation shows "null".
        dialog_invitation_to_stay_rent.setText(inviting.getRent() + "元/月");
        dialog_invitation_to_stay_water.setText(inviting.getLast_water() + " m³");
        dialog_invitation_to_stay_electric.setText(inviting.getLast_electricity() + " kW·h");
    }
}
