package net.lorrivel;

/**
 * What a request keeps on disk. SOURCE keeps the bytes as they were read.
 */
public enum DiskCacheStrategy {
    SOURCE
}
