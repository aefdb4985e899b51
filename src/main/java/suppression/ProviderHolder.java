package suppression;

import ii.SuppressorImpl;

public abstract class ProviderHolder {
    /**
     * One SuppressorImpl, created when this class loads and shared by every caller.
     */
    public static final SuppressorImpl factory = new SuppressorImpl();
}
