/*
 * Row item whose fields all default, to null or to an empty action list.
 */
package spec

import app.core2.CompletionTask

class OptionalLinkItem(
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val icon: CompletionTask? = null,
    @JvmField val actions: List<Any> = emptyList()
) : BaseRowItem()
