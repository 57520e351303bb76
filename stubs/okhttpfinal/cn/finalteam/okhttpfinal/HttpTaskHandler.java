// Stand-in for OkHttpFinal's HttpTaskHandler (the library is served by no registry).
package cn.finalteam.okhttpfinal;

public class HttpTaskHandler {
    private static final HttpTaskHandler INSTANCE = new HttpTaskHandler();

    public static HttpTaskHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Cancels the requests in flight that are tagged with this key. HttpRequest tags each request
     * with its URL, as RequestParams is never given an HttpCycleContext.
     */
    public void removeTask(String key) {
        HttpRequest.cancel(key);
    }
}
