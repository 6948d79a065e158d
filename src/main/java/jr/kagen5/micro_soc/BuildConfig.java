package jr.kagen5.micro_soc;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
