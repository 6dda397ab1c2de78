package spec

/** A row of the spec list that acts (a link, a header with items, an optional link). */
abstract class BaseRowItem : SpecHolder()
