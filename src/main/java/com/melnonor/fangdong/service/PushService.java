/*
 * Empty subclass of the JPush JCommonService; every behaviour comes from the library base class.
 */
package com.melnonor.fangdong.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
