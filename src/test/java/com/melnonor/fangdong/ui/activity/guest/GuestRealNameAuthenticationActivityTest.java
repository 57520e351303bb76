/*
 * Drives the real-name certification screen under Robolectric. Before the test, setUp starts the
 * backend, signs in user 1 and builds the activity with IdentityType 2. The test then feeds the
 * portrait slot a picture whose text lacks the card's words and presses confirm.
 */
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
 * Real-name certification before applying as an agent or landlord; the whole applications, from the identity switch,
 * are in AdministratorsAccountTest and AgentSettledInActivityTest. The OCR stand-in reads the words a picture carries.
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
        // setup() takes the activity through create, start and resume, so its views exist before
        // the test clicks them.
        screen = Robolectric.buildActivity(GuestRealNameAuthenticationActivity.class,
                new Intent().putExtra("IdentityType", 2)).setup().get();
    }
    @Test
    public void aPictureWithoutTheCardsWordsIsNotRecognisedAndTheApplicationNeedsBothSides() throws java.io.IOException {
        // TestBackend.idCard hands the portrait button a picture carrying only this text, and the
        // screen answers with the not-recognised toast.
        TestBackend.idCard(screen, R.id.activity_guest_real_name_authentication_positive, "姓名：王房东");
        assertEquals("未能识别身份证人像面，请重新拍摄", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.activity_guest_real_name_authentication_confirm).performClick();

        assertEquals("请传入身份证人像面", ShadowToast.getTextOfLatestToast());
        // With no portrait side accepted, confirm stops at its toast and starts no other activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
