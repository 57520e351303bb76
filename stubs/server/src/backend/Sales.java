package backend;

import java.util.Map;

/** The backend stand-in's sales data: agents' listings, new buildings, customers and their work. */
public class Sales {
    private final Store store;

    Sales(Store store) {
        this.store = store;
    }

    /**
     * A second-hand house (type 2) or new building (type 3) as a favourite or footprint row shows it (the keys
     * GetMemberAttention/GetMemberFootprint read).
     */
    public Map<String, Object> listingSummary(int type, String id) {
        return null;
    }
}
