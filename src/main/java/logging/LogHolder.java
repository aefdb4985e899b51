package logging;

/**
 * The shared debug logger of the pack screens.
 */
public final class LogHolder {
    /**
     * One stateless Logger, shared by every caller of the pack screens.
     */
    public static final Logger logger = new Logger();

    private LogHolder() {
    }
}
