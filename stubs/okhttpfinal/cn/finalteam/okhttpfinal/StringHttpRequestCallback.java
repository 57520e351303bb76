// Stand-in for OkHttpFinal's StringHttpRequestCallback (the library is served by no registry). HttpRequest
// calls each method on the main thread.
package cn.finalteam.okhttpfinal;

public class StringHttpRequestCallback {

    /**
     * Called before the request goes out.
     */
    public void onStart() {
    }

    /**
     * Called with the raw body of a 2xx answer.
     */
    protected void onSuccess(String body) {
    }

    /**
     * Called with the HTTP status and message of any other answer, or with -1 and the error when no
     * answer came.
     */
    public void onFailure(int errorCode, String msg) {
    }
}
