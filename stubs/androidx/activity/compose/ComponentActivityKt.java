package androidx.activity.compose;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.activity.compose: setContent makes a ComposeView of the composable content. */
public final class ComponentActivityKt {
    private ComponentActivityKt() {
    }

    public static void setContent(ComponentActivity activity, Function2 content) {
        activity.composeView = new ComposeView(activity, content);
        activity.setContentView(activity.composeView);
    }
}
