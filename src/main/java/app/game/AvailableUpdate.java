package app.game;

import kotlin.jvm.internal.Intrinsics;

// A newer version than this build, with where to get it.
public final class AvailableUpdate {
    public AvailableUpdate(String versionName, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.versionName = versionName;
        this.url = url;
    }

    /**
     * Equal when both version name and url match, the same two fields hashCode combines.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof AvailableUpdate) && Intrinsics.areEqual(versionName, ((AvailableUpdate) other).versionName) && Intrinsics.areEqual(url, ((AvailableUpdate) other).url));
    }

    @Override
    public final int hashCode() {
        // url's hash plus 31 times the version name's hash (0 for none).
        return url.hashCode() + (versionName == null ? 0 : versionName.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("Available(versionName=").append(versionName).append(", url=").append(url).append(")").toString();
    }

    public final String url;
    public final String versionName;
}
