package unnamed;

/** Open-helper delegate for a database of one version and schema hash. */
public abstract class BaseDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyHash;

    public BaseDelegate(int version, String identityHash, String legacyHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public abstract void onCreate(DelegateContext connection);

    public abstract void onOpen(DelegateContext connection);

    public abstract CheckResult createView(DelegateContext connection);

    public abstract void onPrepare(DelegateContext connection);

    public abstract void onComplete(DelegateContext connection);

    public abstract void onSetUp(DelegateContext connection);

    public abstract void onTearDown(DelegateContext connection);
}
