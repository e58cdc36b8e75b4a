package app.game;

// --- Engine types ---
public enum GameState { READY, PLAYING, PAUSED, DEAD }
