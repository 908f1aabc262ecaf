/*
 * Binds ClassBoundStore to ParcelFileDescriptor for a given Context, and may be used only at API
 * level 29 or above.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import androidx.annotation.RequiresApi;

@RequiresApi(29)
public final class ParcelFileDescriptorStore extends ClassBoundStore<ParcelFileDescriptor> {
   public ParcelFileDescriptorStore(Context context) {
      super(context, ParcelFileDescriptor.class);
   }
}
