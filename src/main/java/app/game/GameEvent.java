package app.game;

// Things the engine reports back to the UI.
public enum GameEvent { START, ORB, MISS, PASS, LEVEL, CRASH, POWER, SMASH, TICK, POWER_END }
