package app.clicklisteners;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Locale;

/**
 * Base of every screen: applies the saved language when the screen is created and keeps the
 * content clear of the system bars.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Locale of each entry of SettingsActivity.languages, at the same index.
     */
    public static final String[] LANGUAGE_CODES = {"en", "ur", "pt", "el", "fa", "ar", "it", "de", "fr", "ru", "in", "tr", "bg", "nl", "ro", "ms", "hi", "bn"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate so views inflated during creation already use the saved
        // locale. With nothing saved, index 0 gives English.
        applyLanguage(this, getSharedPreferences("Default Language", MODE_PRIVATE).getInt("index", 0));
        super.onCreate(savedInstanceState);
    }

    /**
     * Applies the language at index (of SettingsActivity.languages) to the app and to this
     * context; "ur", "fa" and "ar" lay out right to left.
     */
    public static void applyLanguage(Context context, int index) {
        // index must be 0 to 17, matching LANGUAGE_CODES. Any other value throws
        // ArrayIndexOutOfBoundsException.
        Locale locale = new Locale(LANGUAGE_CODES[index]);
        Locale.setDefault(locale);
        // The application's resources and this context's resources can hold separate
        // configurations, so both are updated.
        for (Resources resources : new Resources[]{context.getApplicationContext().getResources(), context.getResources()}) {
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * Pads the content view by the system bars' insets.
     */
    public final void applyWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // The insets are returned unconsumed so child views still receive them.
            return insets;
        });
    }
}
