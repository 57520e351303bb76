// Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.OCR (served by no registry). The recognition cloud
// can't be had, so every recognition reports an OCRError, on the main thread as the real answers come.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    private static OCR sInstance;

    public static synchronized OCR getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OCR();
        }
        return sInstance;
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        final OCRError error = new OCRError("身份证识别服务不可用");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }
}
