package sessionconfig;

import common.SurfaceHandle;
import java.util.ArrayList;
import java.util.List;

/** A camera session's set-up: its output configurations and the handles told of its errors. */
public class CameraSession {
    private final List<BeamConfiguration> configurations;
    public final List<SurfaceHandle> surfaceHandles;

    public CameraSession(List<BeamConfiguration> configurations, List<SurfaceHandle> surfaceHandles) {
        this.configurations = new ArrayList<>(configurations);
        this.surfaceHandles = new ArrayList<>(surfaceHandles);
    }

    public List<BeamConfiguration> getConfigurations() {
        return configurations;
    }
}
