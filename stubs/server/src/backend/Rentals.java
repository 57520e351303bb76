package backend;

import java.util.Map;

/** The backend stand-in's rental data: landlords' properties and rooms, and everything tenants do with them. */
public class Rentals {
    private final Store store;

    Rentals(Store store) {
        this.store = store;
    }

    /** A room as a favourite or footprint row shows it (the keys GetMemberAttention/GetMemberFootprint read). */
    public Map<String, Object> roomSummary(String roomId) {
        return null;
    }
}
