// Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.OCR (served by no registry). The recognition cloud
// can't be had, so it reads the words a picture carries instead: the text comment of the JPEG file, one
// "label：value" line per printed field. A picture with no such comment, or without a side's fields, is
// not recognised and reports an OCRError. Answers come on the main thread, as the real ones do.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class OCR {
    private static OCR sInstance;

    public static synchronized OCR getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OCR();
        }
        return sInstance;
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        IDCardResult result = new IDCardResult(words(params.getImageFile()));
        boolean back = IDCardParams.ID_CARD_SIDE_BACK.equals(params.getIdCardSide());
        Handler main = new Handler(Looper.getMainLooper());
        if (back ? result.getIssueAuthority() != null && result.getExpiryDate() != null
                : result.getName() != null && result.getIdNumber() != null && result.getAddress() != null
                && result.getBirthday() != null && result.getGender() != null && result.getEthnic() != null) {
            main.post(() -> listener.onResult(result));
        } else {
            OCRError error = new OCRError("未能识别身份证" + (back ? "国徽面" : "人像面") + "，请重新拍摄");
            main.post(() -> listener.onError(error));
        }
    }

    /** The "label：value" lines of the JPEG's comment segment (COM, 0xFFFE); none when it has no comment. */
    static Map<String, String> words(java.io.File file) {
        Map<String, String> words = new HashMap<>();
        try {
            byte[] b = Files.readAllBytes(file.toPath());
            for (int i = 2; i + 3 < b.length && (b[i] & 0xFF) == 0xFF && (b[i + 1] & 0xFF) != 0xDA; ) {
                int length = (b[i + 2] & 0xFF) << 8 | b[i + 3] & 0xFF;
                if ((b[i + 1] & 0xFF) == 0xFE) {
                    for (String line : new String(b, i + 4, length - 2, StandardCharsets.UTF_8).split("\n")) {
                        String[] kv = line.split("[：:]", 2);
                        if (kv.length == 2) {
                            words.put(kv[0].trim(), kv[1].trim());
                        }
                    }
                }
                i += 2 + length;
            }
        } catch (IOException | RuntimeException e) {
            // Not a readable JPEG: nothing is read off it.
        }
        return words;
    }
}
