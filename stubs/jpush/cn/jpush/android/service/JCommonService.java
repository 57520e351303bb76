// Stand-in for the JPush SDK's cn.jpush.android.service.JCommonService (served by no registry): the push
// SDK's service, declared by the app. There is no push connection here, so nothing binds to it.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
