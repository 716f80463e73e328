package com.obsarix.butterfly.fragment.match.football;

import androidx.fragment.app.Fragment;

import com.obsarix.butterfly.fragment.match.basketball.MatchBBAmidithionFragment;

/**
 * 赛果 tab: the dates of the past six days and today, each page the results of that date
 * (MatchFBAmidithionFragment; MatchBBAmidithionFragment when type is "bb"), today selected.
 */
public class MatchAmidithionCategoryFragment extends MatchScheduleCategoryFragment {

    public static MatchAmidithionCategoryFragment newInstance(String type) {
        return withType(new MatchAmidithionCategoryFragment(), type);
    }

    @Override
    protected int[] days() {
        return new int[]{-6, -5, -4, -3, -2, -1, 0};
    }

    @Override
    protected Fragment page(String date) {
        return "bb".equals(type) ? MatchBBAmidithionFragment.newInstance(date) : MatchFBAmidithionFragment.newInstance(date);
    }
}
