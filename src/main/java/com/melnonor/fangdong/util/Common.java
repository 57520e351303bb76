package com.melnonor.fangdong.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.http.API;
import com.melnonor.fangdong.ui.activity.agent.AgentAddCustomerDemandActivity;
import com.melnonor.fangdong.ui.activity.agent.AgentAddHouseActivity;
import com.melnonor.fangdong.ui.activity.agent.AgentAddNewHouseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Shared helpers: text checks, the one Gson, network error reports, image loading, dates and the
 * broker's "add" screens.
 */
public final class Common {
    private static final Gson gson = new Gson();
    /**
     * Shown while an image loads and when it cannot be loaded.
     */
    private static final int IMAGE_BACKGROUND = Color.rgb(0xE5, 0xE5, 0xE5);

    private Common() {
    }

    /**
     * True for null and "" only; "[]" or " " are not empty.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static Gson getGson() {
        return gson;
    }

    /**
     * Reports a request that got no usable answer: an HTTP error status is shown with its code,
     * anything else (no connection, time-out) as a network failure. The screen stays as it is.
     */
    public static void netBackError(int errorCode, String msg) {
        Log.e("netBackError", errorCode + " " + msg);
        if (errorCode >= 400 && errorCode < 600) {
            ToastUtils.show("服务器繁忙(" + errorCode + "),请稍后重试");
        } else {
            ToastUtils.show("网络连接失败,请检查网络后重试");
        }
    }

    public static void setImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(new ColorDrawable(IMAGE_BACKGROUND))
                .error(new ColorDrawable(IMAGE_BACKGROUND)).dontAnimate().into(imageView);
    }

    /**
     * Avatars, cropped to the view. Grey stands in until the picture arrives, and stays when there
     * is none.
     */
    public static void setImageHead(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(new ColorDrawable(IMAGE_BACKGROUND))
                .error(new ColorDrawable(IMAGE_BACKGROUND)).centerCrop().dontAnimate().into(imageView);
    }

    /**
     * Cover pictures of lists and details, cropped to the view with rounded corners.
     */
    public static void setRoundCornersImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(new ColorDrawable(IMAGE_BACKGROUND))
                .error(new ColorDrawable(IMAGE_BACKGROUND))
                .transform(new CenterCrop(context), new RoundCorners(context))
                .dontAnimate().into(imageView);
    }

    /**
     * Small square icons (the room facilities), shown whole.
     */
    public static void setImageBySquare(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).fitCenter().dontAnimate().into(imageView);
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            MyApplication.getInstance().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("无法拨打电话");
        }
    }

    /**
     * A counter for display: "0" when the server sent none.
     */
    public static String checkString(String s) {
        return isEmpty(s) ? "0" : s;
    }

    /**
     * The full URL of an image: an absolute URL as it is, a relative path on the image host, and
     * null when there is no path.
     */
    public static String checkImg(String path) {
        if (path == null || path.trim().length() == 0) {
            return null;
        }
        path = path.trim();
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return API.PublicImgPath + path;
    }

    /**
     * Splits a comma-joined list such as "广州,深圳," into its parts, dropping empty ones. The list
     * can be changed; "" gives an empty list.
     */
    public static List<String> subStr(String s) {
        List<String> list = new ArrayList<>();
        if (s == null) {
            return list;
        }
        for (String part : s.split(",")) {
            if (part.length() > 0) {
                list.add(part);
            }
        }
        return list;
    }

    /**
     * A picked day as "yyyy-MM-dd".
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * A picked time as "yyyy-MM-dd HH:mm".
     */
    public static String getTimeForMin(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * Opens one of the broker's "add" screens for a result: 0 a second-hand or rental house, 1 a
     * new building (both answer request code 134), 2 a customer (request code 137).
     */
    public static void turnActivity(Context ctx, int type) {
        Activity activity = (Activity) ctx;
        switch (type) {
            case 0:
                activity.startActivityForResult(new Intent(activity, AgentAddHouseActivity.class), 134);
                break;
            case 1:
                activity.startActivityForResult(new Intent(activity, AgentAddNewHouseActivity.class), 134);
                break;
            case 2:
                activity.startActivityForResult(new Intent(activity, AgentAddCustomerDemandActivity.class), 137);
                break;
        }
    }

    /**
     * An 11-digit mainland mobile number: 1, then 3 to 9, then nine digits.
     */
    public static boolean isMobileNumber(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * 6 to 18 letters and digits, with at least one of each.
     */
    public static boolean isPassword(String password) {
        return password != null && password.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,18}");
    }

    /**
     * Draws content as a QR code of the given size. errorCorrection is "L", "M", "Q" or "H", margin
     * the quiet zone in modules. Null when there is nothing to encode or it cannot be encoded.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite) {
        if (isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        if (!isEmpty(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (!isEmpty(errorCorrection)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(errorCorrection));
        }
        if (!isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Rounds the corners of a loaded picture (radius 4 dp).
     */
    private static class RoundCorners extends BitmapTransformation {
        private final float radius;

        RoundCorners(Context context) {
            super(context);
            radius = 4 * context.getResources().getDisplayMetrics().density;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(result).drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            return "RoundCorners" + radius;
        }
    }
}
