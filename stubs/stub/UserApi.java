package stub;

/** Part of the server stand-in. */
public final class UserApi {
    private final StubServer server;

    UserApi(StubServer server) {
        this.server = server;
    }
}
