// Stand-in for OkHttpFinal's RequestParams (the library is served by no registry): the form fields and
// files of one request, in the order they were added. Numbers are sent as their decimal text.
package cn.finalteam.okhttpfinal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    final List<String[]> fields = new ArrayList<>();
    final List<Object[]> files = new ArrayList<>();

    public void addFormDataPart(String key, String value) {
        // A missing value (e.g. no token yet) is sent empty, so the field is still there.
        fields.add(new String[]{key, value == null ? "" : value});
    }

    public void addFormDataPart(String key, int value) {
        addFormDataPart(key, String.valueOf(value));
    }

    public void addFormDataPart(String key, double value) {
        addFormDataPart(key, String.valueOf(value));
    }

    public void addFormDataPart(String key, File file) {
        files.add(new Object[]{key, file});
    }
}
