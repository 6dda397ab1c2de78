package sessionconfig;

/** One output configuration (surface) of a camera session; compared by identity. */
public class BeamConfiguration {
}
