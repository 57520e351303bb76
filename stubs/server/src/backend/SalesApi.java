package backend;

/** /broker/*, /new-house/* and /second-hand-house/*. */
class SalesApi {

    static void register(Backend b) {
    }
}
