package backend;

/** /user/* (account, profile, identity, favourites, footprints) and the area and filter lookups. */
class AccountApi {

    static void register(Backend b) {
    }
}
