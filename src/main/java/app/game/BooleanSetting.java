package app.game;

import android.content.SharedPreferences;

// A boolean setting stored under key (the sound, haptics and music switches). The value is
// kept in Compose state, so the rows that read it redraw when it is toggled; a setting never
// saved reads as true.
public final class BooleanSetting {
    public BooleanSetting(String key) {
        this.key = key;
    }

    public final boolean isEnabled() {
        z.Z_2 st = state;
        Boolean value = (Boolean) st.getValue();
        if (value == null) {
            // Loaded on first use, like Prefs' own states, because Prefs.preferences is set
            // only in MainActivity.onCreate.
            value = Prefs.getPreferences().getBoolean(key, true);
            st.setValue(value);
        }
        return value;
    }

    public final void setEnabled(boolean enabled) {
        // Memory first; apply() writes in the background.
        state.setValue(Boolean.valueOf(enabled));
        SharedPreferences.Editor editor = Prefs.getPreferences().edit();
        editor.putBoolean(key, enabled).apply();
    }

    public final String key;
    /**
     * Null until the first read.
     */
    public final z.Z_2 state = z.d_2.D(null);
}
