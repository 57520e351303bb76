/*
 * Walks an agent application through from the identity switch. The switch starts real-name
 * authentication, where two ID card pictures and then a business licence picture are recognised.
 * The settle-in screen is then filled and finished, and the next two taps on the agent identity
 * show first the review toast and then the agent home with the agency name. A second test checks
 * that the add-customer and add-building forms reject empty or malformed first fields with toasts.
 * Screens are reached by tapping, and each is then built by hand from the captured intent through
 * the AgentTestData helpers.
 */
package com.melnonor.fangdong.ui.activity.agent;

import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.tap;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.SwitchIdentityActivity;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsAccountTest;
import com.melnonor.fangdong.ui.activity.guest.GuestRealNameAuthenticationActivity;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/**
 * An agent's settle-in from the identity switch: the ID card, the business licence and settling into the licence's agency,
 * reviewed at the next switch; plus the first checks of the add-customer and add-building forms.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentSettledInActivityTest {
    @Rule
    public final TestRule settle = TestBackend.settle();


    @Test
    public void aBrokerIsCertifiedFromTheIdCardAndLicencePicturesThenReviewedIntoTheLicencesAgency() throws java.io.IOException {
        // User 1 does not start as an agent. The identity screen built here stays alive for the
        // whole test, so its later taps see the state the settle-in left on the backend.
        Store.User user = TestBackend.signIn(1);
        SwitchIdentityActivity identity = Robolectric.buildActivity(SwitchIdentityActivity.class).setup().get();
        tap(identity, R.id.activity_switch_identity_btn2); // 经纪人
        GuestRealNameAuthenticationActivity realName = Robolectric.buildActivity(GuestRealNameAuthenticationActivity.class,
                TestBackend.nextStarted(identity)).setup().get();
        // The front side reuses the landlord test's ID text with the name swapped, so the
        // recognised name becomes 林经纪. The last assertion reads that name back from the user
        // record.
        TestBackend.idCard(realName, R.id.activity_guest_real_name_authentication_positive, AdministratorsAccountTest.FRONT.replace("王房东", "林经纪"));
        TestBackend.idCard(realName, R.id.activity_guest_real_name_authentication_back, AdministratorsAccountTest.BACK);
        AgentBusinessLicenseActivity licence = AgentTestData.open(realName, R.id.activity_guest_real_name_authentication_confirm, AgentBusinessLicenseActivity.class);
        tap(licence, R.id.activity_agent_business_license_next);
        // Tapping next before any licence picture is given must be refused with a toast.
        assertEquals("请传入营业执照", ShadowToast.getTextOfLatestToast());
        // The licence picture carries the licence lines as its text. awaitCalls lets the upload
        // and recognition finish before the company name is read from txt3.
        AgentTestData.photo(licence, licence.findViewById(R.id.activity_agent_business_license_photo),
                TestBackend.picture("名称：安家海珠店\n类型：有限责任公司\n法定代表人：林经纪"));
        TestBackend.awaitCalls();
        assertEquals("安家海珠店", AgentTestData.text(licence, R.id.activity_agent_business_license_txt3));

        AgentSettledInActivity settle = AgentTestData.open(licence, R.id.activity_agent_business_license_next, AgentSettledInActivity.class);
        tap(settle, R.id.activity_agent_settled_in_btn);
        // Submitting before a region is chosen is refused. The region field is then tapped again
        // on each poll until the picker's 确定 button is found.
        assertEquals("请选择所在区域", ShadowToast.getTextOfLatestToast());
        TestBackend.waitUntil(() -> {
            tap(settle, R.id.activity_agent_settled_in_region);
            return shown(settle, "确定");
        });
        // The region is confirmed exactly as the picker shows it, with no row changed, which is
        // enough to pass the region check.
        AgentTestData.tapText(settle, "确定");
        tap(settle, R.id.activity_agent_settled_in_btn);
        TestBackend.waitUntil(settle::isFinishing);
        // A completed settle-in finishes its screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(settle).getResultCode());

        // The first tap after applying only toasts that the application is under review. The
        // second tap starts AgentHomeActivity, so by then the application counts as passed.
        tap(identity, R.id.activity_switch_identity_btn2);
        TestBackend.waitUntil(() -> "您的经纪人申请正在审核中".equals(ShadowToast.getTextOfLatestToast()));
        tap(identity, R.id.activity_switch_identity_btn2);
        AgentHomeActivity home = Robolectric.buildActivity(AgentHomeActivity.class, TestBackend.nextStarted(identity)).setup().get();
        // The agency name sits in the fourth home fragment, whose view may not exist yet, hence
        // the null check before its text is read.
        TestBackend.waitUntil(() -> home.findViewById(R.id.fragment_home_agent_fourth_company) != null
                && "安家海珠店".equals(AgentTestData.text(home, R.id.fragment_home_agent_fourth_company)));
        assertEquals("林经纪", user.trueName);
    }

    /**
     * Tells whether any view under the window's decor view holds the text. It is used in a poll,
     * because the picker appears only after a delay.
     */
    private static boolean shown(Activity a, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void theAddFormsCheckTheirFirstFieldsBeforeSending() {
        TestBackend.signIn(2);
        AgentAddCustomerDemandActivity customer = Robolectric.buildActivity(AgentAddCustomerDemandActivity.class).setup().get();
        // The customer form checks its fields in order: an empty name is reported first, and once
        // a name is given, the five-digit phone 12345 fails the phone check.
        tap(customer, R.id.activity_agent_add_customer_demand_preservation);
        assertEquals("请填写客户姓名", ShadowToast.getTextOfLatestToast());
        type(customer, R.id.activity_agent_add_customer_demand_name, "黄先生");
        type(customer, R.id.activity_agent_add_customer_demand_phone, "12345");
        tap(customer, R.id.activity_agent_add_customer_demand_preservation);
        assertEquals("请填写正确的客户电话", ShadowToast.getTextOfLatestToast());

        AgentAddNewHouseActivity building = Robolectric.buildActivity(AgentAddNewHouseActivity.class).setup().get();
        // The building form likewise reports the missing name first; once a name is given, it asks
        // for at least one building picture.
        tap(building, R.id.activity_agent_add_new_house_preservation);
        assertEquals("请填写楼盘名字", ShadowToast.getTextOfLatestToast());
        type(building, R.id.activity_agent_add_new_house_name, "白云新城");
        tap(building, R.id.activity_agent_add_new_house_preservation);
        assertEquals("请至少上传1张楼盘图片", ShadowToast.getTextOfLatestToast());
    }
}
