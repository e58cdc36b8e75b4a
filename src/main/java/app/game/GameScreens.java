/*
 * Builds the game's Compose screens and draws its sprites on the canvas. GameScreen creates a
 * ParticleField, a HudState and a frame-time holder only when no earlier one is returned, then
 * hands them to the loop block (StateObserver), the pointer block (StateCollector), the draw block
 * (CanvasRenderer) and the overlay method drawStatePanel. drawStatePanel picks the centre overlay
 * from uiState.getPhase(), and opens the settings, high-score and initials panels from HudState
 * flags. applyEvents turns the queued game.events and game.effects into sounds, vibration,
 * particles, banner text and leaderboard writes through Prefs, then clears both lists. The draw
 * helpers place ship-unit points on the canvas through scaledOffset, whose y axis points up.
 */
package app.game;

import android.media.MediaPlayer;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import io.jhampton.swerve.MainActivity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import z.H0_2;
import z.c0;
import z.g0_2;
import z.n0_2;

/**
 * Holds only static members. Every screen gets its state from its parameters or reads it from
 * Prefs, UpdateChecker or TrackCatalog, so no instance fields are involved.
 */
public abstract class GameScreens {
   // Theme colours, packed as ARGB.
   public static final long darkBackground = R.n_2.b(4278782744L);
   public static final long paleColor = R.n_2.b(4293524479L);
   public static final long accentColor = R.n_2.b(4283294207L);
   public static final long goldColor = R.n_2.b(4294955853L);
   public static final long warmColor = R.n_2.b(4294964164L);
   public static final long mutedColor = R.n_2.b(4288324551L);
   /**
    * trailColor, hotColor and powerColor are built from the same literals as accentColor,
    * goldColor and warmColor. They match today, but they are separate fields, so changing one
    * literal does not change its twin.
    */
   public static final long trailColor = R.n_2.b(4283294207L);
   public static final long hotColor = R.n_2.b(4294955853L);
   public static final long powerColor = R.n_2.b(4294964164L);
   /**
    * Filled in the static block below, in the order of the literals there. paletteColor indexes it
    * cyclically, so that order decides which colour each level gets.
    */
   public static final List palette;
   public static final List altPalette;

   static {
      // palette must stay non-empty. paletteColor takes a remainder by its size, so an empty list
      // would divide by zero.
      R.r_2[] paletteColors = new R.r_2[]{
         new R.r_2(R.n_2.b(4294917505L)),
         new R.r_2(R.n_2.b(4294937149L)),
         new R.r_2(R.n_2.b(4289031167L)),
         new R.r_2(R.n_2.b(4282244247L)),
         new R.r_2(R.n_2.b(4294922834L)),
         new R.r_2(R.n_2.b(4283277311L))
      };
      palette = CollectionsKt.listOf(paletteColors);
      R.r_2[] altPaletteColors = new R.r_2[]{
         new R.r_2(R.n_2.b(4285218720L)),
         new R.r_2(R.n_2.b(4280184719L)),
         new R.r_2(R.n_2.b(4287573355L)),
         new R.r_2(R.n_2.b(4281028520L)),
         new R.r_2(R.n_2.b(4282027898L))
      };
      altPalette = CollectionsKt.listOf(altPaletteColors);
   }

   // Square arrow button used to cycle one of the initials.
   public static final void arrowButton(String label, String description, Function0 onClick, Composer composer, int changed) {
      // Each parameter owns a three-bit field in changed and dirty, masked by 14, 112 and 896:
      // label uses 2 and 4, description 16 and 32, and onClick 128 and 256. When the caller leaves
      // a field at zero, it is filled from composer.e or composer.g. That gives 4, 32 or 256 when
      // those calls return true, and 2, 16 or 128 otherwise.
      composer.M(-1722722288);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.e(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.e(description) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.g(onClick) ? 256 : 128;
      }

      // Skip when nothing changed since the last composition.
      if ((dirty & 147) == 146 && composer.v()) {
         // The mask 147 keeps bits 1, 2, 16 and 128. The result equals 146 only when every field
         // holds its low value and bit 1 is clear. A changed label puts 4 in place of 2, so dirty
         // & 147 drops to 144 and the else branch draws the button again.
         composer.H();
      } else {
         // The box gets the sizes 72 and 56 and corner 14, and onClick goes straight to
         // androidx.compose.foundation.a_2.d. The button therefore runs whatever block the caller
         // built; InitialsScreen passes a StepIndexAction for each arrow.
         K.l_2 clickable = androidx.compose.foundation.a_2.d(a.a_2.l(androidx.compose.foundation.layout.b_2.e(72, 56), s.e_2.a(14)), new l0.e_2(0), onClick, 3);
         composer.K(-539962062);
         // dirty & 112 isolates description's field. It equals 32 only when
         // composer.e(description) returned true or the caller passed 32. Only then is the
         // SemanticsStringLambda rebuilt, so the block always carries the current description
         // text.
         boolean descriptionChanged = (dirty & 112) == 32;
         Object semanticsBlock = composer.E();
         if (descriptionChanged || semanticsBlock == z.k_2.a) {
            semanticsBlock = new SemanticsStringLambda(0, description);
            composer.T(semanticsBlock);
         }

         Function1 semantics = (Function1)semanticsBlock;
         composer.p(false);
         K.l_2 boxModifier = l0.i_2.a(clickable, semantics);
         d0.k_2 boxPolicy = p.k_2.e(K.a_2.h);
         // The steps from here to the z.d_2.I call with f0.i_2.c run in a fixed order. Read
         // composer.M and composer.l(), build the modifier through K.n_2.d, pick composer.k or
         // composer.W from composer.L, then make the z.d_2.I calls. The same sequence recurs for
         // every box, row and column in this class, so keep that order when adding a layout.
         int keyHash = composer.M;
         c0 localMap = composer.l();
         K.l_2 materialized = K.n_2.d(boxModifier, composer);
         f0.n_2 constructor = f0.i_2.b;
         composer.N();
         if (composer.L) {
            composer.k(constructor);
         } else {
            composer.W();
         }

         z.d_2.I(f0.i_2.e, boxPolicy, composer);
         z.d_2.I(f0.i_2.d, localMap, composer);
         f0.h_2 setKeyHash = f0.i_2.f;
         // Q.e_2.g runs only when composer.L holds or composer.E() returns something other than
         // keyHash. An unchanged hash costs a single comparison.
         if (composer.L || !Intrinsics.areEqual(composer.E(), keyHash)) {
            Q.e_2.g(keyHash, composer, keyHash, setKeyHash);
         }

         z.d_2.I(f0.i_2.c, materialized, composer);
         long fontSize = e0.d_2.C(26);
         // dirty & 14 forwards label's field as the text call's first field. 3456 is 2048 + 1024 +
         // 256 + 128, which sets both bits of the third and fourth fields, the ones holding
         // accentColor and fontSize.
         w.d_2.a(label, null, accentColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 14 | 3456, 0, 131058);
         composer.p(true);
      }

      // composer.q() may return null. When it does not, its d field gets a ComposeSwitchLambda
      // built from the original arguments and changed, not from dirty.
      g0_2 restartScope = composer.q();
      if (restartScope != null) {
         restartScope.d = new ComposeSwitchLambda(label, description, onClick, changed, 1);
      }
   }

   /**
    * Draws label as text inside a pill-shaped, bordered, clickable box. Bit 4 of defaults marks
    * modifier as not supplied: dirty then gets 384 for that field, and the draw branch replaces
    * modifier with K.i_2.a. The restart block receives actualModifier, which is K.i_2.a after a
    * draw and the caller's value after a skip, together with defaults. Example: InitialsScreen
    * passes null with defaults 4, so the null never reaches a.a_2.l.
    */
   public static final void menuButton(String label, boolean highlighted, K.l_2 modifier, Function0 onClick, Composer composer, int changed, int defaults) {
      composer.M(-1905248025);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.e(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.f(highlighted) ? 32 : 16;
      }

      boolean modifierDefault = (defaults & 4) != 0;
      K.l_2 actualModifier;
      if (modifierDefault) {
         dirty |= 384;
         actualModifier = modifier;
      } else if ((changed & 384) == 0) {
         actualModifier = modifier;
         dirty |= composer.e(modifier) ? 256 : 128;
      } else {
         actualModifier = modifier;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.g(onClick) ? 2048 : 1024;
      }

      // 1171 is 1024 + 128 + 16 + 2 + 1. The skip needs label, highlighted, modifier and onClick
      // all at their low values 2, 16, 128 and 1024, with bit 1 clear.
      if ((dirty & 1171) == 1170 && composer.v()) {
         composer.H();
      } else {
         if (modifierDefault) {
            actualModifier = K.i_2.a;
         }

         // Four equal s.c_2(50) corners make the pill. The same shape both clips the modifier and
         // shapes the border, so changing it changes both.
         s.c_2 corner = new s.c_2(50);
         s.d_2 pillShape = new s.d_2(corner, corner, corner, corner);
         K.l_2 clipped = a.a_2.l(actualModifier, pillShape);
         long muted = mutedColor;
         // highlighted picks two things at once. It sets the border (accentColor with factor 0.6,
         // against mutedColor with 0.4) and the text colour (R.r_2.c, against mutedColor). onClick
         // is attached to the clipped, bordered modifier that the text receives, so the whole pill
         // is the target rather than the bare glyphs.
         w.d_2.a(label, androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.a_2.d(e0.d_2.g(clipped, 1, highlighted ? R.r_2.b(0.6F, accentColor) : R.r_2.b(0.4F, muted), pillShape), new l0.e_2(0), onClick, 3), 18, 11), highlighted ? R.r_2.c : muted, e0.d_2.C(14), null, r0.l_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 14 | 199680, 0, 131024);
      }

      g0_2 restartScope = composer.q();
      if (restartScope != null) {
         restartScope.d = new ComposeTextLambda(label, highlighted, actualModifier, onClick, changed, defaults);
      }
   }

   /**
    * Draws a bordered row with a ring on the left and a title above a subtitle. selected switches
    * the background, border, ring and title colours, and adds a filled inner dot. Clicks go
    * through androidx.compose.foundation.selection.a_2 with selected and onClick, so the row
    * itself is the target. Fields: title uses 2 and 4, subtitle 16 and 32, selected 128 and 256,
    * and onClick 1024 and 2048.
    */
   public static final void radioOption(String title, String subtitle, boolean selected, Function0 onClick, Composer composer, int changed) {
      composer.M(1761164800);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.e(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.e(subtitle) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.f(selected) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.g(onClick) ? 2048 : 1024;
      }

      // 1170 is 1024 + 128 + 16 + 2. As in menuButton, the row is skipped only when all four
      // fields hold their low values and composer.v() returns true.
      if ((dirty & 1171) == 1170 && composer.v()) {
         composer.H();
      } else {
         float cornerSize = 14;
         s.d_2 shape = s.e_2.a(cornerSize);
         K.i_2 baseModifier = K.i_2.a;
         K.l_2 clipped = a.a_2.l(androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.a, 0, 4), shape);
         long accent = accentColor;
         // Unselected rows use R.r_2.f as the background, and selected ones use accentColor with
         // factor 0.12. The border factor follows the same choice, 0.7 against 0.3.
         K.l_2 background = androidx.compose.foundation.a_2.a(clipped, selected ? R.r_2.b(0.12F, accent) : R.r_2.f, R.n_2.a_3);
         float borderWidth = 1;
         long borderColor;
         if (selected) {
            borderColor = R.r_2.b(0.7F, accent);
         } else {
            borderColor = R.r_2.b(0.3F, mutedColor);
         }

         K.l_2 bordered = e0.d_2.g(background, borderWidth, borderColor, shape);
         l0.e_2 role = new l0.e_2(3);
         K.l_2 rowModifier = androidx.compose.foundation.layout.b_2.b(K.n_2.b(bordered, new androidx.compose.foundation.selection.a_2(selected, true, role, onClick, 0)), 16, 12);
         K.c_2 centerVertically = K.a_2.n;
         p.H_2 rowPolicy = p.F_2.a(p.g_2.a, centerVertically, composer, 48);
         int rowKeyHash = composer.M;
         c0 rowLocalMap = composer.l();
         K.l_2 rowMaterialized = K.n_2.d(rowModifier, composer);
         f0.n_2 constructor = f0.i_2.b;
         composer.N();
         if (composer.L) {
            composer.k(constructor);
         } else {
            composer.W();
         }

         f0.h_2 setMeasurePolicy = f0.i_2.e;
         z.d_2.I(setMeasurePolicy, rowPolicy, composer);
         f0.h_2 setLocalMap = f0.i_2.d;
         z.d_2.I(setLocalMap, rowLocalMap, composer);
         f0.h_2 setKeyHash = f0.i_2.f;
         if (composer.L || !Intrinsics.areEqual(composer.E(), rowKeyHash)) {
            Q.e_2.g(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         f0.h_2 setModifier = f0.i_2.c;
         z.d_2.I(setModifier, rowMaterialized, composer);
         // The ring gets 20 and a stroke of 2. Its colour follows the same selected test as the
         // border, accentColor or mutedColor.
         K.l_2 circleSize = androidx.compose.foundation.layout.b_2.d(baseModifier, 20);
         float ringWidth = 2;
         long muted = mutedColor;
         long ringColor = selected ? accent : muted;
         s.d_2 circle = s.e_2.a;
         K.l_2 ring = e0.d_2.g(circleSize, ringWidth, ringColor, circle);
         d0.k_2 boxPolicy = p.k_2.e(K.a_2.h);
         int boxKeyHash = composer.M;
         c0 boxLocalMap = composer.l();
         K.l_2 boxMaterialized = K.n_2.d(ring, composer);
         composer.N();
         if (composer.L) {
            composer.k(constructor);
         } else {
            composer.W();
         }

         z.d_2.I(setMeasurePolicy, boxPolicy, composer);
         z.d_2.I(setLocalMap, boxLocalMap, composer);
         if (composer.L || !Intrinsics.areEqual(composer.E(), boxKeyHash)) {
            Q.e_2.g(boxKeyHash, composer, boxKeyHash, setKeyHash);
         }

         z.d_2.I(setModifier, boxMaterialized, composer);
         composer.K(-77068298);
         // The dot, given 10 against the ring's 20, is emitted only when selected. It is emitted
         // inside the ring's box, which was built with K.a_2.h.
         if (selected) {
            p.k_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.d(baseModifier, 10), accent, circle), composer, 0);
         }

         composer.p(false);
         composer.p(true);
         // cornerSize is also passed to b_2.f for the element between the ring and the text
         // column. Changing the corner radius therefore changes that element too.
         e0.d_2.c(androidx.compose.foundation.layout.b_2.f(cornerSize), composer);
         p.q_2 columnPolicy = p.o_2.a(K.a_2.o, composer, 0);
         int columnKeyHash = composer.M;
         c0 columnLocalMap = composer.l();
         K.l_2 columnMaterialized = K.n_2.d(baseModifier, composer);
         composer.N();
         if (composer.L) {
            composer.k(constructor);
         } else {
            composer.W();
         }

         z.d_2.I(setMeasurePolicy, columnPolicy, composer);
         z.d_2.I(setLocalMap, columnLocalMap, composer);
         if (composer.L || !Intrinsics.areEqual(composer.E(), columnKeyHash)) {
            Q.e_2.g(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         z.d_2.I(setModifier, columnMaterialized, composer);
         w.d_2.a(title, null, selected ? R.r_2.c : muted, e0.d_2.C(17), null, r0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 14 | 199680, 0, 131026);
         // dirty >> 3 & 14 moves subtitle's field from bits 16, 32 and 64 down to 2, 4 and 8, the
         // first field of the text call. For example, 32 becomes 4.
         w.d_2.a(subtitle, null, muted, e0.d_2.C(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 3 & 14 | 3456, 0, 131058);
         composer.p(true);
         composer.p(true);
      }

      g0_2 restartScope = composer.q();
      if (restartScope != null) {
         restartScope.d = new ComposeCallLambda(title, subtitle, selected, onClick, changed);
      }
   }

   /**
    * Only main's field (bits 2 and 4) is tracked, so the screen is skipped when dirty & 3 is 2 and
    * composer.v() is true. The ParticleField, HudState and z.X_2 started at 0 are each created
    * only when composer.E() returns z.k_2.a. They are then passed by reference to the loop, input,
    * draw and overlay blocks, which all work on these same three objects.
    */
   public static final void GameScreen(MainActivity main, Composer composer, int changed) {
      composer.M(1646047991);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.g(main) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((dirty & 3) == 2 && composer.v()) {
         composer.H();
      } else {
         composer.K(-384478332);
         Object cachedEffects = composer.E();
         z.M_2 empty = z.k_2.a;
         if (cachedEffects == empty) {
            cachedEffects = new ParticleField();
            composer.T(cachedEffects);
         }

         ParticleField effects = (ParticleField)cachedEffects;
         composer.p(false);
         composer.K(-384477307);
         Object cachedUiState = composer.E();
         if (cachedUiState == empty) {
            cachedUiState = new HudState();
            composer.T(cachedUiState);
         }

         HudState uiState = (HudState)cachedUiState;
         composer.p(false);
         composer.K(-384476138);
         Object cachedFrameTime = composer.E();
         if (cachedFrameTime == empty) {
            cachedFrameTime = new z.X_2(0L);
            composer.T(cachedFrameTime);
         }

         z.X_2 frameTime = (z.X_2)cachedFrameTime;
         composer.p(false);
         Unit unit = Unit.INSTANCE;
         composer.K(-384472913);
         boolean mainChanged = composer.g(main);
         GameEngine game = main.engine;
         // The loop block is rebuilt when main, main.engine or effects report a change. uiState
         // and frameTime are not part of this test, so a different HudState alone would not
         // rebuild it.
         boolean loopInputsChanged = mainChanged | composer.g(game) | composer.g(effects);
         Object loopBlock = composer.E();
         if (loopInputsChanged || loopBlock == empty) {
            loopBlock = new StateObserver(main, game, effects, uiState, frameTime);
            composer.T(loopBlock);
         }

         Function2 gameLoop = (Function2)loopBlock;
         composer.p(false);
         // Unit.INSTANCE goes to z.d_2.d together with gameLoop. The same Unit is used below as
         // the first key of SuspendPointerInputElement.
         z.d_2.d(gameLoop, unit, composer);
         // playing is computed before the four a.a_2.a calls. Each call pairs a condition with a
         // block, in this order: playing, uiState.paused, uiState.gameOver, uiState.showHud.
         // ActionTask(0, game) is rebuilt with the engine. The three ToggleAction blocks close
         // over the cached uiState alone and are built only while the slot returns the empty
         // marker.
         boolean playing = uiState.getPhase() == GameState.PLAYING;
         composer.K(-384431581);
         boolean gameChanged = composer.g(game);
         Object backBlock = composer.E();
         if (gameChanged || backBlock == empty) {
            backBlock = new ActionTask(0, game);
            composer.T(backBlock);
         }

         Function0 onBackWhilePlaying = (Function0)backBlock;
         composer.p(false);
         a.a_2.a(playing, onBackWhilePlaying, composer, 0);
         boolean settingsOpen = (Boolean)uiState.paused.getValue();
         composer.K(-384429749);
         Object closeSettingsBlock = composer.E();
         if (closeSettingsBlock == empty) {
            closeSettingsBlock = new ToggleAction(uiState, 3);
            composer.T(closeSettingsBlock);
         }

         Function0 closeSettings = (Function0)closeSettingsBlock;
         composer.p(false);
         a.a_2.a(settingsOpen, closeSettings, composer, 48);
         boolean highScoresOpen = (Boolean)uiState.gameOver.getValue();
         composer.K(-384427735);
         Object closeHighScoresBlock = composer.E();
         if (closeHighScoresBlock == empty) {
            closeHighScoresBlock = new ToggleAction(uiState, 5);
            composer.T(closeHighScoresBlock);
         }

         Function0 closeHighScores = (Function0)closeHighScoresBlock;
         composer.p(false);
         a.a_2.a(highScoresOpen, closeHighScores, composer, 48);
         boolean initialsOpen = (Boolean)uiState.showHud.getValue();
         composer.K(-384425717);
         Object closeInitialsBlock = composer.E();
         if (closeInitialsBlock == empty) {
            closeInitialsBlock = new ToggleAction(uiState, 6);
            composer.T(closeInitialsBlock);
         }

         Function0 closeInitials = (Function0)closeInitialsBlock;
         composer.p(false);
         a.a_2.a(initialsOpen, closeInitials, composer, 48);
         C0.a_2 rectangle = R.n_2.a_3;
         K.l_2 fillMax = androidx.compose.foundation.layout.b_2.b;
         // The outer box fills the area with darkBackground. The canvas and drawStatePanel are its
         // children in that order, so the panel comes after the game drawing.
         K.l_2 background = androidx.compose.foundation.a_2.a(fillMax, darkBackground, rectangle);
         d0.k_2 boxPolicy = p.k_2.e(K.a_2.d);
         int keyHash = composer.M;
         c0 localMap = composer.l();
         K.l_2 materialized = K.n_2.d(background, composer);
         f0.n_2 constructor = f0.i_2.b;
         composer.N();
         if (composer.L) {
            composer.k(constructor);
         } else {
            composer.W();
         }

         z.d_2.I(f0.i_2.e, boxPolicy, composer);
         z.d_2.I(f0.i_2.d, localMap, composer);
         f0.h_2 setKeyHash = f0.i_2.f;
         if (composer.L || !Intrinsics.areEqual(composer.E(), keyHash)) {
            Q.e_2.g(keyHash, composer, keyHash, setKeyHash);
         }

         z.d_2.I(f0.i_2.c, materialized, composer);
         composer.K(1642620226);
         // The pointer block is rebuilt when game, main or effects change. It also receives
         // uiState, the same HudState the overlays read.
         boolean inputInputsChanged = composer.g(game) | composer.g(main) | composer.g(effects);
         Object inputBlock = composer.E();
         if (inputInputsChanged || inputBlock == empty) {
            inputBlock = new StateCollector(game, main, effects, uiState);
            composer.T(inputBlock);
         }

         Function2 pointerInput = (Function2)inputBlock;
         composer.p(false);
         K.l_2 gameArea = fillMax.d(new SuspendPointerInputElement(unit, null, pointerInput, 6));
         composer.K(1642654925);
         boolean drawInputsChanged = composer.g(game) | composer.g(effects);
         Object drawBlock = composer.E();
         if (drawInputsChanged || drawBlock == empty) {
            // CanvasRenderer receives the same effects and frameTime objects as the loop block, so
            // the two blocks share that state rather than copies of it.
            drawBlock = new CanvasRenderer(game, effects, frameTime);
            composer.T(drawBlock);
         }

         Function1 onDraw = (Function1)drawBlock;
         composer.p(false);
         g.a_2.b(gameArea, onDraw, composer, 0);
         // dirty & 14 forwards main's field. 48 fills uiState's field with both bits, and effects'
         // field stays 0, so drawStatePanel tests effects itself with composer.g.
         drawStatePanel(main, uiState, effects, composer, dirty & 14 | 48);
         composer.p(true);
      }

      g0_2 restartScope = composer.q();
      if (restartScope != null) {
         restartScope.d = new ComposeTwoWayLambda(changed, 1, main);
      }
   }

   /**
    * Shows the three-letter initials editor for the leaderboard entry at index uiState.lives.g()
    * in Prefs.getScores().entries. The letters are held in the MutableState from z.d_2.D. The up
    * and down arrows change one letter at a time through StepIndexAction, and Save hands that
    * state and uiState to PreferencesSaveAction. The whole panel lies over the screen with a scrim
    * whose factor depends on uiState.musicOn.
    */
   public static final void InitialsScreen(HudState uiState, Composer composer, int changed) {
      composer.M(372110831);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.e(uiState) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((dirty & 3) == 2 && composer.v()) {
         composer.H();
      } else {
         composer.K(1770472715);
         Object cachedInteraction = composer.E();
         z.M_2 empty = z.k_2.a;
         if (cachedInteraction == empty) {
            cachedInteraction = new o.g_2();
            composer.T(cachedInteraction);
         }

         o.g_2 interactionSource = (o.g_2)cachedInteraction;
         composer.p(false);
         Leaderboard scores = Prefs.getScores();
         z.W_2 rankState = uiState.lives;
         // getOrNull turns an out-of-range index into null, including the -1 that applyEvents
         // stores on START. With a null entry the content block below is skipped and only the
         // scrim box is built.
         ScoreEntry entry = (ScoreEntry)CollectionsKt.getOrNull(scores.entries, rankState.g());
         composer.K(1770476464);
         // Computed only while the slot is empty. Later changes to the stored entry or to Prefs.getInitials()
         // do not reset letters that are already being edited.
         Object cachedInitials = composer.E();
         if (cachedInitials == empty) {
            String initials;
            if (entry != null) {
               initials = entry.name;
            } else {
               initials = null;
            }

            // A missing entry and missing initials both become "", so the length test below falls
            // back to Prefs.getInitials().
            if (initials == null) {
               initials = "";
            }

            if (initials.length() == 0) {
               initials = Prefs.getInitials();
            }

            // Pad to three letters with 'A'.
            CharSequence padded;
            // Example: "JO" becomes "JOA". An empty stored name with an empty Prefs.getInitials()
            // becomes "AAA". "ABCD" is kept whole because subSequence(0, length) covers all of it,
            // and only its first three characters are shown below.
            if (3 <= initials.length()) {
               padded = initials.subSequence(0, initials.length());
            } else {
               StringBuilder builder = new StringBuilder(3);
               builder.append((CharSequence)initials);
               int missing = 3 - initials.length();
               // missing is 1 to 3 here, since the length is below 3, and the loop appends exactly
               // that many 'A' characters.
               if (1 <= missing) {
                  int count = 1;
                  while (true) {
                     builder.append('A');
                     if (count == missing) {
                        break;
                     }

                     count++;
                  }
               }

               padded = builder;
            }

            cachedInitials = z.d_2.D(padded.toString());
            composer.T(cachedInitials);
         }

         MutableState initialsState = (MutableState)cachedInitials;
         composer.p(false);
         K.i_2 baseModifier = K.i_2.a;
         z.Z_2 resultsVisible = uiState.musicOn;
         // uiState.musicOn picks factor 0.93 or 0.0 for darkBackground. The same flag gates the
         // editor content further down, so the scrim and the content follow one flag.
         long scrim = R.r_2.b(((Boolean)resultsVisible.getValue()).booleanValue() ? 0.93F : 0.0F, darkBackground);
         C0.a_2 rectangle = R.n_2.a_3;
         K.l_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.b, scrim, rectangle);
         composer.K(1770491494);
         Object cachedNoOp = composer.E();
         if (cachedNoOp == empty) {
            cachedNoOp = new ReadGlobalListAction();
            composer.T(cachedNoOp);
         }

         Function0 consumeClick = (Function0)cachedNoOp;
         composer.p(false);
         // The full-screen background gets the cached ReadGlobalListAction as its click block,
         // with an interaction source built once. highScoresList and settingsScreen build their
         // panels the same way.
         K.l_2 panelModifier = androidx.compose.foundation.layout.b_2.b(g.a_2.x(androidx.compose.foundation.a_2.c(background, interactionSource, consumeClick)), 24, 16);
         d0.k_2 boxPolicy = p.k_2.e(K.a_2.d);
         int boxKeyHash = composer.M;
         c0 boxLocalMap = composer.l();
         K.l_2 boxMaterialized = K.n_2.d(panelModifier, composer);
         f0.n_2 constructor = f0.i_2.b;
         composer.N();
         if (composer.L) {
            composer.k(constructor);
         } else {
            composer.W();
         }

         f0.h_2 setMeasurePolicy = f0.i_2.e;
         z.d_2.I(setMeasurePolicy, boxPolicy, composer);
         f0.h_2 setLocalMap = f0.i_2.d;
         z.d_2.I(setLocalMap, boxLocalMap, composer);
         f0.h_2 setKeyHash = f0.i_2.f;
         if (composer.L || !Intrinsics.areEqual(composer.E(), boxKeyHash)) {
            Q.e_2.g(boxKeyHash, composer, boxKeyHash, setKeyHash);
         }

         f0.h_2 setModifier = f0.i_2.c;
         z.d_2.I(setModifier, boxMaterialized, composer);
         androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
         composer.K(1366216467);
         // Both conditions must hold. When uiState.musicOn is false, or the rank index finds no
         // entry, the box holds nothing but the scrim.
         if ((Boolean)resultsVisible.getValue() && entry != null) {
            K.d_2 center = K.a_2.h;
            K.l_2 columnModifier = e0.d_2.T(boxScope.a(center), e0.d_2.K(composer));
            K.b_2 centerHorizontally = K.a_2.p;
            p.q_2 columnPolicy = p.o_2.a(centerHorizontally, composer, 48);
            int columnKeyHash = composer.M;
            c0 columnLocalMap = composer.l();
            K.l_2 columnMaterialized = K.n_2.d(columnModifier, composer);
            composer.N();
            if (composer.L) {
               composer.k(constructor);
            } else {
               composer.W();
            }

            z.d_2.I(setMeasurePolicy, columnPolicy, composer);
            z.d_2.I(setLocalMap, columnLocalMap, composer);
            if (composer.L || !Intrinsics.areEqual(composer.E(), columnKeyHash)) {
               Q.e_2.g(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }

            z.d_2.I(setModifier, columnMaterialized, composer);
            // Index 0 reads NEW BEST!, and any other index reads HIGH SCORE. place is the index
            // plus one, so index 2 gives "NO. 3 OF 10" after the score.
            String heading = rankState.g() == 0 ? "NEW BEST!" : "HIGH SCORE";
            long headingSize = e0.d_2.C(34);
            r0.l_2 black = r0.l_2.i;
            long headingSpacing = e0.d_2.C(5);
            w.d_2.a(heading, null, goldColor, headingSize, null, black, null, headingSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782976, 0, 130898);
            float smallGap = 6;
            e0.d_2.c(androidx.compose.foundation.layout.b_2.a(smallGap), composer);
            int place = rankState.g() + 1;
            String summary = entry.score + "  \u00b7  NO. " + place + " OF 10";
            long summarySize = e0.d_2.C(15);
            r0.l_2 bold = r0.l_2.h;
            long summarySpacing = e0.d_2.C(3);
            long muted = mutedColor;
            w.d_2.a(summary, null, muted, summarySize, null, bold, null, summarySpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782976, 0, 130898);
            e0.d_2.c(androidx.compose.foundation.layout.b_2.a(22), composer);
            w.d_2.a("YOUR INITIALS", null, muted, e0.d_2.C(13), null, bold, null, e0.d_2.C(3), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
            e0.d_2.c(androidx.compose.foundation.layout.b_2.a(smallGap), composer);
            p.d_2 letterSpacing = new p.d_2(10);
            K.c_2 top = K.a_2.m;
            p.H_2 lettersPolicy = p.F_2.a(letterSpacing, top, composer, 6);
            int lettersKeyHash = composer.M;
            c0 lettersLocalMap = composer.l();
            K.l_2 lettersMaterialized = K.n_2.d(baseModifier, composer);
            composer.N();
            if (composer.L) {
               composer.k(constructor);
            } else {
               composer.W();
            }

            z.d_2.I(setMeasurePolicy, lettersPolicy, composer);
            z.d_2.I(setLocalMap, lettersLocalMap, composer);
            if (composer.L || !Intrinsics.areEqual(composer.E(), lettersKeyHash)) {
               Q.e_2.g(lettersKeyHash, composer, lettersKeyHash, setKeyHash);
            }

            z.d_2.I(setModifier, lettersMaterialized, composer);
            composer.K(1499739091);
            // index advances to position midway through each pass, before the down arrow is built.
            // current keeps the 0-based index for the down block, while index, now 1-based, names
            // its label. In the first pass the up label reads initial 1, the letter comes from
            // charAt(0), and the down label also reads initial 1.
            int index = 0;
            while (index < 3) {
               int position = index + 1;
               p.q_2 letterColumnPolicy = p.o_2.a(centerHorizontally, composer, 48);
               int letterKeyHash = composer.M;
               c0 letterLocalMap = composer.l();
               K.l_2 letterMaterialized = K.n_2.d(baseModifier, composer);
               f0.n_2 letterConstructor = f0.i_2.b;
               composer.N();
               if (composer.L) {
                  composer.k(letterConstructor);
               } else {
                  composer.W();
               }

               f0.h_2 letterSetMeasurePolicy = f0.i_2.e;
               z.d_2.I(letterSetMeasurePolicy, letterColumnPolicy, composer);
               f0.h_2 letterSetLocalMap = f0.i_2.d;
               z.d_2.I(letterSetLocalMap, letterLocalMap, composer);
               f0.h_2 letterSetKeyHash = f0.i_2.f;
               if (composer.L || !Intrinsics.areEqual(composer.E(), letterKeyHash)) {
                  Q.e_2.g(letterKeyHash, composer, letterKeyHash, letterSetKeyHash);
               }

               f0.h_2 letterSetModifier = f0.i_2.c;
               z.d_2.I(letterSetModifier, letterMaterialized, composer);
               String nextLabel = "Next letter, initial " + position;
               composer.K(-481086259);
               // composer.c(index) is the only input of the up block. Each of the three columns
               // therefore keeps its own block bound to its letter, while initialsState is the
               // same object in all of them.
               boolean indexChanged = composer.c(index);
               Object upBlock = composer.E();
               if (indexChanged || upBlock == empty) {
                  upBlock = new StepIndexAction(index, 0, initialsState);
                  composer.T(upBlock);
               }

               Function0 onUp = (Function0)upBlock;
               composer.p(false);
               // Passing 6 sets both bits of label's field, so arrowButton tests only description
               // and onClick with the composer.
               arrowButton("\u25b2", nextLabel, onUp, composer, 6);
               K.l_2 letterBoxSize = androidx.compose.foundation.layout.b_2.e(72, 84);
               long accent = accentColor;
               long letterBorder = R.r_2.b(0.7F, accent);
               float letterCorner = 14;
               K.l_2 letterBox = androidx.compose.foundation.a_2.a(e0.d_2.g(letterBoxSize, 1, letterBorder, s.e_2.a(letterCorner)), R.r_2.b(0.12F, accent), s.e_2.a(letterCorner));
               composer.K(-481077575);
               // The semantics block depends on both position and index, which differ by exactly
               // one at this point. It also reads initialsState, the same object the arrows
               // change.
               boolean letterChanged = composer.c(position) | composer.c(index);
               Object letterSemanticsBlock = composer.E();
               if (letterChanged || letterSemanticsBlock == empty) {
                  letterSemanticsBlock = new SemanticsCharLambda(position, index, initialsState);
                  composer.T(letterSemanticsBlock);
               }

               Function1 letterSemantics = (Function1)letterSemanticsBlock;
               composer.p(false);
               K.l_2 letterBoxModifier = l0.i_2.a(letterBox, letterSemantics);
               d0.k_2 letterBoxPolicy = p.k_2.e(center);
               int letterBoxKeyHash = composer.M;
               c0 letterBoxLocalMap = composer.l();
               K.l_2 letterBoxMaterialized = K.n_2.d(letterBoxModifier, composer);
               composer.N();
               if (composer.L) {
                  composer.k(letterConstructor);
               } else {
                  composer.W();
               }

               z.d_2.I(letterSetMeasurePolicy, letterBoxPolicy, composer);
               z.d_2.I(letterSetLocalMap, letterBoxLocalMap, composer);
               if (composer.L || !Intrinsics.areEqual(composer.E(), letterBoxKeyHash)) {
                  Q.e_2.g(letterBoxKeyHash, composer, letterBoxKeyHash, letterSetKeyHash);
               }

               z.d_2.I(letterSetModifier, letterBoxMaterialized, composer);
               // charAt(index) needs at least three characters. The padding above ensures that for
               // the first value, and cycleLetter swaps one character for one, so the length never
               // shrinks.
               String letter = String.valueOf(((String)initialsState.getValue()).charAt(index));
               long white = R.r_2.c;
               long letterSize = e0.d_2.C(50);
               r0.l_2 letterWeight = r0.l_2.i;
               int current = index;
               w.d_2.a(letter, null, white, letterSize, null, letterWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
               composer.p(true);
               index = position;
               String previousLabel = "Previous letter, initial " + index;
               composer.K(-481067410);
               boolean currentChanged = composer.c(current);
               Object downBlock = composer.E();
               if (currentChanged || downBlock == empty) {
                  downBlock = new StepIndexAction(current, 1, initialsState);
                  composer.T(downBlock);
               }

               Function0 onDown = (Function0)downBlock;
               composer.p(false);
               arrowButton("\u25bc", previousLabel, onDown, composer, 6);
               composer.p(true);
            }

            composer.p(false);
            composer.p(true);
            e0.d_2.c(androidx.compose.foundation.layout.b_2.a(18), composer);
            p.H_2 buttonsPolicy = p.F_2.a(new p.d_2(14), top, composer, 6);
            int buttonsKeyHash = composer.M;
            c0 buttonsLocalMap = composer.l();
            K.l_2 buttonsMaterialized = K.n_2.d(baseModifier, composer);
            f0.n_2 buttonsConstructor = f0.i_2.b;
            composer.N();
            if (composer.L) {
               composer.k(buttonsConstructor);
            } else {
               composer.W();
            }

            z.d_2.I(f0.i_2.e, buttonsPolicy, composer);
            z.d_2.I(f0.i_2.d, buttonsLocalMap, composer);
            f0.h_2 buttonsSetKeyHash = f0.i_2.f;
            if (composer.L || !Intrinsics.areEqual(composer.E(), buttonsKeyHash)) {
               Q.e_2.g(buttonsKeyHash, composer, buttonsKeyHash, buttonsSetKeyHash);
            }

            z.d_2.I(f0.i_2.c, buttonsMaterialized, composer);
            composer.K(1499770745);
            // (dirty & 14) == 4 is true when uiState's field reads 4. The Skip and Save blocks
            // share this flag and are rebuilt together when a different HudState arrives.
            boolean stateChanged = (dirty & 14) == 4;
            Object skipBlock = composer.E();
            if (stateChanged || skipBlock == empty) {
               skipBlock = new ToggleAction(uiState, 4);
               composer.T(skipBlock);
            }

            Function0 onSkip = (Function0)skipBlock;
            composer.p(false);
            // 54 is 32 + 16 + 4 + 2, setting both bits of the label and highlighted fields.
            // defaults 4 marks modifier as not supplied, so menuButton replaces the null.
            menuButton("Skip", false, null, onSkip, composer, 54, 4);
            composer.K(1499772829);
            Object saveBlock = composer.E();
            if (stateChanged || saveBlock == empty) {
               // Save receives both the edited letters and uiState. Skip receives only uiState, so
               // it never sees the edited letters.
               saveBlock = new PreferencesSaveAction(initialsState, 0, uiState);
               composer.T(saveBlock);
            }

            Function0 onSave = (Function0)saveBlock;
            composer.p(false);
            menuButton("Save", true, null, onSave, composer, 54, 4);
            composer.p(true);
            composer.p(true);
         }

         composer.p(false);
         composer.p(true);
      }

      g0_2 restartScope = composer.q();
      if (restartScope != null) {
         restartScope.d = new ComposeTwoWayLambda(changed, 0, uiState);
      }
   }

   // Shifts the letter at index by delta, wrapping within A-Z.
   public static final void cycleLetter(int index, int delta, MutableState initialsState) {
      // Adding 26 before % keeps the remainder non-negative for delta down to -26. 'A' with -1
      // gives (0 - 1 + 26) % 26 = 25, which is 'Z'. 'Z' with +1 gives (25 + 1 + 26) % 26 = 0,
      // which is 'A'. A delta below -26, or a character below 'A', can land outside A to Z.
      char letter = (char)((((String)initialsState.getValue()).charAt(index) - 65 + delta + 26) % 26 + 65);
      String value = (String)initialsState.getValue();
      int end = index + 1;
      String replacement = String.valueOf(letter);
      if (end < index) {
         throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + index + ").");
      }

      // The new string is the prefix before index, the new letter, then the rest from index + 1,
      // so its length is unchanged. index must lie inside the string, or charAt in the first
      // statement throws before any change is made.
      initialsState.setValue(new StringBuilder().append(value, 0, index).append((CharSequence)replacement).append(value, end, value.length()).toString());
   }

   /**
    * Lays out the overlay box above the game canvas. Its parts come in this order: menu or pause
    * buttons at the top, the score column outside READY, the speedLabel banner, one phase-specific
    * centre block, the update banner, then the settings, high-score and initials panels. Those
    * three panels are the last children, after everything else in the box. Fields: main uses 2 and
    * 4, uiState 16 and 32, effects 128 and 256.
    */
   public static final void drawStatePanel(MainActivity main, HudState uiState, ParticleField effects, Composer composer, int changed) {
      composer.M(-1561564010);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.g(main) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.e(uiState) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.g(effects) ? 256 : 128;
      }

      // 147 keeps bits 128, 16, 2 and 1. The panel is skipped only when main, uiState and effects
      // all hold their low values and composer.v() returns true.
      if ((dirty & 147) == 146 && composer.v()) {
         composer.H();
      } else {
         // bestScore is 0 when firstOrNull returns null. The title shows "BEST" only above 0.
         ScoreEntry best = (ScoreEntry)CollectionsKt.firstOrNull(Prefs.getScores().entries);
         int bestScore;
         if (best != null) {
            bestScore = best.score;
         } else {
            bestScore = 0;
         }

         K.l_2 safeArea = g.a_2.x(androidx.compose.foundation.layout.b_2.b);
         float panelPadding = 12;
         K.l_2 padded = androidx.compose.foundation.layout.b_2.b(safeArea, 20, panelPadding);
         K.d_2 topStart = K.a_2.d;
         d0.k_2 boxPolicy = p.k_2.e(topStart);
         int boxKeyHash = composer.M;
         c0 boxLocalMap = composer.l();
         K.l_2 boxMaterialized = K.n_2.d(padded, composer);
         f0.n_2 constructor = f0.i_2.b;
         composer.N();
         if (composer.L) {
            composer.k(constructor);
         } else {
            composer.W();
         }

         f0.h_2 setMeasurePolicy = f0.i_2.e;
         z.d_2.I(setMeasurePolicy, boxPolicy, composer);
         f0.h_2 setLocalMap = f0.i_2.d;
         z.d_2.I(setLocalMap, boxLocalMap, composer);
         f0.h_2 setKeyHash = f0.i_2.f;
         if (composer.L || !Intrinsics.areEqual(composer.E(), boxKeyHash)) {
            Q.e_2.g(boxKeyHash, composer, boxKeyHash, setKeyHash);
         }

         f0.h_2 setModifier = f0.i_2.c;
         z.d_2.I(setModifier, boxMaterialized, composer);
         androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
         composer.K(-2673214);
         GameState phase = uiState.getPhase();
         GameState playing = GameState.PLAYING;
         K.d_2 topEnd = K.a_2.f;
         z.M_2 empty = z.k_2.a;
         // Outside PLAYING the top corners hold Settings and High scores. In PLAYING the top end
         // holds pageIndicator instead. The two tests are exact opposites, so exactly one of the
         // two top-end controls is built in any run.
         if (phase != playing) {
            K.l_2 settingsModifier = boxScope.a(topStart);
            composer.K(-2670063);
            // (dirty & 112) == 32 tests uiState's field. The ToggleAction blocks for 7 and 8 share
            // this flag and are rebuilt together.
            boolean stateChanged = (dirty & 112) == 32;
            Object settingsBlock = composer.E();
            if (stateChanged || settingsBlock == empty) {
               settingsBlock = new ToggleAction(uiState, 7);
               composer.T(settingsBlock);
            }

            Function0 openSettings = (Function0)settingsBlock;
            composer.p(false);
            menuButton("Settings", true, settingsModifier, openSettings, composer, 54, 0);
            K.l_2 highScoresModifier = boxScope.a(topEnd);
            composer.K(-2666993);
            Object highScoresBlock = composer.E();
            if (stateChanged || highScoresBlock == empty) {
               highScoresBlock = new ToggleAction(uiState, 8);
               composer.T(highScoresBlock);
            }

            Function0 openHighScores = (Function0)highScoresBlock;
            composer.p(false);
            menuButton("High scores", true, highScoresModifier, openHighScores, composer, 54, 0);
         }

         composer.p(false);
         composer.K(-2665635);
         if (uiState.getPhase() == playing) {
            K.l_2 pauseModifier = boxScope.a(topEnd);
            composer.K(-2663217);
            // The pause block depends only on main. ActivityPauseAction(main, 1) is rebuilt when
            // composer.g(main) reports a change.
            boolean mainChanged = composer.g(main);
            Object pauseBlock = composer.E();
            if (mainChanged || pauseBlock == empty) {
               pauseBlock = new ActivityPauseAction(main, 1);
               composer.T(pauseBlock);
            }

            Function0 onPause = (Function0)pauseBlock;
            composer.p(false);
            pageIndicator(pauseModifier, onPause, composer, 0);
         }

         composer.p(false);
         composer.K(-2661657);
         GameState ready = GameState.READY;
         K.b_2 centerHorizontally = K.a_2.p;
         long gold = goldColor;
         // The score column appears in every phase except READY. It shows uiState.score.g() as the
         // large number, with the multiplier or level line under it.
         if (uiState.getPhase() != ready) {
            K.l_2 scoreModifier = androidx.compose.foundation.layout.b_2.c(boxScope.a(K.a_2.e), 56);
            p.q_2 scorePolicy = p.o_2.a(centerHorizontally, composer, 48);
            int scoreKeyHash = composer.M;
            c0 scoreLocalMap = composer.l();
            K.l_2 scoreMaterialized = K.n_2.d(scoreModifier, composer);
            composer.N();
            if (composer.L) {
               composer.k(constructor);
            } else {
               composer.W();
            }

            z.d_2.I(setMeasurePolicy, scorePolicy, composer);
            z.d_2.I(setLocalMap, scoreLocalMap, composer);
            if (composer.L || !Intrinsics.areEqual(composer.E(), scoreKeyHash)) {
               Q.e_2.g(scoreKeyHash, composer, scoreKeyHash, setKeyHash);
            }

            z.d_2.I(setModifier, scoreMaterialized, composer);
            w.d_2.a(String.valueOf(uiState.score.g()), null, R.r_2.c, e0.d_2.C(64), null, r0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            z.W_2 multiplierState = uiState.multiplier;
            int shownValue;
            StringBuilder builder;
            // A multiplier above 1 replaces the level line. For example, multiplier 3 shows "×3"
            // in goldColor with the larger size and no extra spacing. Multiplier 1 with
            // uiState.speed.g() of 4 shows "LEVEL 4" in mutedColor with spacing 3.
            if (multiplierState.g() > 1) {
               shownValue = multiplierState.g();
               builder = new StringBuilder("\u00d7");
            } else {
               shownValue = uiState.speed.g();
               builder = new StringBuilder("LEVEL ");
            }

            w.d_2.a(builder.append(shownValue).toString(), null, multiplierState.g() > 1 ? gold : mutedColor, multiplierState.g() > 1 ? e0.d_2.C(26) : e0.d_2.C(14), null, r0.l_2.h, null, multiplierState.g() > 1 ? e0.d_2.C(0) : e0.d_2.C(3), null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130898);
            composer.p(true);
         }

         composer.p(false);
         // The banner text is read from effects.speedLabel on each run. SemanticsStringLambda(1,
         // effects) goes to androidx.compose.ui.graphics.a_2.a and is rebuilt only when effects
         // changes, so anything that alters the banner over time must come through effects, its
         // only input.
         String banner = (String)effects.speedLabel.getValue();
         K.d_2 center = K.a_2.h;
         K.l_2 bannerPosition = boxScope.a(center);
         composer.K(-2639574);
         boolean effectsChanged = composer.g(effects);
         Object bannerBlock = composer.E();
         if (effectsChanged || bannerBlock == empty) {
            bannerBlock = new SemanticsStringLambda(1, effects);
            composer.T(bannerBlock);
         }

         Function1 bannerLayer = (Function1)bannerBlock;
         composer.p(false);
         K.l_2 bannerModifier = androidx.compose.ui.graphics.a_2.a(bannerPosition, bannerLayer);
         long white = R.r_2.c;
         long bannerSize = e0.d_2.C(34);
         r0.l_2 black = r0.l_2.i;
         w.d_2.a(banner, bannerModifier, white, bannerSize, null, black, null, e0.d_2.C(6), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782976, 0, 130896);
         int ordinal = uiState.getPhase().ordinal();
         z.Z_2 initialsOpen = uiState.showHud;
         z.Z_2 resultsVisible = uiState.musicOn;
         z.W_2 rankState = uiState.lives;
         // Ordinal 0 draws the title, 1 the READY label, 2 PAUSED and 3 the crash results. Any
         // other ordinal throws, so a new GameState constant needs a branch here.
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     composer.K(-2630276);
                     composer.p(false);
                     throw new NoWhenBranchMatchedException();
                  }

                  composer.K(-80186489);
                  // The results block needs uiState.musicOn true and uiState.showHud false, so it
                  // gives way while the initials editor flag is set.
                  if ((Boolean)resultsVisible.getValue() && !(Boolean)initialsOpen.getValue()) {
                     K.l_2 resultsPosition = boxScope.a(center);
                     p.q_2 resultsPolicy = p.o_2.a(centerHorizontally, composer, 48);
                     int resultsKeyHash = composer.M;
                     c0 resultsLocalMap = composer.l();
                     K.l_2 resultsMaterialized = K.n_2.d(resultsPosition, composer);
                     composer.N();
                     if (composer.L) {
                        composer.k(constructor);
                     } else {
                        composer.W();
                     }

                     z.d_2.I(setMeasurePolicy, resultsPolicy, composer);
                     z.d_2.I(setLocalMap, resultsLocalMap, composer);
                     if (composer.L || !Intrinsics.areEqual(composer.E(), resultsKeyHash)) {
                        Q.e_2.g(resultsKeyHash, composer, resultsKeyHash, setKeyHash);
                     }

                     z.d_2.I(setModifier, resultsMaterialized, composer);
                     // ranked is true for any index of 0 or more. applyEvents passes -1 to
                     // uiState.lives.h on START and the leaderboard index on a CRASH that ranks.
                     boolean ranked = rankState.g() >= 0;
                     z.Z_2 newBestState = uiState.tutorialShown;
                     // A true tutorialShown flag wins first, then ranked, then CRASHED. The colour
                     // depends only on ranked, so NEW BEST! and HIGH SCORE are goldColor and
                     // CRASHED uses R.r_2.c.
                     String heading = ((Boolean)newBestState.getValue()).booleanValue() ? "NEW BEST!" : ranked ? "HIGH SCORE" : "CRASHED";
                     long headingColor = !ranked ? white : gold;
                     w.d_2.a(heading, null, headingColor, e0.d_2.C(40), null, black, null, e0.d_2.C(5), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
                     e0.d_2.c(androidx.compose.foundation.layout.b_2.a(8), composer);
                     // Example: rank index 2 with bestScore 900 gives "NO. 3 OF 10  ·  BEST 900".
                     // A new best, or an unranked run, shows only "BEST 900".
                     String details = ranked && !((Boolean)newBestState.getValue()).booleanValue() ? Q.e_2.d("NO. ", rankState.g() + 1, " OF 10  \u00b7  BEST ", bestScore) : "BEST " + bestScore;
                     long detailsSize = e0.d_2.C(16);
                     r0.l_2 bold = r0.l_2.h;
                     long detailsSpacing = e0.d_2.C(3);
                     w.d_2.a(details, null, mutedColor, detailsSize, null, bold, null, detailsSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782976, 0, 130898);
                     composer.K(-199131391);
                     if (ranked) {
                        Leaderboard scores = Prefs.getScores();
                        // The entry is read again from Prefs.getScores() at each run. The label
                        // therefore reflects whatever name is stored when this runs, including one
                        // saved after the crash.
                        ScoreEntry entry = (ScoreEntry)CollectionsKt.getOrNull(scores.entries, rankState.g());
                        String initials;
                        if (entry != null) {
                           initials = entry.name;
                        } else {
                           initials = null;
                        }

                        if (initials == null) {
                           initials = "";
                        }

                        e0.d_2.c(androidx.compose.foundation.layout.b_2.a(18), composer);
                        // An empty name gives "Add your initials", and otherwise a label such as
                        // "Signed ABC  ·  Change". Both run the same ToggleAction(uiState, 0).
                        String signLabel = initials.length() == 0 ? "Add your initials" : "Signed " + initials + "  \u00b7  Change";
                        composer.K(-199123504);
                        boolean stateChanged = (dirty & 112) == 32;
                        Object signBlock = composer.E();
                        if (stateChanged || signBlock == empty) {
                           signBlock = new ToggleAction(uiState, 0);
                           composer.T(signBlock);
                        }

                        Function0 onSign = (Function0)signBlock;
                        composer.p(false);
                        menuButton(signLabel, true, null, onSign, composer, 48, 4);
                     }

                     composer.p(false);
                     e0.d_2.c(androidx.compose.foundation.layout.b_2.a(26), composer);
                     long againSize = e0.d_2.C(20);
                     long againSpacing = e0.d_2.C(4);
                     w.d_2.a("TAP TO PLAY AGAIN", null, accentColor, againSize, null, bold, null, againSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
                     composer.p(true);
                  }

                  composer.p(false);
               } else {
                  composer.K(-2601143);
                  K.l_2 pausedPosition = boxScope.a(center);
                  p.q_2 pausedPolicy = p.o_2.a(centerHorizontally, composer, 48);
                  int pausedKeyHash = composer.M;
                  c0 pausedLocalMap = composer.l();
                  K.l_2 pausedMaterialized = K.n_2.d(pausedPosition, composer);
                  composer.N();
                  if (composer.L) {
                     composer.k(constructor);
                  } else {
                     composer.W();
                  }

                  z.d_2.I(setMeasurePolicy, pausedPolicy, composer);
                  z.d_2.I(setLocalMap, pausedLocalMap, composer);
                  if (composer.L || !Intrinsics.areEqual(composer.E(), pausedKeyHash)) {
                     Q.e_2.g(pausedKeyHash, composer, pausedKeyHash, setKeyHash);
                  }

                  z.d_2.I(setModifier, pausedMaterialized, composer);
                  w.d_2.a("PAUSED", null, white, e0.d_2.C(40), null, black, null, e0.d_2.C(6), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
                  e0.d_2.c(androidx.compose.foundation.layout.b_2.a(panelPadding), composer);
                  long resumeSize = e0.d_2.C(18);
                  r0.l_2 bold = r0.l_2.h;
                  long resumeSpacing = e0.d_2.C(4);
                  w.d_2.a("TAP TO RESUME", null, accentColor, resumeSize, null, bold, null, resumeSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
                  composer.p(true);
                  composer.p(false);
               }
            } else {
               composer.K(-78951852);
               // The READY text appears only while uiState.soundOn holds. When it does not, this
               // branch adds nothing to the box.
               if ((Boolean)uiState.soundOn.getValue()) {
                  K.l_2 readyPosition = boxScope.a(center);
                  long readySize = e0.d_2.C(30);
                  long readySpacing = e0.d_2.C(6);
                  w.d_2.a("READY", readyPosition, accentColor, readySize, null, black, null, readySpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130896);
               }

               composer.p(false);
            }
         } else {
            composer.K(-2630742);
            K.l_2 titlePosition = boxScope.a(center);
            p.q_2 titlePolicy = p.o_2.a(centerHorizontally, composer, 48);
            int titleKeyHash = composer.M;
            c0 titleLocalMap = composer.l();
            K.l_2 titleMaterialized = K.n_2.d(titlePosition, composer);
            composer.N();
            if (composer.L) {
               composer.k(constructor);
            } else {
               composer.W();
            }

            z.d_2.I(setMeasurePolicy, titlePolicy, composer);
            z.d_2.I(setLocalMap, titleLocalMap, composer);
            if (composer.L || !Intrinsics.areEqual(composer.E(), titleKeyHash)) {
               Q.e_2.g(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }

            z.d_2.I(setModifier, titleMaterialized, composer);
            w.d_2.a("SWERVE", null, white, e0.d_2.C(58), null, black, null, e0.d_2.C(8), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
            e0.d_2.c(androidx.compose.foundation.layout.b_2.a(10), composer);
            long helpSize = e0.d_2.C(16);
            x0.f_2 centered = new x0.f_2(3);
            long helpLineHeight = e0.d_2.C(23);
            w.d_2.a("Slide your finger to steer through the gaps.\nOrbs build your multiplier; miss one and it resets.\nA bolt lets you blast through barriers.", null, mutedColor, helpSize, null, null, null, 0L, null, centered, helpLineHeight, 0, false, 0, 0, null, null, composer, 3462, 6, 129522);
            e0.d_2.c(androidx.compose.foundation.layout.b_2.a(28), composer);
            long playSize = e0.d_2.C(22);
            r0.l_2 bold = r0.l_2.h;
            long playSpacing = e0.d_2.C(4);
            w.d_2.a("TAP TO PLAY", null, accentColor, playSize, null, bold, null, playSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
            composer.K(-199177656);
            // bestScore is 0 for an empty leaderboard, so the gold BEST line appears only once
            // some stored score exceeds 0.
            if (bestScore > 0) {
               e0.d_2.c(androidx.compose.foundation.layout.b_2.a(18), composer);
               w.d_2.a("BEST " + bestScore, null, gold, e0.d_2.C(16), null, bold, null, e0.d_2.C(3), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782976, 0, 130898);
            }

            composer.p(false);
            composer.p(true);
            composer.p(false);
         }

         composer.K(-2541510);
         GameState dead = GameState.DEAD;
         // && binds tighter than ||. The update banner therefore shows in READY regardless of
         // flags, and in DEAD only while uiState.musicOn is true.
         if (uiState.getPhase() == ready || uiState.getPhase() == dead && (Boolean)resultsVisible.getValue()) {
            updateBanner(main, boxScope.a(K.a_2.k), composer, dirty & 14);
         }

         composer.p(false);
         composer.p(true);
         composer.K(-171481102);
         // Each panel also requires a phase other than PLAYING. A flag left true during play keeps
         // its panel hidden until the phase changes.
         if ((Boolean)uiState.paused.getValue() && uiState.getPhase() != playing) {
            composer.K(-171479149);
            boolean stateChanged = (dirty & 112) == 32;
            Object closeBlock = composer.E();
            if (stateChanged || closeBlock == empty) {
               closeBlock = new ToggleAction(uiState, 1);
               composer.T(closeBlock);
            }

            Function0 onClose = (Function0)closeBlock;
            composer.p(false);
            settingsScreen(main, onClose, composer, dirty & 14);
         }

         composer.p(false);
         composer.K(-171478123);
         if ((Boolean)uiState.gameOver.getValue() && uiState.getPhase() != playing) {
            // Only the DEAD phase highlights a row. Other phases pass -1, which matches none of
            // the indexes 0 to 9 that highScoresList compares against.
            int highlightRank = uiState.getPhase() == dead ? rankState.g() : -1;
            composer.K(-171475023);
            boolean stateChanged = (dirty & 112) == 32;
            Object closeBlock = composer.E();
            if (stateChanged || closeBlock == empty) {
               closeBlock = new ToggleAction(uiState, 2);
               composer.T(closeBlock);
            }

            Function0 onClose = (Function0)closeBlock;
            composer.p(false);
            highScoresList(highlightRank, onClose, composer, 0);
         }

         composer.p(false);
         if ((Boolean)initialsOpen.getValue() && uiState.getPhase() == dead) {
            // dirty >> 3 & 14 moves uiState's field into InitialsScreen's first field; 32 becomes
            // 4. The editor also needs the DEAD phase, not just the flag.
            InitialsScreen(uiState, composer, dirty >> 3 & 14);
         }
      }

      g0_2 restartScope = composer.q();
      if (restartScope != null) {
         restartScope.d = new ComposeSwitchLambda(main, uiState, effects, changed, 0);
      }
   }

   /**
    * Draws a round button (value 52, a faint fill and a mutedColor border) holding a row of two
    * bars (5 by 18, spaced 6). onClick is its only action; drawStatePanel passes
    * ActivityPauseAction(main, 1) while playing. The semantics block from SelectorFunction(3) has
    * no inputs, so it is built only once.
    */
   public static final void pageIndicator(K.l_2 modifier, Function0 onClick, Composer composer, int changed) {
      composer.M(-1614195318);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.e(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.g(onClick) ? 32 : 16;
      }

      // 19 is 16 + 2 + 1. The button is skipped only when modifier and onClick hold their low
      // values and composer.v() returns true.
      if ((dirty & 19) == 18 && composer.v()) {
         composer.H();
      } else {
         K.l_2 sized = androidx.compose.foundation.layout.b_2.d(modifier, 52);
         s.d_2 circle = s.e_2.a;
         K.l_2 buttonModifier = androidx.compose.foundation.a_2.d(e0.d_2.g(androidx.compose.foundation.a_2.a(a.a_2.l(sized, circle), R.r_2.b(0.08F, R.r_2.c), R.n_2.a_3), 1, R.r_2.b(0.4F, mutedColor), circle), new l0.e_2(0), onClick, 3);
         composer.K(1622476371);
         Object semanticsBlock = composer.E();
         if (semanticsBlock == z.k_2.a) {
            semanticsBlock = new SelectorFunction(3);
            composer.T(semanticsBlock);
         }

         Function1 semantics = (Function1)semanticsBlock;
         composer.p(false);
         K.l_2 boxModifier = l0.i_2.a(buttonModifier, semantics);
         d0.k_2 boxPolicy = p.k_2.e(K.a_2.h);
         int boxKeyHash = composer.M;
         c0 boxLocalMap = composer.l();
         K.l_2 boxMaterialized = K.n_2.d(boxModifier, composer);
         f0.n_2 constructor = f0.i_2.b;
         composer.N();
         if (composer.L) {
            composer.k(constructor);
         } else {
            composer.W();
         }

         f0.h_2 setMeasurePolicy = f0.i_2.e;
         z.d_2.I(setMeasurePolicy, boxPolicy, composer);
         f0.h_2 setLocalMap = f0.i_2.d;
         z.d_2.I(setLocalMap, boxLocalMap, composer);
         f0.h_2 setKeyHash = f0.i_2.f;
         if (composer.L || !Intrinsics.areEqual(composer.E(), boxKeyHash)) {
            Q.e_2.g(boxKeyHash, composer, boxKeyHash, setKeyHash);
         }

         f0.h_2 setModifier = f0.i_2.c;
         z.d_2.I(setModifier, boxMaterialized, composer);
         p.d_2 barSpacing = new p.d_2(6);
         K.i_2 baseModifier = K.i_2.a;
         p.H_2 rowPolicy = p.F_2.a(barSpacing, K.a_2.m, composer, 6);
         int rowKeyHash = composer.M;
         c0 rowLocalMap = composer.l();
         K.l_2 rowMaterialized = K.n_2.d(baseModifier, composer);
         composer.N();
         if (composer.L) {
            composer.k(constructor);
         } else {
            composer.W();
         }

         z.d_2.I(setMeasurePolicy, rowPolicy, composer);
         z.d_2.I(setLocalMap, rowLocalMap, composer);
         if (composer.L || !Intrinsics.areEqual(composer.E(), rowKeyHash)) {
            Q.e_2.g(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         z.d_2.I(setModifier, rowMaterialized, composer);
         composer.K(-799920208);
         // Two vertical bars.
         for (int bar = 0; bar < 2; bar++) {
            p.k_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.e(5, 18), R.r_2.c, s.e_2.a(2)), composer, 0);
         }

         composer.p(false);
         composer.p(true);
         composer.p(true);
      }

      g0_2 restartScope = composer.q();
      if (restartScope != null) {
         restartScope.d = new ComposeThreeWayLambda(changed, 1, modifier, onClick);
      }
   }

   /**
    * Draws exactly ten rows from Prefs.getScores().entries, placeholders filling missing places,
    * and a Done button that runs onDone. highlightRank is 0-based. The matching row gets a
    * goldColor fill, border and text, overriding every other colour rule.
    */
   public static final void highScoresList(int highlightRank, Function0 onDone, Composer composer, int changed) {
      composer.M(-382028231);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.c(highlightRank) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.g(onDone) ? 32 : 16;
      }

      // This is the usual skip test inverted: the panel is drawn unless highlightRank and onDone
      // both hold their low values and composer.v() is true.
      if ((dirty & 19) != 18 || !composer.v()) {
         composer.K(1196995549);
         Object cachedInteraction = composer.E();
         z.M_2 empty = z.k_2.a;
         if (cachedInteraction == empty) {
            cachedInteraction = new o.g_2();
            composer.T(cachedInteraction);
         }

         o.g_2 interactionSource = (o.g_2)cachedInteraction;
         composer.p(false);
         Leaderboard scores = Prefs.getScores();
         long scrim = R.r_2.b(0.93F, darkBackground);
         C0.a_2 rectangle = R.n_2.a_3;
         K.l_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.b, scrim, rectangle);
         composer.K(1197002264);
         Object cachedNoOp = composer.E();
         if (cachedNoOp == empty) {
            cachedNoOp = new ReadGlobalListAction();
            composer.T(cachedNoOp);
         }

         Function0 consumeClick = (Function0)cachedNoOp;
         composer.p(false);
         K.l_2 panelModifier = androidx.compose.foundation.layout.b_2.b(g.a_2.x(androidx.compose.foundation.a_2.c(background, interactionSource, consumeClick)), 24, 16);
         d0.k_2 boxPolicy = p.k_2.e(K.a_2.d);
         int boxKeyHash = composer.M;
         c0 boxLocalMap = composer.l();
         K.l_2 boxMaterialized = K.n_2.d(panelModifier, composer);
         f0.n_2 constructor = f0.i_2.b;
         composer.N();
         if (composer.L) {
            composer.k(constructor);
         } else {
            composer.W();
         }

         f0.h_2 setMeasurePolicy = f0.i_2.e;
         z.d_2.I(setMeasurePolicy, boxPolicy, composer);
         f0.h_2 setLocalMap = f0.i_2.d;
         z.d_2.I(setLocalMap, boxLocalMap, composer);
         f0.h_2 setKeyHash = f0.i_2.f;
         if (composer.L || !Intrinsics.areEqual(composer.E(), boxKeyHash)) {
            Q.e_2.g(boxKeyHash, composer, boxKeyHash, setKeyHash);
         }

         f0.h_2 setModifier = f0.i_2.c;
         z.d_2.I(setModifier, boxMaterialized, composer);
         K.l_2 widthLimited = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.a_2.a.a(K.a_2.h), 0.0F, 360, 1);
         FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
         K.l_2 columnModifier = e0.d_2.T(widthLimited.d(fillWidth), e0.d_2.K(composer));
         p.q_2 columnPolicy = p.o_2.a(K.a_2.o, composer, 0);
         int columnKeyHash = composer.M;
         c0 columnLocalMap = composer.l();
         K.l_2 columnMaterialized = K.n_2.d(columnModifier, composer);
         composer.N();
         if (composer.L) {
            composer.k(constructor);
         } else {
            composer.W();
         }

         z.d_2.I(setMeasurePolicy, columnPolicy, composer);
         z.d_2.I(setLocalMap, columnLocalMap, composer);
         if (composer.L || !Intrinsics.areEqual(composer.E(), columnKeyHash)) {
            Q.e_2.g(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         z.d_2.I(setModifier, columnMaterialized, composer);
         w.d_2.a("HIGH SCORES", null, R.r_2.c, e0.d_2.C(30), null, r0.l_2.i, null, e0.d_2.C(6), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
         e0.d_2.c(androidx.compose.foundation.layout.b_2.a(18), composer);
         composer.K(-1917034353);
         int rank = 0;
         List entries;
         while (true) {
            entries = scores.entries;
            // The loop always runs ten times. Entries past index 9 are not shown, and missing
            // places become placeholder rows.
            if (rank >= 10) {
               break;
            }

            ScoreEntry entry = (ScoreEntry)CollectionsKt.getOrNull(entries, rank);
            long gold = goldColor;
            long rowColor;
            // The first match wins: a highlighted row is gold, an empty place is mutedColor with
            // factor 0.45, first place is R.r_2.c, and anything else is mutedColor. A highlighted
            // empty place stays gold.
            if (rank == highlightRank) {
               rowColor = gold;
            } else {
               rowColor = mutedColor;
               if (entry == null) {
                  rowColor = R.r_2.b(0.45F, rowColor);
               } else if (rank == 0) {
                  rowColor = R.r_2.c;
               }
            }

            s.d_2 rowShape = s.e_2.a(10);
            K.l_2 highlight = K.i_2.a;
            K.l_2 rowPadding = androidx.compose.foundation.layout.b_2.b(fillWidth, 0, 2);
            if (rank == highlightRank) {
               highlight = e0.d_2.g(androidx.compose.foundation.a_2.a(highlight, R.r_2.b(0.12F, gold), rowShape), 1, R.r_2.b(0.6F, gold), rowShape);
            }

            K.l_2 rowModifier = androidx.compose.foundation.layout.b_2.b(rowPadding.d(highlight), 14, 7);
            K.c_2 centerVertically = K.a_2.n;
            p.H_2 rowPolicy = p.F_2.a(p.g_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.M;
            c0 rowLocalMap = composer.l();
            K.l_2 rowMaterialized = K.n_2.d(rowModifier, composer);
            f0.n_2 rowConstructor = f0.i_2.b;
            composer.N();
            if (composer.L) {
               composer.k(rowConstructor);
            } else {
               composer.W();
            }

            z.d_2.I(f0.i_2.e, rowPolicy, composer);
            z.d_2.I(f0.i_2.d, rowLocalMap, composer);
            f0.h_2 rowSetKeyHash = f0.i_2.f;
            if (composer.L || !Intrinsics.areEqual(composer.E(), rowKeyHash)) {
               Q.e_2.g(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
            }

            z.d_2.I(f0.i_2.c, rowMaterialized, composer);
            // rank is raised before the number is printed, so index 0 shows "1". The getOrNull
            // call and the highlight tests above already used the 0-based value.
            rank++;
            w.d_2.a(String.valueOf(rank), androidx.compose.foundation.layout.b_2.f(38), rowColor, e0.d_2.C(17), null, r0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            String initials;
            // A missing entry shows "- - -". A stored entry with an empty name shows middle dots
            // instead. Only a real name gets spacing 5; both placeholders get 0.
            if (entry == null) {
               initials = "- - -";
            } else {
               initials = entry.name;
               if (initials.length() == 0) {
                  initials = "\u00b7 \u00b7 \u00b7";
               }
            }

            K.l_2 initialsWidth = androidx.compose.foundation.layout.b_2.f(96);
            long valueSize = e0.d_2.C(20);
            r0.l_2 black = r0.l_2.i;
            w.d_2.a(initials, initialsWidth, rowColor, valueSize, null, black, null, entry != null && entry.name.length() != 0 ? e0.d_2.C(5) : e0.d_2.C(0), null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130896);
            String scoreText = entry == null ? "" : String.valueOf(entry.score);
            if (!(1.0F > 0.0)) {
               throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }

            // LayoutWeightElement with weight 1 makes the score cell take the width left after the
            // rank and initials cells. Missing entries pass an empty string, so the cell stays
            // blank.
            w.d_2.a(scoreText, new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), rowColor, e0.d_2.C(20), null, black, null, 0L, null, new x0.f_2(6), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130512);
            composer.p(true);
         }

         composer.p(false);
         composer.K(-1916991262);
         // The hint appears only for an empty leaderboard, below the ten placeholder rows.
         if (entries.isEmpty()) {
            e0.d_2.c(androidx.compose.foundation.layout.b_2.a(10), composer);
            long hintSize = e0.d_2.C(14);
            w.d_2.a("Your ten best runs are kept here.", null, mutedColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
         }

         composer.p(false);
         e0.d_2.c(androidx.compose.foundation.layout.b_2.a(20), composer);
         // dirty << 6 & 7168 moves onDone's field from bits 16, 32 and 64 to 1024, 2048 and 4096,
         // menuButton's fourth field; 32 becomes 2048. 54 marks label and highlighted. defaults 0
         // means the HorizontalAlignElement is used as given.
         menuButton("Done", true, new HorizontalAlignElement(), onDone, composer, dirty << 6 & 7168 | 54, 0);
         composer.p(true);
         composer.p(true);
      } else {
         composer.H();
      }

      g0_2 restartScope = composer.q();
      if (restartScope != null) {
         restartScope.d = new ComposeAdapterLambda(highlightRank, onDone, changed);
      }
   }

   /**
    * Lists each TrackCatalog.tracks entry as a radio row, then a "No music" row, two toggle rows
    * for Prefs.soundKey and Prefs.hapticsKey, and a Done button. Every selected or enabled state
    * is read from Prefs during the run and not kept here, so the rows change only when this method
    * runs again after the prefs change.
    */
   public static final void settingsScreen(MainActivity main, Function0 onDone, Composer composer, int changed) {
      composer.M(-1387736368);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.g(main) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.g(onDone) ? 32 : 16;
      }

      if ((dirty & 19) == 18 && composer.v()) {
         composer.H();
      } else {
         composer.K(895566719);
         Object cachedInteraction = composer.E();
         z.M_2 empty = z.k_2.a;
         if (cachedInteraction == empty) {
            cachedInteraction = new o.g_2();
            composer.T(cachedInteraction);
         }

         o.g_2 interactionSource = (o.g_2)cachedInteraction;
         composer.p(false);
         K.i_2 baseModifier = K.i_2.a;
         long scrim = R.r_2.b(0.93F, darkBackground);
         C0.a_2 rectangle = R.n_2.a_3;
         K.l_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.b, scrim, rectangle);
         composer.K(895572218);
         Object cachedNoOp = composer.E();
         if (cachedNoOp == empty) {
            cachedNoOp = new ReadGlobalListAction();
            composer.T(cachedNoOp);
         }

         Function0 consumeClick = (Function0)cachedNoOp;
         composer.p(false);
         K.l_2 panelModifier = androidx.compose.foundation.layout.b_2.b(g.a_2.x(androidx.compose.foundation.a_2.c(background, interactionSource, consumeClick)), 24, 16);
         d0.k_2 boxPolicy = p.k_2.e(K.a_2.d);
         int boxKeyHash = composer.M;
         c0 boxLocalMap = composer.l();
         K.l_2 boxMaterialized = K.n_2.d(panelModifier, composer);
         f0.n_2 constructor = f0.i_2.b;
         composer.N();
         if (composer.L) {
            composer.k(constructor);
         } else {
            composer.W();
         }

         f0.h_2 setMeasurePolicy = f0.i_2.e;
         z.d_2.I(setMeasurePolicy, boxPolicy, composer);
         f0.h_2 setLocalMap = f0.i_2.d;
         z.d_2.I(setLocalMap, boxLocalMap, composer);
         f0.h_2 setKeyHash = f0.i_2.f;
         if (composer.L || !Intrinsics.areEqual(composer.E(), boxKeyHash)) {
            Q.e_2.g(boxKeyHash, composer, boxKeyHash, setKeyHash);
         }

         f0.h_2 setModifier = f0.i_2.c;
         z.d_2.I(setModifier, boxMaterialized, composer);
         K.l_2 columnModifier = e0.d_2.T(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.a_2.a.a(K.a_2.h), 0.0F, 420, 1).d(androidx.compose.foundation.layout.b_2.a), e0.d_2.K(composer));
         K.b_2 start = K.a_2.o;
         p.q_2 columnPolicy = p.o_2.a(start, composer, 0);
         int columnKeyHash = composer.M;
         c0 columnLocalMap = composer.l();
         K.l_2 columnMaterialized = K.n_2.d(columnModifier, composer);
         composer.N();
         if (composer.L) {
            composer.k(constructor);
         } else {
            composer.W();
         }

         z.d_2.I(setMeasurePolicy, columnPolicy, composer);
         z.d_2.I(setLocalMap, columnLocalMap, composer);
         if (composer.L || !Intrinsics.areEqual(composer.E(), columnKeyHash)) {
            Q.e_2.g(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         z.d_2.I(setModifier, columnMaterialized, composer);
         w.d_2.a("SETTINGS", null, R.r_2.c, e0.d_2.C(30), null, r0.l_2.i, null, e0.d_2.C(6), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
         float sectionGap = 22;
         e0.d_2.c(androidx.compose.foundation.layout.b_2.a(sectionGap), composer);
         long sectionSize = e0.d_2.C(13);
         r0.l_2 bold = r0.l_2.h;
         long sectionSpacing = e0.d_2.C(3);
         w.d_2.a("MUSIC", null, mutedColor, sectionSize, null, bold, null, sectionSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
         float headerGap = 8;
         e0.d_2.c(androidx.compose.foundation.layout.b_2.a(headerGap), composer);
         K.l_2 groupModifier = l0.i_2.a(baseModifier, r.a_2.e);
         p.q_2 groupPolicy = p.o_2.a(start, composer, 0);
         int groupKeyHash = composer.M;
         c0 groupLocalMap = composer.l();
         K.l_2 groupMaterialized = K.n_2.d(groupModifier, composer);
         composer.N();
         if (composer.L) {
            composer.k(constructor);
         } else {
            composer.W();
         }

         z.d_2.I(setMeasurePolicy, groupPolicy, composer);
         z.d_2.I(setLocalMap, groupLocalMap, composer);
         if (composer.L || !Intrinsics.areEqual(composer.E(), groupKeyHash)) {
            Q.e_2.g(groupKeyHash, composer, groupKeyHash, setKeyHash);
         }

         z.d_2.I(setModifier, groupMaterialized, composer);
         composer.K(-115397724);
         Iterator tracks = TrackCatalog.tracks.iterator();
         int trackIndex = 0;
         while (tracks.hasNext()) {
            Object next = tracks.next();
            int nextIndex = trackIndex + 1;
            if (trackIndex < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            Track track = (Track)next;
            String trackName = track.name;
            // A track counts as selected only while Prefs.musicKey.isEnabled() holds, and "No music" only while it
            // does not, so at most one option shows as selected. None does if Prefs.getTrack() matches no
            // track index.
            boolean selected = Prefs.musicKey.isEnabled() && Prefs.getTrack() == trackIndex;
            composer.K(-509410709);
            // The select block depends on main and trackIndex, so each row keeps a block bound to
            // its own position in TrackCatalog.tracks. StepIndexAction is built here with two
            // arguments, unlike the three-argument form in InitialsScreen.
            boolean selectionChanged = composer.g(main) | composer.c(trackIndex);
            Object selectBlock = composer.E();
            if (selectionChanged || selectBlock == empty) {
               selectBlock = new StepIndexAction(main, trackIndex);
               composer.T(selectBlock);
            }

            Function0 onSelect = (Function0)selectBlock;
            composer.p(false);
            radioOption(trackName, track.description, selected, onSelect, composer, 0);
            trackIndex = nextIndex;
         }

         composer.p(false);
         // musicOff is the exact negation of the Prefs.musicKey.isEnabled() test used for the
         // tracks. 54 then marks the fixed title and subtitle strings when the row is built.
         boolean musicOff = !Prefs.musicKey.isEnabled();
         composer.K(-115390961);
         boolean mainChanged = composer.g(main);
         Object musicOffBlock = composer.E();
         if (mainChanged || musicOffBlock == empty) {
            musicOffBlock = new ActivityPauseAction(main, 0);
            composer.T(musicOffBlock);
         }

         Function0 onMusicOff = (Function0)musicOffBlock;
         composer.p(false);
         radioOption("No music", "Sound effects only", musicOff, onMusicOff, composer, 54);
         composer.p(true);
         e0.d_2.c(androidx.compose.foundation.layout.b_2.a(18), composer);
         long feelSize = e0.d_2.C(13);
         long feelSpacing = e0.d_2.C(3);
         w.d_2.a("SOUND AND FEEL", null, mutedColor, feelSize, null, bold, null, feelSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
         e0.d_2.c(androidx.compose.foundation.layout.b_2.a(headerGap), composer);
         boolean soundOn = Prefs.soundKey.isEnabled();
         composer.K(1663506858);
         Object soundBlock = composer.E();
         if (soundBlock == empty) {
            soundBlock = new SelectorFunction(1);
            composer.T(soundBlock);
         }

         Function1 onSoundToggle = (Function1)soundBlock;
         composer.p(false);
         // 390 is 256 + 128 + 4 + 2. It sets both bits of the label and onToggle fields and leaves
         // enabled's field for toggleRow to test. The SelectorFunction blocks have no inputs and
         // are built once.
         toggleRow("Sound effects", soundOn, onSoundToggle, composer, 390);
         boolean vibrationOn = Prefs.hapticsKey.isEnabled();
         composer.K(1663509036);
         Object vibrationBlock = composer.E();
         if (vibrationBlock == empty) {
            vibrationBlock = new SelectorFunction(2);
            composer.T(vibrationBlock);
         }

         Function1 onVibrationToggle = (Function1)vibrationBlock;
         composer.p(false);
         toggleRow("Vibration", vibrationOn, onVibrationToggle, composer, 390);
         e0.d_2.c(androidx.compose.foundation.layout.b_2.a(sectionGap), composer);
         menuButton("Done", true, new HorizontalAlignElement(), onDone, composer, dirty << 6 & 7168 | 54, 0);
         composer.p(true);
         composer.p(true);
      }

      g0_2 restartScope = composer.q();
      if (restartScope != null) {
         restartScope.d = new ComposeThreeWayLambda(changed, 0, main, onDone);
      }
   }

   /**
    * Draws a bordered row with label on one side and ON or OFF on the other. enabled drives the
    * border factor (0.7 against 0.3), the label colour and the ON/OFF colour. The row is the
    * target through androidx.compose.foundation.selection.a_2 with onToggle, a Function1 rather
    * than radioOption's Function0. cornerSize 14 is also the second value passed to b_2.b.
    */
   public static final void toggleRow(String label, boolean enabled, Function1 onToggle, Composer composer, int changed) {
      composer.M(1369255483);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.e(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.f(enabled) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.g(onToggle) ? 256 : 128;
      }

      // 147 keeps bits 128, 16, 2 and 1. The row is skipped only when label, enabled and onToggle
      // hold their low values and composer.v() is true.
      if ((dirty & 147) == 146 && composer.v()) {
         composer.H();
      } else {
         float cornerSize = 14;
         s.d_2 shape = s.e_2.a(cornerSize);
         K.l_2 clipped = a.a_2.l(androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.a, 0, 4), shape);
         long muted = mutedColor;
         long accent = accentColor;
         K.l_2 bordered = e0.d_2.g(clipped, 1, enabled ? R.r_2.b(0.7F, accent) : R.r_2.b(0.3F, muted), shape);
         l0.e_2 role = new l0.e_2(2);
         K.l_2 rowModifier = androidx.compose.foundation.layout.b_2.b(K.n_2.b(bordered, new androidx.compose.foundation.selection.a_2(enabled, true, role, onToggle, 1)), 16, cornerSize);
         K.c_2 centerVertically = K.a_2.n;
         p.H_2 rowPolicy = p.F_2.a(p.g_2.c, centerVertically, composer, 54);
         int rowKeyHash = composer.M;
         c0 rowLocalMap = composer.l();
         K.l_2 rowMaterialized = K.n_2.d(rowModifier, composer);
         f0.n_2 constructor = f0.i_2.b;
         composer.N();
         if (composer.L) {
            composer.k(constructor);
         } else {
            composer.W();
         }

         z.d_2.I(f0.i_2.e, rowPolicy, composer);
         z.d_2.I(f0.i_2.d, rowLocalMap, composer);
         f0.h_2 setKeyHash = f0.i_2.f;
         if (composer.L || !Intrinsics.areEqual(composer.E(), rowKeyHash)) {
            Q.e_2.g(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         z.d_2.I(f0.i_2.c, rowMaterialized, composer);
         long labelColor = enabled ? R.r_2.c : muted;
         long labelSize = e0.d_2.C(17);
         r0.l_2 bold = r0.l_2.h;
         w.d_2.a(label, null, labelColor, labelSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 14 | 199680, 0, 131026);
         w.d_2.a(enabled ? "ON" : "OFF", null, enabled ? accent : muted, e0.d_2.C(14), null, bold, null, e0.d_2.C(2), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
         composer.p(true);
      }

      g0_2 restartScope = composer.q();
      if (restartScope != null) {
         restartScope.d = new ComposeFlagLambda(label, enabled, onToggle, changed);
      }
   }

   /**
    * Shows a pill that either offers the update in UpdateChecker.available or carries a status
    * line that starts a check. The three UpdateChecker values are read through z.d_2.s on each
    * run. Both click blocks run on one CoroutineScope that is built only while the slot returns
    * the empty marker and is kept in a z.s_2 holder.
    */
   public static final void updateBanner(MainActivity main, K.l_2 modifier, Composer composer, int changed) {
      composer.M(1069929213);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.g(main) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.e(modifier) ? 32 : 16;
      }

      if ((dirty & 19) == 18 && composer.v()) {
         composer.H();
      } else {
         Object cachedScope = composer.E();
         z.M_2 empty = z.k_2.a;
         if (cachedScope == empty) {
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            Job.Key jobKey = Job.Key;
            CoroutineContext parentContext = ((n0_2)composer.b).t;
            Job parentJob = parentContext.get(jobKey);
            // JobKt.Job(parentJob) makes a new Job whose parent is the Job found in the context
            // read through composer.b, or none when that context has no Job. Cancelling that
            // parent also cancels work launched on this scope.
            CoroutineScope newScope = CoroutineScopeKt.CoroutineScope(parentContext.plus(JobKt.Job(parentJob)).plus(emptyContext));
            z.s_2 holder = new z.s_2(newScope);
            composer.T(holder);
            cachedScope = holder;
         }

         CoroutineScope coroutineScope = ((z.s_2)cachedScope).a;
         H0_2 statusText = z.d_2.s(UpdateChecker.status, composer);
         H0_2 availableUpdate = z.d_2.s(UpdateChecker.available, composer);
         H0_2 downloadProgress = z.d_2.s(UpdateChecker.downloadProgress, composer);
         s.c_2 corner = new s.c_2(50);
         s.d_2 pillShape = new s.d_2(corner, corner, corner, corner);
         AvailableUpdate update = (AvailableUpdate)availableUpdate.getValue();
         if (update != null) {
            composer.K(-960801345);
            boolean showStatus;
            // showStatus is false for a blank status and for one ending in "is available". Such a
            // status never replaces the INSTALL label.
            if (!StringsKt.isBlank((String)statusText.getValue())) {
               String status = (String)statusText.getValue();
               showStatus = !status.endsWith("is available");
            } else {
               showStatus = false;
            }

            Float progress = (Float)downloadProgress.getValue();
            String version = update.versionName;
            // A non-null progress wins first, then a shown status, then the install offer.
            // Example: progress 0.437 gives 43%, because the int cast drops the fraction of 43.7.
            String text = progress != null ? "Downloading " + version + "\u2026  " + (int)(progress.floatValue() * 100) + "%" : showStatus ? (String)statusText.getValue() : "Version " + version + " is available  \u00b7  INSTALL";
            K.l_2 clipped = a.a_2.l(modifier, pillShape);
            long accent = accentColor;
            K.l_2 background = androidx.compose.foundation.a_2.a(clipped, R.r_2.b(0.14F, accent), R.n_2.a_3);
            composer.K(-1277901293);
            // The draw block is rebuilt when progress changes. The semantics block is added only
            // while progress is non-null; otherwise the plain K.i_2.a is used.
            boolean progressChanged = composer.e(progress);
            Object progressDrawBlock = composer.E();
            if (progressChanged || progressDrawBlock == empty) {
               progressDrawBlock = new DrawOrSemanticsLambda(progress, 0);
               composer.T(progressDrawBlock);
            }

            Function1 drawProgress = (Function1)progressDrawBlock;
            composer.p(false);
            K.l_2 withProgress = androidx.compose.ui.draw.a_2.a(background, drawProgress);
            composer.K(-1277897440);
            K.l_2 progressSemantics = K.i_2.a;
            if (progress != null) {
               composer.K(-1277896338);
               boolean progressStillChanged = composer.e(progress);
               Object progressSemanticsBlock = composer.E();
               if (progressStillChanged || progressSemanticsBlock == empty) {
                  progressSemanticsBlock = new DrawOrSemanticsLambda(progress, 1);
                  composer.T(progressSemanticsBlock);
               }

               Function1 describeProgress = (Function1)progressSemanticsBlock;
               composer.p(false);
               progressSemantics = l0.i_2.a(progressSemantics, describeProgress);
            }

            composer.p(false);
            K.l_2 bordered = e0.d_2.g(withProgress.d(progressSemantics), 1, R.r_2.b(0.7F, accent), pillShape);
            l0.e_2 role = new l0.e_2(0);
            composer.K(-1277890468);
            // The install block, PreferencesSaveAction with the cached scope and main, is rebuilt
            // only when either of them changes.
            boolean installChanged = composer.g(coroutineScope) | composer.g(main);
            Object installBlock = composer.E();
            if (installChanged || installBlock == empty) {
               installBlock = new PreferencesSaveAction(coroutineScope, 1, main);
               composer.T(installBlock);
            }

            Function0 onInstall = (Function0)installBlock;
            composer.p(false);
            w.d_2.a(text, androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.d(bordered, role, onInstall, 3), 280, 0.0F, 2), 20, 14), R.r_2.c, e0.d_2.C(15), null, r0.l_2.h, null, 0L, null, new x0.f_2(3), 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130512);
            composer.p(false);
         } else {
            composer.K(-959631095);
            String status = (String)statusText.getValue();
            // The label reads "Check for updates" when StringsKt.isBlank(status) holds, and the status
            // itself otherwise.
            String text = "Swerve 0.10.0  \u00b7  " + String.valueOf(StringsKt.isBlank(status) ? "Check for updates" : status);
            K.l_2 clipped = a.a_2.l(modifier, pillShape);
            composer.K(-1277877149);
            boolean scopeChanged = composer.g(coroutineScope);
            Object checkBlock = composer.E();
            if (scopeChanged || checkBlock == empty) {
               // The check block depends only on the scope. Unlike the install block, it is not
               // given main.
               checkBlock = new ActionTask(1, coroutineScope);
               composer.T(checkBlock);
            }

            Function0 onCheck = (Function0)checkBlock;
            composer.p(false);
            K.l_2 clickable = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.a_2.d(clipped, null, onCheck, 7), 16, 12);
            long textSize = e0.d_2.C(13);
            w.d_2.a(text, clickable, mutedColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
            composer.p(false);
         }
      }

      g0_2 restartScope = composer.q();
      if (restartScope != null) {
         restartScope.d = new ComposeThreeWayLambda(changed, 2, main, modifier);
      }
   }

   // Plays sounds, haptics and visual effects for the game's queued events, then spawns the queued particle bursts.
   public static final void applyEvents(MainActivity main, GameEngine game, ParticleField effects, HudState uiState) {
      // Nothing at all happens when game.events is empty, including the burst list. game.effects
      // is drained only inside this test, so bursts queued without any event wait for a later call
      // that has events.
      if (!game.events.isEmpty()) {
         ArrayList events = game.events;
         Iterator iterator = events.iterator();
         while (iterator.hasNext()) {
            GameEvent event = (GameEvent)iterator.next();
            SoundEffects feedback = main.sounds;
            // The switch covers ordinals 0 to 9, and ordinal 3 plays nothing. A new GameEvent
            // constant falls into default and throws, so it needs a case here.
            switch (event.ordinal()) {
               case 0:
                  feedback.playSound(feedback.soundId6, 0.7F, 1.0F);
                  break;
               case 1: {
                  // The value before coerceAtMost rises 0.09 per step of game.getLevel() above 1. Example:
                  // getLevel() = 5 gives 1.36.
                  float pitch = RangesKt.coerceAtMost((game.getLevel() - 1) * 0.09F + 1.0F, 2.0F);
                  // The cap applies from getLevel() 13 upward: 12 gives 1.99, and 13 gives 2.08,
                  // which is cut to 2.0.
                  feedback.playSound(feedback.soundId3, 0.8F, pitch);
                  feedback.vibrate(12L, 90);
                  break;
               }
               case 2:
                  feedback.playSound(feedback.soundId7, 0.5F, 1.0F);
                  break;
               case 3:
                  break;
               case 4:
                  feedback.playSound(feedback.soundId5, 0.8F, 1.0F);
                  feedback.vibrate(30L, 140);
                  break;
               case 5:
                  feedback.playSound(feedback.soundId4, 1.0F, 1.0F);
                  feedback.vibrate(180L, 255);
                  break;
               case 6:
                  feedback.playSound(feedback.soundId1, 0.9F, 1.0F);
                  feedback.vibrate(40L, 180);
                  break;
               case 7: {
                  // Example: if m1.d_2.e.b() returns 0.5, the pitch is 1.0. A result of 1 would
                  // give 1.1.
                  float pitch = m1.d_2.e.b() * 0.2F + 0.9F;
                  feedback.playSound(feedback.soundId2, 0.9F, pitch);
                  feedback.vibrate(25L, 200);
                  break;
               }
               case 8: {
                  // Example: powerTimer 0.75 gives urgency 0.5, so the tick plays at volume 0.6
                  // and pitch 1.55. At 0, urgency is 1, with volume 0.75 and pitch 1.85. From 1.5
                  // upward, urgency is 0.
                  float urgency = RangesKt.coerceIn(1.0F - game.powerTimer / 1.5F, 0.0F, 1.0F);
                  // The tick sound plays only while Prefs.musicKey.isEnabled() is false. Above 1.5 it uses a fixed
                  // volume of 0.28 at pitch 1.
                  if (!Prefs.musicKey.isEnabled()) {
                     float remaining = game.powerTimer;
                     int tickSound = feedback.soundId8;
                     if (remaining > 1.5F) {
                        feedback.playSound(tickSound, 0.28F, 1.0F);
                     } else {
                        feedback.playSound(tickSound, 0.3F * urgency + 0.45F, urgency * 0.6F + 1.25F);
                     }
                  }

                  // The short vibration runs whatever Prefs.musicKey.isEnabled() returns.
                  if (game.powerTimer <= 1.5F) {
                     feedback.vibrate(8L, 70);
                  }
                  break;
               }
               case 9:
                  feedback.playSound(feedback.soundId9, 0.7F, 1.0F);
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            // A second branch on the same ordinal adds the visual effects. Ordinal 1 adds gold
            // particles and a pulse, 4 shows SPEED UP, 5 adds three bursts with full shake, 6
            // shows BLAST!, and 7 adds shake and flash. Every other ordinal adds no visuals here.
            int ordinal = event.ordinal();
            z.V_2 bannerAlpha = effects.ticker;
            z.Z_2 bannerText = effects.speedLabel;
            if (ordinal != 1) {
               if (ordinal != 4) {
                  if (ordinal != 5) {
                     if (ordinal != 6) {
                        if (ordinal == 7) {
                           // Math.max keeps a stronger shake or flash that is already set, so
                           // repeated ordinal 7 events never lower them.
                           effects.shake = Math.max(effects.shake, 0.45F);
                           effects.flash = Math.max(effects.flash, 0.12F);
                        }
                     } else {
                        effects.spawnParticles(game.timeScale, 0.2F, 30, warmColor, 6.0F, 0.08F);
                        effects.pulse = 1.0F;
                        bannerText.setValue("BLAST!");
                        bannerAlpha.g(1.0F);
                        effects.flash = 0.35F;
                     }
                  } else {
                     effects.spawnParticles(game.timeScale, 0.0F, 46, paleColor, 7.0F, 0.09F);
                     effects.spawnParticles(game.timeScale, 0.0F, 22, accentColor, 5.0F, 0.07F);
                     // paletteColor(game.timer / 20 + 1) uses integer division. Timer 45 gives
                     // level 3, the third palette colour; timers 0 to 19 give the first.
                     effects.spawnParticles(game.timeScale, 0.3F, 26, paletteColor(game.timer / 20 + 1), 6.0F, 0.1F);
                     effects.shake = 1.0F;
                     effects.flash = 0.7F;
                  }
               } else {
                  bannerText.setValue("SPEED UP");
                  bannerAlpha.g(1.0F);
                  effects.flash = 0.25F;
               }
            } else {
               effects.spawnParticles(game.timeScale, 0.2F, 12, goldColor, 3.5F, 0.06F);
               effects.pulse = 1.0F;
               int powerLevel = game.level;
               // Only game.level 1, 3 and 7 trigger the banner and the extra accentColor burst. 7
               // reads MAX POWER, and 1 and 3 read UPGRADE.
               if (powerLevel == 1 || powerLevel == 3 || powerLevel == 7) {
                  bannerText.setValue(powerLevel == 7 ? "MAX POWER" : "UPGRADE");
                  bannerAlpha.g(1.0F);
                  effects.spawnParticles(game.timeScale, 0.0F, 18, accentColor, 4.5F, 0.05F);
               }
            }

            // These checks run after both branches, for every event in the list. If one call holds
            // both START and CRASH, they apply in list order.
            if (event == GameEvent.START) {
               Boolean no = Boolean.FALSE;
               // START clears the new-best flag, passes -1 to uiState.lives.h, clears the initials
               // flag and sets gameOver false. The results overlay then reads an unranked state
               // until the next CRASH.
               uiState.tutorialShown.setValue(no);
               uiState.lives.h(-1);
               uiState.setShowHud(false);
               uiState.gameOver.setValue(no);
            }

            if (event == GameEvent.POWER) {
               FadingPlayer music = main.getAudio();
               MediaPlayer player = music.mediaPlayer;
               if (player != null) {
                  // Any Throwable from the player is caught here, so a failing player call does
                  // not stop the remaining events or the burst handling.
                  try {
                     if (player.isPlaying()) {
                        player.pause();
                     }

                     player.seekTo(0);
                     music.playing = false;
                  } catch (Throwable error) {
                     ResultKt.createFailure(error);
                  }
               }
            }

            if (event == GameEvent.TICK) {
               FadingPlayer music = main.getAudio();
               // Example: powerTimer 4.5 gives position 1500. A player at 1800 is 300 away, more
               // than 250, and is moved to 1500, while one at 1600 is left alone. Nothing moves
               // while music.playing is false.
               int position = (int)(1000.0F * (6.0F - game.powerTimer));
               MediaPlayer player = music.mediaPlayer;
               if (player != null) {
                  try {
                     if (music.playing && Math.abs(player.getCurrentPosition() - position) > 250) {
                        player.seekTo(position);
                     }
                  } catch (Throwable error) {
                     ResultKt.createFailure(error);
                  }
               }
            }

            if (event == GameEvent.CRASH) {
               Leaderboard scores = Prefs.getScores();
               // countAtLeast is called twice with the same score, so rank and insertAt are equal.
               // A negative result skips the whole block and leaves the leaderboard, rank and
               // flags untouched.
               int rank = scores.countAtLeast(game.orbCount);
               if (rank >= 0) {
                  int score = game.orbCount;
                  String initials = Prefs.getInitials();
                  int insertAt = scores.countAtLeast(score);
                  if (insertAt >= 0) {
                     List current = scores.entries;
                     // The new list is the first insertAt entries, then the new entry with trimmed
                     // initials, then every entry from insertAt on. For example, entries A, B, C
                     // with insertAt 2 give A, B, new, C. insertAt 0 puts the new entry before the
                     // whole old list.
                     List before = CollectionsKt.take(current, insertAt);
                     String trimmed = StringsKt.trim((CharSequence) initials).toString();
                     List withNew = CollectionsKt.plus(before, new ScoreEntry(trimmed, score));
                     if (insertAt < 0) {
                        throw new IllegalArgumentException("Requested element count " + insertAt + " is less than zero.");
                     }

                     List after;
                     if (insertAt == 0) {
                        after = CollectionsKt.toList(current);
                     } else {
                        int remaining = current.size() - insertAt;
                        if (remaining <= 0) {
                           after = CollectionsKt.emptyList();
                        } else if (remaining == 1) {
                           after = CollectionsKt.listOf(CollectionsKt.last(current));
                        } else {
                           ArrayList tail = new ArrayList<>(remaining);
                           if (current instanceof RandomAccess) {
                              int size = current.size();
                              for (int i = insertAt; i < size; i++) {
                                 tail.add(current.get(i));
                              }
                           } else {
                              Iterator rest = current.listIterator(insertAt);
                              while (rest.hasNext()) {
                                 tail.add(rest.next());
                              }
                           }

                           after = tail;
                        }
                     }

                     List merged = CollectionsKt.plus(withNew, after);
                     scores = new Leaderboard(merged);
                  }

                  // The leaderboard is saved before the rank and flags change. The new-best flag
                  // is set only for index 0, and the initials flag is set only when
                  // Prefs.getInitials() is empty.
                  Prefs.setScores(scores);
                  uiState.lives.h(rank);
                  Boolean newBest = rank == 0;
                  uiState.tutorialShown.setValue(newBest);
                  uiState.setShowHud(Prefs.getInitials().length() == 0);
               }
            }
         }

         // events.clear() runs after the loop, not inside it, because the loop iterates this same
         // list. Clearing inside would break the iterator.
         events.clear();
         ArrayList bursts = game.effects;
         Iterator burstIterator = bursts.iterator();
         while (burstIterator.hasNext()) {
            float[] burst = (float[])burstIterator.next();
            float startX = burst[0];
            float endX = burst[1];
            float burstY = burst[2];
            long color = paletteColor(game.timer / 20 + 1);
            float width = endX - startX;
            // The particle count grows with burst width: width 0.5 gives (int)(7 + 10) = 17, and
            // width 0 still gives 10. Every particle of one burst shares the palette colour picked
            // before the loop, except those whose b() draw falls below 0.25, which use R.r_2.c.
            int count = (int)(14 * width + 10);
            for (int i = 0; i < count; i++) {
               m1.a_2 random = m1.d_2.e;
               // lifetime is passed twice to Particle. With b() at 0.5 it is 0.65, and the range
               // runs from 0.4 upward.
               float lifetime = random.b() * 0.5F + 0.4F;
               ArrayList particles = effects.particles;
               float particleX = random.b() * width + startX;
               // For b() results from 0 to 1, particleY spreads 0.2 on either side of burstY,
               // velocityX spans 2.5 either way, and velocityY runs from 1 to 7.
               float particleY = (random.b() - 0.5F) * 0.4F + burstY;
               float velocityX = (random.b() - 0.5F) * 5.0F;
               float velocityY = random.b() * 6.0F + 1.0F;
               long particleColor = random.b() < 0.25F ? R.r_2.c : color;
               float radius = random.b() * 0.09F + 0.07F;
               particles.add(new Particle(particleX, particleY, velocityX, velocityY, lifetime, lifetime, particleColor, radius));
            }
         }

         // Emptying game.effects here means each burst is spawned once.
         bursts.clear();
      }
   }

   /**
    * Draws one orb at center as a three-stop gradient from a light and dark pair chosen by kind
    * (0, 1, or any other value), each stop with factor 0.55, plus a ring for kind 0. The gradient
    * centre is offset by -0.4 radius on both axes, with reach 1.7 radius: radius 10 gives an
    * offset of -4, -4 and a reach of 17.
    */
   public static final void drawOrb(T.d_2 drawScope, long center, float radius, int kind) {
      float centerY = Q.c_2.e(center);
      float diameter = 2.0F * radius;
      // Skip orbs that are entirely off screen.
      if (!(centerY + diameter < 0.0F) && !(Q.c_2.e(center) - diameter > Q.g_2.b(drawScope.a()))) {
         // Example: with radius 10, an orb whose centre y is -25 is skipped, since -25 + 20 < 0,
         // while one at -15 is drawn. The bottom bound compares against Q.g_2.b(drawScope.a()).
         Pair colors;
         if (kind != 0) {
            if (kind != 1) {
               R.r_2 lightColor = new R.r_2(R.n_2.b(4286367924L));
               R.r_2 darkColor = new R.r_2(R.n_2.b(4280240722L));
               colors = new Pair(lightColor, darkColor);
            } else {
               R.r_2 lightColor = new R.r_2(R.n_2.b(4291333244L));
               R.r_2 darkColor = new R.r_2(R.n_2.b(4283049528L));
               colors = new Pair(lightColor, darkColor);
            }
         } else {
            R.r_2 lightColor = new R.r_2(R.n_2.b(4286351560L));
            R.r_2 darkColor = new R.r_2(R.n_2.b(4280954718L));
            colors = new Pair(lightColor, darkColor);
         }

         R.r_2[] stops = new R.r_2[3];
         long light = ((R.r_2)colors.getFirst()).a;
         long dark = ((R.r_2)colors.getSecond()).a;
         stops[0] = new R.r_2(R.r_2.b(0.55F, light));
         stops[1] = new R.r_2(R.r_2.b(0.55F, dark));
         stops[2] = new R.r_2(R.r_2.b(0.55F, R.n_2.b(4278914334L)));
         List gradientColors = CollectionsKt.listOf(stops);
         float highlightOffset = -radius * 0.4F;
         T.d_2.Y(drawScope, C0.a_2.j(gradientColors, Q.c_2.h(center, l1.a_2.c(highlightOffset, highlightOffset)), 1.7F * radius), radius, center);
         if (kind == 0) {
            // Tilted ring around the first orb kind.
            H.e_2 drawContext = drawScope.w();
            // drawContext.h().a() and drawContext.t(savedSize) sit in finally, so they run even
            // when the ring call throws.
            long savedSize = drawContext.k();
            drawContext.h().m();
            try {
               ((B.a_2)drawContext.a_3).r(-20.0F, center);
               // The ring box spans 3.6 by 0.7 radius, with its corner 1.8 and 0.35 radius from
               // center, so it is centred on the orb. Radius 10 gives 36 by 7, starting 18 left
               // and 3.5 above the centre.
               T.d_2.E(drawScope, R.r_2.b(0.35F, light), l1.a_2.c(Q.c_2.d(center) - 1.8F * radius, Q.c_2.e(center) - radius * 0.35F), a.a_2.d(3.6F * radius, 0.7F * radius), new T.g_2(0.12F * radius), 104);
            } finally {
               drawContext.h().a();
               drawContext.t(savedSize);
            }
         }
      }
   }

   /**
    * Draws the ship in ship units scaled by scale around center. The order is flames when
    * thrusting, then the shadow outline, the mirrored side details, the hull, its highlight and
    * panel lines, and the canopy last, so later parts cover earlier ones. power adds detail at
    * thresholds 1, 2 and 3, and boosted swaps the colours and counts as high power for the glow
    * rules.
    */
   public static final void drawPlayer(T.d_2 drawScope, long center, float scale, float time, int power, boolean boosted, boolean thrusting) {
      long hullColor = boosted ? warmColor : paleColor;
      long plateColor = R.n_2.b(boosted ? 4294957450L : 4289641940L);
      long trimColor = R.n_2.b(boosted ? 4292453441L : 4285496992L);
      long shadowColor = R.n_2.b(boosted ? 4285418002L : 4280494919L);
      long gold = goldColor;
      long accent = accentColor;
      long glowColor;
      // glowColor is goldColor when boosted or when power is 3 or more, and accentColor otherwise.
      if (!boosted && power < 3) {
         glowColor = accent;
      } else {
         glowColor = gold;
      }

      // pulse swings between 0.5 and 1.0 as sin(9 · time) runs from -1 to 1.
      float pulse = 0.75F + (float)Math.sin(9.0F * time) * 0.25F;
      if (thrusting) {
         // Example: power 2 while boosted gives (0.5 + 1) · 1.8 = 2.7, and power 0 unboosted gives
         // 1. The five flames get phases 0 to 4, so each flickers out of step with the others.
         float flameScale = (power * 0.25F + 1.0F) * (boosted ? 1.8F : 1.0F);
         drawFlame(flameScale, time, drawScope, glowColor, center, scale, -0.06F, -0.232F, 0.022F, 0.15F, 0.0F);
         drawFlame(flameScale, time, drawScope, glowColor, center, scale, 0.06F, -0.232F, 0.022F, 0.15F, 1.0F);
         if (power >= 1) {
            drawFlame(flameScale, time, drawScope, glowColor, center, scale, 0.0F, -0.195F, 0.018F, 0.2F, 2.0F);
         }

         if (power >= 2) {
            drawFlame(flameScale, time, drawScope, glowColor, center, scale, -0.19F, -0.205F, 0.012F, 0.1F, 3.0F);
            drawFlame(flameScale, time, drawScope, glowColor, center, scale, 0.19F, -0.205F, 0.012F, 0.1F, 4.0F);
         }
      }

      // mirroredOutline is read as x, y pairs. The first pair starts the path and each later pair
      // adds a line, so the array must have an even length of at least 2.
      float[] outline = Geometry.mirroredOutline;
      R.h_2 shadowPath = R.n_2.d();
      moveToPoint(shadowPath, center, scale, outline[0], outline[1]);
      for (int i = 2; i < outline.length; i += 2) {
         lineToPoint(shadowPath, center, scale, outline[i], outline[i + 1]);
      }

      shadowPath.c();
      T.d_2.W(drawScope, shadowPath, shadowColor);
      // Mirrored details for the left and right side.
      int[] sides = {-1, 1};
      for (int side = 0; side < 2; side++) {
         float sign = sides[side];
         float wingInner = 0.062F * sign;
         float wingOuter = 0.158F * sign;
         T.d_2.W(drawScope, buildPath(center, scale, wingInner, 0.005F, wingOuter, -0.092F, wingOuter, -0.158F, 0.092F * sign, -0.132F, wingInner, -0.12F), plateColor);
         float seamX = sign * 0.112F;
         long seamTop = scaledOffset(center, scale, seamX, -0.05F);
         long seamBottom = scaledOffset(center, scale, seamX, -0.138F);
         float seamWidth = scale * 0.006F;
         drawScope.b0(trimColor, seamTop, seamBottom, seamWidth, 0, 1.0F, null, 3);
         float outerSeamX = sign * 0.137F;
         drawScope.b0(trimColor, scaledOffset(center, scale, outerSeamX, -0.075F), scaledOffset(center, scale, outerSeamX, -0.148F), seamWidth, 0, 1.0F, null, 3);
         // Below power 2 and not boosted, the stripe is one thin line. Otherwise three lines stack
         // on the same two points: wide and faint (factor pulse · 0.35), then solid glowColor,
         // then a thin R.r_2.c line with factor pulse.
         if (power < 2 && !boosted) {
            drawScope.b0(R.n_2.b(4294917505L), scaledOffset(center, scale, sign * 0.076F, -0.016F), scaledOffset(center, scale, sign * 0.15F, -0.09F), scale * 0.012F, 0, 1.0F, null, 3);
         } else {
            long stripeGlow = R.r_2.b(pulse * 0.35F, glowColor);
            float stripeStartX = sign * 0.076F;
            long stripeStart = scaledOffset(center, scale, stripeStartX, -0.016F);
            float stripeEndX = sign * 0.15F;
            drawScope.b0(stripeGlow, stripeStart, scaledOffset(center, scale, stripeEndX, -0.09F), 0.03F * scale, 0, 1.0F, null, 3);
            drawScope.b0(glowColor, scaledOffset(center, scale, stripeStartX, -0.016F), scaledOffset(center, scale, stripeEndX, -0.09F), scale * 0.012F, 0, 1.0F, null, 3);
            drawScope.b0(R.r_2.b(pulse, R.r_2.c), scaledOffset(center, scale, stripeStartX, -0.016F), scaledOffset(center, scale, stripeEndX, -0.09F), scale * 0.004F, 0, 1.0F, null, 3);
         }

         float podInner = sign * 0.179F;
         float podTop = 0.191F * sign;
         float podOuter = 0.204F * sign;
         float podBottomInner = 0.174F * sign;
         float podMiddleInner = 0.17F * sign;
         T.d_2.W(drawScope, buildPath(center, scale, podInner, 0.0F, podTop, 0.0F, podOuter, -0.09F, podOuter, -0.204F, podBottomInner, -0.204F, podMiddleInner, -0.09F), trimColor);
         float podSeamX = sign * 0.187F;
         long podSeamTop = scaledOffset(center, scale, podSeamX, -0.03F);
         long podSeamBottom = scaledOffset(center, scale, podSeamX, -0.17F);
         float podSeamWidth = scale * 0.008F;
         drawScope.b0(hullColor, podSeamTop, podSeamBottom, podSeamWidth, 0, 1.0F, null, 3);
         // The pod base is always drawn in shadowColor. From power 2 a smaller glowColor strip is
         // drawn over its lower part.
         drawThinRect(drawScope, scale, center, shadowColor, sign * 0.176F, sign * 0.202F, -0.186F, -0.204F);
         if (power >= 2) {
            drawThinRect(drawScope, scale, center, glowColor, sign * 0.181F, sign * 0.197F, -0.192F, -0.204F);
         }

         long podLight = scaledOffset(center, scale, sign * 0.185F, -0.012F);
         // Below power 1 and not boosted, the pod light is a single small dot. Otherwise three
         // draws shrink from 0.024 through 0.009 to 0.004 of scale, faint glow first and R.r_2.c
         // last.
         if (power < 1 && !boosted) {
            T.d_2.G(drawScope, R.n_2.b(4287243332L), podSeamWidth, podLight, null, 120);
         } else {
            T.d_2.G(drawScope, R.r_2.b(pulse * 0.3F, glowColor), scale * 0.024F, podLight, null, 120);
            T.d_2.G(drawScope, glowColor, scale * 0.009F, podLight, null, 120);
            T.d_2.G(drawScope, R.r_2.c, scale * 0.004F, podLight, null, 120);
         }

         float nozzleInner = sign * 0.036F;
         float nozzleOuter = sign * 0.086F;
         drawRoundedRect(drawScope, scale, center, trimColor, nozzleInner, nozzleOuter, -0.128F, -0.236F, 0.01F);
         drawThinRect(drawScope, scale, center, plateColor, sign * 0.042F, sign * 0.058F, -0.136F, -0.21F);
         drawRoundedRect(drawScope, scale, center, shadowColor, nozzleInner, nozzleOuter, -0.172F, -0.18F, 0.0F);
         drawThinRect(drawScope, scale, center, shadowColor, nozzleInner, nozzleOuter, -0.214F, -0.236F);
         // The nozzle tip uses glowColor at factor 1 while thrusting and 0.4 otherwise. The centre
         // nozzle added from power 1 follows the same rule.
         drawThinRect(drawScope, scale, center, R.r_2.b(thrusting ? 1.0F : 0.4F, glowColor), sign * 0.045F, sign * 0.077F, -0.224F, -0.236F);
      }

      R.h_2 hullPath = R.n_2.d();
      // The hull runs from the nose at y 0.314 down the right side to the tail at -0.196 and back
      // up the left, mirroring each x. The highlight path below reuses the right-side points and
      // closes along x 0.012 to 0.016, so it covers the right half only.
      moveToPoint(hullPath, center, scale, 0.0F, 0.314F);
      quadCurveTo(hullPath, center, scale, 0.035F, 0.2F, 0.045F, 0.12F);
      lineToPoint(hullPath, center, scale, 0.056F, 0.02F);
      lineToPoint(hullPath, center, scale, 0.05F, -0.15F);
      lineToPoint(hullPath, center, scale, 0.028F, -0.196F);
      lineToPoint(hullPath, center, scale, -0.028F, -0.196F);
      lineToPoint(hullPath, center, scale, -0.05F, -0.15F);
      lineToPoint(hullPath, center, scale, -0.056F, 0.02F);
      lineToPoint(hullPath, center, scale, -0.045F, 0.12F);
      quadCurveTo(hullPath, center, scale, -0.035F, 0.2F, 0.0F, 0.314F);
      hullPath.c();
      T.d_2.W(drawScope, hullPath, hullColor);
      R.h_2 highlightPath = R.n_2.d();
      moveToPoint(highlightPath, center, scale, 0.0F, 0.314F);
      quadCurveTo(highlightPath, center, scale, 0.035F, 0.2F, 0.045F, 0.12F);
      lineToPoint(highlightPath, center, scale, 0.056F, 0.02F);
      lineToPoint(highlightPath, center, scale, 0.05F, -0.15F);
      lineToPoint(highlightPath, center, scale, 0.028F, -0.196F);
      lineToPoint(highlightPath, center, scale, 0.012F, -0.196F);
      lineToPoint(highlightPath, center, scale, 0.016F, 0.06F);
      highlightPath.c();
      T.d_2.W(drawScope, highlightPath, R.r_2.b(0.8F, plateColor));
      T.d_2.W(drawScope, buildPath(center, scale, 0.0F, 0.314F, 0.011F, 0.276F, -0.011F, 0.276F), glowColor);
      // Three cross lines at y 0.03, -0.05 and -0.13 span x -0.05 to 0.05, inside the hull's
      // narrowest width there.
      float[] panelLines = {0.03F, -0.05F, -0.13F};
      for (int i = 0; i < 3; i++) {
         float lineY = panelLines[i];
         drawScope.b0(R.r_2.b(0.8F, trimColor), scaledOffset(center, scale, -0.05F, lineY), scaledOffset(center, scale, 0.05F, lineY), scale * 0.005F, 0, 1.0F, null, 3);
      }

      // Like glowColor, the spine becomes a glow when boosted or when power is 3 or more: a wide
      // line with factor pulse · 0.4 under a solid glowColor line.
      if (power < 3 && !boosted) {
         drawScope.b0(trimColor, scaledOffset(center, scale, 0.0F, 0.04F), scaledOffset(center, scale, 0.0F, -0.17F), scale * 0.007F, 0, 1.0F, null, 3);
      } else {
         drawScope.b0(R.r_2.b(pulse * 0.4F, glowColor), scaledOffset(center, scale, 0.0F, 0.04F), scaledOffset(center, scale, 0.0F, -0.17F), scale * 0.03F, 0, 1.0F, null, 3);
         drawScope.b0(glowColor, scaledOffset(center, scale, 0.0F, 0.04F), scaledOffset(center, scale, 0.0F, -0.17F), scale * 0.011F, 0, 1.0F, null, 3);
      }

      if (power >= 1) {
         drawThinRect(drawScope, scale, center, shadowColor, -0.02F, 0.02F, -0.172F, -0.196F);
         drawThinRect(drawScope, scale, center, R.r_2.b(thrusting ? 1.0F : 0.4F, glowColor), -0.012F, 0.012F, -0.184F, -0.196F);
      }

      // The canopy is four stacked shapes: a shadowColor frame, glass in goldColor when boosted or
      // accentColor otherwise, a faint lower band, and a small R.r_2.c glint on top.
      long canopyFrame = scaledOffset(center, scale, -0.03F, 0.2F);
      float canopyWidth = scale * 0.06F;
      T.d_2.E(drawScope, shadowColor, canopyFrame, a.a_2.d(canopyWidth, 0.135F * scale), null, 120);
      long canopyColor = boosted ? gold : accent;
      long canopyGlass = scaledOffset(center, scale, -0.023F, 0.192F);
      float glassWidth = scale * 0.046F;
      T.d_2.E(drawScope, canopyColor, canopyGlass, a.a_2.d(glassWidth, scale * 0.112F), null, 120);
      T.d_2.E(drawScope, R.r_2.b(0.45F, R.n_2.b(4279118410L)), scaledOffset(center, scale, -0.023F, 0.14F), a.a_2.d(glassWidth, canopyWidth), null, 120);
      T.d_2.E(drawScope, R.r_2.b(0.8F, R.r_2.c), scaledOffset(center, scale, -0.014F, 0.182F), a.a_2.d(0.016F * scale, 0.04F * scale), null, 120);
   }

   /**
    * Takes two corners in ship units in any order. The smaller x and the larger y give the
    * top-left, because ship y points up. Example: x from -0.036 to -0.086 and y from -0.128 to
    * -0.236 give top-left -0.086, -0.128 and size 0.05 by 0.108, all times scale; cornerRadius is
    * scaled the same way.
    */
   public static final void drawRoundedRect(T.d_2 drawScope, float scale, long center, long color, float fromX, float toX, float fromY, float toY, float cornerRadius) {
      long topLeft = scaledOffset(center, scale, Math.min(fromX, toX), Math.max(fromY, toY));
      long size = a.a_2.d(Math.abs(toX - fromX) * scale, Math.abs(toY - fromY) * scale);
      float radius = scale * cornerRadius;
      T.d_2.c0(drawScope, color, topLeft, size, l1.a_2.a(radius, radius));
   }

   /**
    * Same as drawRoundedRect, with cornerRadius fixed at 0.006 of scale.
    */
   public static void drawThinRect(T.d_2 drawScope, float scale, long center, long color, float fromX, float toX, float fromY, float toY) {
      drawRoundedRect(drawScope, scale, center, color, fromX, toX, fromY, toY, 0.006F);
   }

   /**
    * Converts the control and end points with scaledOffset and hands them to quadTo on path.a. The
    * curve starts wherever the path already ends, so a moveToPoint or lineToPoint must come first.
    */
   public static final void quadCurveTo(R.h_2 path, long center, float scale, float controlX, float controlY, float endX, float endY) {
      long control = scaledOffset(center, scale, controlX, controlY);
      long end = scaledOffset(center, scale, endX, endY);
      float controlCanvasX = Q.c_2.d(control);
      float controlCanvasY = Q.c_2.e(control);
      float endCanvasX = Q.c_2.d(end);
      float endCanvasY = Q.c_2.e(end);
      path.a.quadTo(controlCanvasX, controlCanvasY, endCanvasX, endCanvasY);
   }

   /**
    * Draws one flame as a closed curve below offsetX, offsetY. flameLength swings between 0.6 and
    * 1.0 of length · intensity. A quadratic curve at its middle reaches half its control offset,
    * so the control at 2 · flameLength puts the tip flameLength below. The gradient covers that
    * same span. Example: length 0.15, intensity 1 and sine 0 give 0.12.
    */
   public static final void drawFlame(float intensity, float time, T.d_2 drawScope, long color, long center, float scale, float offsetX, float offsetY, float halfWidth, float length, float phase) {
      float flameLength = ((float)Math.sin(47.0F * time + phase) * 0.2F + 0.8F) * (length * intensity);
      R.h_2 path = R.n_2.d();
      moveToPoint(path, center, scale, offsetX - halfWidth, offsetY);
      quadCurveTo(path, center, scale, offsetX, offsetY - 2.0F * flameLength, offsetX + halfWidth, offsetY);
      path.c();
      R.r_2[] stops = new R.r_2[3];
      stops[0] = new R.r_2(R.r_2.c);
      stops[1] = new R.r_2(color);
      stops[2] = new R.r_2(R.r_2.f);
      T.d_2.Q(drawScope, path, C0.a_2.k(CollectionsKt.listOf(stops), Q.c_2.e(scaledOffset(center, scale, 0.0F, offsetY)), Q.c_2.e(scaledOffset(center, scale, 0.0F, offsetY - flameLength)), 8), null, 60);
   }

   /**
    * Starts a subpath at the scaled point. drawPlayer, drawFlame and buildPath call it before any
    * lineToPoint or quadCurveTo on the same path.
    */
   public static final void moveToPoint(R.h_2 path, long center, float scale, float pointX, float pointY) {
      long point = scaledOffset(center, scale, pointX, pointY);
      float canvasX = Q.c_2.d(point);
      float canvasY = Q.c_2.e(point);
      path.a.moveTo(canvasX, canvasY);
   }

   // Maps a point in ship units (y pointing up) to canvas coordinates around center.
   public static final long scaledOffset(long center, float scale, float pointX, float pointY) {
      // Example: center components 200 and 300 with scale 100 map 0.1, 0.2 to 210, 280. y is
      // subtracted, so a larger ship y lands higher on the canvas.
      return l1.a_2.c(pointX * scale + Q.c_2.d(center), Q.c_2.e(center) - pointY * scale);
   }

   // Closed polygon through the given x, y pairs.
   public static final R.h_2 buildPath(long center, float scale, float... points) {
      // points must hold an even count of at least two. The first pair is read without a check,
      // and an odd count makes the last points[i + 1] read past the end.
      R.h_2 path = R.n_2.d();
      moveToPoint(path, center, scale, points[0], points[1]);
      for (int i = 2; i < points.length; i += 2) {
         lineToPoint(path, center, scale, points[i], points[i + 1]);
      }

      path.c();
      return path;
   }

   public static final void lineToPoint(R.h_2 path, long center, float scale, float pointX, float pointY) {
      long point = scaledOffset(center, scale, pointX, pointY);
      // Unlike moveToPoint and quadCurveTo, which go through path.a, this adds the point through
      // path.e.
      path.e(Q.c_2.d(point), Q.c_2.e(point));
   }

   /**
    * level is 1-based: level 1 gives the first colour, and level 7 wraps back to it since (7 - 1)
    * % 6 = 0. A level of 0 or below gives a negative remainder, and get throws.
    */
   public static final long paletteColor(int level) {
      List colors = palette;
      return ((R.r_2)colors.get((level - 1) % colors.size())).a;
   }
}
