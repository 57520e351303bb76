// Stand-in for the Baidu OCR UI's com.baidu.ocr.ui.camera.CameraActivity (served by no registry; there is
// no camera here): it lets the user pick an image (ACTION_GET_CONTENT), copies it to the output path it
// was given and returns RESULT_OK with KEY_CONTENT_TYPE echoed. Built in code, with no resources.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CameraActivity extends Activity {
    /**
     * nativeEnable and nativeEnableManual are never read here, so no on-device quality check runs,
     * unlike the library's camera screen, which uses them to turn on its local ID-card check.
     */
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_NATIVE_ENABLE = "nativeEnable";
    public static final String KEY_NATIVE_MANUAL = "nativeEnableManual";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setGravity(Gravity.CENTER);
        hint.setText(CONTENT_TYPE_ID_CARD_BACK.equals(getIntent().getStringExtra(KEY_CONTENT_TYPE))
                ? "请选择身份证国徽面照片" : "请选择身份证人像面照片");
        setContentView(hint);
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
            } catch (ActivityNotFoundException e) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            File output = new File(getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH));
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                Intent result = new Intent().putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE));
                setResult(RESULT_OK, result);
            } catch (IOException e) {
                // Nothing copied: the caller gets RESULT_CANCELED.
            }
        }
        finish();
    }
}
