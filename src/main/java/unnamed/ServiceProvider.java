package unnamed;

public final class ServiceProvider {
    public ServiceProvider() {}

    public final ApiService getService() {
        // Holds no state; every call delegates to ApiService.getInstance().
        return ApiService.getInstance();
    }

    public ServiceProvider(DefaultConstructorMarker marker) {
        this();
    }
}
