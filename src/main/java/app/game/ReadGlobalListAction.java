package app.game;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Always returns Unit. The static read only forces GameScreens to initialize on first use.
 */
public final class ReadGlobalListAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only reads the palette, which makes sure GameScreens is initialized.
        List list = GameScreens.palette;
        return Unit.INSTANCE;
    }
}
