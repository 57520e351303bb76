// Stand-in for the Luban library's top.zibin.luban.OnCompressListener (served by no registry). Each
// method is called on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
