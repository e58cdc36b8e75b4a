/*
 * The phases of a run: a new GameEngine is READY, and reset makes it PLAYING.
 */
package app.game;

public enum GameState { READY, PLAYING, PAUSED, DEAD }
