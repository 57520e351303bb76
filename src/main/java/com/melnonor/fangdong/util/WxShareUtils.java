package com.melnonor.fangdong.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares a web page to WeChat through the WeChat SDK.
 */
public class WxShareUtils {
    /**
     * The app's id on the WeChat open platform. The first commit carries none, so it is empty
     * until the app is registered there.
     */
    public static final String APP_ID = "";
    private static final int THUMB_SIZE = 150;

    /**
     * Shares the page to a chat (scene 1) or to the moments (scene 2). The picture at imageUrl,
     * when there is one, becomes the thumbnail.
     */
    public static void shareWeb(final Context context, final int scene, final String url, final String title,
                                final String description, String imageUrl) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端,无法分享");
            return;
        }
        api.registerApp(APP_ID);
        if (Common.isEmpty(imageUrl)) {
            send(api, scene, url, title, description, null);
            return;
        }
        Glide.with(context.getApplicationContext()).load(imageUrl).asBitmap().into(new SimpleTarget<Bitmap>(THUMB_SIZE, THUMB_SIZE) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                send(api, scene, url, title, description, resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                send(api, scene, url, title, description, null);
            }
        });
    }

    private static void send(IWXAPI api, int scene, String url, String title, String description, Bitmap thumb) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = cut(title, WXMediaMessage.TITLE_LENGTH_LIMIT);
        message.description = cut(description, WXMediaMessage.DESCRIPTION_LENGTH_LIMIT);
        if (thumb != null) {
            message.thumbData = toThumbData(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        if (!api.sendReq(req)) {
            ToastUtils.show("分享失败");
        }
    }

    private static String cut(String text, int limit) {
        return text == null || text.length() <= limit ? text : text.substring(0, limit);
    }

    /**
     * JPEG bytes of the thumbnail, at a lower quality until they fit WeChat's limit.
     */
    private static byte[] toThumbData(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        do {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > WXMediaMessage.THUMB_LENGTH_LIMIT && quality > 10);
        return out.toByteArray();
    }
}
