package app.config6

/**
 * The reader LambdaDispatch kinds 24 and 25 apply to each map of an entry list: the same
 * map-to-entry reader as KeyValueHolder (map constructor, one build call).
 */
typealias ConfigResolver = KeyValueHolder
