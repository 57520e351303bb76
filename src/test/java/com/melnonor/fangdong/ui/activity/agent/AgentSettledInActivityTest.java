package com.melnonor.fangdong.ui.activity.agent;

import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.tap;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.model.submission.ApplyForCertification;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/**
 * Agent job 9, the steps after the ID card: the business licence and settling into an agency, whose review the
 * stand-in passes when the application is complete; plus the first checks of the add-customer and add-building forms.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentSettledInActivityTest {
    @Rule
    public final TestRule settle = TestBackend.settle();


    @Test
    public void aCompleteApplicationMakesTheUserABrokerOfTheNamedAgency() {
        Store store = TestBackend.start();
        Store.User user = TestBackend.signIn(1);
        ApplyForCertification apply = new ApplyForCertification();
        apply.setToken(user.token);
        apply.setContact_person("林经纪");
        apply.setId_card_no("440101199001011234");
        apply.setId_card_positive("files/front.jpg");
        apply.setId_card_negative("files/back.jpg");
        apply.setBusiness_license("files/licence.jpg");
        apply.setBl_company_name("安家越秀店");

        AgentBusinessLicenseActivity licence = Robolectric.buildActivity(AgentBusinessLicenseActivity.class,
                new Intent().putExtra("ApplyForCertification", apply)).setup().get();
        tap(licence, R.id.activity_agent_business_license_next);
        assertEquals("请传入营业执照", ShadowToast.getTextOfLatestToast());

        AgentSettledInActivity settle = Robolectric.buildActivity(AgentSettledInActivity.class,
                new Intent().putExtra("ApplyForCertification", apply)).setup().get();
        tap(settle, R.id.activity_agent_settled_in_btn);
        assertEquals("请选择所在区域", ShadowToast.getTextOfLatestToast());
        TestBackend.waitUntil(() -> {
            tap(settle, R.id.activity_agent_settled_in_region);
            return shown(settle, "确定");
        });
        AgentTestData.tapText(settle, "确定");
        tap(settle, R.id.activity_agent_settled_in_btn);
        TestBackend.waitUntil(settle::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(settle).getResultCode());
        assertEquals(2, user.brokerState);
        assertEquals("2", store.sales.brokers.get(user.id).get("agency_id"));
    }

    private static boolean shown(Activity a, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void theAddFormsCheckTheirFirstFieldsBeforeSending() {
        TestBackend.signIn(2);
        AgentAddCustomerDemandActivity customer = Robolectric.buildActivity(AgentAddCustomerDemandActivity.class).setup().get();
        tap(customer, R.id.activity_agent_add_customer_demand_preservation);
        assertEquals("请填写客户姓名", ShadowToast.getTextOfLatestToast());
        type(customer, R.id.activity_agent_add_customer_demand_name, "黄先生");
        type(customer, R.id.activity_agent_add_customer_demand_phone, "12345");
        tap(customer, R.id.activity_agent_add_customer_demand_preservation);
        assertEquals("请填写正确的客户电话", ShadowToast.getTextOfLatestToast());

        AgentAddNewHouseActivity building = Robolectric.buildActivity(AgentAddNewHouseActivity.class).setup().get();
        tap(building, R.id.activity_agent_add_new_house_preservation);
        assertEquals("请填写楼盘名字", ShadowToast.getTextOfLatestToast());
        type(building, R.id.activity_agent_add_new_house_name, "白云新城");
        tap(building, R.id.activity_agent_add_new_house_preservation);
        assertEquals("请至少上传1张楼盘图片", ShadowToast.getTextOfLatestToast());
    }
}
