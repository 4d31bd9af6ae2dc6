package stub;

/** Part of the server stand-in. */
public final class BillApi {
    private final StubServer server;

    BillApi(StubServer server) {
        this.server = server;
    }
}
