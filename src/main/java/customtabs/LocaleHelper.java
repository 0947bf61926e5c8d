package customtabs;

import android.os.LocaleList;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

/**
 * Helper for accessing features in Locale APIs.
 */
public abstract class LocaleHelper {

    /**
     * @return the language tag of the first adjusted default locale, or {@code null} if the
     * list is empty
     */
    @DoNotInline
    @Nullable
    public static String getDefaultLanguageTag() {
        // LocaleList needs API level 24. The size check avoids calling get(0) on an empty list.
        LocaleList adjustedLocales = LocaleList.getAdjustedDefault();
        return adjustedLocales.size() > 0
                ? adjustedLocales.get(0).toLanguageTag()
                : null;
    }
}
