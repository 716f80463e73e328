// Stand-in for AndroidAutoSize's AutoSizeConfig: takes the settings the app makes and keeps none,
// because this stand-in adapts no density.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private AutoSizeConfig() {}

    public static AutoSizeConfig getInstance() { return INSTANCE; }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        return this;
    }
}
