/*
 * Collects RuleItem entries in a public mutable list and turns them into a RuleSet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class RuleSetBuilder {
   public final List<RuleItem> items = new ArrayList<>();

   public RuleSet build() {
      // The LinkedHashSet drops duplicate items and keeps first-insertion order. Because it is a
      // new collection, later changes to items do not alter the set passed here.
      return new RuleSet(new LinkedHashSet<>(this.items), null);
   }
}
