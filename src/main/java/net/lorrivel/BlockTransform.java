package net.lorrivel;

/** One step of a bitsliced circuit over a shared CipherState. */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
