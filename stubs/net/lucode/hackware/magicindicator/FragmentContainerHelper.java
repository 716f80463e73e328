// Stand-in for MagicIndicator (not served): net.lucode.hackware.magicindicator.FragmentContainerHelper, only getImitativePositionData
// (the position of a title, extrapolated beyond the first / last one), which indicators use.
package net.lucode.hackware.magicindicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class FragmentContainerHelper {
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        if (index >= 0 && index <= positionDataList.size() - 1) return positionDataList.get(index);
        PositionData result = new PositionData();
        int offset;
        PositionData ref;
        if (index < 0) {
            offset = index;
            ref = positionDataList.get(0);
        } else {
            offset = index - positionDataList.size() + 1;
            ref = positionDataList.get(positionDataList.size() - 1);
        }
        result.mLeft = ref.mLeft + offset * ref.width();
        result.mTop = ref.mTop;
        result.mRight = ref.mRight + offset * ref.width();
        result.mBottom = ref.mBottom;
        result.mContentLeft = ref.mContentLeft + offset * ref.width();
        result.mContentTop = ref.mContentTop;
        result.mContentRight = ref.mContentRight + offset * ref.width();
        result.mContentBottom = ref.mContentBottom;
        return result;
    }
}
