package stub;

/** Part of the server stand-in. */
public final class WalletApi {
    private final StubServer server;

    WalletApi(StubServer server) {
        this.server = server;
    }
}
