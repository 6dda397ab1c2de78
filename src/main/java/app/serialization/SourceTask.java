package app.serialization;

import app.core2.CompletionTask;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

/**
 * A per-class cache over a CompletionTask whose primary is a function of a KClass: the value for a
 * class is computed once by that function and then kept with the class.
 */
public final class SourceTask extends ClassValue<Object> {
    private final CompletionTask owner;

    public SourceTask(CompletionTask owner) {
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object computeValue(Class<?> type) {
        return ((Function1<Object, Object>) owner.primary).invoke(JvmClassMappingKt.getKotlinClass(type));
    }
}
