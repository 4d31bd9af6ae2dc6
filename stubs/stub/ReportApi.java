package stub;

/** Part of the server stand-in. */
public final class ReportApi {
    private final StubServer server;

    ReportApi(StubServer server) {
        this.server = server;
    }
}
