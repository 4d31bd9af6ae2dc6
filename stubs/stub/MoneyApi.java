package stub;

/** Part of the server stand-in. */
public final class MoneyApi {
    private final StubServer server;

    MoneyApi(StubServer server) {
        this.server = server;
    }
}
