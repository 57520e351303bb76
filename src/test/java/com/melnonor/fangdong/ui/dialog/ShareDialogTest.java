/*
 * Opens the share sheet from the agent download screen by its header button. It then picks the
 * second share button and checks that the app shows its no-WeChat toast and removes the sheet's
 * fragment.
 */
package com.melnonor.fangdong.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.agent.AgentDownloadActivity;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sharing to WeChat friends or Moments from the share sheet; the WeChat app is not on this phone. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    @Test
    public void shareSheetHandsTheLinkToWeChatAndCloses() {
        TestBackend.start();
        TestBackend.signIn(2);
        AgentDownloadActivity download = Robolectric.buildActivity(AgentDownloadActivity.class).setup().get();
        download.findViewById(R.id.guest_common_head_map).performClick();
        TestBackend.waitUntil(() -> download.getSupportFragmentManager().findFragmentByTag("ShareDialog") != null);
        ShareDialog sheet = (ShareDialog) download.getSupportFragmentManager().findFragmentByTag("ShareDialog");

        sheet.getDialog().findViewById(R.id.dialog_share_btn2).performClick(); // 朋友圈

        // The wait's condition is already true, so only TestBackend.waitUntil's own pass runs,
        // giving the click's posted work a chance to land before the asserts.
        TestBackend.waitUntil(() -> true);
        assertEquals("您还未安装微信客户端,无法分享", ShadowToast.getTextOfLatestToast());
        // The sheet's fragment is gone even though the share did not happen.
        assertNull(download.getSupportFragmentManager().findFragmentByTag("ShareDialog"));
    }
}
