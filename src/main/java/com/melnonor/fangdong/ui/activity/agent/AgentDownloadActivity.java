/*
 * Shows a share screen built around a QR code. onCreate sets the header and sizes the image, and
 * starts a GET to create-qrcode carrying the user's token. On a 200 status, the returned url is
 * stored and drawn as a QR bitmap; any other status is shown as a toast. The header's share button
 * opens a ShareDialog only once url is set, and its two buttons pass url to WxShareUtils.shareWeb.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.CreateQrcode;
import com.melnonor.fangdong.ui.dialog.ShareDialog;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.WxShareUtils;

public class AgentDownloadActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.guest_common_head_map)
    TextView guest_common_head_map;
    @BindView(R.id.activity_agent_download_img)
    ImageView activity_agent_download_img;
    private ShareDialog shareDialog;
    /**
     * Stays null until the QR request succeeds. The share button checks it before opening the
     * dialog.
     */
    private String url;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_download);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("分享");
        // The request runs asynchronously, so the header and image layout below are applied before
        // any reply arrives.
        createQrcode();
        guest_common_head_map.setText("微信分享");
        guest_common_head_map.setVisibility(View.VISIBLE);
        Drawable intentionDrawable = getResources().getDrawable(R.drawable.activity_guest_house_details_share);
        // setCompoundDrawables uses the drawable's bounds as given and does not size it, so the
        // bounds are set to the drawable's minimum size first; it is placed above the text.
        intentionDrawable.setBounds(0, 0, intentionDrawable.getMinimumWidth(), intentionDrawable.getMinimumHeight());
        guest_common_head_map.setCompoundDrawables(null, intentionDrawable, null, null);
        // The image is as tall as mWidth minus 200, is as wide as its parent, and gets 100 of
        // margin on the left, top and right. For example, with mWidth 1080 in a parent 1080 wide,
        // the image is 880 tall and 1080 - 100 - 100 = 880 wide, so it is square.
        LinearLayout.MarginLayoutParams margin = new LinearLayout.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,mWidth-200);
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(margin);
        layout.setMargins(100,100,100,0);
        activity_agent_download_img.setLayoutParams(layout);
    }
    private void createQrcode(){
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("https://api.example/broker/create-qrcode", requestParams, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);
                // The first parse is untyped and only reads the status. Only on 200 is the body
                // parsed again with the CreateQrcode type, so that getData returns that type for
                // the cast below.
                CommonResponse commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse<CreateQrcode>>() {
                    }.getType());
                    CreateQrcode model = (CreateQrcode) commonResponse.getData();
                    url = model.getUrl();
                    // The QR bitmap is 500 by 500, drawn in black on white from the url just
                    // stored.
                    activity_agent_download_img.setImageBitmap(Common.createQRCodeBitmap(url, 500, 500, "UTF-8", "L", "1", Color.rgb(0, 0, 0), Color.rgb(255, 255, 255)));
                } else {
                    // On a non-200 status, the server's message is shown and url stays as it was,
                    // null after a first attempt.
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            // On failure the message is shown; url stays null and no QR code appears.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }
    @OnClick({R.id.guest_common_head_back, R.id.guest_common_head_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            // A new dialog is built on each tap, and only once the QR request has succeeded.
            // Both share buttons send url as it stands then.
            case R.id.guest_common_head_map:
                if (url == null) {
                    break;
                }
                shareDialog = new ShareDialog();
                shareDialog.setShareDialogClickListener(new ShareDialog.ShareDialogClickListener() {
                    @Override
                    public void onShareDialogBtn1Click() {
                        // The two buttons differ only in the second argument, 1 or 2. Both pass
                        // the same url, title and description, with null as the last argument.
                        WxShareUtils.shareWeb(AgentDownloadActivity.this,1,
                                url, "优居源", "找房租房卖房平台",
                                null);
                    }

                    @Override
                    public void onShareDialogBtn2Click() {
                        WxShareUtils.shareWeb(AgentDownloadActivity.this,2,
                                url, "优居源", "找房租房卖房平台",
                                null);
                    }
                });
                shareDialog.show(getSupportFragmentManager(),"ShareDialog");
                break;
        }
    }
}
