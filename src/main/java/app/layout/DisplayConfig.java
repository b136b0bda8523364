/*
 * Reads four theme attributes and the display density from a Context once, at construction, and
 * keeps them in final fields.
 */
package app.layout;

import android.content.Context;

import support.ThemeValues;

import theme.ThemeAttributes;

import world.respect.R;

public final class DisplayConfig {
    /**
     * Math.round brings 5.1000000000000005 down to 5.
     */
    public static final int ROUNDED_SCALE = ((int) Math.round(5.1000000000000005));
    public final boolean useCompactLayout;
    public final float density;
    public final int primaryValue;
    public final int secondaryValue;
    public final int tertiaryValue;

    public DisplayConfig(Context context) {
        // The last argument of each resolve call is the fallback the resolver is given: false for
        // the flag, 0 for the integers.
        boolean compactLayout = ThemeAttributes.resolveBoolean(context, R.attr.compactLayout, false);
        int primary = ThemeValues.resolveInt(context, R.attr.primaryValue, 0);
        int secondary = ThemeValues.resolveInt(context, R.attr.secondaryValue, 0);
        int tertiary = ThemeValues.resolveInt(context, R.attr.tertiaryValue, 0);

        this.useCompactLayout = compactLayout;
        this.primaryValue = primary;
        this.secondaryValue = secondary;
        this.tertiaryValue = tertiary;
        // Density comes from the Context's current display metrics, so a new instance is needed
        // when those change.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
