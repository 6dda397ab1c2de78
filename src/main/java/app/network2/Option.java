package app.network2;

/**
 * Common type of the option groups in this package (ContractOptions, TraceOptions, ...); each group
 * holds its own values and falls back to its parent group's.
 */
public interface Option {}
