package stub;

/** Part of the server stand-in. */
public final class RechargeApi {
    private final StubServer server;

    RechargeApi(StubServer server) {
        this.server = server;
    }
}
