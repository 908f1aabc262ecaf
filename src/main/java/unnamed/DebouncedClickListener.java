package unnamed;

import android.view.View;
import android.widget.Checkable;

/**
 * Calls action at most once per interval for the target. Afterwards the target is hidden.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final View targetView;
    public final long interval;
    public final mc1 action;

    public DebouncedClickListener(View view, long j, mc1 action) {
        this.targetView = view;
        this.interval = j;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Checkable targets skip the interval check. If the wall clock moves back, the difference
        // is negative and clicks stay blocked.
        if (currentTimeMillis - ClickTimeUtil.getLastClickTime(this.targetView) > this.interval || (this.targetView instanceof Checkable)) {
            ClickTimeUtil.setLastClickTime(this.targetView, currentTimeMillis);
            View view2 = this.targetView;
            mc1 function0 = this.action;
            if (function0 != null) {
                function0.invoke();
            }
            xd1.d(view2, "it");
            // GONE (8) removes the target from layout after the action runs.
            view2.setVisibility(8);
        }
    }
}
