/*
 * Exposes rewards three ways: as a list, as a set, and as the pending ones.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface ItemSource {
    List<Reward> getRewards();

    Set<Reward> getRewardSet();

    List<Reward> getPendingRewards();
}
