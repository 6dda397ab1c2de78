package spec

import app.model.Descriptor

/**
 * Flattens descriptors into a single list: a text item for each non-blank name,
 * followed by the descriptor's items and its config, if any.
 */
fun flatten(descriptors: List<Descriptor>): ArrayList<Any> {
    val result = ArrayList<Any>()
    descriptors.forEach { descriptor ->
        descriptor.name?.takeIf { it.isNotBlank() }?.let { result.add(TextItem(it)) }
        result.addAll(descriptor.items)
        descriptor.config?.let { result.add(it) }
    }
    return result
}

/** SpecHolder's companion: the flattening as a member. */
class ItemsFlattener {
    fun flatten(descriptors: List<Descriptor>): ArrayList<Any> = spec.flatten(descriptors)
}
