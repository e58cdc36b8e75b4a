package androidx.activity;

import android.app.Activity;

import androidx.compose.ui.platform.ComposeView;

/** Stand-in for androidx.activity's ComponentActivity: an Activity whose back press goes first to the content's BackHandlers. */
public class ComponentActivity extends Activity {
    public ComposeView composeView;

    @Override
    public void onBackPressed() {
        if (composeView == null || !composeView.handleBack()) {
            super.onBackPressed();
        }
    }
}
