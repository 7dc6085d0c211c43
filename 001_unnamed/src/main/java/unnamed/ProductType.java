package unnamed;

import java.util.Locale;

/**
 * The products a licence can be for, and the licence service behind them.
 */
public enum ProductType {
    MYSURVEYAPPLICATION, MYSURVEYADMIN, MYSURVEYPROJECT, CRYPTLEX;

    /** The product's name as file names and titles show it. */
    public String getTitle() {
        // The root locale keeps the result the same under any default locale: CRYPTLEX gives
        // cryptlex.
        return name().toLowerCase(Locale.ROOT);
    }
}
