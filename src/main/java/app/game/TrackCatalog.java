package app.game;

import java.util.List;
import kotlin.collections.CollectionsKt;

// The soundtrack: name, description and raw resource of each track.
public abstract class TrackCatalog {
    /**
     * The saved track preference is an index into this list, so order matters.
     */
    public static final List tracks = CollectionsKt.listOf(new Track[]{new Track("Hyperlane", "Driving techno · 128 BPM", 2131296260), new Track("Nebula Drift", "Slow and spacious · 100 BPM", 2131296261), new Track("Overdrive", "Fast and hard · 140 BPM", 2131296262)});
}
