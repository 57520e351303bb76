/*
 * Turns picture Uris from the picker or cropper into something usable. getFileByUri tries a file:
 * path, then the media DATA column, then a copy streamed into the cache dir. getContentImage
 * decodes in two passes: the first reads only the bounds to pick a power-of-two sample size, and
 * the second decodes at that size and crops. Failures are logged and give null.
 */
package com.melnonor.fangdong.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import com.melnonor.fangdong.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class BitmapUtil {

    /**
     * The file behind a picked or cropped picture: a file: Uri directly, a content: Uri through
     * its media path, or else a copy in the cache. Null when the picture cannot be read.
     */
    public static File getFileByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // Any other scheme, such as http:, is not handled and gives null.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return new File(path);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor even when the query or read fails, before the
            // copy fallback runs.
            if (cursor != null) {
                cursor.close();
            }
        }
        // The millisecond timestamp gives each copy its own name; copies stay in the cache dir
        // until it is cleared.
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy;
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the half-written copy, so a failed read leaves no partial file behind.
            copy.delete();
            return null;
        }
    }

    /**
     * A width x height thumbnail of the picture, decoded at a reduced size. Null when the picture
     * cannot be read.
     */
    public static Bitmap getContentImage(Uri uri, int width, int height) {
        ContentResolver resolver = MyApplication.getInstance().getContentResolver();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sampleSize = 1;
            // Doubles the sample size while one more halving still covers the target. For example,
            // 4000x3000 for 300x300 gives 8 (500x375), because 16 would give 250x187, which is
            // below 300.
            while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap;
            try (InputStream in = resolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // extractThumbnail scales and centre-crops to exactly width x height, and with
            // OPTIONS_RECYCLE_INPUT it recycles the larger decoded bitmap.
            return bitmap == null ? null : ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
