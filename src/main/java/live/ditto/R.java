package live.ditto;

public final class R {
    private R() {}
}
