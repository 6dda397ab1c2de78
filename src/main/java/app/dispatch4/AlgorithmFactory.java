package app.dispatch4;

import java.util.LinkedHashSet;

import p.p_2;

/**
 * Picks cameras by the way their lens faces: SELECTOR_0 the front ones (0), SELECTOR_1 the back
 * ones (1).
 */
public final class AlgorithmFactory {
    public static final AlgorithmFactory SELECTOR_0 = new AlgorithmFactory(0);
    public static final AlgorithmFactory SELECTOR_1 = new AlgorithmFactory(1);

    private final Integer kind;

    public AlgorithmFactory(Integer kind) {
        this.kind = kind;
    }

    /**
     * The lens facing this selector asks for; null when it asks for none.
     */
    public Integer getKind() {
        return kind;
    }

    /**
     * Keeps, in their order, the cameras whose lens faces the selector's way. Without a kind every
     * camera is kept.
     */
    public LinkedHashSet<Object> filter(LinkedHashSet<Object> cameras) {
        LinkedHashSet<Object> result = new LinkedHashSet<>();
        for (Object camera : cameras) {
            if (kind == null || (camera instanceof p_2 && ((p_2) camera).getLensFacing() == kind)) {
                result.add(camera);
            }
        }
        return result;
    }
}
