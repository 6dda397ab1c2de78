package layer

/** A banner layer as BannerConfig and LayerState carry it (no member is read by their callers). */
class Layer
