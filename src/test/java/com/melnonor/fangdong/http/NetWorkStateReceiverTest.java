/*
 * Checks that the receiver reports once per connectivity broadcast through its callback: true
 * while Robolectric's connectivity manager lists networks, false after its shadow's
 * clearAllNetworks empties that list.
 */
package com.melnonor.fangdong.http;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetWorkStateReceiverTest {

    @Test
    public void reportsWhetherAnyNetworkIsListed() {
        Context context = RuntimeEnvironment.getApplication();
        List<Boolean> states = new ArrayList<>();
        NetWorkStateReceiver receiver = new NetWorkStateReceiver();
        // Each report is recorded in order.
        receiver.setInterConnectionState(states::add);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

        receiver.onReceive(context, change);
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(manager).clearAllNetworks();
        receiver.onReceive(context, change);

        // Two broadcasts must give exactly two reports, the connected one first.
        assertEquals(2, states.size());
        assertEquals(true, states.get(0));
        assertEquals(false, states.get(1));
    }
}
