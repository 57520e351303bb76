package com.melnonor.fangdong.http;

/**
 * The envelope of every server answer: {"status":200,"msg":"...","data":...}. Status 200 means
 * success; any other status comes with a message to show. Parsed raw, data is Gson's map form.
 */
public class CommonResponse<T> {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CommonResponse{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
