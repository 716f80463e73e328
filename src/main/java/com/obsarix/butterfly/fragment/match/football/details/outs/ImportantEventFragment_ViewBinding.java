/*
 * Connects ImportantEventFragment's four view fields to the views with matching ids in source,
 * using findRequiredViewAsType so that a missing id or a view of another type fails at bind time
 * with an error naming the field, and sets those fields back to null in unbind.
 */
package com.obsarix.butterfly.fragment.match.football.details.outs;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import com.github.iielse.switchbutton.SwitchView;

public class ImportantEventFragment_ViewBinding implements Unbinder {
    private ImportantEventFragment target;

    public ImportantEventFragment_ViewBinding(ImportantEventFragment target, View source) {
        this.target = target;

        target.rb_important_event = Utils.findRequiredViewAsType(source, R.id.rb_important_event, "field 'rb_important_event'", RecyclerView.class);
        target.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchView.class);
        target.iv_event_start = Utils.findRequiredViewAsType(source, R.id.iv_event_start, "field 'iv_event_start'", ImageView.class);
        target.iv_event_end = Utils.findRequiredViewAsType(source, R.id.iv_event_end, "field 'iv_event_end'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImportantEventFragment target = this.target;
        // unbind works only once: target is cleared before the fields are, so a second call finds
        // null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rb_important_event = null;
        target.switch_button = null;
        target.iv_event_start = null;
        target.iv_event_end = null;
    }
}
