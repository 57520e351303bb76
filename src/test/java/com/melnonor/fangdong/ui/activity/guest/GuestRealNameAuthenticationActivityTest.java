package com.melnonor.fangdong.ui.activity.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Real-name certification before applying as an agent or landlord. The ID card is read by Baidu's OCR cloud, which
 * can't be had: its stand-in always answers with an error, so an application can't get past this screen here.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestRealNameAuthenticationActivityTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private GuestRealNameAuthenticationActivity screen;

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn(1);
        screen = Robolectric.buildActivity(GuestRealNameAuthenticationActivity.class,
                new Intent().putExtra("IdentityType", 2)).setup().get();
    }
    @Test
    public void applicationNeedsBothSidesOfTheIdCard() {
        screen.findViewById(R.id.activity_guest_real_name_authentication_confirm).performClick();

        assertEquals("请传入身份证人像面", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
