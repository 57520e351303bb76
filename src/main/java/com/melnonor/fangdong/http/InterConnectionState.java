package com.melnonor.fangdong.http;

/**
 * 网络连接状态
 */
public interface InterConnectionState {
    /**
     * 网络状态返回接口
     */
    void ConnectionState(boolean connection);
}
