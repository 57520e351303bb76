// Stand-in for OkHttpFinal's HttpCycleContext (the library is served by no registry): the key under
// which a screen's requests are known.
package cn.finalteam.okhttpfinal;

public interface HttpCycleContext {
    String getHttpTaskKey();
}
