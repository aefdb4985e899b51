package app.bridge;

public final class Constants {

    // The argument is ignored.
    public Constants(int i) {
        this();
    }

    private Constants() {
    }

}
