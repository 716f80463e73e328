/*
 * Sets TechnicalStatisticsFragment's rv_technical_statistics field to the view with that id in
 * source, failing at bind time if it is missing or is not a RecyclerView, and sets the field back
 * to null in unbind.
 */
package com.obsarix.butterfly.fragment.match.football.details.outs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;

public class TechnicalStatisticsFragment_ViewBinding implements Unbinder {
    private TechnicalStatisticsFragment target;

    public TechnicalStatisticsFragment_ViewBinding(TechnicalStatisticsFragment target, View source) {
        this.target = target;

        target.rv_technical_statistics = Utils.findRequiredViewAsType(source, R.id.rv_technical_statistics, "field 'rv_technical_statistics'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TechnicalStatisticsFragment target = this.target;
        // A second unbind throws, since target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_technical_statistics = null;
    }
}
