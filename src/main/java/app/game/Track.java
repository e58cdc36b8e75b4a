package app.game;

// A soundtrack entry: the settings row shows name and description; resId is the raw
// resource that MainActivity plays on a loop.
public final class Track {
    public Track(String name, String description, int resId) {
        this.name = name;
        this.description = description;
        this.resId = resId;
    }

    public final String name;
    public final String description;
    public final int resId;
}
