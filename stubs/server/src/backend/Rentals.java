package backend;

import java.util.Map;

/** The backend stand-in's rental data: landlords' properties and rooms, and everything tenants do with them. */
public class Rentals {
    private final Store store;

    Rentals(Store store) {
        this.store = store;
    }

    /**
     * The tenancy part of a user's profile (GET /user/get-member-new-info: is_bind, the bound room and its
     * landlord's mobile...), in the keys GetMemberInfo reads; null when the user rents nothing.
     */
    public Map<String, Object> tenancyOf(int userId) {
        return null;
    }

    /** A room as a favourite or footprint row shows it (the keys GetMemberAttention/GetMemberFootprint read). */
    public Map<String, Object> roomSummary(String roomId) {
        return null;
    }
}
