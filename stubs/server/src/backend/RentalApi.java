package backend;

/** /landlord/*, /index/*, /looking-room/* rooms and the tenant's /user/* rental endpoints. */
class RentalApi {

    static void register(Backend b) {
    }
}
