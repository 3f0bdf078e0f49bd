package net.lorrivel;

/**
 * How urgent a DataFetcher load is.
 */
public enum Priority {
    NORMAL
}
