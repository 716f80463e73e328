/*
 * Sets WorldLiveFragment's rv_world_live field to the RecyclerView with that id in source, failing
 * at bind time if it is missing or of another type, and clears the field in unbind.
 */
package com.obsarix.butterfly.fragment.match.football.details.outs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;

public class WorldLiveFragment_ViewBinding implements Unbinder {
    private WorldLiveFragment target;

    public WorldLiveFragment_ViewBinding(WorldLiveFragment target, View source) {
        this.target = target;

        target.rv_world_live = Utils.findRequiredViewAsType(source, R.id.rv_world_live, "field 'rv_world_live'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WorldLiveFragment target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_world_live = null;
    }
}
