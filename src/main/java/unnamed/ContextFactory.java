/*
 * Declares a factory that builds a ContextComponent from an Android Context and a
 * ComponentCallback.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextFactory {
    @NonNull
    ContextComponent create(@NonNull Context context, @NonNull ComponentCallback callback);
}
