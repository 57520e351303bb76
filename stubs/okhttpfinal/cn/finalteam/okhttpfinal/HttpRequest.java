// Stand-in for OkHttpFinal's HttpRequest (the library is served by no registry). The HTTP work is done by
// OkHttp with a plain client, so the JVM's proxy setting (http.proxyHost/http.proxyPort) routes it. The
// callback runs on the main thread.
package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * The fields go in the query string; files are not sent. params may be null.
     */
    public static void get(String url, RequestParams params, StringHttpRequestCallback callback) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (String[] field : params.fields) {
                builder.addQueryParameter(field[0], field[1]);
            }
        }
        send(new Request.Builder().url(builder.build()).tag(url).build(), callback);
    }

    /**
     * Sent as a url-encoded form, or as a multipart form when a file was added. params may be null.
     */
    public static void post(String url, RequestParams params, StringHttpRequestCallback callback) {
        RequestBody body;
        if (params == null || params.files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (String[] field : params.fields) {
                    form.add(field[0], field[1]);
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] field : params.fields) {
                multipart.addFormDataPart(field[0], field[1]);
            }
            for (Object[] part : params.files) {
                File file = (File) part[1];
                String type = URLConnection.guessContentTypeFromName(file.getName());
                multipart.addFormDataPart((String) part[0], file.getName(),
                        RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
            }
            body = multipart.build();
        }
        send(new Request.Builder().url(url).tag(url).post(body).build(), callback);
    }

    /**
     * Aborts the requests in flight to exactly this URL (as passed to get or post); their callbacks
     * are not called.
     */
    public static void cancel(String url) {
        for (Call call : CLIENT.dispatcher().queuedCalls()) {
            if (url.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : CLIENT.dispatcher().runningCalls()) {
            if (url.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private static void send(Request request, final StringHttpRequestCallback callback) {
        if (request.isHttps() && System.getProperty("http.proxyHost") != null) {
            // The host the proxy setting points at speaks plain HTTP (no tunnel): https URLs go to it as http.
            request = request.newBuilder().url(request.url().newBuilder().scheme("http").build()).build();
        }
        final Handler main = new Handler(Looper.getMainLooper());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onStart();
        } else {
            main.post(callback::onStart);
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (!call.isCanceled()) {
                    main.post(() -> callback.onFailure(-1, String.valueOf(e.getMessage())));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final String message = response.message();
                final String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                if (call.isCanceled()) {
                    return;
                }
                main.post(() -> {
                    if (code >= 200 && code < 300) {
                        callback.onSuccess(body);
                    } else {
                        callback.onFailure(code, message);
                    }
                });
            }
        });
    }
}
