package unnamed;

import android.view.View;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvivik.tpblast.databinding.LayoutUpgradeGiftBinding;
import com.dorvivik.tpblast.widget.UpgradeGiftView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeGiftClickListener implements View.OnClickListener {
    public final LayoutUpgradeGiftBinding $binding;
    public final UpgradeGiftView this$0;
    public final long throttleMillis;
    public final View view;

    public UpgradeGiftClickListener(View view, long throttleMillis, LayoutUpgradeGiftBinding binding, UpgradeGiftView upgradeGiftView) {
        this.view = view;
        this.throttleMillis = throttleMillis;
        this.$binding = binding;
        this.this$0 = upgradeGiftView;
    }

    @Override
    public final void onClick(View clickedView) {
        boolean upgradeBoxVisible;
        long currentTimeMillis = System.currentTimeMillis();
        boolean lottieVisible = true;
        // The click goes through when the throttle window has passed; Checkable views always go
        // through.
        if (currentTimeMillis - ClickTimeUtil.getLastClickTime(this.view) > this.throttleMillis || (this.view instanceof Checkable)) {
            // The time is stamped before dispatch, even if neither view turns out to be visible.
            ClickTimeUtil.setLastClickTime(this.view, currentTimeMillis);
            ConstraintLayout layout = (ConstraintLayout) this.view;
            View upgradeBox = this.$binding.mUpgradeBox;
            Intrinsics.checkNotNullExpressionValue(upgradeBox, "mUpgradeBox");
            // Visibility 0 is View.VISIBLE.
            if (upgradeBox.getVisibility() == 0) {
                upgradeBoxVisible = true;
            } else {
                upgradeBoxVisible = false;
            }
            // The upgrade box has priority: code 11 is sent and the lottie group is not checked.
            if (upgradeBoxVisible) {
                Function1 clickListener = UpgradeGiftView.getClickListener(this.this$0);
                if (clickListener != null) {
                    clickListener.invoke(11);
                    return;
                }
                return;
            }
            View lottieViewGroup = this.$binding.lottieViewGroup;
            Intrinsics.checkNotNullExpressionValue(lottieViewGroup, "lottieViewGroup");
            if (lottieViewGroup.getVisibility() != 0) {
                lottieVisible = false;
            }
            // Code 22 is sent only when the upgrade box is hidden and the lottie group is visible.
            if (lottieVisible) {
                Function1 clickListener2 = UpgradeGiftView.getClickListener(this.this$0);
                if (clickListener2 != null) {
                    clickListener2.invoke(22);
                }
            }
        }
    }
}
