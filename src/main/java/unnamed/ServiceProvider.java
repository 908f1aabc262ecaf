package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ServiceProvider {
    public ServiceProvider() {}

    public final ApiService getService() {
        // Holds no state; every call delegates to ApiClientHolder.
        return ApiClientHolder.getInstance().apiService();
    }

    public ServiceProvider(DefaultConstructorMarker marker) {
        this();
    }
}
