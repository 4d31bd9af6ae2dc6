package stub;

/** Part of the server stand-in. */
public final class SalesApi {
    private final StubServer server;

    SalesApi(StubServer server) {
        this.server = server;
    }
}
