/*
 * Robolectric tests drive the landlord's property screens against the backend set up by
 * TestBackend, then read the backend's Store to check what was saved. Every test signs in with
 * TestBackend.signIn and opens a screen with Rent.open. Tests that save something tap through
 * screens with Rent.click, move to the next screen with Rent.follow, and wait for the last screen
 * to finish before asserting. The check and dialog helpers reach into the list rows and dialog
 * fragments that the info page opens.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.Rent;
import com.melnonor.fangdong.TestBackend;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Rentals;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class AdministratorsHousingTest {
    /**
     * JUnit makes a new instance of this class for every test, so this rule and the store field
     * below are built once per test.
     */
    @Rule
    public final TestRule settle = TestBackend.settle();

    private final Store store = TestBackend.start();

    /**
     * Builds a detached row view from the list's adapter for the given position and ticks its
     * check box. setChecked runs any listener the adapter set on that box. The row is never
     * attached to the list.
     */
    private static void check(ListView list, int position, int checkBoxId) {
        View row = list.getAdapter().getView(position, null, list);
        ((CheckBox) row.findViewById(checkBoxId)).setChecked(true);
    }

    /**
     * Waits until the tagged fragment exists and has built its view. Callers go straight to
     * getView().findViewById, and a dialog that was only just added has no view yet.
     */
    private static DialogFragment dialog(android.support.v4.app.FragmentActivity activity, String tag) {
        TestBackend.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aPropertyAddedThroughTheWizardPassesWithItsRoomsAndIsListed() {
        Store.User landlord = TestBackend.signIn(3);
        AdministratorsHousingManagementActivity list = Rent.open(AdministratorsHousingManagementActivity.class, new Intent());
        Rent.click(list, R.id.activity_administrators_housing_management_add);
        // Built through an ActivityController from the intent the list started, not opened
        // directly, so the same screen can be recreated below.
        ActivityController<AdministratorsHousingAddInfoActivity> screen = Robolectric.buildActivity(
                AdministratorsHousingAddInfoActivity.class, TestBackend.nextStarted(list)).setup();
        Rent.click(screen.get(), R.id.activity_administrators_housing_add_info_city_layout);
        dialog(screen.get(), "SelectCityRegionDialog");
        // After recreate the old instance is gone, so the rest of the test must use info, not an
        // earlier screen.get().
        AdministratorsHousingAddInfoActivity info = screen.recreate().get(); // turned with the cities open, they close
        // The city dialog must be gone before it is opened again below, so that the second lookup
        // by the same tag finds the new one.
        TestBackend.waitUntil(() -> info.getSupportFragmentManager().findFragmentByTag("SelectCityRegionDialog") == null);
        ((EditText) info.findViewById(R.id.activity_administrators_housing_add_info_name)).setText("花园公寓");
        Rent.click(info, R.id.activity_administrators_housing_add_info_type_layout);
        // Picking the apartment entry is what the saved property is later expected to carry as
        // type "2".
        Rent.click(dialog(info, "SelectHousePropertyTypeDialog").getView().findViewById(R.id.dialog_select_house_property_type_apartment));
        ((EditText) info.findViewById(R.id.activity_administrators_housing_add_info_floor)).setText("2");
        ((EditText) info.findViewById(R.id.activity_administrators_housing_add_info_rooms)).setText("3");
        Rent.click(info, R.id.activity_administrators_housing_add_info_city_layout);
        DialogFragment city = dialog(info, "SelectCityRegionDialog");
        // The first city, then the first region in the second list; determine confirms both.
        check(city.getView().findViewById(R.id.dialog_select_city_region_list_city), 0, R.id.adapter_select_city_list_check);
        check(city.getView().findViewById(R.id.dialog_select_city_region_list_region), 0, R.id.adapter_select_city_region_list_check);
        Rent.click(city.getView().findViewById(R.id.dialog_select_city_region_determine));
        ((EditText) info.findViewById(R.id.activity_administrators_housing_add_info_address)).setText("花园路1号");
        Rent.click(info, R.id.activity_administrators_housing_add_info_next);

        AdministratorsHousingAddCostActivity cost = Rent.follow(info);
        ((EditText) cost.findViewById(R.id.activity_administrators_housing_add_cost_electric)).setText("1.5");
        ((EditText) cost.findViewById(R.id.activity_administrators_housing_add_cost_water)).setText("4");
        Rent.click(cost, R.id.activity_administrators_housing_add_cost_next);
        AdministratorsHousingAddRoomsActivity rooms = Rent.follow(cost);
        Rent.click(rooms, R.id.activity_administrators_housing_add_rooms_next);

        TestBackend.waitUntil(rooms::isFinishing);
        // The new property is taken as the last one in the store's list.
        Rentals.Property p = store.rentals.properties.get(store.rentals.properties.size() - 1);
        assertEquals(landlord.id, p.landlordId);
        assertEquals("花园公寓", p.name);
        assertEquals("2", p.type);
        assertEquals(2, p.status);
        // Six rooms matches the 2 floors times the 3 rooms typed into the first page.
        assertEquals(6, store.rentals.roomsOf(p).size());
        assertEquals("1.5", p.electricityBill);
        // A fresh list screen is opened to see the saved property, and the test then expects to
        // find its name and the 入驻时间 text.
        AdministratorsHousingManagementActivity listed = Rent.open(AdministratorsHousingManagementActivity.class, new Intent());
        Rent.clickText(listed, "花园公寓");
        Rent.clickText(listed, "入驻时间");
    }

    @Test
    public void theWizardAsksForTheNameFirst() {
        TestBackend.signIn(3);
        AdministratorsHousingAddInfoActivity info = Rent.open(AdministratorsHousingAddInfoActivity.class, new Intent());
        Rent.click(info, R.id.activity_administrators_housing_add_info_next);
        // Tapping next with every field empty must stop at the name check first.
        Rent.toast("请输入公寓名称");
    }

    @Test
    public void aRefusedPropertyIsModifiedAndResubmitted() {
        Store.User landlord = TestBackend.signIn(3);
        Rentals.Property p = Rent.property(store, landlord);
        // The property is put in status 3 before the screen opens. The IsModify and PropertyId
        // extras have the info screen load it, and resubmitting is expected to leave it in status
        // 2.
        p.status = 3;
        Intent intent = new Intent().putExtra("IsModify", true).putExtra("PropertyId", String.valueOf(p.id));
        AdministratorsHousingAddInfoActivity info = Rent.open(AdministratorsHousingAddInfoActivity.class, intent);
        EditText address = info.findViewById(R.id.activity_administrators_housing_add_info_address);
        // Waits for the loaded address before typing, so the text set next is not replaced by a
        // load that arrives later.
        TestBackend.waitUntil(() -> address.getText().length() > 0);
        address.setText("新港路8号");
        Rent.click(info, R.id.activity_administrators_housing_add_info_next);
        AdministratorsHousingAddCostActivity cost = Rent.follow(info);
        // The cost and rooms pages are passed through unchanged; only the address is edited.
        Rent.click(cost, R.id.activity_administrators_housing_add_cost_next);
        AdministratorsHousingAddRoomsActivity rooms = Rent.follow(cost);
        Rent.click(rooms, R.id.activity_administrators_housing_add_rooms_next);

        TestBackend.waitUntil(rooms::isFinishing);
        assertEquals("新港路8号", p.address);
        assertEquals(2, p.status);
        assertEquals(4, store.rentals.roomsOf(p).size());
    }

    @Test
    public void aPropertysFeesAreEditedFromItsDetails() {
        Store.User landlord = TestBackend.signIn(3);
        Rentals.Property p = Rent.property(store, landlord);
        AdministratorsHousingDetailsActivity details = Rent.open(AdministratorsHousingDetailsActivity.class,
                new Intent().putExtra("PropertyId", String.valueOf(p.id)));
        android.widget.TextView name = details.findViewById(R.id.activity_administrators_housing_details_name);
        // A filled-in name shows the details have loaded before edit is tapped.
        TestBackend.waitUntil(() -> name.getText().length() > 0);
        Rent.click(details, R.id.activity_administrators_housing_details_edit);
        AdministratorsHousingDetailsModifyActivity modify = Rent.follow(details);
        ((EditText) modify.findViewById(R.id.activity_administrators_housing_details_modify_water)).setText("6");
        Rent.click(modify, R.id.activity_administrators_housing_details_modify_edit);

        TestBackend.waitUntil(modify::isFinishing);
        // The water fee is kept as text, so "6" is compared as a string.
        assertEquals("6", p.waterFee);
    }
}
