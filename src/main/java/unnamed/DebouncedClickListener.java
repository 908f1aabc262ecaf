package unnamed;

import android.view.View;
import android.widget.Checkable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls action at most once per interval for the target. Afterwards the target is hidden.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final View targetView;
    public final long interval;
    public final Function0<Unit> action;

    public DebouncedClickListener(View view, long j, Function0<Unit> action) {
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
            Function0<Unit> function0 = this.action;
            if (function0 != null) {
                function0.invoke();
            }
            Intrinsics.checkNotNullExpressionValue(view2, "it");
            // GONE (8) removes the target from layout after the action runs.
            view2.setVisibility(8);
        }
    }
}
