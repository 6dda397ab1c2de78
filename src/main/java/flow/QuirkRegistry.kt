package flow

/**
 * The sensor FlowFactory.create hands to a Codec. Nothing in the project reads a member of it, so
 * it holds nothing.
 */
class QuirkRegistry
