// Stand-in for MagicIndicator (not served): net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
// the app draws its own indicator (utils.CommonPagerIndicator) and takes only this mode constant from it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

public class LinePagerIndicator {
    /** A line of a fixed width under the middle of the current title. */
    public static final int MODE_EXACTLY = 2;
}
